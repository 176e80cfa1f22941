/*
 * The same tag and text tap callbacks, but for a post-detail model.
 */
package com.org.lewenhealthy.common.topic;

import com.org.lewenhealthy.model.V2PostDetailInfo;

public interface OnTopicDetailClick {

    void topicClick(V2PostDetailInfo dataDTO);

    void otherTopicClick(V2PostDetailInfo dataDTO,int click_position);
}
