package com.tortazo.media;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int pref_entries_pixel_format = 2130903041;
        public static final int pref_entries_player = 2130903042;
        public static final int pref_entry_summaries_pixel_format = 2130903043;
        public static final int pref_entry_summaries_player = 2130903044;
        public static final int pref_entry_values_pixel_format = 2130903045;
        public static final int pref_entry_values_player = 2130903046;

        private array() {
        }
    }

    public static final class attr {
        public static final int video_type = 2130969756;

        private attr() {
        }
    }

    public static final class id {
        public static final int android = 2131296348;
        public static final int google_exo = 2131296538;
        public static final int ijk = 2131296565;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755036;
        public static final int pref_key_using_android_player = 2131755192;
        public static final int pref_summary_enable_background_play = 2131755198;
        public static final int pref_summary_enable_detached_surface_texture = 2131755199;
        public static final int pref_summary_enable_no_view = 2131755200;
        public static final int pref_summary_enable_surface_view = 2131755201;
        public static final int pref_summary_enable_texture_view = 2131755202;
        public static final int pref_summary_media_codec_handle_resolution_change = 2131755203;
        public static final int pref_summary_using_android_player = 2131755204;
        public static final int pref_summary_using_media_codec = 2131755205;
        public static final int pref_summary_using_media_codec_auto_rotate = 2131755206;
        public static final int pref_summary_using_mediadatasource = 2131755207;
        public static final int pref_summary_using_opensl_es = 2131755208;
        public static final int pref_title_enable_background_play = 2131755209;
        public static final int pref_title_enable_detached_surface_texture = 2131755210;
        public static final int pref_title_enable_no_view = 2131755211;
        public static final int pref_title_enable_surface_view = 2131755212;
        public static final int pref_title_enable_texture_view = 2131755213;
        public static final int pref_title_general = 2131755214;
        public static final int pref_title_ijkplayer_audio = 2131755215;
        public static final int pref_title_ijkplayer_video = 2131755216;
        public static final int pref_title_media_codec_handle_resolution_change = 2131755217;
        public static final int pref_title_misc = 2131755218;
        public static final int pref_title_pixel_format = 2131755219;
        public static final int pref_title_player = 2131755220;
        public static final int pref_title_render_view = 2131755221;
        public static final int pref_title_using_android_player = 2131755222;
        public static final int pref_title_using_media_codec = 2131755223;
        public static final int pref_title_using_media_codec_auto_rotate = 2131755224;
        public static final int pref_title_using_mediadatasource = 2131755225;
        public static final int pref_title_using_opensl_es = 2131755226;
        public static final int pref_key_enable_background_play = 2131755183;
        public static final int pref_key_enable_detached_surface_texture = 2131755184;
        public static final int pref_key_enable_no_view = 2131755185;
        public static final int pref_key_enable_surface_view = 2131755186;
        public static final int pref_key_enable_texture_view = 2131755187;
        public static final int pref_key_last_directory = 2131755188;
        public static final int pref_key_media_codec_handle_resolution_change = 2131755189;
        public static final int pref_key_pixel_format = 2131755190;
        public static final int pref_key_player = 2131755191;
        public static final int pref_key_using_media_codec = 2131755193;
        public static final int pref_key_using_media_codec_auto_play = 2131755194;
        public static final int pref_key_using_media_codec_auto_rotate = 2131755195;
        public static final int pref_key_using_mediadatasource = 2131755196;
        public static final int pref_key_using_opensl_es = 2131755197;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] VideoView = {2130969756};
        public static final int VideoView_video_type = 0;

        private styleable() {
        }
    }
}
