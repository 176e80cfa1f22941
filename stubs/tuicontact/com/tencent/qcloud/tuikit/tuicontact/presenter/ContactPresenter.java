/*
 * Stand-in for the chat UI kit's ContactPresenter (com.tencent.qcloud.tuikit.tuicontact.presenter):
 * loads a contact list and hands it to its ContactListView. The IM stand-in keeps no friend list, so
 * the base load finds none; the app's presenters override loadDataSource with their own source.
 */
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;

import java.util.ArrayList;
import java.util.List;

public class ContactPresenter {
    private ContactListView contactListView;

    public void setContactListView(ContactListView contactListView) {
        this.contactListView = contactListView;
    }

    /** The kit listens here for friend changes; the IM stand-in reports none. */
    public void setFriendListListener() {
    }

    public void loadDataSource(int dataSourceType) {
        onDataLoaded(new ArrayList<>(), dataSourceType);
    }

    protected void onDataLoaded(List<ContactItemBean> beans, int dataSourceType) {
        if (contactListView != null) {
            contactListView.onDataSourceChanged(beans);
        }
    }
}
