/*
 * Player events VideoView forwards from its MediaPlayer; the onInfo result is returned to the
 * player.
 */
package com.tortazo.media;

public interface MediaListener {
    void onPrepared();

    void onCompletion();

    void onBufferingUpdate(int percent);

    void onVideoSizeChanged(int width, int height);

    boolean onInfo(int what, int extra);

    void onError(int what, int extra);
}
