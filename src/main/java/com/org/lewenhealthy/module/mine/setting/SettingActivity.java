/*
 * Settings screen backed by MinePresenter. It shows the account entries by the stored login flag,
 * shows the cache size, and checks for a newer version when opened. Clicks open account
 * management, the agreement and privacy pages in the web view, or the permission screen; they can
 * also clear both caches, ask for an update again, or confirm logout. Results return through the
 * MineContract.IView callbacks. Logout clears the IM session and stored data, then posts events,
 * and an accepted update leads to a download dialog whose progress ends in installing the APK.
 */
package com.org.lewenhealthy.module.mine.setting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Progress;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.app.SPConfig;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.databinding.ActivitySettingBinding;
import com.org.lewenhealthy.databinding.DialogDownloadLoadingBinding;
import com.org.lewenhealthy.model.V2AppletBean;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2MeetingInfo;
import com.org.lewenhealthy.model.V2MyDoctorInfoBean;
import com.org.lewenhealthy.model.Version2Bean;
import com.org.lewenhealthy.model.event.V2EventCleanSP;
import com.org.lewenhealthy.model.event.V2EventLogin;
import com.org.lewenhealthy.module.login.management.AccountManageActivity;
import com.org.lewenhealthy.module.main.bean.SelectOrderBean;
import com.org.lewenhealthy.module.message.util.TUIUtils;
import com.org.lewenhealthy.module.message.util.UserInfo;
import com.org.lewenhealthy.module.mine.InfoPermisionActivity;
import com.org.lewenhealthy.module.mine.MineContract;
import com.org.lewenhealthy.module.mine.MinePresenter;
import com.org.lewenhealthy.module.webview.WebViewActivity;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.apk.ApkInstallUtils;
import com.org.lewenhealthy.utils.apk.ApkVersionUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置：账号管理、消息与权限、清除缓存、检查更新、用户协议与隐私政策、退出登录
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements MineContract.IView {
    /**
     * Created in initData; onClick and the update dialog call it, so clicks rely on initData
     * having run first.
     */
    private MinePresenter presenter;
    /**
     * Kept so that onDestroy can dismiss a confirm dialog that is still showing; each
     * showOutDialog call replaces it.
     */
    private Dialog outDialog;
    /**
     * Set together with downloadBinding only when the user accepts an update in version_update;
     * downloadProgress and downloadError read both afterwards.
     */
    private Dialog downloadDialog;
    private DialogDownloadLoadingBinding downloadBinding;

    @Override
    protected ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        super.init();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        // The account entries are for a logged-in user only.
        boolean isLogin = SPUtils.getInstance().getBoolean("isLogin");
        binding.llAccountManagement.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.tvOutLogin.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        // FileUtils.getSize formats the size of the internal cache folder as text, for example a
        // few hundred KB.
        binding.tvClearCache.setText(FileUtils.getSize(getCacheDir()));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new MinePresenter(this, this);
        // Asked quietly first: the entry shows whether a newer version is out.
        presenter.version_update(new ApkVersionUtils().getVersionName(this), false);
    }

    @Override
    protected void initListener() {
        // Every entry shares one onClick, which dispatches on the view id.
        binding.llAccountManagement.setOnClickListener(this::onClick);
        binding.llAgreement.setOnClickListener(this::onClick);
        binding.llPrivacy.setOnClickListener(this::onClick);
        binding.llInfoPermission.setOnClickListener(this::onClick);
        binding.llClearCache.setOnClickListener(this::onClick);
        binding.llCheckUpdate.setOnClickListener(this::onClick);
        binding.tvOutLogin.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        // When AntiShake.check returns true for this id, the click is dropped before any action is
        // taken.
        if (AntiShake.check(view.getId())) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_account_management) {
            startActivity(new Intent(this, AccountManageActivity.class));
        } else if (id == R.id.ll_agreement) {
            // The title arrives as a string resource id and is resolved to text in openWeb before
            // it goes into the intent.
            openWeb(GlobalConstants.SERVICE, R.string.user_agreement);
        } else if (id == R.id.ll_privacy) {
            openWeb(GlobalConstants.PRIVACY, R.string.privacy_policy);
        } else if (id == R.id.ll_info_permission) {
            startActivity(new Intent(this, InfoPermisionActivity.class));
        } else if (id == R.id.ll_clear_cache) {
            // Both caches are emptied first; the label is then recomputed from the internal cache
            // folder so that it shows the new size.
            CleanUtils.cleanInternalCache();
            CleanUtils.cleanExternalCache();
            binding.tvClearCache.setText(FileUtils.getSize(getCacheDir()));
            ToastUtils.show(R.string.clear_cache_success);
        } else if (id == R.id.ll_check_update) {
            // force is true, so version_update ends in a toast or the update dialog even when the
            // installed version is current.
            presenter.version_update(new ApkVersionUtils().getVersionName(this), true);
        } else if (id == R.id.tv_out_login) {
            showOutDialog();
        }
    }

    private void openWeb(String url, int title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", getString(title));
        startActivity(intent);
    }

    private void showOutDialog() {
        // Inflated with a null parent; the view is attached by the dialog that
        // DialogUtils.initDialog_custom_2 builds.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_standard, null);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(R.string.out_login);
        ((TextView) view.findViewById(R.id.dialog_content)).setText(R.string.out_login_tip);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_cancel.setText(R.string.cancel);
        tv_sure.setText(R.string.out_login);
        // Assigned before the listeners are set, so both lambdas dismiss this dialog.
        outDialog = DialogUtils.initDialog_custom_2(this, view);
        tv_cancel.setOnClickListener(v -> outDialog.dismiss());
        tv_sure.setOnClickListener(v -> {
            outDialog.dismiss();
            // Logout goes to the server first, and the local clean-up waits for loginOutCallBack.
            presenter.login_out(true);
        });
        outDialog.show();
    }

    /** The server ended the session: the IM login and the stored user go too. */
    @Override
    public void loginOutCallBack(String s) {
        // Runs before SPConfig.clearSP below, while UserInfo can still supply the current user id.
        App.getInstance().unBindUserID(UserInfo.getInstance().getUserId());
        // The IM logout result is ignored, and the screen closes whether it succeeds or fails.
        TUIUtils.logout(new TUICallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
        SPConfig.clearSP();
        // Both events are posted after clearSP, so any subscriber that reads stored values finds
        // them cleared.
        EventBus.getDefault().post(new V2EventCleanSP());
        EventBus.getDefault().post(new V2EventLogin(true));
        finish();
    }

    /**
     * This screen asks the presenter only for version, logout and download, so the remaining IView
     * callbacks stay empty.
     */
    @Override
    public void loginOffCallBack(String s) {
    }

    @Override
    public void getUserInfoError() {
    }

    @Override
    public void setUserInfo(V2DoctorInfo data) {
    }

    @Override
    public void getMyDoctor(V2MyDoctorInfoBean myDoctorInfoBean) {
    }

    /** force: the user asked (ll_check_update), so the answer is shown either way. */
    @Override
    public void version_update(Version2Bean bean, boolean force, boolean need_update) {
        // The arrow and the label follow need_update on every call, quiet or forced: a newer 2.1.0
        // shows the update_title text filled with it, and otherwise the label shows "v" plus the
        // installed version name.
        binding.ivToUpdate.setVisibility(need_update ? View.VISIBLE : View.GONE);
        binding.tvVersionSetting.setText(need_update ? getString(R.string.update_title, bean.getVersionName())
                : "v" + new ApkVersionUtils().getVersionName(this));
        // A quiet check stops here, with only the label changed.
        if (!force) {
            return;
        }
        if (!need_update) {
            ToastUtils.show(R.string.latest_version);
            return;
        }
        // The download starts only when the user accepts the update dialog. The loading dialog is
        // built before download_apk, so progress callbacks already have views to write to.
        DialogUtils.dialog_update(this, bean, () -> {
            downloadBinding = DialogDownloadLoadingBinding.inflate(getLayoutInflater());
            downloadDialog = DialogUtils.dialog_base(this, downloadBinding.getRoot());
            downloadDialog.show();
            presenter.download_apk(bean.getDownloadUrl());
        });
    }

    @Override
    public void downloadError() {
        // Null when the failure arrives before any download dialog was shown.
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
        ToastUtils.show(R.string.download_fail);
    }

    @Override
    public void showApplet(V2AppletBean bean) {
    }

    @Override
    public void setSurveyUrl(String surveyUrl) {
    }

    @Override
    public void setServiceCode(boolean isTaday, String date) {
    }

    @Override
    public void setMeetingDetail(V2MeetingInfo data, String code) {
    }

    @Override
    public void setAssessmentData(String json, String titleReport, String assessmentType) {
    }

    @Override
    public void setSelectOrder(SelectOrderBean selectOrderBean) {
    }

    @Override
    public void downloadProgress(Progress progress) {
        // fraction runs from 0 to 1, and the int cast truncates: 0.456 becomes 45 and the label
        // reads "45%".
        int percent = (int) (progress.fraction * 100);
        downloadBinding.pbDownload.setProgress(percent);
        downloadBinding.tvDownloadPercent.setText(percent + "%");
        // At full progress the dialog closes and installApkO is started with the downloaded file's
        // path.
        if (progress.fraction >= 1f) {
            downloadDialog.dismiss();
            new ApkInstallUtils(this, () -> ApkInstallUtils.openInstallSetting(this), progress.filePath).installApkO();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The logout dialog can still be open when the activity goes away; dismissing it keeps its
        // window from outliving the activity.
        if (outDialog != null) {
            outDialog.dismiss();
        }
    }
}
