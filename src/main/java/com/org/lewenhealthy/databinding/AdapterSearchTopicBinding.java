/*
 * Binds the adapter_search_topic layout, which has the same shape as the search-news item: a
 * LinearLayout root with one tv_item_title text view. bind finds the title under the root and
 * returns a binding holding both. If the title is missing, bind throws with its resource name.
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

public final class AdapterSearchTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemTitle;

  private AdapterSearchTopicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent; attaching is done by hand next and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_search_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchTopicBinding bind(@NonNull View rootView) {
    // A single lookup; a null result ends bind at once with the full resource name of
    // tv_item_title.
    int id = R.id.tv_item_title;
    TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvItemTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout fails at this cast with ClassCastException, after the
    // title check has passed.
    return new AdapterSearchTopicBinding((LinearLayout) rootView, tvItemTitle);
  }
}
