/* Stand-in for LiteAV's V2TXLivePlayerImpl (com.tencent.live2.impl; the SDK decodes Tencent's cloud
 * streams natively). It takes the stream address and reports to the observer, on the main thread,
 * the play state the app asks for: loading then playing after a start, and again after a pause is
 * resumed; a start without a usable address is refused. Nothing is drawn into the render view. */
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayerImpl extends V2TXLivePlayer {
    private static final int V2TXLIVE_OK = 0;
    private static final int V2TXLIVE_ERROR_INVALID_PARAMETER = -2;
    private static final int V2TXLIVE_ERROR_REFUSED = -3;
    private static final String[] SCHEMES = {"rtmp://", "http://", "https://", "webrtc://", "trtc://"};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private V2TXLivePlayerObserver observer;
    private String url;
    private boolean playing;
    private boolean paused;
    private boolean firstPlay = true;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        // The view is ignored in this stub and nothing is ever drawn into it, unlike LiteAV, which
        // renders the playing stream into the view it is given.
        return V2TXLIVE_OK;
    }

    @Override
    public int setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
        return V2TXLIVE_OK;
    }

    @Override
    public int startLivePlay(String url) {
        if (TextUtils.isEmpty(url) || !knownScheme(url)) {
            return V2TXLIVE_ERROR_INVALID_PARAMETER;
        }
        this.url = url;
        playing = true;
        paused = false;
        report();
        return V2TXLIVE_OK;
    }

    @Override
    public int stopPlay() {
        playing = false;
        paused = false;
        url = null;
        handler.removeCallbacksAndMessages(null);
        return V2TXLIVE_OK;
    }

    @Override
    public int pauseVideo() {
        if (!playing) {
            return V2TXLIVE_ERROR_REFUSED;
        }
        paused = true;
        handler.removeCallbacksAndMessages(null);
        return V2TXLIVE_OK;
    }

    @Override
    public int resumeVideo() {
        if (!playing) {
            return V2TXLIVE_ERROR_REFUSED;
        }
        if (paused) {
            paused = false;
            report();
        }
        return V2TXLIVE_OK;
    }

    /** Loading, then playing, as the SDK reports once the first frame of the stream arrives. */
    private void report() {
        final String playUrl = url;
        // No stream is fetched in this stub: loading and playing are posted at once for any
        // address with a listed scheme, whether or not anything is served there.
        handler.post(() -> {
            if (observer != null && playing && playUrl.equals(url)) {
                Bundle info = new Bundle();
                info.putString("url", playUrl);
                observer.onVideoLoading(this, info);
                boolean first = firstPlay;
                firstPlay = false;
                observer.onVideoPlaying(this, first, info);
            }
        });
    }

    private static boolean knownScheme(String url) {
        for (String scheme : SCHEMES) {
            if (url.startsWith(scheme)) {
                return true;
            }
        }
        return false;
    }
}
