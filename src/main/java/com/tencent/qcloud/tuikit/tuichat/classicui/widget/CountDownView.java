/*
 * Shows a remaining-time countdown as this text view's label and hides itself when time runs out.
 * startCountDown starts a Timer whose task runs off the UI path, lowers the shared seconds field
 * once a second and sends message code 0 to mHandler. The handler either writes the formatted time
 * with a colored background or, once seconds is 0 or below, calls stopCountDown. stopCountDown
 * cancels the timer, sets the ended text, hides the view and posts EventHideInputView on EventBus.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.model.EventHideInputView;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class CountDownView extends AppCompatTextView {
    private Timer mTimer;
    private TimerTask mTimerTask;
    private String countDownText = "您的对话已结束";
    private String countDownIngFormat;
    /**
     * -1 marks no countdown; the timer task decrements this value and the handler reads it.
     */
    private int seconds = -1;
    private boolean isCountDown = false;

    public CountDownView(Context context) {
        super(context);
        init();
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * 将秒钟转化为时分秒格式
     */
    public String formatCountdown(long second) {
        // Splits the total into hours, minutes and seconds. For 3725, minutes is 62, hours 1 and
        // seconds 5, then minutes becomes 2, which selects the pattern with an hours field. Below
        // 3600 the shorter pattern without hours is used.
        long minutes = second / 60;
        long hours = minutes / 60;
        long seconds = second % 60;
        minutes = minutes % 60;
        String str;

        if (hours > 0)
            str = String.format("您的对话即将结束        剩余时长: %d小时%d分%d秒", hours, minutes, seconds);
        else {
            str = String.format("您的对话即将结束        剩余时长: %d分%d秒", minutes, seconds);
        }
        return str;
    }

    private void init() {
        countDownIngFormat = "您的对话即将结束        剩余时长: %d分%d秒";
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (seconds <= 0) {
                    stopCountDown();
                } else {
                    setText(String.format(formatCountdown(seconds)));
                    setBackgroundResource(R.drawable.tuichat_shape_fd8a4a_r4);
                    setTextColor(Color.parseColor("#ffffff"));
                }
            }
        }
    };

    public void startCountDown(int seconds) {
        this.seconds = seconds;
        isCountDown = true;

        // Cancels a timer left from an earlier start so it stops scheduling ticks that would also
        // lower seconds.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                --CountDownView.this.seconds;
                Message msg = Message.obtain();
                msg.what = 0;
                mHandler.sendMessage(msg);
            }
        };
        // With a delay of 0 the first decrement happens at once: startCountDown(3) shows 2
        // seconds, then 1, and on the third tick seconds reaches 0 and the handler stops the
        // countdown. A start value of 0 or less schedules nothing, but isCountDown is still true.
        if (this.seconds > 0) {
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    public void stopCountDown() {
        // The guard touches the timer fields only when a countdown was started; the ended text,
        // hiding and hide-input event below run on every call.
        if (isCountDown) {
            seconds = -1;
            mTimer.cancel();
            mTimerTask.cancel();
            mTimer = null;
            mTimerTask = null;
            isCountDown = false;
        }
        setText(countDownText);
        setVisibility(GONE);
        EventBus.getDefault().post(new EventHideInputView());

    }

    public boolean isCountDown() {
        return isCountDown;
    }
}
