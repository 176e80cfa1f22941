/*
 * Feeds a swipeable RecyclerView list of family members, each row showing name, age, location and
 * a sex icon. Callers fill or extend the list through setList, and the adapter routes row taps
 * through an optional ItemListener. It reports changes with the proxyNotify calls of its
 * WeSwipeProxyAdapter base rather than the plain RecyclerView notify methods. RecViewHolder gives
 * the swipe helper the width and the views it needs. The data list lives only here, and getList
 * returns it directly.
 */
package com.org.lewenhealthy.module.mine.family;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.we.swipe.helper.WeSwipeHelper;
import cn.we.swipe.helper.WeSwipeProxyAdapter;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.model.V2FamilyInfo;
import com.org.lewenhealthy.views.top_app.AntiShake;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class FamilyAdapter extends WeSwipeProxyAdapter<FamilyAdapter.RecViewHolder> {
    /**
     * Backs every position; it starts empty, so getItemCount is 0 until setList runs.
     */
    private List<V2FamilyInfo> data = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private ItemListener itemListener;

    public FamilyAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    public void setDeletedItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * With refresh true the list is replaced; with false it is appended, so 3 rows plus
     * setList(twoItems, false) gives 5.
     */
    public void setList(List<V2FamilyInfo> list, boolean refresh) {

        if (refresh) {
            data.clear();
        }
        data.addAll(list);
        proxyNotifyDataSetChanged();
    }

    /**
     * A position outside 0..size-1 is ignored and nothing is notified; a valid one is removed,
     * announced as a removal, then followed by a full refresh.
     */
    public void removeDataByPosition(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            proxyNotifyItemRemoved(position);
            proxyNotifyDataSetChanged();
        }
    }

    /**
     * Returns null when position is at or past the end, for example position 4 on a 4-item list.
     */
    public V2FamilyInfo getData(int position) {
        return (data.size() > 0 && data.size() > position) ? data.get(position) : null;
    }

    public List<V2FamilyInfo> getList() {
        return data;
    }

    @NonNull
    @Override
    public RecViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_family_list, parent, false);
        return new RecViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecViewHolder holder, final int position) {
        V2FamilyInfo info = data.get(position);
        holder.tv_user_name.setText(info.getName());
        // The age number is passed as a string argument to the R.string.age format resource.
        holder.tv_age.setText(App.mContext.getString(R.string.age, String.valueOf(info.getAge())));
        // This view shows province, city and county joined by single spaces, not an identity
        // number.
        holder.tv_id_card.setText(info.getProvinceName() + " " + info.getCityName() + " " + info.getCountyName());
        // Only sex codes 1 and 2 show an icon (1 male, 2 female). The else branch hides it so a
        // recycled row does not keep an earlier row's icon.
        if (info.getSex() == 1 || info.getSex() == 2) {
            holder.iv_sex.setVisibility(View.VISIBLE);
            holder.iv_sex.setImageResource(info.getSex() == 1 ? R.mipmap.icon_male : R.mipmap.icon_female);
        } else {
            holder.iv_sex.setVisibility(View.GONE);
        }

        holder.ll_slide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShake.check(v.getId())) {
                    return;
                }
                if (itemListener != null) {
                    // The position is read when the tap happens, not captured at bind time, so it
                    // follows rows that moved after binding.
                    itemListener.onItemClick(holder.getLayoutPosition());
                }
            }
        });

        // A tap on fl_item is reported as a deletion, while a tap on ll_slide above is reported as
        // an item click. In both, a true result from AntiShake.check for the view id drops the
        // tap.
        holder.fl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShake.check(v.getId())) {
                    return;
                }
                if (itemListener != null) {
                    itemListener.onItemDeleted(holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    ////////////////////// ViewHolder ////////////////////////

    public class RecViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
        public FrameLayout fl_item;
        public LinearLayout ll_slide;
        public TextView tv_user_name,
                tv_age,
                tv_id_card,
                tv_phone;
        public ImageView iv_sex;

        public RecViewHolder(@NonNull View itemView) {
            super(itemView);
            fl_item = itemView.findViewById(R.id.fl_item);
            ll_slide = itemView.findViewById(R.id.ll_slide);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_age = itemView.findViewById(R.id.tv_age);
            tv_id_card = itemView.findViewById(R.id.tv_id_card);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            iv_sex = itemView.findViewById(R.id.iv_sex);
        }

        /**
         * The swipe distance equals fl_item's current width, which is 0 before layout.
         */
        @Override
        public float getSwipeWidth() {
            return fl_item.getWidth();
        }

        /**
         * ll_slide serves as both the on-screen view and the layout that slides.
         */
        @Override
        public @NotNull
        View onScreenView() {
            return ll_slide;
        }

        @Override
        public @NotNull
        View needSwipeLayout() {
            return ll_slide;
        }
    }

    ///////////////////////// listener ///////////////////

    public interface ItemListener {
        void onItemDeleted(int position);
        void onItemClick(int position);
    }
}
