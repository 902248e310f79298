package com.obbevik.huelight;

public final class R {

    public static final class attr {
        public static final int circleCrop = 2130771971;
        public static final int imageAspectRatio = 2130771970;
        public static final int imageAspectRatioAdjust = 2130771969;
        public static final int supportsAlpha = 2130771968;
    }

    public static final class color {
        public static final int blue = 2131165184;
        public static final int common_action_bar_splitter = 2131165185;
        public static final int common_signin_btn_dark_text_default = 2131165186;
        public static final int common_signin_btn_dark_text_disabled = 2131165187;
        public static final int common_signin_btn_dark_text_focused = 2131165188;
        public static final int common_signin_btn_dark_text_pressed = 2131165189;
        public static final int common_signin_btn_default_background = 2131165190;
        public static final int common_signin_btn_light_text_default = 2131165191;
        public static final int common_signin_btn_light_text_disabled = 2131165192;
        public static final int common_signin_btn_light_text_focused = 2131165193;
        public static final int common_signin_btn_light_text_pressed = 2131165194;
        public static final int common_signin_btn_text_dark = 2131165195;
        public static final int common_signin_btn_text_light = 2131165196;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131034114;
        public static final int activity_vertical_margin = 2131034115;
        public static final int ambilwarna_hsvHeight = 2131034112;
        public static final int ambilwarna_hsvWidth = 2131034113;
        public static final int ambilwarna_hueWidth = 2131034116;
        public static final int ambilwarna_spacer = 2131034117;
    }

    public static final class drawable {
        public static final int addbutton = 2130837504;
        public static final int ambilwarna_alphacheckered = 2130837505;
        public static final int ambilwarna_alphacheckered_tiled = 2130837506;
        public static final int ambilwarna_arrow_down = 2130837507;
        public static final int ambilwarna_arrow_right = 2130837508;
        public static final int ambilwarna_cursor = 2130837509;
        public static final int ambilwarna_hue = 2130837510;
        public static final int ambilwarna_target = 2130837511;
        public static final int common_full_open_on_phone = 2130837512;
        public static final int common_ic_googleplayservices = 2130837513;
        public static final int dialogbg = 2130837514;
        public static final int frame = 2130837515;
        public static final int ic_launcher = 2130837516;
        public static final int image_clear = 2130837517;
        public static final int light = 2130837518;
        public static final int press_smartbridge = 2130837519;
        public static final int pushlink_image = 2130837520;
        public static final int schedule = 2130837521;
    }

    public static final class id {
        public static final int LinearLayout1 = 2131361838;
        public static final int action_settings = 2131361852;
        public static final int actionspinner = 2131361809;
        public static final int actionspinner_layout = 2131361808;
        public static final int addButton = 2131361826;
        public static final int adjust_height = 2131361792;
        public static final int adjust_width = 2131361793;
        public static final int ambilwarna_alphaCheckered = 2131361815;
        public static final int ambilwarna_alphaCursor = 2131361818;
        public static final int ambilwarna_cursor = 2131361817;
        public static final int ambilwarna_dialogView = 2131361811;
        public static final int ambilwarna_newColor = 2131361822;
        public static final int ambilwarna_oldColor = 2131361821;
        public static final int ambilwarna_overlay = 2131361816;
        public static final int ambilwarna_pref_widget_box = 2131361823;
        public static final int ambilwarna_state = 2131361820;
        public static final int ambilwarna_target = 2131361819;
        public static final int ambilwarna_viewContainer = 2131361812;
        public static final int ambilwarna_viewHue = 2131361814;
        public static final int ambilwarna_viewSatBri = 2131361813;
        public static final int bridge_ip = 2131361849;
        public static final int bridge_list = 2131361825;
        public static final int bridge_mac = 2131361848;
        public static final int button = 2131361844;
        public static final int buttonRand = 2131361796;
        public static final int button_off = 2131361798;
        public static final int button_on = 2131361797;
        public static final int button_sensor = 2131361799;
        public static final int colorImageView = 2131361833;
        public static final int container = 2131361800;
        public static final int countdownPB = 2131361841;
        public static final int date = 2131361846;
        public static final int date_time_layout = 2131361803;
        public static final int delButton = 2131361843;
        public static final int descriptionTextview = 2131361839;
        public static final int editButton = 2131361834;
        public static final int empty_list_view = 2131361835;
        public static final int find_new_bridge = 2131361851;
        public static final int frame = 2131361836;
        public static final int goback = 2131361801;
        public static final int hueName = 2131361831;
        public static final int imageView1 = 2131361840;
        public static final int lightSelect = 2131361832;
        public static final int lightaction = 2131361847;
        public static final int linear1 = 2131361824;
        public static final int linearLayout = 2131361845;
        public static final int listView = 2131361827;
        public static final int listview = 2131361830;
        public static final int none = 2131361794;
        public static final int pickdate = 2131361804;
        public static final int picktime = 2131361805;
        public static final int refresh = 2131361850;
        public static final int saveButton = 2131361802;
        public static final int scheduleButton = 2131361828;
        public static final int scheduleName = 2131361842;
        public static final int selectcolor = 2131361810;
        public static final int spinner = 2131361807;
        public static final int spinner_layout = 2131361806;
        public static final int testSchedule = 2131361829;
        public static final int textView1 = 2131361795;
        public static final int toggleButton = 2131361837;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131230720;
    }

    public static final class layout {
        public static final int activity_create_groups = 2130903040;
        public static final int activity_main = 2130903041;
        public static final int activity_main2 = 2130903042;
        public static final int add_schedule = 2130903043;
        public static final int ambilwarna_dialog = 2130903044;
        public static final int ambilwarna_pref_widget = 2130903045;
        public static final int bridgelistlinear = 2130903046;
        public static final int fragment_groups = 2130903047;
        public static final int fragment_lights = 2130903048;
        public static final int fragment_schedules = 2130903049;
        public static final int group_light = 2130903050;
        public static final int group_list = 2130903051;
        public static final int group_list_light = 2130903052;
        public static final int home = 2130903053;
        public static final int light_list = 2130903054;
        public static final int pushlink = 2130903055;
        public static final int schedule_list = 2130903056;
        public static final int selectbridge_item = 2130903057;
    }

    public static final class menu {
        public static final int bridgelist = 2131296256;
        public static final int home = 2131296257;
        public static final int menu_main2 = 2131296258;
    }

    public static final class string {
        public static final int action_settings = 2130968606;
        public static final int app_name = 2130968607;
        public static final int auth_google_play_services_client_facebook_display_name = 2130968608;
        public static final int auth_google_play_services_client_google_display_name = 2130968609;
        public static final int bridge_address = 2130968646;
        public static final int bridge_username = 2130968647;
        public static final int btn_cancel = 2130968610;
        public static final int btn_find_bridge = 2130968611;
        public static final int btn_more = 2130968612;
        public static final int btn_ok = 2130968613;
        public static final int btn_random = 2130968614;
        public static final int btn_reconnect = 2130968615;
        public static final int btn_refresh = 2130968616;
        public static final int btn_retry = 2130968617;
        public static final int common_android_wear_notification_needs_update_text = 2130968576;
        public static final int common_android_wear_update_text = 2130968577;
        public static final int common_android_wear_update_title = 2130968578;
        public static final int common_google_play_services_api_unavailable_text = 2130968579;
        public static final int common_google_play_services_enable_button = 2130968580;
        public static final int common_google_play_services_enable_text = 2130968581;
        public static final int common_google_play_services_enable_title = 2130968582;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2130968583;
        public static final int common_google_play_services_install_button = 2130968584;
        public static final int common_google_play_services_install_text_phone = 2130968585;
        public static final int common_google_play_services_install_text_tablet = 2130968586;
        public static final int common_google_play_services_install_title = 2130968587;
        public static final int common_google_play_services_invalid_account_text = 2130968588;
        public static final int common_google_play_services_invalid_account_title = 2130968589;
        public static final int common_google_play_services_needs_enabling_title = 2130968590;
        public static final int common_google_play_services_network_error_text = 2130968591;
        public static final int common_google_play_services_network_error_title = 2130968592;
        public static final int common_google_play_services_notification_needs_update_title = 2130968593;
        public static final int common_google_play_services_notification_ticker = 2130968594;
        public static final int common_google_play_services_sign_in_failed_text = 2130968595;
        public static final int common_google_play_services_sign_in_failed_title = 2130968596;
        public static final int common_google_play_services_unknown_issue = 2130968597;
        public static final int common_google_play_services_unsupported_text = 2130968598;
        public static final int common_google_play_services_unsupported_title = 2130968599;
        public static final int common_google_play_services_update_button = 2130968600;
        public static final int common_google_play_services_update_text = 2130968601;
        public static final int common_google_play_services_update_title = 2130968602;
        public static final int common_google_play_services_updating_text = 2130968603;
        public static final int common_google_play_services_updating_title = 2130968604;
        public static final int common_open_on_phone = 2130968605;
        public static final int connecting = 2130968618;
        public static final int could_not_find_bridge = 2130968619;
        public static final int enter_light_name = 2130968620;
        public static final int error_dialog_setschedule = 2130968621;
        public static final int error_dialog_setschedule_later = 2130968622;
        public static final int group_select_light_title = 2130968623;
        public static final int menu_find_bridge = 2130968624;
        public static final int menu_refresh = 2130968625;
        public static final int no_bridge = 2130968626;
        public static final int pick_date = 2130968627;
        public static final int pick_time = 2130968628;
        public static final int press_pushlink_button = 2130968629;
        public static final int search_progress = 2130968630;
        public static final int searching_for_bridges = 2130968631;
        public static final int section_format = 2130968632;
        public static final int select_action = 2130968633;
        public static final int select_color = 2130968634;
        public static final int select_light = 2130968635;
        public static final int set_schedule = 2130968636;
        public static final int title_activity_main2 = 2130968637;
        public static final int title_error = 2130968638;
        public static final int txt_click_random_button = 2130968639;
        public static final int txt_could_not_connect = 2130968640;
        public static final int txt_last_heartbeat = 2130968641;
        public static final int txt_pushlink = 2130968642;
        public static final int txt_sdk_version = 2130968643;
        public static final int txt_select_smartbridge = 2130968644;
        public static final int txt_selectbridges = 2130968645;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131099648;
        public static final int AppTheme = 2131099649;
    }

    public static final class styleable {
        public static final int[] AmbilWarnaPreference = {2130771968};
        public static final int[] LoadingImageView = {2130771969, 2130771970, 2130771971};
        public static final int AmbilWarnaPreference_supportsAlpha = 0;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_circleCrop = 2;
    }
}
