/*
 * Shows a customer-service page whose title, image, detail text and phone number come from the
 * server, and each of them can be hidden. initView creates the permission helper and the
 * presenter. initData then wires the click listeners and asks the presenter to load the entries.
 * The presenter answers through sendCodeSuccess, which fills the views. Tapping the phone row
 * requests the phone permission, and onGranted opens the dialer with the number that
 * sendCodeSuccess stored.
 */
package com.org.lewenhealthy.module.customerservice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.utils.GlideUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.permission.PermissionUtil;

/**
 * 客服
 */
public class CustomerServiceActivity extends BaseActivity implements PermissionUtil.PermissionBack, View.OnClickListener, CustomerServiceContract.IView {

    @BindView(R.id.title)
    TextView title;
    /**
     * Each item keeps its text in a String and its display flag in an int; a flag stays 0 until an
     * entry with the matching code arrives, and 0 hides the view.
     */
    int titileDisplay;
    String titile;
    @BindView(R.id.img)
    ImageView img;
    int codeDisplay;
    String code;
    @BindView(R.id.detail)
    TextView details;
    String detail;
    int detailDisplay;

    @BindView(R.id.phone)
    TextView phone;
    String phones;
    int phonesDisplay;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    private CustomerServicePresenter customerServicePresenter;
    private PermissionUtil permissionUtil;
    private String phone_string;




    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .navigationBarDarkIcon(true)
                .init();
        // The activity is passed in both roles, including as the PermissionBack that receives
        // onGranted or onDenied.
        permissionUtil = new PermissionUtil(this, this);
        customerServicePresenter = new CustomerServicePresenter(this, this);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        phone.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        // Starts the request; the views keep their layout defaults until sendCodeSuccess runs.
        customerServicePresenter.setImgCode();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    /**
     * Uses the number stored by sendCodeSuccess; ACTION_DIAL only opens the dialer with the number
     * filled in and does not place the call.
     */
    @Override
    public void onGranted() {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phones));
            startActivity(intent);
        } catch (Exception e) {
            // Devices without a dialer end up here; the message goes only to standard output and
            // is not shown to the user.
            System.out.println("您的设备暂不支持电话功能");
        }
    }

    @Override
    public void onDenied() {
        ToastUtils.show(R.string.call_cannot_use);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.phone:
                //敏感权限动态申请
                if (permissionUtil != null) {
                    permissionUtil.setPhonePermission(1);
                }

                break;
        }
    }



    /**
     * Matches each entry by its code: "titile", "code", "detail" or "phone". A later entry with
     * the same code overwrites an earlier one, and unknown codes are ignored. Nothing happens if
     * the bean or its data list is null.
     */
    @Override
    public void sendCodeSuccess(CustomerServiceBean customerServiceBean) {
        if(customerServiceBean != null){
            if(customerServiceBean.getData() != null){
                for (int i=0;i<customerServiceBean.getData().size();i++){
                    if(customerServiceBean.getData().get(i).getCode().equals("titile")){
                        titile = customerServiceBean.getData().get(i).getContent();
                        titileDisplay = customerServiceBean.getData().get(i).getDisplay();
                    }
                    if(customerServiceBean.getData().get(i).getCode().equals("code")){
                        code = customerServiceBean.getData().get(i).getContent();
                        codeDisplay = customerServiceBean.getData().get(i).getDisplay();
                    }
                    if(customerServiceBean.getData().get(i).getCode().equals("detail")){
                        detail = customerServiceBean.getData().get(i).getContent();
                        detailDisplay = customerServiceBean.getData().get(i).getDisplay();
                    }
                    if(customerServiceBean.getData().get(i).getCode().equals("phone")){
                        phones = customerServiceBean.getData().get(i).getContent();
                        phonesDisplay = customerServiceBean.getData().get(i).getDisplay();
                    }
                }
                // Only a display value of exactly 1 shows an item; any other value, including the
                // 0 left when the entry is missing, hides it with GONE. For example, a "code"
                // entry with display 1 loads its content into the image through GlideUtils, while
                // display 2 hides the image.
                if(titileDisplay == 1){
                    title.setText(titile);
                }else {
                    title.setVisibility(View.GONE);
                }
                if(codeDisplay == 1){
                    GlideUtils.loadDefaultImage(img,code);
                }else {
                    img.setVisibility(View.GONE);
                }
                if(detailDisplay == 1){
                    details.setText(detail);
                }else {
                    details.setVisibility(View.GONE);
                }
                if(phonesDisplay == 1){
                    phone.setText(phones);
                }else {
                    phone.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void sendCodeError() {

    }
}
