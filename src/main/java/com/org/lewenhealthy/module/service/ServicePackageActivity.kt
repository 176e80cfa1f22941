/*
 * Shows a service package's details and lets the user claim it. initView reads the "type" extra
 * and sets up the claim button and the struck-through price for that mode. initData creates the
 * presenter and asks it to load the package named by the "id" extra. The presenter answers through
 * getContent, which fills the title, prices, rich-text WebView and item list, then sets the button
 * from type and receiveStatus. Tapping an enabled button sends a claim for the same id, and
 * setServiceCode shows the result. initData passes type to the presenter, so it relies on initView
 * having read it first.
 */
package com.org.lewenhealthy.module.service

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.org.lewenhealthy.R
import com.org.lewenhealthy.base.BaseActivity
import com.org.lewenhealthy.databinding.ActivityServicePackageBinding
import com.org.lewenhealthy.module.adapter.ServicePackageAdapter
import com.org.lewenhealthy.utils.ToastUtils
import com.org.lewenhealthy.views.LinearSpaceItemDecoration
import com.tencent.qcloud.tuikit.tuichat.model.CaseManagerServicePackageInfoBean

/*
 * 用途:  服务包详情界面
 */
class ServicePackageActivity : BaseActivity<ActivityServicePackageBinding>(), ServicePackageContract.IView,
    View.OnClickListener {
    /**
     * Created in initData and reused by onClick for the claim request.
     */
    lateinit var presenter:ServicePackagePresenter
    /**
     * Read once in initView and also handed to the presenter; getContent branches on it both for
     * the content and for the button state.
     */
    var type = 1//1 显示已领取 2领取 3显示过期
    /**
     * Starts with an empty list; every getContent that has a bean replaces the items with setList.
     */
    val adapter: ServicePackageAdapter by lazy { ServicePackageAdapter(arrayListOf()) }


    override fun getViewBinding() = ActivityServicePackageBinding.inflate(layoutInflater)

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.title.tvTitle.text = "服务包详情"
        binding.title.ivBack.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        // When the extra is absent the screen falls back to mode 1.
        type = intent.getIntExtra("type", 1)
        //设置按钮
        if (type == 1) {  //1 显示已领取
            // Mode 1 starts with a disabled grey button and a hidden original price; getContent
            // can later reveal the price for receiveStatus 1 or 2.
            binding.tvSubmit.text = "敬请期待"
            binding.tvSubmit.isEnabled = false
            binding.tvSubmit.setBackgroundResource(R.drawable.chat_shape_dadada_r12)
            binding.tvServicePrice.visibility=View.GONE
        } else {
            // OR-ing the flag keeps the view's existing paint flags and only adds the
            // strike-through.
            binding.tvServicePrice.visibility= View.VISIBLE
            // 给TextView添加中划线
            binding.tvServicePrice.paintFlags =
                binding.tvServicePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        }

        binding.rvService.layoutManager = LinearLayoutManager(this)
        // The 20dp gap is converted to pixels before it is given to the item decoration.
        binding.rvService.addItemDecoration(LinearSpaceItemDecoration(ConvertUtils.dp2px(20f)))
        binding.rvService.adapter = adapter

    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter= ServicePackagePresenter(this)
        // The same id extra is sent again by onClick when the user claims.
        presenter!!.setContent(intent.getStringExtra("id") .toString(),type)

    }

    override fun getContent(bean: CaseManagerServicePackageInfoBean?) {

        // The WebView is configured on every call, before the null check, so this also runs when
        // loading failed.
        val webSettings: WebSettings = binding.richService.settings
        webSettings.javaScriptEnabled = true
        // textZoom is a percentage, so 300 draws text at three times the default size.
        webSettings.textZoom = 300

        // 在这里配置 WebSettings 的其他属性
        webSettings.useWideViewPort = true
        // Together with useWideViewPort this scales the loaded page to fit the screen width.
        webSettings.loadWithOverviewMode = true
        if (bean!=null){

            //1 显示已领取 2领取
            System.out.println("为空"+type+"获取数据"+bean.pricePerSeason+"获取疏忽"+bean.serviceDetail)
            // This first block fills in the content. The block below sets the button. In mode 1
            // the content set here can be overwritten by the receiveStatus branches.
            if (type==1){
                //显示已领取
                //设置标题
                binding.tvServiceTitle.text = bean.servicePackageName
                //价格
                binding.tvServiceFree.text = "¥ ${bean.pricePerSeason}/季  ¥ ${bean.pricePerYear}/年"
                //显示富文本
                binding.richService.loadDataWithBaseURL(null, bean.serviceDetail, "text/html", "UTF-8", null)
                //服务包介绍
                binding.tvServiceIntroduce.text =
                    "该服务包关联${bean.realName}个案管理师"

                adapter.setList(bean.servicePackageDetails)
                //服务说明没有数据就隐藏
                if (bean.serviceDetail.equals("<p><br></p>")||bean.serviceDetail.equals("<br>")||bean.serviceDetail.equals("")){
                    // "<p><br></p>", "<br>" and "" count as an empty description. INVISIBLE keeps
                    // the label's space, and the HTML is still loaded into the WebView.
                    binding.tvServiceDetail.visibility=View.INVISIBLE
                }

            }else if(type==2||type==3){
                //服务说明没有数据就隐藏
                if (bean.serviceDetail.equals("<p><br></p>")||bean.serviceDetail.equals("<br>")||bean.serviceDetail.equals("")){
                    binding.tvServiceDetail.visibility=View.INVISIBLE
                }
                //显示可领取/失效
                //设置标题
                binding.tvServiceTitle.text = bean.servicePackageName
                //价格
                binding.tvServiceFree.text ="限时免费"
                // Modes 2 and 3 show "限时免费" beside the struck-through yearly price; mode 3
                // replaces that text again further down.
                binding.tvServicePrice.text="¥ ${bean.pricePerYear}/年"
                //显示富文本
                binding.richService.loadDataWithBaseURL(null, bean.serviceDetail, "text/html", "UTF-8", null)
                //服务包介绍
                binding.tvServiceIntroduce.text =
                    "该服务包关联${bean.realName}个案管理师"
                adapter.setList(bean.servicePackageDetails)

            }

            // Mode 3 ignores receiveStatus and always ends with a disabled button.
            if (type==3) {//失效
                //显示季的价格
                binding.tvServiceFree.text = "¥ ${bean.pricePerSeason}/季  ¥ ${bean.pricePerYear}/年"

                binding.tvSubmit.text = "敬请期待"
                // Hides the struck-through price that initView made visible for this mode.
                binding.tvServicePrice.visibility=View.GONE
                binding.tvSubmit.isEnabled = false
                binding.tvSubmit.setBackgroundResource(R.drawable.chat_shape_dadada_r12)
            }else if (type==2){
                // In mode 2 only status 0 enables the button. Status -1 shows 已失效, and 1, 2 or any
                // other value shows 已领取.
                when(bean.receiveStatus){
                    // -1未付款、0 待领取、1已领取、2过期
                    -1->{ //未付款
                        binding.tvSubmit.text = "已失效"
                        binding.tvSubmit.isEnabled = false
                        binding.tvSubmit.setBackgroundResource(R.drawable.chat_shape_dadada_r12)
                    }
                    0->{//待领取
                        binding.tvSubmit.text = "领取资格"
                        binding.tvSubmit.isEnabled = true
                        binding.tvSubmit.setBackgroundResource(R.drawable.chat_shape_30be9e_r12)

                    }
                    else->{//已领取
                        binding.tvSubmit.text = "已领取"
                        binding.tvSubmit.isEnabled = false
                        binding.tvSubmit.setBackgroundResource(R.drawable.chat_shape_dadada_r12)
                    }
                }

            }else if (type==1){
                // In mode 1, a status other than 0, 1 or 2 (for example -1) leaves the disabled
                // 敬请期待 button from initView and the season/year price line from the first block.
                when(bean.receiveStatus){
                    0->{//待领取
                        binding.tvSubmit.text = "敬请期待"
                        binding.tvSubmit.isEnabled = false
                        binding.tvSubmit.setBackgroundResource(R.drawable.chat_shape_dadada_r12)
                    }
                    // Replaces the season/year line from the first block with "限时免费" and the
                    // struck-through yearly price, matching mode 2's layout.
                    1->{//1已领取
                        binding.tvSubmit.text = "已领取"
                        binding.tvSubmit.isEnabled = false
                        binding.tvSubmit.setBackgroundResource(R.drawable.chat_shape_dadada_r12)
                        //显示已领取
                        //设置标题
                        binding.tvServiceTitle.text = bean.servicePackageName
                        //价格
                        binding.tvServiceFree.text = "限时免费"
                        binding.tvServicePrice.text = "¥ ${bean.pricePerYear}/年"
                        //显示富文本
                        binding.richService.loadDataWithBaseURL(null, bean.serviceDetail, "text/html", "UTF-8", null)
                        //服务包介绍
                        binding.tvServiceIntroduce.text =
                            "该服务包关联${bean.realName}个案管理师"
                        binding.tvServicePrice.visibility=View.VISIBLE
                        // 给TextView添加中划线
                        binding.tvServicePrice.paintFlags =
                            binding.tvServicePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                        adapter.setList(bean.servicePackageDetails)

                    }

                    // Same content as status 1, but the button reads 已失效.
                    2->{//2过期
                        //设置标题
                        binding.tvServiceTitle.text = bean.servicePackageName
                        //价格
                        binding.tvServiceFree.text = "限时免费"
                        binding.tvServicePrice.text = "¥ ${bean.pricePerYear}/年"
                        //显示富文本
                        binding.richService.loadDataWithBaseURL(null, bean.serviceDetail, "text/html", "UTF-8", null)

                        //服务包介绍
                        binding.tvServiceIntroduce.text =
                            "该服务包关联${bean.realName}个案管理师"
                        binding.tvSubmit.text = "已失效"
                        binding.tvSubmit.isEnabled = false
                        binding.tvSubmit.setBackgroundResource(R.drawable.chat_shape_dadada_r12)
                        binding.tvServicePrice.visibility=View.VISIBLE
                        // 给TextView添加中划线
                        binding.tvServicePrice.paintFlags =
                            binding.tvServicePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                        adapter.setList(bean.servicePackageDetails)

                    }

                }
            }

        }else{
            // Reached when the request failed or returned no data. The screen keeps the state
            // initView set.
            System.out.println("为空")
        }
    }

    /**
     * Called by the presenter once the claim request finishes.
     */
    override fun setServiceCode(
        b: Boolean,
        msg: String
    ) {
        // The message is shown on both outcomes; on failure it is the request's exception message.
        ToastUtils.show(msg)
        // Only a successful claim locks the button. After a failure it stays enabled, so the user
        // can try again.
        if (b){
            binding.tvSubmit.text = "已领取"
            binding.tvSubmit.isEnabled = false
            binding.tvSubmit.setBackgroundResource(R.drawable.chat_shape_dadada_r12)
        }
    }


    override fun onClick(v: View) {
        if (v==binding.title.ivBack){
            finish()
        }else if (v==binding.tvSubmit){//领取
            // Only reachable while tvSubmit is enabled, which only mode 2 with receiveStatus 0
            // sets here.
            presenter!!.getServiceCode(intent.getStringExtra("id") .toString())
        }
    }
}
