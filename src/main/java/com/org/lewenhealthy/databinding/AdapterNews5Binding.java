/*
 * Binds the adapter_news_5 layout to typed fields for a list row; the layout holds a
 * MyRecyclerView, a title view and an included bottom section. inflate builds the layout and
 * passes the root to bind. bind wraps the included section in its own binding, reuses the root as
 * llItem and throws a NullPointerException naming the first required ID it cannot find.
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
import com.org.lewenhealthy.views.MyRecyclerView;

public final class AdapterNews5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHomeListBottomLiveBinding lbNew;

  @NonNull
  public final LinearLayout llItem;

  /**
   * This binding only locates the view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final MyRecyclerView rvImg;

  @NonNull
  public final ExpandableTextView tvLabelTitle;

  private AdapterNews5Binding(@NonNull LinearLayout rootView,
      @NonNull IncludeHomeListBottomLiveBinding lbNew, @NonNull LinearLayout llItem,
      @NonNull MyRecyclerView rvImg, @NonNull ExpandableTextView tvLabelTitle) {
    this.rootView = rootView;
    this.lbNew = lbNew;
    this.llItem = llItem;
    this.rvImg = rvImg;
    this.tvLabelTitle = tvLabelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNews5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNews5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the parent's layout parameters while
    // leaving attachment to the flag. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_news_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNews5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lb_new;
      View lbNew = ViewBindings.findChildViewById(rootView, id);
      if (lbNew == null) {
        break missingId;
      }
      // Runs only after lb_new was found; the nested bind resolves the included section's own
      // children.
      IncludeHomeListBottomLiveBinding binding_lbNew = IncludeHomeListBottomLiveBinding.bind(lbNew);

      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rv_img;
      MyRecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_label_title;
      ExpandableTextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      return new AdapterNews5Binding((LinearLayout) rootView, binding_lbNew, llItem, rvImg,
          tvLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
