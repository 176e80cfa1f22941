/*
 * Shows one patient's follow-up plan records in three tabs and pages through them with a
 * pull-to-refresh layout. Item taps open a report upload screen, a materials detail page or a
 * survey web page. The presenter fetches the record list and the patient's per-tab counts, and
 * hands results back through setCaseFollowupList and setPatient. The fields select and page are
 * shared by every list request, and setCaseFollowupList reads page to decide whether to replace or
 * append. initData creates the presenter, and every other handler dereferences it with !!, so
 * initData must run before any of them.
 */
package com.org.lewenhealthy.module.mine.myfollowup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.org.lewenhealthy.R
import com.org.lewenhealthy.base.BaseActivity
import com.org.lewenhealthy.common.CommonFun
import com.org.lewenhealthy.databinding.ActivityMyFollowUpBinding
import com.org.lewenhealthy.model.FollowUpPlanBean
import com.org.lewenhealthy.model.V2DoctorInfo
import com.org.lewenhealthy.module.adapter.MyFollowUpAdapter
import com.org.lewenhealthy.module.message.report.UploadReportActivity
import com.org.lewenhealthy.module.webview.WebViewActivity
import com.org.lewenhealthy.utils.ToastUtils
import com.org.lewenhealthy.views.LinearSpaceItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Acts as the contract's view, the click handler for the back button and the three tabs, the
 * refresh/load-more listener, and the adapter's item-type click listener.
 */
class MyFollowUpActivity : BaseActivity<ActivityMyFollowUpBinding>(), View.OnClickListener,
    OnRefreshLoadMoreListener, MyFollowUpContract.IView, MyFollowUpAdapter.onTypeClickListener {
    /**
     * Stays null until initData assigns it.
     */
    private var presenter: MyFollowUpPresenter? = null

    /**
     * Tab code sent as the list request's progress: 1 is the default tab, and the others are 2 and
     * 0, as the comment in typeClick lists.
     */
    var select = 1

    /**
     * One-based page of the last list request: refresh, resume and restart reset it to 1, and
     * load-more pre-increments it.
     */
    var page = 1

    /**
     * Starts with an empty list and is created on first use, which is in initView.
     */
    private  val adapter: MyFollowUpAdapter by lazy {
        MyFollowUpAdapter(ArrayList<FollowUpPlanBean.Record>())
    }
    override fun getViewBinding(): ActivityMyFollowUpBinding {
      return  ActivityMyFollowUpBinding.inflate(layoutInflater)
    }

    /**
     * Holds the last non-null patient info passed to setPatient; only setPatient writes it.
     */
    private var info: V2DoctorInfo? = null
    /**
     * The back button and all three tab containers share one onClick, and the refresh layout
     * reports both refresh and load-more to this activity.
     */
    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        binding.ivBack.setOnClickListener(this)
        binding.doing.setOnClickListener(this)
        binding.done.setOnClickListener(this)
        binding.dones.setOnClickListener(this)
        binding.refresh.setOnRefreshLoadMoreListener(this)
        binding.rvData.setLayoutManager(LinearLayoutManager(this))
        // Adds 12dp of spacing between rows, converted to pixels.
        binding.rvData.addItemDecoration(LinearSpaceItemDecoration(ConvertUtils.dp2px(12f)))
        binding.rvData.setAdapter(adapter)
        adapter!!.setOnTypeClickListener(this)
    }

    /**
     * Gives the tabs provisional labels from the intent's counts; setPatient overwrites them once
     * the patient info arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        System.out.println(intent.getIntExtra("planStartingCount",0));
        presenter = MyFollowUpPresenter(this)
        presenter!!.setContext(this)
        try {
            // A count of 0 shows the bare label, and a count of 3 shows the label followed by
            // "(3)". Any exception is swallowed, which leaves the layout's own texts in place.
            binding.tvDoing.setText(if (intent.getIntExtra("planStartingCount",0) == 0) "未完成" else "未完成(" +  intent.getIntExtra("planStartingCount",0) + ")")
            binding.tvDone.setText(if (intent.getIntExtra("planFinishedCount",0) == 0) "已完成" else "已完成(" +  intent.getIntExtra("planFinishedCount",0) + ")")
            binding.tvDones.setText(if (intent.getIntExtra("planNotStartedCount",0) == 0) "未开始" else "未开始(" +  intent.getIntExtra("planNotStartedCount",0) + ")")
        }catch (e: Exception){

        }



        // If the extra is missing this defaults to false, which replaces the field's default of
        // true.
        jumpToNotStartedYet =  intent.getBooleanExtra("jumpToNotStartedYet",false)
        System.out.println(jumpToNotStartedYet.toString() + "双打和大数据客户" )
        // Only picks the starting tab and select here; the first list request comes from onResume,
        // which uses this select.
        if (jumpToNotStartedYet) {
            // If the "id" extra is absent, Kotlin's toString on null sends the text "null" as the
            // id.
            presenter!!.getPatient( intent.getStringExtra("id").toString())
            binding.tvDoing.setTextColor(resources.getColor(R.color.gray_464c5e))
            binding.vDoing.setVisibility(View.INVISIBLE)
            binding.tvDone.setTextColor(resources.getColor(R.color.gray_464c5e))
            binding.vDone.setVisibility(View.INVISIBLE)
            binding.tvDones.setTextColor(resources.getColor(R.color.color_30be9e))
            binding.vDones.setVisibility(View.VISIBLE)
            select = 0
        } else {
            presenter!!.getPatient( intent.getStringExtra("id").toString())
            binding.tvDoing.setTextColor(resources.getColor(R.color.color_30be9e))
            binding.vDoing.setVisibility(View.VISIBLE)
            binding.tvDone.setTextColor(resources.getColor(R.color.gray_464c5e))
            binding.vDone.setVisibility(View.INVISIBLE)
            binding.tvDones.setTextColor(resources.getColor(R.color.gray_464c5e))
            binding.vDones.setVisibility(View.INVISIBLE)
            select = 1
        }
    }

    /**
     * Reloads the first page of the current tab when the activity comes back from being stopped.
     */
    override fun onRestart() {
        super.onRestart()
        page = 1
        presenter!!.getCaseFollowupList(intent.getStringExtra("id").toString(), select, page)
    }

    /**
     * Each tab branch refreshes the counts, highlights only its own tab and sets select. It then
     * calls autoRefresh, which triggers onRefresh so that page 1 of the new tab is loaded.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.doing -> {
                // The underline's visibility serves as the selected-tab state, so tapping the
                // current tab again does nothing.
                if (binding.vDoing.getVisibility() == View.VISIBLE) return
                presenter!!.getPatient( intent.getStringExtra("id").toString())
                binding.tvDoing.setTextColor(resources.getColor(R.color.color_30be9e))
                binding.vDoing.setVisibility(View.VISIBLE)
                binding.tvDone.setTextColor(resources.getColor(R.color.gray_464c5e))
                binding.vDone.setVisibility(View.INVISIBLE)
                binding.tvDones.setTextColor(resources.getColor(R.color.gray_464c5e))
                binding.vDones.setVisibility(View.INVISIBLE)
                select = 1
                binding.refresh.autoRefresh()
            }
            R.id.done -> {
                if (binding.vDone.getVisibility() == View.VISIBLE) return
                presenter!!.getPatient( intent.getStringExtra("id").toString())
                binding.tvDoing.setTextColor(resources.getColor(R.color.gray_464c5e))
                binding.vDoing.setVisibility(View.INVISIBLE)
                binding.tvDone.setTextColor(resources.getColor(R.color.color_30be9e))
                binding.vDone.setVisibility(View.VISIBLE)
                binding.tvDones.setTextColor(resources.getColor(R.color.gray_464c5e))
                binding.vDones.setVisibility(View.INVISIBLE)
                select = 2
                binding.refresh.autoRefresh()
            }
            R.id.dones -> {
                if (binding.vDones.getVisibility() == View.VISIBLE) return
                presenter!!.getPatient( intent.getStringExtra("id").toString())
                binding.tvDoing.setTextColor(resources.getColor(R.color.gray_464c5e))
                binding.vDoing.setVisibility(View.INVISIBLE)
                binding.tvDone.setTextColor(resources.getColor(R.color.gray_464c5e))
                binding.vDone.setVisibility(View.INVISIBLE)
                binding.tvDones.setTextColor(resources.getColor(R.color.color_30be9e))
                binding.vDones.setVisibility(View.VISIBLE)
                select = 0
                binding.refresh.autoRefresh()
            }
        }
    }

    /**
     * initData always assigns this field from the intent before it is read.
     */
    var jumpToNotStartedYet: Boolean = true

    /**
     * Refreshes the counts and reloads page 1 every time the screen comes to the front, so
     * statuses changed on an upload or web screen show up on return.
     */
    override fun onResume() {
        super.onResume()
        System.out.println(intent.getStringExtra("id").toString() + "获取的id")
        presenter!!.getPatient( intent.getStringExtra("id").toString())
        page = 1
        presenter!!.getCaseFollowupList(intent.getStringExtra("id").toString(), select, page)
    }

    /**
     * Resetting page to 1 makes setCaseFollowupList replace the list instead of appending to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        presenter!!.getCaseFollowupList(intent.getStringExtra("id").toString(), select, page)
    }

    /**
     * The pre-increment makes page equal the requested page when the reply arrives: from page 1
     * this requests page 2. An empty reply leaves page at 2 and turns off load-more.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter!!.getCaseFollowupList(
            intent.getStringExtra("id").toString(),
            select,
            ++page
        )
    }

    /**
     * Stops both the refresh and load-more indicators, whichever one is running, since both use
     * this callback. A null bean from any failed request is handled like an empty page.
     */
    override fun setCaseFollowupList(bean: FollowUpPlanBean?) {
        binding.refresh.finishRefresh()
        binding.refresh.finishLoadMore()
        if (page == 1) {
            // When the first page is empty or null, the list is cleared, the empty layout is shown
            // and load-more is turned off.
            if (bean?.records == null || bean.records.size == 0) {
                adapter!!.setList(null)
                adapter!!.setEmptyView(R.layout.empty_my_follow_up)
                binding.refresh.setEnableLoadMore(false)
            } else {
                // Load-more stays on only while pages exceeds the current page: with 3 pages it is
                // on at page 1 and off at page 3.
                binding.refresh.setEnableLoadMore(bean.pages > page)
                adapter!!.setList(bean.records)
            }
        } else {
            if (bean != null && bean.records.size > 0) {
                adapter!!.addData(bean.records)
                binding.refresh.setEnableLoadMore(bean.pages > page)
            } else binding.refresh.setEnableLoadMore(false)
        }
    }

    /**
     * The presenter signals failure with an empty URL, and in that case nothing opens.
     */
    override fun setSurveyUrl(url: String) {
        if (url.length > 0) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", "问卷详情")
            startActivity(intent)
        }
    }

    /**
     * A null result is ignored, so the tab labels keep their previous values.
     */
    override fun setPatient(info: V2DoctorInfo?) {
        if (info != null) {
            this.info = info
            binding.tvDoing.setText(if (info.planStartingCount == 0) "未完成" else "未完成(" + info.planStartingCount + ")")
            binding.tvDone.setText(if (info.planFinishedCount == 0) "已完成" else "已完成(" + info.planFinishedCount + ")")
            binding.tvDones.setText(if (info.planNotStartedCount == 0) "未开始" else "未开始(" + info.planNotStartedCount + ")")
        }
    }



    /**
     * In tab 0 a tap only shows a toast. Otherwise type 1 opens the report screen, type 0 opens
     * the materials details, and any other type fetches a survey URL that setSurveyUrl then opens.
     */
    override fun typeClick(v: View, item: FollowUpPlanBean.Record.Plan.Content) {
        if (select == 0) {
            if (item.remindType != null && item.remindType.equals("")) {
            }
            ToastUtils.show("当前计划未开始")
            return
        }
        if (item.type == 1) {
            if (item.remindType != null && !item.remindType.equals("")) {
                // Only remindType "100" opens the report screen; any other non-empty remindType is
                // ignored.
                if (item.remindType.equals("100")) {
                    when (select) {
                        /*
                         * select：1 未完成，2 已完成，0 未开始
                         */
                        2 -> inint(item, "check")

                        else -> if (item.bizStatus == 2) inint(item, "check") else {
                            // Mode "add" is used in tab 1 while bizStatus is not 2; tab 2 and
                            // bizStatus 2 both open "check" instead.
                            inint(item, "add")
                        }
                    }
                }
            }
        } else {
            if (item.type == 0) {
                System.out.println(item.type.toString() + "获取类型" + select)
                // Converts bizId and id to Long for the details call and passes -1L for two other
                // arguments.
                CommonFun.gotoDetailsMaterials(item.categoryId,"materials",item.bizId.toLong(),item.id.toLong(),"materials",-1L,-1L,item.planId)
            } else {
                // The tap opens no screen by itself; the URL arrives later through setSurveyUrl.
                presenter!!.getSurveyUrl(item.id)
            }
        }

    }

    /**
     * With "add" the content id is sent under the key "contentListId", and with any other state
     * under "id". The mode, remindType and a fixed state of 1 go along with it.
     */
    fun inint(item: FollowUpPlanBean.Record.Plan.Content, state: String) {
        val intent = Intent(this, UploadReportActivity::class.java)
        val s =
            if (state == "add") "contentListId" else "id"
        intent.putExtra("type", state)
        intent.putExtra("remindType", item.getRemindType())
        intent.putExtra("state", 1)
        intent.putExtra(s, item.getId())
        startActivity(intent)
    }
}
