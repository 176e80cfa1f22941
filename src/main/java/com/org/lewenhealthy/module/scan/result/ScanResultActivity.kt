/*
 * Shows the profile read from a scanned QR code and offers one action chosen by userType. For 2 or
 * 8 the add button opens ApplyActivity with the same "doctorBean"; for any other type it asks
 * ScanResultPresenter to add a friend. If initData finds no usable extra, it shows a toast and
 * closes the screen. The data field set in initData is what onClick later reads.
 */
package com.org.lewenhealthy.module.scan.result

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.org.lewenhealthy.R
import com.org.lewenhealthy.base.BaseActivity
import com.org.lewenhealthy.databinding.ActivityScanResultBinding
import com.org.lewenhealthy.model.V2DoctorInfo
import com.org.lewenhealthy.module.scan.ApplyActivity
import com.org.lewenhealthy.utils.ToastUtils
import com.org.lewenhealthy.utils.image.AppImageLoader

class ScanResultActivity : BaseActivity<ActivityScanResultBinding>(), View.OnClickListener, ScanResultContract.IView {
    var data: V2DoctorInfo? = null
    lateinit var presenter: ScanResultPresenter

    override fun getViewBinding() = ActivityScanResultBinding.inflate(layoutInflater)

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.gray_f5f6f7)
            .statusBarDarkFont(true)
            .init()
        presenter = ScanResultPresenter(this, this)
        binding.ivBack.setOnClickListener(this)
        binding.tvAdd.setOnClickListener(this)
        // applySingleDebouncing installs its own listener that wraps this one, so quick repeated
        // taps on the add button do not fire twice.
        ClickUtils.applySingleDebouncing(binding.tvAdd, this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The safe cast yields null when the extra is missing or has another type, which sends
        // control to the failure branch below.
        data = intent.getSerializableExtra("doctorBean") as? V2DoctorInfo
        if (data != null) {
            // This userType test must match the one in onClick, so the button text agrees with the
            // action it performs.
            if (data!!.userType == 2 || data!!.userType == 8) {
                binding.tvAdd.text = "申请入组"
                binding.tvDesc.text = "添加成功后医生将为您提供专属服务"
            } else {
                binding.tvAdd.text = "添加联系人"
                binding.tvDesc.text = "添加成功后可在通讯录中发起聊天"
            }

            AppImageLoader.CircleImage(data!!.avatar, R.mipmap.icon_default_head, R.mipmap.icon_default_head, binding.ivHead)
            println("用户类别：" + data!!.userType)
            // The organisation name appears only for userType 4 or 5; other types set it to GONE
            // so the row takes no space.
            if (data!!.userType == 4 || data!!.userType == 5) {
                binding.tvOrg.visibility = View.VISIBLE
                binding.tvOrg.text = data!!.orgName
            } else {
                binding.tvOrg.visibility = View.GONE
            }
            binding.tvName.text = data!!.realName
        } else {
            ToastUtils.show("扫码失败")
            finish()
        }
    }

    override fun onClick(v: View) {
        if (v == binding.ivBack) {
            finish()
        } else if (v == binding.tvAdd) {
            // data is non-null here only because initData closes the screen when the extra is
            // missing.
            if (data!!.userType == 2 || data!!.userType == 8) {
                val intent = Intent(this, ApplyActivity::class.java)
                intent.putExtra("doctorBean", data)
                startActivity(intent)
            } else {
                // userId is sent as a String, and this activity is passed along as the second
                // argument.
                presenter.addFriend(data!!.userId.toString(), this)
            }
        }
    }

    override fun addFriend() {

    }
}
