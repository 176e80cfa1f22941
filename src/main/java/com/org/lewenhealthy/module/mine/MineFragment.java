/*
 * Renders the profile header and message badge of the mine tab and sends its many entry views to
 * their screens. load reads the isLogin flag. When logged in, it asks MinePresenter for the
 * profile, which returns through setUserInfo or getUserInfoError, and both stop the
 * pull-to-refresh spinner. When logged out, it resets the header to guest values itself. mineBean
 * holds the last profile and is passed to the info and code screens. EventBus events from chat
 * cards and other screens either reload the header or ask the presenter for data that comes back
 * through the set callbacks, usually opening a web page.
 */
package com.org.lewenhealthy.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BaseFragment;
import com.org.lewenhealthy.databinding.FragmentMineBinding;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2AppletBean;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2EventMessageSystemNum;
import com.org.lewenhealthy.model.V2MeetingInfo;
import com.org.lewenhealthy.model.V2MyDoctorInfoBean;
import com.org.lewenhealthy.model.Version2Bean;
import com.org.lewenhealthy.model.event.EventInfo;
import com.org.lewenhealthy.model.event.V2EventCleanSP;
import com.org.lewenhealthy.model.event.V2EventLogin;
import com.org.lewenhealthy.module.customerservice.CustomerServiceActivity;
import com.org.lewenhealthy.module.home.course.MyCoursesActivity;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.main.bean.SelectOrderBean;
import com.org.lewenhealthy.module.message.NewMessageActivity;
import com.org.lewenhealthy.module.mine.caseorder.CaseOrderActivity;
import com.org.lewenhealthy.module.mine.caserecord.CaseRecordListActivity;
import com.org.lewenhealthy.module.mine.collect.CollectActivity;
import com.org.lewenhealthy.module.mine.create_center.MyCreateActivity;
import com.org.lewenhealthy.module.mine.education.EducationActivity;
import com.org.lewenhealthy.module.mine.family.FamilyListActivity;
import com.org.lewenhealthy.module.mine.fans.FansActivity;
import com.org.lewenhealthy.module.mine.follow.FollowActivity;
import com.org.lewenhealthy.module.mine.info.InfoActivity;
import com.org.lewenhealthy.module.mine.medicine.MedicineRemindActivity;
import com.org.lewenhealthy.module.mine.myfollowup.MyFollowUpActivity;
import com.org.lewenhealthy.module.mine.order.OrderActivity;
import com.org.lewenhealthy.module.mine.praise.PraiseActivity;
import com.org.lewenhealthy.module.mine.setting.SettingActivity;
import com.org.lewenhealthy.module.qrcode.QRCodeActivity;
import com.org.lewenhealthy.module.report.ProposeActivity;
import com.org.lewenhealthy.module.scan.QRScanActivity;
import com.org.lewenhealthy.module.webview.WebViewActivity;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.image.AppImageLoader;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.tencent.qcloud.tuikit.tuichat.bean.EventAssessmentBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceCodeBean;
import com.tencent.qcloud.tuikit.tuichat.bean.databean.FollowUpBean;
import com.tencent.qcloud.tuikit.tuichat.model.EventCase;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的：头像、昵称与关注/粉丝/获赞数，及各入口（资料、二维码、扫一扫、消息、我的医生、家庭成员、病历夹、会诊订单、课程、
 * 收藏、关注、粉丝、获赞、发布、用药提醒、科普患教、意见反馈、客服、设置）
 */
public class MineFragment extends BaseFragment implements MineContract.IView {
    /**
     * Bound to the already inflated layout in initViewAndListener, not inflated here.
     */
    private FragmentMineBinding binding;
    private MinePresenter presenter;
    /**
     * Null while logged out or until the first profile arrives.
     */
    private V2DoctorInfo mineBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected String getChildName() {
        return null;
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    protected void initViewAndListener() {
        // The layout comes from getLayoutId; here the existing view is only bound, so requireView
        // must already return it.
        binding = FragmentMineBinding.bind(requireView());
        presenter = new MinePresenter(this, mContext);
        binding.slPull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);
        // Pull to refresh reruns load, and every path of load ends the spinner, immediately or in
        // a callback.
        binding.slPull.setOnRefreshListener(this::load);
        // All entries share one handler. A new entry needs its view listed here and its id handled
        // in onClick or screenOf, or the tap does nothing.
        View[] entries = {binding.rlUserInfo, binding.rlAvatar, binding.tvLogin, binding.ivCode, binding.ivScan,
                binding.ivMessage, binding.llMineMessage, binding.ivServiceCenter, binding.llMineDoctor,
                binding.llMineFamily, binding.llCaseRecord, binding.llCaseRecords, binding.llMineCase, binding.rlMineCase,
                binding.llCaseOrder, binding.llCaseOrders, binding.llTobeConsultation,
                binding.llMineOrder, binding.ivOrder, binding.llTobePay, binding.llTobeOrder, binding.llOver,
                binding.llCourse2, binding.llCollect, binding.llFollow, binding.llFans, binding.llZan,
                binding.llMinePublish, binding.llMineMedicine, binding.llMineMedicineRemind, binding.rlMineMedicine,
                binding.llMineKphj, binding.llMineKphjs, binding.rlMineKphj, binding.rlMineKphjs,
                binding.llToPropose, binding.tvToPropose, binding.llMineSetting};
        for (View entry : entries) {
            entry.setOnClickListener(this::onClick);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        load();
    }

    private void load() {
        // A missing flag reads false, so a fresh install shows the guest header.
        boolean isLogin = SPUtils.getInstance().getBoolean("isLogin");
        binding.tvLogin.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        if (isLogin) {
            presenter.getUserInfo(SPUtils.getInstance().getLong("user_id"));
        } else {
            // No request is made on this path, so the spinner is stopped here.
            binding.slPull.setRefreshing(false);
            // Clearing the profile keeps the code entry from opening the previous user's data.
            mineBean = null;
            binding.tvUserName.setText(R.string.login_register);
            binding.ivIcon.setImageResource(R.mipmap.icon_default_head);
            binding.tvFollowNum.setText("0");
            binding.tvFansNum.setText("0");
            binding.tvZanNum.setText("0");
            binding.msgTotalUnread.setVisibility(View.GONE);
        }
    }

    private void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        int id = view.getId();
        // Settings, customer service and feedback are open to guests; the rest are the user's own.
        if (id == R.id.ll_mine_setting) {
            startActivity(new Intent(mContext, SettingActivity.class));
        } else if (id == R.id.iv_service_center) {
            startActivity(new Intent(mContext, CustomerServiceActivity.class));
        } else if (id == R.id.ll_to_propose || id == R.id.tv_to_propose) {
            startActivity(new Intent(mContext, ProposeActivity.class));
        } else if (!SPUtils.getInstance().getBoolean("isLogin")) {
            startActivity(new Intent(mContext, InputPhoneActivity.class));
        } else if (id == R.id.rl_user_info || id == R.id.rl_avatar) {
            // Passes the loaded profile, which is still null if it has not arrived.
            startActivity(new Intent(mContext, InfoActivity.class).putExtra("mineBean", mineBean));
        } else if (id == R.id.iv_code) {
            // The code screen shows the name and avatar of the profile loaded here.
            if (mineBean != null) {
                startActivity(new Intent(mContext, QRCodeActivity.class).putExtra("bean", mineBean));
            }
        } else {
            // Ids that screenOf does not know return null and open nothing.
            Class<?> screen = screenOf(id);
            if (screen != null) {
                startActivity(new Intent(mContext, screen));
            }
        }
    }

    /**
     * Several views share a screen and open it without extras: the order header, iv_order and the
     * three status shortcuts all open OrderActivity the same way.
     */
    private Class<?> screenOf(int id) {
        if (id == R.id.iv_scan) {
            return QRScanActivity.class;
        } else if (id == R.id.iv_message || id == R.id.ll_mine_message) {
            return NewMessageActivity.class;
        } else if (id == R.id.ll_mine_doctor) {
            return MyDoctorActivity.class;
        } else if (id == R.id.ll_mine_family) {
            return FamilyListActivity.class;
        } else if (id == R.id.ll_case_record || id == R.id.ll_case_records || id == R.id.ll_mine_case || id == R.id.rl_mine_case) {
            return CaseRecordListActivity.class;
        } else if (id == R.id.ll_case_order || id == R.id.ll_case_orders || id == R.id.ll_tobe_consultation) {
            return CaseOrderActivity.class;
        } else if (id == R.id.ll_mine_order || id == R.id.iv_order || id == R.id.ll_tobe_pay || id == R.id.ll_tobe_order
                || id == R.id.ll_over) {
            return OrderActivity.class;
        } else if (id == R.id.ll_course_2) {
            return MyCoursesActivity.class;
        } else if (id == R.id.ll_collect) {
            return CollectActivity.class;
        } else if (id == R.id.ll_follow) {
            return FollowActivity.class;
        } else if (id == R.id.ll_fans) {
            return FansActivity.class;
        } else if (id == R.id.ll_zan) {
            return PraiseActivity.class;
        } else if (id == R.id.ll_mine_publish) {
            return MyCreateActivity.class;
        } else if (id == R.id.ll_mine_medicine || id == R.id.ll_mine_medicine_remind || id == R.id.rl_mine_medicine) {
            return MedicineRemindActivity.class;
        } else if (id == R.id.ll_mine_kphj || id == R.id.ll_mine_kphjs || id == R.id.rl_mine_kphj || id == R.id.rl_mine_kphjs) {
            return EducationActivity.class;
        }
        return null;
    }

    @Override
    public void setUserInfo(V2DoctorInfo data) {
        binding.slPull.setRefreshing(false);
        mineBean = data;
        binding.tvLogin.setVisibility(View.GONE);
        // A null or empty real name falls back to the nickname.
        binding.tvUserName.setText(!TextUtils.isEmpty(data.getRealName()) ? data.getRealName() : data.getNickName());
        // The default head serves both as placeholder and as error image.
        AppImageLoader.CircleImage(data.getAvatar(), R.mipmap.icon_default_head, R.mipmap.icon_default_head, binding.ivIcon);
        binding.tvFollowNum.setText(String.valueOf(data.getFocusCount()));
        binding.tvFansNum.setText(String.valueOf(data.getFansCount()));
        binding.tvZanNum.setText(String.valueOf(data.getPraiseCount()));
    }

    @Override
    public void getUserInfoError() {
        // Only the spinner stops; the header keeps whatever it showed before.
        binding.slPull.setRefreshing(false);
    }

    /** The profile was saved (InfoActivity) or the user logged in: the overview is asked again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInfo(EventInfo event) {
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(V2EventLogin event) {
        // load reads isLogin again, so the header follows whatever that flag now holds.
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCleanSP(V2EventCleanSP event) {
        // Reloads after the session store is cleared; load then takes the branch matching the
        // isLogin flag left behind.
        load();
    }

    /** The unread notices, as MainActivity counts them for the tab's badge. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSystemNum(V2EventMessageSystemNum systemNum) {
        // A null event counts as zero. Example: 70 system plus 40 interaction notices give 110,
        // shown as "99"; a total of 0 hides the badge.
        int count = systemNum == null ? 0 : systemNum.getSystem() + systemNum.getInteraction();
        binding.msgTotalUnread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.msgTotalUnread.setText(count > 99 ? "99" : String.valueOf(count));
    }

    /** A doctor's assessment (chat card, case record): its form comes from the server (setAssessmentData). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAssessment(EventAssessmentBean event) {
        // All four ids go to the presenter, and the answer arrives in setAssessmentData.
        presenter.getAssessmentData(event.getAssessmentId(), event.getPatientUserId(), event.getDoctorUserId(), event.getPatientCaseId());
    }

    /** A service package sent in a chat is received with its code (setServiceCode). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceCode(ServiceCodeBean event) {
        // The answer arrives in setServiceCode.
        presenter.getServiceCode(event.getCode());
    }

    /**
     * A questionnaire (chat card, case record): type 1 is a sent questionnaire still to fill in, its page asked of the
     * server (setSurveyUrl); type 3 with the analysis address opens it. Type 0, and a result card that carries only
     * the answer id, open the answer's page, whose address the server gives by that id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCase(EventCase event) {
        if (event.getType() == 1) {
            presenter.getSurveyUrl(event.getSendId());
        } else if (event.getType() == 3 && !TextUtils.isEmpty(event.getUrl())) {
            startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", event.getUrl()).putExtra("title", event.getName()));
        } else {
            // The branch for every other case: the send id is appended to the path, and the
            // returned address goes through setSurveyUrl, which ignores an empty one.
            OkGoUtils.get(null, GlobalConstants.ANSWER_BY_ANSWER_ID_NEW + event.getSendId(), null, new GsonCallback<Results<String>>() {
                @Override
                public void onSuccess(Response<Results<String>> response) {
                    setSurveyUrl(response.body().getData());
                }

                @Override
                public void onError(Response<Results<String>> response) {
                    ToastUtils.show(response.getException().getMessage());
                }
            });
        }
    }

    /** A follow-up card opens the user's own follow-up plans, on the not-started tab when the card asks. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowUp(FollowUpBean event) {
        // The user id is passed as a string built from the stored long.
        startActivity(new Intent(mContext, MyFollowUpActivity.class)
                .putExtra("id", SPUtils.getInstance().getLong("user_id") + "")
                .putExtra("jumpToNotStartedYet", event.isJumpToNotStartedYet()));
    }

    /** The answer to receiving a package: "received, valid for a year" or the server's refusal. */
    @Override
    public void setServiceCode(boolean isTaday, String date) {
        // Whatever the outcome, the text carried in date is what the user sees.
        ToastUtils.show(date);
    }

    @Override
    public void getMyDoctor(V2MyDoctorInfoBean myDoctorInfoBean) {
    }

    @Override
    public void version_update(Version2Bean bean, boolean force, boolean need_update) {
    }

    @Override
    public void downloadError() {
    }

    @Override
    public void showApplet(V2AppletBean bean) {
    }

    @Override
    public void setSurveyUrl(String surveyUrl) {
        // An empty address opens nothing and shows no message.
        if (!TextUtils.isEmpty(surveyUrl)) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("url", surveyUrl);
            intent.putExtra("title", "问卷详情");
            startActivity(intent);
        }
    }

    @Override
    public void setMeetingDetail(V2MeetingInfo data, String code) {
    }

    /** MinePresenter passes the form's title and address, or empty ones and the error message. */
    @Override
    public void setAssessmentData(String json, String titleReport, String assessmentType) {
        // An empty assessmentType means success: titleReport holds the address and json the title.
        // Otherwise assessmentType holds the error text to show.
        if (TextUtils.isEmpty(assessmentType)) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("url", titleReport);
            intent.putExtra("title", json);
            startActivity(intent);
        } else {
            ToastUtils.show(assessmentType);
        }
    }

    @Override
    public void setSelectOrder(SelectOrderBean selectOrderBean) {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }

    @Override
    public void loginOffCallBack(String s) {
    }

    @Override
    public void loginOutCallBack(String s) {
    }
}
