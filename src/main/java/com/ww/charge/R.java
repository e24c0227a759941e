package com.ww.charge;

public final class R
{
    public static final class color
    {
        public static final int wap_activity_bottom_background = 0x7f040001;
        public static final int wap_title_background = 0x7f040000;
    }
    public static final class dimen
    {
        public static final int wap_title_text_size = 0x7f060000;
        public static final int wap_exit_iv_margin_left = 0x7f060001;
        public static final int act_btn_width = 0x7f060002;
        public static final int act_btn_height = 0x7f060003;
        public static final int act_btn_layout_height = 0x7f060004;
    }
    public static final class drawable
    {
        public static final int btn_act_wap_exit = 0x7f020001;
        public static final int btn_act_wap_refresh = 0x7f020003;
        public static final int btn_wap_exit = 0x7f020004;
        public static final int ic_launcher = 0x7f020005;
        public static final int btn_act_wap_back = 0x7f020000;
        public static final int btn_act_wap_go = 0x7f020002;
    }
    public static final class id
    {
        public static final int iv_act_back = 0x7f080003;
        public static final int iv_act_go = 0x7f080004;
        public static final int iv_act_refresh = 0x7f080002;
        public static final int iv_act_exit = 0x7f080001;
        public static final int iv_exit = 0x7f080009;
        public static final int wwwap_iv_exit = 0x7f080007;
        public static final int act_webview = 0x7f080000;
        public static final int wwwap_view = 0x7f080008;
        public static final int tv_title_name = 0x7f08000a;
        public static final int rl_title = 0x7f080006;
        public static final int wepview = 0x7f08000b;
        public static final int layout_web_ooxx = 0x7f080005;
    }
    public static final class layout
    {
        public static final int activity_wap = 0x7f030000;
        public static final int download_wap = 0x7f030001;
        public static final int live800_wap = 0x7f030002;
    }
    public static final class string
    {
        public static final int app_name = 0x7f050004;
        public static final int cmsdk = 0x7f050001;
        public static final int wap_online_service = 0x7f050005;
        public static final int is_other_login = 0x7f050002;
        public static final int sp = 0x7f050003;
        public static final int platform_for_other_sdk = 0x7f050000;
    }
    public static final class style
    {
        public static final int AppBaseTheme = 0x7f070000;

        public static final int AppTheme = 0x7f070001;
    }
}
