/*
 * Lets the user apply to be linked to a doctor, whose V2DoctorInfo arrives serialized in the
 * intent under "doctorBean". initView draws the doctor card and hides the patient input rows.
 * initData then asks ScanPresenter for the profile of the id stored under "user_id", and
 * setUserInfo either keeps those rows hidden or shows them for editing. Sex, birthday and region
 * ids live in fields filled by the radio group, the ID-number watcher, the date picker and the
 * address picker (CityPresenter.getCityList, then setCityList). The apply button checks them and
 * sends them to scanPresenter.bindDocWithScanCode, and bindDoctor closes the screen when that call
 * succeeds.
 */
package com.org.lewenhealthy.module.scan;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.app.DictConfig;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.common.city.CityContract;
import com.org.lewenhealthy.common.city.CityPresenter;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2FamilyInfo;
import com.org.lewenhealthy.model.V2MeetingInfo;
import com.org.lewenhealthy.module.mine.family.utils.AddressPicker;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.SpaceFilter;
import com.org.lewenhealthy.utils.StringUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.image.AppImageLoader;
import com.org.lewenhealthy.views.NumEnglishEditText;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.Calendar;

/**
 * Acts as the view for two presenters: ScanContract.IView receives the profile and bind results,
 * and CityContract.IView receives the region list; it also listens for picked dates and addresses.
 */
public class ApplyActivity extends BaseActivity implements ScanContract.IView, OnDatePickedListener, OnAddressPickedListener, CityContract.IView {
    @BindView(R.id.et_patient_name)
    EditText et_patient_name;
    /**
     * The fields whose names end in "two" form a read-only summary of the fetched profile, filled
     * in setUserInfo next to the editable rows.
     */
    @BindView(R.id.et_patient_nametwo)
    TextView et_patient_nametwo;
    @BindView(R.id.et_patient_phone)
    EditText et_patient_phone;
    @BindView(R.id.et_patient_phonetwo)
    TextView et_patient_phonetwo;

    @BindView(R.id.et_identity_num)
    NumEnglishEditText et_identity_num;

    @BindView(R.id.et_identity_numtwo)
    TextView et_identity_numtwo;

    @BindView(R.id.fl_toolbar)
    FrameLayout fl_toolbar;

    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_sextwo_two)
    TextView tv_sextwo_two;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_name_n)
    TextView tv_name_n;

    @BindView(R.id.tv_hospital)
    TextView tv_hospital;

    @BindView(R.id.tv_job_title)
    TextView tv_job_title;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.tv_apply)
    TextView tv_apply;

    @BindView(R.id.rg_sex)
    RadioGroup rg_sex;

    @BindView(R.id.tv_birthday)
    TextView tv_birthday;

    @BindView(R.id.tv_select_birthday)
    TextView tv_select_birthday;
    @BindView(R.id.tv_select_birthdaytwo)
    TextView tv_select_birthdaytwo;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_select_address)
    TextView tv_select_address;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_select_addresstwo)
    TextView tv_select_addresstwo;

    @BindView(R.id.ll_first)
    LinearLayout ll_first;
    @BindView(R.id.ll_firsttwo)
    LinearLayout ll_firsttwo;

    @BindView(R.id.ll_patient_address)
    LinearLayout ll_patient_address;
    @BindView(R.id.ll_patient_addresstwo)
    LinearLayout ll_patient_addresstwo;

    @BindView(R.id.ll_patient_phone)
    LinearLayout ll_patient_phone;

    @BindView(R.id.rl_identity_num)
    RelativeLayout rl_identity_num;
    @BindView(R.id.rl_identity_numtwo)
    RelativeLayout rl_identity_numtwo;

    @BindView(R.id.ll_patient_sex)
    LinearLayout ll_patient_sex;

    @BindView(R.id.ll_patient_birthday)
    LinearLayout ll_patient_birthday;

    @BindView(R.id.error_message)
    TextView error_message;

    @BindView(R.id.v_line)
    View v_line;

    
    
    /**
     * Created in initData; every server call from this screen goes through it, including the final
     * bindDocWithScanCode.
     */
    private ScanPresenter scanPresenter;
    private V2DoctorInfo myDoctorBean;
    /**
     * Copied from myDoctorBean.getUserId() in initView and sent as the doctor argument of every
     * bind request.
     */
    private long doctorId;
    /**
     * -1 means no sex chosen; the radio listener sets 1 or 2, and the apply handler refuses any
     * value below 1.
     */
    private int sex = -1;
    /**
     * Empty means no birthday; otherwise a "year-MM-dd" string from the date picker, the ID number
     * or the profile, and selectBirthday splits it on "-".
     */
    private  String birthday = "";
    private Dialog mDdialog;
    private CityPresenter cityPresenter;
    /**
     * Space-separated region names; selectAddress splits it on single spaces to preset the picker
     * wheels.
     */
    private String address = "";
    private String addrProvince = "";
    private String addrCity = "";
    private String addrDistrict = "";
    /**
     * Region codes from the profile or the address picker, sent unchanged to bindDocWithScanCode.
     */
    private String provinceId = "";
    private String cityId = "";
    private String districtId = "";
    /**
     * Intent extra "id", passed as the first argument of bindDocWithScanCode.
     */
    private String id;

    /**
     * Set in setUserInfo to the opposite of needAddInfo, so it is true when the profile already
     * has name, phone, sex and birthday; then the apply button binds without the confirmation
     * dialog.
     */
    private boolean IsAddInfo = false;




    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply;
    }
    
    @Override
    protected void initView() {
        fl_toolbar.setBackgroundColor(getColor(R.color.white));
        tv_title.setText("申请加入患者管理");
        // Html.fromHtml appends a red asterisk to mark each of these four labels as required.
        tv_name_n.setText(Html.fromHtml(getResources().getString(R.string.patient_name) + "<font color='#FF3131'>*</font>"));
        tv_sex.setText(Html.fromHtml(getResources().getString(R.string.sex) + "<font color='#FF3131'>*</font>"));
        tv_birthday.setText(Html.fromHtml(getResources().getString(R.string.birthday) + "<font color='#FF3131'>*</font>"));
        tv_phone.setText(Html.fromHtml(getResources().getString(R.string.patient_phone) + "<font color='#FF3131'>*</font>"));

        // Starts with no radio checked so that sex keeps -1 until a choice, an ID number or the
        // profile sets it.
        rg_sex.clearCheck();

        // A missing doctor extra ends the screen at once; the return stops the rest of initView,
        // which reads myDoctorBean.
        myDoctorBean = (V2DoctorInfo) getIntent().getSerializableExtra("doctorBean");
        id = getIntent().getStringExtra("id");
        
        if (myDoctorBean == null){
            ToastUtils.show("无医生信息");
            finish();
            return;
        }
        doctorId = myDoctorBean.getUserId();
        
        AppImageLoader.RoundImage(myDoctorBean.getAvatar(),R.mipmap.icon_default_head,R.mipmap.icon_default_head,iv_icon,4);

        // Unless the "from" extra is true, a doctor whose audit status is null or not 2 gets only
        // a nickname and the no_attestation label; otherwise the card layout depends on
        // getUserType.
        if (!getIntent().getBooleanExtra("from",false) && (myDoctorBean.getAuditStatus() == null ||  myDoctorBean.getAuditStatus() != 2)){
            tv_name.setText(myDoctorBean.getNickName());
            tv_hospital.setText("");
            v_line.setVisibility(View.GONE);
            tv_job_title.setText(R.string.no_attestation);

        }else {
            if (myDoctorBean.getUserType() == 2){
                // With neither hospital name nor title, type 2 falls back to the same
                // no_attestation layout as the unaudited case.
                if (TextUtils.isEmpty(myDoctorBean.getCustomHospitalName()) && TextUtils.isEmpty(myDoctorBean.getTitle())){
                    tv_hospital.setText("");
                    v_line.setVisibility(View.GONE);
                    tv_job_title.setText(R.string.no_attestation);

                }else {
                    v_line.setVisibility(View.VISIBLE);
                    tv_hospital.setText(myDoctorBean.getCustomHospitalName() != null ? myDoctorBean.getCustomHospitalName() : "");
                    tv_job_title.setText(myDoctorBean.getTitle() != null ? myDoctorBean.getTitle() : "");
                }
            }else if (myDoctorBean.getUserType() == 6){
                v_line.setVisibility(View.GONE);
                tv_hospital.setText("");
                tv_job_title.setText( myDoctorBean.getCustomHospitalName());
            }else if (myDoctorBean.getUserType() == 4 || myDoctorBean.getUserType() == 5){
                v_line.setVisibility(View.GONE);
                tv_hospital.setText(myDoctorBean.getCustomHospitalName());
                tv_job_title.setText("");
            }
            else if (myDoctorBean.getUserType() == 8) {
                v_line.setVisibility(View.VISIBLE);
                // For type 8 the job-title line shows the custom hospital name, else the hospital
                // name, else a placeholder text.
                if (myDoctorBean.getCustomHospitalName() != null && !myDoctorBean.getCustomHospitalName().isEmpty()) {
                    tv_job_title.setText(myDoctorBean.getCustomHospitalName());
                } else if (myDoctorBean.getHospitalName() != null && !myDoctorBean.getHospitalName().isEmpty()) {
                    tv_job_title.setText(myDoctorBean.getHospitalName());
                } else {
                    tv_job_title.setText("暂无医院信息");
                }
                // The level is turned into a string key and looked up in
                // DictConfig.getCaseLevel(); the result is cast to CharSequence for the hospital
                // line.
                tv_hospital.setText((CharSequence) DictConfig.getCaseLevel().get(myDoctorBean.getLevel() + ""));
            }
            else {
                v_line.setVisibility(View.GONE);
                tv_hospital.setText("");
                tv_job_title.setText("");
            }

            // The real name wins when present; otherwise the nickname is shown.
            tv_name.setText(!TextUtils.isEmpty(myDoctorBean.getRealName()) ? myDoctorBean.getRealName() : myDoctorBean.getNickName());
        }
        // Input rows start hidden and the name is locked until setUserInfo decides whether the
        // profile needs completing.
        et_patient_name.setEnabled(false);
        ll_patient_phone.setVisibility(View.GONE);
        rl_identity_num.setVisibility(View.GONE);
        ll_patient_sex.setVisibility(View.GONE);
        ll_patient_birthday.setVisibility(View.GONE);
        ll_patient_address.setVisibility(View.GONE);
        tv_info.setVisibility(View.GONE);




        // applySingleDebouncing drops rapid repeat taps. Checks run in order: name, phone, ID
        // format (only while the rows are shown), sex, birthday, then the ID again. Only when all
        // pass does a bind happen.
        ClickUtils.applySingleDebouncing(tv_apply, view -> {
            String realname = et_patient_name.getText().toString().trim();
            String identityNum = et_identity_num.getText().toString().trim();

            String phone = et_patient_phone.getText().toString().trim();


            // CR and LF are removed before the empty check, so a name made only of line breaks
            // counts as empty.
            String name = realname.replaceAll("\r|\n","");
            if (TextUtils.isEmpty(name)){
                ToastUtils.show(R.string.toast_name_empty);
                return;
            }

            if (TextUtils.isEmpty(phone)){
                ToastUtils.show("手机号不能为空");
                return;
            }

            // The ID number is optional, but if one is given while the input rows are shown it
            // must pass StringUtils.isID before anything else is checked.
            if (ll_patient_phone.getVisibility() == View.VISIBLE && !identityNum.isEmpty() && !StringUtils.isID(identityNum)) {
                ToastUtils.show("身份证格式不正确");
                return;
            }

            if (sex < 1){
                ToastUtils.show("请选择性别");
                return;
            }

            if(TextUtils.isEmpty(birthday)){
                ToastUtils.show("请选择出生年月");
                return;
            }

            // Reached with an invalid ID only while the rows are hidden, i.e. for a complete
            // profile. The toast appears, all rows are revealed and the name is unlocked so the
            // user can fix the stored number; the return stops the submission.
            if (!identityNum.isEmpty() && StringUtils.isID(identityNum) == false){
                if (ll_patient_phone.getVisibility() == View.VISIBLE) {
                    error_message.setVisibility(View.VISIBLE);

                } else {
                    ToastUtils.show(getResources().getString(R.string.id_error));
                    et_patient_name.setEnabled(true);
                    rl_identity_num.setVisibility(View.VISIBLE);
                    ll_patient_phone.setVisibility(View.VISIBLE);
                    ll_patient_sex.setVisibility(View.VISIBLE);
                    ll_patient_birthday.setVisibility(View.VISIBLE);
                    ll_patient_address.setVisibility(View.VISIBLE);
                    tv_info.setVisibility(View.VISIBLE);

                }
                return;
            } else if (!identityNum.isEmpty()){
                error_message.setVisibility(View.GONE);
            }


            // A complete profile is bound at once; otherwise the user must first confirm in the
            // dialog that the details entered are final.
            if (myDoctorBean != null){

                if (IsAddInfo) {
                    scanPresenter.bindDocWithScanCode(id, doctorId, name, sex, provinceId, cityId, districtId, birthday, identityNum, phone);
                } else {
                    showApplyDialog(name, identityNum, phone);
                }
            }
        });


    }
    
    @Override
    protected void initData(Bundle savedInstanceState) {
        
        // Both presenters get this activity as context and as view; profile results come back
        // through setUserInfo.
        scanPresenter = new ScanPresenter(this,this);
        cityPresenter = new CityPresenter(this,this);
        // The user id is read from the default SPUtils store under "user_id".
        scanPresenter.getUserInfo(SPUtils.getInstance().getLong("user_id"));


        
    }



    @OnClick({R.id.iv_back, R.id.tv_select_birthday, R.id.tv_select_address})
    public void onClick(View view) {

        // When AntiShake.check reports true for this view id, the click is ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.tv_select_birthday:
                selectBirthday();
                break;
            case R.id.tv_select_address:
                // Address selection starts with a fetch; the picker opens later in setCityList,
                // and only if the list comes back non-empty.
                cityPresenter.getCityList();
                break;
        }
    }

    //显示申请提示框
    private void showApplyDialog(String realname,String identityNum,String phone) {
            // Only one confirmation dialog is kept; an earlier one is dismissed and cleared first.
            if (mDdialog != null) {
                mDdialog.dismiss();
                mDdialog = null;
            }

            View view = LayoutInflater.from(this).inflate(R.layout.dialog_standard, null);
            TextView dialog_title = view.findViewById(R.id.dialog_title);
            TextView dialog_content = view.findViewById(R.id.dialog_content);
            TextView tv_cancel = view.findViewById(R.id.tv_cancel);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View v_line = view.findViewById(R.id.v_line);

            dialog_title.setText("填写信息确认");
            dialog_content.setText("申请信息录入一次后，后续申请无需填写，请确认信息无误");
            tv_cancel.setText("取消");
            tv_sure.setText("确认");
            tv_sure.setTextColor(Color.parseColor("#30BE9E"));


            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDdialog.dismiss();
                }
            });
            // Name, ID and phone are captured when the dialog is built, but sex, region ids and
            // birthday are read from the fields when Confirm is tapped. The dialog closes right
            // after the request is sent, whatever its outcome.
            ClickUtils.applySingleDebouncing(tv_sure, view1 -> {
                if (scanPresenter != null) {
                    scanPresenter.bindDocWithScanCode(id, doctorId, realname, sex, provinceId, cityId, districtId, birthday, identityNum, phone);
                }
                mDdialog.dismiss();
            });

            mDdialog = DialogUtils.initDialog_custom_2(this,view);
            mDdialog.show();

    }

    @Override
    protected void initListener() {

        rg_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking a radio, by the user or by code in the ID watcher and setUserInfo, also
                // updates the sex field through this listener.
                switch (checkedId){
                    case R.id.rb_sex_men:
                        sex = 1;
                        break;
                    case R.id.rb_sex_women:
                        sex = 2;
                        break;

                    default: break;
                }
            }
        });

        //禁止输入框输入空格
        InputFilter[] filters = {new SpaceFilter(), new InputFilter.LengthFilter(11)};
        // The 18-character cap matches the length the ID watcher needs before it reads sex and
        // birthday from the number.
        InputFilter[] filters1 = {new SpaceFilter(), new InputFilter.LengthFilter(18)};
        et_patient_phone.setFilters(filters);
        et_identity_num.setFilters(filters1);

        et_patient_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true for an Enter key event so that no line break reaches the name;
                // other editor actions pass through.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });


        et_identity_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the earlier ID error message.
                if (error_message != null){
                error_message.setVisibility(View.GONE);}

                // Only while the ID row is shown: a full 18-character number that passes
                // StringUtils.isID reveals the sex and birthday rows and fills them from the
                // number, checking the matching radio and overwriting birthday.
                if (rl_identity_num.getVisibility() == View.VISIBLE) {
                    if (s.length() == 18 && StringUtils.isID(s.toString())) {
                        ll_patient_sex.setVisibility(View.VISIBLE);
                        ll_patient_birthday.setVisibility(View.VISIBLE);
                            if (getIdCardInfo(s.toString(), 2).equals("1")) {
                                rg_sex.check(R.id.rb_sex_men);
                            } else {
                                rg_sex.check(R.id.rb_sex_women);
                            }
                        tv_select_birthday.setText(getIdCardInfo(s.toString(), 1));
                        birthday = getIdCardInfo(s.toString(), 1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void bindDoctor(boolean success) {
        // On failure nothing happens and the screen stays open. On success the scan screen is
        // closed if still in the stack, and result code 200 is returned to the caller.
        if (success){
            if (App.isHere(QRScanActivity.class) != null){
                App.finishActivity(QRScanActivity.class);
            }
            setResult(200);
            finish();
        }
    }

    @Override
    public void setUserInfo(V2FamilyInfo v2FamilyInfo) {
        if (v2FamilyInfo != null) {
            // needAddInfo is called twice on the same profile; the two calls give the same answer,
            // so IsAddInfo and the branch below always agree.
            IsAddInfo = !needAddInfo(v2FamilyInfo);
            if (!needAddInfo(v2FamilyInfo)) {
                et_patient_name.setEnabled(false);
                rl_identity_num.setVisibility(View.GONE);
                ll_patient_phone.setVisibility(View.GONE);
                ll_patient_sex.setVisibility(View.GONE);
                ll_patient_birthday.setVisibility(View.GONE);
                ll_patient_address.setVisibility(View.GONE);
                tv_info.setVisibility(View.GONE);
                ll_first.setVisibility(View.VISIBLE);
            }else {
                et_patient_name.setEnabled(true);
                rl_identity_num.setVisibility(View.VISIBLE);
                ll_patient_phone.setVisibility(View.VISIBLE);
                ll_patient_sex.setVisibility(View.VISIBLE);
                ll_patient_birthday.setVisibility(View.VISIBLE);
                ll_patient_address.setVisibility(View.VISIBLE);
                tv_info.setVisibility(View.VISIBLE);
                ll_first.setVisibility(View.VISIBLE);
                ll_firsttwo.setVisibility(View.GONE);
            }
            // The rows' visibility is set before this point, so setting the ID text can fire the
            // watcher and fill sex and birthday from the number. The assignments below then
            // replace those values with the profile's own.
            et_patient_name.setText(v2FamilyInfo.getName());
            et_patient_phone.setText(v2FamilyInfo.getPhone());
            et_identity_num.setText(v2FamilyInfo.getIdentifyId());
            this.sex = v2FamilyInfo.getSex();
            this.provinceId = v2FamilyInfo.getProvinceId();
            this.cityId = v2FamilyInfo.getCityId();
            this.districtId = v2FamilyInfo.getCountyId();
            this.birthday = v2FamilyInfo.getBirth();

            et_patient_nametwo.setText(v2FamilyInfo.getName());
            et_patient_phonetwo.setText(v2FamilyInfo.getPhone());
            if (TextUtils.isEmpty(v2FamilyInfo.getIdentifyId())){
                rl_identity_numtwo.setVisibility(View.GONE);
            }else {
                et_identity_numtwo.setText(v2FamilyInfo.getIdentifyId());
            }

            // Only 1 and 2 map to a radio and a label; any other value leaves both untouched, and
            // the apply check still rejects values below 1.
            if (sex == 1){
                rg_sex.check(R.id.rb_sex_men);
                tv_sextwo_two.setText("男");

            }else if(sex == 2 ){
                rg_sex.check(R.id.rb_sex_women);
                tv_sextwo_two.setText("女");

            }

            // Names nest: the city is added only after a province and the county only after a
            // city, joined by single spaces, e.g. "P C D", "P C" or "P".
            address = "";
            if (!TextUtils.isEmpty(v2FamilyInfo.getProvinceName())) {
                address = v2FamilyInfo.getProvinceName();

                if (!TextUtils.isEmpty(v2FamilyInfo.getCityName())) {
                    address += " " + v2FamilyInfo.getCityName();

                    if (!TextUtils.isEmpty(v2FamilyInfo.getCountyName())) {
                        address += " " + v2FamilyInfo.getCountyName();
                    }
                }
            }

            if (address.equals("")) {
                ll_patient_addresstwo.setVisibility(View.GONE);
            } else {
                tv_select_addresstwo.setText(address);
            }

            tv_select_birthdaytwo.setText(birthday);
            tv_select_birthday.setText(birthday);
            tv_select_address.setText(address);




        } else {
            et_patient_name.setEnabled(true);
            et_patient_phone.setVisibility(View.VISIBLE);
            et_identity_num.setVisibility(View.VISIBLE);
            ll_patient_phone.setVisibility(View.VISIBLE);
            ll_patient_sex.setVisibility(View.VISIBLE);
            ll_patient_birthday.setVisibility(View.VISIBLE);
            ll_patient_address.setVisibility(View.VISIBLE);
            tv_info.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The remaining ScanContract.IView callbacks do nothing on this screen.
     */
    @Override
    public void getDoctorInfo() {

    }

    @Override
    public void getDoctorInfo(V2DoctorInfo patientInfo) {

    }

    @Override
    public void getDoctorInfoError() {

    }



    @Override
    public void addFriend() {

    }

    @Override
    public void getApplyFriends(String applications) {

    }


    /**
     * Returns true when the name, phone or birth is empty or sex is below 1. ID number and region
     * are not required, so a profile lacking only those counts as complete.
     */
    private boolean needAddInfo(V2FamilyInfo v2FamilyInfo) {
        if (TextUtils.isEmpty(v2FamilyInfo.getName())) {
            return true;
        }

        if (TextUtils.isEmpty(v2FamilyInfo.getPhone())) {
            return true;
        }
        if (v2FamilyInfo.getSex() < 1) {
            return true;
        }
        if (TextUtils.isEmpty(v2FamilyInfo.getBirth())) {
            return true;
        }
        return false;
    }



    private void selectBirthday() {
        BirthdayPicker picker = new BirthdayPicker(this);
        // 默认日期
        if (TextUtils.isEmpty(birthday)){
            // With no birthday yet, the picker opens on today's date.
            picker.setDefaultValue(DateEntity.today().getYear(),DateEntity.today().getMonth(),DateEntity.today().getDay());
        }else{
            // Expects three numeric parts, as onDatePicked produces: "Y-03-07" presets year Y,
            // month 3, day 7.
            String[] s = birthday.split("-");
            picker.setDefaultValue(Integer.parseInt(s[0]),Integer.parseInt(s[1]),Integer.parseInt(s[2]));
        }
        picker.setOnDatePickedListener(this);
        // 一般情况下使用日期选择器默认重置滚轮到最先位置，但这里因为上面有日期默认值，所以禁用重置
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.show();
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // Month and day are padded to two digits: year Y, month 3, day 7 gives "Y-03-07".
        birthday = year +"-"+ (month < 10 ? "0"+month : month) +"-"+ (day < 10 ? "0"+day : day);
        tv_select_birthday.setText(birthday);
        // The text color is changed once a value has been picked.
        tv_select_birthday.setTextColor(getColor(R.color.gray_0d1633));

    }

    @Override
    public void setCityList(String list) {
        // An empty result means the list could not be loaded; a toast replaces the picker.
        if (!TextUtils.isEmpty(list)) {
            selectAddress(list);
        }else {
            ToastUtils.show(R.string.get_address_list_error);
        }
    }

    /**
     * The raw list string from CityPresenter is passed straight to AddressPicker, with address
     * mode 0.
     */
    private void selectAddress(String list) {
        AddressPicker picker = new AddressPicker(this,list);
        picker.setAddressMode(0);
        if (!TextUtils.isEmpty(address)){
            // String.split drops trailing empty parts, so "P C " from onAddressPicked splits into
            // two parts and the county default becomes "".
            String[] s = address.split(" ");
            if (s.length == 1){
                picker.setDefaultValue(s[0], "", "");
            }else if (s.length == 2){
                picker.setDefaultValue(s[0], s[1], "");
            }else{
                picker.setDefaultValue(s[0], s[1], s[2]);
            }
        }
        picker.setOnAddressPickedListener(this);
        picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            @Override
            public void onLinkageSelected(Object first, Object second, Object third) {
                // While the wheels move, the title shows the three formatted items joined with no
                // separator.
                picker.getTitleView().setText(String.format("%s%s%s", picker.getFirstWheelView().formatItem(first), picker.getSecondWheelView().formatItem(second), picker.getThirdWheelView().formatItem(third)));
            }
        });
        picker.show();
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        // Every missing entity, code or name becomes "", so these fields are never null after a
        // pick.
        provinceId = (province != null && province.getCode() != null) ? province.getCode() : "";
        cityId = (city != null && city.getCode() != null) ? city.getCode() : "";
        districtId = (county != null && county.getCode() != null) ? county.getCode() : "";
        addrProvince = (province != null && province.getName() != null) ? province.getName() : "";
        addrCity = (city != null && city.getName() != null) ? city.getName() : "";
        addrDistrict = (county != null && county.getName() != null) ? county.getName() : "";
        // Always three parts joined by spaces, even if some are empty, which is the form
        // selectAddress later splits.
        address = addrProvince +" "+ addrCity +" "+ addrDistrict;
        tv_select_address.setText(address);
        tv_select_address.setTextColor(getColor(R.color.gray_0d1633));
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Meeting details are not used on this screen.
     */
    @Override
    public void setMeetingDetail(V2MeetingInfo meetingInfo, String tabId) {

    }

    /**
     * 根据身份编号，获取年龄，性别，生日
     *
     * @param code   身份号
     * @param mark   标记；1代表获取生日，2代表获取性别，3代表获取年龄
     *
     */
    public  String getIdCardInfo(String code, int mark) {
        int iAge = 0;
        String strSex = "";
        String returnCode = null;
        // 获取性别
        if (mark == 2) {
            // The 17th character (index 16) decides: an odd digit gives "1", which the watcher
            // maps to the men radio, and an even one gives "2"; a '3' there gives "1".
            int sex = Integer.parseInt(code.substring(16, 17));
            if ((sex % 2) == 1) {
                strSex = "1";// 男
            } else {
                strSex = "2";// 女
            }
            returnCode = strSex;
        }
        // 获取出生日期
        else if (mark == 1) {
            // Characters 7 to 14 are read as yyyyMMdd: an input of six chars, then "19900215",
            // then more gives "1990-02-15".
            String strYear = code.substring(6, 10); // 年份
            String strMonth = code.substring(10, 12); // 月份
            String strDay = code.substring(12, 14); // 日
            returnCode = strYear + "-" + strMonth + "-" + strDay;
        }
        // 获取年龄
        else if (mark == 3) {
            Calendar cal = Calendar.getInstance();
            int iCurrYear = cal.get(Calendar.YEAR);// 当前的年份
            int iCurrMonth = cal.get(Calendar.MONTH) + 1;// 从零开始
            int iCurrDay = cal.get(Calendar.DAY_OF_MONTH);

            String strYear = code.substring(6, 10);
            String strMonth = code.substring(10, 12);
            String strDay = code.substring(12, 14);

            // The age starts as the difference of years and drops by one if the birthday has not
            // come yet this year.
            iAge = iCurrYear - Integer.parseInt(strYear);
            // 判断生日，如果当然没有到生日的话，实际年龄就应该是-1
            if (Integer.parseInt(strMonth) > iCurrMonth
                    || (Integer.parseInt(strMonth) == iCurrMonth)
                    && Integer.parseInt(strDay) > iCurrDay) {
                iAge--;
            }

            // Ages of zero or below come back as "1"; a mark other than 1, 2 or 3 leaves
            // returnCode null.
            if (iAge > 0) {
                returnCode = String.valueOf(iAge);
            } else {
                returnCode = "1";
            }

        }
        return returnCode;
    }



}
