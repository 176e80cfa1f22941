/*
 * Binds a vertical timeline of case-record entries, where each entry's view type selects one of
 * the layouts registered in the constructor and convert fills that layout. For each row, convert
 * does four things in order. It toggles the top connector line and writes a date-plus-title
 * header. It switches on the view type to build either the body text or a nested RecyclerView. It
 * sets the badge text and colours from the doctor name and user type. Finally, it attaches a
 * whole-row click handler for most business types. Every tap is forwarded through the one listener
 * field, which may be null, so each click lambda checks it before calling.
 */
package com.org.lewenhealthy.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DensityUtil;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.V2CaseRecordInfo;
import com.org.lewenhealthy.model.V2HIMInfo;
import com.org.lewenhealthy.utils.DateUtil;
import com.org.lewenhealthy.views.LinearSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 病例记录列表适配器
 */
public class CaseRecordAdapter extends BaseMultiItemQuickAdapter<V2CaseRecordInfo, BaseViewHolder> implements LoadMoreModule {
    /**
     * Tap callbacks for the timeline. itemClick receives the tapped view and the outer record
     * bound to that row. itemTypeClick is raised only from entries of the nested list in a type-7
     * row, and it carries the nested entry instead of the outer record.
     */
    public interface onItemTypeClickListener {
        void itemClick(View view, V2CaseRecordInfo info);

        void itemTypeClick(View view, V2CaseRecordInfo info);
    }

    /**
     * One listener is shared by every bound row and stays null until the setter runs. The click
     * lambdas read this field at tap time rather than capturing its value, so setting it after
     * rows are bound still takes effect, and taps made while it is null are ignored.
     */
    private onItemTypeClickListener listener;

    public void setOnItemTypeClickListener(onItemTypeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Registers a layout for each view type from 0 to 11. Types 4, 7, 9 and 10 get their own
     * layouts, which hold the nested list and tap views that their convert branches look up by id.
     * All other types share adapter_case_record, so their branches only use the views that layout
     * provides.
     */
    public CaseRecordAdapter(List<V2CaseRecordInfo> data) {
        super(data);
        addItemType(0, R.layout.adapter_case_record);
        addItemType(1, R.layout.adapter_case_record);
        addItemType(2, R.layout.adapter_case_record);
        addItemType(3, R.layout.adapter_case_record);
        addItemType(4, R.layout.adapter_case_record_him);
        addItemType(5, R.layout.adapter_case_record);
        addItemType(6, R.layout.adapter_case_record);
        addItemType(7, R.layout.adapter_case_record_case);
        addItemType(8, R.layout.adapter_case_record);
        addItemType(9, R.layout.adapter_case_record_reports);
        addItemType(10, R.layout.adapter_case_record_reactions);
        addItemType(11, R.layout.adapter_case_record);
    }

    /**
     * Runs for every row as it is bound or rebound on a recycled holder. The header, badge and
     * row-click steps outside the try run for every view type; only the body switch is
     * type-specific.
     */
    @Override
    protected void convert(BaseViewHolder helper, V2CaseRecordInfo item) {
        //第一条隐藏顶部连线
        if (helper.getBindingAdapterPosition() == 0) {
            // Both branches are needed because holders are recycled. If only the first row hid the
            // line, a holder first bound at position 0 and later reused further down would keep
            // its top line hidden.
            helper.setVisible(R.id.v_line_top, false);
        } else {
            helper.setVisible(R.id.v_line_top, true);
        }

        // A time in the form yyyy-MM-dd HH:mm:ss is reduced to month/day, then followed by two
        // spaces and the label from getBizName. Without a time, the placeholder " -:-" takes the
        // date's place, so the business label is always shown.
        if (!TextUtils.isEmpty(item.getTime())) {
            helper.setText(R.id.tv_title, DateUtil.formatString(item.getTime(), "yyyy-MM-dd HH:mm:ss", "MM/dd") + "  " + getBizName(item.getBizType()));
        } else {
            helper.setText(R.id.tv_title, " -:-  " + getBizName(item.getBizType()));
        }
        // Any exception thrown in the body switch is printed to standard output and swallowed. The
        // badge and row-click steps below still run for that row, and the body views keep whatever
        // was set before the failing call.
        try {
            //设置内容
            switch (helper.getItemViewType()) {
                // Builds three labelled sections (diagnosis, chief complaint, past history)
                // separated by blank lines, with 无 standing in for any empty value. For example,
                // diagnosis "X" with the other two empty gives "【诊断】  X", a blank line, "【主诉】  无",
                // a blank line, "【既往史】  无". A null bizContent leaves tv_content as it was.
                case 0:
                    // This row has neither a status tag nor a message icon, so both are hidden
                    // explicitly; the shared layout may arrive on a holder last used by a type
                    // that showed them.
                    helper.setGone(R.id.tv_status, true);
                    helper.setGone(R.id.iv_msg, true);
                    if (item.getBizContent() != null) {
                        String diag = item.getBizContent().getDiagName();
                        String zhuSu = item.getBizContent().getChiefComplaint();
                        String jiWang = item.getBizContent().getPastIllnessHistory();
                        String rootTxt = "";
                        if (!TextUtils.isEmpty(diag)) {
                            rootTxt = rootTxt + "【诊断】  " + diag + "\n\n";
                        } else {
                            rootTxt = rootTxt + "【诊断】  无\n\n";
                        }
                        if (!TextUtils.isEmpty(zhuSu)) {
                            rootTxt = rootTxt + "【主诉】  " + zhuSu + "\n\n";
                        } else {
                            rootTxt = rootTxt + "【主诉】  无\n\n";
                        }
                        if (!TextUtils.isEmpty(jiWang)) {
                            rootTxt = rootTxt + "【既往史】  " + jiWang;
                        } else {
                            rootTxt = rootTxt + "【既往史】  无";
                        }
                        helper.setText(R.id.tv_content, rootTxt);
                    }
                    break;
                // When a remind date exists, it is passed through DateUtil.formatToChineseDate and
                // placed inside a sentence saying the patient will be reminded of the revisit on
                // that date. Without a date, only the generic follow-up-advice label is shown.
                case 1:
                    helper.setGone(R.id.tv_status, true);
                    helper.setGone(R.id.iv_msg, true);
                    if (item.getBizContent() != null) {
                        String reviewTime = item.getBizContent().getRemindDate();
                        if (!TextUtils.isEmpty(reviewTime)) {
                            helper.setText(R.id.tv_content, "将于" + DateUtil.formatToChineseDate(reviewTime) + "提醒患者复诊");
                        } else {
                            helper.setText(R.id.tv_content, "复诊建议");
                        }
                    }
                    break;
                // A finish value of exactly 0 hides the status tag, and any other value shows it.
                // The content line is the questionnaire name, set directly without an empty-value
                // fallback.
                case 2:
                    if (item.getBizContent() != null) {
                        if (item.getBizContent().getFinish() == 0) {
                            helper.getView(R.id.tv_status).setVisibility(View.GONE);
                        } else {
                            helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                        }
                        helper.setText(R.id.tv_content, item.getBizContent().getName());
                    }
                    break;
                // The text starts from the "no disease name" default and is replaced, not appended
                // to, when a name exists. Family history counts as present only for the value 1;
                // every other value prints 无. The description falls back to 暂无 when empty.
                case 3:
                    helper.setGone(R.id.tv_status, true);
                    helper.setGone(R.id.iv_msg, true);
                    if (item.getBizContent() != null) {
                        String diseaseName = item.getBizContent().getDiseaseName();
                        String diseaseDescription = item.getBizContent().getDiseaseDescription();
                        String pingGu = "【病种名称】暂无\n\n";
                        if (!TextUtils.isEmpty(diseaseName)) {
                            pingGu = "【病种名称】" + diseaseName + "\n\n";
                        }
                        if (item.getBizContent().getPatientFamilyHistory() == 1) {
                            pingGu = pingGu + "【家族史】有\n\n";
                        } else {
                            pingGu = pingGu + "【家族史】无\n\n";
                        }
                        if (!TextUtils.isEmpty(diseaseDescription)) {
                            pingGu = pingGu + "【病情描述】" + diseaseDescription;
                        } else {
                            pingGu = pingGu + "【病情描述】暂无";
                        }
                        helper.setText(R.id.tv_content, pingGu);
                    }
                    break;
                // A null or empty treatment list hides the nested list and shows one placeholder
                // line in tv_content instead. Otherwise the roles swap: tv_content is hidden, and
                // each treatment becomes a V2HIMInfo whose display name comes from treatType and
                // whose remark is kept, or replaced by 暂无备注 when null or empty.
                case 4:
                    if (item.getBizContent() != null) {
                        ArrayList<V2HIMInfo> data = new ArrayList<>();
                        if (item.getBizContent().getTrateList() == null || item.getBizContent().getTrateList().size() == 0) {

                            helper.setGone(R.id.rl_him, true);
                            helper.setVisible(R.id.tv_content, true);
                            helper.setText(R.id.tv_content, "【手术】暂无备注");
                        } else {
                            helper.setVisible(R.id.rl_him, true);
                            helper.setGone(R.id.tv_content, true);
                            for (int i = 0; i < item.getBizContent().getTrateList().size(); i++) {
                                V2HIMInfo info1 = new V2HIMInfo();
                                // treatType values 1 to 19 map to fixed treatment or examination
                                // labels. Any other value matches no case and leaves info1's name
                                // unset while its remark is still filled.
                                switch (item.getBizContent().getTrateList().get(i).getTreatType()) {
                                    case 1:
                                        info1.setName("手术");
                                        break;
                                    case 2:
                                        info1.setName("化疗");
                                        break;
                                    case 3:
                                        info1.setName("靶向");
                                        break;
                                    case 4:
                                        info1.setName("放疗");
                                        break;
                                    case 5:
                                        info1.setName("免疫治疗");
                                        break;
                                    case 6:
                                        info1.setName("替代疗法");
                                        break;
                                    case 7:
                                        info1.setName("辅助疗法");
                                        break;
                                    case 8:
                                        info1.setName("治疗通用记录");
                                        break;
                                    case 9:
                                        info1.setName("病理检查");
                                        break;
                                    case 10:
                                        info1.setName("肿瘤分期");
                                        break;
                                    case 11:
                                        info1.setName("影像检查");
                                        break;
                                    case 12:
                                        info1.setName("常规检查");
                                        break;
                                    case 13:
                                        info1.setName("出院记录");
                                        break;
                                    case 14:
                                        info1.setName("基因检测信息");
                                        break;
                                    case 15:
                                        info1.setName("标志物信息");
                                        break;
                                    case 16:
                                        info1.setName("PD-L1信息");
                                        break;
                                    case 17:
                                        info1.setName("TMB信息");
                                        break;
                                    case 18:
                                        info1.setName("MSI信息");
                                        break;
                                    case 19:
                                        info1.setName("检查通用记录");
                                        break;
                                }
                                info1.setRemark(item.getBizContent().getTrateList().get(i).getRemark() != null && !item.getBizContent().getTrateList().get(i).getRemark().isEmpty() ? item.getBizContent().getTrateList().get(i).getRemark() : "暂无备注");
                                data.add(info1);
                            }
                            // A new V2HIMAdapter is created on every bind of this row and receives
                            // the same list both at construction and through setList.
                            V2HIMAdapter adapter1 = new V2HIMAdapter(data);
                            RecyclerView recyclerView1 = helper.getView(R.id.rl_him);
                            // Item decorations stay on a reused RecyclerView across binds. Adding
                            // one only when none exist keeps the spacing from stacking up each
                            // time the row is rebound.
                            if (recyclerView1.getItemDecorationCount() == 0) {
                                // The value 10 is passed unchanged here, whereas the type-7 branch
                                // converts 6dp to pixels before creating its decoration.
                                LinearSpaceItemDecoration spaceItemDecoration = new LinearSpaceItemDecoration(10);
                                recyclerView1.addItemDecoration(spaceItemDecoration);
                            }
                            recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
                            recyclerView1.setAdapter(adapter1);
                            adapter1.setList(data);
                        }
                        // In this layout the view with id view is the tap target that reports the
                        // outer record. The whole-row handler at the end of convert is skipped
                        // only for business types 7, 9 and 10.
                        helper.getView(R.id.view).setOnClickListener(view -> {
                            if (listener != null) {
                                listener.itemClick(view, item);
                            }
                        });
                    }
                    break;
                // Produces the same three-section text as type 3, but reads the disease name,
                // family history and description from the nested patient entity rather than
                // directly from bizContent.
                case 5:
                    helper.setGone(R.id.iv_msg, true);
                    helper.setGone(R.id.tv_status, true);
                    if (item.getBizContent() != null) {
                        String diseaseName = item.getBizContent().getPatientEntity().getDiseaseName();
                        String diseaseDescription = item.getBizContent().getPatientEntity().getDiseaseDescription();
                        String pingGu = "【病种名称】暂无\n\n";
                        if (!TextUtils.isEmpty(diseaseName)) {
                            pingGu = "【病种名称】" + diseaseName + "\n\n";
                        }
                        if (item.getBizContent().getPatientEntity().getPatientFamilyHistory() == 1) {
                            pingGu = pingGu + "【家族史】有\n\n";
                        } else {
                            pingGu = pingGu + "【家族史】无\n\n";
                        }
                        if (!TextUtils.isEmpty(diseaseDescription)) {
                            pingGu = pingGu + "【病情描述】" + diseaseDescription;
                        } else {
                            pingGu = pingGu + "【病情描述】暂无";
                        }
                        helper.setText(R.id.tv_content, pingGu);
                    }
                    break;
                // Joins the condition description and the AI diagnosis result with a blank line
                // between them, replacing either with 无 when it is null or empty.
                case 6:
                    helper.setGone(R.id.iv_msg, true);
                    helper.setGone(R.id.tv_status, true);
                    if (item.getBizContent() != null) {
                        String diseaseDescription = item.getBizContent().getDiseaseDescription();
                        String result = item.getBizContent().getResult();
                        String ai = "";
                        if (!TextUtils.isEmpty(diseaseDescription)) {
                            ai = ai + "【病情描述】  " + diseaseDescription + "\n\n";
                        } else {
                            ai = ai + "【病情描述】  无\n\n";
                        }
                        if (!TextUtils.isEmpty(result)) {
                            ai = ai + "【AI诊断】  " + result;
                        } else {
                            ai = ai + "【AI诊断】  无";
                        }
                        helper.setText(R.id.tv_content, ai);
                    }
                    break;
                // Shows the follow-up name, then lists the record's content entries in a nested
                // list that gets a fresh adapter on each bind. Taps inside that list reach
                // itemTypeClick with the nested entry, not the outer record.
                case 7:
                    if (item.getBizContent() != null) {
                        helper.setText(R.id.tv_content, item.getBizContent().getCaseFollowupName());
                        CaseRecordCaseAdapter adapter1 = new CaseRecordCaseAdapter(item.getBizContent().getContentList());
                        RecyclerView recyclerView1 = helper.getView(R.id.rv_case);
                        recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
                        if (recyclerView1.getItemDecorationCount() == 0) {
                            // The 6dp spacing is converted to pixels for the current screen
                            // density before the decoration is built.
                            LinearSpaceItemDecoration spaceItemDecoration = new LinearSpaceItemDecoration(ConvertUtils.dp2px(6));
                            recyclerView1.addItemDecoration(spaceItemDecoration);
                        }

                        recyclerView1.setAdapter(adapter1);
                        adapter1.setList(item.getBizContent().getContentList());
                        adapter1.setOnItemTypeClickListener((view, info) -> {
                            if (listener != null) {
                                listener.itemTypeClick(view, info);
                            }
                        });
                    }
                    break;
                case 8:
                    // These two views are hidden for this type, just as in the other branches that
                    // do not use them.
                    helper.setGone(R.id.iv_msg, true);
                    helper.setGone(R.id.tv_status, true);
                    TextView tv = helper.getView(R.id.tv_content);
                    // Limits the text to three lines with a trailing ellipsis. These calls sit
                    // before the null check, so they apply to the view even when bizContent is
                    // null.
                    tv.setMaxLines(3);
                    tv.setEllipsize(TextUtils.TruncateAt.END);
                    if (item.getBizContent() != null) {
                        String custom = item.getBizContent().getRecord();
                        if (!TextUtils.isEmpty(custom)) {
                            custom = "【日常描述】  " + custom;
                        } else {
                            custom = "【日常描述】  无";
                        }
                        helper.setText(R.id.tv_content, custom);

                    }
                    break;
                // Hides the text line and shows pictures in a three-column grid with 8dp gaps. The
                // grid is filled from the comma-separated pictures string, one LocalMedia per
                // piece; for example, "a.jpg,b.jpg" gives two entries.
                case 9:
                    if (item.getBizContent() != null) {
                        helper.setGone(R.id.tv_content, true);
                        List<LocalMedia> datas = new ArrayList<>();
                        RecyclerView recyclerView = helper.getView(R.id.rv_case);
                        CheckImgAdapter adapter = new CheckImgAdapter(datas);
                        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
                        // The default item animator is a SimpleItemAnimator. Turning off its
                        // change animations stops grid items from flashing when their contents
                        // update.
                        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                        if (itemAnimator != null) {
                            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                        }
                        if (recyclerView.getItemDecorationCount() == 0) {
                            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(getContext(), 8), false));
                        }
                        recyclerView.setAdapter(adapter);
                        LocalMedia localMedia;
                        if (!TextUtils.isEmpty(item.getBizContent().getPictures())) {
                            // String.split runs again on every pass and again to fetch each
                            // element. It drops trailing empty pieces, so "a,b," yields two
                            // entries.
                            for (int i = 0; i < item.getBizContent().getPictures().split(",").length; i++) {
                                localMedia = new LocalMedia();
                                localMedia.setPath(item.getBizContent().getPictures().split(",")[i]);
                                datas.add(localMedia);
                            }
                            // If the pictures string is empty, setList is never called and the
                            // newly attached adapter keeps its empty list, so the grid shows
                            // nothing.
                            adapter.setList(datas);
                        }
                        // The view with id v reports taps on the outer record for this layout,
                        // because business types 7, 9 and 10 receive no whole-row handler below.
                        helper.getView(R.id.v).setOnClickListener(view -> {
                            if (listener != null) {
                                listener.itemClick(view, item);
                            }
                        });
                    }
                    break;
                // Uses the same picture grid and tap view as type 9. Here, however, tv_content
                // stays visible and shows the adverse-reaction remark above the pictures.
                case 10:
                    if (item.getBizContent() != null)  {
                        // A null or empty remark is shown as "无".
                        helper.setText(R.id.tv_content, "【不良反应】" + (TextUtils.isEmpty(item.getBizContent().getRemark()) ? "无":item.getBizContent().getRemark()));
                        List<LocalMedia> datas = new ArrayList<>();
                        RecyclerView recyclerView = helper.getView(R.id.rv_case);
                        CheckImgAdapter adapter = new CheckImgAdapter(datas);
                        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
                        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                        if (itemAnimator != null) {
                            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                        }
                        if (recyclerView.getItemDecorationCount() == 0) {
                            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(getContext(), 8), false));
                        }
                        recyclerView.setAdapter(adapter);
                        LocalMedia localMedia;
                        if (!TextUtils.isEmpty(item.getBizContent().getPictures())) {
                            for (int i = 0; i < item.getBizContent().getPictures().split(",").length; i++) {
                                localMedia = new LocalMedia();
                                localMedia.setPath(item.getBizContent().getPictures().split(",")[i]);
                                datas.add(localMedia);
                            }
                            adapter.setList(datas);
                        }
                        helper.getView(R.id.v).setOnClickListener(view -> {
                            if (listener != null) {
                                listener.itemClick(view, item);
                            }
                        });
                    }
                    break;
                // A status string equal to "0" hides the status tag, and any other string shows
                // it. The content line is the survey name of the assessment scale.
                case 11:
                    if (item.getBizContent() != null) {
                        if (item.getBizContent().getStatus().equals("0")) {
                            helper.getView(R.id.tv_status).setVisibility(View.GONE);
                        } else {
                            helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                        }
                        helper.setText(R.id.tv_content, item.getBizContent().getSurveyName());
                    }
                    break;
            }
        } catch (Exception e) {
            System.out.println(e);
        }
        //设置角标文字
        helper.setText(R.id.tv_type, item.getDoctorUserName() != null && !item.getDoctorUserName().isEmpty() ? item.getDoctorUserName() : "本人");
        //设置背景以及字体颜色
        switch (item.getUserType()) {
            // The badge text set above is the doctor's user name, or 本人 when that name is null or
            // empty. User types 2, 4 and 5 together, 6, 7 and 8 each pick a text colour with a
            // matching background shape. Type 1 and any value not listed fall through to the
            // color_30be9e style.
            case 2:
                helper.setTextColor(R.id.tv_type, getContext().getResources().getColor(R.color.color_296afc));
                helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_0f6afc0f_r4);
                break;
            case 4:
            case 5:
                helper.setTextColor(R.id.tv_type, getContext().getResources().getColor(R.color.color_ff2fa0));
                helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_0fff2fa0_r4);
                break;
            case 6:
                helper.setTextColor(R.id.tv_type, getContext().getResources().getColor(R.color.color_ff4646));
                helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_0fff4646_r4);
                break;
            case 7:
                helper.setTextColor(R.id.tv_type, getContext().getResources().getColor(R.color.color_1d65a9));
                helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_0f1d65a9_r4);
                break;
            case 8:
                helper.setTextColor(R.id.tv_type, getContext().getResources().getColor(R.color.color_fc9d2d));
                helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_0ffc9d2d_r4);
                break;
            case 1:
            default:
                helper.setTextColor(R.id.tv_type, getContext().getResources().getColor(R.color.color_30be9e));
                helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_0f30be9e_r4);
                break;
        }
        // The test uses getBizType rather than the view type read by the body switch. Business
        // types 7, 9 and 10 get no handler on cl_item; their taps come from the nested list or the
        // dedicated tap view set above. Every other type reports a tap anywhere on the row through
        // itemClick.
        if(item.getBizType() != 7 && item.getBizType() != 9 && item.getBizType() != 10) {
            helper.getView(R.id.cl_item).setOnClickListener(view -> {
            if (listener != null) {
                listener.itemClick(view, item);
            }
        });}
    }

    /**
     * 根据业务类型返回标题，未知类型返回类型数字
     */
    private String getBizName(int type) {
        // Types 4 and 5 read their labels from string resources, while the rest are literals. An
        // unknown type falls back to its number as text, so type 12 returns "12", which keeps the
        // header readable for unregistered types.
        String objectName = "";
        switch (type) {
            case 0:
                objectName = "记病历";
                break;
            case 1:
                objectName = "设置复诊建议";
                break;
            case 2:
                objectName = "随访问卷";
                break;
            case 3:
                objectName = "整体评估结果";
                break;
            case 4:
                objectName = getContext().getString(R.string.test_custom_mdt);
                break;
            case 5:
                objectName = getContext().getString(R.string.test_custom_seek);
                break;
            case 6:
                objectName = "智能导诊";
                break;
            case 7:
                objectName = "个案随访";
                break;
            case 8:
                objectName = "日常记录";
                break;
            case 9:
                objectName = "上传报告";
                break;
            case 10:
                objectName = "不良反应";
                break;
            case 11:
                objectName = "评估量表";
                break;
            default:
                objectName = type + "";
                break;
        }
        return objectName;
    }
}
