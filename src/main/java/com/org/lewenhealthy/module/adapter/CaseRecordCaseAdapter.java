/*
 * Binds each V2CaseRecordInfo into a row of adapter_case_record_case_item with a type label, the
 * title and a status icon, and passes taps on the row's ll view to a listener the caller
 * registers. The click handler reads the listener field only when a tap happens, so the listener
 * can be set before or after the rows are bound.
 */
package com.org.lewenhealthy.module.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.V2CaseRecordInfo;

import java.util.List;

public class CaseRecordCaseAdapter extends BaseQuickAdapter<V2CaseRecordInfo, BaseViewHolder> {
    /**
     * Set through setOnItemTypeClickListener. While it stays null, row taps do nothing.
     */
    private onItemTypeClickListener listener;

    public void setOnItemTypeClickListener(onItemTypeClickListener listener) {
        this.listener = listener;
    }

    public CaseRecordCaseAdapter(List<V2CaseRecordInfo> list) {
        super(R.layout.adapter_case_record_case_item, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, V2CaseRecordInfo V2CaseRecordInfo) {
        // Types 0, 1 and 2 each get a fixed bracketed label. Any other type sets empty text, so a
        // recycled holder does not keep the previous row's label.
        switch (V2CaseRecordInfo.getType()) {
            case 0:
                baseViewHolder.setText(R.id.tv_type, "【患教资料】");
                break;
            case 1:
                baseViewHolder.setText(R.id.tv_type, "【定时提醒】");
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_type, "【问卷】");
                break;
            default:
                baseViewHolder.setText(R.id.tv_type, "");
                break;
        }
        baseViewHolder.setText(R.id.tv_content, V2CaseRecordInfo.getTitle());
        // Only a bizStatus of exactly 2 selects icon_status_done. Every other value, including
        // unknown codes, shows icon_status_zero.
        if (V2CaseRecordInfo.getBizStatus() != 2) {
            baseViewHolder.setImageResource(R.id.iv_status, R.mipmap.icon_status_zero);
        } else {
            baseViewHolder.setImageResource(R.id.iv_status, R.mipmap.icon_status_done);
        }
        // Records of type 1 are never passed to the listener, so tapping those rows has no effect.
        baseViewHolder.getView(R.id.ll).setOnClickListener(view -> {
            if (listener != null) {
                if (V2CaseRecordInfo.getType() != 1)
                    listener.itemTypeClick(view, V2CaseRecordInfo);
            }
        });
    }


    /**
     * Receives the tapped ll view and the record bound to that row.
     */
    public interface onItemTypeClickListener {
        void itemTypeClick(View view, V2CaseRecordInfo V2CaseRecordInfo);
    }
}
