/*
 * Text button for a resend countdown that also changes its text color. startCountDown disables it,
 * dims the text and starts a Timer that ticks each second on its own thread, decrementing seconds
 * and posting a message to mHandler. The handler shows the remaining seconds in the lighter tick
 * color, or at zero calls stopCountDown, which re-enables the button and restores the resend label
 * and color. Clicks pass through NoDoubleClickListener to countDownOnClickListener; starting the
 * countdown is left to the caller.
 */
package com.org.lewenhealthy.views.yanzhengma;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownNewButton extends AppCompatTextView {
    //最大倒计时时间
    private int countDownTime = 60;
    //按钮倒计时文字，需要一个占位符，格式化为实际计数：例如@"重新获取（%ds）";
    private String countDownIngFormat;
    //按钮倒计时结束文字
    private String countDownText = "重新发送验证码";
    private Timer mTimer ;
    private TimerTask mTimerTask ;
    private int seconds = -1;
    private boolean isCountDown = false;

    private CountDownOnClickListener countDownOnClickListener;

    public CountDownNewButton(Context context) {
        super(context);
        init();
    }

    public CountDownNewButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountDownNewButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Filled with the remaining seconds, so a tick at 42 shows 42s 后重新发送.
        countDownIngFormat = "%ds 后重新发送";

        setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (countDownOnClickListener != null) {
                    countDownOnClickListener.onClickListener();
                }
            }
        });
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        setEnabled(false);
        // Colors are read through App.mContext; the text is gray_464c5e at start and stop and
        // gray_a0a6b1 on each tick.
        setTextColor(App.mContext.getColor(R.color.gray_464c5e));
        seconds = countDownTime;
        isCountDown = true;
        // A restart cancels the earlier Timer so only one task counts down.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        //更新数据
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                //计时不能在主线程进行，否则阻塞UI
                seconds--;//定时每减一
                Message message = Message.obtain();
                message.what = 0;
                mHandler.sendMessage(message);//handle发消息到主线程更新UI
            }
        };
        // Delay 0 makes the first tick immediate: 60 becomes 59 and shows at once, and the tick
        // that reaches 0 stops the countdown about 59 s later.
        if (seconds > 0)
            mTimer.schedule(mTimerTask, 0, 1000);//启动定时器
    }

    /**
     * 停止倒计时
     */
    public void stopCountDown() {
        // When no countdown runs, only the text and color are reset.
        if (isCountDown) {
            seconds = -1;
            //取消
            mTimer.cancel();
            mTimerTask.cancel();
            //清空资源
            mTimer = null;
            mTimerTask = null;
            setEnabled(true);
            isCountDown = false;
        }
        setText(countDownText);
        setTextColor(App.mContext.getColor(R.color.gray_464c5e));
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // seconds <= 0 covers both the last tick and the -1 that stopCountDown stores.
                if (seconds <= 0) {
                    stopCountDown();
                } else {
                    setText(String.format(countDownIngFormat, seconds));
                    setTextColor(App.mContext.getColor(R.color.gray_a0a6b1));
                }
            }
        }
    };

    public boolean isCountDown() {
        return isCountDown;
    }

    public void setCountDownOnClickListener(CountDownOnClickListener listener) {
        countDownOnClickListener = listener;
    }

    public interface CountDownOnClickListener {
        void onClickListener();
    }
}
