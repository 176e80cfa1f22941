/*
 * Callbacks for taps on a feed post's topic tag or on the rest of its text.
 */
package com.org.lewenhealthy.common.topic;

import com.org.lewenhealthy.model.V2CommonBean;

public interface OnTopicClick {

    void topicClick(V2CommonBean.DataDTO dataDTO);

    void otherTopicClick(V2CommonBean.DataDTO dataDTO,int click_position);
}
