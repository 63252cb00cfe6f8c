package com.quavalin.cs;

public final class R {
    private R() {}

    public static final class anim {
        public static final int csgame_anim_translate_leftin = 2130771968;
        public static final int csgame_anim_translate_leftout = 2130771969;

        private anim() {}
    }

    public static final class color {
        public static final int colorAccent = 2130837504;
        public static final int colorPrimary = 2130837505;
        public static final int colorPrimaryDark = 2130837506;
        public static final int colorStroke = 2130837507;
        public static final int colorWhite = 2130837508;

        private color() {}
    }

    public static final class drawable {
        public static final int bg = 2130903040;
        public static final int bg_splash = 2130903041;
        public static final int csgame_update_bg = 2130903042;
        public static final int csgame_update_probar_bg = 2130903043;
        public static final int csgame_update_probar_front = 2130903044;
        public static final int csgame_update_start = 2130903045;
        public static final int csgame_update_stop = 2130903046;
        public static final int icon = 2130903047;
        public static final int pgame_privacy_border = 2130903048;
        public static final int pgame_privacy_btn = 2130903049;
        public static final int white_back = 2130903050;

        private drawable() {}
    }

    public static final class id {
        public static final int bg_splash = 2130968576;
        public static final int bt_update = 2130968577;
        public static final int cs_close = 2130968578;
        public static final int fm_update_probar = 2130968579;
        public static final int gameContent = 2130968580;
        public static final int loadingBg = 2130968581;
        public static final int number_progress_bar_tip = 2130968582;
        public static final int pay_title = 2130968583;
        public static final int pri_agree = 2130968584;
        public static final int pri_disagree = 2130968585;
        public static final int pri_message = 2130968586;
        public static final int pri_title = 2130968587;
        public static final int progressBar = 2130968588;
        public static final int progressText = 2130968589;
        public static final int tv_title = 2130968590;
        public static final int tv_update_hint = 2130968591;
        public static final int tv_update_probar = 2130968592;
        public static final int tv_update_size = 2130968593;
        public static final int tv_update_start = 2130968594;
        public static final int webview = 2130968595;
        public static final int wv_left_layout = 2130968596;

        private id() {}
    }

    public static final class layout {
        public static final int activity_splash = 2131034112;
        public static final int activity_update = 2131034113;
        public static final int cs_layout = 2131034114;
        public static final int csgame_popup_dialog = 2131034115;
        public static final int csgame_update_dialog = 2131034116;
        public static final int privacy_show = 2131034117;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131099648;
        public static final int com_game_channel = 2131099649;
        public static final int com_game_name = 2131099650;
        public static final int com_game_pvc = 2131099651;
        public static final int com_game_token = 2131099652;
        public static final int com_game_version = 2131099653;
        public static final int com_pakage_num = 2131099654;
        public static final int domain_host = 2131099655;
        public static final int loadingbg = 2131099656;
        public static final int pgame_sdk_error_default = 2131099657;
        public static final int qy_game_id = 2131099658;

        private string() {}
    }

    public static final class style {
        public static final int PopupDialogAnim = 2131165184;
        public static final int PopupDialogStyle = 2131165185;
        public static final int privacy_style = 2131165186;
        public static final int updata_dialog = 2131165187;

        private style() {}
    }
}
