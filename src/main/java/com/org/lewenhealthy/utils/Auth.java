/*
 * Returns a new, empty JSON object on every call, whatever method is passed, so callers reading
 * the ticket find no keys at all.
 */
package com.org.lewenhealthy.utils;

import com.alibaba.fastjson.JSONObject;

/**
 * 语音识别鉴权信息
 */
public class Auth {

    /**
     * A single constant; getTicket does not read it.
     */
    public enum GetTicketMethod {
        /**
         * Token and app key are issued by the app's server, for the mixed online/offline mode.
         */
        GET_ACCESS_FROM_SERVER_FOR_MIXED_FEATURES
    }

    /**
     * The ticket for the speech SDK. The app holds no speech key and its server has no address for
     * one, so the ticket carries no "token" and RecordUtils reports that; the SDK then refuses to
     * start.
     */
    public static JSONObject getTicket(GetTicketMethod method) {
        return new JSONObject();
    }
}
