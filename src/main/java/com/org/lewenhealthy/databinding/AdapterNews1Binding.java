/*
 * Binds the adapter_news_1 layout, a LinearLayout root with an image, an ExpandableTextView title
 * and an included sub-layout. The sub-layout is exposed as its own
 * IncludeHomeListBottomLiveBinding, not as a plain view. Both inflate overloads finish in bind,
 * which checks the children in order, binds the include in the middle of the sequence and reuses
 * the root as llItem. The binding is built only when all lookups succeed.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.ExpandableTextView;

public final class AdapterNews1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final IncludeHomeListBottomLiveBinding lbNew;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ExpandableTextView tvLabelTitle;

  private AdapterNews1Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull IncludeHomeListBottomLiveBinding lbNew, @NonNull LinearLayout llItem,
      @NonNull ExpandableTextView tvLabelTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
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
  public static AdapterNews1Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither attaches the root nor gives it container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNews1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only shapes layout params, so bind still receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.adapter_news_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNews1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.lb_new;
      // The include is looked up as a plain View because its class is not needed here. Only its
      // presence is checked before it is handed on.
      View lbNew = ViewBindings.findChildViewById(rootView, id);
      if (lbNew == null) {
        break missingId;
      }
      // The found view is wrapped by the include's own bind call before the remaining lookups run.
      // Nothing here catches a failure from that call, so it propagates without the missing-ID
      // message below.
      IncludeHomeListBottomLiveBinding binding_lbNew = IncludeHomeListBottomLiveBinding.bind(lbNew);

      // llItem is the root itself, taken by casting rather than by a search.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_label_title;
      ExpandableTextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      return new AdapterNews1Binding((LinearLayout) rootView, iv1, binding_lbNew, llItem,
          tvLabelTitle);
    }
    // id names whichever lookup failed first. For example, a missing lb_new stops the block before
    // the include is bound or tv_label_title is searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
