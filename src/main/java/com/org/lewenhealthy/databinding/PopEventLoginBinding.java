/*
 * Gives typed access to a CardView-rooted layout and its tv_done text view. Callers inflate the
 * layout or pass an existing root to bind. bind requires tv_done to be present and otherwise
 * throws a NullPointerException carrying its resource name, so tvDone is never null.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class PopEventLoginBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDone;

  private PopEventLoginBinding(@NonNull CardView rootView, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEventLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEventLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the card itself, so bind gets the root. addView runs only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_event_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEventLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView, or ClassCastException is thrown.
      return new PopEventLoginBinding((CardView) rootView, tvDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
