/*
 * TextureView that plays a video once its surface texture exists. onSurfaceTextureAvailable wraps
 * the texture in a Surface whose lock calls log, then creates a MediaPlayer on a fixed remote
 * source, prepares it asynchronously and starts it when prepared. onSurfaceTextureDestroyed stops
 * and releases the player and the Surface, so a later available callback builds both again.
 */
package com.zaldelix.wallpaper.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.log.Logger;

public class MyTS extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * Null before the texture is available, after the source fails to set and after the texture is
     * destroyed.
     */
    public MediaPlayer mediaPlayer;
    public MyTS(@NonNull Context context) {
        super(context);
        // Every constructor registers this view as its own listener, or none of the callbacks
        // below would run.
        setSurfaceTextureListener(this);
    }

    public MyTS(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public MyTS(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    public MyTS(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setSurfaceTextureListener(this);
    }

    public Surface s;
    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        // The anonymous subclass only logs each canvas lock, then delegates to the normal Surface.
        s = new Surface(surface){

            @Nullable
            @Override
            public Canvas lockCanvas(@Nullable Rect inOutDirty) throws IllegalArgumentException, OutOfResourcesException {

                Logger.e("lockCanvas","lockCanvas");
                return super.lockCanvas(inOutDirty);
            }

            @Nullable
            @Override
            public Canvas lockHardwareCanvas() {
                Logger.e("lockCanvas","lockHardwareCanvas");
                return super.lockHardwareCanvas();
            }
        };

        // The source is prepared asynchronously, so this callback returns without waiting for it.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse("http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4"));
        } catch (IOException e) {
            // the source cannot be set
            mediaPlayer.release();
            // The Surface s is kept in this case and released only when the texture is destroyed.
            mediaPlayer = null;
            return;
        }
        mediaPlayer.setSurface(s);//添加surface
        // start runs from the prepared listener because prepareAsync returns before the player is
        // able to play.
        mediaPlayer.setOnPreparedListener(mp -> mp.start());//开始播放（也可以在准备好后监听里播放）
        mediaPlayer.prepareAsync();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // mediaPlayer is null here if the source could not be set or the player was already released.
        if(mediaPlayer != null){
            // A player that is still preparing or is paused skips stop and is released directly.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();//释放
            mediaPlayer = null;
        }
        if (s != null) {
            s.release();
            s = null;
        }

        // Returning true lets the TextureView release the texture now, since nothing here uses it
        // afterwards.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

    }
}
