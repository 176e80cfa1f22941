/*
 * A screen that, when submit is tapped, registers the package id read from its launching intent
 * with the server and, once the presenter confirms, opens the notice web screen with the same
 * packageId and sedTo. It also holds an image flow: pic_select picks one picture, measures it into
 * an OrderChildBean, uploads the file, and after upload success sends that bean with the returned
 * link through addImage. The fields path, bitmap, orderBean and dialog_post are shared between the
 * picker callback and the later presenter callbacks, so the upload result always refers to the
 * most recent pick.
 */
package com.org.lewenhealthy.module.order;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.common.CommonPresenter;
import com.org.lewenhealthy.model.V2FileUpBean;
import com.org.lewenhealthy.module.mine.order.bean.OrderBean;
import com.org.lewenhealthy.module.order.couer.OrderChildBean;
import com.org.lewenhealthy.module.order.couer.OrderContract;
import com.org.lewenhealthy.module.order.couer.OrderPresenter;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.FileUtil;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.permission.PermissionUtil;
import com.org.lewenhealthy.utils.picture.PictureSelectorInterface;
import com.org.lewenhealthy.utils.picture.PictureSelectorUtils;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class OrderBeanActivity extends BaseActivity implements OrderContract.IView, View.OnClickListener {
    private CommonPresenter presenter;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.subbutton)
    TextView subbutton;

    private OrderPresenter orderPresenter;
    private PermissionUtil permissionUtil;

    private String path;
    private Dialog dialog_post;
    private Bitmap bitmap;
    private String uuid;
    private OrderChildBean orderBean;
    private long size;

    private String packageId;
    private String sedTo;

    @Override
    protected void initView() {
        // Both extras may be null if the caller did not supply them; they are only forwarded,
        // never parsed.
        packageId = getIntent().getStringExtra("packageId");
        sedTo = getIntent().getStringExtra("sedTo");
        permissionUtil = new PermissionUtil(OrderBeanActivity.this);
        // Hides the status and navigation bars for this screen.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter reports every result back through the IView callbacks below, so this
        // activity must outlive its requests.
        orderPresenter = new OrderPresenter(this, this);
        subbutton.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    @Override
    public void getPackageId() {
        // 添加成功
        if (sedTo != null&&!sedTo.equals("null")) {
            Intent intent = new Intent(OrderBeanActivity.this, WebvieworderMessage.class);
            intent.putExtra("packageId", packageId);
            intent.putExtra("sedTo", sedTo);
            startActivity(intent);
        }else {
            ToastUtils.show("获取患者id失败");
        }
    }

    @Override
    public void upFileSuness(V2FileUpBean datas) {
        // The dialog exists only if pic_select ran, so direct upload calls must tolerate it being
        // null.
        if (dialog_post != null) {
            dialog_post.dismiss();
        }
        // bitmap stays null when decoding in pic_select failed (for example, fileToBitmap returned
        // null and getHeight threw inside the try), so the image is not sent even though the
        // upload itself succeeded.
        if (bitmap != null) {
            orderBean.setImgUrl(datas.getLink());
            // The recipient passed here may be replaced by the presenter with a group id,
            // depending on OrderBean's state.
            orderPresenter.addImage(orderBean, packageId, OrderBean.getToUerid());
        } else {
            ToastUtils.show("获取图片宽高失败");
        }

    }

    @Override
    public void upFileEorr() {
        if (dialog_post != null) {
            dialog_post.dismiss();
        }
        ToastUtils.show("上传图片失败");
    }

    @Override
    public void setAddImage() {
        // 发生图片成功
        Intent intent = new Intent(OrderBeanActivity.this, WebvieworderMessage.class);
        intent.putExtra("packageId", packageId);
        intent.putExtra("sedTo", sedTo);
        startActivity(intent);
        // Closing here means back from the web screen does not return to this one, unlike the
        // getPackageId path, which leaves this screen open.
        finish();
    }

    @Override
    public void setNoAddImage() {
        ToastUtils.show("发生图片失败");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.subbutton:
                orderPresenter.addPackage(packageId);
                break;
        }
    }

    private void pic_select() {
        PictureSelectorUtils.selectPicture(1, null, true, new PictureSelectorInterface() {
            @Override
            public void pictureResult(List<LocalMedia> result) {
                // The picker is asked for at most one item, so only the first result is read.
                LocalMedia localMedia = result.get(0);
                // Path choice: cropped but not compressed uses the crop path, neither cropped nor
                // compressed uses the real path, and any compressed result uses the compress path.
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    // 裁剪过
                    path = localMedia.getCutPath();
                } else if (!localMedia.isCut() && !localMedia.isCompressed()) {
                    // 原始图片
                    path = localMedia.getRealPath();
                } else {
                    path = localMedia.getCompressPath();
                }

                // The loading dialog is created once and reused for later picks.
                if (dialog_post == null)
                    dialog_post = DialogUtils.dialog_loading(OrderBeanActivity.this, getString(R.string.load_ing));
                dialog_post.show();
                File filess = new File(path);
                // A failure while measuring is only printed; the upload below still runs, and
                // upFileSuness then decides whether to send the image.
                try {
                    size = FileUtil.getFileSizees(filess);
                    bitmap = FileUtil.fileToBitmap(filess);
                    uuid = UUID.randomUUID().toString();
                    orderBean = new OrderChildBean();
                    orderBean.setHeight(String.valueOf(bitmap.getHeight()));
                    orderBean.setWidth(String.valueOf(bitmap.getWidth()));
                    orderBean.setSize(String.valueOf(size));
                    orderBean.setUuid(uuid);
                    System.out.println(size + "----" + bitmap.getWidth() + "----" + bitmap.getHeight() + "--" + uuid + "虎丘苏剧");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Position 0 is passed because only one file is uploaded; the presenter copies it
                // into the response bean.
                orderPresenter.upFile(filess, 0);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ordermessage;
    }
}
