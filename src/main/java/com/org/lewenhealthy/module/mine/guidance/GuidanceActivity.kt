/*
 * Shows the desc and result texts passed as extras in the launching Intent, with a back button
 * that finishes the activity.
 */
package com.org.lewenhealthy.module.mine.guidance

import android.os.Bundle
import android.view.View
import com.org.lewenhealthy.base.BaseActivity
import com.org.lewenhealthy.databinding.ActivityGuidanceBinding

class GuidanceActivity:BaseActivity<ActivityGuidanceBinding>(),View.OnClickListener {
    override fun getViewBinding(): ActivityGuidanceBinding {
       return ActivityGuidanceBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra is rendered by the string template as the text null rather than left
        // blank.
        binding.tvDesc.setText("${intent.getStringExtra("desc")}")
        binding.tvResult.setText("${intent.getStringExtra("result")}")

    }

    override fun onClick(v: View?) {
        if(v == binding.ivBack){
            finish()
        }
    }
}
