/*
 * Defers muting or unmuting a remote user's audio. run passes the user id and mute flag to
 * TUIRoomEngineImpl.runMuteRemoteAudioStream and, unlike most of these runnables, carries no
 * callback.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

final class MuteRemoteAudioStreamRunnable implements Runnable {
    private final TUIRoomEngineImpl impl;
    private final String userId;
    private final boolean mute;

    private MuteRemoteAudioStreamRunnable(TUIRoomEngineImpl impl, String userId, boolean mute) {
        this.impl = impl;
        this.userId = userId;
        this.mute = mute;
    }

    public static Runnable create(TUIRoomEngineImpl impl, String userId, boolean mute) {
        return new MuteRemoteAudioStreamRunnable(impl, userId, mute);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl.runMuteRemoteAudioStream(impl, userId, mute);
    }
}
