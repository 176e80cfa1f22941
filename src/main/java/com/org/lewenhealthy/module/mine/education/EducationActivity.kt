/*
 * Shows a searchable, paged list of education entries. Requests go to EducationPresenter with the
 * trimmed search text and the current page. The presenter answers through setEducationList, which
 * replaces the rows for page 1 and appends them for later pages. Load-more stays enabled only
 * while the response's pages count is above the current page. The page counter is shared state:
 * editing the search, refreshing and returning to the screen reset it to 1, and load-more
 * increments it. A row tap opens the entry's patient materials read-only, and the message icon
 * opens a chat with that user.
 */
package com.org.lewenhealthy.module.mine.education

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.org.lewenhealthy.R
import com.org.lewenhealthy.app.GlobalConstants
import com.org.lewenhealthy.base.BaseActivity
import com.org.lewenhealthy.databinding.ActivityEducationBinding
import com.org.lewenhealthy.http.OkGoUtils
import com.org.lewenhealthy.http.callback.GsonCallback
import com.org.lewenhealthy.http.related.Results
import com.org.lewenhealthy.model.EducationBean
import com.org.lewenhealthy.model.V2UserInfo
import com.org.lewenhealthy.module.adapter.EducationAdapter
import com.org.lewenhealthy.module.patientmaterials.PatientMaterialsActivity
import com.org.lewenhealthy.views.LinearSpaceItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tuikit.tuichat.classicui.ClassicUIService
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity

class EducationActivity : BaseActivity<ActivityEducationBinding>(), View.OnClickListener,
    TextWatcher, EducationContract.IView, OnRefreshLoadMoreListener, OnItemClickListener,
    OnItemChildClickListener {
    private var presenter: EducationPresenter? = null
    /**
     * The page is 1-based. It is set before each request, because setEducationList reads it to
     * decide between replacing and appending.
     */
    var page = 1
    val adapter by lazy {
        EducationAdapter(ArrayList())
    }
    /**
     * Holds the current user's id as text. It is read once in initView and sent as "from" when a
     * chat opens.
     */
    var fromid=""
    override fun getViewBinding(): ActivityEducationBinding {
        return ActivityEducationBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        binding.ivBack.setOnClickListener(this)
        binding.refresh.setOnRefreshLoadMoreListener(this)
        binding.etSearch.addTextChangedListener(this)
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.addItemDecoration(LinearSpaceItemDecoration(ConvertUtils.dp2px(12F)))
        binding.rvData.adapter =adapter
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)
        fromid=SPUtils.getInstance().getLong("user_id").toString()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Created here. The refresh, load-more, restart and text callbacks all use !!, so they
        // rely on initData having run.
        presenter = EducationPresenter(this)
        presenter!!.getEducationList(binding.etSearch.text.toString().trim(), page)
    }

    /**
     * Returning to this screen reloads from the first page with the current search text, so edits
     * made elsewhere show up.
     */
    override fun onRestart() {
        super.onRestart()
        page = 1
        presenter!!.getEducationList(binding.etSearch.text.toString().trim(), page)
    }

    override fun onClick(p: View) {
        // Only ivBack has this listener, so any click here closes the screen.
        finish()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Every edit starts a new page-1 query. Typing "abc" sends three requests, for "a", "ab" and
     * "abc".
     */
    override fun afterTextChanged(s: Editable?) {
        page = 1
        presenter!!.getEducationList(s.toString().trim(), page)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        presenter!!.getEducationList(binding.etSearch.text.toString().trim(), page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter moves forward before the request, so the response is treated as that next
        // page.
        page++
        presenter!!.getEducationList(binding.etSearch.text.toString().trim(), page)
    }

    override fun setEducationList(bean: EducationBean?) {
        // Both indicators are stopped whichever gesture started the request.
        binding.refresh.finishRefresh()
        binding.refresh.finishLoadMore()
        if (page == 1) {
            // A null bean or empty first page clears the list, shows the empty_education layout
            // and disables load-more.
            if (bean?.records == null || bean.records.size==0) {
                adapter.setList(null)
                adapter.setEmptyView(R.layout.empty_education)
                binding.refresh.setEnableLoadMore(false)
            } else {
                adapter.setList(bean.records)
                // For example, with pages = 3 and page = 1, load-more stays on. After page 3
                // arrives, 3 > 3 is false and it turns off.
                binding.refresh.setEnableLoadMore(bean.pages > page)
            }
        } else {
            // An empty later page only disables load-more. The rows already shown stay, and page
            // keeps its incremented value.
            if (bean?.records == null || bean.records.size==0) {
                binding.refresh.setEnableLoadMore(false)
            } else {
                adapter.addData(bean.records)
                binding.refresh.setEnableLoadMore(bean.pages>page)
            }
        }
    }

    /**
     * Set only when the user-type request returns data, and read right after that to add userType
     * to the chat intent.
     */
    private var userInfo: V2UserInfo? = null

    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val i = Intent(this, PatientMaterialsActivity::class.java)
        // isRead = true asks PatientMaterialsActivity for its read-only mode for this entry's
        // user.
        i.putExtra("userid", adapter.getItem(position).userId)
        i.putExtra("isRead", true)
        startActivity(i)
    }

    override fun onItemChildClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_msg) {
            // The chat is started from the application context rather than this activity, which is
            // why FLAG_ACTIVITY_NEW_TASK is added.
            val chatIntent = Intent(ClassicUIService.getAppContext(), TUIC2CChatActivity::class.java)
            chatIntent.putExtra("chatType", 1)
            chatIntent.putExtra("chatId", adapter.getItem(position).userId)
            chatIntent.putExtra("to",adapter.getItem(position).userId)
            chatIntent.putExtra("from",fromid)
            chatIntent.putExtra("needHide", true)
            chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val params = HttpParams()
            params.put("userId", adapter.getItem(position).userId)
            // The peer's user type is fetched first because the chat screen needs it; the chat
            // only opens on success, and a failure or an empty answer does nothing.
            OkGoUtils.get(view,
                GlobalConstants.GET_USER_TYPE,
                params,object : GsonCallback<Results<V2UserInfo>>(){
                    override fun onSuccess(response: Response<Results<V2UserInfo>>?) {
                        // The elvis returns from onSuccess when data is null, so the intent built
                        // above is never started.
                        userInfo=response!!.body().data ?: return
                        chatIntent.putExtra("userType",userInfo!!.userType)
                        chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        ClassicUIService.getAppContext()
                            .startActivity(chatIntent)

                    }

                    override fun onError(response: Response<Results<V2UserInfo>>?) {
                    }
                })
        }
    }
}
