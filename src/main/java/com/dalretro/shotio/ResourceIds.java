/*
 * Maps resource names to fixed int identifiers, one static nested class per kind of resource, so
 * other code can name a resource as ResourceIds.StringResources.app_name instead of writing the
 * raw number. There are no methods and no mutable state: each member is a public static final int
 * set from a literal, and none of the nested classes needs an instance. Inside each group the
 * values are consecutive in name order. The groups use separate, evenly spaced blocks of numbers,
 * so no number is shared by two names anywhere in the file. Groups are listed from the highest
 * block, XmlResources, down to the lowest, AnimResources.
 */
package com.dalretro.shotio;

/**
 * Declared final, so it cannot be subclassed, and it has no members of its own apart from the
 * nested holders. Each field below is a static final int set from a literal, so Java treats it as
 * a constant variable and copies its value into any class that reads it. Changing a number here
 * has no effect on callers that were compiled earlier until they are rebuilt. The same rule lets
 * these fields be used as case labels in a switch.
 */
public final class ResourceIds {

    /**
     * Two entries, at 2131427328 and one above it. Every value in this file is below
     * Integer.MAX_VALUE (2147483647), so all of them are positive ints and none wraps when stored
     * or compared.
     */
    public static final class XmlResources {

		/**
		 * Offset zero in its group: 2131427328 minus the group's first value, 2131427328, gives 0.
		 * It comes first because 'file_paths' sorts before 'gdt_file_path'.
		 */
		public static final int file_paths = 2131427328;
		public static final int gdt_file_path = 2131427329;
    }

    /**
     * Nineteen entries, from 2131361792 to 2131361810, since 2131361810 - 2131361792 + 1 = 19.
     * Names are sorted by character code, so the capitalised DialogFullscreen, EditTextStyle and
     * Theme_ names come before all the lowercase ones. For the same reason
     * tt_Widget_ProgressBar_Horizontal comes before tt_back_view, because 'W' has a lower code
     * than 'b'.
     */
    public static final class StyleResources {

		public static final int DialogFullscreen = 2131361792;
		public static final int EditTextStyle = 2131361793;
		/**
		 * Theme_Dialog_TTDownload is a prefix of the next name, so it takes the lower value,
		 * 2131361794, and the Old variant takes 2131361795. Nothing is worked out from position at
		 * run time, because each value is its own literal. Moving lines does not change any id,
		 * and a new entry needs a number that no other field in the file already uses.
		 */
		public static final int Theme_Dialog_TTDownload = 2131361794;
		public static final int Theme_Dialog_TTDownloadOld = 2131361795;
		public static final int appdownloader_style_detail_download_progress_bar = 2131361796;
		public static final int appdownloader_style_notification_text = 2131361797;
		public static final int appdownloader_style_notification_title = 2131361798;
		public static final int appdownloader_style_progress_bar = 2131361799;
		public static final int appdownloader_style_progress_bar_new = 2131361800;
		public static final int tt_Widget_ProgressBar_Horizontal = 2131361801;
		public static final int tt_back_view = 2131361802;
		public static final int tt_custom_dialog = 2131361803;
		public static final int tt_dislikeDialog = 2131361804;
		/**
		 * These three names show how a shared prefix is ordered. The bare tt_dislikeDialog comes
		 * first at 2131361804. Then 'A' (code 65) sorts before '_' (code 95), which gives
		 * tt_dislikeDialogAnimation 2131361805 and tt_dislikeDialog_new 2131361806.
		 */
		public static final int tt_dislikeDialogAnimation = 2131361805;
		public static final int tt_dislikeDialog_new = 2131361806;
		public static final int tt_ss_popup_toast_anim = 2131361807;
		public static final int tt_wg_insert_dialog = 2131361808;
		public static final int tt_widget_gifView = 2131361809;
		/**
		 * Last style, at offset 18 (2131361810 - 2131361792). It sorts after every tt_ name
		 * because '_' (95) is lower than 'd' (100) at the third character.
		 */
		public static final int ttdownloader_translucent_dialog = 2131361810;
    }

    /**
     * Ninety-seven entries, from 2131296256 to 2131296352. An entry's position is its value minus
     * 2131296256: app_name is 0 and tt_will_play is 96. These are only handles, and none of the
     * text is held here. An int carries no group with it, so passing a value from this class where
     * a layout or drawable id is expected still compiles.
     */
    public static final class StringResources {

		/**
		 * app_name comes before the appdownloader_ names because '_' (95) is lower than 'd' (100)
		 * at the fourth character. That puts it at the group's first value, 2131296256.
		 */
		public static final int app_name = 2131296256;
		public static final int appdownloader_button_cancel_download = 2131296257;
		public static final int appdownloader_button_queue_for_wifi = 2131296258;
		public static final int appdownloader_button_start_now = 2131296259;
		public static final int appdownloader_download_percent = 2131296260;
		public static final int appdownloader_download_remaining = 2131296261;
		public static final int appdownloader_download_unknown_title = 2131296262;
		/**
		 * duration_hours, duration_minutes and duration_seconds sit at offsets 7, 8 and 9 simply
		 * because they are next to each other in name order. Nothing here links them, so getting
		 * one id by adding to another relies on nothing this class guarantees.
		 */
		public static final int appdownloader_duration_hours = 2131296263;
		public static final int appdownloader_duration_minutes = 2131296264;
		public static final int appdownloader_duration_seconds = 2131296265;
		public static final int appdownloader_jump_unknown_source = 2131296266;
		public static final int appdownloader_label_cancel = 2131296267;
		public static final int appdownloader_label_ok = 2131296268;
		public static final int appdownloader_notification_download = 2131296269;
		public static final int appdownloader_notification_download_complete_open = 2131296270;
		public static final int appdownloader_notification_download_complete_with_install = 2131296271;
		public static final int appdownloader_notification_download_complete_without_install = 2131296272;
		public static final int appdownloader_notification_download_delete = 2131296273;
		public static final int appdownloader_notification_download_failed = 2131296274;
		public static final int appdownloader_notification_download_install = 2131296275;
		public static final int appdownloader_notification_download_open = 2131296276;
		public static final int appdownloader_notification_download_pause = 2131296277;
		public static final int appdownloader_notification_download_restart = 2131296278;
		public static final int appdownloader_notification_download_resume = 2131296279;
		public static final int appdownloader_notification_download_space_failed = 2131296280;
		public static final int appdownloader_notification_download_waiting_net = 2131296281;
		public static final int appdownloader_notification_download_waiting_wifi = 2131296282;
		public static final int appdownloader_notification_downloading = 2131296283;
		public static final int appdownloader_notification_install_finished_open = 2131296284;
		public static final int appdownloader_notification_need_wifi_for_size = 2131296285;
		public static final int appdownloader_notification_paused_in_background = 2131296286;
		public static final int appdownloader_notification_pausing = 2131296287;
		public static final int appdownloader_notification_prepare = 2131296288;
		public static final int appdownloader_notification_request_btn_no = 2131296289;
		public static final int appdownloader_notification_request_btn_yes = 2131296290;
		public static final int appdownloader_notification_request_message = 2131296291;
		public static final int appdownloader_notification_request_title = 2131296292;
		public static final int appdownloader_notification_waiting_download_complete_handler = 2131296293;
		public static final int appdownloader_tip = 2131296294;
		public static final int appdownloader_wifi_recommended_body = 2131296295;
		public static final int appdownloader_wifi_recommended_title = 2131296296;
		public static final int appdownloader_wifi_required_body = 2131296297;
		public static final int appdownloader_wifi_required_title = 2131296298;
		/**
		 * done, go, next, search and send fill 2131296299 through 2131296303 only because no other
		 * name falls between them alphabetically. A new name that sorts among them would need its
		 * own number; it would not be slotted into this run.
		 */
		public static final int done = 2131296299;
		public static final int go = 2131296300;
		public static final int next = 2131296301;
		public static final int search = 2131296302;
		public static final int send = 2131296303;
		/**
		 * Opens the tt_ run at offset 48, since 2131296304 - 2131296256 = 48. Within the tt_ names
		 * the digit '0' (48) sorts before every letter, which is why tt_00_00 comes ahead of
		 * tt_ad.
		 */
		public static final int tt_00_00 = 2131296304;
		public static final int tt_ad = 2131296305;
		public static final int tt_ad_logo_txt = 2131296306;
		public static final int tt_app_name = 2131296307;
		public static final int tt_app_privacy_dialog_title = 2131296308;
		public static final int tt_auto_play_cancel_text = 2131296309;
		public static final int tt_cancel = 2131296310;
		public static final int tt_comment_num = 2131296311;
		public static final int tt_comment_num_backup = 2131296312;
		public static final int tt_comment_score = 2131296313;
		public static final int tt_common_download_app_detail = 2131296314;
		public static final int tt_common_download_app_privacy = 2131296315;
		public static final int tt_common_download_cancel = 2131296316;
		public static final int tt_confirm_download = 2131296317;
		public static final int tt_confirm_download_have_app_name = 2131296318;
		public static final int tt_dislike_header_tv_back = 2131296319;
		public static final int tt_dislike_header_tv_title = 2131296320;
		public static final int tt_full_screen_skip_tx = 2131296321;
		public static final int tt_label_cancel = 2131296322;
		public static final int tt_label_ok = 2131296323;
		public static final int tt_no_network = 2131296324;
		public static final int tt_open_app_detail_developer = 2131296325;
		public static final int tt_open_app_detail_privacy = 2131296326;
		public static final int tt_open_app_detail_privacy_list = 2131296327;
		public static final int tt_open_app_name = 2131296328;
		public static final int tt_open_app_version = 2131296329;
		public static final int tt_open_landing_page_app_name = 2131296330;
		public static final int tt_permission_denied = 2131296331;
		public static final int tt_playable_btn_play = 2131296332;
		public static final int tt_request_permission_descript_external_storage = 2131296333;
		public static final int tt_request_permission_descript_location = 2131296334;
		public static final int tt_request_permission_descript_read_phone_state = 2131296335;
		public static final int tt_reward_feedback = 2131296336;
		public static final int tt_reward_screen_skip_tx = 2131296337;
		public static final int tt_splash_skip_tv_text = 2131296338;
		public static final int tt_tip = 2131296339;
		public static final int tt_unlike = 2131296340;
		/**
		 * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB are each a prefix of the
		 * next, so they take offsets 85, 86 and 87 in that order. They are three separate ids, not
		 * variants worked out from one base name.
		 */
		public static final int tt_video_bytesize = 2131296341;
		public static final int tt_video_bytesize_M = 2131296342;
		public static final int tt_video_bytesize_MB = 2131296343;
		public static final int tt_video_continue_play = 2131296344;
		public static final int tt_video_dial_phone = 2131296345;
		public static final int tt_video_dial_replay = 2131296346;
		public static final int tt_video_download_apk = 2131296347;
		public static final int tt_video_mobile_go_detail = 2131296348;
		public static final int tt_video_retry_des_txt = 2131296349;
		public static final int tt_video_without_wifi_tips = 2131296350;
		public static final int tt_web_title_default = 2131296351;
		/**
		 * Last string, exactly 96 above the group's first value. That confirms the group holds 97
		 * names with no gap in its numbering.
		 */
		public static final int tt_will_play = 2131296352;
    }

    /**
     * Holds one entry, at 2131230720. That is 65536 above LayoutResources' first value
     * (2131165184) and 65536 below StringResources' first value (2131296256).
     */
    public static final class MipmapResources {

		public static final int ic_launcher = 2131230720;
    }

    /**
     * Sixty-nine layout ids, from 2131165184 to 2131165252, since 2131165252 - 2131165184 + 1 =
     * 69. Several names differ only by a numeric or word suffix, and each suffix is a separate id.
     * Code that chooses among them must name the exact constant it wants.
     */
    public static final class LayoutResources {

		/**
		 * Offset zero. It is the only appdownloader_ layout, and 'a' sorts before the hz_ and tt_
		 * names that follow.
		 */
		public static final int appdownloader_notification_layout = 2131165184;
		/**
		 * hz_activity_splash and hz_activity_wallow take offsets 1 and 2. IdResources also has an
		 * entry named wallow, at 2131034331, which is a different number in a different group. The
		 * layout constant and the view constant cannot stand in for each other.
		 */
		public static final int hz_activity_splash = 2131165185;
		public static final int hz_activity_wallow = 2131165186;
		public static final int tt_activity_full_video = 2131165187;
		public static final int tt_activity_full_video_new_bar_3_style = 2131165188;
		public static final int tt_activity_full_video_newstyle = 2131165189;
		public static final int tt_activity_reward_and_full_video_bar = 2131165190;
		public static final int tt_activity_reward_and_full_video_new_bar = 2131165191;
		public static final int tt_activity_reward_video_newstyle = 2131165192;
		public static final int tt_activity_rewardvideo = 2131165193;
		public static final int tt_activity_rewardvideo_new_bar_3_style = 2131165194;
		public static final int tt_activity_ttlandingpage = 2131165195;
		public static final int tt_activity_ttlandingpage_playable = 2131165196;
		public static final int tt_activity_video_scroll_landingpage = 2131165197;
		public static final int tt_activity_videolandingpage = 2131165198;
		public static final int tt_app_detail_dialog = 2131165199;
		public static final int tt_app_detail_full_dialog = 2131165200;
		public static final int tt_app_detail_full_dialog_list_head = 2131165201;
		public static final int tt_app_detail_listview_item = 2131165202;
		public static final int tt_app_privacy_dialog = 2131165203;
		/**
		 * The bare tt_backup_ad comes before tt_backup_ad1 and tt_backup_ad2 because a shorter
		 * prefix sorts first. That gives 2131165204, 2131165205 and 2131165206.
		 */
		public static final int tt_backup_ad = 2131165204;
		public static final int tt_backup_ad1 = 2131165205;
		public static final int tt_backup_ad2 = 2131165206;
		public static final int tt_backup_banner_layout1 = 2131165207;
		public static final int tt_backup_banner_layout2 = 2131165208;
		public static final int tt_backup_banner_layout3 = 2131165209;
		public static final int tt_backup_draw = 2131165210;
		public static final int tt_backup_feed_horizontal = 2131165211;
		public static final int tt_backup_feed_img_group = 2131165212;
		public static final int tt_backup_feed_img_small = 2131165213;
		public static final int tt_backup_feed_vertical = 2131165214;
		public static final int tt_backup_feed_video = 2131165215;
		public static final int tt_backup_full_reward = 2131165216;
		public static final int tt_backup_insert_layout1 = 2131165217;
		public static final int tt_backup_insert_layout2 = 2131165218;
		public static final int tt_backup_insert_layout3 = 2131165219;
		public static final int tt_browser_download_layout = 2131165220;
		public static final int tt_browser_titlebar = 2131165221;
		public static final int tt_browser_titlebar_for_dark = 2131165222;
		public static final int tt_common_download_dialog = 2131165223;
		public static final int tt_custom_dailog_layout = 2131165224;
		public static final int tt_dialog_listview_item = 2131165225;
		public static final int tt_dislike_comment_layout = 2131165226;
		public static final int tt_dislike_dialog_layout = 2131165227;
		public static final int tt_dislike_dialog_layout1 = 2131165228;
		public static final int tt_dislike_dialog_layout2 = 2131165229;
		public static final int tt_dislike_flowlayout_tv = 2131165230;
		public static final int tt_insert_ad_layout = 2131165231;
		public static final int tt_install_dialog_layout = 2131165232;
		public static final int tt_native_video_ad_view = 2131165233;
		public static final int tt_native_video_img_cover_layout = 2131165234;
		public static final int tt_playable_loading_layout = 2131165235;
		public static final int tt_playable_view_layout = 2131165236;
		public static final int tt_splash_view = 2131165237;
		public static final int tt_top_full_1 = 2131165238;
		public static final int tt_top_reward_1 = 2131165239;
		public static final int tt_top_reward_dislike_2 = 2131165240;
		public static final int tt_video_ad_cover_layout = 2131165241;
		public static final int tt_video_detail_layout = 2131165242;
		public static final int tt_video_draw_btn_layout = 2131165243;
		public static final int tt_video_play_layout_for_live = 2131165244;
		public static final int tt_video_traffic_tip = 2131165245;
		public static final int tt_video_traffic_tips_layout = 2131165246;
		/**
		 * The ttdownloader_ layouts come after every tt_ name because '_' is lower than 'd'. They
		 * fill offsets 63 through 68, to the end of the group: 2131165247 - 2131165184 = 63 and
		 * 2131165252 - 2131165184 = 68.
		 */
		public static final int ttdownloader_dialog_apk_install_guide = 2131165247;
		public static final int ttdownloader_dialog_reserve_wifi = 2131165248;
		public static final int ttdownloader_layout_install_hijack_huawei = 2131165249;
		public static final int ttdownloader_layout_install_hijack_kllk = 2131165250;
		public static final int ttdownloader_layout_install_hijack_vivo = 2131165251;
		public static final int ttdownloader_layout_install_hijack_xiaomi = 2131165252;
    }

    /**
     * A one-entry group at 2131099648. The field holds an identifier and not the integer that the
     * identifier names, which is not in this file. Reading tt_video_progress_max here gives
     * 2131099648, so using it directly as a count or bound gives a wrong number.
     */
    public static final class IntegerResources {

		public static final int tt_video_progress_max = 2131099648;
    }

    /**
     * The largest group: 221 ids, from 2131034112 to 2131034332, since 2131034332 - 2131034112 + 1
     * = 221. It starts 65536 above DrawableResources and 65536 below IntegerResources. Names
     * repeat across groups, but no value here clashes with one from another group.
     */
    public static final class IdResources {

		/**
		 * adContainer keeps its camel case exactly as written. It sorts first because 'd' in 'ad'
		 * comes before 'p' in 'app_icon_iv'.
		 */
		public static final int adContainer = 2131034112;
		public static final int app_icon_iv = 2131034113;
		public static final int app_name_tv = 2131034114;
		public static final int app_store_tv = 2131034115;
		public static final int appdownloader_action = 2131034116;
		public static final int appdownloader_desc = 2131034117;
		public static final int appdownloader_download_progress = 2131034118;
		public static final int appdownloader_download_progress_new = 2131034119;
		public static final int appdownloader_download_size = 2131034120;
		public static final int appdownloader_download_status = 2131034121;
		public static final int appdownloader_download_success = 2131034122;
		public static final int appdownloader_download_success_size = 2131034123;
		public static final int appdownloader_download_success_status = 2131034124;
		public static final int appdownloader_download_text = 2131034125;
		public static final int appdownloader_icon = 2131034126;
		public static final int appdownloader_root = 2131034127;
		public static final int cancel_tv = 2131034128;
		public static final int confirm_tv = 2131034129;
		public static final int content_ll = 2131034130;
		public static final int install_app_tv = 2131034131;
		public static final int install_dialog_click_layout = 2131034132;
		public static final int install_dialog_description = 2131034133;
		public static final int install_hijack_view = 2131034134;
		public static final int install_huawei_btn2 = 2131034135;
		public static final int install_kllk_btn1 = 2131034136;
		public static final int install_kllk_btn2 = 2131034137;
		public static final int kllk_install_tv = 2131034138;
		public static final int local_install_hijack_layout = 2131034139;
		public static final int logo = 2131034140;
		/**
		 * tag_ignore and tag_view_name take offsets 29 and 30 (2131034141 - 2131034112 = 29). They
		 * follow logo because 'l' sorts before 't'.
		 */
		public static final int tag_ignore = 2131034141;
		public static final int tag_view_name = 2131034142;
		public static final int tt_ad_container = 2131034143;
		public static final int tt_ad_content_layout = 2131034144;
		/**
		 * This name also appears as DrawableResources.tt_ad_logo, with a different value:
		 * 2131034145 here and 2130968615 there. Qualify it with the nested class. Importing the
		 * bare name statically from both groups would make it ambiguous and would not compile.
		 */
		public static final int tt_ad_logo = 2131034145;
		public static final int tt_app_detail_back_tv = 2131034146;
		public static final int tt_app_developer_tv = 2131034147;
		public static final int tt_app_name_tv = 2131034148;
		public static final int tt_app_privacy_back_tv = 2131034149;
		public static final int tt_app_privacy_title = 2131034150;
		public static final int tt_app_privacy_tv = 2131034151;
		public static final int tt_app_privacy_url_tv = 2131034152;
		public static final int tt_app_version_tv = 2131034153;
		public static final int tt_backup_draw_bg = 2131034154;
		public static final int tt_battery_time_layout = 2131034155;
		public static final int tt_browser_download_btn = 2131034156;
		public static final int tt_browser_download_btn_stub = 2131034157;
		public static final int tt_browser_progress = 2131034158;
		public static final int tt_browser_titlebar_dark_view_stub = 2131034159;
		public static final int tt_browser_titlebar_view_stub = 2131034160;
		public static final int tt_browser_webview = 2131034161;
		public static final int tt_browser_webview_loading = 2131034162;
		public static final int tt_bu_close = 2131034163;
		public static final int tt_bu_desc = 2131034164;
		public static final int tt_bu_dislike = 2131034165;
		public static final int tt_bu_download = 2131034166;
		public static final int tt_bu_icon = 2131034167;
		public static final int tt_bu_img = 2131034168;
		public static final int tt_bu_img_1 = 2131034169;
		public static final int tt_bu_img_2 = 2131034170;
		public static final int tt_bu_img_3 = 2131034171;
		public static final int tt_bu_img_container = 2131034172;
		public static final int tt_bu_img_content = 2131034173;
		public static final int tt_bu_name = 2131034174;
		public static final int tt_bu_score = 2131034175;
		public static final int tt_bu_score_bar = 2131034176;
		public static final int tt_bu_title = 2131034177;
		public static final int tt_bu_video_container = 2131034178;
		public static final int tt_bu_video_container_inner = 2131034179;
		public static final int tt_bu_video_icon = 2131034180;
		public static final int tt_bu_video_name1 = 2131034181;
		public static final int tt_bu_video_name2 = 2131034182;
		public static final int tt_bu_video_score = 2131034183;
		public static final int tt_bu_video_score_bar = 2131034184;
		public static final int tt_click_lower_non_content_layout = 2131034185;
		public static final int tt_click_upper_non_content_layout = 2131034186;
		public static final int tt_column_line = 2131034187;
		public static final int tt_comment_backup = 2131034188;
		public static final int tt_comment_close = 2131034189;
		public static final int tt_comment_commit = 2131034190;
		public static final int tt_comment_content = 2131034191;
		public static final int tt_comment_number = 2131034192;
		public static final int tt_comment_vertical = 2131034193;
		public static final int tt_dislike_dialog_linearlayout = 2131034194;
		public static final int tt_dislike_header_back = 2131034195;
		public static final int tt_dislike_header_tv = 2131034196;
		public static final int tt_dislike_line1 = 2131034197;
		public static final int tt_dislike_title_content = 2131034198;
		public static final int tt_download_app_btn = 2131034199;
		public static final int tt_download_app_detail = 2131034200;
		public static final int tt_download_app_developer = 2131034201;
		public static final int tt_download_app_privacy = 2131034202;
		public static final int tt_download_app_version = 2131034203;
		public static final int tt_download_btn = 2131034204;
		public static final int tt_download_cancel = 2131034205;
		public static final int tt_download_icon = 2131034206;
		public static final int tt_download_layout = 2131034207;
		public static final int tt_download_title = 2131034208;
		public static final int tt_edit_suggestion = 2131034209;
		public static final int tt_filer_words_lv = 2131034210;
		public static final int tt_filer_words_lv_second = 2131034211;
		public static final int tt_image = 2131034212;
		public static final int tt_insert_ad_img = 2131034213;
		public static final int tt_insert_ad_logo = 2131034214;
		public static final int tt_insert_ad_text = 2131034215;
		public static final int tt_insert_dislike_icon_img = 2131034216;
		public static final int tt_insert_express_ad_fl = 2131034217;
		public static final int tt_install_btn_no = 2131034218;
		public static final int tt_install_btn_yes = 2131034219;
		public static final int tt_install_content = 2131034220;
		public static final int tt_install_title = 2131034221;
		public static final int tt_item_desc_tv = 2131034222;
		public static final int tt_item_select_img = 2131034223;
		public static final int tt_item_title_tv = 2131034224;
		public static final int tt_item_tv = 2131034225;
		public static final int tt_item_tv_son = 2131034226;
		public static final int tt_message = 2131034227;
		public static final int tt_native_video_container = 2131034228;
		public static final int tt_native_video_frame = 2131034229;
		public static final int tt_native_video_img_cover = 2131034230;
		/**
		 * tt_native_video_img_cover_viewStub comes right after tt_native_video_img_cover because
		 * the bare name sorts first. It comes before tt_native_video_img_id because 'c' is lower
		 * than 'i' after 'img_'.
		 */
		public static final int tt_native_video_img_cover_viewStub = 2131034231;
		public static final int tt_native_video_img_id = 2131034232;
		public static final int tt_native_video_layout = 2131034233;
		public static final int tt_native_video_play = 2131034234;
		public static final int tt_native_video_titlebar = 2131034235;
		public static final int tt_negtive = 2131034236;
		public static final int tt_open_app_detail_layout = 2131034237;
		public static final int tt_playable_ad_close = 2131034238;
		public static final int tt_playable_ad_close_layout = 2131034239;
		public static final int tt_playable_loading = 2131034240;
		public static final int tt_playable_pb_view = 2131034241;
		public static final int tt_playable_play = 2131034242;
		public static final int tt_playable_progress_tip = 2131034243;
		public static final int tt_playable_view = 2131034244;
		public static final int tt_positive = 2131034245;
		public static final int tt_privacy_layout = 2131034246;
		public static final int tt_privacy_list = 2131034247;
		public static final int tt_privacy_webview = 2131034248;
		public static final int tt_rb_score = 2131034249;
		public static final int tt_rb_score_backup = 2131034250;
		public static final int tt_reward_ad_appname = 2131034251;
		public static final int tt_reward_ad_appname_backup = 2131034252;
		public static final int tt_reward_ad_download = 2131034253;
		public static final int tt_reward_ad_download_backup = 2131034254;
		public static final int tt_reward_ad_download_layout = 2131034255;
		public static final int tt_reward_ad_icon = 2131034256;
		public static final int tt_reward_ad_icon_backup = 2131034257;
		public static final int tt_reward_browser_webview = 2131034258;
		public static final int tt_reward_full_endcard_backup = 2131034259;
		public static final int tt_reward_playable_loading = 2131034260;
		public static final int tt_reward_root = 2131034261;
		public static final int tt_rl_download = 2131034262;
		public static final int tt_root_view = 2131034263;
		public static final int tt_scroll_view = 2131034264;
		public static final int tt_splash_ad_gif = 2131034265;
		public static final int tt_splash_express_container = 2131034266;
		public static final int tt_splash_skip_btn = 2131034267;
		public static final int tt_splash_video_ad_mute = 2131034268;
		public static final int tt_splash_video_container = 2131034269;
		public static final int tt_title = 2131034270;
		public static final int tt_titlebar_app_detail = 2131034271;
		public static final int tt_titlebar_app_name = 2131034272;
		public static final int tt_titlebar_app_privacy = 2131034273;
		public static final int tt_titlebar_back = 2131034274;
		public static final int tt_titlebar_close = 2131034275;
		public static final int tt_titlebar_detail_layout = 2131034276;
		public static final int tt_titlebar_developer = 2131034277;
		public static final int tt_titlebar_dislike = 2131034278;
		public static final int tt_titlebar_title = 2131034279;
		public static final int tt_top_countdown = 2131034280;
		public static final int tt_top_dislike = 2131034281;
		public static final int tt_top_layout_proxy = 2131034282;
		public static final int tt_top_mute = 2131034283;
		public static final int tt_top_skip = 2131034284;
		public static final int tt_video_ad_bottom_layout = 2131034285;
		public static final int tt_video_ad_button = 2131034286;
		public static final int tt_video_ad_button_draw = 2131034287;
		public static final int tt_video_ad_close = 2131034288;
		public static final int tt_video_ad_close_layout = 2131034289;
		public static final int tt_video_ad_cover = 2131034290;
		public static final int tt_video_ad_cover_center_layout = 2131034291;
		public static final int tt_video_ad_cover_center_layout_draw = 2131034292;
		/**
		 * tt_video_ad_covers comes after all the tt_video_ad_cover_ names because at the first
		 * differing character '_' (95) is lower than 's' (115). That places it at offset 181
		 * (2131034293 - 2131034112).
		 */
		public static final int tt_video_ad_covers = 2131034293;
		public static final int tt_video_ad_finish_cover_image = 2131034294;
		public static final int tt_video_ad_full_screen = 2131034295;
		public static final int tt_video_ad_logo_image = 2131034296;
		public static final int tt_video_ad_name = 2131034297;
		public static final int tt_video_ad_replay = 2131034298;
		public static final int tt_video_app_detail = 2131034299;
		public static final int tt_video_app_detail_layout = 2131034300;
		public static final int tt_video_app_name = 2131034301;
		public static final int tt_video_app_privacy = 2131034302;
		public static final int tt_video_back = 2131034303;
		public static final int tt_video_btn_ad_image_tv = 2131034304;
		public static final int tt_video_close = 2131034305;
		public static final int tt_video_current_time = 2131034306;
		public static final int tt_video_developer = 2131034307;
		public static final int tt_video_draw_layout_viewStub = 2131034308;
		public static final int tt_video_fullscreen_back = 2131034309;
		public static final int tt_video_loading_cover_image = 2131034310;
		public static final int tt_video_loading_progress = 2131034311;
		public static final int tt_video_loading_retry = 2131034312;
		public static final int tt_video_loading_retry_layout = 2131034313;
		public static final int tt_video_play = 2131034314;
		public static final int tt_video_progress = 2131034315;
		public static final int tt_video_retry = 2131034316;
		public static final int tt_video_retry_des = 2131034317;
		public static final int tt_video_reward_bar = 2131034318;
		public static final int tt_video_reward_container = 2131034319;
		public static final int tt_video_seekbar = 2131034320;
		public static final int tt_video_time_left_time = 2131034321;
		public static final int tt_video_time_play = 2131034322;
		public static final int tt_video_title = 2131034323;
		public static final int tt_video_top_layout = 2131034324;
		public static final int tt_video_top_title = 2131034325;
		public static final int tt_video_traffic_continue_play_btn = 2131034326;
		public static final int tt_video_traffic_continue_play_tv = 2131034327;
		public static final int tt_video_traffic_tip_layout = 2131034328;
		public static final int tt_video_traffic_tip_layout_viewStub = 2131034329;
		public static final int tt_video_traffic_tip_tv = 2131034330;
		/**
		 * wallow and web_frame end the group at offsets 219 and 220. They follow every tt_ name
		 * because 'w' sorts after 't'.
		 */
		public static final int wallow = 2131034331;
		public static final int web_frame = 2131034332;
    }

    /**
     * 164 drawable ids, from 2130968576 to 2130968739. tt_app_detail_bg, tt_common_download_bg and
     * tt_common_download_btn_bg also exist in ColorResources with other values, and tt_ad_logo
     * also exists in IdResources. Which resource a name refers to depends only on the nested class
     * it is read through.
     */
    public static final class DrawableResources {

		/**
		 * The appdownloader_ drawables take offsets 0 to 6. gdt_ follows at offset 7 (2130968583 -
		 * 2130968576), then hz_ at 31 to 33, and tt_ starts at 34.
		 */
		public static final int appdownloader_action_bg = 2130968576;
		public static final int appdownloader_action_new_bg = 2130968577;
		public static final int appdownloader_ad_detail_download_progress = 2130968578;
		public static final int appdownloader_detail_download_success_bg = 2130968579;
		public static final int appdownloader_download_progress_bar_horizontal = 2130968580;
		public static final int appdownloader_download_progress_bar_horizontal_new = 2130968581;
		public static final int appdownloader_download_progress_bar_horizontal_night = 2130968582;
		public static final int gdt_ic_back = 2130968583;
		public static final int gdt_ic_browse = 2130968584;
		public static final int gdt_ic_download = 2130968585;
		public static final int gdt_ic_enter_fullscreen = 2130968586;
		public static final int gdt_ic_exit_fullscreen = 2130968587;
		public static final int gdt_ic_express_back_to_port = 2130968588;
		public static final int gdt_ic_express_close = 2130968589;
		public static final int gdt_ic_express_enter_fullscreen = 2130968590;
		public static final int gdt_ic_express_pause = 2130968591;
		public static final int gdt_ic_express_play = 2130968592;
		public static final int gdt_ic_express_volume_off = 2130968593;
		public static final int gdt_ic_express_volume_on = 2130968594;
		public static final int gdt_ic_native_back = 2130968595;
		public static final int gdt_ic_native_download = 2130968596;
		public static final int gdt_ic_native_volume_off = 2130968597;
		public static final int gdt_ic_native_volume_on = 2130968598;
		public static final int gdt_ic_pause = 2130968599;
		public static final int gdt_ic_play = 2130968600;
		public static final int gdt_ic_progress_thumb_normal = 2130968601;
		public static final int gdt_ic_replay = 2130968602;
		public static final int gdt_ic_seekbar_background = 2130968603;
		public static final int gdt_ic_seekbar_progress = 2130968604;
		public static final int gdt_ic_volume_off = 2130968605;
		public static final int gdt_ic_volume_on = 2130968606;
		public static final int hz_logo = 2130968607;
		public static final int hz_splash_slogan_small = 2130968608;
		public static final int hz_splash_slogan_with_bg = 2130968609;
		public static final int tt_ad_backup_bk = 2130968610;
		public static final int tt_ad_backup_bk2 = 2130968611;
		public static final int tt_ad_cover_btn_begin_bg = 2130968612;
		public static final int tt_ad_cover_btn_draw_begin_bg = 2130968613;
		public static final int tt_ad_download_progress_bar_horizontal = 2130968614;
		public static final int tt_ad_logo = 2130968615;
		public static final int tt_ad_logo_background = 2130968616;
		public static final int tt_ad_logo_reward_full = 2130968617;
		public static final int tt_ad_logo_small = 2130968618;
		public static final int tt_ad_logo_small_rectangle = 2130968619;
		public static final int tt_ad_skip_btn_bg = 2130968620;
		public static final int tt_app_detail_back_btn = 2130968621;
		/**
		 * Holds 2130968622, while ColorResources.tt_app_detail_bg holds 2130837511. They differ by
		 * 131111, and nothing in this file relates one to the other.
		 */
		public static final int tt_app_detail_bg = 2130968622;
		public static final int tt_app_detail_black = 2130968623;
		public static final int tt_app_detail_info = 2130968624;
		public static final int tt_back_video = 2130968625;
		public static final int tt_backup_btn_1 = 2130968626;
		public static final int tt_backup_btn_2 = 2130968627;
		public static final int tt_browser_download_selector = 2130968628;
		public static final int tt_browser_progress_style = 2130968629;
		public static final int tt_circle_solid_mian = 2130968630;
		public static final int tt_close_move_detail = 2130968631;
		public static final int tt_close_move_details_normal = 2130968632;
		public static final int tt_close_move_details_pressed = 2130968633;
		public static final int tt_comment_tv = 2130968634;
		public static final int tt_common_download_bg = 2130968635;
		public static final int tt_common_download_btn_bg = 2130968636;
		public static final int tt_custom_dialog_bg = 2130968637;
		public static final int tt_detail_video_btn_bg = 2130968638;
		public static final int tt_dislike_bottom_seletor = 2130968639;
		public static final int tt_dislike_cancle_bg_selector = 2130968640;
		public static final int tt_dislike_dialog_bg = 2130968641;
		public static final int tt_dislike_flowlayout_tv_bg = 2130968642;
		public static final int tt_dislike_icon = 2130968643;
		public static final int tt_dislike_icon2 = 2130968644;
		public static final int tt_dislike_middle_seletor = 2130968645;
		public static final int tt_dislike_son_tag = 2130968646;
		public static final int tt_dislike_top_bg = 2130968647;
		public static final int tt_dislike_top_seletor = 2130968648;
		public static final int tt_download_btn_bg = 2130968649;
		public static final int tt_download_corner_bg = 2130968650;
		public static final int tt_download_dialog_btn_bg = 2130968651;
		public static final int tt_draw_back_bg = 2130968652;
		public static final int tt_enlarge_video = 2130968653;
		public static final int tt_forward_video = 2130968654;
		public static final int tt_install_bk = 2130968655;
		public static final int tt_install_btn_bk = 2130968656;
		public static final int tt_leftbackbutton_titlebar_photo_preview = 2130968657;
		public static final int tt_leftbackicon_selector = 2130968658;
		public static final int tt_leftbackicon_selector_for_dark = 2130968659;
		public static final int tt_lefterbackicon_titlebar = 2130968660;
		public static final int tt_lefterbackicon_titlebar_for_dark = 2130968661;
		public static final int tt_lefterbackicon_titlebar_press = 2130968662;
		public static final int tt_lefterbackicon_titlebar_press_for_dark = 2130968663;
		public static final int tt_mute = 2130968664;
		public static final int tt_mute_btn_bg = 2130968665;
		public static final int tt_new_pause_video = 2130968666;
		public static final int tt_new_pause_video_press = 2130968667;
		public static final int tt_new_play_video = 2130968668;
		public static final int tt_normalscreen_loading = 2130968669;
		public static final int tt_open_app_detail_download_btn_bg = 2130968670;
		public static final int tt_open_app_detail_list_item = 2130968671;
		public static final int tt_play_movebar_textpage = 2130968672;
		public static final int tt_playable_btn_bk = 2130968673;
		public static final int tt_playable_l_logo = 2130968674;
		public static final int tt_playable_progress_style = 2130968675;
		public static final int tt_refreshing_video_textpage = 2130968676;
		public static final int tt_refreshing_video_textpage_normal = 2130968677;
		public static final int tt_refreshing_video_textpage_pressed = 2130968678;
		public static final int tt_reward_countdown_bg = 2130968679;
		public static final int tt_reward_dislike_icon = 2130968680;
		public static final int tt_reward_full_new_bar_bg = 2130968681;
		public static final int tt_reward_full_new_bar_btn_bg = 2130968682;
		public static final int tt_reward_full_video_backup_btn_bg = 2130968683;
		public static final int tt_reward_video_download_btn_bg = 2130968684;
		public static final int tt_seek_progress = 2130968685;
		/**
		 * Shows prefix ordering again. tt_seek_thumb is followed by tt_seek_thumb_fullscreen and
		 * its _press and _selector variants, and only then by tt_seek_thumb_normal and
		 * tt_seek_thumb_press, because 'f' sorts before 'n' and 'p'. That gives the values
		 * 2130968686 through 2130968691.
		 */
		public static final int tt_seek_thumb = 2130968686;
		public static final int tt_seek_thumb_fullscreen = 2130968687;
		public static final int tt_seek_thumb_fullscreen_press = 2130968688;
		public static final int tt_seek_thumb_fullscreen_selector = 2130968689;
		public static final int tt_seek_thumb_normal = 2130968690;
		public static final int tt_seek_thumb_press = 2130968691;
		public static final int tt_shadow_btn_back = 2130968692;
		public static final int tt_shadow_btn_back_withoutnight = 2130968693;
		public static final int tt_shadow_fullscreen_top = 2130968694;
		public static final int tt_shadow_lefterback_titlebar = 2130968695;
		public static final int tt_shadow_lefterback_titlebar_press = 2130968696;
		public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2130968697;
		public static final int tt_shadow_lefterback_titlebar_withoutnight = 2130968698;
		public static final int tt_shrink_fullscreen = 2130968699;
		public static final int tt_shrink_video = 2130968700;
		public static final int tt_skip_text_bg = 2130968701;
		public static final int tt_splash_ad_logo = 2130968702;
		public static final int tt_splash_mute = 2130968703;
		public static final int tt_splash_unmute = 2130968704;
		public static final int tt_star_empty_bg = 2130968705;
		public static final int tt_star_full_bg = 2130968706;
		public static final int tt_stop_movebar_textpage = 2130968707;
		public static final int tt_suggestion_logo = 2130968708;
		public static final int tt_titlebar_close_drawable = 2130968709;
		public static final int tt_titlebar_close_for_dark = 2130968710;
		public static final int tt_titlebar_close_press = 2130968711;
		public static final int tt_titlebar_close_press_for_dark = 2130968712;
		public static final int tt_titlebar_close_seletor = 2130968713;
		public static final int tt_titlebar_close_seletor_for_dark = 2130968714;
		public static final int tt_unmute = 2130968715;
		public static final int tt_video_black_desc_gradient = 2130968716;
		public static final int tt_video_close_drawable = 2130968717;
		public static final int tt_video_loading_progress_bar = 2130968718;
		public static final int tt_video_progress_drawable = 2130968719;
		public static final int tt_video_traffic_continue_play_bg = 2130968720;
		public static final int tt_white_lefterbackicon_titlebar = 2130968721;
		public static final int tt_white_lefterbackicon_titlebar_press = 2130968722;
		/**
		 * The ttdownloader_ drawables fill the last 17 places, offsets 147 to 163, after every tt_
		 * name: 2130968723 - 2130968576 = 147 and 163 - 147 + 1 = 17.
		 */
		public static final int ttdownloader_bg_ad_corner_red_button = 2130968723;
		public static final int ttdownloader_bg_ad_install_vivo = 2130968724;
		public static final int ttdownloader_bg_ad_left_corner_gray = 2130968725;
		public static final int ttdownloader_bg_ad_right_corner_gray = 2130968726;
		public static final int ttdownloader_bg_ad_white_top_corner = 2130968727;
		public static final int ttdownloader_bg_button_blue_corner = 2130968728;
		public static final int ttdownloader_bg_huawei_btn1 = 2130968729;
		public static final int ttdownloader_bg_huawei_btn2 = 2130968730;
		public static final int ttdownloader_bg_kllk_btn1 = 2130968731;
		public static final int ttdownloader_bg_kllk_btn2 = 2130968732;
		public static final int ttdownloader_bg_phone_border = 2130968733;
		public static final int ttdownloader_bg_phone_cover = 2130968734;
		public static final int ttdownloader_bg_transparent = 2130968735;
		public static final int ttdownloader_bg_vivo_btn1 = 2130968736;
		public static final int ttdownloader_bg_vivo_btn2 = 2130968737;
		public static final int ttdownloader_bg_white_corner = 2130968738;
		public static final int ttdownloader_icon_finger = 2130968739;
    }

    /**
     * Four ids, from 2130903040 to 2130903043. They are identifiers, not sizes. 2130903040 is not
     * a length in any unit, and the value each id names is not stored in this class.
     */
    public static final class DimenResources {

		public static final int tt_video_container_maxheight = 2130903040;
		public static final int tt_video_container_minheight = 2130903041;
		public static final int tt_video_cover_padding_horizon = 2130903042;
		public static final int tt_video_cover_padding_vertical = 2130903043;
    }

    /**
     * Sixty-six ids, from 2130837504 to 2130837569, since 2130837569 - 2130837504 + 1 = 66. This
     * block sits 65536 above AnimResources and 65536 below DimenResources.
     */
    public static final class ColorResources {

		public static final int appdownloader_notification_material_background_color = 2130837504;
		public static final int appdownloader_notification_title_color = 2130837505;
		/**
		 * These names are ordered as text, not as numbers. Because '1' sorts before '4',
		 * appdownloader_s13 and appdownloader_s18 fall between s1 and s4, at offsets 3 and 4.
		 */
		public static final int appdownloader_s1 = 2130837506;
		public static final int appdownloader_s13 = 2130837507;
		public static final int appdownloader_s18 = 2130837508;
		public static final int appdownloader_s4 = 2130837509;
		public static final int appdownloader_s8 = 2130837510;
		/**
		 * Shares its name with DrawableResources.tt_app_detail_bg but holds 2130837511. The same
		 * is true of the two tt_common_download_ entries a few lines below. Reading any of these
		 * through the wrong nested class gives a valid int for a different resource, with no error
		 * at compile time or run time.
		 */
		public static final int tt_app_detail_bg = 2130837511;
		public static final int tt_app_detail_line_bg = 2130837512;
		public static final int tt_app_detail_privacy_text_bg = 2130837513;
		public static final int tt_app_detail_stroke_bg = 2130837514;
		public static final int tt_cancle_bg = 2130837515;
		public static final int tt_common_download_bg = 2130837516;
		public static final int tt_common_download_btn_bg = 2130837517;
		public static final int tt_dislike_dialog_background = 2130837518;
		public static final int tt_dislike_transparent = 2130837519;
		public static final int tt_divider = 2130837520;
		public static final int tt_download_app_name = 2130837521;
		public static final int tt_download_bar_background = 2130837522;
		public static final int tt_download_bar_background_new = 2130837523;
		public static final int tt_download_text_background = 2130837524;
		public static final int tt_draw_btn_back = 2130837525;
		public static final int tt_full_screen_skip_bg = 2130837526;
		public static final int tt_header_font = 2130837527;
		public static final int tt_heise3 = 2130837528;
		public static final int tt_listview = 2130837529;
		public static final int tt_listview_press = 2130837530;
		public static final int tt_rating_comment = 2130837531;
		public static final int tt_rating_comment_vertical = 2130837532;
		public static final int tt_rating_star = 2130837533;
		public static final int tt_skip_red = 2130837534;
		public static final int tt_ssxinbaise4 = 2130837535;
		public static final int tt_ssxinbaise4_press = 2130837536;
		public static final int tt_ssxinheihui3 = 2130837537;
		public static final int tt_ssxinhongse1 = 2130837538;
		public static final int tt_ssxinmian1 = 2130837539;
		/**
		 * Same text ordering as the appdownloader_s names: tt_ssxinmian11 and tt_ssxinmian15 come
		 * before tt_ssxinmian6, at offsets 34 and 37 versus 38.
		 */
		public static final int tt_ssxinmian11 = 2130837540;
		public static final int tt_ssxinmian15 = 2130837541;
		public static final int tt_ssxinmian6 = 2130837542;
		public static final int tt_ssxinmian7 = 2130837543;
		public static final int tt_ssxinmian8 = 2130837544;
		public static final int tt_ssxinxian11 = 2130837545;
		public static final int tt_ssxinxian11_selected = 2130837546;
		public static final int tt_ssxinxian3 = 2130837547;
		public static final int tt_ssxinxian3_press = 2130837548;
		public static final int tt_ssxinzi12 = 2130837549;
		public static final int tt_ssxinzi15 = 2130837550;
		public static final int tt_ssxinzi4 = 2130837551;
		public static final int tt_ssxinzi9 = 2130837552;
		public static final int tt_text_font = 2130837553;
		public static final int tt_titlebar_background_dark = 2130837554;
		public static final int tt_titlebar_background_ffffff = 2130837555;
		public static final int tt_titlebar_background_light = 2130837556;
		public static final int tt_trans_black = 2130837557;
		public static final int tt_trans_half_black = 2130837558;
		public static final int tt_transparent = 2130837559;
		public static final int tt_video_player_text = 2130837560;
		public static final int tt_video_player_text_withoutnight = 2130837561;
		public static final int tt_video_playerbg_color = 2130837562;
		public static final int tt_video_shadow_color = 2130837563;
		public static final int tt_video_shaoow_color_fullscreen = 2130837564;
		public static final int tt_video_time_color = 2130837565;
		public static final int tt_video_traffic_tip_background_color = 2130837566;
		public static final int tt_video_transparent = 2130837567;
		public static final int tt_white = 2130837568;
		/**
		 * Last colour id, at offset 65 (2130837569 - 2130837504). That confirms the 66 entries run
		 * without a gap.
		 */
		public static final int ttdownloader_transparent = 2130837569;
    }

    /**
     * The lowest block in the file, starting at 2130771968, with two entries. Adding 65536 gives
     * ColorResources' first value, 2130837504, and every neighbouring pair of groups in the file
     * is spaced by the same amount.
     */
    public static final class AnimResources {

		/**
		 * tt_dislike_animation_dismiss sorts before tt_dislike_animation_show because 'd' comes
		 * before 's'. So it holds the group's first value, and the show entry holds that value
		 * plus one.
		 */
		public static final int tt_dislike_animation_dismiss = 2130771968;
		public static final int tt_dislike_animation_show = 2130771969;
    }
}
