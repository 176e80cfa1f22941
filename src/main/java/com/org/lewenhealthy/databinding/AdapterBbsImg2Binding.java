/*
 * Binds the adapter_bbs_img_2 layout: a LinearLayout root with one required child under iv_img,
 * typed as the app's WEqualsHImageView. Both inflate overloads end in bind. bind returns a binding
 * with the root and the image, or throws a NullPointerException carrying the resource name of the
 * absent id.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.WEqualsHImageView;

public final class AdapterBbsImg2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WEqualsHImageView ivImg;

  private AdapterBbsImg2Binding(@NonNull LinearLayout rootView,
      @NonNull WEqualsHImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBbsImg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBbsImg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_bbs_img_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBbsImg2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the first id that could not be found.
    int id;
    missingId: {
      id = R.id.iv_img;
      // The result is assigned to a WEqualsHImageView, so a view of another class under iv_img
      // throws ClassCastException here rather than returning null.
      WEqualsHImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      return new AdapterBbsImg2Binding((LinearLayout) rootView, ivImg);
    }
    // Reached only through the break above, so id still holds R.id.iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
