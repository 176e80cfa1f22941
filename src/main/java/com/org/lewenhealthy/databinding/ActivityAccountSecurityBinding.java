/*
 * Binds the account security screen's layout to a typed holder made of its LinearLayout root and
 * the one child it looks up, the logoff text view. Both inflate overloads end in bind, so one
 * check covers inflating a new tree and binding an existing one.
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

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLogoff;

  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLogoff) {
    this.rootView = rootView;
    this.tvLogoff = tvLogoff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      // This call runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_logoff;
      TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoff == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, tvLogoff);
    }
    // Here id still holds R.id.tv_logoff, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
