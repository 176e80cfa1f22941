/*
 * Shows a paged, searchable list of assessment records and opens a web page for the record the
 * user taps. Three pieces of state go into every list fetch: bizStatus (set by the tabs), content
 * (set by the search box) and page. The presenter answers through setAssessmentsList. Tapping a
 * row picks one of three presenter requests by survey type and status. Each of those answers in
 * its own set method, which may start WebViewActivity with a url and title. The presenter is
 * created in initData and dereferenced with !! in onResume and listData, so initData has to run
 * before either of them.
 */
package com.org.lewenhealthy.module.assessments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.org.lewenhealthy.R
import com.org.lewenhealthy.base.BaseActivity
import com.org.lewenhealthy.databinding.AssessmentsBinding
import com.org.lewenhealthy.model.AssessmentBean
import com.org.lewenhealthy.module.webview.WebViewActivity
import com.org.lewenhealthy.utils.ToastUtils
import com.org.lewenhealthy.views.LinearSpaceItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AssessmentsActivity : BaseActivity<AssessmentsBinding>(), AssessmentsContract.IView,
    View.OnClickListener, OnRefreshLoadMoreListener, TextWatcher,
    AssessmentsAdapter.onTypeClickListener {
    /**
     * Tab filter: 0 means all, 1 means not filled, 2 means completed. The presenter sends no
     * bizStatus at all when it is 0.
     */
    private var bizStatus: Int = 0
    private var presenter: AssessmentsPresenter? = null
    /**
     * One-based page index. onResume, onRefresh and each search edit reset it to 1, and onLoadMore
     * adds one. setAssessmentsList reads it to decide between replacing and appending.
     */
    private var page: Int = 1
    /**
     * Search text. When it is empty the presenter adds no surveyName filter.
     */
    private var content: String = ""
    /**
     * Starts with an empty list; setAssessmentsList fills it.
     */
    private val adapter: AssessmentsAdapter by lazy {
        AssessmentsAdapter(arrayListOf())
    }

    override fun getViewBinding(): AssessmentsBinding {
        return AssessmentsBinding.inflate(layoutInflater)
    }


    override fun initView() {
        binding.ivBackzz.setOnClickListener(this)
        binding.allassessments.setOnClickListener(this)
        binding.nofillassessments.setOnClickListener(this)
        binding.completedassessments.setOnClickListener(this)
        binding.refreshassessments.setOnRefreshLoadMoreListener(this)
        binding.etSearchassessments.addTextChangedListener(this)
        binding.tvTitle.text = "健康评估"
        binding.rvDataassessments.layoutManager = LinearLayoutManager(this)
        binding.rvDataassessments.addItemDecoration(
            LinearSpaceItemDecoration(
                ConvertUtils.dp2px(12f)
            )
        )
        binding.rvDataassessments.adapter = adapter
        adapter.setOnTypeClickListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter = AssessmentsPresenter(this)
    }

    /**
     * Refetches page 1 with the current tab and search text each time the screen resumes, for
     * example on return from WebViewActivity.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        presenter!!.getAssessmentsList(bizStatus, page, content)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_backzz -> {
                println("关闭当前activity")
                finish()
            }
            // bizStatus is set before layout is called because layout reads it to pick the visible
            // indicator. layout then calls autoRefresh, whose onRefresh fetches page 1 with the
            // new status.
            R.id.allassessments -> {
                bizStatus = 0
                layout(
                    R.color.color_30be9e, R.color.gray_464c5e,
                    R.color.gray_464c5e
                )
            }
            R.id.nofillassessments -> {
                bizStatus = 1
                layout(
                    R.color.gray_464c5e,
                    R.color.color_30be9e, R.color.gray_464c5e
                )
            }
            R.id.completedassessments -> {
                bizStatus = 2
                layout(
                    R.color.gray_464c5e, R.color.gray_464c5e,
                    R.color.color_30be9e
                )
            }
            else -> {
            }
        }
    }

    /**
     * The three colours go to the all, not-filled and completed tab labels, in that order. The
     * underline views are chosen separately from bizStatus.
     */
    fun layout(allColor: Int, nofillColror: Int, completedColor: Int) {
        binding.tvDoing.setTextColor(resources.getColor(allColor))
        binding.tvDone.setTextColor(resources.getColor(nofillColror))
        binding.tvDones.setTextColor(resources.getColor(completedColor))


        when (bizStatus) {
            0 -> {
                //全部
                binding.vDoing.visibility = View.VISIBLE
                binding.vDone.visibility = View.INVISIBLE
                binding.vDones.visibility = View.INVISIBLE
            }
            1 -> {
                //待完成
                binding.vDoing.visibility = View.INVISIBLE
                binding.vDone.visibility = View.VISIBLE
                binding.vDones.visibility = View.INVISIBLE
            }
            2 -> {
                //完成
                binding.vDoing.visibility = View.INVISIBLE
                binding.vDone.visibility = View.INVISIBLE
                binding.vDones.visibility = View.VISIBLE
            }
            else -> {
            }
        }


        // Starts the refresh layout's pull-to-refresh, which calls onRefresh, so each tab switch
        // reloads from page 1.
        binding.refreshassessments.autoRefresh()

    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        listData()
    }

    /**
     * page is raised before the request and is not lowered again if that page comes back empty;
     * the empty response only turns load-more off.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page = page + 1
        println("执行了操作加页" + page)
        listData()
    }

    fun listData() {
        println("执行了操作" + bizStatus + "----" + content)
        presenter!!.getAssessmentsList(bizStatus, page, content)
    }

    /**
     * Both spinners are stopped first, whichever action started the request. On page 1 the list is
     * replaced, and on any later page it is appended to. Load-more stays on while pages > page:
     * with pages=3 it is on after page 1 and off after page 3.
     */
    override fun setAssessmentsList(bean: AssessmentsBean?) {
        binding.refreshassessments.finishRefresh()
        binding.refreshassessments.finishLoadMore()
        if (page == 1) {
            if (bean?.records == null) {
                println("records为空")
            } else {
                if (bean.records.size == 0) {
                    println(bean.records.size.toString() + "records数量")
                }

            }


            // A first page that has records replaces the whole list.
            if (bean?.records != null && bean.records.size != 0) {
                binding.refreshassessments.setEnableLoadMore(bean.pages > page)
                adapter.setList(bean.records)

            } else {
                // A null bean or empty records on page 1 clears the list, shows the empty layout
                // and turns load-more off.
                adapter.setList(null)
                adapter.setEmptyView(R.layout.empty_my_follow_ups)
                binding.refreshassessments.setEnableLoadMore(false)
            }
        } else {
            // Later pages only append. A null bean or empty records ends paging.
            if (bean != null && bean.records.size > 0) {
                val records: MutableList<AssessmentsBean.RecordsBean> = bean.records

                adapter.addData(records)
                binding.refreshassessments.setEnableLoadMore(bean.pages > page)
            } else {
                binding.refreshassessments.setEnableLoadMore(false)
            }
        }


    }

    /**
     * Each edit, clearing included, sets content and fetches page 1 again, so a fetch goes out per
     * keystroke. An empty field drops the name filter.
     */
    override fun afterTextChanged(s: Editable?) {

        if (s!!.toString().length != 0) {
            content = s.toString()
            page = 1
            listData()
        } else {
            content = ""
            page = 1
            listData()
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * surveyType 1 fetches a survey url by bizId. surveyType 2 with bizStatus 1 requests
     * assessment data. surveyType 2 with any other bizStatus fetches the report by answerId. Any
     * other surveyType does nothing.
     */
    override fun typeClick(v: View, item: AssessmentsBean.RecordsBean) {
        println("${item.realName}获取名称${item.surveyType}---${item.surveyId}---${item.bizStatus}")
        if (item.surveyType == 1) {
            presenter?.getSurveyUrl(item.bizId.toString())

        } else if (item.surveyType == 2) {

            if (item.bizStatus == 1) {
                //调用评估
                val userId = SPUtils.getInstance().getLong("user_id")
                presenter?.getAssessmentData(
                    item.bizId.toString(),
                    userId.toString(),
                    item.doctorUserId.toString(),
                    item.patientCaseId.toString()
                )
            } else {
                //调用评估报告
                presenter?.getAssessmentScal(item.answerId.toString())

            }

        }

    }

    /**
     * The presenter passes "" when the request fails, so an empty url opens nothing. A null url is
     * not handled, because of the !!.
     */
    override fun setSurveyUrl(url: String?) {
        if (url!!.length != 0) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", "问卷详情")
            startActivity(intent)
        }
    }

    /**
     * The presenter passes null on failure, and nothing opens then. A missing surveyName becomes
     * an empty title.
     */
    override fun setAssessmentScal(assessmentsContract: AssessmentBean?) {
        if (assessmentsContract != null) {
            val url = assessmentsContract.linkResult
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", assessmentsContract.surveyName ?: "")
            startActivity(intent)
        }
    }

    // 如果为空则跳转页面
    override fun setAssessmentData(title: String?, link: String?, msg: String?) {
        if (msg!!.length == 0) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", link)
            intent.putExtra("title", title)
            startActivity(intent)
        } else {
            ToastUtils.show(msg)
        }
    }
}
