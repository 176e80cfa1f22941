/*
 * Shares one Gson instance to parse a JSON string into a given class. Parse errors propagate to
 * the caller.
 */
package com.org.lewenhealthy.http.related;

import com.google.gson.Gson;

/**
 * Gson helper for JSON that the server embeds in string fields.
 */
public class Convert {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
