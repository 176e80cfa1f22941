/*
 * Public pass-throughs to TUIRoomEngineJni that map a Java object to a native address held in a
 * long, and free by such an address.
 */
package com.tencent.cloud.tuikit.engine.room.internal.utils;

import com.tencent.cloud.tuikit.engine.room.internal.TUIRoomEngineJni;

/**
 * Internal Use Only
 */
public class JObjectHelper {
    public static long getJObjectAddress(Object object) {
        return TUIRoomEngineJni.getJObjectAddress(object);
    }

    public static void freeJObjectByAddress(long address) {
        TUIRoomEngineJni.freeJObjectByAddress(address);
    }
}
