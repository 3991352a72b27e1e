package com.talnenix.coresdk;

public final class R {

    public static final class drawable {

        public static final int anythink_core_icon_close = 2130837606;
        public static final int anythink_core_loading = 2130837607;
        public static final int anythink_myoffer_bg_bottom_banner = 2130837608;
        public static final int anythink_myoffer_bg_btn_cta = 2130837609;
        public static final int anythink_myoffer_btn_close = 2130837610;
        public static final int anythink_myoffer_btn_close_pressed = 2130837611;
        public static final int anythink_myoffer_loading = 2130837612;
        public static final int anythink_myoffer_video_close = 2130837613;
        public static final int anythink_myoffer_video_mute = 2130837614;
        public static final int anythink_myoffer_video_no_mute = 2130837615;
        public static final int anythink_plugin_banner_ad_bg = 2130837616;
        public static final int anythink_plugin_banner_cta_bg = 2130837617;
        public static final int anythink_plugin_banner_icon_close = 2130837618;
        public static final int anythink_plugin_splash_ad_bg = 2130837619;
        public static final int anythink_plugin_splash_ad_logo = 2130837620;
        public static final int anythink_plugin_splash_btn = 2130837621;
        public static final int anythink_plugin_splash_btn_bg = 2130837622;
        public static final int anythink_plugin_splash_default_bg = 2130837623;
        public static final int anythink_plugin_splash_skip_bg = 2130837624;
        public static final int anythink_plugin_splash_star = 2130837625;
        public static final int anythink_plugin_splash_star_gray = 2130837626;
        public static final int gohome_splash_land = 2130837633;
        public static final int gohome_splash_port = 2130837634;
        public static final int talnenix_splash_cn_land = 2130837635;
        public static final int talnenix_splash_cn_port = 2130837636;
        public static final int talnenix_splash_inter_land = 2130837637;
        public static final int talnenix_splash_inter_port = 2130837638;

    }


    public static final class id {

        public static final int anythink_myoffer_banner_view_id = 2131427466;
        public static final int anythink_myoffer_bg_blur_id = 2131427467;
        public static final int anythink_myoffer_btn_close_id = 2131427468;
        public static final int anythink_myoffer_btn_mute_id = 2131427469;
        public static final int anythink_myoffer_count_down_view_id = 2131427470;
        public static final int anythink_myoffer_end_card_id = 2131427471;
        public static final int anythink_myoffer_loading_id = 2131427472;
        public static final int anythink_myoffer_main_image_id = 2131427473;
        public static final int anythink_myoffer_player_view_id = 2131427474;
        public static final int fl_splash = 2131427475;
        public static final int iv_splash = 2131427476;
        public static final int anythink_myoffer_rl_root = 2131427477;
        public static final int anythink_myoffer_btn_banner_cta = 2131427478;
        public static final int anythink_myoffer_iv_banner_icon = 2131427479;
        public static final int anythink_myoffer_tv_banner_title = 2131427480;
        public static final int anythink_myoffer_tv_banner_desc = 2131427481;
        public static final int anythink_myoffer_iv_logo = 2131427482;
        public static final int anythink_plugin_320_banner_icon = 2131427483;
        public static final int anythink_plugin_320_banner_cta = 2131427484;
        public static final int anythink_plugin_320_banner_title = 2131427485;
        public static final int anythink_plugin_320_banner_desc = 2131427486;
        public static final int anythink_plugin_320_banner_adchoice_icon = 2131427487;
        public static final int anythink_plugin_320_banner_adfrom_view = 2131427488;
        public static final int anythink_plugin_640_image_area = 2131427489;
        public static final int anythink_plugin_640_banner_cta = 2131427490;
        public static final int anythink_plugin_640_banner_title = 2131427491;
        public static final int anythink_plugin_640_banner_desc = 2131427492;
        public static final int anythink_plugin_640_banner_from = 2131427493;
        public static final int anythink_plugin_640_banner_adchoice_icon = 2131427494;
        public static final int anythink_plugin_640_banner_adfrom_view = 2131427495;
        public static final int anythink_plugin_auto_banner_icon = 2131427496;
        public static final int anythink_plugin_auto_banner_cta = 2131427497;
        public static final int anythink_plugin_auto_banner_title = 2131427498;
        public static final int anythink_plugin_auto_banner_desc = 2131427499;
        public static final int anythink_plugin_auto_banner_adchoice_icon = 2131427500;
        public static final int anythink_plugin_auto_banner_adfrom_view = 2131427501;
        public static final int anythink_plugin_splash_bg = 2131427502;
        public static final int anythink_plugin_splash_ad_title = 2131427503;
        public static final int anythink_plugin_rating_view = 2131427504;
        public static final int anythink_plugin_splash_ad_install_btn = 2131427505;
        public static final int anythink_plugin_splash_desc = 2131427506;
        public static final int anythink_plugin_splash_ad_content_image_area = 2131427507;
        public static final int anythink_plugin_splash_ad_express_area = 2131427508;
        public static final int anythink_plugin_splash_self_ad_logo = 2131427509;
        public static final int anythink_plugin_splash_ad_from = 2131427510;
        public static final int anythink_plugin_splash_ad_logo = 2131427511;
        public static final int anythink_plugin_splash_right_area = 2131427512;
        public static final int anythink_plugin_splash_native = 2131427513;
        public static final int anythink_plugin_splash_skip = 2131427514;
        public static final int anythink_policy_loading_view = 2131427515;
        public static final int anythink_policy_content_view = 2131427516;
        public static final int anythink_tips = 2131427517;
        public static final int anythink_policy_reject_view = 2131427518;
        public static final int anythink_policy_agree_view = 2131427519;
        public static final int anythink_policy_webview_area = 2131427520;
        public static final int anythink_gdpr_btn_area = 2131427521;
        public static final int anythink_tips_area = 2131427522;

    }


    public static final class layout {

        public static final int activity_splash = 2130968623;
        public static final int anythink_myoffer_activity_ad = 2130968624;
        public static final int anythink_myoffer_bottom_banner = 2130968625;
        public static final int anythink_plugin_banner_320x50 = 2130968626;
        public static final int anythink_plugin_banner_640x150 = 2130968627;
        public static final int anythink_plugin_banner_auto = 2130968628;
        public static final int anythink_plugin_splash_ad_layout = 2130968629;
        public static final int anythink_plugin_splash_view_layout = 2130968630;
        public static final int anythink_privace_policy_layout = 2130968631;

    }


    public static final class string {

        public static final int app_name = 2131099677;
        public static final int anythink_plugin_splash_skip_text = 2131099691;

    }


    public static final class xml {

        public static final int bd_file_paths = 2131558400;
        public static final int file_paths_jp = 2131558401;
        public static final int gdt_file_path = 2131558402;

    }


}
