/*
 * Shows one live broadcast to a viewer. It reads the room identifiers from the launching Intent
 * and asks LivePreparePresenter for the live detail once permissions allow; setLiveStatus then
 * shows the live layout, the not-live layout or a stop dialog. When createOrJoinRoom receives
 * true, IM listeners are registered and a V2TXLivePlayer pulls pull_url into the video view. While
 * the live runs and the user is logged in, three Timers post codes 0, 1 and 2 to a Handler that
 * polls the like count, flushes locally counted likes and sends a heartbeat. onDestroy leaves the
 * room and group, stops the player, detaches the listeners and cancels the timers.
 */
package com.org.lewenhealthy.module.home.live;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.app.DictConfig;
import com.org.lewenhealthy.base.MLVBBaseActivity;
import com.org.lewenhealthy.common.FavorContract;
import com.org.lewenhealthy.common.FavorPresenter;
import com.org.lewenhealthy.model.DictBeans;
import com.org.lewenhealthy.model.ShareBean;
import com.org.lewenhealthy.model.V2LivePraiseNumBean;
import com.org.lewenhealthy.model.V2LiveStatusBean;
import com.org.lewenhealthy.model.event.V2EventFollow;
import com.org.lewenhealthy.model.event.V2EventLogin;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.GlideUtils;
import com.org.lewenhealthy.utils.OtherUtils;
import com.org.lewenhealthy.utils.SaveImageHelper;
import com.org.lewenhealthy.utils.StringUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.image.AppImageLoader;
import com.org.lewenhealthy.utils.permission.PermissionUtil;
import com.org.lewenhealthy.utils.screen.StatusBarUtil;
import com.org.lewenhealthy.utils.wx.ShareWxUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuigift.model.TUIGiftJson;
import com.tencent.qcloud.tuikit.tuigift.view.like.TUIGiftHeartLayout;
import com.tencent.qcloud.tuikit.tuiplayer.view.custom.ContainerView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePullActivity extends MLVBBaseActivity implements LivePrepareContract.INewsView, FavorContract.IView, View.OnClickListener, PermissionUtil.PermissionBack {

    protected static final String TAG = "LivePullActivity";

    @BindView(R.id.play_tx_cloud_view)
    TXCloudVideoView mPlayRenderView;
    @BindView(R.id.rl_living)
    RelativeLayout rl_living;
    @BindView(R.id.ll_no_live)
    LinearLayout ll_no_live;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_praise_num)
    TextView tv_praise_num;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.heart_layout)
    TUIGiftHeartLayout heart_layout;
    @BindView(R.id.container_view)
    ContainerView container_view;


    private LivePreparePresenter preparePresenter;
    private FavorPresenter favorPresenter;

    /**
     * Stays null until setLiveStatus runs, so the share and img_code clicks check it before they
     * read any live details.
     */
    private V2LiveStatusBean mLiveStatusBean;
    private String user_id, user_name, avatar, live_id, pull_url;
    private boolean isFollow = false;
    /**
     * Counts likes tapped since the last flush. Timer code 1 submits the count and resets it to
     * zero, so only taps that have not yet been sent are held here.
     */
    private int praiseTotal;
    private int userType;

    private V2TXLivePlayer mLivePlayer;
    /**
     * Set when startLivePlay returns 0 and read by onPause and onRestart to decide whether to
     * pause or resume the video.
     */
    private boolean mPlayFlag = false;

    private Dialog dialog_stop_pull;

    private TextView tv_title, tv_title_2, tv_dialog_stop;

    /**
     * Both IM listeners are created in init so they already exist when createOrJoinRoom registers
     * them and when onDestroy removes them.
     */
    private LiveRoomSimpleMsgListener mSimpleListener;
    private LiveRoomGroupListener mGroupListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_pull;
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    protected void onPermissionDenied() {

    }

    @Override
    protected void init() {
        super.init();
        // The status bar and navigation bar are set in two separate ImmersionBar chains, and both
        // end up black.
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .init();
        ImmersionBar.with(this)
                .navigationBarColor(R.color.black)
                .init();
        StatusBarUtil.setImmersiveStatusBar(this, false);
        mSimpleListener = new LiveRoomSimpleMsgListener();
        mGroupListener = new LiveRoomGroupListener();
        GlideUtils.loadDefaultImage(img_code, R.mipmap.zhushou);//默认加载图片
        // Only the first live-code dictionary entry matters: the key "0" hides img_code and any
        // other key shows it. When the list is empty, the visibility from the layout is kept.
        if (DictConfig.getLiveCode().size() > 0) {
            if (DictConfig.getLiveCode().get(0).getDictKey().equals("0")) {
                img_code.setVisibility(View.GONE);
            } else {
                img_code.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void initView() {
        // Every identifier comes from Intent extras set by the caller. userType falls back to -1
        // when it is absent and is passed on unchanged to the profile screen.
        live_id = getIntent().getStringExtra("live_id");
        pull_url = getIntent().getStringExtra("pull_url");
        user_id = getIntent().getStringExtra("user_id");
        user_name = getIntent().getStringExtra("user_name");
        avatar = getIntent().getStringExtra("avatar");
        userType = getIntent().getIntExtra("userType", -1);
        AppImageLoader.CircleImage(avatar, R.mipmap.icon_default_head, R.mipmap.icon_default_head, iv_icon);
        tv_user_name.setText(user_name);
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_follow, R.id.ll_favor, R.id.ll_user_info, R.id.iv_more, R.id.iv_share, R.id.img_code})
    public void onClick(View view) {
        // Clicks that AntiShake.check flags are dropped before any branch runs. Share and follow
        // also pass through OtherUtils.isFastClick, so those actions have two guards.
        if (AntiShake.check(view.getId()))    //判断是否多次点击
        {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
            case R.id.iv_share:
                if (OtherUtils.isFastClick()) {
                    break;
                }
                // Sharing needs the live detail for the room name, cover, ids and creator, so it
                // does nothing until setLiveStatus has stored a bean.
                if (mLiveStatusBean == null) {
                    break;
                }
                ShareBean shareBean = new ShareBean();
                shareBean.setTitle(user_name + "的直播");
                shareBean.setText(mLiveStatusBean.getRoomName());

                ShareWxUtils.setImgUrl(mLiveStatusBean.getFileCover(), shareBean);
                ShareWxUtils.setUrl(4, String.valueOf(mLiveStatusBean.getId()), shareBean, true, -1, String.valueOf(mLiveStatusBean.getPostId()));
                // postId and userId are static fields on ShareWxUtils, so they stay set for later
                // ShareWxUtils users until something overwrites them.
                ShareWxUtils.postId = String.valueOf(mLiveStatusBean.getPostId());
                ShareWxUtils.userId = String.valueOf(mLiveStatusBean.getCreateUser());
                ShareWxUtils shareWxUtils = new ShareWxUtils(this, 1, shareBean);
                // Picks the dialog by comparing the live's creator with the user_id stored in
                // SPUtils: if they match, shareDialog is used, otherwise shareLiveReportDialog.
                if (mLiveStatusBean.getCreateUser() == SPUtils.getInstance().getLong("user_id")) {
                    shareWxUtils.shareDialog(false);
                } else {
                    shareWxUtils.shareLiveReportDialog(false);
                }
                break;
            case R.id.ll_favor:
                // A like first raises the pending count and plays the heart animation on this
                // device, then broadcasts to the group. The send's result is ignored, so the count
                // and animation stand even if the send fails.
                praiseTotal++;
                setAnim();
                sendLikeMessage();
                break;
            case R.id.ll_user_info:
                Intent intent = new Intent(this, OtherInfoNewActivity.class);
                intent.putExtra("select_index", 0);
                // The profile screen receives user_id as a long when it parses, for example "123"
                // becomes 123L. Otherwise the raw String goes under the same key, so the receiver
                // may see either type.
                try {
                    intent.putExtra("user_id", Long.parseLong(user_id));
                } catch (Exception e) {
                    intent.putExtra("user_id", user_id);
                }
                intent.putExtra("user_type", userType);
                startActivity(intent);
                break;
            // This id is not in the @OnClick list. It arrives here because startDialog registers
            // this activity as the button's listener, and the button closes the dialog and then
            // the screen.
            case R.id.tv_dialog_stop:
                if (dialog_stop_pull != null) {
                    dialog_stop_pull.dismiss();
                }
                finish();
                break;
            case R.id.tv_follow:
                if (OtherUtils.isFastClick()) {
                    break;
                }
                // Passes the current isFollow so the presenter can choose between following and
                // unfollowing. The state is only flipped later, in follow_success.
                favorPresenter.follow(view, isFollow, Long.parseLong(user_id), live_id);
                break;
            case R.id.img_code:
                if (mLiveStatusBean == null) {
                    break;
                }
                startDialogSaveImg();
                break;
        }
    }

    /**
     * Builds a TUIGiftJson payload with business id "TUIGift_like" and the logged-in TUILogin
     * user's id, nickname and avatar. Gson turns it into JSON bytes, which are sent as a custom
     * message to the IM group whose id is live_id.
     */
    private void sendLikeMessage() {
        TUIGiftJson customJson = new TUIGiftJson();
        customJson.setBusinessID("TUIGift_like");
        customJson.setPlatform("Android");
        customJson.setVersion("1.0");

        TUIGiftJson.Data.ExtInfo extInfo = new TUIGiftJson.Data.ExtInfo();
        extInfo.setUserID(TUILogin.getUserId());
        extInfo.setNickName(TUILogin.getNickName());
        extInfo.setAvatarUrl(TUILogin.getFaceUrl());

        TUIGiftJson.Data data = new TUIGiftJson.Data();
        data.setExtInfo(extInfo);

        customJson.setData(data);

        Gson gson = new Gson();
        // The third argument is the message priority, and both callbacks are empty, so a failed
        // send is neither retried nor reported.
        V2TIMManager.getInstance().sendGroupCustomMessage(gson.toJson(customJson).getBytes(), live_id,
                2, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                    }
                });
    }

    private void setAnim() {
        heart_layout.addFavor();
    }

    /**
     * Every callback is empty, so registering this listener has no effect on the screen apart from
     * being attached while the activity lives.
     */
    private class LiveRoomSimpleMsgListener extends V2TIMSimpleMsgListener {
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {

        }

        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {

        }

        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {

        }
    }


    private class LiveRoomGroupListener extends V2TIMGroupListener {
        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
        }

        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
        }

        /**
         * When the group is dismissed, the viewer leaves it through the presenter, sees a toast
         * and the screen closes. finish leads to onDestroy, which also stops the player.
         */
        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            if (preparePresenter != null) {
                preparePresenter.quitGroup(groupID);
            }
            ToastUtils.show("直播已结束!");
            finish();
        }

        @Override
        public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {
            super.onGroupInfoChanged(groupID, changeInfos);
        }
    }

    private Timer praiseTimer;
    private TimerTask praiseTask;
    private Timer heartTimer;
    private TimerTask heartTask;
    private Timer mTimer;
    private TimerTask mTask;

    /**
     * Does nothing when SPUtils has isLogin false. Each timer is created only while both it and
     * its task are still null, so repeated calls do not stack timers.
     */
    public void startGetPraiseNum() {

        if (SPUtils.getInstance().getBoolean("isLogin")) {
            if (mTimer == null && mTask == null) {
                mTimer = new Timer();
                // TimerTask.run executes on the Timer's own thread, so it only posts a what-code
                // to mHandler, and the presenter calls and praiseTotal updates happen on that
                // handler's thread.
                mTask = new TimerTask() {
                    @Override
                    public void run() {
                        Message message = Message.obtain();
                        message.what = 0;
                        mHandler.sendMessage(message);
                    }
                };
                // Code 0 starts after 1000 ms and then repeats every 3000 ms.
                mTimer.schedule(mTask, 1000, 3 * 1000);
            }

            if (praiseTimer == null && praiseTask == null) {
                praiseTimer = new Timer();
                praiseTask = new TimerTask() {
                    @Override
                    public void run() {
                        Message message = Message.obtain();
                        message.what = 1;
                        mHandler.sendMessage(message);
                    }
                };
                // Code 1 starts after 500 ms and repeats every 2000 ms. For example, three taps
                // within one period are sent together as a single submitPraise of 3.
                praiseTimer.schedule(praiseTask, 500, 2 * 1000);
            }

            if (heartTimer == null && heartTask == null) {
                heartTimer = new Timer();
                heartTask = new TimerTask() {
                    @Override
                    public void run() {
                        Message message = Message.obtain();
                        message.what = 2;
                        mHandler.sendMessage(message);
                    }
                };
                // Code 2 starts after 300 ms and repeats every 5000 ms.
                heartTimer.schedule(heartTask, 300, 5 * 1000);
            }
        }
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread, so praiseTotal is changed on the same thread as onClick. Each case checks
     * isLogin again, because the login state can change after the timers start.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (SPUtils.getInstance().getBoolean("isLogin")) {
                        preparePresenter.getPraisenum(live_id);//获取点赞数
                    }
                    break;
                case 1:
                    if (SPUtils.getInstance().getBoolean("isLogin")) {
                        // Skips the network call when no likes are pending. The count resets only
                        // after submitPraise is called and does not wait for its result.
                        if (praiseTotal > 0) {
                            preparePresenter.submitPraise(live_id, praiseTotal);//提交点赞数
                            praiseTotal = 0;
                        }
                    }
                    break;

                case 2:
                    if (SPUtils.getInstance().getBoolean("isLogin")) {
                        preparePresenter.heart(live_id);//心跳
                    }
                    break;
            }
        }


    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        preparePresenter = new LivePreparePresenter(this);
        favorPresenter = new FavorPresenter(this);
        // If checkPermission returns false, the detail request is deferred to onPermissionGranted,
        // so getLiveDetail runs once on whichever path succeeds.
        if (checkPermission()) {
            Log.d(TAG, "playURL == " + pull_url);
            preparePresenter.getLiveDetail(live_id);
        }
    }

    @Override
    protected void onPermissionGranted() {
        preparePresenter.getLiveDetail(live_id);
    }


    @Override
    public void setLiveStatus(V2LiveStatusBean liveStatusBean) {
        mLiveStatusBean = liveStatusBean;
        // A missing bean or a non-positive id is treated as a failed room join and shows the stop
        // dialog.
        if (liveStatusBean == null || liveStatusBean.getId() <= 0) {
            createOrJoinRoom(false);
        } else {
            // The status is turned into text and parsed back, so a status of 2 gives "2" and then
            // 2L. Only that value shows the live layout; any other status shows the not-live panel
            // and starts nothing.
            if (Long.parseLong(liveStatusBean.getStatus() + "") == 2) {
                AppImageLoader.LoadImage(liveStatusBean.getFileCover(), iv_bg);
                rl_living.setVisibility(View.VISIBLE);
                ll_no_live.setVisibility(View.GONE);
                startGetPraiseNum();
                // Timers start before the group join is requested. The player itself starts only
                // when createOrJoinRoom is later called with true.
                preparePresenter.joinGroup(live_id, 0);
                isFollow = liveStatusBean.getFocus();
                setFollowView();
            } else {
                rl_living.setVisibility(View.GONE);
                ll_no_live.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void isFollow(boolean isFollow) {

    }

    private Dialog dialog_save_img;
    private SaveImageHelper saveImageHelper = new SaveImageHelper();
    @BindView(R.id.img_code)
    ImageView img_code;

    /**
     * Inflates the stop dialog only once and caches its text views. createOrJoinRoom(false) relies
     * on this having run before it sets their text and colours.
     */
    private void startDialog() {
        if (dialog_stop_pull == null) {
            View layout = LayoutInflater.from(this).inflate(R.layout.dialog_stop_pull, null);
            tv_dialog_stop = layout.findViewById(R.id.tv_dialog_stop);
            tv_dialog_stop.setOnClickListener(this);
            tv_title = layout.findViewById(R.id.tv_title);
            tv_title_2 = layout.findViewById(R.id.tv_title_2);
            dialog_stop_pull = DialogUtils.dialog_base(this, layout);
        }
    }

    /**
     * The card is built on the first call from the mLiveStatusBean of that moment. Later calls
     * show the same cached dialog again, so a newer status bean does not change its contents.
     */
    private void startDialogSaveImg() {
        if (dialog_save_img == null) {
            View layout = LayoutInflater.from(this).inflate(R.layout.dialog_save_img, null);
            TextView btn_delete = layout.findViewById(R.id.tv_dialog_stop);
            ImageView head = layout.findViewById(R.id.head);
            ImageView colse = layout.findViewById(R.id.colse);
            TextView doctorName = layout.findViewById(R.id.doctorName);
            TextView liveBroadcast = layout.findViewById(R.id.liveBroadcast);
            TextView hospital = layout.findViewById(R.id.hospital);
            TextView text = layout.findViewById(R.id.text);

            // Shows the first live-code entry: its value becomes the card text, and its remark is
            // loaded as the code image below.
            List<DictBeans> liveCode = DictConfig.getLiveCode();
            text.setText(liveCode.get(0).getDictValue());
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //执行保存方法
                    new PermissionUtil(LivePullActivity.this, LivePullActivity.this).getNewSDPermission(2, false, "是否允许" + App.currentActivity().getString(R.string.app_name) + "app" + "访问设备上的照片及文件？" + "此功能需要存储权限");
                    // The dialog is dismissed right after the storage permission request is made.
                    // The image is captured later, in onGranted, from this dialog's window.
                    if (dialog_save_img != null) {
                        dialog_save_img.dismiss();
                    }
                }
            });
            ImageView added = layout.findViewById(R.id.img_code);
            GlideUtils.loadDefaultImage(added, DictConfig.getLiveCode().get(0).getRemark());//默认加载图片
            GlideUtils.loadDefaultImageRadius(head, avatar, 10);
            colse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog_save_img != null) {
                        dialog_save_img.dismiss();
                    }
                }
            });
            // 1 = no matching live type found, 2 = found
            int matchState = 1;
            // The live type is compared as text, for example liveType 3 against the key "3". If
            // several entries match, the last one's value is kept.
            for (int i = 0; i < DictConfig.getLivetype().size(); i++) {
                if (DictConfig.getLivetype().get(i).getDictKey().equals(mLiveStatusBean.getLiveType() + "")) {
                    liveBroadcast.setText(DictConfig.getLivetype().get(i).getDictValue());
                    matchState = 2;
                }
            }
            if (matchState == 1) {
                liveBroadcast.setText("");
            }
            doctorName.setText(mLiveStatusBean.getCreateUserName());
            // Hospital, department and title are joined with two spaces, and the line is hidden
            // only when all three are empty strings.
            hospital.setText(mLiveStatusBean.getHospitalName() + "  " + mLiveStatusBean.getDepartmentName() + "  " + mLiveStatusBean.getTitle());
            if (mLiveStatusBean.getHospitalName().equals("") && mLiveStatusBean.getDepartmentName().equals("") && mLiveStatusBean.getTitle().equals("")) {
                hospital.setVisibility(View.GONE);
            }
            dialog_save_img = DialogUtils.dialog_bases(this, layout);
        }
        dialog_save_img.show();
    }

    @Override
    public void createOrJoinRoom(boolean isSuccess) {
        // Listeners are added before playback starts, so group dismissal during playback is
        // handled. On failure no player is created and only the stop dialog appears.
        if (isSuccess) {
            V2TIMManager.getInstance().addSimpleMsgListener(mSimpleListener);
            V2TIMManager.getInstance().addGroupListener(mGroupListener);
            startPlay(pull_url);
        } else {
            startDialog();
            tv_title.setText("");
            tv_title_2.setText(R.string.can_save_9);
            tv_title_2.setTextColor(getColor(R.color.blue_296afc));
            tv_dialog_stop.setBackgroundResource(R.drawable.shape_296afc_r49_s);
            tv_dialog_stop.setTextColor(getColor(R.color.blue_296afc));
            dialog_stop_pull.show();
        }
    }

    @Override
    public void follow_success() {
        // The flag is flipped only after the presenter reports success, then the button, the toast
        // and the EventBus event all use the new value so other screens can update.
        isFollow = !isFollow;
        setFollowView();
        ToastUtils.show(isFollow ? R.string.follow_success : R.string.follow_cancel);
        V2EventFollow v2EventFollow = new V2EventFollow(false);
        v2EventFollow.setFollow_status(isFollow);
        v2EventFollow.setUserId(Long.parseLong(user_id));
        EventBus.getDefault().post(v2EventFollow);
    }

    @Override
    public void favor_success() {

    }

    @Override
    public void setPraisenum(V2LivePraiseNumBean livePraiseNumBean) {
        // A null result is ignored, and the text view is checked because this callback can arrive
        // after the views are gone. StringUtils.setNumToW formats the count before it is inserted
        // into the string resource.
        if (livePraiseNumBean == null) {
            return;
        }
        if (tv_praise_num != null) {
            tv_praise_num.setText(getString(R.string.live_praise_num, StringUtils.setNumToW(livePraiseNumBean.getPraiseNum())));
        }
    }

    /**
     * The label and background always change together, so the button's look matches isFollow.
     */
    private void setFollowView() {
        if (isFollow) {
            tv_follow.setText(R.string.followed);
            tv_follow.setBackgroundResource(R.drawable.shape_cfd1d9_r45);
        } else {
            tv_follow.setText(R.string.follow);
            tv_follow.setBackgroundResource(R.drawable.shape_30be9e_r45);
        }
    }

    private void startPlay(String url) {
        // The player is built on the application context rather than the activity, and it draws
        // into the bound TXCloudVideoView.
        mLivePlayer = new V2TXLivePlayerImpl(App.mContext);
        mLivePlayer.setRenderView(mPlayRenderView);
        mLivePlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                Log.d(TAG, "[Player] onError: player-" + player + " code-" + code + " msg-" + msg + " info-" + extraInfo);
                // Only specific error codes get handling. One closes the screen after a toast, two
                // others open camera or microphone permission requests through PermissionUtil, and
                // the rest are only logged.
                if (code == -8) {
                    ToastUtils.show("直播结束！");
                    finish();
                } else if (code == 1101) {
                    ToastUtils.show("当前网络较差，请切换网络！");
                } else if (code == 2105) {
                    ToastUtils.show("视频播放出现卡顿");
                } else if (code == -1301) {
                    ToastUtils.show("摄像头打开失败，请检查摄像头权限是否打开！");
                } else if (code == -1314) {
                    new PermissionUtil(LivePullActivity.this).getCameraPermission();
                } else if (code == -1302) {
                    ToastUtils.show("麦克风打开失败，请检查麦克风权限是否打开！");
                } else if (code == -1317) {
                    new PermissionUtil(LivePullActivity.this).getMicroPhonePermission();
                }
            }

            @Override
            public void onVideoLoading(V2TXLivePlayer player, Bundle extraInfo) {
                Log.i(TAG, "[Player] onVideoLoading: player-" + player + ", extraInfo-" + extraInfo);
            }

            @Override
            public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                Log.i(TAG, "[Player] onVideoPlaying: player-" + player + " firstPlay-" + firstPlay + " info-" + extraInfo);
            }

            @Override
            public void onVideoResolutionChanged(V2TXLivePlayer player, int width, int height) {
                Log.i(TAG, "[Player] onVideoResolutionChanged: player-" + player + " width-" + width + " height-" + height);
            }

            @Override
            public void onWarning(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                Log.d(TAG, "[Player] Override: player-" + player + ", i-" + code + ", s-" + msg);
            }

            @Override
            public void onRenderVideoFrame(V2TXLivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame frame) {
                super.onRenderVideoFrame(player, frame);
                Log.d(TAG, "[Player] onRenderVideoFrame: player-" + player + ", v2TXLiveVideoFrame-" + frame);
            }
        });
        // Only a result of 0 marks playback as running and binds container_view to the group
        // live_id. Any other result is just logged.
        int result = mLivePlayer.startLivePlay(url);
        if (result == 0) {
            mPlayFlag = true;
            container_view.setGroupId(live_id);
            container_view.setLinkVisible(false);
        }
        Log.d(TAG, "startPlay : " + result);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("live_pull_", "-------------onRestart-------------");
        // Clears the flag whenever a player exists, so the resume below runs every time the
        // activity restarts with a player.
        if (mLivePlayer != null) {
            mPlayFlag = false;
        }
        if (!mPlayFlag && mLivePlayer != null) {
            mLivePlayer.resumeVideo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("live_pull_", "-------------onPause-------------");
        // Sets the flag whenever a player exists and then pauses its video, the mirror of
        // onRestart.
        if (mLivePlayer != null) {
            mPlayFlag = true;
        }
        if (mPlayFlag) {
            mLivePlayer.pauseVideo();
        }
    }

    @Override
    protected void onDestroy() {
        // Leaves the room through the presenter first, and stopPull then leaves the group and
        // stops and releases the player before the listeners and timers are torn down.
        if (preparePresenter != null) {
            preparePresenter.quitRoom(live_id);
        }
        stopPull();
        if (dialog_stop_pull != null) {
            dialog_stop_pull.dismiss();
        }
        V2TIMManager.getInstance().removeSimpleMsgListener(mSimpleListener);
        V2TIMManager.getInstance().removeGroupListener(mGroupListener);
        // Pending handler messages for codes 0 and 1 are removed, and each Timer is cancelled,
        // purged and set to null along with its task.
        mHandler.removeMessages(0);
        mHandler.removeMessages(1);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }

        if (praiseTimer != null) {
            praiseTimer.cancel();
            praiseTimer.purge();
            praiseTimer = null;
        }
        if (praiseTask != null) {
            praiseTask.cancel();
            praiseTask = null;
        }
        if (heartTimer != null) {
            heartTimer.cancel();
            heartTimer.purge();
            heartTimer = null;
        }
        if (heartTask != null) {
            heartTask.cancel();
            heartTask = null;
        }
        super.onDestroy();
        System.gc();
        System.runFinalization();
        System.gc();
    }

    /**
     * Sets mPlayFlag before the player is released, then nulls mLivePlayer so the lifecycle
     * methods skip the player afterwards.
     */
    private void stopPull() {
        preparePresenter.quitGroup(live_id);
        if (mLivePlayer != null) {
            mPlayFlag = true;
            mLivePlayer.stopPlay();
            mLivePlayer = null;
        }
    }

    /**
     * Any change to the login state closes the live screen with a toast, because the timers and
     * the group membership were set up for the previous login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(V2EventLogin l) {
        ToastUtils.show("登录状态发生变化，请登录后重新进入直播");
        finish();
    }

    /**
     * Captures the save-image dialog's whole decor view as a bitmap. If the drawing cache returns
     * null, it draws the view into a new ARGB_8888 bitmap of the view's measured size before
     * saving.
     */
    @Override
    public void onGranted() {
        System.out.println("执行了通过");
        //执行保存方法
        // 获取要保存为图片的View或layout
        View layoutToSave = dialog_save_img.getWindow().getDecorView();
        layoutToSave.setDrawingCacheEnabled(true);
        layoutToSave.buildDrawingCache();
        // 获取Bitmap对象
        Bitmap bitmap = layoutToSave.getDrawingCache();
        if (bitmap == null) {
            // 如果缓存为空，则手动创建Bitmap
            bitmap = Bitmap.createBitmap(layoutToSave.getMeasuredWidth(), layoutToSave.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            layoutToSave.draw(new Canvas(bitmap));
        }
        // 保存图片到相册
        saveBitmapToGallery(bitmap, LivePullActivity.this);
        // Frees the drawing cache built above once the bitmap has been written.
        layoutToSave.destroyDrawingCache();
    }


    /**
     * Writes the bitmap as a JPEG at quality 100 into the public Pictures directory, named after
     * the current time in milliseconds. It then broadcasts a media scan for the file and shows a
     * toast.
     */
    private static void saveBitmapToGallery(Bitmap bitmap, Context context) {
        // 生成一个唯一的文件名，这里使用当前时间作为文件名
        String fileName = System.currentTimeMillis() + ".jpg";
        // 创建一个用于保存图片的文件
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // 将Bitmap压缩为JPEG格式，并写入文件
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            // 通知相册刷新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            // 显示保存成功的提示
            Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // An IOException is only printed, so no toast appears and the file may be missing or
            // incomplete.
            e.printStackTrace();
        }
    }

    /**
     * A denied storage permission does nothing here, so the card is simply not saved.
     */
    @Override
    public void onDenied() {

    }
}
