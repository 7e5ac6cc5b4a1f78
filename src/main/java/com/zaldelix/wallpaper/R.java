package com.zaldelix.wallpaper;

public final class R {
    public final static class anim {
        public final static int relativelayout_float_in = 2130772031;
        public final static int relativelayout_float_out = 2130772032;
    }

    public final static class color {
        public final static int black = 2131099682;
        public final static int c_1daaff = 2131099692;
        public final static int c_fe9f76 = 2131099695;
        public final static int purple_200 = 2131099890;
        public final static int purple_500 = 2131099891;
        public final static int purple_700 = 2131099892;
        public final static int teal_200 = 2131099907;
        public final static int teal_700 = 2131099908;
        public final static int white = 2131099923;
    }

    public final static class drawable {
        public final static int back = 2131230820;
        public final static int bg_00000000_33000000 = 2131230826;
        public final static int bg_00000000_b3000000 = 2131230827;
        public final static int bg_00000000_ff000000 = 2131230828;
        public final static int bg_66000000_100 = 2131230829;
        public final static int bg_80000000_40 = 2131230830;
        public final static int bg_cancel_right = 2131230831;
        public final static int bg_cancel_right_agree = 2131230832;
        public final static int bg_cancel_right_disagree = 2131230833;
        public final static int bg_ffadadad_100 = 2131230834;
        public final static int bg_fff0f0f0_40 = 2131230835;
        public final static int bg_fff4f4f4_8 = 2131230836;
        public final static int bg_fff_16 = 2131230837;
        public final static int bg_fffe9f76_100 = 2131230838;
        public final static int bg_fffe9f76_40 = 2131230839;
        public final static int border_fe9f76_40_1_5 = 2131230840;
        public final static int close = 2131230850;
        public final static int dialog_permission_button_agree_bg = 2131230859;
        public final static int dialog_permission_button_refuse_bg = 2131230860;
        public final static int expand_more = 2131230863;
        public final static int ic_launcher_background = 2131230893;
        public final static int ios_arrow_right = 2131230900;
        public final static int nature_arrow_right = 2131231130;
        public final static int oval_camera = 2131231144;
        public final static int oval_fffe9f76 = 2131231145;
        public final static int photo_unselect = 2131231148;
        public final static int r16_fff9f9f9 = 2131231149;
        public final static int r16_ffffff_bg = 2131231150;
        public final static int splash_progress = 2131231165;
    }

    public final static class id {
        public final static int appName = 2131296353;
        public final static int backward = 2131296379;
        public final static int bg = 2131296389;
        public final static int blurView = 2131296391;
        public final static int blurView2 = 2131296392;
        public final static int button = 2131296401;
        public final static int cl_camera_container = 2131296426;
        public final static int et = 2131296503;
        public final static int head = 2131296547;
        public final static int hint = 2131296553;
        public final static int icon = 2131296560;
        public final static int image = 2131296566;
        public final static int img = 2131296567;
        public final static int img_left = 2131296574;
        public final static int img_vip = 2131296583;
        public final static int ivCameraBtn = 2131296601;
        public final static int ivPhoto = 2131296602;
        public final static int ivReversalBtn = 2131296603;
        public final static int line = 2131297195;
        public final static int ll = 2131297202;
        public final static int ll_all_images = 2131297203;
        public final static int ll_line = 2131297205;
        public final static int ll_user = 2131297209;
        public final static int previewView = 2131297329;
        public final static int rv = 2131297360;
        public final static int svga = 2131297443;
        public final static int tab = 2131297444;
        public final static int time = 2131297482;
        public final static int title = 2131297483;
        public final static int title1 = 2131297484;
        public final static int tv = 2131297517;
        public final static int tv_agree = 2131297519;
        public final static int tv_cancel = 2131297525;
        public final static int tv_content = 2131297528;
        public final static int tv_create = 2131297530;
        public final static int tv_name = 2131297540;
        public final static int tv_refuse = 2131297553;
        public final static int tv_set = 2131297555;
        public final static int tv_setWallPaper = 2131297556;
        public final static int tv_tips = 2131297566;
        public final static int tv_title = 2131297567;
        public final static int tv_vip = 2131297572;
        public final static int type = 2131297576;
        public final static int versionCode = 2131297582;
        public final static int view_back = 2131297587;
        public final static int view_bg = 2131297588;
        public final static int vp = 2131297606;
        public final static int vv = 2131297607;
    }

    public final static class layout {
        public final static int activity_ai_create = 2131492892;
        public final static int activity_camera = 2131492893;
        public final static int activity_first = 2131492894;
        public final static int activity_image_create_result = 2131492895;
        public final static int activity_main = 2131492896;
        public final static int activity_my = 2131492897;
        public final static int activity_nature_about = 2131492898;
        public final static int activity_nature_push = 2131492899;
        public final static int activity_pay = 2131492900;
        public final static int activity_select_image_dir = 2131492901;
        public final static int activity_splash = 2131492902;
        public final static int activity_wallpaper_details = 2131492904;
        public final static int activity_wallpaper_preview = 2131492905;
        public final static int activity_wallpaper_type = 2131492906;
        public final static int activity_web = 2131492907;
        public final static int adapter_ai_create = 2131492908;
        public final static int adapter_image = 2131492909;
        public final static int adapter_image_create = 2131492910;
        public final static int adapter_image_dir = 2131492911;
        public final static int adapter_main = 2131492912;
        public final static int adapter_nature_my = 2131492913;
        public final static int adapter_table = 2131492914;
        public final static int adapter_wallpaper = 2131492915;
        public final static int dialog_authority = 2131492941;
        public final static int dialog_cancel_right = 2131492942;
        public final static int dialog_loading_nature = 2131492943;
        public final static int dialog_permission = 2131492945;
        public final static int dialog_select = 2131492946;
        public final static int dialog_update = 2131492947;
        public final static int fragment_ai_create = 2131492948;
        public final static int fragment_create = 2131492949;
        public final static int fragment_details = 2131492950;
        public final static int fragment_first = 2131492951;
        public final static int fragment_guide = 2131492952;
        public final static int fragment_image_create = 2131492953;
        public final static int fragment_my = 2131492955;
        public final static int fragment_wallpaper_type = 2131492956;
        public final static int fragmet_wallpaper_list = 2131492957;
        public final static int guide_set_wallpaper = 2131492958;
        public final static int toast_view = 2131493211;
    }

    public final static class mipmap {
        public final static int ad_free = 2131558400;
        public final static int back_black = 2131558403;
        public final static int bg_home = 2131558404;
        public final static int black = 2131558406;
        public final static int button_vip = 2131558407;
        public final static int cancel_vip = 2131558409;
        public final static int check = 2131558412;
        public final static int check002 = 2131558413;
        public final static int first_image = 2131558423;
        public final static int get_vip = 2131558425;
        public final static int head_vip = 2131558431;
        public final static int ic_camera_reversal = 2131558434;
        public final static int ic_launcher = 2131558435;
        public final static int ic_photo = 2131558436;
        public final static int icon_avatar = 2131558437;
        public final static int icon_collect = 2131558438;
        public final static int icon_collect_select = 2131558439;
        public final static int icon_lock = 2131558440;
        public final static int icon_lock_bg = 2131558441;
        public final static int icon_my = 2131558442;
        public final static int icon_normal = 2131558443;
        public final static int icon_preview = 2131558444;
        public final static int img_001 = 2131558445;
        public final static int img_002 = 2131558446;
        public final static int img_003 = 2131558447;
        public final static int img_004 = 2131558448;
        public final static int img_005 = 2131558449;
        public final static int img_006 = 2131558450;
        public final static int img_007 = 2131558451;
        public final static int img_008 = 2131558452;
        public final static int img_009 = 2131558453;
        public final static int img_010 = 2131558454;
        public final static int img_011 = 2131558455;
        public final static int img_012 = 2131558456;
        public final static int img_013 = 2131558457;
        public final static int img_014 = 2131558458;
        public final static int img_015 = 2131558459;
        public final static int img_016 = 2131558460;
        public final static int img_hand = 2131558461;
        public final static int logo_my_aboutus = 2131558463;
        public final static int my_aboutus = 2131558466;
        public final static int my_kefu = 2131558467;
        public final static int my_push = 2131558468;
        public final static int my_tuikuan = 2131558469;
        public final static int my_xieyi = 2131558470;
        public final static int my_yinsi = 2131558471;
        public final static int nature_close = 2131558472;
        public final static int nature_open = 2131558473;
        public final static int select = 2131558481;
        public final static int splash_guide_set = 2131558484;
        public final static int splash_logo = 2131558485;
        public final static int user_head_normal = 2131558594;
    }

    public final static class string {
        public final static int app_name = 2131755036;
        public final static int camera_storage = 2131755041;
        public final static int permission_storage = 2131755181;
        public final static int permission_wallpaper = 2131755182;
        public final static int toast_camera = 2131755250;
        public final static int toast_storage = 2131755251;
        public final static int toast_wallpaper = 2131755252;
    }

    public final static class style {
        public final static int AppSplash = 2131820553;
        public final static int NotTitleTheme = 2131820805;
        public final static int Theme_Wallpaper = 2131821037;
        public final static int Transparent = 2131821088;
    }

    public final static class xml {
        public final static int backup_rules = 2131951616;
        public final static int data_extraction_rules = 2131951624;
        public final static int file_path = 2131951625;
        public final static int livewallpaper = 2131951628;
    }
}
