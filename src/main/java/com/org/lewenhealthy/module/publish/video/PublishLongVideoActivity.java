/*
 * Lets the user publish a long video post with a title, an optional description and an optional
 * cover image, either as a new post from a local file or as an edit of an existing post. A new
 * video stays in localPath until publish is tapped. Then videoPresenter.getSign is asked for a
 * signature, setSign starts the cloud upload through mVideoPublish, and onPublishComplete stores
 * the returned URL and id in upPath and txFileId before publishPresenter.publishArticle sends the
 * post. In edit mode getArticleDetails fills the form and upPath from the server, so publishing
 * skips the upload. The isUp flag marks an upload in flight and blocks cover changes, repeated
 * publishing and plain back navigation until it clears.
 */
package com.org.lewenhealthy.module.publish.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.V2FileUpBean;
import com.org.lewenhealthy.model.V2PostDetailInfo;
import com.org.lewenhealthy.model.event.EventEditedPath;
import com.org.lewenhealthy.model.event.EventPublishNewsBean;
import com.org.lewenhealthy.module.publish.PublishContract;
import com.org.lewenhealthy.module.publish.PublishPresenter;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.OtherUtils;
import com.org.lewenhealthy.utils.SpaceFilter;
import com.org.lewenhealthy.utils.StringUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.image.AppImageLoader;
import com.org.lewenhealthy.utils.picture.GlideEngine;
import com.org.lewenhealthy.utils.picture.PictureSelectorInterface;
import com.org.lewenhealthy.utils.picture.PictureSelectorUtils;
import com.org.lewenhealthy.utils.screen.StatusBarUtil;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublish;
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublishTypeDef;
import com.tencent.qcloud.ugckit.module.upload.impl.TXUGCPublishOptCenter;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for two presenters: videoPresenter handles signing, upload preparation and
 * cover files, and publishPresenter loads and submits the post itself. It is also the click
 * listener for the back-confirmation dialog, whose buttons back() wires to this.
 */
public class PublishLongVideoActivity extends BaseActivity implements PublishVideoContract.IView, View.OnClickListener, PublishContract.IView {

    //腾讯云点播 AppId
    private static final int VOD_APP_ID = 0;

    /**
     * Static, so it outlives any one instance; selectVideo dismisses and clears any previous
     * dialog before building a new one.
     */
    public static Dialog dialog_live;
    @BindView(R.id.tv_publish)
    TextView tv_publish;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_reload)
    TextView tv_reload;

    private PublishVideoPresenter videoPresenter;
    /**
     * Path of a chosen local video that has not been uploaded yet. It is empty after a successful
     * upload or when editing, which makes publish use upPath instead.
     */
    private String localPath;
    /**
     * Launch mode from the intent: "edit_publish_video" switches to editing, and anything else or
     * a missing extra counts as a new post.
     */
    private String whereCome;

    private Dialog dialog_loading, dialog_publish_video_back;
    private TextView textView_loading;
    private ImageView image_loading;
    private TXUGCPublish mVideoPublish;
    private Dialog dialog_upload;
    private TextView textView_upload;
    private ImageView image_upload;
    /**
     * True from the moment publish starts an upload until the upload completes, signing fails or
     * the user confirms leaving.
     */
    private boolean isUp = false;
    /**
     * Remote video URL, set by a finished upload or by an edited post's details. It is cleared
     * whenever a new local video is chosen, so a stale URL is not published.
     */
    private String upPath = "";
    private PublishPresenter publishPresenter;
    /**
     * Link of the uploaded cover, or empty when none is set; it decides the cover label text and
     * whether the delete button shows.
     */
    private String video_cover = "";
    /**
     * Video id returned by the upload, sent with the post alongside upPath.
     */
    private String txFileId="";

    @BindView(R.id.iv_custom_cover)
    ImageView iv_custom_cover;
    @BindView(R.id.iv_delete_img)
    ImageView iv_delete_img;
    @BindView(R.id.tv_up_cover)
    TextView tv_up_cover;


    /**
     * Stays -1 for a new post and is passed as the first argument of publishArticle; edit mode
     * replaces it with the postId extra, or 0 if that extra is missing.
     */
    private long edit_post_id = -1;//编辑文章ID


    /**
     * 使用EventBus
     */
    @Override
    protected boolean isHasEvent() {
        // Returns true to ask the base activity for EventBus use; onEventEditedPath is this
        // screen's Subscribe handler.
        return true;
    }

    @Override
    protected void init() {
        super.init();
        // The status bar is tinted with gray_f5f6f7 and the navigation bar with white in two
        // separate ImmersionBar passes, then StatusBarUtil applies its immersive setting with the
        // flag true.
        ImmersionBar.with(this)
                .statusBarColor(R.color.gray_f5f6f7)
                .init();
        ImmersionBar
                .with(this)
                .navigationBarColor(R.color.white)
                .init();
        StatusBarUtil.setImmersiveStatusBar(this, true);
    }

    @Override
    protected void initView() {
        publishPresenter=new PublishPresenter(this,this);
        // Reads the extra twice; a missing extra falls back to "publish".
        whereCome = getIntent().getStringExtra("whereCome") == null ? "publish" : getIntent().getStringExtra("whereCome");
        if ("edit_publish_video".equals(whereCome)) {//编辑
            // Loads the existing post; its fields arrive later in getArticleDetails, which also
            // sets upPath.
            edit_post_id = getIntent().getLongExtra("postId", 0);
            publishPresenter.getArticleContent(String.valueOf(edit_post_id));
        } else {
            // New post: the video comes from the launching intent, and its file is drawn in the
            // cover view as a preview until a custom cover is uploaded.
            localPath = getIntent().getStringExtra("localPath");
            upPath = "";
            AppImageLoader.LoadImage(localPath, iv_custom_cover);
            if (TextUtils.isEmpty(video_cover)) {
                tv_up_cover.setText("添加封面");
            } else {
                tv_up_cover.setText("修改封面");
            }
            setDelImgVisible();
        }
        // Sets the publish button background from the current title and video state.
        setPublishView();

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        videoPresenter = new PublishVideoPresenter(this);
        // The publisher is keyed by the stored user id with an "android_" prefix, so user 42 gives
        // "android_42".
        mVideoPublish = new TXUGCPublish(getApplicationContext(), "android_" + SPUtils.getInstance().getLong("user_id"));
        mVideoPublish.setAppId(VOD_APP_ID);
        // Callbacks for the cloud upload that setSign starts.
        mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                // The text view exists only after setSign has built the upload dialog, and the
                // zero check avoids dividing by zero when the total size is unknown.
                if (textView_upload != null) {
                    if (totalBytes != 0) {
                        // Multiplies in long before dividing, so large files do not overflow:
                        // 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25%.
                        int percent = (int) (uploadBytes * 100 / totalBytes);
                        textView_upload.setText("上传中 " + percent + "%");
                    }
                }

            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                // dialog_upload is non-null only once setSign has run, so results are handled only
                // for uploads started from this screen; isUp is cleared on both success and
                // failure.
                if (dialog_upload != null) {
                    dialog_upload.dismiss();
                    isUp = false;
                    if (result.retCode == 0) {//result.retCode == 0 上传成功，去发布
                        upPath = result.videoURL;
                        txFileId=result.videoId;
                        if (!TextUtils.isEmpty(upPath)) {
                            // Runs on the app handler after 100 ms. Clearing localPath first means
                            // that if publishing then fails, the next tap on publish posts upPath
                            // directly instead of uploading again.
                            App.handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    localPath = "";
                                    if (publishPresenter != null) {
                                        if (et_title != null && et_content != null) {
                                            // Sends the post as type 2 with flag 1 and the
                                            // uploaded URL and id. Title and content are read at
                                            // send time, so edits made during the upload are
                                            // included.
                                            publishPresenter.publishArticle(edit_post_id,2, et_title.getText().toString(), video_cover, et_content.getText().toString(), 1, upPath,txFileId);
                                        }
                                    }
                                }
                            }, 100);
                        } else {
                            // An empty URL counts as a failure even when the return code is zero.
                            ToastUtils.show("视频上传失败");
                            upPath = "";
                        }

                    } else {
                        ToastUtils.show("视频上传失败");
                        upPath = "";
                    }
                }
            }
        });

        videoPresenter.getPrepare();

    }


    @Override
    protected void initListener() {

        // Title input runs through SpaceFilter and is capped at 60 characters.
        et_title.setFilters(new InputFilter[]{
                new SpaceFilter(),
                new InputFilter.LengthFilter(60)
        });

        et_title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes the Enter key so the title cannot take a line break; other actions fall
                // through to default handling.
                if (event != null && event.getKeyCode() == event.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the publish button's look in step with the title.
                setPublishView();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Content is capped at 500 characters by the filter and checked again in the watcher
        // below.
        et_content.setFilters(new InputFilter[]{
                new SpaceFilter(),
                new InputFilter.LengthFilter(500)

        });

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = s.toString().trim();
                // Compares the trimmed text with StringUtils.getLimitInput at 500. When they
                // differ, the field is rewritten to the limited text, the cursor moves to its end
                // and a toast is shown. setText runs this listener again with the new text, and
                // the early return skips the button update for the replaced text.
                String str = StringUtils.getLimitInput(string, 500);
                if (!str.equals(string)) {
                    et_content.setText(str);
                    et_content.setSelection(str.length());
                    ToastUtils.show(getString(R.string.comment_max));
                    return;
                }
                setPublishView();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Handles the bound views plus the two back-dialog buttons, which back() attaches to this
     * listener outside the binding annotation.
     */
    @Override
    @OnClick({R.id.iv_back, R.id.tv_reload, R.id.tv_publish, R.id.iv_custom_cover, R.id.iv_delete_img, R.id.tv_perview})
    public void onClick(View v) {
        // AntiShake drops a repeated tap on the same view id.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.tv_perview:
                // Previews the local file that has not been uploaded when there is one, otherwise
                // the remote URL, as a single video/mp4 item.
                if (TextUtils.isEmpty(localPath) && TextUtils.isEmpty(upPath)) {
                    ToastUtils.show("没有有效视频");
                    return;
                }
                //预览视频
                LocalMedia localMedia = new LocalMedia();
                List<LocalMedia> list = new ArrayList<>();
                localMedia.setPath(!TextUtils.isEmpty(localPath) ? localPath : upPath);
                localMedia.setMimeType("video/mp4");
                list.add(localMedia);
                PictureSelectorUtils.picturePreview(0, list, false);
                break;
            case R.id.tv_reload:
                //重新选择
                selectVideo();
                break;
            // Leaving during an upload cancels it through stopUp and closes the screen.
            case R.id.tv_dialog_video_back:
                if (dialog_publish_video_back != null) {
                    dialog_publish_video_back.dismiss();
                }

                isUp = false;
                stopUp();
                finish();
                break;
            case R.id.tv_dialog_video_dismiss:
                if (dialog_publish_video_back != null) {
                    dialog_publish_video_back.dismiss();
                }
                break;
            case R.id.iv_custom_cover:
                // Cover changes are refused while a video upload is in flight.
                if (isUp) {
                    ToastUtils.show(R.string.up_video_ing);
                    return;
                }
                //自定义封面
                selectCover();
                break;
            case R.id.iv_delete_img:
                //删除封面
                video_cover = "";
                AppImageLoader.LoadImageNoError(video_cover, iv_custom_cover);
                setDelImgVisible();
                break;
            case R.id.tv_publish:
                // A second debounce applies here: AntiShake above and isFastClick.
                if (OtherUtils.isFastClick()) {
                    return;
                }
                if (isUp) {
                    ToastUtils.show(R.string.up_video_ing);
                    return;
                }
                // The title is checked here; description and cover are never checked and may be
                // empty.
                if (TextUtils.isEmpty(et_title.getText().toString())) {
                    ToastUtils.show(R.string.empty_title);
                    return;
                }
                // A local file takes priority over an existing URL: it is uploaded first and
                // posting happens in onPublishComplete. isUp is set before the request, so
                // repeated taps are refused.
                if (!TextUtils.isEmpty(localPath)) {
                    if (videoPresenter != null) {
                        isUp = true;
                        upPath = "";
                        videoPresenter.getSign(localPath);
                    }
                } else if (!TextUtils.isEmpty(upPath)) {
                    // The video is already uploaded or comes from an edited post, so this posts
                    // straight away with the stored URL and id.
                    publishPresenter.publishArticle(edit_post_id,2, et_title.getText().toString(), video_cover, et_content.getText().toString(), 1, upPath,txFileId);
                } else {
                    ToastUtils.show(R.string.empty_video);
                }
                break;
        }

    }

    /**
     * The delete button shows only when a cover link is set.
     */
    private void setDelImgVisible() {
        if (TextUtils.isEmpty(video_cover)) {
            iv_delete_img.setVisibility(View.GONE);
        } else {
            iv_delete_img.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 自定义封面
     */
    private void selectCover() {
        // Single picture selection; only the first result is used.
        PictureSelectorUtils.selectPicture(1, null, false, new PictureSelectorInterface() {
            @Override
            public void pictureResult(List<LocalMedia> result) {
                LocalMedia media = result.get(0);
                String path;
                // Chooses the file to upload: a crop without compression uses the crop output, an
                // untouched pick uses its real path, and anything compressed uses the compressed
                // output.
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
                // When an untouched pick has a content URI path, the real path is used to build
                // the File, since File needs a file-system path.
                if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                    videoPresenter.upCoverFile(new File(media.getRealPath()));
                } else {
                    videoPresenter.upCoverFile(new File(path));
                }


            }
        });


    }

    @Override
    public void upCoverSuccess(V2FileUpBean datas) {
        // A null result leaves the current cover in place.
        if (datas != null) {
            video_cover = datas.getLink();
            if (TextUtils.isEmpty(video_cover)) {
                tv_up_cover.setText("添加封面");
            } else {
                tv_up_cover.setText("修改封面");
            }
            AppImageLoader.LoadImageNoError(video_cover, iv_custom_cover);
            setDelImgVisible();
        }
    }


    //设置是否可发布
    private void setPublishView() {
        // Uses the cfd1d9 drawable when the title is empty or neither a local nor a remote video
        // exists, and the 30be9e drawable otherwise. Only the look changes; the publish handler
        // checks the same conditions itself.
        if (TextUtils.isEmpty(et_title.getText().toString()) || (TextUtils.isEmpty(localPath) && TextUtils.isEmpty(upPath))) {
            tv_publish.setBackgroundResource(R.drawable.shape_cfd1d9_r45);
        } else {
            tv_publish.setBackgroundResource(R.drawable.shape_30be9e_r45);
        }
    }

    @Override
    public void publishSuccess() {
        ToastUtils.show(R.string.publish_success);
        // Announces success on the EventBus, then closes the screen.
        EventBus.getDefault().post(new EventPublishNewsBean(true));
        finish();
    }

    @Override
    public void publishError() {
        // Only refreshes the button. isUp is already false here and localPath is empty after an
        // upload or in edit mode, so another tap retries the post with upPath.
        setPublishView();
    }

    //编辑获取到文章或者视频
    @Override
    public void getArticleDetails(V2PostDetailInfo articleDetails) {
        // Each field is filled only when the post provides it.
        if (articleDetails!=null) {
            if (articleDetails.getContent() != null) {
                et_content.setText(articleDetails.getContent());
            }
            if (articleDetails.getTitle() != null) {
                et_title.setText(articleDetails.getTitle());
            }
            if (!TextUtils.isEmpty(articleDetails.getVideoUrl())) {
                upPath = articleDetails.getVideoUrl();
            }
            if (!TextUtils.isEmpty(articleDetails.getCover())) {
                // Keeps only the first entry of a comma-separated cover list, so "a.jpg,b.jpg"
                // gives "a.jpg".
                video_cover = articleDetails.getCover().split(",")[0];
            }
            // Without a cover, the video URL itself is shown in the cover view.
            if (!TextUtils.isEmpty(video_cover)) {
                AppImageLoader.LoadImageNoError(video_cover, iv_custom_cover);
            } else if(!TextUtils.isEmpty(upPath)) {
                AppImageLoader.LoadImageNoError(upPath, iv_custom_cover);
            }
            if (TextUtils.isEmpty(video_cover)) {
                tv_up_cover.setText("添加封面");
            } else {
                tv_up_cover.setText("修改封面");
            }
            // Clearing localPath makes publish send the server URL rather than upload anything.
            localPath = "";
            setDelImgVisible();
        }
        // Runs even for a null result, so the button reflects the current state.
        setPublishView();
    }

    /**
     * 重新选择
     */
    private void selectVideo() {
        // Any earlier prompt is closed and forgotten before a new one may be shown.
        if (dialog_live != null) {
            dialog_live.dismiss();
            dialog_live = null;
        }
        // Without storage permission an explanation dialog appears first. Its allow button opens
        // the same gallery configuration as the branch below, and its deny button just closes it.
        if (!AndPermission.hasPermissions(App.currentActivity(), Permission.Group.STORAGE)) {
            View view = LayoutInflater.from(App.currentActivity()).inflate(R.layout.dialog_standard, null);
            TextView dialog_title = view.findViewById(R.id.dialog_title);
            TextView dialog_content = view.findViewById(R.id.dialog_content);
            TextView tv_cancel = view.findViewById(R.id.tv_cancel);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            dialog_title.setText("提示");
            dialog_content.setText("是否允许" + App.currentActivity().getString(R.string.app_name) + "app访问相册选择图片上传？此功能需要存储及摄像头权限");
            tv_cancel.setText("禁止");
            tv_sure.setText("允许");
            tv_sure.setTextColor(App.currentActivity().getColor(R.color.blue_296afc));
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_live.dismiss();
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_live.dismiss();
                    PictureSelector.create(App.currentActivity())
                            .openGallery(SelectMimeType.ofVideo())
                            .setRecyclerAnimationMode(2)
                            .setRequestedOrientation(-1)
                            .isGif(false)
                            .isOpenClickSound(false)
                            .isOriginalControl(true)
                            .setImageSpanCount(4)
                            .isDisplayCamera(SdkVersionUtils.isMaxN() && !"huawei".equalsIgnoreCase(OtherUtils.getAppMetadataValue(App.mContext, "CHANNEL_ID")))
                            .isPageStrategy(true)
                            .setSelectionMode(1)//单选
                            .setMaxVideoSelectNum(1)//视频选择数量
                            .setMinVideoSelectNum(1)
                            .setRecordVideoMaxSecond(15)
                            .setSelectMaxFileSize(512 * 1024)
                            .isQuickCapture(true)
                            .isPreviewImage(true)
                            .isPreviewVideo(true)
                            .isPreviewFullScreenMode(true)
                            .isEmptyResultReturn(true)
                            .isSelectZoomAnim(true)
                            .isCameraRotateImage(true)
                            .isPreviewFullScreenMode(true)
                            .isMaxSelectEnabledMask(true)
                            .isAutomaticTitleRecyclerTop(true)
                            .isDirectReturnSingle(true)
                            .setCameraImageFormat(".png")
                            .setCameraImageFormatForQ(".png")
                            .setCameraVideoFormat(PictureMimeType.ofMP4())
                            .setCameraVideoFormatForQ(PictureMimeType.ofMP4())
                            .setQuerySandboxDir(PictureSelectorUtils.createCustomCameraOutPath())
                            .isOnlyObtainSandboxDir(false)
                            .setFilterMaxFileSize(512 * 1024)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(PictureSelectorUtils.getWeChatStyle())
                            .setCompressEngine(new PictureSelectorUtils.ImageCompressEngine())
                            .setCropEngine(new PictureSelectorUtils.ImageCropEngine())
                            .setSandboxFileEngine(new PictureSelectorUtils.MeSandboxFileEngine())
                            .setSelectLimitTipsListener(new OnSelectLimitTipsListener() {
                                @Override
                                public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
                                    Log.i("select_limit", "limitType == " + limitType);
                                    // Limit type 13 gets this screen's own toast and returns true,
                                    // so the library skips its tip; other types return false and
                                    // keep the library's behaviour.
                                    if (limitType == 13) {
                                        // 切换到其它类型
                                        com.luck.picture.lib.utils.ToastUtils.showToast(context, "暂不支持的选择类型");
                                        return true;
                                    }
                                    return false;
                                }
                            })
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Uses the first item's real path; an empty path is ignored.
                                    String videoPath = result.get(0).getRealPath();
                                    if (videoPath == null || videoPath.length() == 0) {
                                        return;
                                    }
                                    // Rejects .flv and .avi names in any letter case, such as
                                    // "clip.AVI", and stores nothing for them.
                                    if (videoPath.toLowerCase().endsWith(".flv") || videoPath.toLowerCase().endsWith(".avi")) {
                                        ToastUtils.show("暂不支持此格式，请上传MP4格式视频");
                                        return;
                                    }
                                    // A newly chosen file replaces any uploaded URL, so the next
                                    // publish uploads it.
                                    localPath = videoPath;
                                    upPath = "";

                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            });
            dialog_live = DialogUtils.initDialog_custom_2(App.currentActivity(), view);
            dialog_live.show();
        } else {
            // Permission is already granted, so this opens the picker directly with the same
            // settings.
            PictureSelector.create(App.currentActivity())
                    .openGallery(SelectMimeType.ofVideo())
                    .setRecyclerAnimationMode(2)
                    .setRequestedOrientation(-1)
                    .isGif(false)
                    .isOpenClickSound(false)
                    .isOriginalControl(true)
                    .setImageSpanCount(4)
                    .isDisplayCamera(SdkVersionUtils.isMaxN() && !"huawei".equalsIgnoreCase(OtherUtils.getAppMetadataValue(App.mContext, "CHANNEL_ID")))
                    .isPageStrategy(true)
                    .setSelectionMode(1)//单选
                    .setMaxVideoSelectNum(1)//视频选择数量
                    .setMinVideoSelectNum(1)
                    .setRecordVideoMaxSecond(15)
                    .setSelectMaxFileSize(512 * 1024)
                    .isQuickCapture(true)
                    .isPreviewImage(true)
                    .isPreviewVideo(true)
                    .isPreviewFullScreenMode(true)
                    .isEmptyResultReturn(true)
                    .isSelectZoomAnim(true)
                    .isCameraRotateImage(true)
                    .isPreviewFullScreenMode(true)
                    .isMaxSelectEnabledMask(true)
                    .isAutomaticTitleRecyclerTop(true)
                    .isDirectReturnSingle(true)
                    .setCameraImageFormat(".png")
                    .setCameraImageFormatForQ(".png")
                    .setCameraVideoFormat(PictureMimeType.ofMP4())
                    .setCameraVideoFormatForQ(PictureMimeType.ofMP4())
                    .setQuerySandboxDir(PictureSelectorUtils.createCustomCameraOutPath())
                    .isOnlyObtainSandboxDir(false)
                    .setFilterMaxFileSize(512 * 1024)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(PictureSelectorUtils.getWeChatStyle())
                    .setCompressEngine(new PictureSelectorUtils.ImageCompressEngine())
                    .setCropEngine(new PictureSelectorUtils.ImageCropEngine())
                    .setSandboxFileEngine(new PictureSelectorUtils.MeSandboxFileEngine())
                    .setSelectLimitTipsListener(new OnSelectLimitTipsListener() {
                        @Override
                        public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
                            Log.i("select_limit", "limitType == " + limitType);
                            if (limitType == 13) {
                                // 切换到其它类型
                                com.luck.picture.lib.utils.ToastUtils.showToast(context, "暂不支持的选择类型");
                                return true;
                            }
                            return false;
                        }
                    })
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            String videoPath = result.get(0).getRealPath();
                            if (videoPath == null || videoPath.length() == 0) {
                                return;
                            }
                            if (videoPath.toLowerCase().endsWith(".flv") || videoPath.toLowerCase().endsWith(".avi")) {
                                ToastUtils.show("暂不支持此格式，请上传MP4格式视频");
                                return;
                            }
                            // Here the chosen video is also drawn in the cover view before the
                            // paths change.
                            AppImageLoader.LoadImageNoError(videoPath, iv_custom_cover);
                            localPath = videoPath;
                            upPath = "";
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    /**
     * 上传中
     */
    @Override
    public void setSign(String sign, String path) {
        // The upload dialog is built once and reused; onPublishComplete checks that it exists
        // before handling a result.
        if (dialog_upload == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.toast_loading, null);
            image_upload = view.findViewById(R.id.iv_dialog_anim);
            textView_upload = view.findViewById(R.id.toast_message);
            textView_upload.setText("上传中");
            dialog_upload = DialogUtils.dialog_base(this, view);

        }
        // The spinner animation restarts with a linear interpolator on every upload.
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.dialog_loading_anim);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        image_upload.startAnimation(operatingAnim);
        dialog_upload.show();


        // Starts the cloud upload with the given signature and file path; progress and the result
        // come back through the listener set in initData.
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = sign;
        param.videoPath = path;
        mVideoPublish.publishVideo(param);

    }

    @Override
    public void setSignError() {
        // Clears isUp so publishing and cover changes are allowed again.
        ToastUtils.show("视频上传失败");
        isUp = false;

    }


    /**
     * 准备上传
     */
    @Override
    public void setPrepare(String data) {
        // Hands the received data to the upload center's prepareUpload, with this screen as
        // context and no callback.
        TXUGCPublishOptCenter.getInstance().prepareUpload(this, data, null);
    }


    /**
     * Dialog提示回退
     */
    private void back() {
        if (Jzvd.backPress()) {//如果视频全屏则退出全屏
            return;
        }

        // Leaving during an upload needs confirmation; the dialog is built once and its buttons
        // route through onClick.
        if (isUp) {
            if (dialog_publish_video_back == null) {
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_publish_video, null);
                view.findViewById(R.id.tv_dialog_video_back).setOnClickListener(this);
                view.findViewById(R.id.tv_dialog_video_dismiss).setOnClickListener(this);
                dialog_publish_video_back = DialogUtils.dialog_dis(this, view);
            }
            dialog_publish_video_back.show();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // System back follows the same confirmation logic as the on-screen back icon.
        back();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops every Jzvd player when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the confirmation dialog and cancels any running upload.
        if (dialog_publish_video_back != null) {
            dialog_publish_video_back.dismiss();
        }
        stopUp();
    }


    /**
     * 停止上传
     */
    private void stopUp() {
        // Called when leaving is confirmed and from onDestroy; it does nothing if initData has not
        // yet created the publisher.
        if (mVideoPublish != null) {
            mVideoPublish.canclePublish();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEditedPath(EventEditedPath eventEditedPath) {
        // An edited video becomes the new local file and any uploaded URL is dropped, so the next
        // publish uploads the edit.
        localPath = eventEditedPath.videoEditedPath;
        upPath = "";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_long_video;
    }

    @Override
    public void publishLiveSuccess(String live_id) {

    }
}
