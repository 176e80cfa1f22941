/*
 * Backs a RecyclerView grid of chosen pictures: one cell per picture, plus one trailing "add" cell
 * while fewer than selectMax are chosen. The pictures live in a PictureList, whose overridden add,
 * set and addAll wrap each LocalMedia as a CustomLocalMedia, so its get can return that subtype.
 * Binding picks each cell's role by comparing its position with the list size. The add cell calls
 * openPicture; a picture cell reports taps through onItemClick, and its delete button removes the
 * picture, updates the grid and then calls removeItemClick. With no listener set, taps change only
 * the grid.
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
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.CustomLocalMedia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 选图九宫格：已选的图片，加上末尾一个“添加”格（未满 selectMax 时）
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View type of the trailing "add" cell; TYPE_PICTURE marks a cell that shows a chosen picture.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    /**
     * The adapter's own list of the pictures, each kept as a CustomLocalMedia, which also holds
     * the address its upload returned.
     */
    private final PictureList list = new PictureList();
    /**
     * Picture limit; once the list reaches it, getItemCount drops the add cell. A change made
     * through the setter is not followed by a notify call.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    /**
     * Each given item passes through PictureList.addAll and so is wrapped; a null list leaves the
     * grid with only the add cell.
     */
    public GridImageAdapter(Context context, List<LocalMedia> list) {
        mInflater = LayoutInflater.from(context);
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it must notify the adapter
     * itself.
     */
    public PictureList getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // One more cell for "add" while below the limit: 3 pictures of 9 give 4 cells.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last picture is the add cell; in a full grid no position
        // reaches list.size(), so every cell is a picture.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // One layout serves both roles: the add cell hides the picture frame, the delete button
        // and the video badge, and the picture branch shows them again, because a recycled holder
        // may have held the other role.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.fl_camera.setVisibility(View.VISIBLE);
            holder.fl_fiv.setVisibility(View.GONE);
            holder.mIvDel.setVisibility(View.GONE);
            holder.iv_video.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.openPicture();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        holder.fl_camera.setVisibility(View.GONE);
        holder.fl_fiv.setVisibility(View.VISIBLE);
        holder.mIvDel.setVisibility(View.VISIBLE);
        // The video badge shows only when the media's MIME type is a video.
        holder.iv_video.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
        holder.mIvDel.setOnClickListener(v -> {
            // The position is read at tap time, since earlier removals shift the cells.
            int index = holder.getAbsoluteAdapterPosition();
            // Guards a tap on a cell that is being removed (NO_POSITION) or that lies past the end
            // of the list.
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                LocalMedia removed = list.remove(index);
                notifyItemRemoved(index);
                // A full grid showed no add cell; it comes back after the last picture.
                if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                // Rebinds every cell from the removed index onward. For example, removing index 2
                // of 5 moves the pictures that were at 3 and 4 down to 2 and 3.
                notifyItemRangeChanged(index, list.size());
                // The listener hears of the removal only after the grid has changed, and gets the
                // index the picture had before it was removed.
                if (mItemClickListener != null) {
                    mItemClickListener.removeItemClick(v, index, removed);
                }
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // As with delete, the position is read when the tap happens, not when the cell was
                // bound.
                mItemClickListener.onItemClick(v, holder.getAbsoluteAdapterPosition());
            }
        });
        // getAvailablePath supplies the file to load; the image is cropped to fill the cell, shows
        // a grey placeholder until loaded, and is cached on disk.
        Glide.with(holder.itemView.getContext())
                .load(media.getAvailablePath())
                .apply(new RequestOptions().centerCrop().placeholder(R.color.gray_f6).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.mImg);
    }

    /**
     * Looks up the views once per inflated cell; onBindViewHolder then only switches their
     * visibility and listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        ImageView iv_video;
        FrameLayout fl_camera;
        FrameLayout fl_fiv;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.fiv);
            mIvDel = itemView.findViewById(R.id.iv_del);
            iv_video = itemView.findViewById(R.id.iv_video);
            fl_camera = itemView.findViewById(R.id.fl_camera);
            fl_fiv = itemView.findViewById(R.id.fl_fiv);
        }
    }

    /**
     * The grid's pictures: a picture put in is kept as a CustomLocalMedia, so each entry can carry
     * its upload address.
     */
    public static class PictureList extends ArrayList<LocalMedia> {
        @Override
        public CustomLocalMedia get(int index) {
            // The cast works for entries stored through the overridden add, set and addAll
            // methods, which all wrap with CustomLocalMedia.of.
            return (CustomLocalMedia) super.get(index);
        }

        @Override
        public boolean add(LocalMedia media) {
            return super.add(CustomLocalMedia.of(media));
        }

        @Override
        public void add(int index, LocalMedia media) {
            super.add(index, CustomLocalMedia.of(media));
        }

        @Override
        public LocalMedia set(int index, LocalMedia media) {
            return super.set(index, CustomLocalMedia.of(media));
        }

        @Override
        public boolean addAll(Collection<? extends LocalMedia> medias) {
            // Adds one at a time so that each item goes through add and is wrapped. The result is
            // true when the input had any items, matching ArrayList's "list changed" meaning.
            for (LocalMedia media : medias) {
                add(media);
            }
            return !medias.isEmpty();
        }
    }

    /**
     * A tap on a picture, on the "add" cell, and a picture removed by its delete button.
     */
    public interface OnItemClickListener {
        /**
         * position is the cell's adapter position at the moment of the tap.
         */
        void onItemClick(View v, int position);

        void openPicture();

        /**
         * Called after the picture has left the list and the grid; media is the removed entry,
         * which is a CustomLocalMedia.
         */
        void removeItemClick(View v, int position, LocalMedia media);
    }

    /**
     * The "add" cell of the publish screen's grid.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
