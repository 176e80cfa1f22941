/*
 * Binds a list of contact group entries to RecyclerView rows showing a team name and avatar. A row
 * tap passes that row's data item to OnCallBack. The adapter keeps the list reference it is given
 * rather than a copy, so the constructor or setmDatas decides the row count and contents.
 * setmDatas swaps in a new list and redraws every row.
 */
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBeans;

import java.util.List;

public class ContactAdapters extends RecyclerView.Adapter<ContactAdapters.ViewHolder> {
    private List<ContactItemBeans.DataBean> mDatas;
    private OnCallBack onCallBack;

    public ContactAdapters(List<ContactItemBeans.DataBean> mDatas) {
        this.mDatas = mDatas;
    }

    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    @Override
    public ContactAdapters.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactAdapters.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_adapter_groups, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(mDatas.get(position).getTeamName());
        GlideEngine.loadUserIcon(holder.avatar, mDatas.get(position).getAvatar(), 5);

        // Each bind sets a fresh listener on the row container, replacing any earlier one on a
        // recycled holder. The captured position is the index read from mDatas at tap time.
        holder.alls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setOnCallBack has supplied a callback.
                if (onCallBack != null) {
                    onCallBack.onCallBack(mDatas.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return mDatas.size();
    }

    public void setmDatas(List<ContactItemBeans.DataBean> mDatas) {
        this.mDatas = mDatas;
        System.out.println(mDatas.size()+"获取长度");
        // notifyDataSetChanged rebinds all rows instead of computing individual changes.
        notifyDataSetChanged();
    }

    /**
     * Looks up the name text, avatar image and clickable row container once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        LinearLayout alls;
        ImageView avatar;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.username);
            avatar = itemView.findViewById(R.id.imgs);
            alls = itemView.findViewById(R.id.alls);
        }
    }


    public interface OnCallBack {
        /**
         * The parameter is the tapped row's data item, despite its name.
         */
        void onCallBack(ContactItemBeans.DataBean toString);
    }
}
