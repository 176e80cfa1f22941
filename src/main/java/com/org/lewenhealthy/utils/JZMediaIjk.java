/*
 * Implements the media interface with an IjkMediaPlayer that prepare creates, configures and later
 * releases on a dedicated HandlerThread. A handler on the calling thread forwards the player's
 * callbacks to jzvd. The first available surface triggers prepare. release hands the old player
 * and its thread to a posted task and clears the saved surface. Control calls such as start, pause
 * and seekTo act from the caller's thread and do nothing while the player is null.
 */
package com.org.lewenhealthy.utils;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * JiaoZi engine on the ijk player: the player runs on its own thread and its events are handed to
 * the JiaoZi view on the main thread.
 */
public class JZMediaIjk extends JZMediaInterface implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnSeekCompleteListener {
    /**
     * Created on the media thread inside prepare's posted task and cleared by release. It is null
     * before that task runs and after release.
     */
    private IjkMediaPlayer ijkMediaPlayer;

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void start() {
        if (ijkMediaPlayer != null) ijkMediaPlayer.start();
    }

    @Override
    public void prepare() {
        // Any previous player and its thread are torn down first, so each prepare owns one new
        // thread and one new player.
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // A Handler built without a looper binds to the thread that calls prepare. That is
        // normally the main thread, via onSurfaceTextureAvailable, and jzvd's callbacks then run
        // there.
        handler = new Handler();
        mMediaHandler.post(() -> {
            ijkMediaPlayer = new IjkMediaPlayer();
            ijkMediaPlayer.setOnPreparedListener(JZMediaIjk.this);
            ijkMediaPlayer.setOnCompletionListener(JZMediaIjk.this);
            ijkMediaPlayer.setOnInfoListener(JZMediaIjk.this);
            ijkMediaPlayer.setOnErrorListener(JZMediaIjk.this);
            ijkMediaPlayer.setOnSeekCompleteListener(JZMediaIjk.this);
            ijkMediaPlayer.setLooping(jzvd.jzDataSource.looping);
            ijkMediaPlayer.setDataSource(jzvd.jzDataSource.getCurrentUrl().toString());
            ijkMediaPlayer.prepareAsync();
            // The surface is attached after prepareAsync, still on the media thread, using the
            // texture view's current SurfaceTexture.
            ijkMediaPlayer.setSurface(new Surface(jzvd.textureView.getSurfaceTexture()));
        });
    }

    @Override
    public void pause() {
        if (ijkMediaPlayer != null) ijkMediaPlayer.pause();
    }

    @Override
    public boolean isPlaying() {
        return ijkMediaPlayer != null && ijkMediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (ijkMediaPlayer != null) ijkMediaPlayer.seekTo(time);
    }

    /**
     * The player is released on its own thread, which then ends; the saved surface goes with it so
     * the next player gets a fresh one.
     */
    @Override
    public void release() {
        if (mMediaHandler != null && mMediaHandlerThread != null && ijkMediaPlayer != null) {
            // The thread and player are copied into locals because the field is nulled right away,
            // before the posted task runs.
            HandlerThread tmpHandlerThread = mMediaHandlerThread;
            IjkMediaPlayer tmpMediaPlayer = ijkMediaPlayer;
            JZMediaInterface.SAVED_SURFACE = null;
            mMediaHandler.post(() -> {
                tmpMediaPlayer.setSurface(null);
                tmpMediaPlayer.release();
                tmpHandlerThread.quit();
            });
            ijkMediaPlayer = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return ijkMediaPlayer != null ? ijkMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return ijkMediaPlayer != null ? ijkMediaPlayer.getDuration() : 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (ijkMediaPlayer != null) ijkMediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setSpeed(float speed) {
        if (ijkMediaPlayer != null) ijkMediaPlayer.setSpeed(speed);
    }

    @Override
    public void setSurface(Surface surface) {
        if (ijkMediaPlayer != null) ijkMediaPlayer.setSurface(surface);
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        // Each listener only posts to handler, so jzvd is never called on the media thread.
        handler.post(() -> jzvd.onPrepared());
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        handler.post(() -> jzvd.onCompletion());
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        handler.post(() -> jzvd.onInfo(what, extra));
        return false;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        handler.post(() -> jzvd.onError(what, extra));
        // Returning true marks the error as handled, so the player does not also report completion
        // after it.
        return true;
    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
        handler.post(() -> jzvd.onSeekComplete());
    }

    /**
     * The first surface starts the player; a view that comes back (e.g. after full screen) gets
     * the saved surface again.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // SAVED_SURFACE is shared across instances and cleared by release, so null here means no
        // player is using a surface yet.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false keeps TextureView from releasing the SurfaceTexture, which must stay
        // alive for the saved-surface reuse above.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
