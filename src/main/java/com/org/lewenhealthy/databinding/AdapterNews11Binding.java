/*
 * Binds the adapter_news_11 layout, a LinearLayout root with an image, an ExpandableTextView title
 * and a time text. inflate builds the root and passes it to bind, which looks up the three
 * children and casts the root. The root is also exposed as llItem, so llItem and getRoot return
 * one object.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.ExpandableTextView;

public final class AdapterNews11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ExpandableTextView tvLabelTitle;

  @NonNull
  public final TextView tvTime;

  private AdapterNews11Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull LinearLayout llItem, @NonNull ExpandableTextView tvLabelTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.llItem = llItem;
    this.tvLabelTitle = tvLabelTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNews11Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNews11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root, while a non-null parent
    // still supplies its layout params. Attaching, when asked for, happens just below.
    View root = inflater.inflate(R.layout.adapter_news_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNews11Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to the ID that failed, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // llItem is taken from the root by casting, so it needs no lookup and cannot be missing.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_label_title;
      // The title must be an ExpandableTextView in the layout, because the generic result is
      // narrowed to that class here.
      ExpandableTextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All three lookups succeeded when this line runs, so the constructor never receives a null
      // child.
      return new AdapterNews11Binding((LinearLayout) rootView, iv1, llItem, tvLabelTitle, tvTime);
    }
    // For example, if iv_1 and tv_label_title are found but tv_time is not, id is R.id.tv_time and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
