/*
 * Builds the same tag-and-body text as the feed version, but reads title, content and topic tag
 * directly from a V2PostDetailInfo and reports taps to an OnTopicDetailClick. The view shows the
 * title, or the content when there is no title. A non-empty topic tag at a nonzero position adds a
 * "#tag# " prefix with its own clickable span, and the rest of the text becomes a second clickable
 * span. Otherwise a single click listener on the view reports every tap as otherTopicClick. Its
 * WeakLongTimeCallback wraps the detail callback in the same way and logs tag taps.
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
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.org.lewenhealthy.app.Config;
import com.org.lewenhealthy.model.V2PostDetailInfo;
import com.org.lewenhealthy.views.ExpandableTextView;

import java.lang.ref.WeakReference;

public class TopicDetailCommon {

    /**
     * An item_position of 0 hides the tag, and click_position is only echoed to the callback.
     * where must be non-null, because its equals method is called on tag taps.
     */
    public static void setTopicClick(ExpandableTextView tv_label_title, V2PostDetailInfo dataDTO, int item_position, int click_position, String where, OnTopicDetailClick onTopicClick) {
        if (TextUtils.isEmpty(dataDTO.getTitle()) && TextUtils.isEmpty(dataDTO.getContent())) {
            // Posts with neither title nor content hide the view without touching its listeners or
            // movement method.
            tv_label_title.setVisibility(View.GONE);
        } else {
            tv_label_title.setVisibility(View.VISIBLE);

            // Empty text is set first so a recycled view drops its previous spans before the new
            // text arrives.
            tv_label_title.updateForRecyclerView(new SpannableStringBuilder(), Config.dimen_342, 0);

            // Either an empty tag or the first position falls back to plain text with a whole-view
            // tap.
            if (TextUtils.isEmpty(dataDTO.getTopicTagName()) || item_position == 0) {
                tv_label_title.updateForRecyclerView(!TextUtils.isEmpty(dataDTO.getTitle()) ? dataDTO.getTitle() : dataDTO.getContent(), Config.dimen_342, 0);
                tv_label_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTopicClick.otherTopicClick(dataDTO, click_position);
                    }
                });
            } else {
                // Clearing the whole-view listener leaves the two spans as the only tap targets.
                tv_label_title.setOnClickListener(null);
                tv_label_title.setTopicTag(true, dataDTO.getTopicTagId(), dataDTO.getTopicTagName());

                // For example, tag "Diet" gives "#Diet# ", which is seven characters. The tag
                // spans then cover 0 to 7, and the body spans run from 7 to text.length().
                StringBuffer topicTitle = new StringBuffer();
                topicTitle.append("#");
                topicTitle.append(dataDTO.getTopicTagName());
                topicTitle.append("# ");

                SpannableStringBuilder text = new SpannableStringBuilder();

                text.append(topicTitle.toString());
                text.append(!TextUtils.isEmpty(dataDTO.getTitle()) ? dataDTO.getTitle() : dataDTO.getContent());
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Outside "topic_detail" a tap on the tag goes to topicClick. Inside it,
                        // the tag behaves like the body.
                        if (where.equals("topic_detail") == false) {
                            onTopicClick.topicClick(dataDTO);
                        } else {
                            onTopicClick.otherTopicClick(dataDTO, click_position);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ds.linkColor);
                        ds.setUnderlineText(false);
                    }

                }, 0, topicTitle.toString().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The tag prefix is drawn in a fixed color and in bold.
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
                // The body gets a second fixed color, separate from the tag's.
                text.setSpan(new ForegroundColorSpan(Color.parseColor("#0d1633")), topicTitle.toString().length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Logs the click position and the final text each time a tagged post is bound.
                Log.i("ex_text", "position == " + click_position + "  text111 == " + text.toString());

                tv_label_title.updateForRecyclerView(text, Config.dimen_342, 0);
                // LinkMovementMethod is needed for the ClickableSpans to receive touch events.
                tv_label_title.setMovementMethod(LinkMovementMethod.getInstance());

            }
        }
    }



    /**
     * Holds the detail callback weakly. Once the target has been collected, both methods do
     * nothing.
     */
    public static class WeakLongTimeCallback implements OnTopicDetailClick {
        @Nullable
        private WeakReference< OnTopicDetailClick> callbackWeakReference;

        public WeakLongTimeCallback( OnTopicDetailClick commonCallback ) {
            callbackWeakReference = new WeakReference<>( commonCallback );
        }

        @Override
        public void topicClick(V2PostDetailInfo dataDTO) {
            // Both log lines are written on every tag tap, before the target is checked.
            Log.i("topic_click"," == null11 == "+(callbackWeakReference == null));
            Log.i("topic_click"," == null22 == "+(callbackWeakReference.get() == null));
            if ( callbackWeakReference != null && callbackWeakReference.get() != null ) {
                callbackWeakReference.get().topicClick(dataDTO);
            }
        }

        @Override
        public void otherTopicClick(V2PostDetailInfo dataDTO, int click_position) {
            if ( callbackWeakReference != null && callbackWeakReference.get() != null ) {
                callbackWeakReference.get().otherTopicClick(dataDTO,click_position);
            }
        }
    }




}
