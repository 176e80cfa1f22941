/*
 * Gives typed access to the views of the activity_change_mobile layout: a root LinearLayout, two
 * Pinview instances and two TextViews. The inflate overloads end in bind, which finds each view by
 * ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.Pinview;

public final class ActivityChangeMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Pinview pinView;

  @NonNull
  public final Pinview pinViewStart;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private ActivityChangeMobileBinding(@NonNull LinearLayout rootView, @NonNull Pinview pinView,
      @NonNull Pinview pinViewStart, @NonNull TextView tvContact, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.pinView = pinView;
    this.pinViewStart = pinViewStart;
    this.tvContact = tvContact;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; when attachToParent
    // is true the parent, which must then be non-null, receives it afterwards.
    View root = inflater.inflate(R.layout.activity_change_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view; pin_view
    // is checked first, so it is the one reported when both pin views are absent.
    missingId: {
      id = R.id.pin_view;
      Pinview pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.pin_view_start;
      Pinview pinViewStart = ViewBindings.findChildViewById(rootView, id);
      if (pinViewStart == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      // The resource ID tv_title_2 fills the field tvTitle2.
      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ActivityChangeMobileBinding((LinearLayout) rootView, pinView, pinViewStart,
          tvContact, tvTitle2);
    }
    // Resolves the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
