/*
 * Binds the views of R.layout.activity_service_package into typed fields, one of which is itself a
 * nested binding. inflate creates the tree and passes it to bind. bind first casts the root to
 * ConstraintLayout for main, then looks up the other children by id. The view found under
 * R.id.title is handed to IncludeToolbarBinding.bind, and the object that returns is stored in
 * title in place of the raw view. If any required child is absent, bind ends with a
 * NullPointerException naming that id.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.webview.CornersWebView;

public final class ActivityServicePackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, reached through a cast in bind rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CornersWebView richService;

  @NonNull
  public final RecyclerView rvService;

  /**
   * Holds the nested binding built from the R.id.title view, not the view itself, so that view's
   * contents are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding title;

  @NonNull
  public final TextView tvServiceDetail;

  @NonNull
  public final TextView tvServiceFree;

  @NonNull
  public final TextView tvServiceIntroduce;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvSubmit;

  private ActivityServicePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull CornersWebView richService,
      @NonNull RecyclerView rvService, @NonNull IncludeToolbarBinding title,
      @NonNull TextView tvServiceDetail, @NonNull TextView tvServiceFree,
      @NonNull TextView tvServiceIntroduce, @NonNull TextView tvServicePrice,
      @NonNull TextView tvServiceTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.main = main;
    this.richService = richService;
    this.rvService = rvService;
    this.title = title;
    this.tvServiceDetail = tvServiceDetail;
    this.tvServiceFree = tvServiceFree;
    this.tvServiceIntroduce = tvServiceIntroduce;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTitle = tvServiceTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater never attaches the root. The addView below does, and it needs a non-null parent
    // whenever attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_service_package, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicePackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException even if every child exists.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rich_service;
      CornersWebView richService = ViewBindings.findChildViewById(rootView, id);
      if (richService == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because this method only checks that it exists. Its typed
      // wrapper comes from the IncludeToolbarBinding.bind call below.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so anything this nested bind throws passes straight out
      // of this method, and no instance is built.
      IncludeToolbarBinding titleBinding = IncludeToolbarBinding.bind(title);

      id = R.id.tv_service_detail;
      TextView tvServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDetail == null) {
        break missingId;
      }

      id = R.id.tv_service_free;
      TextView tvServiceFree = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFree == null) {
        break missingId;
      }

      id = R.id.tv_service_introduce;
      TextView tvServiceIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // main and rootView receive the same object, once as already cast and once cast again here.
      return new ActivityServicePackageBinding((ConstraintLayout) rootView, main, richService,
          rvService, titleBinding, tvServiceDetail, tvServiceFree, tvServiceIntroduce,
          tvServicePrice, tvServiceTitle, tvSubmit);
    }
    // Example: if title is absent, the three earlier lookups succeed, the nested bind is never
    // reached, and the message ends in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
