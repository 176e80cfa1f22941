/*
 * Binds case-manager cards into a horizontal strip, each sized to a share of the screen width.
 * Each card shows an avatar, a name with a role suffix, a level label and a nested tag list. The
 * level text comes from the dictionary map in DictConfig. The tags come from either the service
 * package name or the comma-separated tag string. Every bind gives the nested RecyclerView a fresh
 * ConversationTagsAdapter and a fresh SingleLineLayoutManager.
 */
package com.org.lewenhealthy.module.adapter

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.org.lewenhealthy.R
import com.org.lewenhealthy.app.DictConfig
import com.org.lewenhealthy.model.CaseManagerBean
import com.org.lewenhealthy.utils.image.AppImageLoader
import com.org.lewenhealthy.views.LinearSpaceItemHandleFirstDecoration
import com.org.lewenhealthy.views.SingleLineLayoutManager

/**
 * @Description: 会话模块 个案管理师列表适配器
 */
class ConversationCustomAdapter(data: ArrayList<CaseManagerBean.RecordBeanCase>) :BaseQuickAdapter<CaseManagerBean.RecordBeanCase, BaseViewHolder>(R.layout.adapter_conversation_custom, data){
    override fun convert(holder: BaseViewHolder, item: CaseManagerBean.RecordBeanCase) {
        var linearLayoutParams = holder.itemView.layoutParams
        // Fixes the card width at 64% of the screen, so on a 1080 px wide screen each card is 691
        // px wide.
        linearLayoutParams.width = (ScreenUtils.getScreenWidth() * 0.64f).toInt()
        holder.itemView.layoutParams = linearLayoutParams
        AppImageLoader.RoundImage(item.avatar,holder.getView(R.id.iv_head),ConvertUtils.dp2px(4f))
        holder.setText(R.id.tv_name,item.realName + " · 个案管理师")
        println(item.realName + "获取的什么")
        // The level is looked up by its string form in the dictionary map. If the map has no such
        // key, the text is set to null.
        holder.setText(R.id.tv_level, DictConfig.getCaseLevel()[item.level.toString()])

        //标签列表
        var list=ArrayList<String>()
        // A serviceType of 1 shows the package name as the only tag. Otherwise the tags string is
        // split on commas, so "a,b" gives two tags, "a" and "b".
        if(item.serviceType==1){//服务包
            list.add(item.servicePackageName)
        }else{
            for (info in item.tags.split(",")){
                list.add(info)
            }
        }
        if(list.size==0){
            holder.setGone(R.id.rv_tags,true)
        }else{
            holder.setGone(R.id.rv_tags,false)
            var rv:RecyclerView=holder.getView(R.id.rv_tags)
            // Recycled rows keep their decorations, so the spacing decoration is added only when
            // none exists yet. Adding it on every bind would stack up the spacing.
            if (rv.itemDecorationCount == 0) {
                rv.addItemDecoration(
                    LinearSpaceItemHandleFirstDecoration(
                        ConvertUtils.dp2px(3f),
                        true
                    )
                )
            }
            rv.layoutManager = SingleLineLayoutManager()
            var adapter: ConversationTagsAdapter =ConversationTagsAdapter(ArrayList())
            rv.adapter=adapter
            adapter.setList(list)
        }
    }

}
