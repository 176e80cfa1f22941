/*
 * Shows one saved case record without editing and offers a way into the edit screen. initData
 * reads caseId and, when it is positive, asks CaseDetailPresenter for the detail, otherwise it
 * closes. setDetail fills the text views, turns the comma-separated files field into LocalMedia
 * items for a four-column image grid, and shows the right-hand button only when no doctor id is
 * set. Tapping that button opens CaseDetailEditActivity with the same extras plus the shown name,
 * and closes this screen.
 */
package com.org.lewenhealthy.module.mine.caserecord;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.lib.camerax.utils.DensityUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.V2CaseRecordInfo;
import com.org.lewenhealthy.model.V2FileUpBean;
import com.org.lewenhealthy.module.adapter.CheckImgAdapter;
import com.org.lewenhealthy.utils.picture.PictureSelectorUtils;
import com.org.lewenhealthy.utils.screen.StatusBarUtil;
import com.org.lewenhealthy.views.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 病例详情（只有查看，没什么编辑）
 */
public class CaseDetailShowActivity extends BaseActivity implements View.OnClickListener,
        CaseDetailContract.IView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_work_certificate_photo)
    TextView tv_work_certificate_photo;
    @BindView(R.id.visit_time)
    TextView visit_time;
    @BindView(R.id.illness_name)
    TextView illness_name;
    @BindView(R.id.medication_name)
    TextView medication_name;
    @BindView(R.id.tv_patient_name)
    TextView tv_patient_name;
    @BindView(R.id.tv_visit_tiem)
    TextView tv_visit_tiem;
    @BindView(R.id.tv_illness_name)
    TextView tv_illness_name;
    @BindView(R.id.tv_chief_complaint)
    TextView tv_chief_complaint;
    @BindView(R.id.tv_present_illness)
    TextView tv_present_illness;
    @BindView(R.id.tv_past_illness)
    TextView tv_past_illness;
    @BindView(R.id.tv_medication_name)
    TextView tv_medication_name;
    @BindView(R.id.tv_height_name)
    TextView tv_height_name;
    @BindView(R.id.tv_weight_name)
    TextView tv_weight_name;
    @BindView(R.id.tv_remark_illness)
    TextView tv_remark_illness;
    @BindView(R.id.rl_imgs)
    RecyclerView rl_imgs;

    @BindView(R.id.v_line)
    View v_line;

    /**
     * Read in initData with -1 as default. It is also forwarded to the edit screen.
     */
    private long caseId;
    private String patientId;
    private CheckImgAdapter adapter;
    /**
     * Final list shared by the adapter and the photo preview. It is filled once setDetail runs.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * Created only when caseId is positive.
     */
    private CaseDetailPresenter caseDetailPresenter;
    private long visitorId;
    /**
     * Read from the intent only so it can be forwarded to the edit screen.
     */
    private String to;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_detail_show;
    }

    @Override
    protected void init() {
        super.init();
        // Gives the status and navigation bars a white background with dark icons, so both stay
        // readable.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // These three extras are not shown. They are stored only to pass on in onClick. visitorId
        // defaults to 0, which the presenter treats as no visitor.
        patientId = getIntent().getStringExtra("patientId");
        to = getIntent().getStringExtra("to");
        visitorId = getIntent().getLongExtra("visitorId", 0L);
    }

    @Override
    protected void initView() {
        iv_back.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        tv_title.setText("记病历");
        // Html.fromHtml lets each required-field label end with a red asterisk.
        tv_work_certificate_photo.setText(Html.fromHtml("请拍摄病历(最多9张)<font color=#ff3131>*</font>"));
        visit_time.setText(Html.fromHtml("就诊时间<font color=#ff3131>*</font>"));
        illness_name.setText(Html.fromHtml("诊断名称<font color=#ff3131>*</font>"));
        medication_name.setText(Html.fromHtml("用药<font color=#ff3131>*</font>"));
        // A four-column grid, matching the span count of the spacing decoration below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        rl_imgs.setLayoutManager(manager);
        // Turning off change animations lets notifyDataSetChanged rebind images without the change
        // cross-fade.
        RecyclerView.ItemAnimator itemAnimator = rl_imgs.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // 8dp is converted to pixels for the current screen density before being used as grid
        // spacing.
        int spacingInPixels = DensityUtil.dip2px(this, 8);
        rl_imgs.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));
        adapter = new CheckImgAdapter(mData);
        rl_imgs.setAdapter(adapter);
        // Tapping an image opens a preview of all of mData starting at that position.
        adapter.setOnItemClickListener((adapter1, view, pos) -> PictureSelectorUtils.picturePreview(pos, mData, true));
        tv_weight_name.setEnabled(false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The default of -1 makes a missing extra fail the check below, so the screen closes.
        caseId = getIntent().getLongExtra("caseId", -1);
        if (caseId > 0){
            caseDetailPresenter = new CaseDetailPresenter(this, this);
            caseDetailPresenter.getDetail(caseId);
        }else {
            back();
        }
    }

    @Override
    public void setDetail(V2CaseRecordInfo.BizContentDTO recordInfo) {
        // A null detail leaves every field blank.
        if (recordInfo != null){
            // The name falls back in order: visitor name, then the "name" extra, then the stored
            // username. With no visitor name and no extra, the username is shown.
            if (recordInfo.getVisitorName() != null && !recordInfo.getVisitorName().isEmpty()){
                tv_patient_name.setText(recordInfo.getVisitorName());
            }else {
                if (getIntent().getStringExtra("name") != null && !getIntent().getStringExtra("name").isEmpty()){
                    tv_patient_name.setText(getIntent().getStringExtra("name"));
                }else {
                    tv_patient_name.setText(SPUtils.getInstance().getString("username"));
                }
            }

            tv_visit_tiem.setText(recordInfo.getVisitTime());
            tv_illness_name.setText(recordInfo.getDiagName());
            tv_chief_complaint.setText(recordInfo.getChiefComplaint());
            tv_present_illness.setText(recordInfo.getPresentIllnessHistory());
            tv_past_illness.setText(recordInfo.getPastIllnessHistory());
            tv_medication_name.setText(recordInfo.getMedication());
            tv_height_name.setText(recordInfo.getHeight());
            tv_weight_name.setText(recordInfo.getWeight());
            tv_remark_illness.setText(recordInfo.getRemark());
            // The files field is split on commas, and each piece becomes one LocalMedia path. For
            // example, "a.jpg,b.jpg" adds two items.
            if (!TextUtils.isEmpty(recordInfo.getFiles())){
                String[] filesUrl = recordInfo.getFiles().split(",");
                for (int i = 0; i < filesUrl.length; i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(recordInfo.getFiles().split(",")[i]);
                    mData.add(media);
                }
                // The grid is notified once, after all items are added.
                adapter.notifyDataSetChanged();
            }
            // A doctor id that is non-null, non-empty and not "-1" hides the button. A null, "" or
            // "-1" id shows it.
            if (recordInfo.getDoctorUserId() != null
                    && (!TextUtils.isEmpty(recordInfo.getDoctorUserId()))
                    && (!"-1".equals(recordInfo.getDoctorUserId()))){
                tv_right.setVisibility(View.GONE);
            }else {
                tv_right.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.tv_right:
                // Forwards every extra this screen received, plus the name currently shown, so the
                // edit screen starts from the same record and name.
                startActivity(new Intent(this, CaseDetailEditActivity.class)
                        .putExtra("caseId", caseId)
                        .putExtra("patientId", patientId)
                        .putExtra("to", to)
                        .putExtra("visitorId", visitorId)
                        .putExtra("name", tv_patient_name.getText().toString()));
                // Finishing here means that leaving the edit screen does not return to this one.
                back();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back press goes through back(), the same path as the back icon.
        back();
    }

    private void back() {
        finish();
    }

    /**
     * This screen only calls getDetail, so the upload, OCR and submit callbacks do nothing here.
     */
    @Override
    public void upPhotoSuccess(V2FileUpBean bean, int index) {

    }

    @Override
    public void getPhotoOCR(String content, int type) {

    }

    @Override
    public void submitCaseInfo(boolean flag) {

    }
}
