/*
 * Clips all of the WebView's drawing to a rounded rectangle the size of the view, using the
 * RADIUS_DP radius converted to pixels on each draw.
 */
package com.org.lewenhealthy.module.webview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView drawn with rounded corners, for pages shown as cards.
 */
public class CornersWebView extends WebView {
    /** The corner radius in dp. */
    private static final int RADIUS_DP = 10;
    /**
     * The path and rectangle are reused across frames rather than allocated in every draw call.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public CornersWebView(Context context) {
        super(context);
    }

    public CornersWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CornersWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        // The page scrolls inside the view, so the clip follows the scroll offset.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        rect.set(getScrollX(), getScrollY(), getScrollX() + getWidth(), getScrollY() + getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Saving before the clip and restoring to that count afterwards keeps the rounded clip
        // from applying to anything drawn later on the same canvas.
        int save = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
