/*
 * Shows text either cut to three lines with an ellipsis and a coloured expand hint, or whole with
 * a shrink hint, depending on a two-value state. render measures with a StaticLayout built from
 * the view's own paint and spacing, so it can decide before layout when a target width is given.
 * It records where the hint sits, and onTouchEvent uses that range to flip the state and render
 * again. setTopicTag has to come before updateForRecyclerView for its prefix length to apply to
 * that render.
 */
package com.org.lewenhealthy.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开/收起的文本：超过 MAX_LINES_ON_SHRINK 行时截断并在末尾显示“全文”，点击展开后末尾显示“收起”。
 * 列表中复用时通过 updateForRecyclerView 传入文本、预计宽度和展开状态。
 */
public class ExpandableTextView extends AppCompatTextView {
    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    private static final int MAX_LINES_ON_SHRINK = 3;
    private static final String ELLIPSIS = "...";
    private static final String HINT_EXPAND = "全文";
    private static final String HINT_SHRINK = " 收起";
    private static final int HINT_COLOR = Color.parseColor("#30BE9E");

    private CharSequence origText = "";
    private int futureTextViewWidth;
    private int currState = STATE_SHRINK;
    /**
     * Length of the "#name# " prefix the caller puts before a tagged post's text; a cut never
     * falls inside it.
     */
    private int topicLength = 0;
    /**
     * Range of the expand/shrink hint in the shown text, or -1 when no hint is shown.
     */
    private int hintStart = -1;
    private int hintEnd = -1;
    /**
     * True while the current gesture began on the hint; only then are the later events of that
     * gesture consumed.
     */
    private boolean hintPressed = false;
    /**
     * Package-private so a subclass can switch hint tapping off; when false, every touch goes to
     * TextView.
     */
    boolean toggleOnHintClick = true;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows text for a list row: futureTextViewWidth is the width in px the view will have (the row
     * may not be laid out yet), expandState is STATE_SHRINK or STATE_EXPAND. Empty text also drops
     * the topic prefix set by setTopicTag, so a recycled row starts clean.
     */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        this.origText = text == null ? "" : text;
        this.futureTextViewWidth = futureTextViewWidth;
        this.currState = expandState;
        if (origText.length() == 0) {
            topicLength = 0;
        }
        render();
    }

    /**
     * Tells the view that the next text starts with the topic prefix "#tagName# ", so shrinking
     * keeps the prefix whole. The tag id is not needed for that.
     */
    public void setTopicTag(boolean hasTopic, Long tagId, String tagName) {
        // For tagName "abc" the prefix "#abc# " gives 6; without a topic or a name it is 0, and
        // cuts may then reach the start of the text.
        topicLength = hasTopic && tagName != null ? ("#" + tagName + "# ").length() : 0;
    }

    private void render() {
        hintStart = -1;
        hintEnd = -1;
        // A zero target width falls back to the current width, which is 0 before layout, and the
        // text is then shown whole with no hint.
        int width = (futureTextViewWidth > 0 ? futureTextViewWidth : getWidth()) - getPaddingLeft() - getPaddingRight();
        if (origText.length() == 0 || width <= 0) {
            setText(origText);
            return;
        }
        Layout layout = makeLayout(origText, width);
        // Text that fits in three lines gets no hint in either state, and hintStart stays -1 so
        // taps pass straight through.
        if (layout.getLineCount() <= MAX_LINES_ON_SHRINK) {
            setText(origText);
            return;
        }
        SpannableStringBuilder shown = new SpannableStringBuilder();
        if (currState == STATE_EXPAND) {
            shown.append(origText);
            appendHint(shown, HINT_SHRINK);
        } else {
            // Starts from the end of the last allowed line and steps back until the cut text,
            // the ellipsis and the hint fit in MAX_LINES_ON_SHRINK lines.
            int end = layout.getLineEnd(MAX_LINES_ON_SHRINK - 1);
            // Example: if the third line ends at offset 60, the first candidate is the first 60
            // characters, trimmed, plus "..." and "全文". If that wraps to a fourth line, offset 59
            // is tried next, and so on, at one layout per step.
            while (end > topicLength) {
                SpannableStringBuilder candidate = new SpannableStringBuilder(trimEnd(origText.subSequence(0, end)));
                candidate.append(ELLIPSIS);
                appendHint(candidate, HINT_EXPAND);
                if (makeLayout(candidate, width).getLineCount() <= MAX_LINES_ON_SHRINK) {
                    shown = candidate;
                    break;
                }
                end--;
            }
            // No cut above the topic prefix fitted, so only the prefix is kept, followed by the
            // ellipsis and the hint.
            if (shown.length() == 0) {
                shown.append(origText.subSequence(0, topicLength)).append(ELLIPSIS);
                appendHint(shown, HINT_EXPAND);
            }
        }
        setText(shown);
    }

    private void appendHint(SpannableStringBuilder sb, String hint) {
        // Each call overwrites the hint range. The last call is always on the text finally shown,
        // because the loop breaks right after a fitting candidate.
        hintStart = sb.length();
        sb.append(hint);
        hintEnd = sb.length();
        sb.setSpan(new ForegroundColorSpan(HINT_COLOR), hintStart, hintEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static CharSequence trimEnd(CharSequence s) {
        int end = s.length();
        // Trailing spaces and newlines are dropped so the ellipsis follows the last visible
        // character instead of opening a new line.
        while (end > 0 && (s.charAt(end - 1) == '\n' || s.charAt(end - 1) == ' ')) {
            end--;
        }
        return s.subSequence(0, end);
    }

    private Layout makeLayout(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap on the hint toggles the state and is consumed, so the row's own click does not fire.
        if (toggleOnHintClick && hintStart >= 0 && getLayout() != null) {
            boolean onHint = isOnHint(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Only a press on the hint is consumed, which keeps the rest of this gesture
                    // coming here; a press elsewhere goes to TextView as usual.
                    hintPressed = onHint;
                    if (onHint) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (hintPressed) {
                        hintPressed = false;
                        if (onHint) {
                            currState = currState == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK;
                            render();
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (hintPressed) {
                        hintPressed = false;
                        return true;
                    }
                    break;
                default:
                    // MOVE and other events of a gesture that began on the hint are swallowed so
                    // TextView never sees half a gesture.
                    if (hintPressed) {
                        return true;
                    }
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    private boolean isOnHint(MotionEvent event) {
        Layout layout = getLayout();
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        // getOffsetForHorizontal snaps to the nearest offset, so without this bound a tap in the
        // blank space right of the hint would count as a tap on it.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return false;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        return offset >= hintStart && offset < hintEnd;
    }
}
