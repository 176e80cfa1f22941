/*
 * Wraps one inflated activity_get_code layout and keeps direct references to six of its views: a
 * CountDownButton, a Pinview, a LinearLayout and three TextViews, all under a LinearLayout root.
 * Both inflate overloads build the view tree and end in bind, and a caller can also pass an
 * already inflated tree straight to bind. bind resolves every view once, so later code reads the
 * public final fields instead of searching the tree again. It refuses to build the object if any
 * listed view is absent.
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
import com.org.lewenhealthy.views.yanzhengma.CountDownButton;

public final class ActivityGetCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownButton btGetcode;

  @NonNull
  public final LinearLayout llOtherLogin;

  @NonNull
  public final Pinview pinView;

  @NonNull
  public final TextView tvLoginPass;

  @NonNull
  public final TextView tvLoginWx;

  @NonNull
  public final TextView tvTitle2;

  private ActivityGetCodeBinding(@NonNull LinearLayout rootView, @NonNull CountDownButton btGetcode,
      @NonNull LinearLayout llOtherLogin, @NonNull Pinview pinView,
      @NonNull TextView tvLoginPass, @NonNull TextView tvLoginWx, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btGetcode = btGetcode;
    this.llOtherLogin = llOtherLogin;
    this.pinView = pinView;
    this.tvLoginPass = tvLoginPass;
    this.tvLoginWx = tvLoginWx;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view. The view is added on the next line only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_get_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first one in this
    // order is reported. For example, if pin_view is missing, the lookups for bt_getcode and
    // ll_other_login succeed, id becomes R.id.pin_view, and the block exits before tv_login_pass
    // is checked.
    missingId: {
      id = R.id.bt_getcode;
      // findChildViewById is generic, so the declared type CountDownButton sets the type the
      // result is cast to; a view of another class under this id fails with ClassCastException.
      CountDownButton btGetcode = ViewBindings.findChildViewById(rootView, id);
      if (btGetcode == null) {
        break missingId;
      }

      id = R.id.ll_other_login;
      LinearLayout llOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (llOtherLogin == null) {
        break missingId;
      }

      id = R.id.pin_view;
      Pinview pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.tv_login_pass;
      TextView tvLoginPass = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPass == null) {
        break missingId;
      }

      id = R.id.tv_login_wx;
      TextView tvLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWx == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityGetCodeBinding((LinearLayout) rootView, btGetcode, llOtherLogin, pinView,
          tvLoginPass, tvLoginWx, tvTitle2);
    }
    // getResourceName turns the numeric id into its full resource name, so in the pin_view example
    // the message ends in that name, qualified by package and type (id/pin_view).
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
