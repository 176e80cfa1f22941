/* Stand-in for Broccoli (me.samlss.broccoli, not served): shows placeholder drawables over views while their data loads, then puts the views back. */
package me.samlss.broccoli;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Broccoli {
    private final List<PlaceholderParameter> placeholders = new ArrayList<>();
    private final List<Drawable> savedBackgrounds = new ArrayList<>();
    private boolean showing;

    public Broccoli addPlaceholder(PlaceholderParameter parameter) {
        if (parameter != null && parameter.getView() != null) {
            placeholders.add(parameter);
        }
        return this;
    }

    /**
     * Replaces each view's background with its placeholder drawable and starts its animation.
     */
    public void show() {
        if (showing) {
            return;
        }
        showing = true;
        savedBackgrounds.clear();
        for (PlaceholderParameter parameter : placeholders) {
            View view = parameter.getView();
            savedBackgrounds.add(view.getBackground());
            view.setBackground(parameter.getDrawable());
            if (parameter.getDrawable() instanceof Animatable) {
                ((Animatable) parameter.getDrawable()).start();
            }
        }
    }

    /**
     * Stops the placeholders, gives the views their own backgrounds back and forgets them.
     */
    public void clearAllPlaceholders() {
        for (int i = 0; i < placeholders.size(); i++) {
            PlaceholderParameter parameter = placeholders.get(i);
            if (parameter.getDrawable() instanceof Animatable) {
                ((Animatable) parameter.getDrawable()).stop();
            }
            if (showing && i < savedBackgrounds.size()) {
                parameter.getView().setBackground(savedBackgrounds.get(i));
            }
        }
        placeholders.clear();
        savedBackgrounds.clear();
        showing = false;
    }
}
