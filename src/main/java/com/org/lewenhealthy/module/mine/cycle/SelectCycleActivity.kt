/*
 * Lets the user choose weekdays and returns them to the caller. initData builds seven day entries
 * in Monday-to-Sunday order and preselects them from the "time" extra. If the extra equals "每天",
 * all seven are selected. Otherwise each day whose label occurs anywhere in the extra is selected.
 * A row tap flips that day. Submit gathers the selected labels, still in week order, into a
 * "times" list and finishes with RESULT_OK, or shows a toast and stays open when none is chosen.
 */
package com.org.lewenhealthy.module.mine.cycle

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.org.lewenhealthy.R
import com.org.lewenhealthy.base.BaseActivity
import com.org.lewenhealthy.databinding.ActivitySelectCycleBinding
import com.org.lewenhealthy.model.SelectCycleBean
import com.org.lewenhealthy.module.adapter.SelectCycleAdapter
import com.org.lewenhealthy.utils.ToastUtils

//选择周期（星期几）
class SelectCycleActivity : BaseActivity<ActivitySelectCycleBinding>(), View.OnClickListener,
    OnItemClickListener {
    /**
     * Its data is what submit reads, so a selection made by tapping counts only through this
     * adapter's items.
     */
    val adapter: SelectCycleAdapter by lazy {
        SelectCycleAdapter(
            ArrayList()
        )
    }
    /**
     * Holds the seven entries built in initData. The list declared in onClick is a separate local
     * one.
     */
    val list=ArrayList<SelectCycleBean>()
    override fun getViewBinding(): ActivitySelectCycleBinding {
        return ActivitySelectCycleBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.gray_f5f6f7).init()
        binding.ivBack.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.rvCycle.layoutManager=LinearLayoutManager(this)
        binding.rvCycle.adapter=adapter
        adapter.setOnItemClickListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        list.add(SelectCycleBean("周一",false))
        list.add(SelectCycleBean("周二",false))
        list.add(SelectCycleBean("周三",false))
        list.add(SelectCycleBean("周四",false))
        list.add(SelectCycleBean("周五",false))
        list.add(SelectCycleBean("周六",false))
        list.add(SelectCycleBean("周日",false))
        // Preselection is a substring match. For example, "周一,周三" selects Monday and Wednesday. A
        // missing extra becomes "null" through toString(), so no day is selected.
        if (intent.getStringExtra("time").toString()=="每天"){
            for (cycleBean in list) {
                cycleBean.select=true
            }
        }else{
            for (cycleBean in list) {
                if (intent.getStringExtra("time").toString()
                        .contains(cycleBean.time)
                ) {
                    cycleBean.select=true
                }
            }
        }
        adapter.setList(list)
    }

    /**
     * The same handler serves both the back button and the submit button, and tells them apart by
     * the view.
     */
    override fun onClick(p0: View) {
        if(p0==binding.ivBack)finish()
        if (p0==binding.tvSubmit){
            val list=ArrayList<String>()
            for (cycleBean in adapter.data) {
                if (cycleBean.select){
                    list.add(cycleBean.time)
                }
            }
            if (list.size==0) {
                ToastUtils.show("请选择周期")
                return
            }
            // The result goes back on the intent that started this screen, so the caller receives
            // its own extras again along with "times".
            intent.putStringArrayListExtra("times",list)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Flips the flag in place and redraws only that row. The label stays unchanged.
        adapter.getItem(position).select=!adapter.getItem(position).select
        adapter.notifyItemChanged(position)
    }
}
