/*
 * Lets the user create or edit a medical case record: visit date, diagnosis, medication, history
 * fields, height, weight, remark and up to nine pictures. The presenter fills the form in edit
 * mode, uploads each picked picture, runs text recognition on a single photo and submits the
 * record. Each picture upload is matched back to its list item through a ticket map, and saving is
 * refused until every item holds an uploaded link. Speech input is driven by a press-and-hold
 * touch that starts and stops the speech engine, which inserts recognized text into whichever
 * field the touched button selected. The save button's enabled state is recomputed after text
 * edits, date picks, picture removals and upload replies.
 */
package com.org.lewenhealthy.module.mine.caserecord;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.media.AudioRecord;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.blankj.utilcode.util.SPUtils;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.lib.camerax.utils.DensityUtil;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.CustomLocalMedia;
import com.org.lewenhealthy.model.RecordBean;
import com.org.lewenhealthy.model.V2CaseRecordInfo;
import com.org.lewenhealthy.model.V2FileUpBean;
import com.org.lewenhealthy.model.event.EventRefreshCase;
import com.org.lewenhealthy.module.adapter.GridImageAdapter;
import com.org.lewenhealthy.module.scan.BirthdayPicker;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.OtherUtils;
import com.org.lewenhealthy.utils.RecordUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.image.AppImageLoader;
import com.org.lewenhealthy.utils.picture.GlideEngine;
import com.org.lewenhealthy.utils.picture.PictureSelectorUtils;
import com.org.lewenhealthy.utils.screen.StatusBarUtil;
import com.org.lewenhealthy.views.FullyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 病例详情
 */
public class CaseDetailEditActivity extends BaseActivity implements View.OnClickListener, OnDatePickedListener, CaseDetailContract.IView,
        GridImageAdapter.OnItemClickListener, INativeNuiCallback, View.OnTouchListener {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    //公用动态布局=============================================================
    @BindView(R.id.all)
    LinearLayout all;
    //公用动态布局=============================================================

    //病例类型=============================================================
    @BindView(R.id.tv_save_case)
    TextView tv_save_case;

    @BindView(R.id.tv_patient_name)
    TextView tv_patient_name;

    @BindView(R.id.et_medication_name)
    EditText et_medication_name;


    //就诊时间
    @BindView(R.id.tv_visit_time)
    TextView tv_visit_time;


    @BindView(R.id.iv_scan_name)
    ImageView iv_scan_name;

    //诊断名称
    @BindView(R.id.et_illness_name)
    EditText et_illness_name;

    @BindView(R.id.et_chief_complaint)
    EditText et_chief_complaint;


    @BindView(R.id.et_present_illness)
    EditText et_present_illness;


    @BindView(R.id.et_past_illness)
    EditText et_past_illness;

    @BindView(R.id.et_weight_name)
    EditText et_weight_name;

    @BindView(R.id.et_height_name)
    EditText et_height_name;


    //病历备注
    @BindView(R.id.et_remark_illness)
    EditText et_remark_illness;

    //病历图片
    @BindView(R.id.rl_imgs)
    RecyclerView rl_imgs;

    //主诉
    @BindView(R.id.iv_scan_complaint)
    ImageView iv_scan_complaint;


    //现病史扫描
    @BindView(R.id.iv_scan_illness)
    ImageView iv_scan_illness;
    //既往史扫描
    @BindView(R.id.iv_scan_past)
    ImageView iv_scan_past;


    @BindView(R.id.iv_sound_illness)
    ImageView iv_sound_illness;

    @BindView(R.id.iv_sound_remark)
    ImageView iv_sound_remark;

    //加载动画
    @BindView(R.id.cv_loading)
    CardView cv_loading;

    @BindView(R.id.iv_loading)
    ImageView iv_loading;

    //病例类型=============================================================


    private CaseDetailPresenter caseDetailPresenter;
    private long caseId;
    private boolean editMode;

    @BindView(R.id.tv_work_certificate_photo)
    TextView tv_work_certificate_photo;

    @BindView(R.id.visit_time)
    TextView visit_time;

    @BindView(R.id.medication_name)
    TextView medication_name;

    @BindView(R.id.illness_name)
    TextView illness_name;

    private String path;

    private String patientId, to;
    private String visitorId = "";

    //权限
    private static final int REQUEST_MICROPHONE = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_detail_edit;
    }

    /**
     * Reads the intent extras and creates the recorder helper here, before any view listener can
     * fire, so that onTouch and the speech callbacks always find recordUtils set.
     */
    @Override
    protected void init() {
        super.init();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true).init();
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Must exist before the first press on a voice button, since onTouch and every audio
        // callback use it without a null check.
        recordUtils = new RecordUtils();
        to = getIntent().getStringExtra("to");
        patientId = getIntent().getStringExtra("patientId");
        visitorId = getIntent().getStringExtra("visitorId");
    }

    @Override
    protected void initView() {
        iv_back.setOnClickListener(this);
        tv_save_case.setOnClickListener(this);
        tv_title.setText("记病历");
        tv_right.setVisibility(View.GONE);
        tv_work_certificate_photo.setText(Html.fromHtml("请拍摄病历(最多9张)<font color=#ff3131>*</font>"));
        illness_name.setText(Html.fromHtml("诊断名称<font color=#ff3131>*</font>"));
        medication_name.setText(Html.fromHtml("用药<font color=#ff3131>*</font>"));
        visit_time.setText(Html.fromHtml("就诊时间<font color=#ff3131>*</font>"));

        tv_visit_time.setOnClickListener(this);
        iv_scan_name.setOnClickListener(this);
        iv_scan_complaint.setOnClickListener(this);
        iv_scan_illness.setOnClickListener(this);
        iv_scan_past.setOnClickListener(this);
        // Uses the "name" extra only when it is present and non-empty; otherwise it falls back to
        // the username kept in shared preferences.
        tv_patient_name.setText(getIntent().getStringExtra("name") != null && !getIntent().getStringExtra("name").isEmpty() ? getIntent().getStringExtra("name")
                : SPUtils.getInstance().getString("username"));
        AppImageLoader.LoadImage(R.raw.record_loading, iv_loading);
        selectorStyle = new PictureSelectorStyle();
        // Four columns match the spacing decoration below, which is also built for 4 columns with
        // 8dp gaps and no outer edge.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rl_imgs.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = rl_imgs.getItemAnimator();
        // Turning off change animations stops a cross-fade on items that are only updated in
        // place.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        rl_imgs.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        // The adapter is built over mData, and setSelectMax caps the grid at maxSelectNum, which
        // is 9.
        mAdapter = new GridImageAdapter(this, mData);
        mAdapter.setSelectMax(maxSelectNum);
        rl_imgs.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Text watchers are attached only after the adapter exists, because isSupportCommit reads
        // the adapter's data on every keystroke.
        isInputSupportCommit();
        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        windowAnimationStyle.setActivityEnterAnimation(R.anim.ps_anim_enter);
        windowAnimationStyle.setActivityExitAnimation(R.anim.ps_anim_exit);
        selectorStyle.setWindowAnimationStyle(windowAnimationStyle);
        iv_sound_illness.setOnTouchListener(this);
        iv_sound_remark.setOnTouchListener(this);

    }


    /**
     * A positive caseId switches to edit mode and asks the presenter for the stored record; with
     * no id the default of -1 marks a new record. setDetail(null) changes nothing.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        caseId = getIntent().getLongExtra("caseId", -1);
        caseDetailPresenter = new CaseDetailPresenter(this, this);
        if (caseId > 0) {
            editMode = true;
            caseDetailPresenter.getDetail(caseId);
        } else {
            setDetail(null);
        }

        if (savedInstanceState != null) {
            // Restores the picked-media list saved under "selectorList" into mData, but only when
            // that key holds a list.
            if ((ArrayList<LocalMedia>) savedInstanceState.<LocalMedia>getParcelableArrayList("selectorList") != null) {
                mData.clear();
                mData.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
            }
        }
        // The visit-time view and the picture list are not watched by the text watcher, so this
        // single check after one second counts a date or pictures filled in by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isSupportCommit();
            }
        }, 1000);

    }

    @Override
    protected void initListener() {

    }

    /**
     * Only a true result posts the refresh event, shows the saved toast and closes the screen; on
     * false the form stays open as it is.
     */
    @Override
    public void submitCaseInfo(boolean b) {
        if (b) {
            EventBus.getDefault().post(new EventRefreshCase());
            ToastUtils.show("保存成功");
            back();
        }
    }

    /**
     * Fills every field from the fetched record. The files string is comma-separated, and each
     * entry becomes a media item whose path and upload path are both that link, so stored pictures
     * already count as uploaded when saving.
     */
    @Override
    public void setDetail(V2CaseRecordInfo.BizContentDTO recordInfo) {
        if (recordInfo != null) {
            tv_visit_time.setText(recordInfo.getVisitTime());
            et_illness_name.setText(recordInfo.getDiagName());
            et_chief_complaint.setText(recordInfo.getChiefComplaint());
            et_present_illness.setText(recordInfo.getPresentIllnessHistory());
            et_past_illness.setText(recordInfo.getPastIllnessHistory());
            et_medication_name.setText(recordInfo.getMedication());
            et_height_name.setText(recordInfo.getHeight());
            et_weight_name.setText(recordInfo.getWeight());
            et_remark_illness.setText(recordInfo.getRemark());

            if (!TextUtils.isEmpty(recordInfo.getFiles())) {
                for (int i = 0; i < recordInfo.getFiles().split(",").length; i++) {
                    CustomLocalMedia customLocalMedia = new CustomLocalMedia();
                    customLocalMedia.setPath(recordInfo.getFiles().split(",")[i]);
                    customLocalMedia.setUploadPath(recordInfo.getFiles().split(",")[i]);
                    mData.add(customLocalMedia);
                }
                // The removed range is one longer when the new list size equals the adapter's
                // select max; the adapter's data is then replaced by mData and re-inserted.
                boolean flag = mData.size() == mAdapter.getSelectMax();
                mAdapter.notifyItemRangeRemoved(0, flag ? mAdapter.getData().size() + 1 : mAdapter.getData().size());
                mAdapter.getData().clear();
                mAdapter.getData().addAll(mData);
                mAdapter.notifyItemRangeInserted(0, mData.size());
            }
        }
    }

    @Override
    public void upPhotoSuccess(V2FileUpBean v2FileUpBean, int position) {
        ToastUtils.show(R.string.upload_success);
        // This writes the returned link into the item registered when the upload started, if it
        // is still in the list. An item that already has the same link is left untouched.
        CustomLocalMedia target = uploadTargets.remove(position);
        if (target == null || !mAdapter.getData().contains(target)) {
            return;
        }
        if (target.getUploadPath() != null) {
            if (!target.getUploadPath().equals(v2FileUpBean.getLink())) {
                target.setUploadPath(v2FileUpBean.getLink());
            }
        } else {
            target.setUploadPath(v2FileUpBean.getLink());
        }
        // A finished upload can be the last missing piece, so the save button state is recomputed.
        isSupportCommit();
    }


    /**
     * The type is the number passed to uploadOCR: 1 diagnosis, 2 chief complaint, 3 present
     * illness, 4 past illness. Any other value is ignored.
     */
    @Override
    public void getPhotoOCR(String content, int types) {
        switch (types) {
            case 1:
                appendTxt(et_illness_name, content);
                break;
            case 2:
                appendTxt(et_chief_complaint, content);
                break;
            case 3:
                appendTxt(et_present_illness, content);
                break;
            case 4:
                appendTxt(et_past_illness, content);
                break;
        }
    }

    /**
     * With the field focused and its cursor showing, the text goes in at the cursor and the cursor
     * moves just past it, capped at the text length. For example, cursor at 4 and content "abc"
     * insert at 4 and place the cursor at 7. Otherwise the text is added at the end.
     */
    private void appendTxt(EditText et, String content) {
        if (et.hasFocus() && et.isCursorVisible()) {
            int index = et.getSelectionStart();
            runOnUiThread(() -> {
                et.getText().insert(index, content);
                et.setSelection(Math.min(index + content.length(), et.getText().length()));
            });
        } else {
            et.append(content);
        }
    }

    /**
     * Returns true when either the visit date or the diagnosis has text; the back handler then
     * asks before leaving instead of closing at once.
     */
    private boolean noSaveInfo() {
        String visitTimeStr = tv_visit_time.getText().toString();
        String nameStr = et_illness_name.getText().toString();
        return !TextUtils.isEmpty(visitTimeStr) || !TextUtils.isEmpty(nameStr);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            //返回键
            initDataSaveDialog();
        } else if (id == R.id.tv_visit_time) {
            selectVisitTime();
        } else if (id == R.id.tv_save_case) { //保存病历
            //防止重复提交
            if (OtherUtils.isFastClick(2000)) {
                return;
            }

            String visitTimeStr = tv_visit_time.getText().toString();
            String nameStr = et_illness_name.getText().toString();

            String chiefComplaint = et_chief_complaint.getText().toString();
            String presentIllnessHistory = et_present_illness.getText().toString();
            String pastIllnessHistory = et_past_illness.getText().toString();
            String medicationStr = et_medication_name.getText().toString();

            // Checks run in this order and stop at the first failure: visit date, medication,
            // diagnosis, pending uploads, then at least one picture.
            if (TextUtils.isEmpty(visitTimeStr)) {
                ToastUtils.show("就诊时间不能为空");
                return;
            }

            if (TextUtils.isEmpty(medicationStr)) {
                ToastUtils.show("用药信息不能为空");
                return;
            }

            if (TextUtils.isEmpty(nameStr)) {
                ToastUtils.show("诊断结果不能为空");
                return;
            }

            // Saving waits until every picture has its uploaded link.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).getUploadPath() == null) {
                    ToastUtils.show("图片上传中,请稍候");
                    return;
                }
            }
            // With every upload path present, an empty joined string can only mean the list is
            // empty.
            if (TextUtils.isEmpty(convertArrayListToString())) {
                ToastUtils.show("请上传病历图片");
                return;
            }

            System.out.println(getIntent().getLongExtra("visitorId", 0) + "获取visitorId");

            // Both branches send the same fields; only the id differs, the stored caseId in edit
            // mode and -1 for a new record. The visitor id is read as a long extra with default 0.
            if (editMode) {
                caseDetailPresenter.submitCaseInfo(caseId, getIntent().getLongExtra("visitorId", 0), visitTimeStr, nameStr, chiefComplaint, presentIllnessHistory,
                        pastIllnessHistory, convertArrayListToString(), to, medicationStr, et_height_name.getText().toString(), et_weight_name.getText().toString(), et_remark_illness.getText().toString());
            } else {
                caseDetailPresenter.submitCaseInfo(-1, getIntent().getLongExtra("visitorId", 0), visitTimeStr, nameStr, chiefComplaint, presentIllnessHistory,
                        pastIllnessHistory, convertArrayListToString(), to, medicationStr, et_height_name.getText().toString(), et_weight_name.getText().toString(), et_remark_illness.getText().toString());
            }
        } else if (id == R.id.iv_scan_name) { //诊断结果
            uploadOCR(1);
        } else if (id == R.id.iv_scan_complaint) { //  主诉
            uploadOCR(2);
        } else if (id == R.id.iv_scan_illness) { //现病史
            uploadOCR(3);
        } else if (id == R.id.iv_scan_past) { //既往史
            uploadOCR(4);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_MICROPHONE:
                if (grantResults.length > 0) {
                    int grantResult = grantResults[0];
                }
                break;
            default:
                break;

        }
    }

    /**
     * Joins every item's upload link with commas, the same format setDetail splits when loading.
     * Two links "a" and "b" give "a,b"; an empty list gives "".
     */
    private String convertArrayListToString() {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            strings.add(mAdapter.getData().get(i).getUploadPath());
        }
        return String.join(",", strings);
    }


    /**
     * Opens the picker at today when no date is set; otherwise it splits the shown text on "-" and
     * parses year, month and day, so the text must keep the three-part form written by
     * onDatePicked.
     */
    private void selectVisitTime() {
        BirthdayPicker startDatePicker = new BirthdayPicker(this);
        if (TextUtils.isEmpty(tv_visit_time.getText().toString())) {
            startDatePicker.setDefaultValue(DateEntity.today().getYear(), DateEntity.today().getMonth(), DateEntity.today().getDay());
        } else {
            String[] strings = tv_visit_time.getText().toString().split("-");
            startDatePicker.setDefaultValue(Integer.parseInt(strings[0]), Integer.parseInt(strings[1]), Integer.parseInt(strings[2]));
        }
        startDatePicker.setOnDatePickedListener(this);
        startDatePicker.getWheelLayout().setResetWhenLinkage(false);
        startDatePicker.show();
    }

    //退出前未保存提示框
    private void initDataSaveDialog() {
        // The dialog is 90% of the screen width: a 1080 px wide screen gives 972 px. "Cancel" only
        // closes the dialog, while "quit" closes it and finishes the activity without saving.
        if (noSaveInfo()) {
            Dialog dialog = new Dialog(this, R.style.BottomDialog);
            View contentView = LayoutInflater.from(this).inflate(R.layout.save_data_dialog_layout, null);
            dialog.setContentView(contentView);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
            layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            contentView.setLayoutParams(layoutParams);
            Window dialogWindow = dialog.getWindow();
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.show();
            contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
            contentView.findViewById(R.id.tv_quit).setOnClickListener(v -> {
                dialog.dismiss();
                back();
            });
        } else {
            back();
        }
    }

    /**
     * Picks one picture and uploads it for recognition. The file is the cropped path when cropped
     * and not compressed, the real path when neither, and the compressed path in every other case.
     * The presenter's reply reaches getPhotoOCR with the same type.
     */
    private void uploadOCR(int type) {
        PictureSelectorUtils.selectPicture(1, null, false, result -> {
            LocalMedia media = result.get(0);
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (!media.isCut() && !media.isCompressed()) {
                // 原图
                path = media.getRealPath();
            } else {
                // 压缩过
                path = media.getCompressPath();
            }
            //上传识别
            caseDetailPresenter.upPhotoOCR(new File(path), type);
        });

        //根据type区分是哪个图片识别结果,展示在哪个edittext上
    }

    /**
     * Save is enabled only when medication, visit date and diagnosis are all non-empty and at
     * least one picture has an available path. This checks local paths, not upload links; the
     * click handler checks the links separately.
     */
    private void isSupportCommit() {
        if (!TextUtils.isEmpty(et_medication_name.getText()) && !TextUtils.isEmpty(tv_visit_time.getText()) && !TextUtils.isEmpty(et_illness_name.getText())) {
            //判断是否有图片
            boolean b = false;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).getAvailablePath() != null) {
                    b = true;
                }
            }
            if (b) {
                tv_save_case.setEnabled(true);
                tv_save_case.setClickable(true);
                tv_save_case.setBackgroundResource(R.drawable.shape_296afc_r12);
            } else {
                tv_save_case.setEnabled(false);
                tv_save_case.setClickable(false);
                tv_save_case.setBackgroundResource(R.drawable.shape_cfd1d9_r12);
            }
        } else {
            tv_save_case.setEnabled(false);
            tv_save_case.setClickable(false);
            tv_save_case.setBackgroundResource(R.drawable.shape_cfd1d9_r12);
        }
    }


    /**
     * One watcher serves six fields, but only diagnosis and medication change the outcome of
     * isSupportCommit; the rest just trigger the same re-check.
     */
    private void isInputSupportCommit() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSupportCommit();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_chief_complaint.addTextChangedListener(watcher);
        et_illness_name.addTextChangedListener(watcher);
        et_past_illness.addTextChangedListener(watcher);
        et_present_illness.addTextChangedListener(watcher);
        et_remark_illness.addTextChangedListener(watcher);
        et_medication_name.addTextChangedListener(watcher);
    }


    /**
     * System back goes through the same unsaved-data prompt as the back arrow, so it never
     * finishes the screen directly.
     */
    @Override
    public void onBackPressed() {
        initDataSaveDialog();
    }

    private void back() {
        finish();
    }

    //*************图片选择*************//
    private PictureSelectorStyle selectorStyle;
    /**
     * The adapter's data list is what the grid shows, what save reads, and what upload replies are
     * matched against.
     */
    private GridImageAdapter mAdapter;
    private int maxSelectNum = 9;
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * Maps each upload ticket to the media item it was started for. Entries are removed when a
     * reply arrives; a reply whose item is no longer in the list is dropped.
     */
    private final Map<Integer, CustomLocalMedia> uploadTargets = new HashMap<>();
    /**
     * Only ever increments, so a ticket is never reused while this activity lives, even when the
     * selection is replaced before older uploads answer.
     */
    private int uploadSeq = 0;

    /**
     * Pads month and day to two digits, so month 3 and day 5 become "03" and "05", keeping the
     * text in the form selectVisitTime parses back.
     */
    @Override
    public void onDatePicked(int year, int month, int day) {
        tv_visit_time.setText(year + "-" + (month < 10 ? ("0" + month) : month) + "-" + (day < 10 ? ("0" + day) : day));
        isSupportCommit();

    }

    //预览图片
    @Override
    public void onItemClick(View v, int position) {
        rl_imgs.setFocusable(true);
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(selectorStyle)
                .setLanguage(-1)
                .isPreviewFullScreenMode(true)
                .isPreviewZoomEffect(true, rl_imgs)
                .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                    @Override
                    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {

                    }

                    @Override
                    public void onDestroy(Fragment fragment) {

                    }
                }).startActivityPreview(position, true, mAdapter.getData());
    }

    //打开图片选择器
    @Override
    public void openPicture() {
        // The picker starts from the current list, and its result replaces that list entirely.
        PictureSelectorUtils.selectPicture_bbs(
                9,
                mAdapter.getData(),
                false,
                result -> {
                    // As in setDetail, the removed range is one longer when the result fills the
                    // adapter's select max.
                    boolean b = result.size() == mAdapter.getSelectMax();

                    mAdapter.notifyItemRangeRemoved(0, b ? mAdapter.getData().size() + 1 : mAdapter.getData().size());
                    mAdapter.getData().clear();
                    mAdapter.getData().addAll(result);
                    mAdapter.notifyItemRangeInserted(0, result.size());

                    //批量上传图片
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        String path;
                        LocalMedia media = result.get(i);
                        if (media.isCut() && !media.isCompressed()) {
                            // 裁剪过
                            path = media.getCutPath();
                        } else if (!media.isCut() && !media.isCompressed()) {
                            // 原图
                            path = media.getRealPath();
                        } else {
                            // 压缩过
                            path = media.getCompressPath();
                        }
                        if (path != null) {
                            if (new File(path).isFile()) {
                                // With three pictures and the counter at 0, tickets 0, 1 and 2 are
                                // stored before their uploads start, so each reply finds its own
                                // item even if replies arrive out of order.
                                int ticket = uploadSeq++;
                                uploadTargets.put(ticket, mAdapter.getData().get(i));
                                caseDetailPresenter.upPhotoFile(new File(path), ticket);
                            }
                        }
                    }

                }
        );
    }


    //删除图片点击事件
    @Override
    public void removeItemClick(View v, int position, LocalMedia media) {
        // The adapter handles the removal itself; only the save button state needs to be
        // recomputed here.
        isSupportCommit();
    }
    //*************图片选择*************//

    @Override
    public void onNuiEventCallback(Constants.NuiEvent nuiEvent, int resultCode, int arg2,
                                   KwsResult kwsResult, AsrResult asrResult) {
        Log.i("Activity_lift", "event=" + nuiEvent + " resultCode=" + resultCode);
        if (nuiEvent == Constants.NuiEvent.EVENT_ASR_RESULT) {
            // The cursor index is read when the event arrives, and the insert is posted to the UI
            // thread. The cursor is then placed at the index plus the length of the inserted text.
            final int index = et.getSelectionStart(); //索引位置
            RecordBean gson = new Gson().fromJson(asrResult.asrResult, RecordBean.class);
            runOnUiThread(() -> {
                et.getText().insert(index, gson.getPayload().getResult());//当前索引位置
                et.setSelection(index + gson.getPayload().getResult().length());
            });
        } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT) {
            System.out.println(asrResult.asrResult);
        } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_ERROR) {
            System.out.println(asrResult.asrResult);
            et.append("");
        } else if (nuiEvent == Constants.NuiEvent.EVENT_MIC_ERROR) {
            et.append("");
        } else if (nuiEvent == Constants.NuiEvent.EVENT_DIALOG_EX) {
            Log.i("Activity_lift", "dialog extra message = " + asrResult.asrResult);
        }
    }

    @Override
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        if (recordUtils.mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e("Activity_lift", "audio recorder not init");
            return -1;
        }

        int audioData = recordUtils.mAudioRecorder.read(buffer, 0, len);
        return audioData;
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        Log.i("Activity_lift", "onNuiAudioStateChanged");
        if (state == Constants.AudioState.STATE_OPEN) {
            Log.i("Activity_lift", "audio recorder start");
            recordUtils.mAudioRecorder.startRecording();
            Log.i("Activity_lift", "audio recorder start done");
        } else if (state == Constants.AudioState.STATE_CLOSE) {
            Log.i("Activity_lift", "audio recorder close");
            recordUtils.mAudioRecorder.release();
        } else if (state == Constants.AudioState.STATE_PAUSE) {
            Log.i("Activity_lift", "audio recorder pause");
            recordUtils.mAudioRecorder.stop();
        }
    }

    @Override
    public void onNuiAudioRMSChanged(float vol) {

    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent nuiVprEvent) {

    }

    //语音识别
    Dialog dialog_live;
    private RecordUtils recordUtils;
    /**
     * The field that receives speech text. Each touch on a voice button sets it, and the speech
     * callbacks write into it.
     */
    private EditText et;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //根据按下的按钮选择输入框
        if (v == iv_sound_illness) {
            et = et_present_illness;
        } else {
            et = et_remark_illness;
        }
        //按下开始录音，抬起停止
        if (event.getAction() == event.ACTION_DOWN) {
            // Without microphone permission a press shows an explanation dialog; only its "allow"
            // button makes the system request, with code REQUEST_MICROPHONE. Recording does not
            // start on that press.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                View view = LayoutInflater.from(App.currentActivity()).inflate(R.layout.dialog_standard, null);
                //初始化控件
                TextView dialog_title =  view.findViewById(R.id.dialog_title);
                TextView dialog_content =  view.findViewById(R.id.dialog_content);
                TextView tv_cancel =  view.findViewById(R.id.tv_cancel);
                TextView tv_sure =  view.findViewById(R.id.tv_sure);
                dialog_title.setText("提示");
                dialog_content.setText("是否允许" + App.currentActivity().getString(R.string.app_name) + "app使用麦克风？此功能需要麦克风权限");
                tv_cancel.setText("禁止");
                tv_sure.setText("允许");
                tv_sure.setTextColor(App.currentActivity().getColor(R.color.blue_296afc));
                tv_cancel.setOnClickListener(v16 -> dialog_live.dismiss());
                tv_sure.setOnClickListener(v15 -> {
                    dialog_live.dismiss();
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                            REQUEST_MICROPHONE);
                });
                // The dialog is built on App.currentActivity() rather than on this activity
                // directly.
                dialog_live = DialogUtils.initDialog_custom_2(App.currentActivity(), view);
                dialog_live.show();
                //语音输入加载动画
                cv_loading.setVisibility(View.GONE);
            } else {
                // The loading card is shown and the speech dialog started only when the engine
                // initializes; a failed init hides the card and nothing records.
                boolean initTicket = recordUtils.doInit(this, this);
                if (initTicket) {
                    cv_loading.setVisibility(View.VISIBLE);
                    recordUtils.startDialog(this);
                } else {
                    cv_loading.setVisibility(View.GONE);
                }
            }
        } else if (event.getAction() == event.ACTION_UP) {
            // Releasing the button always hides the loading card and stops the recorder, whether
            // or not recording actually started.
            cv_loading.setVisibility(View.GONE);
            recordUtils.stop();
            //语音输入加载动画
        }
        return true;
    }

    /**
     * Sets the enabled state of the optional fields, the voice buttons and the scan buttons for
     * complaint, present illness and past illness. Visit date, diagnosis, medication and the
     * diagnosis scan button are not affected.
     */
    private void setEnableds(boolean login) {
        et_height_name.setEnabled(login);
        et_weight_name.setEnabled(login);
        et_chief_complaint.setEnabled(login);
        et_present_illness.setEnabled(login);
        iv_sound_illness.setEnabled(login);

        et_past_illness.setEnabled(login);

        et_remark_illness.setEnabled(login);

        iv_sound_remark.setEnabled(login);

        iv_scan_complaint.setEnabled(login);
        iv_scan_illness.setEnabled(login);
        iv_scan_past.setEnabled(login);
    }


}
