/*
 * Stand-in for the chat UI kit's ContactListView (com.tencent.qcloud.tuikit.tuicontact.classicui.widget),
 * with the app's additions: a mode ("state": empty for the address book, set when a card is being
 * shared) and, when sharing, the user's groups (the app's ContactItemBeans from the server's
 * getTeamGroupList) listed through the app's ContactAdapters. Contacts come from the presenter.
 */
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBeans;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

import java.util.ArrayList;
import java.util.List;

public class ContactListView extends LinearLayout {
    private final ContactAdapter adapter = new ContactAdapter();
    private final ContactAdapters groupAdapter = new ContactAdapters(new ArrayList<>());
    private final RecyclerView groupList;
    private ContactPresenter presenter;
    private OnItemClickListener onItemClickListener;
    private String state;
    private boolean singleSelectMode;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.contact_list, this, true);
        RecyclerView contacts = findViewById(R.id.contact_member_list);
        contacts.setLayoutManager(new LinearLayoutManager(context));
        contacts.setAdapter(adapter);
        groupList = findViewById(R.id.contact_group_list);
        groupList.setLayoutManager(new LinearLayoutManager(context));
        groupList.setAdapter(groupAdapter);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    /** The mode: empty or null for the address book, otherwise sharing (groups are listed too). */
    public void setState(String state, Activity activity) {
        this.state = state;
        groupList.setVisibility(TextUtils.isEmpty(state) ? GONE : VISIBLE);
    }

    public void setSingleSelectMode(boolean singleSelectMode) {
        this.singleSelectMode = singleSelectMode;
    }

    public void setPresenter(ContactPresenter presenter) {
        this.presenter = presenter;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnCallBack(ContactAdapters.OnCallBack onCallBack) {
        groupAdapter.setOnCallBack(onCallBack);
    }

    public ContactAdapter getAdapter() {
        return adapter;
    }

    public void loadDataSource(int dataSourceType) {
        if (presenter != null) {
            presenter.loadDataSource(dataSourceType);
        }
        if (!TextUtils.isEmpty(state)) {
            OkGoUtils.get(null, GlobalConstants.PATIENT_GROUP_MESSAGE_TEAM, null, new GsonCallback<ContactItemBeans>() {
                @Override
                public void onSuccess(Response<ContactItemBeans> response) {
                    List<ContactItemBeans.DataBean> groups = response.body().getData();
                    groupAdapter.setmDatas(groups == null ? new ArrayList<>() : groups);
                }
            });
        }
    }

    public void onDataSourceChanged(List<ContactItemBean> data) {
        adapter.setData(data);
    }

    /** The contact rows; a tap selects the row (one at a time in single-select mode) and reports it. */
    public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {
        private List<ContactItemBean> data = new ArrayList<>();
        private int mPreSelectedPosition = -1;

        void setData(List<ContactItemBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        public void setmPreSelectedPosition(int position) {
            mPreSelectedPosition = position;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_selecable_adapter_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ContactItemBean bean = data.get(position);
            String name = !TextUtils.isEmpty(bean.getRemark()) ? bean.getRemark()
                    : !TextUtils.isEmpty(bean.getNameCard()) ? bean.getNameCard()
                    : !TextUtils.isEmpty(bean.getNickName()) ? bean.getNickName() : bean.getId();
            holder.name.setText(name);
            GlideEngine.loadUserIcon(holder.avatar, bean.getAvatarUrl(), 5);
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (singleSelectMode && mPreSelectedPosition >= 0 && mPreSelectedPosition < data.size()) {
                    data.get(mPreSelectedPosition).setSelected(false);
                }
                bean.setSelected(true);
                mPreSelectedPosition = at;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(at, bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView name;
            final ImageView avatar;

            ViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.tvCity);
                avatar = itemView.findViewById(R.id.ivAvatar);
            }
        }
    }
}
