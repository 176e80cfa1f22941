/* Stand-in for the room engine's TUIRoomDefine (com.tencent.cloud.tuikit.engine.room): a room's
 * description and the answers of the room calls. */
package com.tencent.cloud.tuikit.engine.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

public class TUIRoomDefine {
    public static class RoomInfo {
        public String roomId;
        public String name;
    }

    public interface ActionCallback {
        void onSuccess();

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetRoomInfoCallback {
        void onSuccess(RoomInfo roomInfo);

        void onError(TUICommonDefine.Error error, String message);
    }
}
