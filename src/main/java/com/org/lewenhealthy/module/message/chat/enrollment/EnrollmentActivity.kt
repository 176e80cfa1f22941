/*
 * Lists either group invitations or friend requests, chosen by the "type" extra, in a paged list
 * with pull-to-refresh and load-more, where each pending row can be accepted or refused. initView
 * wires the adapter and listeners and starts the applet helper with enrollmentFinApp. initData
 * loads page 1 and the user's profile. A refusal, or an acceptance outside "group" mode, updates
 * the row in place and then calls presenter.docReview. A group acceptance opens ApplyActivity with
 * request code 100 instead, and result code 200 then marks the row at selectPosition as accepted.
 * The page and selectPosition fields carry state between paging, clicks and that activity result.
 */
package com.org.lewenhealthy.module.message.chat.enrollment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.org.lewenhealthy.R
import com.org.lewenhealthy.base.BaseActivity
import com.org.lewenhealthy.databinding.ActivityEnrollmentBinding
import com.org.lewenhealthy.model.GroupListByPatientBean
import com.org.lewenhealthy.model.V2DoctorInfo
import com.org.lewenhealthy.model.V2FamilyInfo
import com.org.lewenhealthy.model.V2FamilyInfoBean
import com.org.lewenhealthy.module.adapter.NoticeListAdapter
import com.org.lewenhealthy.module.scan.ApplyActivity
import com.org.lewenhealthy.utils.ToastUtils
import com.org.lewenhealthy.utils.finapp.FinAppStartApplet
import com.org.lewenhealthy.views.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable

class EnrollmentActivity : BaseActivity<ActivityEnrollmentBinding>(), View.OnClickListener,
    OnRefreshLoadMoreListener, EnrollmentContract.IView, NoticeListAdapter.onItemClickHandleListener {
    override fun getViewBinding(): ActivityEnrollmentBinding {
        return ActivityEnrollmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        presenter = EnrollmentPresenter(this)
        binding.title.ivBack.setOnClickListener(this)
        binding.title.tvRight.setOnClickListener(this)
        // equals on a nullable String returns false for null, so a missing extra gives the
        // friend-request title.
        binding.title.tvTitle.text =
            if (intent.getStringExtra("type").equals("group")) "入组邀请" else "好友申请"
        // The right button gets its text and style but stays hidden, and onClick has no branch for
        // it.
        binding.title.tvRight.visibility = View.GONE
        binding.title.tvRight.text = "清除全部"
        binding.title.tvRight.setTextColor(resources.getColor(R.color.gray_a0a6b1))
        binding.title.tvRight.textSize = 14f
        binding.refresh.setOnRefreshLoadMoreListener(this)
        binding.rvFriend.addItemDecoration(
            SpacesItemDecoration(
                SizeUtils.dp2px(
                    (16 + 0).toFloat()
                )
            )
        )
        // Assigning the adapter here first touches the lazy adapter, which reads the "type" extra.
        val manager = LinearLayoutManager(this)
        binding.rvFriend.layoutManager = manager
        binding.rvFriend.adapter = adapter
        adapter.setOnItemClickHandleListener(this)
        FinAppStartApplet.getFinAppStartApplet().setOnCallFinApp(enrollmentFinApp).setContext(this)
            .start()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // toString on a missing extra yields the text "null", which is what gets sent as the type.
        presenter.getGroupListByPatientApp(page, intent.getStringExtra("type").toString())
        presenter.getUserInfo(SPUtils.getInstance().getLong("user_id"))
    }

    /**
     * Built lazily so the intent is read only once the activity exists; the !! throws if the
     * "type" extra is absent.
     */
    val adapter by lazy {
        NoticeListAdapter(arrayListOf(), intent.getStringExtra("type")!!)
    }
    /**
     * Page numbers start at 1. onRefresh resets the page and onLoadMore increments it.
     */
    var page = 1

    /**
     * Tags each record with a view type. isAgree of -1 means pending and gets REQUESTSTATUS; any
     * other value gets RESULTSTATUS. For isAgree values [-1, 1, 0], the result is [REQUEST,
     * RESULT, RESULT]. The records themselves are changed in place.
     */
    fun handleList(notices: GroupListByPatientBean): ArrayList<V2DoctorInfo> {
        val mList: ArrayList<V2DoctorInfo> = arrayListOf()
        for (info in notices.records) {
            if (info.isAgree == -1) info.itemType = V2DoctorInfo.REQUESTSTATUS
            else info.itemType = V2DoctorInfo.RESULTSTATUS
            mList.add(info)
        }
        return mList
    }

    override fun getGroupListByPatientApp(bean: GroupListByPatientBean) {
        // Both indicators are stopped, whichever gesture started the request.
        binding.refresh.finishRefresh()
        binding.refresh.finishLoadMore()
        // Page 1 replaces the list and later pages append to it.
        if (page == 1) {
            adapter.setList(handleList(bean))
        } else {
            adapter.addData(handleList(bean))
        }
        // Load-more stays enabled while the server total exceeds the rows held. With a total of
        // 25, it is on at 20 rows and off at 25.
        binding.refresh.setEnableLoadMore(!(bean.total <= adapter.data.size))
    }

    /**
     * Only a failure gives feedback, because the row was already updated before the request was
     * made.
     */
    override fun docReview(result: Boolean) {
        if (!result) {
            ToastUtils.show("入组失败，该管理组暂停接收患者")
        }
    }

    /**
     * Opens ApplyActivity for the row at selectPosition, so that index must already point at the
     * intended row.
     */
    override fun setFamilyList(list: V2FamilyInfoBean) {
        // true when any family record has creator "-1"
        var hasCancel = false
        for (info in list.records ?: emptyList()) {
            if (info.createUser == "-1") {
                hasCancel = true
                break
            }
        }

        val intent = Intent(this, ApplyActivity::class.java)
        // The cast throws if the row object is not Serializable.
        intent.putExtra("doctorBean", adapter.data[selectPosition] as Serializable)
        intent.putExtra("from", true)
        intent.putExtra("id", adapter.data[selectPosition].id.toString())
        intent.putExtra("has", hasCancel)
        startActivityForResult(intent, 100)
    }

    /**
     * A null profile leaves attestationState unchanged.
     */
    override fun setUserInfo(familyInfo: V2FamilyInfo?) {
        if (familyInfo != null) {
            if (!needAddInfo(familyInfo)) {
                println("认证过")
                attestationState = false
            } else {
                println("没认证过")
                attestationState = true
            }
        }
    }

    /**
     * True when the profile is incomplete; it is set by setUserInfo.
     */
    var attestationState = false
    /**
     * A profile is incomplete if the name, phone or birth is empty, or if sex is below 1. For
     * example, sex 0 with every other field filled still returns true.
     */
    fun needAddInfo(patientInfo: V2FamilyInfo): Boolean {
        if (TextUtils.isEmpty(patientInfo.name)) {
            return true
        }
        if (TextUtils.isEmpty(patientInfo.phone)) {
            return true
        }
        if (patientInfo.sex < 1) {
            return true
        }
        if (TextUtils.isEmpty(patientInfo.birth)) {
            return true
        }
        return false
    }

    override fun onClick(v: View?) {
        // The !! throws on a null view, and only the back button is handled.
        val id = v!!.id
        if (id == R.id.iv_back) {
            finish()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        presenter.getGroupListByPatientApp(page, intent.getStringExtra("type").toString())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++;
        presenter.getGroupListByPatientApp(page, intent.getStringExtra("type").toString())
    }

    var selectPosition = 0
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 200 for request 100 counts as an acceptance. Any other result leaves
        // the row pending.
        if (requestCode == 100 && resultCode == 200) {
            try {
                val info: V2DoctorInfo = adapter.data.get(selectPosition)
                info.itemType = V2DoctorInfo.RESULTSTATUS
                info.isAgree = 1
                info.agreeTime = "刚刚"
                adapter.notifyItemChanged(selectPosition)
            } catch (e: IndexOutOfBoundsException) {
            }
        }
    }

    /**
     * Marks the row refused locally first, then reports 0 to the server.
     */
    override fun refuseClick(position: Int, v: View) {
        val info: V2DoctorInfo = adapter.data.get(position)
        info.itemType = V2DoctorInfo.RESULTSTATUS
        info.isAgree = 0
        info.agreeTime = "刚刚"
        adapter.notifyItemChanged(position)
        presenter.docReview(
            adapter.data.get(position).id.toString(),
            0,
            intent.getStringExtra("type").toString()
        )
    }

    override fun agreeClick(position: Int, v: View) {
        if (intent.getStringExtra("type").toString().equals("group")) {
            // Saved so onActivityResult and setFamilyList can find this row later.
            selectPosition = position
            // This local intent shadows the activity's intent within this branch; the type check
            // above reads the activity's intent.
            val intent = Intent(this, ApplyActivity::class.java)
            intent.putExtra("doctorBean", adapter.data[selectPosition] as Serializable)
            intent.putExtra("from", true)
            intent.putExtra("id", adapter.data[selectPosition].id.toString())
            startActivityForResult(intent, 100)
        } else {
            val info: V2DoctorInfo = adapter.data.get(position)
            info.itemType = V2DoctorInfo.RESULTSTATUS
            info.isAgree = 1
            info.agreeTime = "刚刚"
            adapter.notifyItemChanged(position)
            // Non-group acceptances report 1 directly, with no form step.
            presenter.docReview(
                adapter.data.get(position).id.toString(),
                1,
                intent.getStringExtra("type").toString()
            )
        }
    }

    lateinit var presenter: EnrollmentPresenter
    /**
     * Passed to the applet starter in initView.
     */
    var enrollmentFinApp: EnrollmentFinApp = EnrollmentFinApp()
}
