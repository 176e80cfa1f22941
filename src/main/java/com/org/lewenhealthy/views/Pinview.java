/*
 * Builds a row of single-character number boxes, four unless the pinLength attribute says
 * otherwise, and reports through PinViewEventListener when all are filled or one is emptied. Each
 * box's watcher moves focus to the next box after a character arrives and calls notifyChange.
 * notifyChange calls onDataEntered only when the joined value is as long as the box count.
 * setValue and clearValue set settingValue around their writes so the watchers stay silent;
 * setValue then reports once with fromUser false, and clearValue reports nothing.
 */
package com.org.lewenhealthy.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.org.lewenhealthy.R;

/**
 * 验证码/号码分格输入框：每格一位数字，输满后回调 PinViewEventListener
 */
public class Pinview extends LinearLayout {

    public interface PinViewEventListener {
        /**
         * Called when every box holds a digit; fromUser is false when setValue filled them.
         */
        void onDataEntered(Pinview pinview, boolean fromUser);

        /**
         * Called when a digit is removed from a full or partly filled view.
         */
        void onDataNoEntered();
    }

    /**
     * Created once in the constructor; the count never changes afterwards, and every method walks
     * the boxes in order.
     */
    private final EditText[] boxes;
    private PinViewEventListener listener;
    /**
     * Set while setValue/clearValue write the boxes, so their watchers neither move focus nor
     * report the change as typed by the user.
     */
    private boolean settingValue = false;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pinLength = 4;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Pinview);
            pinLength = a.getInt(R.styleable.Pinview_pinLength, pinLength);
            a.recycle();
        }
        boxes = new EditText[pinLength];
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (int i = 0; i < pinLength; i++) {
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The length filter caps each box at one character, which lets the watcher treat any
            // non-empty box as complete.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            lp.setMargins(margin, 0, margin, 0);
            addView(box, lp);
            boxes[i] = box;
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (settingValue) {
                        return;
                    }
                    // Typing in the last box has no next box to focus, but still checks for a full
                    // value.
                    if (s.length() > 0) {
                        if (index + 1 < boxes.length) {
                            boxes[index + 1].requestFocus();
                        }
                        notifyChange(true);
                    } else if (listener != null) {
                        listener.onDataNoEntered();
                    }
                }
            });
            // Backspace in an empty box clears and moves to the one before it.
            box.setOnKeyListener((v, keyCode, event) -> {
                // Acts only when the focused box is already empty; in a filled box the key falls
                // through and deletes its digit as usual.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    boxes[index - 1].requestFocus();
                    // Clearing the previous box runs its watcher with settingValue false, so the
                    // listener also hears onDataNoEntered.
                    boxes[index - 1].setText("");
                    return true;
                }
                return false;
            });
        }
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    public String getValue() {
        StringBuilder sb = new StringBuilder();
        for (EditText box : boxes) {
            sb.append(box.getText());
        }
        return sb.toString();
    }

    /**
     * Fills the boxes from the start with the digits of value (extra characters are ignored).
     */
    public void setValue(String value) {
        settingValue = true;
        for (int i = 0; i < boxes.length; i++) {
            // Example with four boxes: "12" fills "1", "2", "", "" and raises no callback;
            // "123456" fills "1234" and calls onDataEntered with fromUser false; null empties
            // every box.
            boxes[i].setText(value != null && i < value.length() ? String.valueOf(value.charAt(i)) : "");
        }
        settingValue = false;
        notifyChange(false);
    }

    public void clearValue() {
        settingValue = true;
        for (EditText box : boxes) {
            box.setText("");
        }
        settingValue = false;
        // Focus returns to the first box so entry starts over from the beginning.
        if (boxes.length > 0) {
            boxes[0].requestFocus();
        }
    }

    /**
     * Makes the boxes display-only: the value set by code is shown, the user cannot edit it.
     */
    public void setEnable() {
        for (EditText box : boxes) {
            box.setEnabled(false);
            box.setFocusable(false);
        }
    }

    public void setTextColor(int color) {
        for (EditText box : boxes) {
            box.setTextColor(color);
        }
    }

    /**
     * Size in sp.
     */
    public void setTextSize(int size) {
        for (EditText box : boxes) {
            // Sizes are given in sp, so the digits follow the user's font scale.
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    private void notifyChange(boolean fromUser) {
        // The boxes.length > 0 test stops a zero-box view from reporting, since its empty value
        // would match its zero box count.
        if (listener != null && boxes.length > 0 && getValue().length() == boxes.length) {
            listener.onDataEntered(this, fromUser);
        }
    }
}
