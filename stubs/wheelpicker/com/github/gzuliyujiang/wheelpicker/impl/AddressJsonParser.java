/* Stand-in for AndroidPicker's AddressJsonParser (com.github.gzuliyujiang:wheelpicker, not served): reads [{code, name, cityList: [{code, name, areaList: [{code, name}]}]}]. */
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AddressJsonParser implements AddressParser {

    /**
     * Text that is not such a list gives an empty list; a missing cityList or areaList gives an
     * empty level.
     */
    @Override
    public List<ProvinceEntity> parseData(String text) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        try {
            JSONArray provinceArray = new JSONArray(text);
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject p = provinceArray.getJSONObject(i);
                ProvinceEntity province = new ProvinceEntity();
                province.setCode(p.optString("code"));
                province.setName(p.optString("name"));
                List<CityEntity> cities = new ArrayList<>();
                JSONArray cityArray = p.optJSONArray("cityList");
                for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                    JSONObject c = cityArray.getJSONObject(j);
                    CityEntity city = new CityEntity();
                    city.setCode(c.optString("code"));
                    city.setName(c.optString("name"));
                    List<CountyEntity> counties = new ArrayList<>();
                    JSONArray areaArray = c.optJSONArray("areaList");
                    for (int k = 0; areaArray != null && k < areaArray.length(); k++) {
                        JSONObject a = areaArray.getJSONObject(k);
                        CountyEntity county = new CountyEntity();
                        county.setCode(a.optString("code"));
                        county.setName(a.optString("name"));
                        counties.add(county);
                    }
                    city.setCountyList(counties);
                    cities.add(city);
                }
                province.setCityList(cities);
                provinces.add(province);
            }
        } catch (JSONException e) {
            return new ArrayList<>();
        }
        return provinces;
    }
}
