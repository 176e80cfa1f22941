/*
 * Fetches several server dictionaries by code and keeps them in static collections that screens
 * read through the getters. load() sends one request per code, and each reply fills either a
 * key-to-value map or a list. Until a reply arrives, or if its request fails, that collection
 * stays empty. The getters return the live collections, refilled in place, so a screen holding one
 * sees later updates.
 */
package com.org.lewenhealthy.app;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.DictBeans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's dictionaries (GET_DICT by code), loaded once at start and read by the screens.
 */
public class DictConfig {
    /**
     * Maps dictKey to dictValue; when a key repeats in one reply, the later entry's value is kept.
     */
    private static final Map<String, String> caseLevel = new HashMap<>();
    private static final Map<String, String> orderName = new HashMap<>();
    private static final List<DictBeans> family_group = new ArrayList<>();
    private static final List<DictBeans> liveCode = new ArrayList<>();
    private static final List<DictBeans> livetype = new ArrayList<>();
    private static List<DictBeans> codeImage = new ArrayList<>();
    private static List<DictBeans> phone = new ArrayList<>();

    static void load() {
        load("case_level", caseLevel, null);
        load("order_name", orderName, null);
        load("family_group", null, family_group);
        load("live_code", null, liveCode);
        load("live_type", null, livetype);
    }

    /**
     * One of map and list is expected to be non-null. map is checked first, so passing both fills
     * only the map.
     */
    private static void load(String code, Map<String, String> map, List<DictBeans> list) {
        HttpParams params = new HttpParams();
        params.put("code", code);
        OkGoUtils.get(null, GlobalConstants.GET_DICT, params, new GsonCallback<Results<List<DictBeans>>>() {
            @Override
            public void onSuccess(Response<Results<List<DictBeans>>> response) {
                List<DictBeans> data = response.body().getData();
                // A reply without data leaves the previous contents as they were instead of
                // emptying them.
                if (data == null) {
                    return;
                }
                if (map != null) {
                    map.clear();
                    for (DictBeans bean : data) {
                        map.put(bean.getDictKey(), bean.getDictValue());
                    }
                } else {
                    // Cleared and refilled, not replaced, because the final fields and the getters
                    // hand out this same list.
                    list.clear();
                    list.addAll(data);
                }
            }
        });
    }

    public static Map<String, String> getCaseLevel() {
        return caseLevel;
    }

    public static Map<String, String> getOrderName() {
        return orderName;
    }

    public static List<DictBeans> getFamily_group() {
        return family_group;
    }

    public static List<DictBeans> getLiveCode() {
        return liveCode;
    }

    public static List<DictBeans> getLivetype() {
        return livetype;
    }

    public static void setCodeImage(List<DictBeans> codeImage) {
        DictConfig.codeImage = codeImage;
    }

    public static void setPhone(List<DictBeans> phone) {
        DictConfig.phone = phone;
    }
}
