/* Stand-in for emoji-material's EmojiMaterialCheckBox (com.vanniktech.emoji.material; the module is not
 * served): a MaterialCheckBox whose text shows its emojis as images, like the tree's EmojiMaterialButton.
 * Only the constructor that MaterialEmojiLayoutFactory calls. */
package com.vanniktech.emoji.material;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.vanniktech.emoji.EmojiManager;

public class EmojiMaterialCheckBox extends MaterialCheckBox {
  private final float emojiSize;

  public EmojiMaterialCheckBox(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    emojiSize = Utils.initTextView(this, attrs);
  }

  @Override
  public void setText(final CharSequence text, final TextView.BufferType type) {
    final SpannableStringBuilder sb = new SpannableStringBuilder(text == null ? "" : text);
    final Paint.FontMetrics metrics = getPaint().getFontMetrics();
    EmojiManager.getInstance().replaceWithImages(getContext(), sb, emojiSize != 0 ? emojiSize : metrics.descent - metrics.ascent);
    super.setText(sb, type);
  }
}
