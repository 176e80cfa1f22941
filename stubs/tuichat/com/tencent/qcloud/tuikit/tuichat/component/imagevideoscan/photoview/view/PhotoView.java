/* Stand-in for the chat UI kit's PhotoView (com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.photoview.view): a picture view of the image viewer (pinch zoom is not offered here). */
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
}
