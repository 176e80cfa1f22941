/*
 * Fills an expandable text view with a feed post's title, or with its content when the title is
 * empty, and wires taps to an OnTopicClick. A post with a topic tag that is not at list position 0
 * gets a "#tag# " prefix, and the text is split into two clickable spans: one for the tag and one
 * for the body. In every other case a plain click listener is set on the whole view.
 * WeakLongTimeCallback lets those spans and listeners reach a callback without keeping it alive.
 */
package com.org.lewenhealthy.common.topic;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.org.lewenhealthy.app.Config;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.views.ExpandableTextView;

import java.lang.ref.WeakReference;

public class TopicCommon {





    /**
     * where must not be null, because its equals method is called when the tag is tapped.
     * item_position only decides whether the tag is shown, while click_position is passed back to
     * the callback unchanged.
     */
    public static void setTopicClick(ExpandableTextView tv_label_title, V2CommonBean.DataDTO dataDTO, int item_position, int click_position, String where, OnTopicClick onTopicClick) {
        if (TextUtils.isEmpty(dataDTO.getPostInfo().getTitle()) && TextUtils.isEmpty(dataDTO.getPostInfo().getContent())) {
            // With neither title nor content the view is hidden, and its listeners and movement
            // method are left as they were.
            tv_label_title.setVisibility(View.GONE);
        } else {
            tv_label_title.setVisibility(View.VISIBLE);

            // Empty text is set first so a view reused by a RecyclerView drops its old spans
            // before the new text arrives.
            tv_label_title.updateForRecyclerView(new SpannableStringBuilder(), Config.dimen_342, 0);

            // Position 0 never shows the tag, even when the post has one.
            if (TextUtils.isEmpty(dataDTO.getPostInfo().getTopicTagName()) || item_position == 0) {
            tv_label_title.updateForRecyclerView(!TextUtils.isEmpty(dataDTO.getPostInfo().getTitle()) ? dataDTO.getPostInfo().getTitle() : dataDTO.getPostInfo().getContent(), Config.dimen_342, 0);
                tv_label_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTopicClick.otherTopicClick(dataDTO, click_position);
                    }
                });
            } else {
                // The whole-view listener is removed so taps reach the spans through
                // LinkMovementMethod instead.
                tv_label_title.setOnClickListener(null);
                tv_label_title.setTopicTag(true, dataDTO.getPostInfo().getTopicTagId(), dataDTO.getPostInfo().getTopicTagName());

                // For example, tag "Run" gives "#Run# ", which is six characters. The tag spans
                // then cover 0 to 6, and the body spans run from 6 to the end.
                StringBuffer topicTitle = new StringBuffer();
                topicTitle.append("#");
                topicTitle.append(dataDTO.getPostInfo().getTopicTagName());
                topicTitle.append("# ");

                SpannableStringBuilder text = new SpannableStringBuilder();

                text.append(topicTitle.toString());
                text.append(!TextUtils.isEmpty(dataDTO.getPostInfo().getTitle()) ? dataDTO.getPostInfo().getTitle() : dataDTO.getPostInfo().getContent());
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // On "topic_detail" a tap on the tag is treated like a tap on the body and
                        // goes to otherTopicClick instead of topicClick.
                        if (where.equals("topic_detail") == false) {
                            onTopicClick.topicClick(dataDTO);
                        } else {
                            onTopicClick.otherTopicClick(dataDTO, click_position);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Uses the paint's link color with no underline. The ForegroundColorSpans
                        // added below also set the color of the same ranges.
                        ds.setColor(ds.linkColor);
                        ds.setUnderlineText(false);
                    }

                }, 0, topicTitle.toString().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The tag prefix gets its own fixed color and is drawn in bold.
                text.setSpan(new ForegroundColorSpan(Color.parseColor("#30BE9E")), 0, topicTitle.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                text.setSpan(new StyleSpan(Typeface.BOLD), 0, topicTitle.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        onTopicClick.otherTopicClick(dataDTO, click_position);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ds.linkColor);
                        ds.setUnderlineText(false);
                    }

                }, topicTitle.toString().length(), text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The body text gets a second fixed color, separate from the tag's.
                text.setSpan(new ForegroundColorSpan(Color.parseColor("#0d1633")), topicTitle.toString().length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                tv_label_title.updateForRecyclerView(text, Config.dimen_342, 0);
                // Without LinkMovementMethod the ClickableSpans would not receive taps.
                tv_label_title.setMovementMethod(LinkMovementMethod.getInstance());

            }
        }
    }



    /**
     * Forwards both callbacks to a weakly held target, so a listener kept by a view does not keep
     * that target alive. Once the target has been collected, taps are silently ignored.
     */
    public static class WeakLongTimeCallback implements OnTopicClick {
        @Nullable
        private WeakReference< OnTopicClick > callbackWeakReference;

        public WeakLongTimeCallback( OnTopicClick commonCallback ) {
            callbackWeakReference = new WeakReference<>( commonCallback );
        }

        @Override
        public void topicClick(V2CommonBean.DataDTO dataDTO) {
            if ( callbackWeakReference != null && callbackWeakReference.get() != null ) {
                callbackWeakReference.get().topicClick(dataDTO);
            }
        }

        @Override
        public void otherTopicClick(V2CommonBean.DataDTO dataDTO, int click_position) {
            if ( callbackWeakReference != null && callbackWeakReference.get() != null ) {
                callbackWeakReference.get().otherTopicClick(dataDTO,click_position);
            }
        }
    }




}
