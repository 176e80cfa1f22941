/*
 * Binds the adapter_news_3 layout, which has a title view and an included bottom section, to typed
 * fields for a list row. inflate builds the layout and defers to bind. bind finds the included
 * section, wraps it with IncludeHomeListBottomLiveBinding.bind, exposes the root as llItem and
 * looks up the title. It throws a NullPointerException that names the first missing ID.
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
import com.org.lewenhealthy.views.ExpandableTextView;

public final class AdapterNews3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHomeListBottomLiveBinding lbNew;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ExpandableTextView tvLabelTitle;

  private AdapterNews3Binding(@NonNull LinearLayout rootView,
      @NonNull IncludeHomeListBottomLiveBinding lbNew, @NonNull LinearLayout llItem,
      @NonNull ExpandableTextView tvLabelTitle) {
    this.rootView = rootView;
    this.lbNew = lbNew;
    this.llItem = llItem;
    this.tvLabelTitle = tvLabelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNews3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the new row unattached, and the inflated root gets no
    // layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNews3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_news_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNews3Binding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it names the missing view for the
    // exception message.
    int id;
    missingId: {
      id = R.id.lb_new;
      View lbNew = ViewBindings.findChildViewById(rootView, id);
      if (lbNew == null) {
        break missingId;
      }
      // The included root is checked for null first, so this nested bind only ever receives a
      // found view.
      IncludeHomeListBottomLiveBinding binding_lbNew = IncludeHomeListBottomLiveBinding.bind(lbNew);

      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_label_title;
      ExpandableTextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      return new AdapterNews3Binding((LinearLayout) rootView, binding_lbNew, llItem, tvLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
