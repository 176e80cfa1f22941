/*
 * Popup with a transparent background and one close button. When dismissed, it passes a flag and
 * the constructor's id to the listener. The flag shows whether the button closed it.
 */
package com.org.lewenhealthy.module.pop

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.org.lewenhealthy.R
import razerdp.basepopup.BasePopupWindow

class TaskMorePop(context: Context,  private val id:String) :
    BasePopupWindow(context), View.OnClickListener {
    private lateinit var tvDismiss:TextView
    /**
     * Only the button sets this, and nothing sets it back, so it stays true afterwards.
     */
    private var isClick=false
    private var listener: onTaskDismissListener?= null
    fun setOnTaskDismissListener(listener: onTaskDismissListener){
        this.listener = listener
    }
    init {
        setBackgroundColor(Color.TRANSPARENT)
        setContentView(R.layout.pop_task_more)
        tvDismiss = findViewById(R.id.tv_dismiss)
        tvDismiss.setOnClickListener(this)
    }
    /**
     * Reports after every dismissal, so the listener can tell a button close from other closes.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (listener!=null){
            listener?.Taskdismiss(isClick,id)
        }

    }
    interface onTaskDismissListener{
        fun Taskdismiss(isClick:Boolean,id:String)
    }

    override fun onClick(v: View?) {
       isClick = true
        dismiss()
    }
}
