/*
 * Carries a channel list, the position of the news channel within it, and a flag saying whether a
 * refresh is wanted.
 */
package com.org.lewenhealthy.model.event;

import com.org.lewenhealthy.model.V2ChannelEntity;

import java.util.ArrayList;

public class EventChannel {
    /**
     * isRefresh reports false until setRefresh(true) is called.
     */
    private boolean refresh;
    //频道列表
    private ArrayList<V2ChannelEntity> channel_list;
    //新闻频道下标
    private int new_channel_index;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public ArrayList<V2ChannelEntity> getChannel_list() {
        return channel_list;
    }

    public void setChannel_list(ArrayList<V2ChannelEntity> channel_list) {
        this.channel_list = channel_list;
    }

    /**
     * The index is a plain int that defaults to 0, and nothing here checks that it falls inside
     * channel_list.
     */
    public int getNew_channel_index() {
        return new_channel_index;
    }

    public void setNew_channel_index(int new_channel_index) {
        this.new_channel_index = new_channel_index;
    }
}
