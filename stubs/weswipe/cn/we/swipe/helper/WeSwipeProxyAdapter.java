/* Stand-in for WeSwipe's WeSwipeProxyAdapter (cn.we.swipe.helper, not served): an adapter whose proxy notify calls first slide every open row shut. */
package cn.we.swipe.helper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WeSwipeProxyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public void proxyNotifyDataSetChanged() {
        closeSwipedRows();
        notifyDataSetChanged();
    }

    public void proxyNotifyItemRemoved(int position) {
        closeSwipedRows();
        notifyItemRemoved(position);
    }

    private void closeSwipedRows() {
        if (recyclerView == null) {
            return;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (holder instanceof WeSwipeHelper.SwipeLayoutTypeCallBack) {
                View swipeLayout = ((WeSwipeHelper.SwipeLayoutTypeCallBack) holder).needSwipeLayout();
                if (swipeLayout != null) {
                    swipeLayout.setTranslationX(0);
                }
            }
        }
    }
}
