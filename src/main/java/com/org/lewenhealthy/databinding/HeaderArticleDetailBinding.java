/*
 * Gives typed access to the header_article_detail layout: a LinearLayout root whose tree holds
 * another LinearLayout, seven TextViews and a WebView. Callers get a holder either by inflating,
 * which ends in bind, or by calling bind on an existing tree; bind resolves the nine children in
 * order and throws for the first missing id. Fields are final and set once, so a holder always
 * refers to the views of one tree.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

/**
 * Only bind can construct an instance, as the constructor is private, and it does so only after
 * every child lookup succeeded, so no child field is ever null.
 */
public final class HeaderArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVcp;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvViewNum;

  @NonNull
  public final WebView wbContent;

  /**
   * Arguments follow bind's lookup order; seven are TextViews, so swapping two of them would
   * compile but bind the wrong views.
   */
  private HeaderArticleDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llVcp,
      @NonNull TextView tvArticleTitle, @NonNull TextView tvCollectNum,
      @NonNull TextView tvCommentNum, @NonNull TextView tvPublishTime, @NonNull TextView tvSource,
      @NonNull TextView tvTopic, @NonNull TextView tvViewNum, @NonNull WebView wbContent) {
    this.rootView = rootView;
    this.llVcp = llVcp;
    this.tvArticleTitle = tvArticleTitle;
    this.tvCollectNum = tvCollectNum;
    this.tvCommentNum = tvCommentNum;
    this.tvPublishTime = tvPublishTime;
    this.tvSource = tvSource;
    this.tvTopic = tvTopic;
    this.tvViewNum = tvViewNum;
    this.wbContent = wbContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so parent only supplies layout parameters; with
    // attachToParent true the root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.header_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderArticleDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a miss reports the view that was not found.
    int id;
    // Lookups run ll_vcp, then seven TextView ids, then wb_content; the first null breaks here, so
    // a missing tv_source means tv_topic, tv_view_num and wb_content are never searched and the
    // error names tv_source.
    missingId: {
      id = R.id.ll_vcp;
      LinearLayout llVcp = ViewBindings.findChildViewById(rootView, id);
      if (llVcp == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      id = R.id.wb_content;
      // Assigned to WebView, so the view with id wb_content must be a WebView or a subclass;
      // another type throws ClassCastException instead of returning null.
      WebView wbContent = ViewBindings.findChildViewById(rootView, id);
      if (wbContent == null) {
        break missingId;
      }

      return new HeaderArticleDetailBinding((LinearLayout) rootView, llVcp, tvArticleTitle,
          tvCollectNum, tvCommentNum, tvPublishTime, tvSource, tvTopic, tvViewNum, wbContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
