/*
 * Lets the user add a new family member or edit an existing one, then sends the result to the
 * server through FamilyPresenter. initView reads the intent extras, fills the form in edit mode,
 * and mirrors each value into fields such as sex, birthday, address, the region ids and relation.
 * Text watchers and picker callbacks keep those fields and the save button's state current. The
 * address picker is shown only after CityPresenter returns the region JSON. On save, onClick
 * validates the form and then calls addFamily or editFamily; the presenter callbacks post an
 * EventFamily on EventBus and close the screen.
 */
package com.org.lewenhealthy.module.mine.family;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.annotation.AddressMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.DictConfig;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.common.city.CityContract;
import com.org.lewenhealthy.common.city.CityPresenter;
import com.org.lewenhealthy.model.DictBeans;
import com.org.lewenhealthy.model.V2FamilyInfo;
import com.org.lewenhealthy.model.V2FamilyInfoBean;
import com.org.lewenhealthy.model.event.EventFamily;
import com.org.lewenhealthy.module.mine.family.utils.AddressPicker;
import com.org.lewenhealthy.module.scan.BirthdayPicker;
import com.org.lewenhealthy.utils.SpaceFilter;
import com.org.lewenhealthy.utils.StringUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.CustomEditText;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is the callback target for the birthday, address and option pickers and the view
 * for both presenters, so every picked value and network result lands in one of its own methods.
 */
public class FamilyEditActivity extends BaseActivity implements FamilyContract.IView, OnDatePickedListener, OnAddressPickedListener, OnOptionPickedListener, CityContract.IView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.tv_delete_patient)
    TextView tv_delete_patient;

    @BindView(R.id.username)
    TextView username;

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.et_id_card)
    EditText et_id_card;

    @BindView(R.id.ll_select_sex)
    LinearLayout ll_select_sex;

    @BindView(R.id.ll_select_birthday)
    LinearLayout ll_select_birthday;

    @BindView(R.id.tv_birthday)
    TextView tv_birthday;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.et_patient_phone)
    EditText et_patient_phone;

    @BindView(R.id.cb_attendance)
    CheckBox cb_attendance;

    @BindView(R.id.rg_sex)
    RadioGroup rg_sex;

    @BindView(R.id.tv_relationship)
    TextView tv_relationship;

    @BindView(R.id.phone)
    TextView phone;

    @BindView(R.id.relationship)
    TextView relationship;

    @BindView(R.id.allergy)
    TextView allergy;

    @BindView(R.id.past_text)
    CustomEditText pastText;

    @BindView(R.id.allergy_text)
    CustomEditText allergyText;

    @BindView(R.id.family_text)
    CustomEditText familyText;

    @BindView(R.id.family_layout)
    LinearLayout familyLayout;

    @BindView(R.id.past_layout)
    LinearLayout pastLayout;

    @BindView(R.id.allergy_layout)
    LinearLayout allergyLayout;

    /**
     * Add or edit mode: 0, the default when the intent has no extras, means add. initView treats
     * any other value as edit, while the edit-only branches in onClick test for exactly 1.
     */
    private int family;
    /**
     * The record being edited, taken from the "data" extra. It supplies the prefilled values, the
     * baseline for the unchanged check on save, and the id used by edit and delete.
     */
    private V2FamilyInfo familyListBean;
    private boolean existSelf;
    private Spanned spannedText;
    private Spanned spannedTextPhone;
    private Spanned spannedTextRelationship;
    private Spanned spannedTextAllergy;

    /**
     * -1 until chosen, 1 for male, 2 for female. The radio group listener keeps it in sync,
     * including when the ID card watcher checks a button.
     */
    private int sex = -1;
    /**
     * Always in yyyy-MM-dd form when set, because selectBirthday splits it on "-" to preselect the
     * picker.
     */
    private String birthday = "";
    /**
     * Province, city and county names joined by single spaces. selectAddress splits on spaces to
     * preselect, and save compares this exact form against the record.
     */
    private String address = "";
    /**
     * Region codes sent with add and edit. They stay empty in add mode until an address is picked.
     */
    private String provinceId = "";
    private String cityId = "";
    private String countyId = "";
    private boolean setAttendance = false;
    /**
     * Relation dictionary key. -1 blocks saving and makes the relation picker default to its first
     * option; otherwise the value is also used as an index into relations and family_group.
     */
    private int relation = -1;
    /**
     * Labels indexed by relation code when the edit form is prefilled. A negative code falls back
     * to the last label.
     */
    private String[] relations = {"本人", "父母", "配偶", "子女", "亲戚", "朋友", "其他"};
    /**
     * Alpha and enabled state for the save button, written together by setSave: 0.4 with disabled,
     * or 1.0 with enabled.
     */
    private float bg = 0.4f;
    private boolean status = false;
    private FamilyPresenter familyPresenter;

    /**
     * Relation picker options, rebuilt from the dictionary each time the picker opens.
     */
    private List<String> family_group = new ArrayList<>();
    private CityPresenter cityPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_edit;
    }

    /**
     * Builds the form for add or edit mode and attaches the watchers that keep the save button and
     * the ID-derived fields current.
     */
    @Override
    protected void initView() {
        if (getIntent().getExtras() != null) {
            family = getIntent().getExtras().getInt("family", 0);
            existSelf = getIntent().getExtras().getBoolean("existSelf", false);
            familyListBean = (V2FamilyInfo) getIntent().getSerializableExtra("data");
        }
        // Starts with no sex radio checked, so add mode stays at sex -1 until the user or the ID
        // card watcher picks one.
        rg_sex.clearCheck();
        if (family == 0) {
            // The form is still empty here, so this leaves the save button dimmed and disabled.
            setSave();
            tv_title.setText(R.string.add_family);
            tv_birthday.setText(R.string.select);
            tv_address.setText(R.string.select);
            tv_relationship.setText(R.string.select);
            tv_birthday.setTextColor(FamilyEditActivity.this.getColor(R.color.gray_cfd1d9));
            tv_address.setTextColor(FamilyEditActivity.this.getColor(R.color.gray_cfd1d9));
            tv_relationship.setTextColor(FamilyEditActivity.this.getColor(R.color.gray_cfd1d9));
        } else {
            tv_title.setText(R.string.edit_family);
            // These setText calls run before the text watchers below are attached, so prefilling
            // does not trigger setSave or the ID card parsing.
            et_name.setText(familyListBean.getName());
            et_id_card.setText(familyListBean.getIdentifyId());
            et_patient_phone.setText(familyListBean.getPhone());
            // Only 1 and 2 check a radio button; any other stored value leaves both unchecked.
            if (familyListBean.getSex() == 1) {
                rg_sex.check(R.id.rb_sex_men);
                sex = 1;
            } else if (familyListBean.getSex() == 2) {
                rg_sex.check(R.id.rb_sex_women);
                sex = 2;
            }
            tv_birthday.setText(familyListBean.getBirth());
            // Joined with single spaces, the same form kept in address, so the unchanged check on
            // save matches when nothing is re-picked.
            tv_address.setText(familyListBean.getProvinceName() + " " + familyListBean.getCityName() + " " + familyListBean.getCountyName());
            cb_attendance.setChecked(familyListBean.getDefaultVisitor());
            pastText.setText(familyListBean.getPastIllnessHistory());
            allergyText.setText(familyListBean.getAllergyHistory());
            familyText.setText(familyListBean.getFamilyIllnessHistory());
            // The stored code indexes the label array; for example, code 3 shows the fourth label,
            // and any negative code shows the last one.
            tv_relationship.setText(familyListBean.getRelation() >= 0 ? relations[familyListBean.getRelation()] : relations[relations.length - 1]);
            tv_birthday.setTextColor(FamilyEditActivity.this.getColor(R.color.gray_464c5e));
            tv_address.setTextColor(FamilyEditActivity.this.getColor(R.color.gray_464c5e));
            tv_relationship.setTextColor(FamilyEditActivity.this.getColor(R.color.gray_464c5e));
            // Mirrors the record into the fields that pickers and listeners normally fill, so an
            // untouched field is resent with its original value on save.
            sex = familyListBean.getSex();
            birthday = familyListBean.getBirth();
            address = familyListBean.getProvinceName() + " " + familyListBean.getCityName() + " " + familyListBean.getCountyName();
            setAttendance = familyListBean.getDefaultVisitor();
            relation = familyListBean.getRelation();
            provinceId = familyListBean.getProvinceId();
            cityId = familyListBean.getCityId();
            countyId = familyListBean.getCountyId();
        }


        // Required-field labels get a red asterisk through an HTML font tag, rendered into a
        // Spanned below.
        String one = "姓名" + "<font color='#FF0000'>*</font>";

        String two = "手机" + "<font color='#FF0000'>*</font>";

        String three = "关系" + "<font color='#FF0000'>*</font>";

        String four = "过敏史" + "<font color='#FF0000'>*</font>";

        // The Html.fromHtml overload that takes a mode flag exists from API 24 onward, so older
        // devices use the single-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            spannedText = Html.fromHtml(one, Html.FROM_HTML_MODE_COMPACT);
            spannedTextPhone = Html.fromHtml(two, Html.FROM_HTML_MODE_COMPACT);
            spannedTextRelationship = Html.fromHtml(three, Html.FROM_HTML_MODE_COMPACT);
            spannedTextAllergy = Html.fromHtml(four, Html.FROM_HTML_MODE_COMPACT);

        } else {
            spannedText = Html.fromHtml(one);
            spannedTextPhone = Html.fromHtml(two);
            spannedTextRelationship = Html.fromHtml(three);
            spannedTextAllergy = Html.fromHtml(four);
        }

        username.setText(spannedText);
        phone.setText(spannedTextPhone);
        relationship.setText(spannedTextRelationship);
        allergy.setText(spannedTextAllergy);
        et_id_card.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A valid 18-digit ID card fills in sex and birthday automatically
                if (s.length() == 18 && StringUtils.isID(s.toString())) {
                    ll_select_sex.setVisibility(View.VISIBLE);
                    ll_select_birthday.setVisibility(View.VISIBLE);
                    // The 17th character's parity gives the sex. Checking a radio button fires the
                    // group listener, which is what actually updates the sex field.
                    if (getIdCardInfo(s.toString(), 2).equals("1")) {
                        rg_sex.check(R.id.rb_sex_men);
                    } else {
                        rg_sex.check(R.id.rb_sex_women);
                    }
                    tv_birthday.setTextColor(getColor(R.color.gray_464c5e));
                    // Characters 7 to 14 become the birth date, e.g. "19900307" in those positions
                    // gives "1990-03-07". This is the same format the birthday picker produces and
                    // parses.
                    tv_birthday.setText(getIdCardInfo(s.toString(), 1));
                    birthday = getIdCardInfo(s.toString(), 1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Name, phone and allergy edits recheck whether the required fields are filled. A
        // relationship change is handled in onOptionPicked instead.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setSave();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_patient_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setSave();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        allergyText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setSave();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both presenters are created here, and every click that reaches the server relies on them
        // existing.
        familyPresenter = new FamilyPresenter(this, this);
        cityPresenter = new CityPresenter(this, this);

        // When the multi-line field can scroll either way, the parent is told not to intercept the
        // touch, so the drag scrolls the text rather than the page. Returning false keeps the
        // field's normal touch handling, such as cursor placement.
        pastText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean canScroll = pastText.canScrollVertically(1) || pastText.canScrollVertically(-1);
                if (canScroll) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        allergyText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean canScroll = allergyText.canScrollVertically(1) || allergyText.canScrollVertically(-1);
                if (canScroll) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        familyText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean canScroll = familyText.canScrollVertically(1) || familyText.canScrollVertically(-1);
                if (canScroll) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
    }

    @Override
    protected void initListener() {
        // SpaceFilter on both fields, with length caps of 11 for the phone and 18 for the ID card.
        // The ID card cap means the watcher's length-18 test is met only at full length.
        InputFilter[] filters = {new SpaceFilter(), new InputFilter.LengthFilter(11)};
        InputFilter[] filters1 = {new SpaceFilter(), new InputFilter.LengthFilter(18)};
        et_id_card.setFilters(filters1);
        et_patient_phone.setFilters(filters);

        // Any id other than the two buttons, such as the -1 from clearCheck, leaves sex unchanged.
        rg_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sex_men:
                        sex = 1;
                        break;
                    case R.id.rb_sex_women:
                        sex = 2;
                        break;
                }
            }
        });
        cb_attendance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setAttendance = isChecked;
            }
        });
    }

    /**
     * Handles navigation, picker launches, delete and save for the form.
     */
    @OnClick({R.id.iv_back, R.id.ll_select_address, R.id.ll_select_relationship, R.id.ll_select_birthday, R.id.ll_select_sex, R.id.tv_save, R.id.tv_delete_patient})
    public void onClick(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_select_birthday:
                selectBirthday();
                break;
            case R.id.ll_select_address:
                // Nothing is shown yet; the address picker opens in setCityList once the region
                // JSON arrives.
                cityPresenter.getCityList();
                break;
            case R.id.ll_select_relationship:
                // In edit mode, a record whose label shows the self relation cannot be reassigned;
                // the user gets a toast instead of the picker.
                if (family == 1 && tv_relationship.getText().toString().equals("本人")) {
                    ToastUtils.show("暂不支持更换本人关系");
                } else {
                    selectRelation();
                }
                break;
            case R.id.tv_delete_patient:
                // Needs familyListBean, so it only works in edit mode. Success arrives in
                // deleteFamily, which notifies listeners and closes.
                familyPresenter.deleteFamily(familyListBean.getId(), -1);
                break;
            case R.id.tv_save:

                // Checks run in this order: name, relation, allergy history, phone present, phone
                // format. The first failure shows a toast and stops the save. ID card, sex,
                // birthday and address are not required.
                if (TextUtils.isEmpty(et_name.getText().toString())) {
                    ToastUtils.show(R.string.toast_name_empty);
                } else {
                    if (relation == -1) {
                        ToastUtils.show(R.string.toast_relation_empty);
                    } else {
                        if (TextUtils.isEmpty(allergyText.getText().toString())) {
                            ToastUtils.show("过敏病史不能为空");
                        } else {
                            if (TextUtils.isEmpty(et_patient_phone.getText().toString())) {
                                ToastUtils.show(R.string.toast_phone_empty);
                            } else {
                                if (!RegexUtils.isMobileSimple(et_patient_phone.getText().toString())) {
                                    ToastUtils.show(R.string.toast_phone_isMobileExact);
                                } else {
                                    // In edit mode, the current values are compared against the
                                    // record before anything is sent.
                                    if (family == 1) {
                                        // Nothing changed: just close without saving
                                        if (et_name.getText().toString().equals(familyListBean.getName())
                                                && et_id_card.getText().toString().equals(familyListBean.getIdentifyId())
                                                && et_patient_phone.getText().toString().equals(familyListBean.getPhone())
                                                && relation == familyListBean.getRelation()
                                                && sex == familyListBean.getSex()
                                                && birthday.equals(familyListBean.getBirth())
                                                && address.equals(familyListBean.getProvinceName() + " " + familyListBean.getCityName() + " " + familyListBean.getCountyName())
                                                && setAttendance == familyListBean.getDefaultVisitor()
                                                && pastText.getText().toString().equals(familyListBean.getPastIllnessHistory())
                                                && allergyText.getText().toString().equals(familyListBean.getAllergyHistory())
                                                && familyText.getText().toString().equals(familyListBean.getFamilyIllnessHistory())) {
                                            finish();
                                        } else {
                                            // Region ids come from the record unless
                                            // onAddressPicked replaced them, so an unchanged
                                            // address is resent as it was.
                                            familyPresenter.editFamily(familyListBean.getId(), et_name.getText().toString(), et_id_card.getText().toString(), sex, birthday, provinceId, cityId, countyId, setAttendance, relation, et_patient_phone.getText().toString(),
                                                    pastText.getText().toString(), allergyText.getText().toString(), familyText.getText().toString());
                                        }
                                    } else {
                                        familyPresenter.addFamily(et_name.getText().toString(), et_id_card.getText().toString(), sex, birthday, provinceId, cityId, countyId, setAttendance, relation, et_patient_phone.getText().toString(),
                                                pastText.getText().toString(), allergyText.getText().toString(), familyText.getText().toString());
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Enables saving only when name, phone and allergy history are non-empty and the relationship
     * label no longer reads the literal "请选择" text. The button is set to 1.0 alpha when enabled
     * and 0.4 when disabled.
     */
    public void setSave() {
        if (et_name.getText().toString().equals("") || et_patient_phone.getText().toString().equals("") || tv_relationship.getText().toString().equals("请选择") || allergyText.getText().toString().equals("")) {
            bg = 0.4f;
            status = false;
        } else {
            bg = 1.0f;
            status = true;
        }
        tv_save.setEnabled(status);
        tv_save.setAlpha(bg);
    }

    /**
     * Part of the shared view contract; this screen does not show a list, so it does nothing.
     */
    @Override
    public void setFamilyList(V2FamilyInfoBean list) {

    }

    @Override
    public void setFamilyListError() {

    }

    /**
     * Posts EventFamily(true) so subscribers can refresh their family data, then closes. The
     * position argument is ignored.
     */
    @Override
    public void deleteFamily(int position) {
        EventBus.getDefault().post(new EventFamily(true));
        finish();
    }

    /**
     * Same notification and close as deleteFamily, once the presenter reports a successful save.
     */
    @Override
    public void addFamily() {
        EventBus.getDefault().post(new EventFamily(true));
        finish();
    }


    /**
     * The list is cleared first because each open appends every dictionary entry again; without
     * the clear, options would be duplicated.
     */
    private void selectRelation() {
        if (family_group.size() > 0) {
            family_group.clear();
        }
        OptionPicker picker = new OptionPicker(this);
        for (int i = 0; i < DictConfig.getFamily_group().size(); i++) {
            family_group.add(((DictBeans) DictConfig.getFamily_group().get(i)).getDictValue());
        }
        picker.setData(family_group);
        if (relation == -1) {
            if (family_group.size() >= 1) {
                picker.setDefaultValue(family_group.get(0));
                picker.getTitleView().setText(family_group.get(0));
            }
        } else {
            // Uses the relation key directly as a list position, so it relies on dictionary keys
            // matching the dictionary's order, e.g. key 2 preselects the third option.
            picker.setDefaultValue(family_group.get(relation));
            picker.getTitleView().setText(family_group.get(relation));
        }

        picker.setOnOptionPickedListener(this);
        // Keeps the picker title showing the item currently under the wheel as it scrolls.
        picker.getWheelLayout().setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                picker.getTitleView().setText(picker.getWheelView().formatItem(position));
            }
        });
        picker.show();
    }

    /**
     * Maps the picked label back to its dictionary key by linear search and parses the key as an
     * int. If no label matches, relation keeps its previous value while the text still changes.
     */
    @Override
    public void onOptionPicked(int position, Object item) {
        for (int i = 0; i < DictConfig.getFamily_group().size(); i++) {
            if (((DictBeans) DictConfig.getFamily_group().get(i)).getDictValue().equals((item))) {
                System.out.println(((DictBeans) DictConfig.getFamily_group().get(i)).getDictKey() + "获取key");
                relation = Integer.parseInt(((DictBeans) DictConfig.getFamily_group().get(i)).getDictKey());
                break;
            }
        }
        tv_relationship.setText((String) item);
        tv_relationship.setTextColor(getColor(R.color.gray_464c5e));
        setSave();
    }

    /**
     * Preselects the stored birthday or, if none is set, today. For example, "1990-03-07" splits
     * into 1990, 3 and 7.
     */
    private void selectBirthday() {
        BirthdayPicker birthdayPicker = new BirthdayPicker(this);
        if (TextUtils.isEmpty(birthday)) {
            birthdayPicker.setDefaultValue(DateEntity.today().getYear(), DateEntity.today().getMonth(), DateEntity.today().getDay());
        } else {
            String[] ss = birthday.split("-");
            birthdayPicker.setDefaultValue(Integer.parseInt(ss[0]), Integer.parseInt(ss[1]), Integer.parseInt(ss[2]));
        }
        birthdayPicker.setOnDatePickedListener(this);
        birthdayPicker.getWheelLayout().setResetWhenLinkage(false);
        birthdayPicker.show();
    }

    /**
     * Zero-pads the month and day, so 1990, 3 and 7 become "1990-03-07", matching both the
     * ID-derived format and what selectBirthday parses.
     */
    @Override
    public void onDatePicked(int year, int month, int day) {
        birthday = year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
        tv_birthday.setText(birthday);
        tv_birthday.setTextColor(getColor(R.color.gray_464c5e));
    }

    /**
     * An empty JSON response shows an error toast and no picker.
     */
    @Override
    public void setCityList(String json) {
        if (!TextUtils.isEmpty(json)) {
            selectAddress(json);
        } else {
            ToastUtils.show(R.string.get_address_list_error);
        }

    }

    /**
     * Preselects from the stored address by its space-separated parts, passing empty strings for
     * missing levels. Any exception from setDefaultValue is swallowed so the picker still opens.
     */
    private void selectAddress(String json) {
        AddressPicker addressPicker = new AddressPicker(this, json);
        addressPicker.setAddressMode(AddressMode.PROVINCE_CITY_COUNTY);
        if (!TextUtils.isEmpty(address)) {
            String[] as = address.split(" ");
            try {
                // String.split drops trailing empty parts. For example, "Prov City " (no county)
                // yields two parts and takes the two-value branch.
                if (as.length == 1) {
                    addressPicker.setDefaultValue(as[0], "", "");
                } else if (as.length == 2) {
                    addressPicker.setDefaultValue(as[0], as[1], "");
                } else {
                    addressPicker.setDefaultValue(as[0], as[1], as[2]);
                }
            } catch (Exception e) {

            }
        }
        addressPicker.setOnAddressPickedListener(this);
        addressPicker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            @Override
            public void onLinkageSelected(Object firstItem, Object secondItem, Object thirdItem) {
                addressPicker.getTitleView().setText(String.format("%s%s%s", addressPicker.getFirstWheelView().formatItem(firstItem), addressPicker.getSecondWheelView().formatItem(secondItem), addressPicker.getThirdWheelView().formatItem(thirdItem)));
            }
        });
        addressPicker.show();
    }

    /**
     * A null entity or name becomes an empty string, so address always holds exactly two spaces.
     * The region codes follow the same null rule.
     */
    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        address = (province != null && province.getName() != null) ? province.getName() : "";
        address += " ";
        address += (city != null && city.getName() != null) ? city.getName() : "";
        address += " ";
        address += (county != null && county.getName() != null) ? county.getName() : "";
        tv_address.setText(address);
        tv_address.setTextColor(getColor(R.color.gray_464c5e));
        provinceId = (province != null && province.getCode() != null) ? province.getCode() : "";
        cityId = (city != null && city.getCode() != null) ? city.getCode() : "";
        countyId = (county != null && county.getCode() != null) ? county.getCode() : "";
    }

    // type 1: birth date (yyyy-MM-dd), 2: sex ("1" male, "2" female), 3: age in years (at least 1)
    public String getIdCardInfo(String idcard, int type) {
        // Assumes an 18-character input whose characters at the sliced positions are digits. Any
        // type other than 1, 2 or 3 returns null.
        if (type == 1) {
            return idcard.substring(6, 10) + "-" + idcard.substring(10, 12) + "-" + idcard.substring(12, 14);
        } else if (type == 2) {
            int sex = Integer.parseInt(idcard.substring(16, 17));
            if (sex % 2 == 1) {
                return "1";
            } else {
                return "2";
            }
        } else if (type == 3) {

            Calendar cal = Calendar.getInstance();
            int currentYear = cal.get(Calendar.YEAR);
            int currentMonth = cal.get(Calendar.MONTH) + 1;
            int currentDay = cal.get(Calendar.DATE);

            int year = Integer.parseInt(idcard.substring(6, 10));
            int month = Integer.parseInt(idcard.substring(10, 12));
            int day = Integer.parseInt(idcard.substring(12, 14));
            int age = currentYear - year;

            // Subtracts a year when this year's birthday has not yet come, e.g. born in December
            // and checked in June thirty calendar years later gives 29.
            if (month > currentMonth || (month == currentMonth && day > currentDay)) {
                age = age - 1;
            }
            // Ages of zero or less are raised to 1, so a birth in the current year reports 1.
            if (age <= 0) {
                age = 1;
            }
            return String.valueOf(age);
        }
        return null;
    }
}
