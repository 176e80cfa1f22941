/*
 * Lists recently taken medicines in one row layout with two modes picked by item.status: true
 * shows the et_name input, false shows the tv_name label and the iv_select mark. Input rows write
 * typed text back to item.name. On the IME Done action they hand the trimmed text and the row
 * position to onDoneListener.done. Tapping a saved row flips item.select, redraws the row and
 * calls checked.
 */
package com.org.lewenhealthy.module.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.org.lewenhealthy.R
import com.org.lewenhealthy.model.RecentlyTakenBean
import java.util.ArrayList

/**
 * 最近服用药物：已保存的药名可点选，新加的空白行(status 为 true)是输入框，输完点完成即保存
 */
class RecentlyTakenAdapter(data: ArrayList<RecentlyTakenBean>) :
    BaseQuickAdapter<RecentlyTakenBean, BaseViewHolder>(R.layout.item_recently_taken, data) {
    /**
     * Optional; while it is null, done and checked are not called.
     */
    private var listener: onDoneListener? = null

    interface onDoneListener {
        fun done(v: EditText, str: String, position: Int)
        fun checked()
    }

    fun setOnDoneListener(listener: onDoneListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: RecentlyTakenBean) {
        val et = holder.getView<EditText>(R.id.et_name)
        // A recycled row may still carry the watcher of the row it showed before.
        (et.tag as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        holder.setGone(R.id.et_name, !item.status)
        holder.setGone(R.id.tv_name, item.status)
        holder.setGone(R.id.iv_select, item.status)
        if (item.status) {
            // setText runs before the watcher is added, so filling the row does not itself write
            // back to item.name.
            et.setText(item.name)
            // The typed text is kept on the item, so the footer can save a row left unfinished.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    item.name = s.toString().trim()
                }
            }
            et.addTextChangedListener(watcher)
            et.tag = watcher
            et.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    listener?.done(v as EditText, v.text.toString().trim(), holder.layoutPosition)
                }
                // Returning false leaves the IME's default Done handling, such as closing the
                // keyboard, in place.
                false
            }
            // An input row takes no row taps, and clearing the listener drops one left by a
            // recycled saved row.
            holder.itemView.setOnClickListener(null)
        } else {
            holder.setText(R.id.tv_name, item.name)
            holder.setImageResource(
                R.id.iv_select,
                if (item.select) R.mipmap.icon_live_center_checked else R.mipmap.icon_live_center_uncheck
            )
            holder.itemView.setOnClickListener {
                item.select = !item.select
                // notifyItemChanged rebinds the row, which redraws iv_select from the new select
                // value.
                notifyItemChanged(holder.layoutPosition)
                listener?.checked()
            }
        }
    }
}
