/*
 * Extends the JZVD standard player with its own layout and exposes that layout's caption views as
 * public fields for callers to fill. init inflates through the parent, then finds the extra views
 * and hides the top bar, bottom bar and bottom progress bar. The parent calls
 * setAllControlsVisiblity on state changes, and the override keeps those bars hidden through every
 * change.
 */
package com.org.lewenhealthy.module.kp.tiktok;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.EditTextWithScrollView;
import com.org.lewenhealthy.views.ExpandableTextViewNoClick;

/**
 * Full-screen player of the short video feed: no top or bottom control bars, with the author,
 * topic and caption drawn over the picture.
 */
public class JzvdStdTikTok extends JzvdStd {
    public TextView tv_title;
    public TextView tv_name;
    public TextView tv_topic;
    public LinearLayout ll_topic;
    public ExpandableTextViewNoClick tv_label_title;
    public EditTextWithScrollView et_label_title;

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The layout must hold the ids found in init as well as the views JzvdStd looks up itself,
     * since init sets the visibility of topContainer and others it finds there.
     */
    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std_tiktok;
    }

    @Override
    public void init(Context context) {
        // super.init inflates getLayoutId and assigns topContainer and the other player views, so
        // it must run before they are used below.
        super.init(context);
        // Any of these is null when the layout lacks its id.
        tv_title = findViewById(R.id.tv_title);
        tv_name = findViewById(R.id.tv_name);
        tv_topic = findViewById(R.id.tv_topic);
        ll_topic = findViewById(R.id.ll_topic);
        tv_label_title = findViewById(R.id.tv_label_title);
        et_label_title = findViewById(R.id.et_label_title);
        // Hidden once here for the first state, and setAllControlsVisiblity repeats this on every
        // later change.
        topContainer.setVisibility(GONE);
        bottomContainer.setVisibility(GONE);
        bottomProgressBar.setVisibility(GONE);
    }

    /**
     * The control bars stay hidden in every state; only the start button, loading, poster and
     * retry views follow the player's state.
     */
    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        topContainer.setVisibility(GONE);
        bottomContainer.setVisibility(GONE);
        // The remaining arguments come from the parent and are applied unchanged.
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        posterImageView.setVisibility(posterImg);
        bottomProgressBar.setVisibility(GONE);
        mRetryLayout.setVisibility(retryLayout);
    }
}
