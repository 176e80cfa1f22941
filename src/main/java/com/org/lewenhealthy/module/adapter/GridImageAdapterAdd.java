/*
 * Shows picked media as a grid with a trailing add cell that appears while fewer than selectMax
 * items are present. On bind, each position is either the add cell or a picture cell. The add cell
 * calls the AddPicClickListener. A picture cell loads its path with Glide and removes itself from
 * the list when its delete icon is tapped.
 */
package com.org.lewenhealthy.module.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.org.lewenhealthy.R;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapterAdd extends RecyclerView.Adapter<GridImageAdapterAdd.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    /**
     * Held by reference after setList, so deletes made in this adapter also change the caller's
     * list.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Default cap of five. Once the cap is reached, the add cell disappears.
     */
    private int selectMax = 5;
    private final AddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public GridImageAdapterAdd(Context context, AddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    public void remove(int position) {
        // Only changes the list and does not notify the RecyclerView, so the caller must do that.
        // Positions at or beyond the list size are ignored.
        if (list != null && position < list.size())
            list.remove(position);
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 5: three pictures give four cells, the last being the add cell.
        // Five pictures give five cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_image, viewGroup, false);
        return new ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        // The add cell is the position just past the last picture, which exists only when
        // getItemCount added one.
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_CAMERA) {
            viewHolder.fl_camera.setVisibility(View.VISIBLE);
            viewHolder.fl_fiv.setVisibility(View.GONE);
            viewHolder.fl_camera.setOnClickListener(view -> mOnAddPicClickListener.onAddPicClick());
        } else {
            viewHolder.fl_camera.setVisibility(View.GONE);
            viewHolder.fl_fiv.setVisibility(View.VISIBLE);
            viewHolder.mIvDel.setOnClickListener(view -> {
                // The position is read at click time rather than taken from the bind, since
                // earlier deletes shift positions without rebinding this holder.
                int index = viewHolder.getAbsoluteAdapterPosition();
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // A full grid showed no add cell; it comes back after the last picture.
                    if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                    // Rebinds the cells from the removed index onward so their holders pick up the
                    // shifted list.
                    notifyItemRangeChanged(index, list.size());
                }
            });

            // Caches both the source and the transformed image on disk. The gray placeholder shows
            // until loading finishes.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.gray_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(viewHolder.itemView.getContext())
                    .load(list.get(position).getPath())
                    .apply(options)
                    .into(viewHolder.mImg);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView iv_video;
        ImageView mIvDel;
        FrameLayout fl_camera;
        FrameLayout fl_fiv;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.fiv);
            mIvDel = itemView.findViewById(R.id.iv_del);
            fl_camera = itemView.findViewById(R.id.fl_camera);
            fl_fiv = itemView.findViewById(R.id.fl_fiv);
        }
    }

    public interface AddPicClickListener {
        void onAddPicClick();
    }
}
