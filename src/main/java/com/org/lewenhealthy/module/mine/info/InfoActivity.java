/*
 * Edits the signed-in user's profile on one screen: nickname, real name, sex, birthday, region and
 * avatar. The V2DoctorInfo passed in the intent is the working copy. Text watchers, the sex radio
 * group, the date picker, the address picker and the avatar upload all write into it, and nothing
 * is read back from the views. Saving hands the collected values to InfoPresenter. Its success
 * callback caches the avatar, posts an EventInfo and closes the screen. While an avatar upload is
 * running, back() refuses to leave.
 */
package com.org.lewenhealthy.module.mine.info;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.common.CommonContract;
import com.org.lewenhealthy.common.CommonPresenter;
import com.org.lewenhealthy.common.city.CityContract;
import com.org.lewenhealthy.common.city.CityPresenter;
import com.org.lewenhealthy.model.CaseManagerBean;
import com.org.lewenhealthy.model.LocationBean;
import com.org.lewenhealthy.model.TaskPageBean;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2FileUpBean;
import com.org.lewenhealthy.model.event.EventInfo;
import com.org.lewenhealthy.module.mine.family.utils.AddressPicker;
import com.org.lewenhealthy.module.scan.BirthdayPicker;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.image.AppImageLoader;
import com.org.lewenhealthy.utils.permission.PermissionUtil;
import com.org.lewenhealthy.utils.picture.PictureSelectorInterface;
import com.org.lewenhealthy.utils.picture.PictureSelectorUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements several view contracts. Only the edit, upload, date, address and city-list callbacks
 * do work here.
 */
public class InfoActivity extends BaseActivity implements
        View.OnClickListener,
        CommonContract.IView, InfoContract.IView,
        OnDatePickedListener, OnAddressPickedListener,
        CityContract.IView {

    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.et_nickname)
    EditText et_nickname;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.rg_sex)
    RadioGroup rg_sex;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_error_upload)
    TextView tv_error_upload;
    @BindView(R.id.update_seek_progress)
    SeekBar update_seek_progress;
    @BindView(R.id.tv_select_birthday)
    TextView tv_select_birthday;
    @BindView(R.id.tv_select_address)
    TextView tv_select_address;
    private PermissionUtil permissionUtil;
    private Dialog dialog_post;
    private String path;
    /**
     * True from the start of an avatar upload until upSuccess or uploadError clears it. back()
     * checks it.
     */
    private boolean isUploading;
    /**
     * The single mutable copy of the profile. Save sends its fields, not the widgets' current
     * text.
     */
    private V2DoctorInfo patientInfo;
    private CommonPresenter presenter;
    private InfoPresenter infoPresenter;
    private CityPresenter cityPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_info;
    }

    @Override
    protected void initView() {
        permissionUtil = new PermissionUtil(this);
        // Falls back to an empty object when the "mineBean" extra is absent, so later code can
        // call its getters without a null check.
        patientInfo = (V2DoctorInfo) getIntent().getSerializableExtra("mineBean");
        if (patientInfo == null) {
            patientInfo = new V2DoctorInfo();
        }
        AppImageLoader.RoundImage(patientInfo.getAvatar(),
                R.mipmap.person_info_upload_head,
                R.mipmap.person_info_upload_head,
                iv_icon, 6);
        et_nickname.setText(TextUtils.isEmpty(patientInfo.getNickName()) ? "" : patientInfo.getNickName());
        et_name.setText(TextUtils.isEmpty(patientInfo.getRealName()) ? "" : patientInfo.getRealName());
        tv_phone.setText(patientInfo.getPhone());
        // Clearing first means any sex value other than 1 or 2 leaves both buttons unchecked.
        rg_sex.clearCheck();
        if (patientInfo.getSex() == 1) {
            rg_sex.check(R.id.rb_sex_men);
        } else if (patientInfo.getSex() == 2) {
            rg_sex.check(R.id.rb_sex_women);
        }
        if (!TextUtils.isEmpty(patientInfo.getBirthday())) {
            tv_select_birthday.setText(patientInfo.getBirthday());
        } else {
            tv_select_birthday.setText("");
        }
        // Joins only the leading parts that exist. Province "A", city "B" and no district give "A
        // B". A city without a province shows nothing.
        if (!TextUtils.isEmpty(patientInfo.getProvinceName())) {//有省份
            if (!TextUtils.isEmpty(patientInfo.getCityName())) {//有城市
                if (!TextUtils.isEmpty(patientInfo.getDistrictName())) {//有区
                    tv_select_address.setText(patientInfo.getProvinceName() + " " + patientInfo.getCityName() + " " + patientInfo.getDistrictName());
                } else {
                    tv_select_address.setText(patientInfo.getProvinceName() + " " + patientInfo.getCityName());
                }
            } else {
                tv_select_address.setText(patientInfo.getProvinceName());
            }
        } else {
            tv_select_address.setText("");
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Three presenters with separate jobs: presenter uploads the avatar, infoPresenter saves
        // the profile, cityPresenter fetches the region list.
        presenter = new CommonPresenter(this);
        infoPresenter = new InfoPresenter(this);
        cityPresenter = new CityPresenter(this, this);
    }

    @Override
    protected void initListener() {
        // Only the two buttons map to values, 1 for men and 2 for women. Any other checked id
        // leaves the stored sex unchanged.
        rg_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sex_men:
                        patientInfo.setSex(1);
                        break;
                    case R.id.rb_sex_women:
                        patientInfo.setSex(2);
                        break;
                }
            }
        });

        et_nickname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes a hardware Enter key event, which keeps these
                // single-value fields from acting on Enter. IME actions arrive without a KeyEvent
                // and fall through.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });

        et_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies every keystroke into the model, so a save always reflects what is typed.
                patientInfo.setNickName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                patientInfo.setRealName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.fl_camera, R.id.tv_save, R.id.tv_select_birthday, R.id.tv_select_address})
    @Override
    public void onClick(View view) {
        // Returns without acting when AntiShake.check flags this id, which drops rapid repeat
        // taps. The bound listeners add their own debouncing on top.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.fl_camera:
                pic_select();
                break;
            case R.id.tv_save://编辑信息
                if (patientInfo != null) {
                    // Nickname is the only required field. Other empty values are simply left out
                    // of the request by editInfo.
                    if (TextUtils.isEmpty(patientInfo.getNickName())) {
                        ToastUtils.show("昵称不能为空");
                        return;
                    }
                    infoPresenter.editInfo(
                            patientInfo.getNickName(),
                            patientInfo.getRealName(),
                            patientInfo.getAvatar(),
                            patientInfo.getSex(),
                            patientInfo.getBirthday(),
                            patientInfo.getProvinceId(),
                            patientInfo.getCityId(),
                            patientInfo.getDistrictId()
                    );
                } else {
                    ToastUtils.show("用户信息异常");
                }
                break;
            case R.id.tv_select_birthday:
                selectBirthday();
                break;
            case R.id.tv_select_address:
                // The picker is not opened here. It opens from setCityList once the region data
                // arrives.
                cityPresenter.getCityList();
                break;
        }
    }


    /**
     * 选择生日
     */
    private void selectBirthday() {
        BirthdayPicker wheelPicker = new BirthdayPicker(this);
        // Pre-selects the stored birthday only when it splits into exactly three parts.
        // "1990-03-07" gives 1990, 3, 7. Otherwise the picker starts on today.
        if (!TextUtils.isEmpty(patientInfo.getBirthday()) && patientInfo.getBirthday().split("-").length == 3) {
            String[] day = patientInfo.getBirthday().split("-");
            wheelPicker.setDefaultValue(Integer.parseInt(day[0]), Integer.parseInt(day[1]), Integer.parseInt(day[2]));
        } else {
            wheelPicker.setDefaultValue(DateEntity.today().getYear(), DateEntity.today().getMonth(), DateEntity.today().getDay());
        }
        wheelPicker.setOnDatePickedListener(this);
        wheelPicker.getWheelLayout().setResetWhenLinkage(false);
        wheelPicker.show();
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // Zero-pads month and day. 1990, 3, 7 becomes "1990-03-07", the same form selectBirthday
        // splits back apart.
        patientInfo.setBirthday(year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day));
        tv_select_birthday.setText(patientInfo.getBirthday());
        tv_select_birthday.setTextColor(getColor(R.color.gray_0d1633));
    }

    @Override
    public void setCityList(String text) {
        // An empty result means no region data, so the user gets an error toast instead of an
        // empty picker.
        if (!TextUtils.isEmpty(text)) {
            selectAddress(text);
        } else {
            ToastUtils.show(R.string.get_address_list_error);
        }
    }


    /**
     * 选择地址
     */
    private void selectAddress(String text) {
        AddressPicker picker = new AddressPicker(this, text);
        picker.setAddressMode(0);
        // Pre-selects the stored names and passes "" for missing lower levels. With no province,
        // the picker keeps its own default.
        if (!TextUtils.isEmpty(patientInfo.getProvinceName())) {//有省份
            if (!TextUtils.isEmpty(patientInfo.getCityName())) {//有城市
                if (!TextUtils.isEmpty(patientInfo.getDistrictName())) {//有区
                    picker.setDefaultValue(patientInfo.getProvinceName(), patientInfo.getCityName(), patientInfo.getDistrictName());
                } else {
                    picker.setDefaultValue(patientInfo.getProvinceName(), patientInfo.getCityName(), "");
                }
            } else {
                picker.setDefaultValue(patientInfo.getProvinceName(), "", "");
            }
        }
        picker.setOnAddressPickedListener(this);
        // Keeps the title in step with the wheels by joining the three currently selected items as
        // they move.
        picker.getWheelLayout().setOnLinkageSelectedListener((first, second, third) -> {
            picker.getTitleView().setText(String.format("%s%s%s",
                    picker.getFirstWheelView().formatItem(first),
                    picker.getSecondWheelView().formatItem(second),
                    picker.getThirdWheelView().formatItem(third)));
        });
        picker.show();
    }


    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        // A null entity or a null name or code is stored as "". Empty ids are later dropped from
        // the save request by editInfo.
        patientInfo.setProvinceName(province != null && province.getName() != null ? province.getName() : "");
        patientInfo.setCityName(city != null && city.getName() != null ? city.getName() : "");
        patientInfo.setDistrictName(county != null && county.getName() != null ? county.getName() : "");

        patientInfo.setProvinceId(province != null && province.getCode() != null ? province.getCode() : "");
        patientInfo.setCityId(city != null && city.getCode() != null ? city.getCode() : "");
        patientInfo.setDistrictId(county != null && county.getCode() != null ? county.getCode() : "");

        // Always joins all three names with spaces, unlike initView, which leaves out missing
        // parts.
        tv_select_address.setText(patientInfo.getProvinceName() + " " + patientInfo.getCityName() + " " + patientInfo.getDistrictName());
    }


    @Override
    public void upSuccess(V2FileUpBean fileUpBean) {
        // Clearing the flag lets back() work again. The returned link replaces the avatar, so a
        // save sends the uploaded image's link rather than the local file path shown in the
        // preview.
        isUploading = false;
        if (dialog_post != null) dialog_post.dismiss();
        update_seek_progress.setVisibility(View.GONE);
        patientInfo.setAvatar(fileUpBean.getLink());
        // Removes the picture selector's cached image files once they are no longer needed.
        PictureCacheManager.deleteCacheDirFile(this, SelectMimeType.ofImage());
    }

    @Override
    public void uploadError(int position) {
        // The avatar field keeps its earlier value, so a save after a failed upload sends the old
        // avatar.
        isUploading = false;
        if (dialog_post != null) dialog_post.dismiss();
        tv_error_upload.setVisibility(View.VISIBLE);
        update_seek_progress.setVisibility(View.GONE);
        ToastUtils.show(getString(R.string.load_icon_error));
    }


    @Override
    public void editSuccess() {
        // Caches the saved avatar under "user_icon" and broadcasts EventInfo(true) before closing.
        // back() still will not finish while an upload is running.
        SPUtils.getInstance().put("user_icon", patientInfo.getAvatar());
        EventBus.getDefault().post(new EventInfo(true));
        ToastUtils.show("保存成功");
        back();
    }

    @Override
    public void editError() {
        ToastUtils.show("保存失败");
    }


    //选择图片
    private void pic_select() {
        PictureSelectorUtils.selectPicture(1, null, true, new PictureSelectorInterface() {
            @Override
            public void pictureResult(List<LocalMedia> result) {
                // Only the first selected item is used.
                LocalMedia media = result.get(0);
                // Chooses the final file. Cropped but not compressed uses the crop path, untouched
                // uses the real path, and any compression uses the compressed path.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (!media.isCut() && !media.isCompressed()) {
                    // 原图
                    path = media.getRealPath();
                } else {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                }

                AppImageLoader.RoundImage(path,
                        R.mipmap.person_info_upload_head,
                        R.mipmap.person_info_upload_head,
                        iv_icon, 6);
                // Set before the request starts so back() is blocked for the whole upload.
                isUploading = true;
                tv_error_upload.setVisibility(View.GONE);
                update_seek_progress.setVisibility(View.VISIBLE);
                // The loading dialog is created once and reused for later uploads.
                if (dialog_post == null) {
                    dialog_post = DialogUtils.dialog_loading(InfoActivity.this, getString(R.string.load_ing));
                }
                dialog_post.show();
                presenter.upFile(new File(path), 0); // 上传图片
            }
        });
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        // Leaving is refused while an upload is running. The system back key and the back button
        // both come here.
        if (isUploading) {
            ToastUtils.show(R.string.load_ing_2);
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * The empty callbacks from here to the end satisfy the implemented view contracts. This screen
     * ignores those results.
     */
    @Override
    public void setList(V2CommonBean commonBeans) {

    }

    @Override
    public void setServiceImId(String keFu) {

    }

    @Override
    public void setSurveyUrl(String surveyUri) {

    }

    @Override
    public void setTaskPageList(ArrayList<TaskPageBean> tpl) {

    }

    @Override
    public void setLocationCode(LocationBean notices) {

    }

    @Override
    public void setCaseManagerBeanList(CaseManagerBean caseManagerBeanList) {
    }

    @Override
    public void setError(String text) {

    }
}
