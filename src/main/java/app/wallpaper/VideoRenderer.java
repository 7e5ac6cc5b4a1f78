/*
 * Plays a muted, looping video chosen from shared preferences as the wallpaper. create keeps the
 * context and builds the MediaPlayer, and surfaceCreated points it at the wallpaper surface. On
 * hide, setVisible pauses playback; on show, it either loads a changed video asynchronously or
 * resumes the prepared one. stop releases the player, and a later show builds a fresh one through
 * initPlayer.
 */
package app.wallpaper;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.SurfaceHolder;

import com.tortazo.utils.ObjectUtil;

import java.io.IOException;

public class VideoRenderer implements Renderer {


    public MediaPlayer player;
    public Context context;

    public boolean prepared = false;
    public String lastUri;
    private boolean shown = false;

    public VideoRenderer() {

    }

    @Override
    public void create(Context context) {

        this.context = context;
        initPlayer();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (ObjectUtil.isEmpty(player)) {
            return;
        }

        Log.e("adadada", holder.getClass().getName());
        player.setSurface(holder.getSurface());
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Creates a player only when none exists, so it also rebuilds one after stop has released it.
     */
    public final void initPlayer() {
        if (ObjectUtil.isEmpty(player)) {
            player = new MediaPlayer();
            player.setVolume(0, 0);
            player.setLooping(true);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts when asynchronous preparation finishes, if the wallpaper is
                    // shown. prepared tells later shows that start() is allowed.
                    prepared = true;
                    if (shown) {
                        player.start();
                    }
                }
            });
        }
    }

    @Override
    public void setVisible(boolean visible) {
        shown = visible;
        if (!visible) {
            if (ObjectUtil.isEmpty(player)) {
                return;
            }
            if (player.isPlaying()) {
                player.pause();
            }
            return;
        }

        initPlayer();
        // The video is read on every show from key video in the preferences file test, and
        // defaults to an empty string.
        String uri = context.getSharedPreferences("test", Context.MODE_PRIVATE).getString("video", "");

        // lastUri is null at first and after stop, so the first show always loads the video.
        if (!uri.equals(lastUri)) {
            prepared = false;
            if (player.isPlaying()) {
                player.stop();
            }
            // reset returns the player to idle, which is why volume and looping are set again
            // after setDataSource.
            player.reset();
            try {
                player.setDataSource(context, Uri.parse(uri));
                // Set only after setDataSource succeeds, so a failed load is tried again on the
                // next show.
                lastUri = uri;
                player.setVolume(0, 0);
                player.setLooping(true);
                player.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            if (player.isPlaying()) {
                return;
            }
            // A show that arrives during preparation does nothing here; the prepared listener
            // starts playback.
            if (prepared) {
                player.start();
            }


        }


    }

    @Override
    public void stop() {
        if (ObjectUtil.isEmpty(player)) {
            return;
        }

        player.stop();
        player.reset();
        player.release();
        player = null;
        // Clearing prepared and lastUri makes the next show load the video into the new player.
        prepared = false;
        lastUri = null;
    }
}
