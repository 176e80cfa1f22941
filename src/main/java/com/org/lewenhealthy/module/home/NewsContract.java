/*
 * Defines the calls between the channel tab screen and its presenter. The presenter loads and
 * edits channels, and the view receives the channel list, a failure, or notice that a save
 * finished.
 */
package com.org.lewenhealthy.module.home;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2ChannelEntity;

import java.util.ArrayList;

/**
 * Contract between the news tab and NewsPresenter: the user's channel tabs and the changes to them.
 */
public interface NewsContract {
    interface INewsView extends BaseView {

        /** The channels to show as tabs; null when the home channels could not be loaded. */
        void setTabs(ArrayList<V2ChannelEntity> tabs);

        /**
         * NewsFragment treats this like a null list and shows the error view.
         */
        void setTabsError();

        /**
         * NewsFragment answers by reloading the home channels.
         */
        void updateTabsSuccess();
    }

    interface INewsPresenter extends BasePresenter {

        void getAllTags();

        void getHomeTags();

        void getTags();

        void addTags(ArrayList<Long> typeIds);

        void removeTags(ArrayList<Long> typeIds);

        void updates(ArrayList<Long> typeIds);
    }
}
