/* Stand-in for OkGo's HttpHeaders (see com.lzy.okgo.OkGo). */
package com.lzy.okgo.model;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class HttpHeaders implements Serializable {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        // Stores null keys and values, which OkGo's HttpHeaders skips.
        headersMap.put(key, value);
    }
}
