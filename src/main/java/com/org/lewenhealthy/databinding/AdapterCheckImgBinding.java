/*
 * Wraps the adapter_check_img layout, a SquareRelativeLayout root from the picture library holding
 * one ImageView. inflate creates the tree and passes it to bind. bind returns the holder, or
 * throws with the id's resource name when the image view is absent.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.org.lewenhealthy.R;

public final class AdapterCheckImgBinding implements ViewBinding {
  /**
   * Kept with the library type SquareRelativeLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  private AdapterCheckImgBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCheckImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout parameters are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCheckImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_check_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCheckImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is missing, the break leaves this id set for the message
      // below.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SquareRelativeLayout.
      return new AdapterCheckImgBinding((SquareRelativeLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
