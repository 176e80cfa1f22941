/* Stand-in for AndroidPicker's AddressProvider (com.github.gzuliyujiang:wheelpicker, not served): province / city / county data for the linked wheels. */
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.annotation.AddressMode;
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressProvider implements LinkageProvider {
    private final List<ProvinceEntity> data;
    private final int mode;

    public AddressProvider(List<ProvinceEntity> data, @AddressMode int mode) {
        this.data = data == null ? new ArrayList<>() : data;
        this.mode = mode;
    }

    @Override
    public boolean firstLevelVisible() {
        return mode != AddressMode.CITY_COUNTY;
    }

    @Override
    public boolean thirdLevelVisible() {
        return mode != AddressMode.PROVINCE_CITY;
    }

    @Override
    public List<?> provideFirstData() {
        return data;
    }

    @Override
    public List<?> linkageSecondData(int firstIndex) {
        return firstIndex >= 0 && firstIndex < data.size() ? data.get(firstIndex).getCityList() : new ArrayList<>();
    }

    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        List<?> cities = linkageSecondData(firstIndex);
        return secondIndex >= 0 && secondIndex < cities.size() ? ((CityEntity) cities.get(secondIndex)).getCountyList() : new ArrayList<>();
    }

    @Override
    public int findFirstIndex(Object firstValue) {
        return indexOf(data, firstValue);
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondValue) {
        return indexOf(linkageSecondData(firstIndex), secondValue);
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
        return indexOf(linkageThirdData(firstIndex, secondIndex), thirdValue);
    }

    /**
     * A value matches an entry with the same name or code (or the same entry); -1 when none does.
     */
    private static int indexOf(List<?> list, Object value) {
        if (value == null) {
            return -1;
        }
        String key = value instanceof AddressEntity ? ((AddressEntity) value).getName() : value.toString();
        for (int i = 0; i < list.size(); i++) {
            AddressEntity entity = (AddressEntity) list.get(i);
            if (entity == value || key.equals(entity.getName()) || key.equals(entity.getCode())) {
                return i;
            }
        }
        return -1;
    }
}
