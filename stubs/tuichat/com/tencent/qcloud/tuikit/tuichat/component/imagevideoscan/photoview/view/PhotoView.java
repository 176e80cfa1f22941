/* Stand-in for the chat UI kit's PhotoView (TUIChat, not served): the picture viewer's image view;
 * it shows the picture, without pinch zoom. */
package com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.photoview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
