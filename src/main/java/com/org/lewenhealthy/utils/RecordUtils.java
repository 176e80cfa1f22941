/*
 * Wraps a speech dialog SDK. The constructor starts a worker HandlerThread and creates the SDK
 * instance. doInit checks the microphone permission, creates an AudioRecord, copies model assets
 * and initializes the SDK once with JSON from genInitParams. startDialog posts to the worker
 * thread, which sets the session config from genParams and starts the dialog; the vadMode flag
 * decides whether silence settings go into that config.
 */
package com.org.lewenhealthy.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.NativeNui;
import com.blankj.utilcode.util.FileUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class RecordUtils {
    public static final int SAMPLE_RATE = 16000;
    NativeNui nui_instance;
    private boolean mInit = false;
    /**
     * 640 bytes: 20 ms × 2 bytes per sample × 1 channel × 16,000 samples/s ÷ 1000.
     */
    static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * SAMPLE_RATE / 1000; // 20ms audio for 16k/16bitc/mono


    public AudioRecord mAudioRecorder;
    private final AtomicBoolean vadMode = new AtomicBoolean(false);
    /**
     * Started in the constructor, with mHandler bound to its looper, so the work startDialog posts
     * runs on this thread rather than the caller's.
     */
    private HandlerThread mHanderThread = new HandlerThread("process_thread");
    private Handler mHandler;


    public RecordUtils() {

        mHanderThread.start();
        mHandler = new Handler(mHanderThread.getLooper());
        nui_instance = new NativeNui();
    }

    /**
     * Returns false when RECORD_AUDIO is missing, asset copying fails or the SDK init fails; an
     * SDK init error is shown and leaves mInit false, so the next call retries.
     */
    public boolean doInit(Activity context,INativeNuiCallback iNativeNuiCallback) {
        if (mInit) {
            return true;
        }
        //获取模型路径
        String modelPath = CommonUtils.getModelPath(context);
        System.out.println("use workspace " + modelPath);
        //音频 debug 文件路径
        String debug_path = context.getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        FileUtils.createOrExistsDir(debug_path);
        // Permission is checked before the AudioRecord is built; without it the method returns
        // false and mInit stays false.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        //初始化录音
        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT,
                SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE * 4);
        // The recorder above gets a buffer of WAVE_FRAM_SIZE * 4 = 2,560 bytes, i.e. 80 ms of 16
        // kHz mono 16-bit audio. Asset copying must succeed before initialize is called; if it
        // fails, init is abandoned.
        if (CommonUtils.copyAssetsData(context)) {
            System.out.println("copy assets data done");
        } else {
            System.out.println("copy assets failed");
            return false;
        }
        //语音识别SDK初始化
        int ret = nui_instance.initialize(iNativeNuiCallback, genInitParams(modelPath, debug_path), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        System.out.println("result = " + ret);
        if(ret == 0) {
            mInit = true;
        } else {
            ToastUtils.show(Utils.getMsgWithErrorCode(ret, "init"));
        }
        return ret == 0;
    }

    private String genInitParams(String workpath, String debugpath) {
        String str = "";
        try {
            // The ticket JSON from Auth is the base object, and the keys below are added to it. A
            // missing token is only logged, so initialize still runs with the rest.
            JSONObject object = Auth.getTicket(Auth.GetTicketMethod.GET_ACCESS_FROM_SERVER_FOR_MIXED_FEATURES);
            if (!object.containsKey("token")) {
                System.out.println("Cannot get token!!!");
            }
            object.put("device_id", Utils.getDeviceId());
            object.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            object.put("workspace", workpath);
            object.put("sample_rate", "16000");
            object.put("format", "opus");
            object.put("debug_path", debugpath);
            object.put("service_mode","4");

            // A JSONException leaves str as "", and initialize receives it as-is.
            str = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("InsideUserContext:" + str);
        return str;
    }

    public void startDialog(Activity activity) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {

                // The SDK mode is fixed at TYPE_P2T here; vadMode only affects the config that
                // genParams builds.
                Constants.VadMode mode = Constants.VadMode.TYPE_P2T;
                vadMode.get();
                //设置参数
                nui_instance.setParams(genParams());
                //开始识别
                int ret = nui_instance.startDialog(mode, genDialogParams());
                System.out.println("start done with "+ ret);
            }
        });
    }


    private String genDialogParams() {
        String params = "";
        try {
            JSONObject dialog_param = new JSONObject();
            // Serializes an empty object, so the dialog parameters are always "{}".
            params = dialog_param.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("dialog params: " + params);
        return params;
    }

    private String genParams() {
        String params = "";
        try {
            JSONObject nls_config = new JSONObject();
            nls_config.put("enable_intermediate_result", true);

             // Silence settings are sent only when vadMode is true. Values are in ms: 10,000
             // before speech starts and 800 of trailing silence to split a sentence.
             if (vadMode.get()) {
                nls_config.put("enable_voice_detection", true);
                 //断句静音时长
                nls_config.put("max_start_silence", 10000);
                nls_config.put("max_end_silence",800);
            }

            // Result shape: {"nls_config":{...},"service_type":0}.
            JSONObject parameters = new JSONObject();
            parameters.put("nls_config", nls_config);
            parameters.put("service_type", 0);

            params = parameters.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }


    public void stop(){
        // Called directly on the caller's thread rather than posted to mHandler.
        nui_instance.stopDialog();
    }

}
