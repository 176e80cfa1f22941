/* Stand-in for TUIGift's TUIGiftHeartLayout (com.tencent.qcloud.tuikit.tuigift.view.like, TUILiveKit
 * source module, not served): a plain view where each like floats a heart up from the bottom. */
package com.tencent.qcloud.tuikit.tuigift.view.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class TUIGiftHeartLayout extends FrameLayout {
    private static final int HEART_DP = 24;
    private static final long FLOAT_MS = 1500;

    public TUIGiftHeartLayout(Context context) {
        super(context);
    }

    public TUIGiftHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One heart rises and fades out, then leaves the layout. */
    public void addFavor() {
        int size = (int) (HEART_DP * getResources().getDisplayMetrics().density);
        // In this stub each like is a plain filled circle rising straight up, where the kit's
        // layout draws heart images along curved paths.
        ShapeDrawable heart = new ShapeDrawable(new OvalShape());
        heart.getPaint().setColor(Color.parseColor("#FF5A6E"));
        View view = new View(getContext());
        view.setBackground(heart);
        addView(view, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        view.animate()
                .translationY(-Math.max(getHeight() - size, size * 4))
                .alpha(0f)
                .setDuration(FLOAT_MS)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(view);
                    }
                });
    }
}
