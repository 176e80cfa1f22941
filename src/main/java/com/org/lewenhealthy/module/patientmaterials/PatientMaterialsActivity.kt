/*
 * Shows a pull-to-refresh list of materials and picks one of two loads from the intent extra
 * "state": 10 loads posts by "postId", and any other value, including a missing extra, loads user
 * materials by "userid", "isRead" and "planId". The presenter answers through setMaterialsList or
 * setPaintListList. Both stop the refresh animation and then fill or clear the shared adapter. The
 * presenter is created in initView, so initData, onRefresh and the callbacks rely on initView
 * having run first. A tap on an item opens its details through CommonFun with ids taken from the
 * same "state" branch.
 */
package com.org.lewenhealthy.module.patientmaterials

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.org.lewenhealthy.R
import com.org.lewenhealthy.base.BaseActivity
import com.org.lewenhealthy.common.CommonFun
import com.org.lewenhealthy.databinding.ActivityPatientMaterialsBinding
import com.org.lewenhealthy.model.MaterialBean
import com.org.lewenhealthy.model.MaterialBeans
import com.org.lewenhealthy.module.adapter.RecommendMaterialAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 *  媒体资料
 */
class PatientMaterialsActivity : BaseActivity<ActivityPatientMaterialsBinding>(), View.OnClickListener
    , OnRefreshListener,PatientMaterialsContract.IView, OnItemClickListener
{

    // Starts with an empty list, and both load paths replace its whole content through setList, so
    // the list shows only the latest result.
    val adapter: RecommendMaterialAdapter by lazy { RecommendMaterialAdapter(arrayListOf()) } // 媒体资料的适配器
    // Stays null until initView, and later calls use !!, so they throw if they run before
    // initView.
    private var presenter: PatientMaterialsPresenter? = null

    override fun getViewBinding(): ActivityPatientMaterialsBinding = ActivityPatientMaterialsBinding.inflate(
        layoutInflater
    )

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        presenter=PatientMaterialsPresenter(this)
        binding.ivBack.setOnClickListener(this)
        binding.refresh.setOnRefreshListener(this as OnRefreshListener)
        binding.rvData.layoutManager= LinearLayoutManager(this)
        binding.rvData.adapter=adapter
        adapter.setOnItemClickListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        System.out.println(intent.getIntExtra("state",0).toString() + "的就是垃圾的萨拉")
        // A missing string extra becomes the text "null" through toString(). The presenter skips
        // planId when it has that value but still sends userId and postIds with it.
        if (intent.getIntExtra("state",0) == 10){
            presenter!!.getPaintList(intent.getStringExtra("postId").toString())
        }else {
            presenter!!.getMaterialsList(intent.getStringExtra("userid").toString(),intent.getBooleanExtra("isRead",false),intent.getStringExtra("planId").toString(),)
        }

    }

    override fun onClick(v: View?) {
        if (v!!.id==R.id.iv_back){
            finish()
        }
    }

    // Repeats the branch from initData with the same intent extras, so a refresh reloads the same
    // query.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (intent.getIntExtra("state",0) == 10){
            presenter!!.getPaintList(intent.getStringExtra("postId").toString())
        }else {
            presenter!!.getMaterialsList(intent.getStringExtra("userid").toString(),intent.getBooleanExtra("isRead",false),intent.getStringExtra("planId").toString(),)

        }
    }

    // The presenter passes null on a non-200 code or a request error. Refresh is finished first so
    // the spinner stops on every outcome, and null empties the list.
    override fun setMaterialsList(bean: MaterialBean?) {
        binding.refresh.finishRefresh() // 页面刷新完成
        if (bean!=null){
            adapter.setList(bean.records)
        }else{
            adapter.setList(null)
        }
    }

    // A null list and an empty list both clear the adapter, and only a non-empty list is shown.
    override fun setPaintListList(data: List<MaterialBeans.DataDTO>?) {
        binding.refresh.finishRefresh() // 页面刷新完成
        if (data != null && data.size>0){
            System.out.print(data.size.toString()+"刷量")
            adapter.setList(data)
        }else{
            adapter.setList(null)
        }
    }

    // For state 10, ids is the item's own id and planId stays "". Otherwise ids is the item's
    // bizId and planId comes from the item.
    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var planId=""
        var  ids: Long=0;

        if (intent.getIntExtra("state",0) == 10){
            ids = adapter.getItem(position).id.toLong()
        }else {
            ids = adapter.getItem(position).bizId.toLong()
            planId= adapter.getItem(position).planId
        }
        System.out.println(ids.toString() + "dhsad")

        // The item's id is always sent as the fourth argument, whichever branch filled ids.
        CommonFun.gotoDetailsMaterials(
            adapter.getItem(position).categoryId,
            "materials",
            ids,
            adapter.getItem(position).id.toLong(),
            "materials",
            -1,
            -1,
            planId
        )
    }

}
