/* Stand-in for AndroidPicker's LinkageWheelLayout (com.github.gzuliyujiang:wheelpicker, not served): three wheels where each one's items depend on the wheel before it. */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class LinkageWheelLayout extends LinearLayout {
    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private LinkageProvider provider;
    private Object firstValue;
    private Object secondValue;
    private Object thirdValue;
    private OnLinkageSelectedListener onLinkageSelectedListener;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        firstWheelView = new WheelView(context);
        secondWheelView = new WheelView(context);
        thirdWheelView = new WheelView(context);
        for (WheelView wheel : new WheelView[]{firstWheelView, secondWheelView, thirdWheelView}) {
            addView(wheel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        firstWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillSecond(null);
            fillThird(null);
            notifySelected();
        });
        secondWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillThird(null);
            notifySelected();
        });
        thirdWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> notifySelected());
    }

    /**
     * Fills the wheels from provider and selects the values given to setDefaultValue.
     */
    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstWheelView.setVisibility(provider.firstLevelVisible() ? VISIBLE : GONE);
        thirdWheelView.setVisibility(provider.thirdLevelVisible() ? VISIBLE : GONE);
        firstWheelView.setData(provider.provideFirstData());
        firstWheelView.setDefaultPosition(provider.findFirstIndex(firstValue));
        fillSecond(secondValue);
        fillThird(thirdValue);
        notifySelected();
    }

    /**
     * Values to select, by item or by text; kept until the data arrives.
     */
    public void setDefaultValue(Object first, Object second, Object third) {
        firstValue = first;
        secondValue = second;
        thirdValue = third;
        if (provider != null) {
            setData(provider);
        }
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener onLinkageSelectedListener) {
        this.onLinkageSelectedListener = onLinkageSelectedListener;
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }

    private void fillSecond(Object value) {
        int first = Math.max(0, firstWheelView.getCurrentPosition());
        secondWheelView.setData(provider.linkageSecondData(first));
        secondWheelView.setDefaultPosition(provider.findSecondIndex(first, value));
    }

    private void fillThird(Object value) {
        if (!provider.thirdLevelVisible()) {
            thirdWheelView.setData(null);
            return;
        }
        int first = Math.max(0, firstWheelView.getCurrentPosition());
        int second = Math.max(0, secondWheelView.getCurrentPosition());
        thirdWheelView.setData(provider.linkageThirdData(first, second));
        thirdWheelView.setDefaultPosition(provider.findThirdIndex(first, second, value));
    }

    private void notifySelected() {
        if (onLinkageSelectedListener != null) {
            onLinkageSelectedListener.onLinkageSelected(firstWheelView.getCurrentItem(),
                    secondWheelView.getCurrentItem(), thirdWheelView.getCurrentItem());
        }
    }
}
