/*
 * Shows V2FamilyInfo entries from the list passed to the constructor as item_more_record rows with
 * name, age, phone and a sex icon. Tapping a row reports the clicked view and its position to the
 * listener registered with setOnItemClickListener, if one is set. The adapter keeps the caller's
 * list reference, so edits to that list appear only once the caller notifies the adapter. Row
 * count is the list size, and a null list would fail in getItemCount.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.model.V2FamilyInfo;

import java.util.List;

public class MoreRecordAdapter extends RecyclerView.Adapter<MoreRecordAdapter.ViewHolder> {
    private List<V2FamilyInfo> list;
    private Context context;
    private onItemClickListener listener;

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public MoreRecordAdapter(List<V2FamilyInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MoreRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the parent but without attaching, letting RecyclerView add the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_record, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreRecordAdapter.ViewHolder holder, int position) {
        holder.tv_name.setText(list.get(position).getName());
        // Appending "" turns the age into text so the CharSequence setText overload is used; an
        // int passed alone would be read as a string resource id.
        holder.tv_age.setText(list.get(position).getAge() + "");
        holder.tv_phone.setText(list.get(position).getPhone());
        // Sex 1 shows the man icon; every other value, such as 0 or 2, shows the women icon.
        if (list.get(position).getSex()==1){
            holder.iv_sex.setImageResource(R.drawable.icon_man);
        }else {
            holder.iv_sex.setImageResource(R.drawable.icon_women);
        }


        // The lambda captures the position given at bind time, and the listener receives that
        // index until the row is bound again.
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, clicks are ignored.
            if (listener != null) listener.itemClick(v, position);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the four child views once per holder so each bind only sets their values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name,tv_age,tv_phone;
        ImageView iv_sex;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_age = itemView.findViewById(R.id.tv_age);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            iv_sex = itemView.findViewById(R.id.iv_sex);

        }
    }

    /**
     * Callback receiving the tapped row view and its bound position.
     */
    public interface onItemClickListener {
        void itemClick(View view, int position);
    }
}
