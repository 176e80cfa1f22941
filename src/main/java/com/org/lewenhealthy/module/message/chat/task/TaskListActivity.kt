/*
 * Shows the user's task list and reloads it through LWTUIConversationPresenter on every resume, on
 * pull-to-refresh and after a successful cancel. The presenter answers through setTaskPageList,
 * setCancelTask and setSurveyUrl. Tapping a survey item asks for its URL and then opens
 * WebViewActivity. The more button opens a TaskMorePop for that item, and when the popup dismisses
 * with true, a cancel request is sent for the item's id.
 */
package com.org.lewenhealthy.module.message.chat.task

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.org.lewenhealthy.R
import com.org.lewenhealthy.base.BaseActivity
import com.org.lewenhealthy.databinding.ActivityTaskListBinding
import com.org.lewenhealthy.model.CaseManagerBean
import com.org.lewenhealthy.model.LocationBean
import com.org.lewenhealthy.model.TaskPageBean
import com.org.lewenhealthy.module.adapter.TaskListAdapter
import com.org.lewenhealthy.module.message.chat.conversation.LWTUIConversationContract
import com.org.lewenhealthy.module.message.chat.conversation.LWTUIConversationPresenter
import com.org.lewenhealthy.module.pop.TaskMorePop
import com.org.lewenhealthy.module.webview.WebViewActivity
import com.org.lewenhealthy.utils.EventBusUtils
import com.org.lewenhealthy.utils.ToastUtils
import com.org.lewenhealthy.views.LinearSpaceItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class TaskListActivity : BaseActivity<ActivityTaskListBinding?>(), LWTUIConversationContract.IView, View.OnClickListener,
    OnRefreshListener, OnItemClickListener, OnItemChildClickListener, TaskMorePop.onTaskDismissListener {
    /**
     * This is assigned in initView, and every later use asserts it is non-null.
     */
    private var presenter :LWTUIConversationPresenter? =null

    /**
     * The adapter starts with an empty list, and each load replaces its contents through setList.
     */
    private val adapter: TaskListAdapter
            by lazy { TaskListAdapter(arrayListOf()) }

    /**
     * This holds the most recently opened popup and is replaced on every more-button click.
     */
    private var taskpop : TaskMorePop? =null
    override fun getViewBinding(): ActivityTaskListBinding {
        return ActivityTaskListBinding.inflate(layoutInflater);
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.color_f5f6f6)
            .statusBarDarkFont(true)
            .init()
        
        // This must be created before onResume and the click callbacks run, since they dereference
        // it with !!.
        presenter= LWTUIConversationPresenter(this)
        binding!!.ivBack.setOnClickListener(this)
        binding!!.refresh.setOnRefreshListener(this)

        binding!!.rvData.layoutManager= LinearLayoutManager(this)
        // The 13dp gap is converted to pixels for the item spacing.
        binding!!.rvData.addItemDecoration(LinearSpaceItemDecoration(ConvertUtils.dp2px(13f)))
        binding!!.rvData.adapter=adapter

        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setTaskPageList(tpl: ArrayList<TaskPageBean>?) {

        // The refresh indicator is stopped whichever path started the load, and in
        // BaseQuickAdapter a null list clears the items.
        binding!!.refresh.finishRefresh()
        adapter.setList(tpl)
    }

    override fun setCancelTask(b: Boolean) {
        if (b){
            ToastUtils.show("取消提醒成功")
            // After a successful cancel, the page is reloaded with the same argument that resume
            // and refresh use.
            presenter!!.getTaskPageList(false)
        }else{
            ToastUtils.show("取消提醒失败")
        }
    }

    override fun setCaseManagerBeanList(caseManagerBeanList: CaseManagerBean?) {

    }

    override fun setSurveyUrl(url: String) {
        // An empty URL opens nothing.
        if (url.length>0){
            val intent= Intent(this, WebViewActivity::class.java)
            intent.putExtra("url",url)
            intent.putExtra("title","问卷详情")
            startActivity(intent)
        }
    }

    override fun setLocationCode(notices: LocationBean?) {

    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded each time the screen comes back to the foreground, and the
        // new-message event is fired.
        presenter!!.getTaskPageList(false)
        EventBusUtils.getEventBusUtils().onNewMessages()
    }
    override fun onClick(v: View?) {
        if (v!!.id == R.id.iv_back) {
            finish()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter!!.getTaskPageList(false)
    }

    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // type 2 items are surveys
        if (adapter.getItem(position).type==2){
            // The item id is sent, and the answer arrives in setSurveyUrl.
            presenter!!.getSurveyUrl(adapter.getItem(position).id)
        }
    }

    override fun onItemChildClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
      if (view.id==R.id.iv_more)  {
        // Each click builds a new popup bound to that item's id and registers this activity as its
        // dismiss listener.
        taskpop = TaskMorePop(this,adapter.getItem(position).id)
            taskpop!!.setOnTaskDismissListener(this)

          taskpop!!.showPopupWindow(view);
      }
    }

    override fun Taskdismiss(b: Boolean, id: String) {
        // Only a true result sends a cancel request, and the outcome arrives in setCancelTask.
        if (b){
            presenter!!.getCancelTask(id)
        }
    }
}
