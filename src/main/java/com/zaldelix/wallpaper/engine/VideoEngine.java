/*
 * Plays a muted, looping video as the wallpaper through one MediaPlayer drawn onto the wallpaper
 * surface. create stores the context and builds the player. Each time the wallpaper becomes
 * visible, the source is read again from shared preferences; if it changed, the player is reset
 * and prepared asynchronously, and it starts once prepared. Hiding pauses playback, and destroyed
 * releases the player and clears url and prepared so the next visible event loads the source
 * again.
 */
package com.zaldelix.wallpaper.engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.SurfaceHolder;

import com.tortazo.utils.ObjectUtil;

import java.io.IOException;

public class VideoEngine implements IEngine {
    private MediaPlayer mediaPlayer;
    private String url;
    private Context context;
    /**
     * Set only by the prepared listener. start is called directly only when this is true, because
     * a player that is still preparing must not be started.
     */
    private boolean prepared=false;
    /**
     * Creates a player only when none exists, so it also builds a new one after destroyed has
     * released the old one.
     */
    private void init(){
        if (ObjectUtil.isEmpty(mediaPlayer)){
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setVolume(0,0);
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared=true;
                    mediaPlayer.start();
                }
            });
        }
    }
    @Override
    public void create(Context context) {
        this.context=context;
        init();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (ObjectUtil.isEmpty(mediaPlayer)) {
            return;
        }
        Log.e("adadada",surfaceHolder.getClass().getName());
        mediaPlayer.setSurface(surfaceHolder.getSurface());
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void visibilityChanged(boolean visible) {
        if (!visible){
            if (ObjectUtil.isEmpty(mediaPlayer)) {
                return;
            }
            if (mediaPlayer.isPlaying()){
                mediaPlayer.pause();
            }
        }else{
            init();
            SharedPreferences test = context.getSharedPreferences("test", Context.MODE_PRIVATE);
            String v = test.getString("video", "");
            // url starts null, so the first visible call always loads. url is updated only after
            // setDataSource succeeds, so a failing source is tried again on the next visible
            // event.
            if (!v.equals(url)) {
                prepared=false;
                if (mediaPlayer.isPlaying()){
                    mediaPlayer.stop();
                }
                // reset returns the player to its idle state, which is why volume and looping are
                // set again below.
                mediaPlayer.reset();
                try {
                    mediaPlayer.setDataSource(context, Uri.parse(v));
                    url=v;
                    mediaPlayer.setVolume(0,0);
                    mediaPlayer.setLooping(true);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }else{
                if (mediaPlayer.isPlaying()){
                    return;
                }else{
                    // Same source and not playing: resume only if preparation has finished;
                    // otherwise the prepared listener starts playback.
                    if (prepared) {
                        mediaPlayer.start();
                    }
                }
            }
        }
    }

    @Override
    public void destroyed() {
        if (ObjectUtil.isEmpty(mediaPlayer)) {
            return;
        }
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer=null;
        url=null;
        prepared=false;
    }
}
