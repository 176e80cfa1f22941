/*
 * Shows one person's case record list, ten rows per page, with an optional year filter, and routes
 * each row tap to the screen or event that matches its business type. Launch extras ("id", "isMe",
 * "to", "from", "name", "patientId", "send") decide which records are fetched, whether a profile
 * header is shown, and whether the send button appears. Requests go through CaseRecordPresenter,
 * and results come back through setRecords, setPatient and setSurveyUrl. Every reload goes through
 * getList, which keeps pageNum and isLoadMore in step with the request so that setRecords knows
 * whether to replace rows or append them. The stored "isShow" flag gates each entry to
 * CaseDetailEditActivity.
 */
package com.org.lewenhealthy.module.mine.caserecord;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2CaseRecordBean;
import com.org.lewenhealthy.model.V2CaseRecordInfo;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.event.EventRefreshCase;
import com.org.lewenhealthy.module.adapter.CaseRecordAdapter;
import com.org.lewenhealthy.module.home.dailyrecord.DailyRecordActivity;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.message.report.UploadReportActivity;
import com.org.lewenhealthy.module.mine.adverse.AdverseReactionsActivity;
import com.org.lewenhealthy.module.mine.guidance.GuidanceActivity;
import com.org.lewenhealthy.module.mine.myfollowup.MyFollowUpActivity;
import com.org.lewenhealthy.module.scan.YearPicker;
import com.org.lewenhealthy.module.scan.date.YearPickedListener;
import com.org.lewenhealthy.module.webview.WebViewActivity;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.image.AppImageLoader;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.tencent.qcloud.tuikit.tuichat.bean.EventAssessmentBean;
import com.tencent.qcloud.tuikit.tuichat.model.EventCase;
import com.tencent.qcloud.tuikit.tuichat.model.EventStartApplet;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides the contract view callbacks, this activity listens for year picks from YearPicker and
 * for adapter row taps, so all of its reload and navigation paths end up in this one class.
 */
public class CaseRecordActivity extends BaseActivity implements CaseRecordContract.IView, YearPickedListener, CaseRecordAdapter.onItemTypeClickListener, OnItemClickListener {

    /**
     * Sent as the page size on every records request; with bean.getPages() it decides when
     * load-more stops.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.rv_doctor)
    RecyclerView rv_doctor;
    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_select_time_old)
    TextView tv_select_time_old;
    @BindView(R.id.tv_to_record_top_old)
    TextView tv_to_record_top_old;
    @BindView(R.id.rl_to_record_top_old)
    RelativeLayout rl_to_record_top_old;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_to_record_bottom)
    TextView tv_to_record_bottom;

    /**
     * Page number of the latest request, 1-based; set in getList before the request is sent and
     * read again in setRecords to detect the last page.
     */
    private int pageNum = 1;
    /**
     * True while the pending response belongs to a load-more request, so setRecords appends rows
     * instead of replacing the list.
     */
    private boolean isLoadMore;
    /**
     * Either "全部" (no filter) or a picked year with a "年" suffix; getList strips the suffix before
     * sending, and the UI shows the value as stored.
     */
    private String year = "全部";
    private CaseRecordAdapter caseRecordAdapter;
    private CaseRecordPresenter caseRecordPresenter;
    /**
     * Passed through unchanged as the "to" extra to the edit and detail screens.
     */
    private String to;
    /**
     * Defaults to 0 when the extra is absent; the plan-list button then falls back to the
     * logged-in user id.
     */
    private long patientId;
    /**
     * Logged-in user id from SPUtils; setPatient compares it with from to tell whether the viewer
     * is looking at their own record.
     */
    private long ids;
    private String from;
    /**
     * Controls whether the send button is shown; it comes from the "send" extra and defaults to
     * false.
     */
    private boolean show;

    @Override
    protected void init() {
        super.init();
        ids = SPUtils.getInstance().getLong("user_id");
        to = getIntent().getStringExtra("to");
        from = getIntent().getStringExtra("from");
        patientId = getIntent().getLongExtra("patientId", 0);
        show = getIntent().getBooleanExtra("send", false);
        // Title prefix is the "name" extra when it is non-null and non-empty, otherwise the stored
        // username; setPatient may later overwrite this title.
        tv_title.setText((getIntent().getStringExtra("name") != null && !getIntent().getStringExtra("name").isEmpty() ? getIntent().getStringExtra("name") : SPUtils.getInstance().getString("username")) + "的病历本");
        tv_send.setVisibility(show ? View.VISIBLE : View.GONE);
        System.out.println(patientId + "----" + ids);
    }

    View headView;
    RelativeLayout rl_to_record_top;
    TextView tv_select_time;
    TextView tv_to_record_top;

    ImageView iv_head;
    TextView tv_name;
    TextView tv_sex;
    ConstraintLayout cl_upload;
    ConstraintLayout cl_list;
    TextView tv_list_num;

    @Override
    protected void initView() {
        // The header is inflated on every launch, even when it is never attached, so
        // tv_to_record_top and the other header fields are non-null by the time setRecords touches
        // them.
        headViewInit();
        caseRecordAdapter = new CaseRecordAdapter(null);
        rv_doctor.setLayoutManager(new LinearLayoutManager(this));
        // With "isMe", the inflated profile header takes over the top bar; otherwise the older top
        // bar in the activity layout is used. The hasHeaderLayout check stops a second copy of the
        // header from being added.
        if (getIntent().getBooleanExtra("isMe", false)) {
            rl_to_record_top_old.setVisibility(View.GONE);
            if (!caseRecordAdapter.hasHeaderLayout()) {
                caseRecordAdapter.addHeaderView(headView);
            }
        } else {
            rl_to_record_top_old.setVisibility(View.VISIBLE);
        }
        rv_doctor.setAdapter(caseRecordAdapter);
        caseRecordAdapter.setOnItemTypeClickListener(this);
        caseRecordAdapter.setOnItemClickListener(this);
    }

    private void headViewInit() {
        // Inflated with a null parent, so its layout params come from the adapter once it is added
        // as a header.
        headView = LayoutInflater.from(this).inflate(R.layout.activity_case_record_head, null);
        rl_to_record_top = headView.findViewById(R.id.rl_to_record_top);
        tv_select_time = headView.findViewById(R.id.tv_select_time);
        tv_to_record_top = headView.findViewById(R.id.tv_to_record_top);

        iv_head = headView.findViewById(R.id.iv_head);
        tv_name = headView.findViewById(R.id.tv_name);
        tv_sex = headView.findViewById(R.id.tv_sex);
        cl_upload = headView.findViewById(R.id.cl_upload);
        cl_list = headView.findViewById(R.id.cl_list);
        tv_list_num = headView.findViewById(R.id.tv_list_num);

        // Both this button and cl_upload open the editor only while the stored "isShow" flag is
        // true; "name" uses the loaded patient's real name, or an empty string before setPatient
        // has run.
        tv_to_record_top.setOnClickListener(view -> {
            if (SPUtils.getInstance().getBoolean("isShow")){
                startActivity(new Intent(CaseRecordActivity.this, CaseDetailEditActivity.class)
                        .putExtra("to", to)
                        .putExtra("name", info != null ? info.getRealName() : "")
                        .putExtra("visitorId",getIntent().getLongExtra("id",0)));
            }else {
                ToastUtils.show("咨询已结束");
            }
        });

        tv_select_time.setOnClickListener(view -> {
            selectYear();
        });

        cl_upload.setOnClickListener(view -> {
            if (SPUtils.getInstance().getBoolean("isShow")){
                startActivity(new Intent(CaseRecordActivity.this, CaseDetailEditActivity.class)
                        .putExtra("to", to)
                        .putExtra("name", info != null ? info.getRealName() : "")
                        .putExtra("visitorId",getIntent().getLongExtra("id",0)));
            }else {
                ToastUtils.show("咨询已结束");
            }
        });

        //计划列表
        cl_list.setOnClickListener(view -> {
            // info is set only by setPatient. Until it arrives the plan counts are left out;
            // MyFollowUpActivity fetches them itself.
            Intent plans = new Intent(CaseRecordActivity.this, MyFollowUpActivity.class)
                    .putExtra("id", patientId == 0 ? SPUtils.getInstance().getLong("user_id") + "" : patientId + "");
            if (info != null) {
                System.out.println(info.getPlanStartingCount() + "----" + info.getPlanFinishedCount() + "----" + info.getPlanNotStartedCount());
                plans.putExtra("count", info.getPlanCount())
                        .putExtra("planStartingCount", info.getPlanStartingCount())
                        .putExtra("planFinishedCount", info.getPlanFinishedCount())
                        .putExtra("planNotStartedCount", info.getPlanNotStartedCount());
            }
            startActivity(plans);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_record;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        caseRecordPresenter = new CaseRecordPresenter(this, this);
        // The first load always asks for page 1 as a fresh list, not as an append.
        getList(1, false);
    }

    /**
     * Single entry point for loading records: it records page and mode before the request so that
     * setRecords reads the matching state. When the "isMe" extra is set, each call also re-fetches
     * the patient profile, load-more included.
     */
    private void getList(int page, boolean load) {
        pageNum = page;
        isLoadMore = load;
        // Records are fetched by the "id" extra, defaulting to 0. The year filter is sent as an
        // empty string for "全部", otherwise as the part before "年"; e.g. "2019年" becomes "2019".
        caseRecordPresenter.getRecords(getIntent().getLongExtra("id", 0), pageNum, PAGE_SIZE, year.equals("全部") ? "" : year.split("年")[0]);
        if (getIntent().getBooleanExtra("isMe", false)) {
            caseRecordPresenter.getPatient(SPUtils.getInstance().getLong("user_id"));
        }
    }

    @Override
    protected void initListener() {
        // Swipe refresh is disabled while a page is loading more, so a refresh cannot reset
        // pageNum mid-request; setRecords turns it back on when a response arrives.
        caseRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (sl_pull != null) {
                sl_pull.setEnabled(false);
            }
            getList(pageNum + 1, true);
        });
        sl_pull.setOnRefreshListener(() -> {
            // The list is cleared before page 1 is requested, so rows from the old query do not
            // linger while the refresh is running.
            caseRecordAdapter.setList(null);
            getList(1, false);
        });
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);
    }

    /**
     * Opens the year wheel preset to the current filter. When there is no filter (empty or "全部")
     * the default is next year, today's year + 1; otherwise it is the number before "年".
     */
    private void selectYear() {
        YearPicker picker = new YearPicker(this);
        try {
            if (TextUtils.isEmpty(year)) {
                picker.setDefaultValue(DateEntity.today().getYear() + 1);
            } else {
                String s = year.equals("全部") ? (DateEntity.today().getYear() + 1) + "年" : "";
                picker.setDefaultValue(Integer.parseInt((year.equals("全部") ? s : year).split("年")[0]));
            }
        } catch (Exception e) {
            System.out.println(e);
        }
        picker.setOnDatePickedListener(this);
        // Keeps the wheel from resetting its selection when linked wheels change.
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.show();
    }

    @OnClick({R.id.iv_back, R.id.tv_to_record_top_old, R.id.tv_select_time_old, R.id.tv_send, R.id.tv_to_record_bottom})
    public void onClick(View view) {
        // Repeated taps on the same view id inside AntiShake's window are ignored, so one tap
        // cannot open two editors or two dialogs.
        if (AntiShake.check(view.getId())) { //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_to_record_top_old:
            // The old top-bar button and the bottom button both open the editor, using the raw
            // "name" extra instead of the loaded patient's name.
            case R.id.tv_to_record_bottom:
                if (SPUtils.getInstance().getBoolean("isShow")){
                    startActivity(new Intent(CaseRecordActivity.this, CaseDetailEditActivity.class)
                            .putExtra("to", to)
                            .putExtra("name", getIntent().getStringExtra("name"))
                            .putExtra("visitorId",getIntent().getLongExtra("id",0)));
                }else {
                    ToastUtils.show("咨询已结束");
                }
                break;
            case R.id.tv_select_time_old:
                selectYear();
                break;
            case R.id.tv_send:
                showSendDialog();
                break;
        }
    }

    /**
     * Builds a centered bottom-style dialog with a cancel button and a send button; only send
     * contacts the server.
     */
    private void showSendDialog() {
        Dialog editDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.send_case_dialog_layout, null);
        editDialog.setContentView(contentView);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Dialog width is 80% of screen width, truncated to int; e.g. 1080 px gives 864 px.
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(params);
        editDialog.getWindow().setGravity(Gravity.CENTER);
        editDialog.show();

        TextView cancelView = contentView.findViewById(R.id.tv_cancel);
        TextView sendView = contentView.findViewById(R.id.tv_send);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDialog.dismiss();
            }
        });
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> param = new HashMap<>();
                // The body carries the target patient user id, with 0 when the extra is missing,
                // the sender's own user id, the "to" extra, and "visitorId" only when that string
                // extra is non-empty.
                param.put("patientUserId", getIntent().getLongExtra("patientUserId", 0) + "");
                param.put("from", SPUtils.getInstance().getLong("user_id") + "");
                param.put("to", getIntent().getStringExtra("to"));
                if (getIntent().getStringExtra("visitorId") != null && !getIntent().getStringExtra("visitorId").isEmpty()) {
                    param.put("visitorId", getIntent().getStringExtra("visitorId"));
                }
                // The screen closes only when the send succeeds; on an error, the exception
                // message is shown as a toast and the screen stays open.
                OkGoUtils.post_3(null, GlobalConstants.SEND_CASE_LIST, JSONObject.toJSONString(param), new GsonCallback<Results<Object>>() {
                    @Override
                    public void onSuccess(Response<Results<Object>> response) {
                        ToastUtils.show("发送成功");
                        finish();
                    }

                    @Override
                    public void onError(Response<Results<Object>> response) {
                        ToastUtils.show(response.getException().getMessage());
                    }
                });
                // Dismissed right after the request is queued, not after the reply, so the toast
                // or finish comes after the dialog is gone.
                editDialog.dismiss();
            }
        });
    }

    @Override
    public void setRecords(V2CaseRecordBean bean) {
        // Re-enables swipe refresh, which the load-more listener turned off.
        if (sl_pull != null) {
            sl_pull.setEnabled(true);
        }
        if (bean == null || bean.getRecords() == null || bean.getRecords().size() <= 0) {
            // An empty load-more page only ends paging; the rows already shown stay.
            if (isLoadMore) {
                caseRecordAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                if (sl_pull != null) {
                    sl_pull.setRefreshing(false);
                }
                // An empty first page clears the list, keeps the header visible above the empty
                // view, hides both top edit buttons and shows the bottom one, unless "isShow" is
                // stored as false (it defaults to true).
                caseRecordAdapter.setList(null);
                caseRecordAdapter.setHeaderWithEmptyEnable(true);
                rl_to_record_top_old.setVisibility(View.GONE);
                tv_to_record_top.setVisibility(View.GONE);
                tv_to_record_bottom.setVisibility(SPUtils.getInstance().getBoolean("isShow", true) ? View.VISIBLE : View.GONE);
                EmptyListUtils.setAdapterEmpty(caseRecordAdapter, "还没有内容哦~", 5);
            }
        } else {
            if (isLoadMore) {
                caseRecordAdapter.addData(bean.getRecords());
                caseRecordAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                if (sl_pull != null) {
                    sl_pull.setRefreshing(false);
                }
                // Load-more is turned back on for a fresh first page, since an earlier loadMoreEnd
                // may have left it ended.
                caseRecordAdapter.getLoadMoreModule().setEnableLoadMore(true);
                caseRecordAdapter.setList(bean.getRecords());
            }
            // Paging stops once the current page reaches the server's page count; e.g. pages 3
            // with pageNum 3 ends, while pageNum 2 still allows another load.
            if (bean.getPages() <= pageNum) {
                caseRecordAdapter.getLoadMoreModule().loadMoreEnd();
            }
            // Without "isMe" the old top bar and its edit button follow "isShow", with the same
            // default of true as above.
            if (!getIntent().getBooleanExtra("isMe", false)) {
                rl_to_record_top_old.setVisibility(SPUtils.getInstance().getBoolean("isShow", true) ? View.VISIBLE : View.GONE);
                tv_to_record_top_old.setVisibility(SPUtils.getInstance().getBoolean("isShow", true) ? View.VISIBLE : View.GONE);
            }
            // The bottom edit button appears only for an empty first page, so it is hidden
            // whenever rows exist.
            tv_to_record_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * The loaded profile, set only by setPatient; click handlers read it for the real name and
     * plan counts and fall back when it is null.
     */
    private V2DoctorInfo info;

    @Override
    public void setPatient(V2DoctorInfo bean) {
        if (bean != null) {
            this.info = bean;
            AppImageLoader.RoundImage_fitStart(bean.getAvatar(), iv_head, 4);
            tv_name.setText(bean.getRealName());
            // When "from" equals the logged-in user id, the title becomes the detail heading;
            // otherwise it becomes the patient's name with the record-book suffix, and the send
            // button is hidden for the "新成员" placeholder name.
            if (from != null) {
                //我自己
                if (from.equals(String.valueOf(ids))) {
                    tv_title.setText("详细资料");
                }else {
                    if (bean.getRealName().equals("新成员")) {
                        tv_send.setVisibility(View.GONE);
                    }
                    System.out.println(bean.getRealName()+"显示头部");
                    tv_title.setText(bean.getRealName()+"的病历本");
                }
               
            }
            // Only sex codes 1 and 2 get a label with the age, e.g. sex 1 and age 30 show "男 |
            // 30岁"; any other code shows "未知".
            if (bean.getSex() == 1 || bean.getSex() == 2) {
                tv_sex.setText((bean.getSex() == 1 ? "男" : "女") + " | " + bean.getAge() + "岁");
            } else {
                tv_sex.setText("未知");
            }
            tv_list_num.setText(bean.getPlanCount() + "个计划");
        }
    }

    @Override
    public void setSurveyUrl(String url) {
        if (!url.isEmpty()) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "问卷详情");
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshCase(EventRefreshCase event) {
        getList(1, false);
    }

    @Override
    public void onDatePicked(Object year) {
        if ("全部".equals(year)) {
            this.year = year.toString();
        } else {
            this.year = year + "年";
        }
        tv_select_time.setText(this.year);
        getList(1, false);
    }

    @Override
    public void itemClick(View view, V2CaseRecordInfo info) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        EventCase eventCase = new EventCase();
        if (!SPUtils.getInstance().getBoolean("isLogin")) {
            startActivity(new Intent(this, InputPhoneActivity.class));
            return;
        }
        // The parameter info shadows the field, so this.info below refers to the loaded patient
        // profile.
        System.out.println("获取type11" + info.getBizType() + "---" + info.getType());
        switch (info.getBizType()) {
            case 0:
                // caseId is the parsed content id, or -1 when that id is null or empty.
                startActivity(new Intent(this, CaseDetailShowActivity.class)
                        .putExtra("caseId", info.getBizContent().getId() != null && !info.getBizContent().getId().isEmpty() ? Long.parseLong(info.getBizContent().getId()) : -1)
                        .putExtra("name", this.info != null ? this.info.getRealName() : "")
                        .putExtra("to", to)
                        .putExtra("patientId", patientId)
                        .putExtra("visitorId",getIntent().getLongExtra("id",0)));
                break;
            case 2://问卷分析
                // An unfinished questionnaire (finish 0) posts an EventCase of type 1 with the
                // send id; a finished one posts type 3 with the name and analysis url.
                if (info.getBizContent().getFinish() == 0) {
                    eventCase.setType(1);
                    eventCase.setSendId(info.getBizContent().getSendId());
                } else {
                    eventCase.setType(3);
                    eventCase.setName(info.getBizContent().getName());
                    eventCase.setUrl(info.getBizContent().getAnswerAnalysisUrl());
                }
                EventBus.getDefault().post(eventCase);
                break;
            case 3:
                eventCase.setType(0);
                eventCase.setSendId(info.getBizId() + "");
                EventBus.getDefault().post(eventCase);
                break;
            case 4://查看订单
                // Orders and diagnosis guides are not opened here; an EventStartApplet is posted
                // and handled by whichever subscriber listens on the bus.
                EventStartApplet eventStartApplet = new EventStartApplet("HIM");
                eventStartApplet.setAvatar(0);
                eventStartApplet.setContId(info.getBizContent().getId() + "");
                eventStartApplet.setFromCard(true);
                eventStartApplet.setPath("im/orderDetails/orderDetails");
                EventBus.getDefault().post(eventStartApplet);
                break;
            case 5:
                EventStartApplet product_eventStartApplet = new EventStartApplet("diagnosis_guide");
                product_eventStartApplet.setParam(info.getBizId() + "");
                product_eventStartApplet.setFromCard(true);
                EventBus.getDefault().post(product_eventStartApplet);
                break;
            case 6://指导建议
                startActivity(new Intent(this, GuidanceActivity.class).putExtra("desc", info.getBizContent().getDiseaseDescription()).putExtra("result", info.getBizContent().getResult()));
                break;
            case 8://日常纪要
                Intent intent = new Intent(this, DailyRecordActivity.class);
                intent.putExtra("record", info.getBizContent().getRecord());
                intent.putExtra("show", true);
                intent.putExtra("id", info.getBizContent().getId());
                // Request code 2024 pairs with the check in onActivityResult.
                startActivityForResult(intent, 2024);
                break;
            case 9://上传检查
                Intent uploadIntent = new Intent(this, UploadReportActivity.class);
                uploadIntent.putExtra("type", "check");
                uploadIntent.putExtra("id", info.getBizContent().getId());
                startActivity(uploadIntent);
                break;
            case 10://不良反应
                Intent reactionIntent = new Intent(this, AdverseReactionsActivity.class);
                reactionIntent.putExtra("type", "check");
                reactionIntent.putExtra("id", info.getBizContent().getId());
                startActivity(reactionIntent);
                break;
            case 11:
                // A content status of "1" posts an EventCase of type 0 with the answer id; any
                // other status posts an EventAssessmentBean built from the case, assessment,
                // patient and doctor ids.
                if (info.getBizContent().getStatus().equals("1")) {
                    eventCase.setType(0);
                    eventCase.setSendId(info.getBizContent().getAnswerId());
                    EventBus.getDefault().post(eventCase);
                } else {
                    EventAssessmentBean eventAssessmentBean = new EventAssessmentBean();
                    eventAssessmentBean.setPatientCaseId(info.getId() + "");
                    eventAssessmentBean.setAssessmentId(info.getBizId() + "");
                    eventAssessmentBean.setPatientUserId(info.getPatientUserId() + "");
                    eventAssessmentBean.setDoctorUserId(info.getBizContent().getDoctorUserId());
                    EventBus.getDefault().post(eventAssessmentBean);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2024 && resultCode == 2025) {
            V2CaseRecordInfo recordInfo = new V2CaseRecordInfo();
            // Searches the loaded rows for one whose content id equals this activity's "id" string
            // extra, stopping at the first match.
            for (int i = 0; i < caseRecordAdapter.getData().size(); i++) {
                if (caseRecordAdapter.getData().get(i).getBizContent().getId().equals(getIntent().getStringExtra("id"))) {
                    recordInfo = caseRecordAdapter.getData().get(i);
                    break;
                }
            }
            // A match is removed locally; when no row was matched, the list is reloaded from page
            // 1.
            if (recordInfo.getBizContent() != null) {
                caseRecordAdapter.remove(recordInfo);
                caseRecordAdapter.notifyDataSetChanged();
            } else {
                getList(1, false);
            }
        }
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public void itemTypeClick(View view, V2CaseRecordInfo info) {
        System.out.println("获取type" + info.getType() + "----" + info.getId());
        if (info.getType() == 0) {
            //跳转材料链接
            if (!info.getCategoryId().isEmpty()) {
                //跳转详情
                CommonFun.gotoDetailsMaterials(Integer.parseInt(info.getCategoryId()), "materials", info.getBizId(), info.getId(), "materials", -1, -1, info.getPlanId());
            }
        } else {
            //请求网络-加载问卷链接
            caseRecordPresenter.getSurveyUrl(info.getId() + "");
        }
    }
}
