/* Stand-in for WeSwipe's WeSwipeHelper (cn.we.swipe.helper, not served): only the row callback the app's holders implement. */
package cn.we.swipe.helper;

import android.view.View;

public class WeSwipeHelper {

    /**
     * A row that can be slid sideways to uncover buttons under it.
     */
    public interface SwipeLayoutTypeCallBack {
        /**
         * How far the row may slide, in px.
         */
        float getSwipeWidth();

        /**
         * The view that slides.
         */
        View needSwipeLayout();

        /**
         * The view that stays on screen while the row is closed.
         */
        View onScreenView();
    }
}
