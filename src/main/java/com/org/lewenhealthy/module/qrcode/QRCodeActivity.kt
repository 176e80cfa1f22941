/*
 * Shows a doctor's personal QR code page: the name and round avatar come from the V2DoctorInfo
 * passed in the "bean" extra, and the code image comes from QRCodePresenter. The presenter is
 * lateinit and created in initView, so initData's call to getQRCode depends on initView having run
 * first.
 */
package com.org.lewenhealthy.module.qrcode

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.org.lewenhealthy.R
import com.org.lewenhealthy.base.BaseActivity
import com.org.lewenhealthy.databinding.ActivityQrcodeBinding
import com.org.lewenhealthy.model.V2DoctorInfo
import com.org.lewenhealthy.utils.image.AppImageLoader

class QRCodeActivity : BaseActivity<ActivityQrcodeBinding>(), QRCodeContract.IView, View.OnClickListener {
    lateinit var presenter: QRCodePresenter

    override fun getViewBinding() = ActivityQrcodeBinding.inflate(layoutInflater)

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        presenter = QRCodePresenter(this)
        binding.title.ivBack.setOnClickListener(this)
        binding.title.tvTitle.text = "个人二维码"
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The hard cast throws if the "bean" extra is missing or has another type, so callers must
        // always supply it.
        var bean: V2DoctorInfo = intent.getSerializableExtra("bean") as V2DoctorInfo
        // Uses realName when it is non-empty, otherwise falls back to nickName.
        binding.tvName.text = if (!TextUtils.isEmpty(bean.realName)) bean.realName else bean.nickName
        AppImageLoader.CircleImage(bean.avatar, R.mipmap.icon_default_head, R.mipmap.icon_default_head, binding.ivHead)
        presenter.getQRCode()
    }

    // The presenter passes null when the request fails
    override fun setQRCode(data: Bitmap?) {
        Glide.with(this).load(data).into(binding.ivCode)
    }

    override fun onClick(v: View?) {
        // The back button is the only view registered with this listener.
        if (v!!.id == R.id.iv_back) {
            finish()
        }
    }
}
