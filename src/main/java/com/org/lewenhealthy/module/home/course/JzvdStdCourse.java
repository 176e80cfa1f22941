/*
 * JzvdStd player for course videos. It hides the title when built from layout XML and can save the
 * current URL's progress. It reports over EventBus: EventPlayingCourse when start is tapped on a
 * player that has not started, and EventPlayingComplate carrying the screen mode after a video
 * ends.
 */
package com.org.lewenhealthy.module.home.course;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.org.lewenhealthy.model.event.EventPlayingComplate;
import com.org.lewenhealthy.model.event.EventPlayingCourse;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class JzvdStdCourse extends JzvdStd {

    public JzvdStdCourse(Context context) {
        super(context);
    }

    public JzvdStdCourse(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only this constructor hides the title; the one-argument one keeps it.
        titleTextView.setVisibility(GONE); // 隐藏title
    }

    /** Keeps how far the current chapter has played, so it resumes there when played again. */
    public void savePosition() {
        if (jzDataSource != null) {
            JZUtils.saveProgress(getContext(), jzDataSource.getCurrentUrl(), getCurrentPositionWhenPlaying());
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
    }

    @Override
    protected void clickStart() {
        // Only a start from STATE_NORMAL posts the event, so pausing or resuming does not.
        if (state == Jzvd.STATE_NORMAL) {
            EventBus.getDefault().post(new EventPlayingCourse());
        }
        super.clickStart();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // The screen mode is read before the delay, so the event carries the mode at completion.
        int currentScreen = screen;
        // The event is posted 50 ms later from the Timer's own thread, not the main thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                EventBus.getDefault().post(new EventPlayingComplate(currentScreen));
            }
        }, 50);
    }
}
