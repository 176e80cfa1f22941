/*
 * Hosts a publish entry screen with a video tab and an image tab, each of which embeds a media
 * picker in fragment_container and hands the pick on to a publishing screen. initData lights up
 * the tab at index and calls selectFragment; tab taps go through onClick, then setTabView, then
 * selectFragment again. selectFragment checks the storage permission group first and, when it is
 * not granted, shows a confirm dialog kept in the static dialog_live whose allow button launches
 * the same picker. A video pick goes to PublishLongVideoActivity as one path under "localPath", an
 * image pick to PublishBBSActivity as a list under "localImgs", and each result, cancel or refusal
 * finishes this activity. Two EventBus handlers close the screen when logged out or forward an
 * edited video path.
 */
package com.org.lewenhealthy.module.publish;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.event.EventEditedPath;
import com.org.lewenhealthy.model.event.V2EventLogin;
import com.org.lewenhealthy.module.publish.bbs.PublishBBSActivity;
import com.org.lewenhealthy.module.publish.video.PublishLongVideoActivity;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.OtherUtils;
import com.org.lewenhealthy.utils.picture.GlideEngine;
import com.org.lewenhealthy.utils.picture.PictureSelectorUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description ：发布入口
 */
public class PublishSelectActivity extends BaseActivity {
    /**
     * Tab labels in bind order, so position 0 is the video label and position 1 the image label;
     * index, setTabView and selectFragment all use these same positions.
     */
    @BindViews({R.id.tv_tab_video, R.id.tv_tab_image})
    List<TextView> tv_tab;
    /**
     * Underline views in the same order as tv_tab; only the one at index is VISIBLE, and the other
     * is INVISIBLE so it still takes its space in the tab row.
     */
    @BindViews({R.id.v_video, R.id.v_image})
    List<View> v_tab;
    @BindView(R.id.fragment_container)
    FrameLayout fragment_container;//选择器容器
    private PictureSelectorFragment videoFragment, imageFragment;
    private FragmentManager supportFragmentManager;
    /**
     * Currently selected tab, 0 for video and 1 for image. It starts at 0, so the screen opens on
     * the video picker, and only setTabView changes it afterwards.
     */
    private int index = 0;
    /**
     * Static, so it is shared by every instance of this activity and outlives any one of them.
     * selectFragment dismisses and clears it before each switch so an older dialog is not left
     * open under a new one, and the dialog button listeners read this field at click time rather
     * than capturing a local.
     */
    public static Dialog dialog_live = null;//权限提示弹窗

    /**
     * The layout has to contain fragment_container, both tab containers, both labels and both
     * underlines, since the binding class looks each of them up as required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_select;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    protected void initListener() {
    }

    /**
     * Styles the starting tab as active (white label, visible underline) and opens its picker;
     * with index at its initial 0 this launches the video picker straight away.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_tab.get(index).setTextColor(getColor(R.color.white));
        v_tab.get(index).setVisibility(View.VISIBLE);
        selectFragment(index);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ll_tab_video, R.id.ll_tab_image})
    public void onClick(View view) {
        // A true result from AntiShake.check for this view id drops the tap before any tab change
        // or picker launch happens.
        if (AntiShake.check(view.getId())) return;
        // Maps the two tab containers to positions 0 and 1; these positions must match the order
        // of the ids in the @BindViews lists.
        switch (view.getId()) {
            case R.id.ll_tab_video:
                //视频
                setTabView(0);
                break;
            case R.id.ll_tab_image:
                //图片
                setTabView(1);
                break;
            default:
                break;
        }
    }

    /**
     * Moves the highlight from the current tab to pos and opens that tab's picker. pos must be 0
     * or 1, since it indexes the two-element tv_tab and v_tab lists and a larger value throws on
     * get.
     */
    public void setTabView(int pos) {
        // Tapping the tab that is already active does nothing, so its picker is not launched a
        // second time.
        if (index != pos) {
            // The old tab is dimmed to white_80 before index is overwritten; swapping these steps
            // would restyle the new tab instead and leave the old one highlighted.
            tv_tab.get(index).setTextColor(getColor(R.color.white_80));
            v_tab.get(index).setVisibility(View.INVISIBLE);
            index = pos;
            tv_tab.get(pos).setTextColor(getColor(R.color.white));
            v_tab.get(index).setVisibility(View.VISIBLE);
            selectFragment(pos);
        }
    }

    /**
     * Launches the picker for pos: 0 opens a single-video picker and 1 a multi-image picker, both
     * built into fragment_container, while any other pos falls to default and does nothing. The
     * storage check decides whether the picker opens at once or only after the user taps allow in
     * a dialog.
     */
    public void selectFragment(int pos) {
        //切换
        switch (pos) {
            case 0:
                //视频
                if (dialog_live != null) {
                    dialog_live.dismiss();
                    dialog_live = null;
                }
                // Uses App.currentActivity() as the context for the check; without the storage
                // group the user first sees a confirm dialog, otherwise the else branch builds the
                // picker directly.
                if (!AndPermission.hasPermissions(App.currentActivity(), Permission.Group.STORAGE)) {
                    LayoutInflater inflaterDl = LayoutInflater.from(App.currentActivity());
                    // Inflated with no parent because the view is handed to
                    // DialogUtils.initDialog_custom_2 below rather than attached to this
                    // activity's layout.
                    @SuppressLint("InflateParams") View view = inflaterDl.inflate(R.layout.dialog_standard, null);
                    TextView dialog_title = view.findViewById(R.id.dialog_title);
                    TextView dialog_content = view.findViewById(R.id.dialog_content);
                    TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                    TextView tv_next = view.findViewById(R.id.tv_sure);

                    dialog_title.setText("提示");
                    dialog_content.setText("是否允许" + App.currentActivity().getString(R.string.app_name) + "app访问相册选择视频上传？此功能需要存储及摄像头权限");

                    tv_cancel.setText("禁止");
                    tv_next.setText("允许");
                    tv_next.setTextColor(App.currentActivity().getColor(R.color.blue_296afc));
                    // Refusing closes the dialog and finishes the whole activity, so the screen is
                    // never left open without a picker.
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog_live.dismiss();
                            finish();
                        }
                    });
                    // Allowing does not call AndPermission itself; it closes the dialog and
                    // launches the same video picker as the granted branch.
                    tv_next.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog_live.dismiss();
                            // Built from this activity and embedded in fragment_container. The
                            // camera entry shows only when SdkVersionUtils.isMaxN() is true and
                            // the CHANNEL_ID metadata is not "huawei" in any letter case; the
                            // literal is on the left, so a null value counts as another channel.
                            // 1024 * 512 is 524288, which the trailing note reads as 512M, so both
                            // size limits are in kilobytes; one video at most, with recording
                            // capped at 15 seconds.
                            PictureSelector.create(PublishSelectActivity.this)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setRecyclerAnimationMode(2)
                                    .setRequestedOrientation(-1)
                                    .isOpenClickSound(false)//点击声音
                                    .isOriginalControl(true)//是否开启原图
                                    .isGif(true)//是否显示Gif图
                                    .setImageSpanCount(4)
                                    .isDisplayCamera(SdkVersionUtils.isMaxN() && !"huawei".equalsIgnoreCase(OtherUtils.getAppMetadataValue(App.mContext, "CHANNEL_ID")))//是否显示拍照按钮
                                    .isPageStrategy(true)//分页模式
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .setMaxVideoSelectNum(1)
                                    .setRecordVideoMaxSecond(15)//录制视频秒数
                                    .setSelectMaxFileSize(1024 * 512)//512M
                                    .isQuickCapture(true)//快速拍照
                                    .isPreviewImage(true)//预览
                                    .isPreviewVideo(true)//预览视频
                                    .isPreviewFullScreenMode(true)
                                    .isEmptyResultReturn(true)
                                    .isWithSelectVideoImage(false)
                                    .isSelectZoomAnim(true)//图片列表点击 缩放效果
                                    .isCameraRotateImage(true)//拍照旋转图片
                                    .isPreviewFullScreenMode(true)// 是否全屏模式
                                    .isMaxSelectEnabledMask(true) // 选择数到了时候是否开启蒙层
                                    .isAutomaticTitleRecyclerTop(true)
                                    .isDirectReturnSingle(true)
                                    .setCameraImageFormat("image/jpeg")
                                    .setCameraImageFormatForQ("image/jpeg")//仅android 10以上版使用
                                    .setCameraVideoFormat(PictureMimeType.ofMP4())
                                    .setCameraVideoFormatForQ(PictureMimeType.ofMP4())//仅android 10以上版使用
                                    .setQuerySandboxDir(PictureSelectorUtils.createCustomCameraOutPath())// 查询的沙盒目录
                                    .isOnlyObtainSandboxDir(false)// 只从指定路径下查询资源，请搭配setQuerySandboxDir方法使用
                                    .setFilterMaxFileSize(1024 * 512)//过滤超过512M的文件
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectorUIStyle(PictureSelectorUtils.getWeChatStyle())//选择器样式
                                    .setCompressEngine(new PictureSelectorUtils.ImageCompressEngine())//图片压缩引擎
                                    .setSandboxFileEngine(new PictureSelectorUtils.MeSandboxFileEngine())//沙盒文件管理引擎
                                    .setSelectLimitTipsListener(new OnSelectLimitTipsListener() {
                                        // Codes 13 and 1 get a custom toast and return true; every
                                        // other limit code returns false, so no toast is shown
                                        // from here for it.
                                        @Override
                                        public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
                                            //不支持的类型
                                            if (limitType == 13) {
                                                ToastUtils.showToast(context, "暂不支持的选择类型");
                                                return true;
                                            }
                                            //文件过大
                                            if (limitType == 1) {
                                                ToastUtils.showToast(context, "选择文件不得大于512M");
                                                return true;
                                            }
                                            return false;
                                        }
                                    })
                                    .buildLaunch(R.id.fragment_container, new OnResultCallbackListener<LocalMedia>() {
                                        // Called with the picked items; in single mode with a
                                        // limit of one, only the first entry is read.
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> imgs) {
                                            if (imgs != null && imgs.size() > 0) {
                                                LocalMedia media = imgs.get(0);
                                                String videoPath;

                                                // Picks the file to publish from the cut and
                                                // compressed flags: neither flag gives getRealPath,
                                                // cut only gives getCutPath, and any compressed
                                                // item, cut or not, gives getCompressPath. For
                                                // example a plain gallery video with both flags
                                                // false is sent by its real path.
                                                if (media.isCut() && !media.isCompressed()) {
                                                    // 裁剪过
                                                    videoPath = media.getCutPath();
                                                } else if (!media.isCut() && !media.isCompressed()) {
                                                    //原图
                                                    videoPath = media.getRealPath();
                                                } else {
                                                    // 压缩过,或者裁切同时压缩过,以最终压缩过图片为准
                                                    videoPath = media.getCompressPath();
                                                }
                                                // An empty or null path is not forwarded, but the
                                                // activity still finishes.
                                                if (!TextUtils.isEmpty(videoPath)) {
                                                    startActivity(new Intent(PublishSelectActivity.this, PublishLongVideoActivity.class).putExtra("localPath", videoPath));
                                                    finish();
                                                } else finish();
                                            } else finish();
                                        }

                                        // Leaving the picker without a pick also closes this
                                        // activity, as every exit from the picker does.
                                        @Override
                                        public void onCancel() {
                                            finish();
                                        }
                                    });
                        }
                    });
                    // dialog_live must be assigned before show() because both button listeners
                    // above read the static field when tapped, not when they were created.
                    dialog_live = DialogUtils.initDialog_custom_2(App.currentActivity(), view);
                    dialog_live.show();
                } else {
                    // Storage already granted: the same video picker is launched at once, with the
                    // same limits, path choice and finish-on-every-outcome behaviour as the allow
                    // branch.
                    PictureSelector.create(this)
                              .openGallery(SelectMimeType.ofVideo())
                              .setRecyclerAnimationMode(2)
                              .setRequestedOrientation(-1)
                              .isOpenClickSound(false)//点击声音
                              .isOriginalControl(true)//是否开启原图
                              .isGif(true)//是否显示Gif图
                              .setImageSpanCount(4)
                              .isDisplayCamera(SdkVersionUtils.isMaxN() && !"huawei".equalsIgnoreCase(OtherUtils.getAppMetadataValue(App.mContext, "CHANNEL_ID")))//是否显示拍照按钮
                              .isPageStrategy(true)//分页模式
                              .setSelectionMode(SelectModeConfig.SINGLE)
                              .setMaxVideoSelectNum(1)
                              .setRecordVideoMaxSecond(15)//录制视频秒数
                              .setSelectMaxFileSize(1024 * 512)//512M
                              .isQuickCapture(true)//快速拍照
                              .isPreviewImage(true)//预览
                              .isPreviewVideo(true)//预览视频
                              .isPreviewFullScreenMode(true)
                              .isEmptyResultReturn(true)
                              .isWithSelectVideoImage(false)
                              .isSelectZoomAnim(true)//图片列表点击 缩放效果
                              .isCameraRotateImage(true)//拍照旋转图片
                              .isPreviewFullScreenMode(true)// 是否全屏模式
                              .isMaxSelectEnabledMask(true) // 选择数到了时候是否开启蒙层
                              .isAutomaticTitleRecyclerTop(true)
                              .isDirectReturnSingle(true)
                              .setCameraImageFormat("image/jpeg")
                              .setCameraImageFormatForQ("image/jpeg")//仅android 10以上版使用
                              .setCameraVideoFormat(PictureMimeType.ofMP4())
                              .setCameraVideoFormatForQ(PictureMimeType.ofMP4())//仅android 10以上版使用
                              .setQuerySandboxDir(PictureSelectorUtils.createCustomCameraOutPath())// 查询的沙盒目录
                              .isOnlyObtainSandboxDir(false)// 只从指定路径下查询资源，请搭配setQuerySandboxDir方法使用
                              .setFilterMaxFileSize(1024 * 512)//过滤超过512M的文件
                              .setImageEngine(GlideEngine.createGlideEngine())
                              .setSelectorUIStyle(PictureSelectorUtils.getWeChatStyle())//选择器样式
                              .setCompressEngine(new PictureSelectorUtils.ImageCompressEngine())//图片压缩引擎
                              .setSandboxFileEngine(new PictureSelectorUtils.MeSandboxFileEngine())//沙盒文件管理引擎
                              .setSelectLimitTipsListener(new OnSelectLimitTipsListener() {
                                  @Override
                                  public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
                                      //不支持的类型
                                      if (limitType == 13) {
                                          ToastUtils.showToast(context, "暂不支持的选择类型");
                                          return true;
                                      }
                                      //文件过大
                                      if (limitType == 1) {
                                          ToastUtils.showToast(context, "选择文件不得大于512M");
                                          return true;
                                      }
                                      return false;
                                  }
                              })
                              .buildLaunch(R.id.fragment_container, new OnResultCallbackListener<LocalMedia>() {
                                  // Same result handling as the dialog path: first item only, path
                                  // chosen from the cut and compressed flags, then finish whether
                                  // or not a path was found.
                                  @Override
                                  public void onResult(ArrayList<LocalMedia> imgs) {
                                      if (imgs != null && imgs.size() > 0) {
                                          LocalMedia media = imgs.get(0);
                                          String videoPath;

                                          if (media.isCut() && !media.isCompressed()) {
                                              // 裁剪过
                                              videoPath = media.getCutPath();
                                          } else if (!media.isCut() && !media.isCompressed()) {
                                              //原图
                                              videoPath = media.getRealPath();
                                          } else {
                                              // 压缩过,或者裁切同时压缩过,以最终压缩过图片为准
                                              videoPath = media.getCompressPath();
                                          }
                                          if (!TextUtils.isEmpty(videoPath)) {
                                              startActivity(new Intent(PublishSelectActivity.this, PublishLongVideoActivity.class).putExtra("localPath", videoPath));
                                              finish();
                                          } else finish();
                                      } else finish();
                                  }

                                  @Override
                                  public void onCancel() {
                                      finish();
                                  }
                              });
                }
                break;
            // Image tab: same dialog flow, but the picker allows up to nine images in MULTIPLE
            // mode and forwards the whole list instead of one path.
            case 1:
                //图片
                if (dialog_live != null) {
                    dialog_live.dismiss();
                    dialog_live = null;
                }
                if (!AndPermission.hasPermissions(App.currentActivity(), Permission.Group.STORAGE)) {
                    LayoutInflater inflaterDl = LayoutInflater.from(App.currentActivity());
                    @SuppressLint("InflateParams") View view = inflaterDl.inflate(R.layout.dialog_standard, null);
                    TextView dialog_title = view.findViewById(R.id.dialog_title);
                    TextView dialog_content = view.findViewById(R.id.dialog_content);
                    TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                    TextView tv_next = view.findViewById(R.id.tv_sure);

                    dialog_title.setText("提示");
                    dialog_content.setText("是否允许" + App.currentActivity().getString(R.string.app_name) + "app访问相册选择图片上传？此功能需要存储及摄像头权限");

                    tv_cancel.setText("禁止");
                    tv_next.setText("允许");
                    tv_next.setTextColor(App.currentActivity().getColor(R.color.blue_296afc));
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog_live.dismiss();
                            finish();
                        }
                    });
                    // Like the video allow button, this launches the picker directly after closing
                    // the dialog.
                    tv_next.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog_live.dismiss();
                            // Built from App.currentActivity() rather than
                            // PublishSelectActivity.this, unlike the video picker. 1024 * 60 is
                            // 61440 kilobytes, the 60M in the note; unlike the video picker, no
                            // filter size and no recording time are set here.
                            PictureSelector.create(App.currentActivity())
                                    .openGallery(SelectMimeType.ofImage())
                                    .setRecyclerAnimationMode(2)
                                    .setRequestedOrientation(-1)
                                    .isOpenClickSound(false)//点击声音
                                    .isOriginalControl(true)//是否开启原图
                                    .isGif(true)//是否显示Gif图
                                    .setImageSpanCount(4)
                                    .isDisplayCamera(SdkVersionUtils.isMaxN() && !"huawei".equalsIgnoreCase(OtherUtils.getAppMetadataValue(App.mContext, "CHANNEL_ID")))//是否显示拍照按钮
                                    .isPageStrategy(true)//分页模式
                                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                                    .setMaxSelectNum(9)
                                    .setMaxVideoSelectNum(1)
                                    .setSelectMaxFileSize(1024 * 60)//60M
                                    .isQuickCapture(true)//快速拍照
                                    .isPreviewImage(true)//预览
                                    .isPreviewVideo(true)//预览视频
                                    .isPreviewFullScreenMode(true)
                                    .isEmptyResultReturn(true)
                                    .isWithSelectVideoImage(false)
                                    .isSelectZoomAnim(true)//图片列表点击 缩放效果
                                    .isCameraRotateImage(true)//拍照旋转图片
                                    .isPreviewFullScreenMode(true)// 是否全屏模式
                                    .isMaxSelectEnabledMask(true) // 选择数到了时候是否开启蒙层
                                    .isAutomaticTitleRecyclerTop(true)
                                    .isDirectReturnSingle(true)
                                    .setCameraImageFormat("image/jpeg")
                                    .setCameraImageFormatForQ("image/jpeg")//仅android 10以上版使用
                                    .setCameraVideoFormat(PictureMimeType.ofMP4())
                                    .setCameraVideoFormatForQ(PictureMimeType.ofMP4())//仅android 10以上版使用
                                    .setQuerySandboxDir(PictureSelectorUtils.createCustomCameraOutPath())// 查询的沙盒目录
                                    .isOnlyObtainSandboxDir(false)// 只从指定路径下查询资源，请搭配setQuerySandboxDir方法使用
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectorUIStyle(PictureSelectorUtils.getWeChatStyle())//选择器样式
                                    .setCompressEngine(new PictureSelectorUtils.ImageCompressEngine())//图片压缩引擎
                                    .setSandboxFileEngine(new PictureSelectorUtils.MeSandboxFileEngine())//沙盒文件管理引擎
                                    .setSelectLimitTipsListener(new OnSelectLimitTipsListener() {
                                        // The oversize toast quotes 60M to match the 1024 * 60
                                        // cap; code 13 and all other codes behave as in the video
                                        // picker.
                                        @Override
                                        public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
                                            //不支持的类型
                                            if (limitType == 13) {
                                                ToastUtils.showToast(context, "暂不支持的选择类型");
                                                return true;
                                            }
                                            //文件过大
                                            if (limitType == 1) {
                                                ToastUtils.showToast(context, "选择文件不得大于60M");
                                                return true;
                                            }
                                            return false;
                                        }
                                    })
                                    .buildLaunch(R.id.fragment_container, new OnResultCallbackListener<LocalMedia>() {
                                        // A non-empty pick is passed on whole; a null or empty
                                        // list just finishes.
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> imgs) {
                                            if (imgs != null && imgs.size() > 0) {
                                                // The list goes as a parcelable array list under
                                                // "localImgs", holding at most nine items given
                                                // setMaxSelectNum(9); the key has to match what
                                                // PublishBBSActivity reads.
                                                startActivity(new Intent(PublishSelectActivity.this, PublishBBSActivity.class).putParcelableArrayListExtra("localImgs", imgs));
                                                finish();
                                            } else finish();
                                        }

                                        @Override
                                        public void onCancel() {
                                            finish();
                                        }
                                    });
                        }
                    });
                    // Assigned before show() for the same reason as in the video case: the button
                    // listeners read dialog_live when tapped.
                    dialog_live = DialogUtils.initDialog_custom_2(App.currentActivity(), view);
                    dialog_live.show();
                } else {
                    // Permission already held: the same image picker is built directly, again from
                    // App.currentActivity().
                    PictureSelector.create(App.currentActivity())
                              .openGallery(SelectMimeType.ofImage())
                              .setRecyclerAnimationMode(2)
                              .setRequestedOrientation(-1)
                              .isOpenClickSound(false)//点击声音
                              .isOriginalControl(true)//是否开启原图
                              .isGif(true)//是否显示Gif图
                              .setImageSpanCount(4)
                              .isDisplayCamera(SdkVersionUtils.isMaxN() && !"huawei".equalsIgnoreCase(OtherUtils.getAppMetadataValue(App.mContext, "CHANNEL_ID")))//是否显示拍照按钮
                              .isPageStrategy(true)//分页模式
                              .setSelectionMode(SelectModeConfig.MULTIPLE)
                              .setMaxSelectNum(9)
                              .setMaxVideoSelectNum(1)
                              .setSelectMaxFileSize(1024 * 60)//60M
                              .isQuickCapture(true)//快速拍照
                              .isPreviewImage(true)//预览
                              .isPreviewVideo(true)//预览视频
                              .isPreviewFullScreenMode(true)
                              .isEmptyResultReturn(true)
                              .isWithSelectVideoImage(false)
                              .isSelectZoomAnim(true)//图片列表点击 缩放效果
                              .isCameraRotateImage(true)//拍照旋转图片
                              .isPreviewFullScreenMode(true)// 是否全屏模式
                              .isMaxSelectEnabledMask(true) // 选择数到了时候是否开启蒙层
                              .isAutomaticTitleRecyclerTop(true)
                              .isDirectReturnSingle(true)
                              .setCameraImageFormat("image/jpeg")
                              .setCameraImageFormatForQ("image/jpeg")//仅android 10以上版使用
                              .setCameraVideoFormat(PictureMimeType.ofMP4())
                              .setCameraVideoFormatForQ(PictureMimeType.ofMP4())//仅android 10以上版使用
                              .setQuerySandboxDir(PictureSelectorUtils.createCustomCameraOutPath())// 查询的沙盒目录
                              .isOnlyObtainSandboxDir(false)// 只从指定路径下查询资源，请搭配setQuerySandboxDir方法使用
                              .setImageEngine(GlideEngine.createGlideEngine())
                              .setSelectorUIStyle(PictureSelectorUtils.getWeChatStyle())//选择器样式
                              .setCompressEngine(new PictureSelectorUtils.ImageCompressEngine())//图片压缩引擎
                              .setSandboxFileEngine(new PictureSelectorUtils.MeSandboxFileEngine())//沙盒文件管理引擎
                              .setSelectLimitTipsListener(new OnSelectLimitTipsListener() {
                                  @Override
                                  public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
                                      //不支持的类型
                                      if (limitType == 13) {
                                          ToastUtils.showToast(context, "暂不支持的选择类型");
                                          return true;
                                      }
                                      //文件过大
                                      if (limitType == 1) {
                                          ToastUtils.showToast(context, "选择文件不得大于60M");
                                          return true;
                                      }
                                      return false;
                                  }
                              })
                              .buildLaunch(R.id.fragment_container, new OnResultCallbackListener<LocalMedia>() {
                                  // Forwards the list under "localImgs" exactly as the dialog path
                                  // does, finishing in every case.
                                  @Override
                                  public void onResult(ArrayList<LocalMedia> imgs) {
                                      if (imgs != null && imgs.size() > 0) {
                                          startActivity(new Intent(PublishSelectActivity.this, PublishBBSActivity.class).putParcelableArrayListExtra("localImgs", imgs));
                                          finish();
                                      } else finish();
                                  }

                                  @Override
                                  public void onCancel() {
                                      finish();
                                  }
                              });
                }
                break;
            default:
                break;
        }

    }

    /**
     * Runs on the main thread for each V2EventLogin post and closes this screen when the stored
     * "isLogin" flag is false; SPUtils returns false for a missing key, so an absent flag also
     * finishes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(V2EventLogin eventLogin) {
        if (!SPUtils.getInstance().getBoolean("isLogin")) {
            finish();
        }
    }

    //视频编辑
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEditedPath(EventEditedPath path) {
        // Opens PublishLongVideoActivity with the edited video path under the same "localPath" key
        // the picker result uses, then finishes this screen.
        startActivity(new Intent(PublishSelectActivity.this, PublishLongVideoActivity.class).putExtra("localPath", path.videoEditedPath));
        finish();
    }
}
