/*
 * Plays one path with MediaPlayer, drawing onto a TextureView that fills this layout. setPath
 * opens a player that prepares asynchronously. onPrepared marks it ready and starts it if the last
 * changeStart asked to play, or, before any changeStart, if the auto-play setting is on.
 * changeStart pauses, plays or releases a given view. The surface is attached whenever both it and
 * a player exist, and player events go on to the MediaListener.
 */
package com.tortazo.media.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tortazo.media.MediaListener;
import com.tortazo.media.Settings;

import java.io.IOException;

/**
 * Plays one video path with android.media.MediaPlayer onto a TextureView filling this layout.
 */
public class VideoView extends FrameLayout implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener {

    /**
     * Values for changeStart; any other value is only stored.
     */
    public static final int STATE_PAUSE = 1;
    public static final int STATE_PLAY = 2;
    public static final int STATE_RELEASE = 4;

    private MediaPlayer player;
    private Surface surface;
    private String path;
    private boolean loop;
    /**
     * True only between onPrepared and the next release or error, and it guards player calls that
     * need a prepared player.
     */
    private boolean prepared;
    // The last state asked for by changeStart; 0 until then.
    private int state;
    private MediaListener listener;

    public VideoView(@NonNull Context context) {
        this(context, null);
    }

    public VideoView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 1 pauses, 2 plays (or resumes; reopens the path after a release), 4 releases the player.
     */
    public static void changeStart(VideoView view, int state) {
        // The state is stored even when nothing else happens, so onPrepared obeys it later: a
        // pause before preparation keeps playback from starting.
        view.state = state;
        if (state == STATE_PAUSE) {
            if (view.prepared && view.player.isPlaying()) {
                view.player.pause();
            }
        } else if (state == STATE_PLAY) {
            // When no player exists (never opened, or released), a new one is opened; state is
            // already 2, so open doesn't stop at its release check.
            if (view.player == null) {
                view.open();
            } else if (view.prepared) {
                view.player.start();
            }
        } else if (state == STATE_RELEASE) {
            view.release();
        }
    }

    public void setPath(String path) {
        // The same path with a live player does nothing, so setting it again doesn't restart
        // playback.
        if (TextUtils.equals(path, this.path) && player != null) {
            return;
        }
        this.path = path;
        open();
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (player != null) {
            player.setLooping(loop);
        }
    }

    public void setMediaListener(MediaListener listener) {
        this.listener = listener;
    }

    private void open() {
        // Releasing first keeps at most one player alive.
        release();
        // Stays closed for an empty path, or after a release request until changeStart asks to
        // play.
        if (TextUtils.isEmpty(path) || state == STATE_RELEASE) {
            return;
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnVideoSizeChangedListener(this);
        player.setOnInfoListener(this);
        player.setOnErrorListener(this);
        player.setLooping(loop);
        // When the texture isn't ready yet, onSurfaceTextureAvailable attaches the surface later.
        if (surface != null) {
            player.setSurface(surface);
        }
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // A bad source is reported through the same onError path as player errors, which
            // leaves prepared false.
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private void release() {
        prepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (listener != null) {
            listener.onPrepared();
        }
        // Starts on an explicit play, or when changeStart was never called and auto-play is
        // enabled in Settings.
        if (state == STATE_PLAY || (state == 0 && new Settings(getContext()).getAutoPlay())) {
            mp.start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (listener != null) {
            listener.onCompletion();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (listener != null) {
            listener.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (listener != null) {
            listener.onVideoSizeChanged(width, height);
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Returns false when there is no listener, meaning the info is not handled.
        return listener != null && listener.onInfo(what, extra);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true tells MediaPlayer the error is handled, so it doesn't also call
        // onCompletion.
        prepared = false;
        if (listener != null) {
            listener.onError(what, extra);
        }
        return true;
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        // Each new texture gets a new Surface, handed to the player if one is open.
        surface = new Surface(surfaceTexture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        if (player != null) {
            // The player lets go of the surface before it is released; returning true lets the
            // TextureView release the SurfaceTexture itself.
            player.setSurface(null);
        }
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
    }
}
