/* Stand-in for TUIRoomKit (com.tencent.cloud.tuikit.roomkit), the meeting kit. Camera, microphone,
 * video rendering and the room cloud are devices and a service: here the kit keeps the rooms it
 * created and the room it is in, with the audio and video the app asked for. As in the kit, a user
 * who is not logged in to IM gets SDK_NOT_INITIALIZED, creating a room also enters it, and an id
 * already created is taken. */
package com.tencent.cloud.tuikit.roomkit;

import android.text.TextUtils;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.LinkedHashMap;
import java.util.Map;

public class TUIRoomKit {
    private static TUIRoomKit instance;

    private final Map<String, TUIRoomDefine.RoomInfo> createdRooms = new LinkedHashMap<>();
    private TUIRoomDefine.RoomInfo currentRoom;
    private boolean audioOn;
    private boolean videoOn;
    private boolean speakerOn;
    private String selfName;
    private String selfAvatar;

    public static synchronized TUIRoomKit createInstance() {
        if (instance == null) {
            instance = new TUIRoomKit();
        }
        return instance;
    }

    public void setSelfInfo(String userName, String avatarUrl, TUIRoomDefine.ActionCallback callback) {
        selfName = userName;
        selfAvatar = avatarUrl;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void createRoom(TUIRoomDefine.RoomInfo roomInfo, TUIRoomDefine.ActionCallback callback) {
        if (!TUILogin.isUserLogined()) {
            callback.onError(TUICommonDefine.Error.SDK_NOT_INITIALIZED, "not logged in");
            return;
        }
        if (roomInfo == null || TextUtils.isEmpty(roomInfo.roomId)) {
            callback.onError(TUICommonDefine.Error.ROOM_ID_INVALID, "room id is empty");
            return;
        }
        if (createdRooms.containsKey(roomInfo.roomId)) {
            callback.onError(TUICommonDefine.Error.ROOM_ID_OCCUPIED, "room id is taken");
            return;
        }
        TUIRoomDefine.RoomInfo room = new TUIRoomDefine.RoomInfo();
        room.roomId = roomInfo.roomId;
        room.name = TextUtils.isEmpty(roomInfo.name) ? roomInfo.roomId : roomInfo.name;
        createdRooms.put(room.roomId, room);
        enter(room, true, false, true);
        callback.onSuccess();
    }

    public void enterRoom(String roomId, boolean enableAudio, boolean enableVideo, boolean isSoundOnSpeaker,
                          TUIRoomDefine.GetRoomInfoCallback callback) {
        if (!TUILogin.isUserLogined()) {
            callback.onError(TUICommonDefine.Error.SDK_NOT_INITIALIZED, "not logged in");
            return;
        }
        if (TextUtils.isEmpty(roomId)) {
            callback.onError(TUICommonDefine.Error.ROOM_ID_INVALID, "room id is empty");
            return;
        }
        TUIRoomDefine.RoomInfo room = createdRooms.get(roomId);
        // An id this kit did not create is still entered, named after itself, in this stub; the
        // room service answers with an error for a room that does not exist.
        if (room == null) {
            room = new TUIRoomDefine.RoomInfo();
            room.roomId = roomId;
            room.name = roomId;
        }
        enter(room, enableAudio, enableVideo, isSoundOnSpeaker);
        callback.onSuccess(room);
    }

    private void enter(TUIRoomDefine.RoomInfo room, boolean audio, boolean video, boolean speaker) {
        currentRoom = room;
        audioOn = audio;
        videoOn = video;
        speakerOn = speaker;
    }

    /** The room the user is in, or null. */
    public TUIRoomDefine.RoomInfo getCurrentRoom() {
        return currentRoom;
    }

    public boolean isCreatedHere(String roomId) {
        return createdRooms.containsKey(roomId);
    }

    public boolean isAudioOn() {
        return audioOn;
    }

    public boolean isVideoOn() {
        return videoOn;
    }

    public boolean isSpeakerOn() {
        return speakerOn;
    }

    public String getSelfName() {
        return selfName;
    }

    public String getSelfAvatar() {
        return selfAvatar;
    }
}
