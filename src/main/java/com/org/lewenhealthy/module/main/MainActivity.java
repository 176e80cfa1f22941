package com.org.lewenhealthy.module.main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.app.SPConfig;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.databinding.DialogDownloadLoadingBinding;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2EventMessageSystemNum;
import com.org.lewenhealthy.model.V2UserSig;
import com.org.lewenhealthy.model.Version2Bean;
import com.org.lewenhealthy.model.event.V2EventCleanSP;
import com.org.lewenhealthy.module.home.NewsFragment;
import com.org.lewenhealthy.module.kp.KpFragment;
import com.org.lewenhealthy.module.main.bean.SelectOrderBean;
import com.org.lewenhealthy.module.message.chat.conversation.LWTUIConversationFragmentContainer;
import com.org.lewenhealthy.module.mine.MineFragment;
import com.org.lewenhealthy.module.order.OrderBeanActivity;
import com.org.lewenhealthy.module.publish.PublishSelectActivity;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.apk.ApkInstallUtils;
import com.org.lewenhealthy.utils.apk.ApkVersionUtils;
import com.org.lewenhealthy.utils.finapp.FinAppStartApplet;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.tencent.qcloud.tuikit.tuichat.bean.EventConsultingsService;
import com.tencent.qcloud.tuikit.tuichat.bean.EventServicePackName;
import com.tencent.qcloud.tuikit.tuichat.model.EventConsultingService;
import com.tencent.qcloud.tuikit.tuichat.model.EventRespAuth;
import com.tencent.qcloud.tuikit.tuichat.model.EventSendCaseList;
import com.tencent.qcloud.tuikit.tuichat.model.EventStartApplet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

/**
 * The main screen: four tabs (home, content, messages, mine), the publish button with its
 * speed-dial, the unread badges and the update check.
 */
public class MainActivity extends BaseActivity implements MainContract.IMainView {
    public static final int TAB_HOME = 0;
    public static final int TAB_BBS = 1;
    public static final int TAB_MESSAGE = 2;
    public static final int TAB_MINE = 3;

    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.msg_total_unread)
    TextView mMsgUnread;
    @BindView(R.id.iv_main_publish)
    ImageView iv_main_publish;
    @BindView(R.id.msg_mine_unread)
    TextView msg_mine_unread;
    @BindView(R.id.rl_tab_message)
    RelativeLayout rl_tab_message;
    @BindView(R.id.ll_tab_homes)
    Button homesLayout;
    @BindView(R.id.button1)
    LinearLayout button1;
    @BindView(R.id.button2)
    LinearLayout button2;
    @BindView(R.id.button3)
    LinearLayout button3;
    @BindView(R.id.bg)
    FrameLayout bg;
    @BindView(R.id.menbanbg)
    TextView menbanbg;
    @BindView(R.id.button_child)
    Button button_child;
    @BindView(R.id.button_child1)
    Button button_child1;
    @BindView(R.id.button_child2)
    Button button_child2;
    @BindView(R.id.menbanbgs)
    FrameLayout menbanbgs;
    /** In binding order: bbs, home, message, mine. */
    @BindViews({R.id.tv_tab_bbs, R.id.tv_tab_home, R.id.tv_tab_message, R.id.tv_tab_mine})
    List<TextView> tv_tab;

    private MainPresenter presenter;
    private final Fragment[] fragments = new Fragment[4];
    private int currentTab = -1;
    private Dialog downloadDialog;
    private DialogDownloadLoadingBinding downloadBinding;
    private final MainFinApp mainFinApp = new MainFinApp();
    /** An MDT card's applet, opened once hasSpecRelation answers (setSelectOrder). */
    private EventStartApplet pendingApplet;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    protected void initView() {
        presenter = new MainPresenter(this);
        FinAppStartApplet.getFinAppStartApplet().setOnCallFinApp(mainFinApp).setContext(this).start();
        showPublishMenu(false);
        // The Mine tab takes the chat cards' events, so it is there from the start, hidden.
        fragments[TAB_MINE] = createTab(TAB_MINE);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragments[TAB_MINE], String.valueOf(TAB_MINE))
                .hide(fragments[TAB_MINE]).commitAllowingStateLoss();
        showTab(TAB_HOME);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.version_update(new ApkVersionUtils().getVersionName(this));
        presenter.getSetting();
        presenter.bpAdd();
        presenter.setCodeImage();
        presenter.setPhone();
        if (SPUtils.getInstance().getBoolean("isLogin")) {
            presenter.getUserInfo(SPUtils.getInstance().getLong("user_id"));
            presenter.getSystemNumber();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (SPUtils.getInstance().getBoolean("isLogin")) {
            presenter.getSystemNumber();
        }
    }

    @OnClick({R.id.iv_main_publish, R.id.rl_tab_message, R.id.button_child, R.id.button_child1, R.id.button_child2,
            R.id.ll_tab_home, R.id.ll_tab_bbs, R.id.ll_tab_mine})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_tab_home) {
            showTab(TAB_HOME);
        } else if (id == R.id.ll_tab_bbs) {
            showTab(TAB_BBS);
        } else if (id == R.id.rl_tab_message) {
            showTab(TAB_MESSAGE);
        } else if (id == R.id.ll_tab_mine) {
            showTab(TAB_MINE);
        } else if (id == R.id.iv_main_publish) {
            showPublishMenu(menbanbgs.getVisibility() != View.VISIBLE);
        } else {
            showPublishMenu(false);
            onPublishChosen(id);
        }
    }

    /** The speed-dial over the tab bar: a shade and three entries. */
    private void showPublishMenu(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        menbanbg.setVisibility(visibility);
        menbanbgs.setVisibility(visibility);
        button1.setVisibility(visibility);
        button2.setVisibility(visibility);
        button3.setVisibility(visibility);
        iv_main_publish.setRotation(show ? 45 : 0);
    }

    /** The picture and video entries open the publish entry screen, where both are picked. */
    private void onPublishChosen(int id) {
        if (id == R.id.button_child || id == R.id.button_child1) {
            startActivity(new Intent(this, PublishSelectActivity.class));
        }
    }

    /** The fragment a tab holds; null while its screen is not in the app. */
    private Fragment createTab(int tab) {
        if (tab == TAB_HOME) {
            return new KpFragment();
        } else if (tab == TAB_BBS) {
            return new NewsFragment();
        } else if (tab == TAB_MESSAGE) {
            return new LWTUIConversationFragmentContainer();
        } else if (tab == TAB_MINE) {
            return new MineFragment();
        }
        return null;
    }

    public void showTab(int tab) {
        if (tab == currentTab) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0 && fragments[currentTab] != null) {
            ft.hide(fragments[currentTab]);
        }
        if (fragments[tab] == null) {
            fragments[tab] = createTab(tab);
            if (fragments[tab] != null) {
                ft.add(R.id.fl_content, fragments[tab], String.valueOf(tab));
            }
        } else {
            ft.show(fragments[tab]);
        }
        ft.commitAllowingStateLoss();
        currentTab = tab;
        // tv_tab is in binding order: bbs, home, message, mine.
        int selected = tab == TAB_HOME ? 1 : tab == TAB_BBS ? 0 : tab;
        for (int i = 0; i < tv_tab.size(); i++) {
            tv_tab.get(i).setSelected(i == selected);
            tv_tab.get(i).setTextColor(getColor(i == selected ? R.color.green_30be9e : R.color.gray_a0a6b1));
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    @Override
    public void version_update(Version2Bean bean) {
        if (bean == null || !bean.isIsUpgrade()) {
            return;
        }
        DialogUtils.dialog_update(this, bean, () -> {
            downloadBinding = DialogDownloadLoadingBinding.inflate(getLayoutInflater());
            downloadDialog = DialogUtils.dialog_base(this, downloadBinding.getRoot());
            downloadDialog.show();
            presenter.download_apk(bean.getDownloadUrl());
        });
    }

    @Override
    public void showDataFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void downloadError() {
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
        ToastUtils.show(R.string.download_fail);
    }

    @Override
    public void downloadProgress(Progress progress) {
        int percent = (int) (progress.fraction * 100);
        if (downloadBinding != null) {
            downloadBinding.pbDownload.setProgress(percent);
            downloadBinding.tvDownloadPercent.setText(percent + "%");
        }
        if (progress.fraction >= 1f) {
            if (downloadDialog != null) {
                downloadDialog.dismiss();
            }
            new ApkInstallUtils(this, () -> ApkInstallUtils.openInstallSetting(this), progress.filePath).installApkO();
        }
    }

    /** The unread notices badge on the mine tab; the home feed shows the same counts. */
    @Override
    public void getSystemNum(V2EventMessageSystemNum systemNum) {
        int count = systemNum == null ? 0 : systemNum.getSystem() + systemNum.getInteraction();
        msg_mine_unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        msg_mine_unread.setText(count > 99 ? "99" : String.valueOf(count));
        EventBus.getDefault().post(systemNum);
    }

    @Override
    public void login_out(boolean isSucess) {
    }

    @Override
    public void setTxUserSig(V2UserSig v2UserSig) {
    }

    @Override
    public void setSelectOrder(SelectOrderBean selectOrderBean) {
        if (pendingApplet != null) {
            EventStartApplet event = pendingApplet;
            pendingApplet = null;
            startApplet(event, selectOrderBean != null && selectOrderBean.isData());
        }
    }

    /**
     * The applets the cards, the home and the chats ask for. The MDT renewal and share cards name
     * a specialty (path): the server is asked first whether the patient has a consultation with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartApplet(EventStartApplet event) {
        String type = event.getType();
        if ("HIMES".equals(type) || "HIMPaint".equals(type) || "HIMDoctor".equals(type)) {
            pendingApplet = event;
            presenter.getSelectOrder(String.valueOf(SPUtils.getInstance().getLong("user_id")), event.getPath());
        } else {
            startApplet(event, null);
        }
    }

    private void startApplet(EventStartApplet event, Boolean hasSpecRelation) {
        FinAppStartApplet.getFinAppStartApplet().setOnCallFinApp(mainFinApp).setContext(this).startApplet(event, hasSpecRelation);
    }

    /** The records applet: a case list sent in a chat, a consultation record, a record change. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendCaseList(EventSendCaseList event) {
        mainFinApp.startCaseHistoryDetails(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConsultingService(EventConsultingService event) {
        mainFinApp.startConsultationRecord(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConsultingsService(EventConsultingsService event) {
        mainFinApp.startPaintHistoryDetails(event);
    }

    /** A case manager's package card: the package is registered for the patient it was sent to. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServicePackName(EventServicePackName event) {
        startActivity(new Intent(this, OrderBeanActivity.class)
                .putExtra("packageId", event.getPackageId()).putExtra("sedTo", event.getTo()));
    }

    /** The answer to a doctor's (or team's) request to see the records: 1 granted, 0 declined. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRespAuth(EventRespAuth event) {
        HttpParams params = new HttpParams();
        params.put("flag", event.flag);
        params.put("to", event.to);
        params.put("isGroup", event.isGroup);
        OkGoUtils.post(null, GlobalConstants.RESPONE_ATUTH + event.doctorUserId, params, new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                ToastUtils.show(response.body().getMsg());
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                ToastUtils.show(response.getException().getMessage());
            }
        });
    }

    /** The grey mode the server can switch on (e.g. on days of mourning). */
    @Override
    public void setSetting(Boolean data) {
        if (Boolean.TRUE.equals(data)) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCleanSP(V2EventCleanSP event) {
        SPConfig.clearSP();
        msg_mine_unread.setVisibility(View.GONE);
        mMsgUnread.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (menbanbgs.getVisibility() == View.VISIBLE) {
            showPublishMenu(false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
    }
}
