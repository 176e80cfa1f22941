/* Stand-in for AndroidPicker's AddressReceiver (com.github.gzuliyujiang:wheelpicker, not served): receives the loaded provinces. */
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

public interface AddressReceiver {
    void onAddressReceived(List<ProvinceEntity> data);
}
