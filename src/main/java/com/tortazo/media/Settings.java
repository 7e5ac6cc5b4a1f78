package com.tortazo.media;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Player settings, kept in the default shared preferences.
 */
public class Settings {
    private static final String KEY_AUTO_PLAY = "pref_key_using_media_codec_auto_play";

    private final SharedPreferences preferences;

    public Settings(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public void setAutoPlay(boolean autoPlay) {
        preferences.edit().putBoolean(KEY_AUTO_PLAY, autoPlay).apply();
    }

    /**
     * Whether VideoView starts playing once prepared, without waiting for play.
     */
    public boolean getAutoPlay() {
        return preferences.getBoolean(KEY_AUTO_PLAY, false);
    }
}
