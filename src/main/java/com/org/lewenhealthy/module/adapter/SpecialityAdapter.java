/*
 * Shows each speciality string as one text item.
 */
package com.org.lewenhealthy.module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;

import java.util.List;

/**
 * A plain list with no click handling or paging; the list only renders each string as given.
 */
public class SpecialityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SpecialityAdapter(List<String> data) {
        super(R.layout.adapter_speciality, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String speciality) {
        baseViewHolder.setText(R.id.tv_speciality, speciality);
    }
}
