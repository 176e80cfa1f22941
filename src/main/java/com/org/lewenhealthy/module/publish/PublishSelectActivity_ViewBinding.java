/*
 * Wires PublishSelectActivity's annotated fields and tab clicks: the constructor looks up each
 * view in source, stores them on target and routes both tab containers to target.onClick, and
 * unbind() undoes all of it. Lookups are required, so a missing id throws during binding rather
 * than leaving a null field.
 */
package com.org.lewenhealthy.module.publish;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class PublishSelectActivity_ViewBinding implements Unbinder {
	private PublishSelectActivity target;

	private View viewTabVideo;
	private View viewTabImage;

	/**
	 * Binds against the window's decor view, so the content layout must be set before this runs.
	 */
	public PublishSelectActivity_ViewBinding(PublishSelectActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public PublishSelectActivity_ViewBinding(
			final PublishSelectActivity target, View source
	) {
		this.target = target;

		View view;
		target.fragment_container = Utils.findRequiredViewAsType(
				source, R.id.fragment_container, "field 'fragment_container'", FrameLayout.class
		);
		view        = Utils.findRequiredView(source, R.id.ll_tab_video, "method 'onClick'");
		viewTabVideo = view;
		// Taps reach target.onClick through doClick, so the activity's own AntiShake check runs
		// after this listener's debounce.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view        = Utils.findRequiredView(source, R.id.ll_tab_image, "method 'onClick'");
		viewTabImage = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Both lists keep the video-then-image order that the activity's positions 0 and 1 depend
		// on.
		target.tv_tab = Utils.listFilteringNull(
				Utils.findRequiredViewAsType(source, R.id.tv_tab_video, "field 'tv_tab'", TextView.class),
				Utils.findRequiredViewAsType(source, R.id.tv_tab_image, "field 'tv_tab'", TextView.class)
		);
		target.v_tab = Utils.listFilteringNull(
				Utils.findRequiredView(source, R.id.v_video, "field 'v_tab'"),
				Utils.findRequiredView(source, R.id.v_image, "field 'v_tab'")
		);
	}

	@Override
	public void unbind() {
		PublishSelectActivity target = this.target;
		// A second unbind() throws, because the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.fragment_container = null;
		target.tv_tab             = null;
		target.v_tab              = null;

		viewTabVideo.setOnClickListener(null);
		viewTabVideo = null;
		viewTabImage.setOnClickListener(null);
		viewTabImage = null;
	}
}
