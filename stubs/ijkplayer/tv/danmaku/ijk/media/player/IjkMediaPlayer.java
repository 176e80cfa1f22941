/* Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player, not served; a native
 * decoder and renderer). It decodes nothing: every source plays as a clip of DURATION ms on the
 * clock, and it reports what the real player reports, on the looper of the thread that made it
 * (or the main looper): prepared after prepareAsync, the first frame after start, completion at
 * the end unless looping, seek complete, and an error for an empty source. */
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

public class IjkMediaPlayer implements IMediaPlayer {
    /** The length every source plays for. */
    public static final long DURATION = 15_000;

    private final Handler events;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnInfoListener onInfo;
    private OnErrorListener onError;
    private OnSeekCompleteListener onSeekComplete;
    private String source;
    private boolean looping;
    private boolean prepared;
    private boolean playing;
    private boolean released;
    private boolean rendered;
    /** The position when playing last started or the player last sought. */
    private long basePosition;
    /** The clock when playing last started. */
    private long startedAt;
    private final Runnable end = this::reachEnd;

    public IjkMediaPlayer() {
        Looper looper = Looper.myLooper();
        events = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfo = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onError = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekComplete = l;
    }

    public void setDataSource(String path) {
        source = path;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void prepareAsync() {
        events.post(() -> {
            if (released) {
                return;
            }
            if (TextUtils.isEmpty(source)) {
                if (onError != null) {
                    onError.onError(this, MEDIA_ERROR_UNKNOWN, 0);
                }
                return;
            }
            prepared = true;
            if (onPrepared != null) {
                onPrepared.onPrepared(this);
            }
        });
    }

    /**
     * The surface is ignored, so nothing is ever drawn. ijkplayer renders the decoded frames onto
     * it.
     */
    public void setSurface(Surface surface) {
    }

    public void start() {
        if (!prepared || playing || released) {
            return;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        events.postDelayed(end, DURATION - basePosition);
        if (!rendered) {
            rendered = true;
            events.post(() -> {
                if (onInfo != null) {
                    onInfo.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            });
        }
    }

    public void pause() {
        if (playing) {
            basePosition = getCurrentPosition();
            playing = false;
            events.removeCallbacks(end);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long msec) {
        basePosition = Math.max(0, Math.min(msec, DURATION));
        startedAt = playing ? SystemClock.uptimeMillis() : startedAt;
        if (playing) {
            events.removeCallbacks(end);
            events.postDelayed(end, DURATION - basePosition);
        }
        events.post(() -> {
            if (onSeekComplete != null) {
                onSeekComplete.onSeekComplete(this);
            }
        });
    }

    public long getCurrentPosition() {
        return playing ? Math.min(DURATION, basePosition + SystemClock.uptimeMillis() - startedAt) : basePosition;
    }

    public long getDuration() {
        return prepared ? DURATION : 0;
    }

    /**
     * Volume is ignored here, unlike ijkplayer, which applies it to the audio output.
     */
    public void setVolume(float left, float right) {
    }

    /**
     * Speed is ignored here, unlike ijkplayer, which changes the playback rate. getCurrentPosition
     * and the end timer always run at normal speed, so a clip still ends DURATION ms of play after
     * it starts from 0.
     */
    public void setSpeed(float speed) {
    }

    public void release() {
        released = true;
        playing = false;
        events.removeCallbacksAndMessages(null);
    }

    private void reachEnd() {
        if (looping) {
            basePosition = 0;
            startedAt = SystemClock.uptimeMillis();
            events.postDelayed(end, DURATION);
            return;
        }
        playing = false;
        basePosition = DURATION;
        if (onCompletion != null) {
            onCompletion.onCompletion(this);
        }
    }
}
