/* Stand-in for Broccoli's PlaceholderParameter (me.samlss.broccoli, not served): which view gets which placeholder drawable. */
package me.samlss.broccoli;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Pairs one view with the drawable that Broccoli puts in its background, both set through the
 * Builder.
 */
public class PlaceholderParameter {
    private final View view;
    private final Drawable drawable;

    private PlaceholderParameter(Builder builder) {
        this.view = builder.view;
        this.drawable = builder.drawable;
    }

    View getView() {
        return view;
    }

    Drawable getDrawable() {
        return drawable;
    }

    public static class Builder {
        private View view;
        private Drawable drawable;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public PlaceholderParameter build() {
            return new PlaceholderParameter(this);
        }
    }
}
