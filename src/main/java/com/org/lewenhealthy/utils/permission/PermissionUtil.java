/*
 * Wraps Android runtime and special permission requests behind per-feature methods. Each method
 * records a request code in REQUEST_CODE_SETTING and passes a permission list to AndPermission.
 * Several of them first call AndPermission.hasPermissions; when that returns false, they show a
 * custom allow/deny prompt from R.layout.dialog_standard and request only from its allow button.
 * The single dialog field holds whichever prompt is open. Every runtime request goes through
 * requestPermission, whose granted and denied actions drive the PermissionBack callback; its
 * denied path opens showSettingDialog when a permission is refused for good. Special permissions
 * and two helpers for notification channels and touch sounds sit beside this flow.
 */
package com.org.lewenhealthy.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

/**
 * 申请权限用
 */
public class PermissionUtil {
    /**
     * The prompt currently shown by a prompt-first method; each such method dismisses and drops
     * any earlier one before building a new one, and the button handlers close the prompt through
     * this field.
     */
    Dialog dialog;
    /**
     * Optional listener told only when the user taps allow in the camera prompt, before the camera
     * request starts.
     */
    public PermissionBacks permissionBacks;
    /**
     * Request codes per permission family; feature methods copy one into REQUEST_CODE_SETTING,
     * which showSettingDialog passes when it starts the app settings screen.
     */
    public static final int REQUEST_CODE_CAMERA =100;//权限请求码摄像头 100
    /**
     * 申请权限相关
     */
    public static final int REQUEST_CODE_CONTACTS = 200;//权限请求码通讯录 200
    public static final int REQUEST_CODE_LOCATION = 300;//权限请求码坐标 300
    public static final int REQUEST_CODE_CALENDAR = 400;//权限请求码日历 400
    public static final int REQUEST_CODE_RECORD = 500;//权限请求码录音 500
    public static final int REQUEST_CODE_SD = 600;//权限请求码录存储 600
    public static final int REQUEST_CODE_PHONE = 700;//权限请求码手机 700
    public static final int REQUEST_CODE_CALLLOG = 800;//权限请求码通话记录 800
    public static final int REQUEST_CODE_SENSORS = 900;//身体传感器(可穿戴设备) 900
    public static final int REQUEST_CODE_ACTIVITY_RECOGNITION = 1000;//活动识别 1000




    /**
     * 前台申请权限
     */
    public static final int REQUEST_CODE_SMS = 1100;//申请短信息权限
    /**
     * Codes 1200 to 1500 are only handed to OtherRationale by the special-permission requests
     * below and never go into REQUEST_CODE_SETTING, unlike the SMS code 1100.
     */
    public static final int NOTIFICATION = 1200;//申请通知权限，即通知状态栏权限
    public static final int NOTIFICATION_LISTENER = 1300;//申请通知的监听权限。
    public static final int SYSTEM_SETTING = 1400;//打开系统设置权限。
    public static final int ALERT_WINDOW = 1500;//悬浮窗权限

    /**
     * Static, so every instance shares it: whichever feature method ran last, on any instance,
     * decides the code used by showSettingDialog. It stays 0 until a feature method sets it.
     */
    public static int REQUEST_CODE_SETTING;//跳转到设置界面开启权限对应的请求码
    /**
     * Used for every AndPermission.with call, while the prompt-first methods inflate and show
     * their dialogs on App.currentActivity() instead.
     */
    private Context context; //上下文对象
    /**
     * Receives onGranted and onDenied from requestPermission, from the prompts' deny buttons and
     * from the settings dialog's cancel button; when null, those events are dropped.
     */
    private PermissionBack permissionBack; //可回调的回调类
    /**
     * Leaves permissionBack null, so request results from this instance reach no callback.
     */
    public PermissionUtil(Activity context){
        this.context=context;
    }
    public PermissionUtil(Context context, PermissionBack permissionBack) {
        this.context = context;
        this.permissionBack = permissionBack;
    }
    /**
     * Only getCameraPermission's allow button reads this listener; every other flow ignores it.
     */
    public void setPermissionBacks(PermissionBacks permissionBacks) {
        this.permissionBacks = permissionBacks;
    }

    /**
     * true:存在权限,false:不存在权限
     * @param mContexts
     * @param mPermissions
     * @return
     */
    public boolean lacksPermissions(Context mContexts,String[] mPermissions) {
        Log.i("qr_scan","permission == "+lacksPermission(mContexts,Manifest.permission.CAMERA));
        // Returns false at the first permission that is denied and true when all are granted or
        // the array is empty; for example {CAMERA, RECORD_AUDIO} with audio denied logs
        // RECORD_AUDIO and returns false.
        for (String permission : mPermissions) {
            if (lacksPermission(mContexts,permission)) {
                Log.i("qr_scan","permission == "+permission);
                return false;
            }
        }
        return true;
    }

    // true表示没有权限
    private static boolean lacksPermission(Context mContexts,String permission) {
        // Any result other than PERMISSION_DENIED counts as held; checkSelfPermission returns only
        // GRANTED or DENIED.
        if (ContextCompat.checkSelfPermission(mContexts, permission) == PackageManager.PERMISSION_DENIED) {
            return true;
        }else {
            return false;
        }
    }

    //申请存储、相机、录音及电话相关权限
    public void getPermission(){
        // The storage code 600 is stored even though the set also holds camera, audio and phone
        // permissions, so a permanent refusal of any of them opens settings with 600.
        REQUEST_CODE_SETTING = REQUEST_CODE_SD;
        String[] array = {Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.CAMERA,
                Permission.RECORD_AUDIO,
                Permission.READ_PHONE_STATE,
                Permission.CALL_PHONE,
        };
        // All six permissions go out in one runtime request through requestPermission.
        requestPermission(array);
    }

    //获取扫描相关权限
    public void getPermission_scan(){
        // The camera code 100 is recorded although the request also asks for reading external
        // storage.
        REQUEST_CODE_SETTING = REQUEST_CODE_CAMERA;
        String[] array = {Permission.READ_EXTERNAL_STORAGE,
                Permission.CAMERA,
        };
        requestPermission(array);

    }

    public void getCameraPermission() {
        // If AndPermission.hasPermissions already reports the camera group, the request goes out
        // at once with no prompt; otherwise the prompt is shown, and only its allow button makes
        // the request.
        if (AndPermission.hasPermissions(App.currentActivity(), Permission.Group.CAMERA)) {
            REQUEST_CODE_SETTING = REQUEST_CODE_CAMERA;
            requestPermission(Permission.Group.CAMERA);
        } else {
            // Any exception from dismiss is ignored, so the new prompt still opens.
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {}
                dialog = null;
            }
            // Reuses the shared dialog_standard layout; the heading, message and button texts are
            // filled in below, with the allow text coloured blue_296afc.
            View dialogView = LayoutInflater.from(App.currentActivity()).inflate(R.layout.dialog_standard, null);
            TextView title = (TextView) dialogView.findViewById(R.id.dialog_title);
            TextView content = (TextView) dialogView.findViewById(R.id.dialog_content);
            TextView cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
            TextView sure = (TextView) dialogView.findViewById(R.id.tv_sure);

            title.setText("提示");
            content.setText("是否允许" + App.currentActivity().getString(R.string.app_name) + "app拍摄照片和录制视频？此功能需要摄像头及存储权限");
            cancel.setText("禁止");
            sure.setText("允许");
            sure.setTextColor(  App.currentActivity().getColor(R.color.blue_296afc));
            // Deny closes the prompt and reports onDenied without asking the system at all.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (permissionBack != null) {
                        permissionBack.onDenied();
                    }
                }
            });
            // Allow closes the prompt, notifies permissionBacks first, then stores the camera code
            // and starts the system request.
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (permissionBacks != null) {
                        permissionBacks.onConfirm();
                    }
                    REQUEST_CODE_SETTING = REQUEST_CODE_CAMERA;
                    requestPermission(Permission.Group.CAMERA);
                }
            });
            // The reference is kept so the listeners above and the next call can dismiss this
            // dialog.
            dialog = DialogUtils.initDialog_custom_2(App.currentActivity(), dialogView);
            dialog.show();

        }
    }

    /**
     * 申请权限 联系人需要回调
     *
     * @param item 操作
     */
    public void getContactsPermission(int item) {
        // The code is stored even when item matches no case: 0 reads, 1 writes, 2 asks for
        // accounts, 3 for the whole contacts group, and any other value requests nothing and fires
        // no callback.
        REQUEST_CODE_SETTING = REQUEST_CODE_CONTACTS;
        switch (item) {
            case 0:
                requestPermission(Permission.READ_CONTACTS);
                break;
            case 1:
                requestPermission(Permission.WRITE_CONTACTS);
                break;
            case 2:
                requestPermission(Permission.GET_ACCOUNTS);
                break;
            case 3:
                requestPermission(Permission.Group.CONTACTS);
                break;
            default:
                break;
        }

    }

    /**
     * 申请权限 位置
     *
     * @param item 操作
     */
    public void getLocationPermission(int item) {
        // Item 0 asks for fine location, 1 for coarse, 2 for the location group; other values only
        // change REQUEST_CODE_SETTING.
        REQUEST_CODE_SETTING = REQUEST_CODE_LOCATION;
        switch (item) {
            case 0:
                requestPermission(Permission.ACCESS_FINE_LOCATION);
                break;
            case 1:
                requestPermission(Permission.ACCESS_COARSE_LOCATION);
                break;
            case 2:
                requestPermission(Permission.Group.LOCATION);
                break;
            default:
                break;
        }
    }


    /**
     * 申请权限 日历需要回调
     *
     * @param item 操作
     */
    public void getCalendarPermission(int item) {
        // Item 0 asks for read, 1 for write, 2 for the calendar group; other values request
        // nothing.
        REQUEST_CODE_SETTING = REQUEST_CODE_CALENDAR;
        switch (item) {
            case 0:
                requestPermission(Permission.READ_CALENDAR);
                break;
            case 1:
                requestPermission(Permission.WRITE_CALENDAR);
                break;
            case 2:
                requestPermission(Permission.Group.CALENDAR);
                break;
            default:
                break;
        }
    }

    /**
     * 申请权限 存储
     *
     * @param item
     */
    public void getSDPermission(int item, boolean passDialog) {
        // Either a held storage group or passDialog true skips the prompt. For example, item 2
        // with passDialog false and storage missing shows the prompt, and only its allow button
        // then requests Permission.Group.STORAGE.
        if (AndPermission.hasPermissions(App.currentActivity(), Permission.Group.STORAGE) || passDialog) {
            REQUEST_CODE_SETTING = REQUEST_CODE_SD;
            switch (item) {
                case 0:
                    requestPermission(Permission.READ_EXTERNAL_STORAGE);
                    break;
                case 1:
                    requestPermission(Permission.WRITE_EXTERNAL_STORAGE);
                    break;
                case 2:
                    requestPermission(Permission.Group.STORAGE);
                    break;
                default:
                    break;
            }
        } else {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {}
                dialog = null;
            }
            View dialogView = LayoutInflater.from(App.currentActivity()).inflate(R.layout.dialog_standard, null);
            TextView title = (TextView) dialogView.findViewById(R.id.dialog_title);
            TextView content = (TextView) dialogView.findViewById(R.id.dialog_content);
            TextView cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
            TextView sure = (TextView) dialogView.findViewById(R.id.tv_sure);

            title.setText("提示");
            content.setText("是否允许" + App.currentActivity().getString(R.string.app_name) + "app访问设备上的照片及文件？此功能需要存储及摄像头权限");
            cancel.setText("禁止");
            sure.setText("允许");
            sure.setTextColor(  App.currentActivity().getColor(R.color.blue_296afc));
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (permissionBack != null) {
                        permissionBack.onDenied();
                    }
                }
            });
            // Allow closes the prompt and, unlike the camera prompt, does not notify
            // permissionBacks.
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    REQUEST_CODE_SETTING = REQUEST_CODE_SD;
                    // Repeats the outer item switch so the same permission is requested after the
                    // user agrees; the listener can read item because the parameter is effectively
                    // final.
                    switch (item) {
                        case 0:
                            requestPermission(Permission.READ_EXTERNAL_STORAGE);
                            break;
                        case 1:
                            requestPermission(Permission.WRITE_EXTERNAL_STORAGE);
                            break;
                        case 2:
                            requestPermission(Permission.Group.STORAGE);
                            break;
                        default:
                            break;
                    }
                }
            });
            dialog = DialogUtils.initDialog_custom_2(App.currentActivity(), dialogView);
            dialog.show();

        }
    }

    /**
     * 存储更多提示相关
     *
     * @param item
     */
    public void getNewSDPermission(int item, boolean passDialog, String title) {
        // Same flow as getSDPermission, except that the prompt's message is the caller's title
        // string rather than a built sentence.
        if (AndPermission.hasPermissions(App.currentActivity(), Permission.Group.STORAGE) || passDialog) {
            REQUEST_CODE_SETTING = REQUEST_CODE_SD;
            switch (item) {
                case 0:
                    requestPermission(Permission.READ_EXTERNAL_STORAGE);
                    break;
                case 1:
                    requestPermission(Permission.WRITE_EXTERNAL_STORAGE);
                    break;
                case 2:
                    requestPermission(Permission.Group.STORAGE);
                    break;
                default:
                    break;
            }
        } else {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {}
                dialog = null;
            }

            View dialogView = LayoutInflater.from(App.currentActivity()).inflate(R.layout.dialog_standard, null);
            TextView titleView = (TextView) dialogView.findViewById(R.id.dialog_title);
            TextView content = (TextView) dialogView.findViewById(R.id.dialog_content);
            TextView cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
            TextView sure = (TextView) dialogView.findViewById(R.id.tv_sure);

            titleView.setText("提示");
            // The title parameter becomes the body text, while the heading stays fixed.
            content.setText(title);
            cancel.setText("禁止");
            sure.setText("允许");
            sure.setTextColor(  App.currentActivity().getColor(R.color.blue_296afc));
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (permissionBack != null) {
                        permissionBack.onDenied();
                    }
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    REQUEST_CODE_SETTING = REQUEST_CODE_SD;
                    switch (item) {
                        case 0:
                            requestPermission(Permission.READ_EXTERNAL_STORAGE);
                            break;
                        case 1:
                            requestPermission(Permission.WRITE_EXTERNAL_STORAGE);
                            break;
                        case 2:
                            requestPermission(Permission.Group.STORAGE);
                            break;
                        default:
                            break;
                    }
                }
            });
            dialog = DialogUtils.initDialog_custom_2(App.currentActivity(), dialogView);
            dialog.show();

        }
    }


    /**
     * 申请权限 电话
     *
     * @param item
     */
    public void setPhonePermission(int item) {
        // The gate checks CALL_PHONE alone, whichever item is asked for; when it is held, the
        // request for item is sent straight away.
        if (AndPermission.hasPermissions(App.currentActivity(), Manifest.permission.CALL_PHONE)) {
            REQUEST_CODE_SETTING = REQUEST_CODE_PHONE;
            switch (item) {
                case 0:
                    requestPermission(Permission.READ_PHONE_STATE);
                    break;
                case 1:
                    requestPermission(Permission.CALL_PHONE);
                    break;
                case 2:
                    requestPermission(Permission.READ_PHONE_NUMBERS);
                    break;
                case 3:
                    requestPermission(Permission.ANSWER_PHONE_CALLS);
                    break;
                case 4:
                    requestPermission(Permission.USE_SIP);
                    break;
                case 5:
                    requestPermission(Permission.ADD_VOICEMAIL);
                    break;
                case 6:
                    // Item 6 asks for five phone permissions in one request; ADD_VOICEMAIL is not
                    // in this set and is reachable only as item 5.
                    requestPermission(Permission.READ_PHONE_STATE, Permission.CALL_PHONE, Permission.READ_PHONE_NUMBERS, Permission.ANSWER_PHONE_CALLS, Permission.USE_SIP);
                    break;
                default:
                    break;
            }
        } else {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {}
                dialog = null;
            }

            View dialogView = LayoutInflater.from(App.currentActivity()).inflate(R.layout.dialog_standard, null);
            TextView title = (TextView) dialogView.findViewById(R.id.dialog_title);
            TextView content = (TextView) dialogView.findViewById(R.id.dialog_content);
            TextView cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
            TextView sure = (TextView) dialogView.findViewById(R.id.tv_sure);

            title.setText("提示");
            content.setText("是否允许" + App.currentActivity().getString(R.string.app_name) + "app拨打电话？此功能需要拨打电话权限");
            cancel.setText("禁止");
            sure.setText("允许");
            sure.setTextColor(  App.currentActivity().getColor(R.color.blue_296afc));
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (permissionBack != null) {
                        permissionBack.onDenied();
                    }
                }
            });
            // Allow repeats the same item switch under the phone code 700.
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    REQUEST_CODE_SETTING = REQUEST_CODE_PHONE;
                    switch (item) {
                        case 0:
                            requestPermission(Permission.READ_PHONE_STATE);
                            break;
                        case 1:
                            requestPermission(Permission.CALL_PHONE);
                            break;
                        case 2:
                            requestPermission(Permission.READ_PHONE_NUMBERS);
                            break;
                        case 3:
                            requestPermission(Permission.ANSWER_PHONE_CALLS);
                            break;
                        case 4:
                            requestPermission(Permission.USE_SIP);
                            break;
                        case 5:
                            requestPermission(Permission.ADD_VOICEMAIL);
                            break;
                        case 6:
                            requestPermission(Permission.READ_PHONE_STATE, Permission.CALL_PHONE, Permission.READ_PHONE_NUMBERS, Permission.ANSWER_PHONE_CALLS, Permission.USE_SIP);
                            break;
                        default:
                            break;
                    }
                }
            });
            dialog = DialogUtils.initDialog_custom_2(App.currentActivity(), dialogView);
            dialog.show();

        }
    }


    /**
     * 申请权限 通话相关
     *
     * @param item
     */
    public void getCallLogPermission(int item) {
        // Item 0 asks to read the call log, 1 to write it, 2 for outgoing-call processing, 3 for
        // the call-log group.
        REQUEST_CODE_SETTING = REQUEST_CODE_CALLLOG;
        switch (item) {
            case 0:
                requestPermission(Permission.READ_CALL_LOG);
                break;
            case 1:
                requestPermission(Permission.WRITE_CALL_LOG);
                break;
            case 2:
                requestPermission(Permission.PROCESS_OUTGOING_CALLS);
                break;
            case 3:
                requestPermission(Permission.Group.CALL_LOG);
                break;
            default:
                break;
        }
    }


    /**
     * 申请权限 身体传感器
     */
    public void getSensorsPermission() {
        // Sensors, and activity recognition below, always request their whole group, with no
        // prompt and no item choice.
        REQUEST_CODE_SETTING = REQUEST_CODE_SENSORS;
        requestPermission(Permission.Group.SENSORS);
    }

    /**
     * 申请权限 活动识别
     */
    public void getActivityRecognitionPermission() {
        REQUEST_CODE_SETTING = REQUEST_CODE_ACTIVITY_RECOGNITION;
        requestPermission(Permission.Group.ACTIVITY_RECOGNITION);
    }


    /**
     * 申请权限 短信
     *
     * @param item
     */
    public void getSMSPermission(int item) {
        // Items 0 to 4 ask for one SMS permission each and 5 for the SMS group, all under code
        // 1100.
        REQUEST_CODE_SETTING = REQUEST_CODE_SMS;
        switch (item) {
            case 0:
                requestPermission(Permission.SEND_SMS);
                break;
            case 1:
                requestPermission(Permission.RECEIVE_SMS);
                break;
            case 2:
                requestPermission(Permission.READ_SMS);
                break;
            case 3:
                requestPermission(Permission.RECEIVE_WAP_PUSH);
                break;
            case 4:
                requestPermission(Permission.RECEIVE_MMS);
                break;
            case 5:
                requestPermission(Permission.Group.SMS);
                break;
            default:
                break;
        }
    }

    /**
     * 申请权限 通知
     */
    public void requestNotification() {
        // Special-permission flow that bypasses requestPermission: both actions are empty, so the
        // result never reaches permissionBack, and REQUEST_CODE_SETTING keeps its previous value.
        AndPermission.with(context)
                .notification()
                .permission()
                .rationale(new OtherRationale(NOTIFICATION))
                .onGranted(new Action<Void>() {
                    @Override
                    public void onAction(Void data) {
                    }
                })
                .onDenied(new Action<Void>() {
                    @Override
                    public void onAction(Void data) {
                    }
                })
                .start();
    }

    /**
     * 申请通知监听
     */
    public void requestNotificationListener() {
        // Same shape as requestNotification but for notification listener access, with the
        // listener code passed to OtherRationale.
        AndPermission.with(context)
                .notification()
                .listener()
                .rationale(new OtherRationale(NOTIFICATION_LISTENER))
                .onGranted(new Action<Void>() {
                    @Override
                    public void onAction(Void data) {
                    }
                })
                .onDenied(new Action<Void>() {
                    @Override
                    public void onAction(Void data) {
                    }
                })
                .start();
    }

    /**
     * 申请写入系统设置权限
     */
    public void requestWriteSystemSetting() {
        // The only feedback for write-settings access is a success or failure toast;
        // permissionBack is not called.
        AndPermission.with(context)
                .setting()
                .write()
                .rationale(new OtherRationale(SYSTEM_SETTING))
                .onGranted(new Action<Void>() {
                    @Override
                    public void onAction(Void data) {
                        ToastUtils.show(R.string.successfully);
                    }
                })
                .onDenied(new Action<Void>() {
                    @Override
                    public void onAction(Void data) {
                        ToastUtils.show(R.string.failure);
                    }
                })
                .start();
    }

    /**
     * 申请悬浮窗权限
     */
    public void requestPermissionForAlertWindow() {
        // An overlay grant leads straight to showAlertWindow, while a refusal only shows a toast.
        AndPermission.with(context)
                .overlay()
                .rationale(new OtherRationale(ALERT_WINDOW))
                .onGranted(new Action<Void>() {
                    @Override
                    public void onAction(Void data) {
                        showAlertWindow();
                    }
                })
                .onDenied(new Action<Void>() {
                    @Override
                    public void onAction(Void data) {
                        ToastUtils.show(R.string.message_overlay_failed);
                    }
                })
                .start();
    }

    private void showAlertWindow() {
        // Asks App to show its launcher view, then starts the home screen with ACTION_MAIN and
        // CATEGORY_HOME, which moves this app to the background; NEW_TASK lets the start work from
        // a non-activity context.
        App.getInstance().showLauncherView();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        ActivityUtils.startActivity(intent);
    }
    /**
     * 申请录音权限 需要回调
     */
    public void getMicroPhonePermission() {
        // Same prompt-first pattern as the camera flow, for RECORD_AUDIO only and with code 500;
        // here allow does not call permissionBacks.
        if (AndPermission.hasPermissions(App.currentActivity(), Manifest.permission.RECORD_AUDIO)) {
            REQUEST_CODE_SETTING = REQUEST_CODE_RECORD;
            requestPermission(Manifest.permission.RECORD_AUDIO);
        } else {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {}
                dialog = null;
            }
            View dialogView = LayoutInflater.from(App.currentActivity()).inflate(R.layout.dialog_standard, null);
            TextView title = (TextView) dialogView.findViewById(R.id.dialog_title);
            TextView content = (TextView) dialogView.findViewById(R.id.dialog_content);
            TextView cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
            TextView sure = (TextView) dialogView.findViewById(R.id.tv_sure);

            title.setText("提示");
            content.setText("是否允许" + App.currentActivity().getString(R.string.app_name) + "app录制音频？此功能需要录音权限");
            cancel.setText("禁止");
            sure.setText("允许");
            sure.setTextColor(  App.currentActivity().getColor(R.color.blue_296afc));
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (permissionBack != null) {
                        permissionBack.onDenied();
                    }
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    REQUEST_CODE_SETTING = REQUEST_CODE_RECORD;
                    requestPermission(Manifest.permission.RECORD_AUDIO);
                }
            });
            dialog = DialogUtils.initDialog_custom_2(App.currentActivity(), dialogView);
            dialog.show();

        }
    }


    /**
     * 申请权限 通话相关 需要回调
     */
    public void getCallPermission() {
        // Outgoing-call processing and phone state are asked for together under the call-log code
        // 800.
        REQUEST_CODE_SETTING = REQUEST_CODE_CALLLOG;
        requestPermission(Permission.PROCESS_OUTGOING_CALLS, Permission.READ_PHONE_STATE);
    }


    /**
     * 封装获取权限的方法
     *
     * @param permissions
     */
    private void requestPermission(String... permissions) {
        // Common path for every runtime request. The granted action calls
        // permissionBack.onGranted. The denied action opens the settings dialog when any refused
        // permission is marked never-ask-again, then calls onDenied right away without waiting for
        // that dialog.
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (permissionBack != null) {
                            permissionBack.onGranted();
                        }
                        Log.e("permission", App.mContext.getString(R.string.successfully));
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Log.i("qr_scan", "---------onAction--------");
                        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                            showSettingDialog(context, permissions);
                        }
                        if (permissionBack != null) {
                            permissionBack.onDenied();
                        }
                        Log.e("permission", App.mContext.getString(R.string.failure));
                    }
                })
                .start();
    }

    public void showSettingDialog(Context context, final List<String> permissions) {
        // Turns permission strings into readable names joined one per line; for example CAMERA and
        // RECORD_AUDIO become two lines inside message_permission_always_failed.
        List<String> re = Permission.transformText(context, permissions);
        String permissionNames = TextUtils.join("\n", re);
        String message = context.getString(R.string.message_permission_always_failed, permissionNames);
        // The dialog cannot be cancelled, so the user must pick settings or cancel. Settings opens
        // the app's permission screen with REQUEST_CODE_SETTING as the request code, which is
        // whatever the last feature method stored.
        new AlertDialog.Builder(context).setCancelable(false).setTitle(R.string.title_dialog).setMessage(message).setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Skips the tap when AntiShake.check(which) returns true.
                if (AntiShake.check(which)) return;
                AndPermission.with(context).runtime().setting().start(REQUEST_CODE_SETTING);
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.i("qr_scan", "---------setNegativeButton--------");
                if (AntiShake.check(which)) return;
                // Cancel reports onDenied, in addition to the call already made by the denied
                // action in requestPermission.
                if (permissionBack != null) {
                    permissionBack.onDenied();
                }
            }
        }).show();
    }


    /**
     * From API 26 the answer is per channel, and an empty or null id gives false. Below API 26 the
     * app-wide notification switch is returned and channelId is ignored.
     */
    public boolean isNotificationChannelEnabled(Context context, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!TextUtils.isEmpty(channelId)) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel channel = manager.getNotificationChannel(channelId);
                // 未创建的通道视为未开启
                return channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
            }
            return false;
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }



    /*
     * @ 设置触摸音效
     * */
    public void setSoundEffectsPermission(Context context,int value){
        // 判断当前Android版本是否为23及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 版本为23及以上时如果当前的写入系统设置没被允许
            if (!Settings.System.canWrite(context)) {
                // 动态的得到此应用写入系统设置的权利
                Intent grantIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                // Without write-settings access on API 23 or later, the value is not written; the
                // system screen that grants that access to this package opens instead, and the
                // caller must call again once the user allows it.
                grantIntent.setData(Uri.parse("package:" + context.getPackageName()));
                // NEW_TASK is needed because context may be an application context rather than an
                // activity.
                grantIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(grantIntent);
            } else {
                // 动态的赋予“写入系统设置”权限成功后才能调用系统内部api
                Settings.System.putInt(context.getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, value);
            }
        } else {
            //如果版本小于23，执行以下
            Settings.System.putInt(context.getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, value);
        }
    }

    /**
     * Result callback for runtime requests; onDenied may come both from the denied action and
     * again from the settings dialog's cancel button for the same request.
     */
    public interface PermissionBack {
        void onGranted(); //同意事件处理

        void onDenied(); //拒绝权限事件处理
    }

    /**
     * Called only by the camera prompt's allow button, which fires onConfirm before the system
     * request starts.
     */
    public interface PermissionBacks {
        void onConfirm(); //同意事件处理
    }
}
