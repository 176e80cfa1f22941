/*
 * Shows a list of strings in a bottom sheet dialog and reports which row's title is tapped. The
 * dialog is built on the first show and kept until release dismisses it and drops the reference,
 * so the next show builds a fresh one. A tap calls the listener with the row text and position,
 * then closes the sheet.
 */
package com.org.lewenhealthy.views.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.org.lewenhealthy.R;

import java.util.List;

public class BottomSheet {

    private BottomSheetDialog bottomDialog;
    private BottomSheetAdapter adapter;

    public interface OnSheetChooseListener {
        void onChooseOne(String item, int position);
    };

    private Context mContext;

    public BottomSheet(Context context) {
        this.mContext = context;
    }

    public void show(List<String> list, OnSheetChooseListener chooseListener) {
        innerShow(list, chooseListener);
    }

    private void innerShow(final List<String> list, final OnSheetChooseListener chooseListener) {
        // While a dialog is kept, show only reshows it, so the list and listener from a later call
        // are ignored until release has cleared it.
        if (bottomDialog == null) {
            bottomDialog = new BottomSheetDialog(mContext, R.style.bottom_sheet_dialog);
            View view = LayoutInflater.from(mContext).inflate(R.layout.sheet_bottom, null);
            bottomDialog.setContentView(view);
            RecyclerView rv = view.findViewById(R.id.recycleView);
            // Any dismissal, including back or an outside touch, goes through release, so the
            // stored dialog is dropped.
            bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    release();
                }
            });
            adapter = new BottomSheetAdapter(list);
            rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            rv.setAdapter(adapter);
            // Only taps on the title view are reported; the text handed to the listener is read
            // from the list given here at the tapped position.
            adapter.addChildClickViewIds(R.id.tv_item_title);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (chooseListener != null) {
                        chooseListener.onChooseOne(list.get(position), position);
                    }
                    release();
                }
            });

        }
        bottomDialog.show();
    }

    /**
     * Has an effect only after show has built the dialog; before that, or after release, nothing
     * happens.
     */
    public void addTitle(String title){
        if (bottomDialog != null){
            TextView tv = bottomDialog.findViewById(R.id.tvTitle);
            tv.setVisibility(View.VISIBLE);
            tv.setText(title);
        }
    }

    /**
     * The null check makes further calls do nothing until show builds a new dialog.
     */
    public void release(){
        if (bottomDialog != null){
            bottomDialog.dismiss();
            bottomDialog = null;
        }
    }

    private static class BottomSheetAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public BottomSheetAdapter(List<String> data) {
            super(R.layout.adapter_single, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, String itemTitle) {
            viewHolder.setText(R.id.tv_item_title, itemTitle);
            if ("删除".equals(itemTitle)) {
                viewHolder.setTextColorRes(R.id.tv_item_title, R.color.red_fc474c);
            } else if ("取消收藏".equals(itemTitle)) {
                viewHolder.setTextColorRes(R.id.tv_item_title, R.color.blue_296afc);
            }
            if ("取消".equals(itemTitle)) {
                viewHolder.setBackgroundResource(R.id.tv_item_title, R.color.white);
            } else {
                viewHolder.setBackgroundResource(R.id.tv_item_title, R.color.gray_f5f6f7);
            }
        }
    }
}
