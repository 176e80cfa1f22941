/* Stand-in for SimpleMarqueeView (li.yz.simplemarqueeviewlib, not served): one line that shows its texts in a row and scrolls them from right to left when they do not fit. */
package li.yz.simplemarqueeviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SimpleMarqueeView extends View {
    /**
     * Scroll speed in dp per second and the gap between two texts in dp.
     */
    private static final float SPEED_DP = 40f;
    private static final float GAP_DP = 32f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> texts = new ArrayList<>();
    private float offset;
    private long lastFrame;

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        paint.setColor(0xFF333333);
    }

    /**
     * Replaces the texts and starts again from the left edge.
     */
    public void setTextList(List<String> list) {
        texts.clear();
        if (list != null) {
            texts.addAll(list);
        }
        offset = 0;
        lastFrame = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (texts.isEmpty()) {
            return;
        }
        float gap = dp(GAP_DP);
        String line = String.join("    ", texts);
        float lineWidth = paint.measureText(line);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - (fm.descent - fm.ascent)) / 2 - fm.ascent;
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        if (lineWidth <= available) {
            canvas.drawText(line, getPaddingLeft(), baseline, paint);
            return;
        }
        // The line is drawn twice, one gap apart, so its start follows its end round the loop.
        long now = System.currentTimeMillis();
        if (lastFrame != 0) {
            offset = (offset + dp(SPEED_DP) * (now - lastFrame) / 1000f) % (lineWidth + gap);
        }
        lastFrame = now;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), 0, getWidth() - getPaddingRight(), getHeight());
        canvas.drawText(line, getPaddingLeft() - offset, baseline, paint);
        canvas.drawText(line, getPaddingLeft() - offset + lineWidth + gap, baseline, paint);
        canvas.restore();
        postInvalidateOnAnimation();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
