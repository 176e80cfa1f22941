/*
 * Lists medicine reminders fetched by MedicineRemindPresenter and lets the user add, edit or
 * toggle them. initData, onRestart and pull-to-refresh all call getList, and its setList result
 * switches between the list and an empty state. A toggle goes from the adapter's check to
 * checkStatus; on success, setStatus reloads the list. Adding starts from RecentlyTakenPop, built
 * with the Room database opened in initView, and its result opens RemindSettingActivity in add
 * mode. Tapping a row opens the same screen in edit mode with that reminder's fields.
 */
package com.org.lewenhealthy.module.mine.medicine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.org.lewenhealthy.R
import com.org.lewenhealthy.base.BaseActivity
import com.org.lewenhealthy.databinding.ActivityMedicineRemindBinding
import com.org.lewenhealthy.entity.MedicineDatabase
import com.org.lewenhealthy.model.MedicineRemindBean
import com.org.lewenhealthy.module.adapter.MedicineRemindAdapter
import com.org.lewenhealthy.module.mine.remind.RemindSettingActivity
import com.org.lewenhealthy.module.pop.RecentlyTakenPop
import com.org.lewenhealthy.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MedicineRemindActivity :
    BaseActivity<ActivityMedicineRemindBinding>(),
    View.OnClickListener, OnRefreshLoadMoreListener, MedicineRemindContract.IView, RecentlyTakenPop.onResultsListener,
    MedicineRemindAdapter.onCheckListener, OnItemClickListener {
    val presenter = MedicineRemindPresenter(this)
    val adapter by lazy {
        MedicineRemindAdapter(java.util.ArrayList())
    }
    var bean: MedicineRemindBean? = null
    /**
     * Footer row that opens the same picker as the empty-state button; onClick tells it apart by
     * identity.
     */
    lateinit var view: View
    lateinit var db: MedicineDatabase
    var pop: RecentlyTakenPop? = null
    override fun getViewBinding(): ActivityMedicineRemindBinding {
        return ActivityMedicineRemindBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init()
        // allowMainThreadQueries lets queries run on the UI thread; this database instance is
        // handed to RecentlyTakenPop.
        db = Room.databaseBuilder(this,
            MedicineDatabase::class.java, "app_database").allowMainThreadQueries()
            .build()
        binding.ivBack.setOnClickListener(this)
        binding.tvAddEmpty.setOnClickListener(this)
        binding.refresh.setOnRefreshLoadMoreListener(this)
        binding.rvMedicine.setLayoutManager(LinearLayoutManager(this))
        binding.rvMedicine.adapter = adapter
        adapter.setOnCheckListener(this)
        adapter.setOnItemClickListener(this)

        // The footer is added only when none exists, so the adapter carries at most one.
        if (!adapter.hasFooterLayout()) {
            view = LayoutInflater.from(this).inflate(R.layout.foot_recently_has, null)
            adapter.addFooterView(view)
            view.setOnClickListener(this)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter.getList()
    }

    override fun onClick(v: View) {
        if (v == binding.ivBack) {
            finish()
        } else if (v == binding.tvAddEmpty) {
            openRecentlyTaken()
        } else if (v == view) {
            openRecentlyTaken()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        println("获取数据11")
        presenter.getList()
    }

    fun openRecentlyTaken() {
        // The popup is created once and reused, while the listener is set again on every open.
        if (pop == null) {
            pop = RecentlyTakenPop(this, db)
        }
        pop!!.setOnResultListener(this)
        pop!!.showPopupWindow()
    }

    /**
     * Selected names go to RemindSettingActivity with status add; no id, time or weekdays are
     * sent, unlike the edit path in onItemClick.
     */
    override fun result(str: java.util.ArrayList<String>) {
        val intent = Intent(this, RemindSettingActivity::class.java)
        intent.putStringArrayListExtra("medicine", str)
        intent.putExtra("status", "add")
        startActivity(intent)
    }

    /**
     * Reloads when the user comes back from another screen such as RemindSettingActivity, so
     * changes made there show up.
     */
    override fun onRestart() {
        super.onRestart()
        presenter.getList()
    }

    /**
     * The presenter also calls this with an empty list on error, so a failed load shows the empty
     * state.
     */
    override fun setList(data: java.util.ArrayList<MedicineRemindBean>) {
        // finishRefresh runs before both branches, ending a pull-to-refresh whether or not rows
        // came back.
        binding.refresh.finishRefresh()
        // An empty result hides the list but does not clear the adapter, so the old rows stay in
        // it while hidden.
        if (data.size == 0) {
            binding.rvMedicine.visibility = View.GONE
            // Load-more stays off in both branches; reminders arrive as one whole list.
            binding.refresh.setEnableLoadMore(false)
            binding.llEmpty.visibility = View.VISIBLE
        } else {
            println("获取数据")
            adapter.setList(data)
            binding.rvMedicine.visibility = View.VISIBLE
            binding.refresh.setEnableLoadMore(false)
            binding.llEmpty.visibility = View.GONE
        }

    }

    /**
     * On success the list is fetched again to show the new status; on failure only msg is shown.
     */
    override fun setStatus(b: Boolean, msg: String) {
        if (b) {
            ToastUtils.show("状态修改成功")
            presenter.getList()
        } else {
            ToastUtils.show(msg)
        }
    }

    /**
     * The adapter reports a toggle together with its bean; the presenter builds the request path
     * from bean.id.
     */
    override fun check(v: View, bean: MedicineRemindBean) {
        this.bean = bean
        presenter.checkStatus(bean)

    }

    /**
     * The casts require medicineName and medicineWeekdayArray to be ArrayList instances at
     * runtime, otherwise a ClassCastException is thrown. getItem must find a row at this position.
     */
    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var intent = Intent(this, RemindSettingActivity::class.java)
        var medicineName =
            adapter.getItem(position)!!.medicineName as java.util.ArrayList<String>
        intent.putStringArrayListExtra("medicine", medicineName)

        var medicineWeekdayArray =
            adapter.getItem(position)!!.medicineWeekdayArray as java.util.ArrayList<String>
        intent.putStringArrayListExtra("times", medicineWeekdayArray)
        intent.putExtra("id", adapter.getItem(position)!!.id)
        intent.putExtra("time", adapter.getItem(position)!!.medicineTime)
        intent.putExtra("status", "edit")
        startActivity(intent)
    }
}
