/* Stand-in for AndroidPicker's AddressMode (com.github.gzuliyujiang:wheelpicker, not served): which address levels the picker shows. */
package com.github.gzuliyujiang.wheelpicker.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {AddressMode.PROVINCE_CITY_COUNTY, AddressMode.PROVINCE_CITY, AddressMode.CITY_COUNTY})
@Retention(RetentionPolicy.SOURCE)
public @interface AddressMode {
    int PROVINCE_CITY_COUNTY = 0;
    int PROVINCE_CITY = 1;
    int CITY_COUNTY = 2;
}
