/*
 * Shared setup for the emoji widgets' constructors, returning the emoji size each widget should
 * use.
 */
package com.vanniktech.emoji.material;

import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiManager;

final class Utils {
  static float initTextView(final TextView textView, final AttributeSet attrs) {
    float resultSize;
    if (!textView.isInEditMode()) EmojiManager.getInstance().verifyInstalled();

    final Paint.FontMetrics metrics = textView.getPaint().getFontMetrics();
    final float defaultEmojiSize = metrics.descent - metrics.ascent;
    resultSize = defaultEmojiSize;

    if (attrs != null) {
      final TypedArray array = textView.getContext().obtainStyledAttributes(attrs, com.vanniktech.emoji.R.styleable.EmojiTextView);

      try {
        // The emojiSize attribute overrides the font-metric default; recycle runs in finally so
        // the TypedArray is released even if reading fails.
        resultSize = array.getDimension(com.vanniktech.emoji.R.styleable.EmojiTextView_emojiSize, defaultEmojiSize);
      } finally {
        array.recycle();
      }
    }

    // Re-sets the current text so text applied during super construction is run through emoji
    // replacement again.
    textView.setText(textView.getText());

    return resultSize;
  }

  private Utils() {
    throw new AssertionError("No instances.");
  }
}
