/* Stand-in for the chat UI kit's GlideEngine (com.tencent.qcloud.tuikit.timcommon.component.impl): loads a user's avatar with rounded corners. */
package com.tencent.qcloud.tuikit.timcommon.component.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.tencent.qcloud.tuikit.timcommon.R;

public class GlideEngine {
    public static void loadUserIcon(ImageView imageView, Object uri, int radius) {
        Glide.with(imageView.getContext()).load(uri).placeholder(R.drawable.tuikit_default_avatar)
                .transform(new RoundedCorners(Math.max(1, radius))).into(imageView);
    }
}
