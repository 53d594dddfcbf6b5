package com.umeng.socialize.core;

public final class R {

    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int progress_bar_parent = 2131298196;
        public static final int root = 2131298424;

        /**
         * Socialize bar attention text
         */
        public static final int socialize_text_view = 2131298570;

        /**
         * Socialize bar attention icon
         */
        public static final int socialize_image_view = 2131298569;

        /**
         * h5
         */
        public static final int webView = 2131299653;

        /**
         * umeng
         */
        public static final int umeng_share_btn = 2131299511;
        public static final int umeng_share_icon = 2131299512;
        public static final int umeng_socialize_share_edittext = 2131299516;
        public static final int umeng_socialize_share_word_num = 2131299518;
        public static final int umeng_socialize_share_bottom_area = 2131299515;
        public static final int umeng_socialize_follow = 2131299513;
        public static final int umeng_socialize_follow_check = 2131299514;
        public static final int umeng_socialize_share_titlebar = 2131299517;
        public static final int umeng_socialize_titlebar = 2131299519;
        public static final int umeng_web_title = 2131299521;
        public static final int umeng_image_edge = 2131299510;
        public static final int umeng_title = 2131299520;
        public static final int umeng_del = 2131299509;
        public static final int umeng_back = 2131299508;

    }

    public static final class layout {
        private layout() {
        }

        /**
         * Share
         */
        public static final int umeng_socialize_share = 2131493961;

        /**
         * OAuth custom dialog
         */
        public static final int umeng_socialize_oauth_dialog = 2131493960;
        /**
         * Social custom menu item view
         */
        public static final int socialize_share_menu_item = 2131493914;
    }

    public static final class string {
        private string() {
        }

        public static final int umeng_socialize_sharetodouban = 2131953368;
        public static final int umeng_socialize_sharetolinkin = 2131953369;
        public static final int umeng_socialize_sharetorenren = 2131953370;
        public static final int umeng_socialize_sharetosina = 2131953371;
        public static final int umeng_socialize_sharetotencent = 2131953372;
        public static final int umeng_socialize_sharetotwitter = 2131953373;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int umeng_socialize_menu_default = 2131231975;
        public static final int umeng_socialize_more = 2131231976;
        public static final int umeng_socialize_delete = 2131231972;
        public static final int umeng_socialize_copy = 2131231970;
        public static final int umeng_socialize_btn_bg = 2131231969;
        public static final int umeng_socialize_back_icon = 2131231968;
        public static final int umeng_socialize_share_video = 2131231980;
        public static final int umeng_socialize_share_music = 2131231979;
        public static final int umeng_socialize_share_web = 2131231981;
        public static final int umeng_socialize_edit_bg = 2131231973;
        public static final int umeng_socialize_copyurl = 2131231971;
    }

    public static final class style {
        private style() {
        }

        public static final int umeng_socialize_popup_dialog = 2132018422;
        public static final int Theme_UMDefault = 2132017874;
    }
}
