/* Stand-in for Broccoli's BroccoliGradientDrawable (me.samlss.broccoli, not served): a rounded placeholder with a light band sweeping across it. */
package me.samlss.broccoli;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

/**
 * Draws a rounded rectangle with a placeholder-highlight-placeholder gradient that a repeating
 * 0-to-1 animator slides from one width left of the bounds to one width right; the gradient is
 * rebuilt on each bounds change, and start, stop and isRunning go to that animator.
 */
public class BroccoliGradientDrawable extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF rect = new RectF();
    private final int placeholderColor;
    private final int highlightColor;
    private final float radius;
    private final ValueAnimator animator;
    private float progress;

    public BroccoliGradientDrawable(int placeholderColor, int highlightColor, float radius, int duration, Interpolator interpolator) {
        this.placeholderColor = placeholderColor;
        this.highlightColor = highlightColor;
        this.radius = radius;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        rect.set(bounds);
        paint.setShader(new LinearGradient(0, 0, bounds.width(), 0,
                new int[]{placeholderColor, highlightColor, placeholderColor}, new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
    }

    @Override
    public void draw(Canvas canvas) {
        if (paint.getShader() != null) {
            // The band moves from one width left of the view to one width right of it.
            matrix.setTranslate((progress * 2 - 1) * rect.width(), 0);
            paint.getShader().setLocalMatrix(matrix);
        }
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
