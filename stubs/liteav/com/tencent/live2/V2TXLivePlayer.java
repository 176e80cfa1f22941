/* Stand-in for LiteAV's V2TXLivePlayer (com.tencent.live2): the live stream player the app drives.
 * Calls return 0 on success and a negative code on a bad call, as the SDK's V2TXLiveCode does. */
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class V2TXLivePlayer {

    public abstract int setRenderView(TXCloudVideoView view);

    public abstract int setObserver(V2TXLivePlayerObserver observer);

    /** Starts pulling the stream at url (rtmp, http(s) flv/m3u8, webrtc, trtc). */
    public abstract int startLivePlay(String url);

    public abstract int stopPlay();

    public abstract int pauseVideo();

    public abstract int resumeVideo();
}
