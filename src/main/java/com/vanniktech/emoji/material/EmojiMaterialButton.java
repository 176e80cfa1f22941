/*
 * Material button whose text goes through EmojiManager on every setText, so emoji sequences are
 * swapped for image spans sized from emojiSize. The constructors read the size through
 * Utils.initTextView, and the setters store a new size and, unless told not to, re-set the current
 * text so the images are rebuilt at that size.
 */
package com.vanniktech.emoji.material;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.vanniktech.emoji.EmojiDisplayable;
import com.vanniktech.emoji.EmojiManager;

/**
 * {@link MaterialButton} that renders emojis as images.
 */
public class EmojiMaterialButton extends MaterialButton implements EmojiDisplayable {
  private float emojiSize;

  public EmojiMaterialButton(final Context context) {
    this(context, null);
  }

  public EmojiMaterialButton(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    emojiSize = Utils.initTextView(this, attrs);
  }

  public EmojiMaterialButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    emojiSize = Utils.initTextView(this, attrs);
  }

  @Override
  public void setText(final CharSequence text, final TextView.BufferType type) {
    final CharSequence correctText = text == null ? "" : text;
    final SpannableStringBuilder sb = new SpannableStringBuilder(correctText);

    final Paint.FontMetrics metrics = getPaint().getFontMetrics();
    // Ascent is negative, so this is the full line height: ascent -30 and descent 8 give 38
    // pixels. While the constructors run, emojiSize is still 0, so any text set during
    // construction uses this fallback.
    final float defaultEmojiSize = metrics.descent - metrics.ascent;
    EmojiManager.getInstance().replaceWithImages(getContext(), sb, emojiSize != 0 ? emojiSize : defaultEmojiSize);

    super.setText(sb, type);
  }

  @Override public float getEmojiSize() {
    return emojiSize;
  }

  @Override public final void setEmojiSize(final int pixels) {
    setEmojiSize(pixels, true);
  }

  @Override public final void setEmojiSize(final int pixels, final boolean shouldInvalidate) {
    this.emojiSize = pixels;
    // Passing false only stores the size; images already in the text keep the old size until the
    // next setText.
    if (shouldInvalidate) setText(getText());
  }

  @Override public final void setEmojiSizeRes(final int res) {
    setEmojiSizeRes(res, true);
  }

  @Override public final void setEmojiSizeRes(final int res, final boolean shouldInvalidate) {
    setEmojiSize(getResources().getDimensionPixelSize(res), shouldInvalidate);
  }
}
