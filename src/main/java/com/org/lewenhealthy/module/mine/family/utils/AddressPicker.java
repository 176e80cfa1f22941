/*
 * Extends the wheel library's LinkagePicker so its three linked wheels are filled from the json
 * given to the constructor, on first show rather than at construction. onStart starts the load,
 * and onAddressReceived turns the parsed provinces into an AddressProvider for the wheels. onOk
 * reports the selected items to the listener.
 */
package com.org.lewenhealthy.module.mine.family.utils;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.LinkagePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.AddressMode;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.impl.AddressJsonParser;
import com.github.gzuliyujiang.wheelpicker.impl.AddressProvider;

import java.util.List;

/**
 * 省市区选择：地区数据是服务端返回的 json（省 code/name/cityList，市 code/name/areaList，区 code/name），
 * 显示时由 AssetAddressLoader 在后台解析后填入三级联动滚轮
 */
public class AddressPicker extends LinkagePicker implements AddressReceiver {
    private final String json;
    /**
     * Read only when data arrives in onAddressReceived, so setAddressMode must be called before
     * the picker is first shown to take effect.
     */
    private int addressMode = AddressMode.PROVINCE_CITY_COUNTY;
    private boolean loaded;
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity, String json) {
        super(activity);
        this.json = json;
    }

    public void setAddressMode(@AddressMode int addressMode) {
        this.addressMode = addressMode;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener onAddressPickedListener) {
        this.onAddressPickedListener = onAddressPickedListener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The data is parsed once, the first time the picker is shown.
        if (!loaded) {
            loaded = true;
            // Both the asset name and the received json go to the loader. This picker is the
            // AddressReceiver that gets the parsed list.
            new AssetAddressLoader(activity, "china_address.json").loadJson(this, new AddressJsonParser(), json);
        }
    }

    @Override
    public void onAddressReceived(List<ProvinceEntity> data) {
        setData(new AddressProvider(data, addressMode));
    }

    @Override
    protected void onOk() {
        // With no listener set, confirming reports nothing.
        if (onAddressPickedListener != null) {
            ProvinceEntity province = getFirstWheelView().getCurrentItem();
            CityEntity city = getSecondWheelView().getCurrentItem();
            CountyEntity county = getThirdWheelView().getCurrentItem();
            onAddressPickedListener.onAddressPicked(province, city, county);
        }
    }
}
