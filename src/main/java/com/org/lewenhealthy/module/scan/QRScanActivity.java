/*
 * Scans QR codes from the camera or from a picked gallery image, sends the decoded text to
 * ScanPresenter to look up a doctor or team, and opens an apply or result screen from the answer.
 * Camera scanning starts in onGranted. The permission callback, onRestart and the delayed
 * resumeScan runnable all call it. It stops in onStop and after a failed lookup. Alongside this
 * runs a video-room flow: initData builds the room kit and its callbacks, initMicAndCamera asks
 * for permissions and then fetches meeting details, and setMeetingDetail enters or creates the
 * room. The room callbacks share two retry counters, log in again through loginIm when the SDK is
 * not initialized, and report failures through showToast.
 */
package com.org.lewenhealthy.module.scan;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2FamilyInfo;
import com.org.lewenhealthy.model.V2MeetingInfo;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.message.util.TUIUtils;
import com.org.lewenhealthy.module.message.util.UserInfo;
import com.org.lewenhealthy.module.scan.result.ScanResultActivity;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.finapp.FinAppStartApplet;
import com.org.lewenhealthy.utils.permission.PermissionUtil;
import com.org.lewenhealthy.utils.picture.PictureSelectorInterface;
import com.org.lewenhealthy.utils.picture.PictureSelectorUtils;
import com.org.lewenhealthy.utils.screen.StatusBarUtil;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.roomkit.TUIRoomKit;
import com.tencent.cloud.tuikit.roomkit.imaccess.utils.RoomUrlSpUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.permission.PermissionCallback;
import com.tencent.qcloud.tuicore.permission.PermissionRequester;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view for ScanPresenter and as the delegate of both the scan widget and
 * PermissionUtil, so results from all three arrive as callbacks on this activity.
 */
public class QRScanActivity extends BaseActivity implements PermissionUtil.PermissionBack, QRCodeView.Delegate , ScanContract.IView , PermissionUtil.PermissionBacks {
    @BindView(R.id.zbarview)
    ZXingView mZBarView;
    /**
     * Shown whenever the camera cannot be used; tapping it asks for camera permission again
     * through onClick.
     */
    @BindView(R.id.ll_permission_tip)
    LinearLayout ll_permission_tip;
    private PermissionUtil permissionUtil;
    private ScanPresenter scanPresenter;
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    /**
     * At 0 the back icon closes the screen; onConfirm sets it to 1 for three seconds, and during
     * that time the back icon does nothing.
     */
    private int state = 0;
    private QRScanFinApp qrScanFinApp = new QRScanFinApp();
    /**
     * True when the last user-info answer had missing profile fields, as judged by needAddInfo;
     * stays false until an answer arrives and is unchanged by a null answer.
     */
    private boolean userInfoState = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrscan;
    }


    @Override
    protected void init() {
        super.init();
        StatusBarUtil.transparencyBar_Navigation(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Scanning restarts in both branches because onStop turned the camera off. When permission
        // is missing, the tip is shown after onGranted, because onGranted hides it.
        if (AndPermission.hasPermissions(this, Manifest.permission.CAMERA)) {
            onGranted();
        } else {
            onGranted();
            ll_permission_tip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        Log.i("qr_scan", "---------------onResume");
        permissionUtil = new PermissionUtil(this, this);
        // Asks for camera permission; the answer arrives later through onGranted or onDenied.
        permissionUtil.getCameraPermission();
        permissionUtil.setPermissionBacks(this);
        // The delegate set here sends decoded text, brightness changes and camera errors from the
        // widget to this activity.
        mZBarView.setDelegate(this);

        // Starts the applet helper with this activity as context and qrScanFinApp as its callback
        // target.
        FinAppStartApplet.getFinAppStartApplet().setOnCallFinApp(qrScanFinApp).setContext(this).start();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter must exist before the user-info request and before any scan result, since
        // every lookup below goes through it.
        scanPresenter = new ScanPresenter(this, this);
        scanPresenter.getUserInfo(SPUtils.getInstance().getLong("user_id"));
        // roomLogin builds the room kit and its two callbacks, which setMeetingDetail and loginIm
        // use later. It has to run before any meeting detail arrives, or those calls would meet
        // null fields.
        roomLogin();
        initRoomStore();
    }


    @OnClick({R.id.iv_back, R.id.tv_camara ,R.id.ll_permission_tip})
    public void onClick(View v) {
        // A tap that AntiShake.check flags is ignored entirely.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                // The back icon only closes the screen while state is 0; in the three seconds
                // after onConfirm it is ignored.
                if (state == 0) {
                    finish();
                }
                break;
            case R.id.ll_permission_tip:
                permissionUtil.getCameraPermission();
                break;
            case R.id.tv_camara:
                // The picked image is decoded by the scan widget, and its text comes back through
                // onScanQRCodeSuccess, the same path as a camera scan.
                selectPic();
                break;
        }
    }

    @Override
    public void onGranted() {
        // Sets up the widget for two-dimensional codes decoded over the whole frame, then starts
        // the camera. This method is also the restart path for onRestart and resumeScan, so each
        // call applies the same settings again.
        ll_permission_tip.setVisibility(View.GONE);
        mZBarView.changeToScanQRCodeStyle();//设置二维码样式的扫描特征
        mZBarView.setType(BarcodeType.TWO_DIMENSION, null); //设置扫描的格式为二维码
        mZBarView.startSpotAndShowRect();//开启扫描，与setup一样，一定要在 onStart() 生命周期至少调用一次，不要在onResume()额外调用
        mZBarView.getScanBoxView().setOnlyDecodeScanBoxArea(false);//仅识别方框内的二维码，识别条形码时建议true,识别二维码时建议false
        System.out.println("获取群贤");
    }

    @Override
    public void onDenied() {
        // Only shows the tip; the camera is not started, so nothing is scanned until permission is
        // granted.
        ll_permission_tip.setVisibility(View.VISIBLE);
    }

    private void selectPic() {
        // Asks for a single image; the callback reads only the first entry, so it relies on the
        // list holding at least one item.
        PictureSelectorUtils.selectPicture(1, null, false, new PictureSelectorInterface() {
            @Override
            public void pictureResult(List<LocalMedia> result) {
                LocalMedia media = result.get(0);
                String path;
                // Picks the file that matches the edit state: cropped only uses the crop path,
                // untouched uses the original, and anything compressed uses the compressed file,
                // cropped or not.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (!media.isCut() && !media.isCompressed()) {
                    // 原图
                    path = media.getPath();
                } else {
                    // 压缩过
                    path = media.getCompressPath();
                }
                mZBarView.showScanRect();
                Log.e("----------", "path = " + path);
                // An untouched image addressed by a content URI is loaded through getRealPath();
                // every other case loads the path chosen above.
                if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                    Glide.with(QRScanActivity.this).asBitmap()
                            .load(media.getRealPath())
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    Log.e("----------", "onResourceReady = " + path);
                                    // The widget reports the decoded text through
                                    // onScanQRCodeSuccess.
                                    mZBarView.decodeQRCode(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });
                } else {
                    Glide.with(QRScanActivity.this).asBitmap()
                            .load(path)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    Log.e("----------", "onResourceReady = " + path);
                                    mZBarView.decodeQRCode(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });
                }
            }
        });
    }

    /**
     * Decodes a barcode of any ZXing format from an image file and returns its text, or null when
     * the reader throws, for example when no code is found. The bitmap is read as ARGB_8888 so
     * that getPixels yields one packed int per pixel for RGBLuminanceSource.
     */
    public static String readQRImage(File bMap) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(bMap.getAbsolutePath(), options);
        // One int per pixel: a 400 x 300 image needs 120000 entries, read row by row with the
        // width as stride.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(),
                bitmap.getHeight(), pixels);
        // HybridBinarizer turns luminance into black and white using local thresholds, which copes
        // with uneven lighting in photos.
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        MultiFormatReader multiFormatReader = new MultiFormatReader();
        String content = null;
        try {
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            // TRY_HARDER and all formats widen the search at some cost in speed. PURE_BARCODE
            // false tells the reader the code may sit anywhere inside a larger picture.
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.allOf(BarcodeFormat.class));
            hints.put(DecodeHintType.PURE_BARCODE, Boolean.FALSE);
            // decode throws when nothing is found, and the catch below turns that into a null
            // return.
            Result result = multiFormatReader.decode(bitmap1, hints);
            content = result.getText();
        } catch (Exception e) {
            Log.e("QrTest", "Error decoding barcode", e);
            e.printStackTrace();
        }
        return content;
    }


    // 震动
    private void vibrate() {
        Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 200 ms as feedback for a scan that produced text.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // A picture without a code gives null.
        if (result == null) {
            ToastUtils.show("未发现二维码");
            return;
        }
        Log.i("Activity_lift", "result:" + result);
        setTitle("扫描结果为：" + result);
        vibrate();
        // Routing is by substring, and the order matters: text containing userType, userId or
        // jumpMini goes to the QR-code lookup even if it also contains LW. Only otherwise is LW or
        // lw read as a JSON team code.
        if (result.contains("userType")||result.contains("userId")||result.contains("jumpMini")) {
            scanPresenter.getDoctorInfoByQrcode(result);
            System.out.println(result + "d数据库大会");

        } else if (result.contains("LW")||result.contains("lw")) {
            ToastUtils.show("患者不许");
            System.out.println(result + "d数据库大会111");
            // Text with LW must be a JSON object holding groupId and teamId. If parsing fails or a
            // key is missing, getString throws, the exception is printed and no lookup is made.
            try {
                JSONObject json = new JSONObject(result);
                String groupId = json.getString("groupId");
                String teamId = json.getString("teamId");
                scanPresenter.getDoctorInfo(groupId, teamId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            System.out.println(result + "d数据库大会2222");
            // Any other text is still sent to the QR-code lookup as it is, the same call as the
            // first branch.
            scanPresenter.getDoctorInfoByQrcode(result);
        }
    }



    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Adds the darkness hint once while the scene is dark and cuts it off when it gets
        // brighter. For example, a tip of "Scan" becomes "Scan" plus the hint when dark and goes
        // back to "Scan" when brighter; the contains checks stop the hint from being added twice.
        String tipText = mZBarView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZBarView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Keeping only the text before the hint restores the original tip, since the hint
                // was always added at the end.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZBarView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.show("打开相机出错,请到“设置”中检查“相机”权限是否为打开状态");
        // Shows the tip so the user can request the permission again from this screen.
        ll_permission_tip.setVisibility(View.VISIBLE);
    }

    @Override
    public void getDoctorInfo(V2DoctorInfo doctorBean) {
        // A null answer leaves this screen open and starts nothing.
        if (doctorBean != null) {
            // User types 2 and 8 open ApplyActivity, and every other type opens
            // ScanResultActivity. The doctor travels as the "doctorBean" extra, which requires
            // V2DoctorInfo to be Serializable or Parcelable.
            if (doctorBean.getUserType() == 2 || doctorBean.getUserType() == 8) {
                Intent intent = new Intent(this, ApplyActivity.class);
                intent.putExtra("doctorBean", doctorBean);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ScanResultActivity.class);
                intent.putExtra("doctorBean", doctorBean);
                startActivity(intent);
            }
            // The scanner closes after either screen is opened, so going back does not return to
            // it.
            finish();
        }
    }

    @Override
    public void getDoctorInfoError() {
        mZBarView.stopCamera(); // 关闭摄像头
        // Scanning resumes after two seconds, posted to the UI thread without blocking it.
        mZBarView.postDelayed(resumeScan, 2000);
    }

    /** Restarts scanning after a failed lookup; onStop drops it, and onRestart scans again. */
    private final Runnable resumeScan = new Runnable() {
        @Override
        public void run() {
            // 恢复扫描
            onGranted();
        }
    };

    @Override
    public void setUserInfo(V2FamilyInfo clinicInfos) {
        // A null answer keeps the previous userInfoState.
        if (clinicInfos != null) {
            if (needAddInfo(clinicInfos)) {
                //信息不完整
                System.out.println("认证了111");
                userInfoState = true;
            } else {
                System.out.println("认证了");
                userInfoState = false;

            }
        }
    }
    /**
     * Reports whether the profile still needs filling in: true if name, phone or birth is empty
     * (TextUtils.isEmpty also treats null as empty) or sex is below 1. For example, a profile with
     * all text fields filled but sex 0 counts as incomplete.
     */
    private boolean needAddInfo(V2FamilyInfo patientInfo) {
        if (TextUtils.isEmpty(patientInfo.getName())) {
            return true;
        }
        if (TextUtils.isEmpty(patientInfo.getPhone())) {
            return true;
        }
        if (patientInfo.getSex() < 1) {
            return true;
        }
        if (TextUtils.isEmpty(patientInfo.getBirth())) {
            return true;
        }
        return false;
    }

    @Override
    protected void onStop() {
        // Stopping the camera here is undone by onRestart, which starts scanning again; a resume
        // still pending from a failed lookup is dropped.
        mZBarView.removeCallbacks(resumeScan);
        mZBarView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框

        super.onStop();
    }


    /**
     * Compared exactly against Build.MANUFACTURER in toSetting, so a different spelling or letter
     * case falls to the default branch.
     */
    private static final String MANUFACTURER_HUAWEI = "HUAWEI"; // 华为
    private static final String MANUFACTURER_XIAOMI = "Xiaomi";// 小米

    /**
     * Opens the permission screen that matches the device maker, and the generic app-details page
     * for any other maker.
     */
    private void toSetting() {
        String manufacturer = android.os.Build.MANUFACTURER;
        switch (manufacturer) {
            case MANUFACTURER_HUAWEI:
                Huawei(this);
                break;
            case MANUFACTURER_XIAOMI:
                Xiaomi(this);
                break;
            default:
                // Other makers get the app-details page, and the log entry records that there is
                // no maker-specific screen.
                ApplicationInfo(this);
                Log.e("goToSetting", "目前暂不支持此系统");
        }
    }

    /**
     * 华为
     *
     * @param activity
     */
    public void Huawei(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("packageName", activity.getApplicationInfo().packageName);
            // The explicit component points at the maker's permission manager. If it is absent,
            // startActivity throws and the catch falls back to the app-details page.
            ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");//华为权限管理
            intent.setComponent(comp);
            activity.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
            goIntentSetting(activity);
        }
    }

    /**
     * 小米
     *
     * @param activity
     */
    public void Xiaomi(Activity activity) {
        try {
            // The maker-specific action and component are tried first; any failure to start them
            // falls back to goIntentSetting.
            Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            localIntent.putExtra("extra_pkgname", activity.getPackageName());
            localIntent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity"));
            activity.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            goIntentSetting(activity);
        }
    }

    /**
     * 跳转到应用程序信息详情页面
     */
    private void goIntentSetting(Activity pActivity) {
        // Standard app-details page for this package; a failure to start it is printed and not
        // passed on.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", pActivity.getPackageName(), null);
        intent.setData(uri);
        try {
            pActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the app-details intent by API level: level 9 and above use the settings action with a
     * package URI, and older levels name the legacy details screen and pass the package as an
     * extra.
     */
    public void ApplicationInfo(Activity activity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction("android.intent.action.VIEW");
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
        }
        activity.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Releases the scan widget before the base class tears the activity down.
        mZBarView.onDestroy(); // 销毁二维码扫描控件

        super.onDestroy();
    }

    @Override
    public void addFriend() {
        // The presenter's addFriend callback closes this screen.
        finish();
    }


    /**
     * Microphone and camera choices from the permission prompts, passed to every enterRoom call;
     * initMicAndCamera and openLocalCamera set them before the meeting detail is fetched.
     */
    private boolean mEnableAudio;
    private boolean mEnableVideo;
    private boolean mIsSoundOnSpeaker;
    /**
     * The room being entered or created. It is null until setMeetingDetail sets it, and the retry
     * branches check it before reusing it.
     */
    private TUIRoomDefine.RoomInfo mRoomInfo;

    private TUIRoomKit tuiRoomKit;
    private TUIRoomDefine.ActionCallback createCallback;
    private TUIRoomDefine.GetRoomInfoCallback enterCallback;
    /**
     * retry counts repeated create or enter calls after ordinary errors, and _retry counts logins
     * repeated after SDK_NOT_INITIALIZED. The two callbacks share both counters, and
     * setMeetingDetail resets them to 0.
     */
    private int retry;
    private int _retry;

    private void roomLogin() {
        // Only builds the kit instance and the two callbacks; no room request is made here.
        tuiRoomKit = TUIRoomKit.createInstance();
        createCallback = new TUIRoomDefine.ActionCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(TUICommonDefine.Error error, String message) {
                // SDK_NOT_INITIALIZED triggers a fresh login, and loginIm then calls createRoom
                // again. Starting from 0, the check passes at 0, 1 and 2, so three logins are
                // tried and a fourth such error shows a toast.
                if (error == TUICommonDefine.Error.SDK_NOT_INITIALIZED) {
                    if (_retry++ < 3) {
                        loginIm(_retry, 1);
                    } else {
                        showToast(error);
                    }
                } else if (error != TUICommonDefine.Error.SUCCESS) {
                    // Other errors retry createRoom directly: two retries, then the toast. Because
                    // && short-circuits, a null mRoomInfo shows the toast at once without using up
                    // a retry.
                    if (mRoomInfo != null && retry++ < 2) {
                        tuiRoomKit.createRoom(mRoomInfo, createCallback);
                    } else {
                        showToast(error);
                    }
                }
            }
        };
        enterCallback = new TUIRoomDefine.GetRoomInfoCallback() {
            @Override
            public void onSuccess(TUIRoomDefine.RoomInfo roomInfo) {

            }

            @Override
            public void onError(TUICommonDefine.Error error, String message) {
                // Same limits as the create callback, but loginIm gets type 2, so it enters the
                // room again instead of creating it.
                if (error == TUICommonDefine.Error.SDK_NOT_INITIALIZED) {
                    if (_retry++ < 3) {
                        loginIm(_retry, 2);
                    } else {
                        showToast(error);
                    }
                } else if (error != TUICommonDefine.Error.SUCCESS) {
                    if (mRoomInfo != null && retry++ < 2) {
                        tuiRoomKit.enterRoom(mRoomInfo.roomId, mEnableAudio, mEnableVideo, mIsSoundOnSpeaker, enterCallback);
                    } else {
                        showToast(error);
                    }
                }
            }
        };
    }

    private void loginIm(final int retry, final int type) {
        // Logs in to the IM service with the stored user ID and signature, then repeats the room
        // call named by type (1 creates, 2 enters). Without a signature there is nothing to log in
        // with, so the user is sent to phone input and a failure toast is shown.
        if(TextUtils.isEmpty(UserInfo.getInstance().getUserSig())){
            startActivity(new Intent(this, InputPhoneActivity.class ));
            showToast(TUICommonDefine.Error.FAILED);
            return;
        }
        TUIUtils.login(UserInfo.getInstance().getUserId() , UserInfo.getInstance().getUserSig() , new V2TIMCallback() {
            @Override
            public void onError(final int code, final String desc) {
                // Error 6013 initialises the UI kit again and retries while retry is below 3.
                // Called with retry 1 from a room callback, this allows attempts at 2 and 3 and
                // then gives up. Any other error sends the user to phone input.
                if(6013 == code && retry < 3){
                    App.getInstance().initTUIKit();
                    loginIm(retry + 1 , type);
                }else{
                    // The IM callback is not assumed to be on the main thread, so the activity
                    // start and toast are posted to it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(QRScanActivity.this, InputPhoneActivity.class ));
                            showToast(TUICommonDefine.Error.FAILED);
                        }
                    });

                }
            }

            @Override
            public void onSuccess() {
                // Any type other than 1 or 2 does nothing after login.
                if (type == 1) {
                    tuiRoomKit.createRoom(mRoomInfo, createCallback);
                }else if (type == 2) {
                    tuiRoomKit.enterRoom(mRoomInfo.roomId, mEnableAudio, mEnableVideo, mIsSoundOnSpeaker, enterCallback);
                }
            }
        });
    }

    /**
     * Asks for the microphone first and asks for the camera only when that is granted. Each path
     * ends in one getMeetingDetail call with the same room ID and URL, whatever the user answers.
     */
    public void initMicAndCamera(long roomid , String url) {
        PermissionCallback permissionCallback = new PermissionCallback() {
            @Override
            public void onGranted() {
                openLocalCamera(roomid , url);
                mEnableAudio = true;
            }

            @Override
            public void onDenied() {
                // A refused microphone also turns video off and skips the camera prompt.
                mEnableAudio = false;
                mEnableVideo = false;
                if(scanPresenter != null){
                    scanPresenter.getMeetingDetail(roomid , url);
                }
            }
        };
        PermissionRequester.newInstance(Manifest.permission.RECORD_AUDIO)
                .title(getString(R.string.tuiroomkit_permission_mic_reason_title, com.tencent.cloud.tuikit.roomkit.model.utils.CommonUtils.getAppName(this)))
                .description(getString(R.string.tuiroomkit_permission_mic_reason))
                .settingsTip(getString(R.string.tuiroomkit_tips_start_audio))
                .callback(permissionCallback)
                .request();
    }

    private void openLocalCamera(long roomid , String url) {
        PermissionCallback permissionCallback = new PermissionCallback() {
            @Override
            public void onGranted() {
                // Granted or not, the meeting detail is still fetched; only mEnableVideo differs.
                mEnableVideo = true;
                if(scanPresenter != null){
                    scanPresenter.getMeetingDetail(roomid , url);
                }
            }

            @Override
            public void onDenied() {
                mEnableVideo = false;
                if(scanPresenter != null){
                    scanPresenter.getMeetingDetail(roomid , url);
                }
            }
        };
        PermissionRequester.newInstance(Manifest.permission.CAMERA)
                .title(getString(R.string.tuiroomkit_permission_camera_reason_title, com.tencent.cloud.tuikit.roomkit.model.utils.CommonUtils.getAppName(this)))
                .description(getString(R.string.tuiroomkit_permission_camera_reason))
                .settingsTip(getString(R.string.tuiroomkit_tips_start_camera))
                .callback(permissionCallback)
                .request();
    }

    public void initRoomStore() {
    }

    @Override
    public void setMeetingDetail(V2MeetingInfo datas , String src) {
        // A null result does nothing and keeps the retry counters.
        if(datas != null){
            // A new meeting starts with fresh retry budgets for both callbacks.
            retry = _retry = 0;
            // Status 1 enters an existing room by ID, status 2 creates one with the given name,
            // and any other status shows the meeting-ended message.
            if (datas.getStatus() == 1) {
                // A null or empty src is saved as an empty string rather than passed on.
                if (!TextUtils.isEmpty(src)) {
                    RoomUrlSpUtil.saveRoomUrlToSp(src);
                } else {
                    RoomUrlSpUtil.saveRoomUrlToSp("");
                }
                mRoomInfo = new TUIRoomDefine.RoomInfo();
                mRoomInfo.roomId = String.valueOf(datas.getRoomId());
                // Display name and avatar come from saved preferences and are set on the kit
                // before the room is entered.
                tuiRoomKit.setSelfInfo(SPUtils.getInstance().getString("username"),SPUtils.getInstance().getString("user_icon"), null);
                tuiRoomKit.enterRoom(mRoomInfo.roomId, mEnableAudio, mEnableVideo, mIsSoundOnSpeaker, enterCallback);
            } else if (datas.getStatus() == 2) {
                if (!TextUtils.isEmpty(src)) {
                    RoomUrlSpUtil.saveRoomUrlToSp(src);
                } else {
                    RoomUrlSpUtil.saveRoomUrlToSp("");
                }
                mRoomInfo = new TUIRoomDefine.RoomInfo();
                mRoomInfo.roomId =  String.valueOf(datas.getRoomId());
                // Only the created room gets a name; the enter branch sets the ID alone.
                mRoomInfo.name = datas.getRoomName();
                tuiRoomKit.setSelfInfo(SPUtils.getInstance().getString("username"),SPUtils.getInstance().getString("user_icon"), null);
                tuiRoomKit.createRoom(mRoomInfo, createCallback);
            } else {
                ToastUtils.show("会议已结束");
            }
        }
    }



    private void showToast(TUICommonDefine.Error error) {
        String toast;
        // Maps each room error to a message, with a network-error message for every code not
        // listed.
        switch (error) {
            case SUCCESS:
                toast = "成功";
                break;
            case FREQ_LIMIT:
                toast = "请求被限频，请稍后重试";
                break;
            case SDKAPPID_NOT_FOUND:
                toast = "未找到SDKAppID";
                break;
            case INVALID_PARAMETER:
                toast = "传入的参数不合法";
                break;
            case SDK_NOT_INITIALIZED:
                toast = "未登录";
                break;
            case PERMISSION_DENIED:
                toast = "获取权限失败";
                break;
            case REQUIRE_PAYMENT:
                toast = "该功能需要开通额外的套餐";
                break;
            case CAMERA_START_FAIL:
                toast = "打开摄像头失败";
                break;
            case CAMERA_NOT_AUTHORIZED:
                toast = "摄像头没有系统授权";
                break;
            case CAMERA_OCCUPIED:
                toast = "摄像头被占用";
                break;
            case CAMERA_DEVICE_EMPTY:
                toast = "当前无摄像头设备";
                break;
            case MICROPHONE_START_FAIL:
                toast = "打开麦克风失败";
                break;
            case MICROPHONE_NOT_AUTHORIZED:
                toast = "麦克风没有系统授权";
                break;
            case MICROPHONE_OCCUPIED:
                toast = "麦克风被占用";
                break;
            case MICROPHONE_DEVICE_EMPTY:
                toast = "当前无麦克风设备";
                break;
            case GET_SCREEN_SHARING_TARGET_FAILED:
                toast = "获取屏幕分享源（屏幕和窗口）失败";
                break;
            case START_SCREEN_SHARING_FAILED:
                toast = "开启屏幕分享失败";
                break;
            case ROOM_ID_NOT_EXIST:
                toast = "房间不存在，或许已被解散";
                break;
            case OPERATION_INVALID_BEFORE_ENTER_ROOM:
                toast = "需要进房后才可使用此功能";
                break;
            case EXIT_NOT_SUPPORTED_FOR_ROOM_OWNER:
                toast = "房主不支持退房操作";
                break;
            case OPERATION_NOT_SUPPORTED_IN_CURRENT_ROOM_TYPE:
                toast = "当前房间类型下不支持该操作";
                break;
            case OPERATION_NOT_SUPPORTED_IN_CURRENT_SPEECH_MODE:
                toast = "当前发言模式下不支持该操作";
                break;
            case ROOM_ID_INVALID:
                toast = "创建房间ID非法";
                break;
            case ROOM_ID_OCCUPIED:
                toast = "房间ID已被使用";
                break;
            case ROOM_NAME_INVALID:
                toast = "房间名称非法";
                break;
            case ALREADY_IN_OTHER_ROOM:
                toast = "当前用户已在别的房间内，需要先退房才能加入新的房间";
                break;
            case USER_NOT_EXIST:
                toast = "用户不存在";
                break;
            case USER_NOT_ENTERED:
                toast = "用户不在当前房间内";
                break;
            case NEED_OWNER_PERMISSION:
                toast = "需要房主权限才能操作";
                break;
            case NEED_ADMIN_PERMISSION:
                toast = "需要房主或者管理员权限才能操作";
                break;
            case REQUEST_NO_PERMISSION:
                toast = "信令请求无权限";
                break;
            case REQUEST_ID_INVALID:
                toast = "信令请求ID无效或已经被处理过";
                break;
            case MAX_SEAT_COUNT_LIMIT:
                toast = "最大麦位超出套餐包数量限制";
                break;
            case ALREADY_IN_SEAT:
                toast = "当前用户已经在麦位上";
                break;
            case SEAT_OCCUPIED:
                toast = "当前麦位已经有人了";
                break;
            case SEAT_LOCKED:
                toast = "当前麦位被锁";
                break;
            case SEAT_INDEX_NOT_EXIST:
                toast = "麦位编号不存在";
                break;
            case USER_NOT_IN_SEAT:
                toast = "当前用户没有在麦上";
                break;
            case ALL_SEAT_OCCUPIED:
                toast = "上麦人数已满";
                break;
            case OPEN_MICROPHONE_NEED_SEAT_UNLOCK:
                toast = "当前麦位音频被锁";
                break;
            case OPEN_MICROPHONE_NEED_PERMISSION_FROM_ADMIN:
                toast = "需要向房主或管理员申请后打开麦克风";
                break;
            case OPEN_CAMERA_NEED_SEAT_UNLOCK:
                toast = "当前麦位视频被锁";
                break;
            case OPEN_CAMERA_NEED_PERMISSION_FROM_ADMIN:
                toast = "需要向房主或管理员申请后打开摄像头";
                break;
            case SEND_MESSAGE_DISABLED_FOR_ALL:
                toast = "当前房间已开启全员禁言";
                break;
            case SEND_MESSAGE_DISABLED_FOR_CURRENT:
                toast = "你已被禁言";
                break;
            default:
                toast = "网络异常";
                break;
        }
        // The toast appears only when this activity is the current one, compared by local class
        // name, so callbacks that arrive after the user has moved on stay silent.
        if(getLocalClassName().equals(App.currentActivity().getLocalClassName())){
            ToastUtils.show(toast);
        }
    }

    @Override
    public void onConfirm() {
        // new Handler() uses the calling thread's looper, so the reset to 0 runs there three
        // seconds later. A second onConfirm inside that window adds another reset, and the first
        // reset still fires three seconds after the first call.
        state = 1;
        // 三秒内禁止返回键关闭页面
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                state = 0;
            }
        }, 3000);
    }

    @Override
    public void bindDoctor(boolean success) {
    }

    @Override
    public void getApplyFriends(String message) {
    }

    @Override
    public void getDoctorInfo() {
    }
}
