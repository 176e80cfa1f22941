/*
 * Shows one case-record entry per family member, loaded through FamilyPresenter. The list loads
 * once in initData and again on each pull-to-refresh. The presenter answers through setFamilyList,
 * which ends the refresh animation and replaces the rows. Tapping a row opens CaseRecordActivity
 * with that member's id, userId, name and whether the member is the user. The error, add and
 * delete callbacks of FamilyContract.IView do nothing here.
 */
package com.org.lewenhealthy.module.mine.caserecord

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.org.lewenhealthy.base.BaseActivity
import com.org.lewenhealthy.databinding.ActivityCaseRecordListBinding
import com.org.lewenhealthy.model.V2FamilyInfo
import com.org.lewenhealthy.model.V2FamilyInfoBean
import com.org.lewenhealthy.module.adapter.CaseRecordListAdapter
import com.org.lewenhealthy.module.mine.family.FamilyContract
import com.org.lewenhealthy.module.mine.family.FamilyPresenter
import com.org.lewenhealthy.views.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CaseRecordListActivity : BaseActivity<ActivityCaseRecordListBinding>(), View.OnClickListener,
    OnRefreshListener, FamilyContract.IView, OnItemClickListener {

    /**
     * Created in initData. onRefresh dereferences it with !!, so a refresh relies on initData
     * having run first.
     */
    private var familyPresenter: FamilyPresenter? = null
    /**
     * Starts empty, is attached to the RecyclerView in initView, and is filled only by
     * setFamilyList.
     */
    val adapter by lazy {
        CaseRecordListAdapter(ArrayList())
    }

    override fun getViewBinding(): ActivityCaseRecordListBinding {
        return ActivityCaseRecordListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.tvTitle.text = "病历本"
        binding.refresh.setOnRefreshListener(this)
        binding.rl.layoutManager = LinearLayoutManager(this)
        // Converts 14dp to pixels, so the gap between cards keeps the same physical size on every
        // screen density.
        binding.rl.addItemDecoration(
            SpacesItemDecoration(
                ConvertUtils.dp2px(14F)
            )
        )
        binding.rl.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        familyPresenter = FamilyPresenter(this, this)
        familyPresenter!!.getFamilyList()
    }

    override fun onClick(v: View?) {
        if (v == binding.ivBack) finish()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        familyPresenter!!.getFamilyList()
    }

    /**
     * The refresh is finished before the null check. If records is null, the pull indicator still
     * stops and the previous rows stay on screen.
     */
    override fun setFamilyList(list: V2FamilyInfoBean) {
        binding.refresh.finishRefresh()
        if(list.records!=null){
            adapter.setList(list.records)
        }
    }

    override fun setFamilyListError() {
    }

    override fun addFamily() {
    }

    override fun deleteFamily(position: Int) {
    }

    /**
     * Each item is cast to V2FamilyInfo, so the adapter data must hold that type. isMe is true
     * only when relation equals 0.
     */
    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val i = Intent(this, CaseRecordActivity::class.java)
        val toJson = Gson().toJson(adapter.data[position])
        // Serializes the tapped item to JSON only to print it; the JSON is not put into the
        // intent.
        println(toJson)
        i.putExtra("id", (adapter.data[position] as V2FamilyInfo).id)
        i.putExtra("patientId", (adapter.data[position] as V2FamilyInfo).userId)
        i.putExtra("name",(adapter.data[position] as V2FamilyInfo).name)
        i.putExtra("isMe",(adapter.data[position] as V2FamilyInfo).relation == 0)

        startActivity(i)
    }
}
