/*
 * Shows a message centre with two categories, interaction and system, each with a preview text and
 * an unread badge. Counts arrive by two routes: onStart asks the presenter, which answers through
 * getSystemNum, and an EventBus V2EventMessageSystemNum event can deliver them directly. Both
 * routes render through dataInit. Tapping a category opens MessageListActivity with a "from" extra
 * naming it. Clear-all posts to the server and hides both badges only after it succeeds. onStart
 * uses the lateinit presenter, so initView must have assigned it first or the access throws.
 */
package com.org.lewenhealthy.module.message

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.org.lewenhealthy.R
import com.org.lewenhealthy.app.GlobalConstants
import com.org.lewenhealthy.base.BaseActivity
import com.org.lewenhealthy.databinding.ActivityNewMessageBinding
import com.org.lewenhealthy.http.OkGoUtils
import com.org.lewenhealthy.http.callback.GsonCallback
import com.org.lewenhealthy.http.related.Results
import com.org.lewenhealthy.model.V2EventMessageSystemNum
import com.org.lewenhealthy.model.V2UserSig
import com.org.lewenhealthy.model.Version2Bean
import com.org.lewenhealthy.model.event.V2EventLogin
import com.org.lewenhealthy.module.main.MainContract
import com.org.lewenhealthy.module.main.MainPresenter
import com.org.lewenhealthy.module.main.bean.SelectOrderBean
import com.org.lewenhealthy.utils.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewMessageActivity : BaseActivity<ActivityNewMessageBinding>(), View.OnClickListener,
    MainContract.IMainView {
    override fun getViewBinding(): ActivityNewMessageBinding {
        return ActivityNewMessageBinding.inflate(layoutInflater)
    }

    override fun isHasEvent(): Boolean {
        return true
    }

    /**
     * Callbacks required by MainContract.IMainView that this screen leaves empty; of the view
     * callbacks, only getSystemNum does work here.
     */
    override fun login_out(success: Boolean) {}

    override fun setTxUserSig(userSig: V2UserSig?) {}

    override fun setSetting(patientConfig: Boolean?) {}

    override fun setSelectOrder(userSig: SelectOrderBean?) {}

    override fun downloadProgress(progress: Progress?) {}

    override fun downloadError() {}
    override fun version_update(versionBean: Version2Bean?) {}
    override fun showDataFail(failMessage: String?) {}
    override fun initData(savedInstanceState: Bundle?) {}
    override fun initView() {
        // A light gray status bar needs a dark font so the status icons stay visible.
        ImmersionBar.with(this).statusBarColor(R.color.gray_f4f5f7).statusBarDarkFont(true).init()

        presenter = MainPresenter(this)
        binding.tvClearAll.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.llInteraction.setOnClickListener(this);
        binding.llSystem.setOnClickListener(this);
    }


    override fun onStart() {
        super.onStart()
        // This runs on every return to the foreground, for example after coming back from
        // MessageListActivity, so the badges reflect reads made there.
        presenter.getSystemNumber()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLogin(v2EventLogin: V2EventLogin?) {
        // When a login event arrives and the stored "isLogin" flag is not true, the screen closes.
        if (!SPUtils.getInstance().getBoolean("isLogin")) finish()
    }

    /**
     * Marks every message read on the server, sending no extra parameters. Badges are hidden only
     * in onSuccess; on error, the exception message is shown and the badges stay as they were.
     */
    fun clearNews() {
        OkGoUtils.post(
            null,
            GlobalConstants.POST_CLEAR_READ_ALL,
            null,
            object : GsonCallback<Results<Any?>?>() {
                override fun onSuccess(response: Response<Results<Any?>?>) {
                    ToastUtils.show("清除未读消息成功")
                    // Badges are hidden locally instead of fetching the counts again.
                    binding.tvInteractionHot.visibility = View.GONE
                    binding.tvSystemHot.visibility = View.GONE
                }

                override fun onError(response: Response<Results<Any?>?>) {
                    ToastUtils.show(response.exception.message)
                }
            })
    }


    fun dataInit(data: V2EventMessageSystemNum) {
        // Prints the whole payload as JSON to standard output.
        System.out.println(Gson().toJson(data))
        binding.tvInteractionContent.text = data.interactionText
        binding.tvSystemContent.text = data.systemText
        //红点逻辑：数字为0不显示红点，有数字显示红点并显示， 大于99 显示99+
        if (data.interaction == 0) {
            binding.tvInteractionHot.visibility = View.GONE
        } else {
            binding.tvInteractionHot.visibility = View.VISIBLE
            // Worked values: 5 shows "5", 99 shows "99", and 150 shows "99+".
            binding.tvInteractionHot.text =
                if (data.interaction > 99) "99+" else data.interaction.toString() + ""
        }
        if (data.system == 0) {
            binding.tvSystemHot.visibility = View.GONE
        } else {
            binding.tvSystemHot.visibility = View.VISIBLE
            binding.tvSystemHot.text =
                if (data.system > 99) "99+" else data.system.toString() + ""
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSystemNum(data: V2EventMessageSystemNum) {
        dataInit(data)
    }

    override fun onClick(v: View) {
        // Views are matched by comparing them with the binding's view references.
        if (v == binding.ivBack) {
            finish()
        } else if (v == binding.tvClearAll) {
            clearNews()
        } else if (v == binding.llInteraction) {
            val intent = Intent(this, MessageListActivity::class.java)
            // The "from" extra tells MessageListActivity which category to list; the system branch
            // below passes "system".
            intent.putExtra("from", "interaction")
            startActivity(intent)
        } else if (v == binding.llSystem) {
            val intent = Intent(this, MessageListActivity::class.java)
            intent.putExtra("from", "system")
            startActivity(intent)
        }
    }

    /**
     * Presenter reply to getSystemNumber; it is rendered the same way as the EventBus event.
     */
    override fun getSystemNum(data: V2EventMessageSystemNum) {
        dataInit(data)
    }

    lateinit var presenter: MainPresenter
}
