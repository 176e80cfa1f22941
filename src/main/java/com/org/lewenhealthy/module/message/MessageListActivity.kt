/*
 * Shows a paged, pull-to-refresh list of notices of one kind and opens the right screen when a
 * notice is tapped. The "from" intent extra picks the kind: "system" gives 0 and anything else
 * gives 1. getList records the page and whether the request is a load-more, then asks
 * NoticePresenter. The presenter answers through getNoticeList or getNoticeListError, which read
 * those two fields to choose between replacing rows, appending rows or rolling back. A tap stores
 * the item's position so readNotice can later mark that row read, and clearSuccess empties the
 * list and requests page 1 again.
 */
package com.org.lewenhealthy.module.message

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.org.lewenhealthy.R
import com.org.lewenhealthy.app.App
import com.org.lewenhealthy.base.BaseActivity
import com.org.lewenhealthy.common.CommonFun
import com.org.lewenhealthy.databinding.ActivityMessageListBinding
import com.org.lewenhealthy.model.V2NoticeBean
import com.org.lewenhealthy.model.event.V2EventLogin
import com.org.lewenhealthy.module.adapter.NewMessageAdapter
import com.org.lewenhealthy.module.home.course.CourseDetailActivity
import com.org.lewenhealthy.module.message.detail.MessageDetailActivity
import com.org.lewenhealthy.module.message.notice.NoticeContract
import com.org.lewenhealthy.module.message.notice.NoticePresenter
import com.org.lewenhealthy.utils.DialogUtils
import com.org.lewenhealthy.utils.EmptyListUtils
import com.org.lewenhealthy.utils.ToastUtils
import com.org.lewenhealthy.views.SpacesItemDecoration
import com.org.lewenhealthy.views.top_app.AntiShake
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageListActivity : BaseActivity<ActivityMessageListBinding>(), View.OnClickListener,
    NoticeContract.IView, OnItemClickListener, OnRefreshLoadMoreListener {

    /**
     * 通知服务
     */
    lateinit var noticePresenter: NoticePresenter
    /**
     * Page most recently requested; 1 means the next result replaces the list instead of appending
     * to it.
     */
    private var pageNum = 1
    val PAGE_SIZE = 10

    val adapter: NewMessageAdapter by lazy { NewMessageAdapter(ArrayList()) }
    /**
     * Clear-all dialog, kept so a new one can dismiss the old one and the button handlers can
     * close it.
     */
    private var mDdialog: Dialog? = null

    /**
     * Position of the last tapped item, read later by readNotice.
     */
    private var select_position = 0

    lateinit var decoration: SpacesItemDecoration
    /**
     * Keeps the decoration from being added twice. It is added on the first non-empty page and
     * removed when the list comes back empty; two copies on one RecyclerView would both apply
     * their spacing.
     */
    var isDecorationAdded = false
    /**
     * True while the pending request is a load-more. getNoticeListError uses it to choose between
     * rolling back pageNum and showing the full error view.
     */
    private var isLoadMore = false

    override fun getViewBinding(): ActivityMessageListBinding {
        return ActivityMessageListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.gray_f4f5f7).statusBarDarkFont(true).init()
        binding.ivBack.setOnClickListener(this)
        binding.tvClearAll.setOnClickListener(this)
        binding.refresh.setOnRefreshLoadMoreListener(this)
        binding.rlMsg.layoutManager = LinearLayoutManager(this)
        // The decoration is only created here; getNoticeList attaches it once rows arrive.
        decoration = SpacesItemDecoration(ConvertUtils.dp2px(16f))
        binding.rlMsg.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        noticePresenter = NoticePresenter(this)
        // The same extra also sets the type argument in getList and in the clear-all request.
        binding.title.text = if (this.intent.getStringExtra("from") == "system") "系统消息" else "互动消息"
        EmptyListUtils.setAdapterLoading(adapter, "")
        getList(1, false)
    }

    private fun getList(page: Int, loadMore: Boolean) {
        // Both fields are written before the request so the callbacks can tell a refresh from a
        // load-more.
        pageNum = page
        isLoadMore = loadMore

        //初始化和刷新都是1，是否是刷新状态由isLoadMore控制
        noticePresenter.getNoticeList(pageNum, PAGE_SIZE, if (this.intent.getStringExtra("from") != "system") 1 else 0)
    }

    override fun onClick(v: View) {
        if (v == binding.ivBack) {
            finish()
        } else if (v == binding.tvClearAll) {
            // Clearing is refused with a toast when the list has no rows, so the dialog opens only
            // when there is something to clear.
            if (adapter != null) {
                if (adapter.data.size <= 0) {
                    ToastUtils.show("无系统数据无需清除")
                    return
                }
            }
            showDelDialog()
        }
    }

    /**
     * 清除全部提示框
     */
    private fun showDelDialog() {
        // Any earlier dialog is dismissed first so that only one is ever open.
        if (mDdialog != null) {
            mDdialog!!.dismiss()
            mDdialog = null
        }
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_standard, null)
        val dialogTitle = dialogView.findViewById<TextView>(R.id.dialog_title)!!
        val dialogContent = dialogView.findViewById<TextView>(R.id.dialog_content)!!
        val tvCancel = dialogView.findViewById<TextView>(R.id.tv_cancel)!!
        val tvSure = dialogView.findViewById<TextView>(R.id.tv_sure)!!
        dialogView.findViewById<View>(R.id.v_line)
        dialogTitle.text = "清除全部"
        dialogContent.text = "点击确认后，将清空您的通知消息"
        tvCancel.text = "取消"
        tvSure.text = "确认"
        tvSure.setTextColor(Color.parseColor("#EB5757"))
        tvCancel.setOnClickListener { mDdialog!!.dismiss() }
        tvSure.setOnClickListener {
            // Uses the same type rule as getList. The list is reloaded only when the presenter
            // calls clearSuccess.
            noticePresenter.clearReaded(if (this@MessageListActivity.intent.getStringExtra("from") != "system") 1 else 0)
            mDdialog!!.dismiss()
        }
        mDdialog = DialogUtils.initDialog_custom_2(this, dialogView)
        mDdialog!!.show()
    }

    /**
     * Runs on the main thread for every V2EventLogin and closes the screen when the stored
     * "isLogin" flag is false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLogin(v2EventLogin: V2EventLogin?) {
        //登录通知
        if (!SPUtils.getInstance().getBoolean("isLogin")) {
            finish()
        }
    }


    override fun getNoticeList(notices: V2NoticeBean) {
        // Both indicators are stopped on every response, whichever one started the request.
        binding.refresh.finishRefresh()
        binding.refresh.finishLoadMore()
        if (notices.records != null && notices.records.size > 0) {
            if (!isDecorationAdded) {
                binding.rlMsg.addItemDecoration(decoration)
                isDecorationAdded = true
            }
            // Page 1 replaces the data and later pages append; for example, after a refresh
            // pageNum is 1, so the old rows are discarded.
            if (pageNum == 1) {
                adapter.setList(notices.records)
            } else {
                adapter.addData(notices.records)
            }
            // When pages ≤ pageNum this is the last page, so load-more is turned off and one
            // footer is added; for example, pages 3 with pageNum 3 adds the footer. Otherwise
            // load-more stays on and any footer is removed.
            if (notices.pages <= pageNum) {
                binding.refresh.setEnableLoadMore(false)
                if (!adapter.hasFooterLayout()) {
                    val footView = View.inflate(this, R.layout.empty_list, null)
                    adapter.addFooterView(footView)
                }
            } else {
                binding.refresh.setEnableLoadMore(true)
                adapter.removeAllFooterView()
            }
        } else {
            // A null or empty records list shows the empty state. The flag is reset so the next
            // non-empty page adds the decoration again.
            binding.rlMsg.removeItemDecoration(decoration)
            isDecorationAdded = false
            EmptyListUtils.setAdapterEmpty(adapter, "暂时还没有通知哦~", 3)
        }
    }

    override fun getNoticeListError() {
        // A failed load-more keeps the rows already shown and steps pageNum back. For example, if
        // loading page 3 fails, pageNum returns to 2 and the next onLoadMore asks for page 3
        // again.
        if (isLoadMore) {
            adapter.loadMoreModule.loadMoreFail()
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            pageNum -= 1
        } else {
            // A failed first load or refresh empties the list and shows an error view; clicking it
            // reloads page 1. The click is ignored when AntiShake.check returns true.
            binding.refresh.finishRefresh()
            adapter.setList(null)
            EmptyListUtils.setAdapterError(adapter, "").setOnClickListener {
                if (AntiShake.check(it.id)) return@setOnClickListener
                adapter.setList(null)
                EmptyListUtils.setAdapterLoading(adapter, "")
                getList(1, false)
            }
        }
    }

    /**
     * select_position is set in onItemClick before setNoticeRead is sent; a list cleared or
     * shortened in between leaves nothing to mark.
     */
    override fun readNotice() {
        if (select_position >= adapter.data.size) return
        //刷新列表
        (adapter.data.get(select_position) as V2NoticeBean.NotificationBean).readStatus = 1
        adapter.notifyItemChanged(select_position)
    }

    override fun clearSuccess() {
        // The rows are dropped locally at once, and then page 1 is requested again.
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        getList(1, false)
    }

    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Stored before setNoticeRead so readNotice can find the row. A read request is sent only
        // for unread notices (readStatus 0), and navigation below happens either way.
        select_position = position
        val notice = adapter.data.get(position) as V2NoticeBean.NotificationBean
        //处理已读未读标记
        if (notice.readStatus == 0) {
            noticePresenter.setNoticeRead(notice.id.toString())
        }
        // Type 3 opens nothing. Type 2 with a positive postId opens the course. Any other positive
        // postId routes by categoryId: 1 news, 2 video, 4 live, 3 post, and other categories open
        // nothing. With no customParams, or with a postId of 0 or less, the notice opens
        // MessageDetailActivity, but only if its title or message is non-empty.
        if (notice.customParams != null) {
            if (notice.customParams.type == 3) { //不处理

            } else if (notice.customParams.type == 2 && notice.customParams.postId > 0) { //课程
                startActivity(
                    Intent(
                        this@MessageListActivity,
                        CourseDetailActivity::class.java
                    ).putExtra(
                        "postId",
                        notice.customParams.postId
                    )
                )
            } else {

                //点击消息后根据postId和categoryId，跳转到具体的咨询文章
                if (notice.customParams.postId > 0) {
                    if (notice.customParams.categoryId == 1) { //普通咨询文章

                        CommonFun.gotoNewsDetail(
                            "message_system",
                            notice.customParams.postId
                        )

                    } else if (notice.customParams.categoryId == 2) { //视频

                        CommonFun.gotoVideoDetail(
                            "message_system_result",
                            notice.customParams.postId,
                            -1,
                            "",
                            -1,
                            -1
                        )

                    } else if (notice.customParams.categoryId == 4) { //直播

                        CommonFun.gotoVideoDetail(
                            "message_system_live_result",
                            notice.customParams.postId,
                            -1,
                            "",
                            -1,
                            -1
                        )

                    } else if (notice.customParams.categoryId == 3) { //帖子

                        CommonFun.gotoBBSContentDetail(notice.customParams.postId)

                    }
                } else {

                    //进行页面跳转
                    if (!TextUtils.isEmpty(notice.title) || !TextUtils.isEmpty(notice.message)) {
                        val intent = Intent(App.mContext, MessageDetailActivity::class.java)
                        intent.putExtra("title", notice.title)
                        intent.putExtra("content", notice.message)
                        startActivity(intent)
                    }

                }
            }
        } else {
            //进行页面跳转
            if (!TextUtils.isEmpty(notice.title) || !TextUtils.isEmpty(notice.message)) {
                val intent = Intent(App.mContext, MessageDetailActivity::class.java)
                intent.putExtra("title", notice.title)
                intent.putExtra("content", notice.message)
                startActivity(intent)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always goes back to page 1, which makes getNoticeList replace the rows.
        getList(1, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNum advances only through getList, so the next page is always one past the last page
        // loaded.
        getList(pageNum + 1, true)
    }


}
