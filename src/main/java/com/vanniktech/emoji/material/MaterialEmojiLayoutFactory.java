/*
 * Swaps the plain Button, CheckBox and RadioButton tags for their emoji-aware Material variants
 * during inflation and hands every other tag to EmojiLayoutFactory.
 */
package com.vanniktech.emoji.material;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vanniktech.emoji.EmojiLayoutFactory;

/**
 * Layout factory that inflates the emoji-aware Material Components widgets.
 */
public class MaterialEmojiLayoutFactory extends EmojiLayoutFactory {
  public MaterialEmojiLayoutFactory() {
  }

  public MaterialEmojiLayoutFactory(final LayoutInflater.Factory2 delegate) {
    super(delegate);
  }

  @Override public View onCreateView(final View parent, final String name, final Context context, final AttributeSet attrs) {
    // Only exact unqualified tag names match; a fully qualified widget class name falls through to
    // the superclass.
    if ("Button".equals(name)) {
      return new EmojiMaterialButton(context, attrs);
    } else if ("CheckBox".equals(name)) {
      return new EmojiMaterialCheckBox(context, attrs);
    } else if ("RadioButton".equals(name)) {
      return new EmojiMaterialRadioButton(context, attrs);
    }

    return super.onCreateView(parent, name, context, attrs);
  }
}
