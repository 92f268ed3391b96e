/*
 * Maps each string resource name to a fixed int identifier, so Java code can name a text entry by
 * a constant instead of by its name. Every value has the same upper 16 bits, 0x7f12, and only the
 * low 16 bits change. Those low bits rise by exactly one per field, from 0x0000 for Free to 0x01BC
 * for yellow, with no gaps and no repeats. Fields are listed in ASCII order of their names, so
 * digits sort first, then uppercase letters, then the underscore, then lowercase letters. The
 * class keeps no state beyond these constants and needs no call order; callers only read the
 * fields.
 */
package beauty.makeupcamera.photoeditor;

/**
 * The class is final and holds only static constants, so it is never subclassed or used for its
 * instances. Each field is a static final int with a constant initializer, which makes it a Java
 * compile-time constant. The compiler copies the number into every class that reads it, so
 * changing a value here does not reach callers that are already compiled until they are
 * recompiled. Compile-time constants can also serve as switch case labels. Because every value
 * here is distinct, any group of these fields can label cases in one switch without a
 * duplicate-label error.
 */
public final class R$string {
    /**
     * Free comes first, with entry index 0, because an uppercase 'F' (0x46) sorts ahead of every
     * lowercase first letter. It is a separate entry from free, which has 0x7f120106, index 262.
     * The two names differ only in case, so Java treats them as distinct identifiers with distinct
     * values.
     */
    public static final int Free = 0x7f120000;
    /**
     * The abc_ entries run without a break from index 1 (0x7f120001) to index 41 (0x7f120029),
     * which makes 41 consecutive fields. Shorter names come before longer names that extend them:
     * abc_action_bar_home_description gets 0x01 and abc_action_bar_home_description_format gets
     * 0x02, because a name always sorts ahead of any longer name it is a prefix of.
     */
    public static final int abc_action_bar_home_description = 0x7f120001;
    public static final int abc_action_bar_home_description_format = 0x7f120002;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f120003;
    public static final int abc_action_bar_up_description = 0x7f120004;
    public static final int abc_action_menu_overflow_description = 0x7f120005;
    public static final int abc_action_mode_done = 0x7f120006;
    public static final int abc_activity_chooser_view_see_all = 0x7f120007;
    public static final int abc_activitychooserview_choose_application = 0x7f120008;
    public static final int abc_capital_off = 0x7f120009;
    /**
     * The low part is hexadecimal, so the entry after 0x09 is 0x0A, which is decimal 10, not 0x10.
     * To get an entry's position in the list, subtract 0x7f120000 from the value. For this field,
     * 0x7f12000A minus 0x7f120000 is 10, so it is the eleventh field counting from Free at 0.
     */
    public static final int abc_capital_on = 0x7f12000A;
    public static final int abc_font_family_body_1_material = 0x7f12000B;
    public static final int abc_font_family_body_2_material = 0x7f12000C;
    public static final int abc_font_family_button_material = 0x7f12000D;
    public static final int abc_font_family_caption_material = 0x7f12000E;
    public static final int abc_font_family_display_1_material = 0x7f12000F;
    public static final int abc_font_family_display_2_material = 0x7f120010;
    public static final int abc_font_family_display_3_material = 0x7f120011;
    public static final int abc_font_family_display_4_material = 0x7f120012;
    public static final int abc_font_family_headline_material = 0x7f120013;
    public static final int abc_font_family_menu_material = 0x7f120014;
    public static final int abc_font_family_subhead_material = 0x7f120015;
    public static final int abc_font_family_title_material = 0x7f120016;
    public static final int abc_menu_alt_shortcut_label = 0x7f120017;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f120018;
    public static final int abc_menu_delete_shortcut_label = 0x7f120019;
    public static final int abc_menu_enter_shortcut_label = 0x7f12001A;
    public static final int abc_menu_function_shortcut_label = 0x7f12001B;
    public static final int abc_menu_meta_shortcut_label = 0x7f12001C;
    public static final int abc_menu_shift_shortcut_label = 0x7f12001D;
    public static final int abc_menu_space_shortcut_label = 0x7f12001E;
    public static final int abc_menu_sym_shortcut_label = 0x7f12001F;
    public static final int abc_prepend_shortcut_label = 0x7f120020;
    public static final int abc_search_hint = 0x7f120021;
    public static final int abc_searchview_description_clear = 0x7f120022;
    public static final int abc_searchview_description_query = 0x7f120023;
    public static final int abc_searchview_description_search = 0x7f120024;
    public static final int abc_searchview_description_submit = 0x7f120025;
    public static final int abc_searchview_description_voice = 0x7f120026;
    public static final int abc_shareactionprovider_share_with = 0x7f120027;
    public static final int abc_shareactionprovider_share_with_application = 0x7f120028;
    public static final int abc_toolbar_collapse_description = 0x7f120029;
    public static final int accept = 0x7f12002A;
    public static final int action_settings = 0x7f12002B;
    /**
     * The al_exo_ entries cover indices 0x2C (44) through 0x61 (97), which is 97 - 44 + 1 = 54
     * consecutive fields. Within the group, the order still follows plain character order.
     * al_exo_controls_cc_disabled_description comes before al_exo_controls_cc_enabled_description
     * because 'd' sorts before 'e' at the first place where the names differ.
     */
    public static final int al_exo_controls_cc_disabled_description = 0x7f12002C;
    public static final int al_exo_controls_cc_enabled_description = 0x7f12002D;
    public static final int al_exo_controls_custom_playback_speed = 0x7f12002E;
    public static final int al_exo_controls_fastforward_description = 0x7f12002F;
    public static final int al_exo_controls_fullscreen_enter_description = 0x7f120030;
    public static final int al_exo_controls_fullscreen_exit_description = 0x7f120031;
    public static final int al_exo_controls_hide = 0x7f120032;
    public static final int al_exo_controls_next_description = 0x7f120033;
    public static final int al_exo_controls_overflow_hide_description = 0x7f120034;
    public static final int al_exo_controls_overflow_show_description = 0x7f120035;
    public static final int al_exo_controls_pause_description = 0x7f120036;
    public static final int al_exo_controls_play_description = 0x7f120037;
    public static final int al_exo_controls_playback_speed = 0x7f120038;
    public static final int al_exo_controls_playback_speed_normal = 0x7f120039;
    public static final int al_exo_controls_previous_description = 0x7f12003A;
    public static final int al_exo_controls_repeat_all_description = 0x7f12003B;
    public static final int al_exo_controls_repeat_off_description = 0x7f12003C;
    public static final int al_exo_controls_repeat_one_description = 0x7f12003D;
    public static final int al_exo_controls_rewind_description = 0x7f12003E;
    public static final int al_exo_controls_seek_bar_description = 0x7f12003F;
    public static final int al_exo_controls_settings_description = 0x7f120040;
    public static final int al_exo_controls_show = 0x7f120041;
    public static final int al_exo_controls_shuffle_off_description = 0x7f120042;
    public static final int al_exo_controls_shuffle_on_description = 0x7f120043;
    public static final int al_exo_controls_stop_description = 0x7f120044;
    public static final int al_exo_controls_time_placeholder = 0x7f120045;
    public static final int al_exo_controls_vr_description = 0x7f120046;
    public static final int al_exo_download_completed = 0x7f120047;
    public static final int al_exo_download_description = 0x7f120048;
    public static final int al_exo_download_downloading = 0x7f120049;
    public static final int al_exo_download_failed = 0x7f12004A;
    public static final int al_exo_download_notification_channel_name = 0x7f12004B;
    public static final int al_exo_download_paused = 0x7f12004C;
    public static final int al_exo_download_paused_for_network = 0x7f12004D;
    public static final int al_exo_download_paused_for_wifi = 0x7f12004E;
    public static final int al_exo_download_removing = 0x7f12004F;
    public static final int al_exo_item_list = 0x7f120050;
    public static final int al_exo_track_bitrate = 0x7f120051;
    public static final int al_exo_track_mono = 0x7f120052;
    public static final int al_exo_track_resolution = 0x7f120053;
    public static final int al_exo_track_role_alternate = 0x7f120054;
    public static final int al_exo_track_role_closed_captions = 0x7f120055;
    public static final int al_exo_track_role_commentary = 0x7f120056;
    public static final int al_exo_track_role_supplementary = 0x7f120057;
    public static final int al_exo_track_selection_auto = 0x7f120058;
    public static final int al_exo_track_selection_none = 0x7f120059;
    public static final int al_exo_track_selection_title_audio = 0x7f12005A;
    public static final int al_exo_track_selection_title_text = 0x7f12005B;
    public static final int al_exo_track_selection_title_video = 0x7f12005C;
    public static final int al_exo_track_stereo = 0x7f12005D;
    /**
     * al_exo_track_surround (0x5E) comes before al_exo_track_surround_5_point_1 (0x5F) because it
     * is a prefix of that name. The _5_ entry then comes before the _7_ entry (0x60) because the
     * digit '5' sorts before '7'.
     */
    public static final int al_exo_track_surround = 0x7f12005E;
    public static final int al_exo_track_surround_5_point_1 = 0x7f12005F;
    public static final int al_exo_track_surround_7_point_1 = 0x7f120060;
    public static final int al_exo_track_unknown = 0x7f120061;
    public static final int allo_not_installed = 0x7f120062;
    public static final int alpha_channel = 0x7f120063;
    public static final int alpha_channel_summary = 0x7f120064;
    public static final int android_animations_lib_name = 0x7f120065;
    public static final int androidx_startup = 0x7f120066;
    public static final int app_description = 0x7f120067;
    public static final int app_name = 0x7f120068;
    public static final int appbar_scrolling_view_behavior = 0x7f120069;
    public static final int application_not_installed = 0x7f12006A;
    /**
     * The applovin_ entries cover indices 0x6B (107) through 0x88 (136), which is 30 fields in one
     * block. The numbered entries sort by their final digit. For example,
     * applovin_gdpr_learn_more_screen_bullet_1 through _bullet_4 take 0x76 through 0x79 in order.
     * Those bullet entries come before the _message_1 and _message_2 entries because 'b' sorts
     * before 'm'.
     */
    public static final int applovin_agree_message = 0x7f12006B;
    public static final int applovin_continue_button_text = 0x7f12006C;
    public static final int applovin_creative_debugger_disabled_text = 0x7f12006D;
    public static final int applovin_creative_debugger_no_ads_text = 0x7f12006E;
    public static final int applovin_gdpr_advertising_partners_screen_message = 0x7f12006F;
    public static final int applovin_gdpr_advertising_partners_screen_title = 0x7f120070;
    public static final int applovin_gdpr_analytics_partners_screen_message = 0x7f120071;
    public static final int applovin_gdpr_analytics_partners_screen_title = 0x7f120072;
    public static final int applovin_gdpr_are_you_sure_screen_message = 0x7f120073;
    public static final int applovin_gdpr_are_you_sure_screen_title = 0x7f120074;
    public static final int applovin_gdpr_back_button_text = 0x7f120075;
    public static final int applovin_gdpr_learn_more_screen_bullet_1 = 0x7f120076;
    public static final int applovin_gdpr_learn_more_screen_bullet_2 = 0x7f120077;
    public static final int applovin_gdpr_learn_more_screen_bullet_3 = 0x7f120078;
    public static final int applovin_gdpr_learn_more_screen_bullet_4 = 0x7f120079;
    public static final int applovin_gdpr_learn_more_screen_message_1 = 0x7f12007A;
    public static final int applovin_gdpr_learn_more_screen_message_2 = 0x7f12007B;
    public static final int applovin_gdpr_main_screen_analytics_purposes_switch_text = 0x7f12007C;
    public static final int applovin_gdpr_main_screen_learn_more_button_text = 0x7f12007D;
    public static final int applovin_gdpr_main_screen_message = 0x7f12007E;
    public static final int applovin_gdpr_main_screen_personalized_advertising_purposes_switch_text = 0x7f12007F;
    public static final int applovin_gdpr_main_screen_privacy_policy_switch_text = 0x7f120080;
    public static final int applovin_gdpr_main_screen_title = 0x7f120081;
    public static final int applovin_gdpr_understand_and_continue_button_text = 0x7f120082;
    public static final int applovin_learn_more_screen_title = 0x7f120083;
    public static final int applovin_list_item_image_description = 0x7f120084;
    public static final int applovin_pp_and_tos_title = 0x7f120085;
    public static final int applovin_pp_title = 0x7f120086;
    public static final int applovin_privacy_policy_text = 0x7f120087;
    public static final int applovin_terms_of_service_text = 0x7f120088;
    public static final int apply_modification_or_not = 0x7f120089;
    public static final int back = 0x7f12008A;
    public static final int beautify = 0x7f12008B;
    public static final int blue = 0x7f12008C;
    public static final int blush = 0x7f12008D;
    public static final int blushes = 0x7f12008E;
    public static final int bold = 0x7f12008F;
    public static final int bottom_sheet_behavior = 0x7f120090;
    public static final int brightness = 0x7f120091;
    public static final int brows = 0x7f120092;
    public static final int camera = 0x7f120093;
    public static final int cancel = 0x7f120094;
    public static final int change_theme = 0x7f120095;
    public static final int character_counter_content_description = 0x7f120096;
    public static final int character_counter_overflowed_content_description = 0x7f120097;
    public static final int character_counter_pattern = 0x7f120098;
    public static final int chip_text = 0x7f120099;
    public static final int clear_text_end_icon_content_description = 0x7f12009A;
    public static final int color = 0x7f12009B;
    public static final int color_picker = 0x7f12009C;
    public static final int color_picker_type = 0x7f12009D;
    public static final int color_picker_type_summary = 0x7f12009E;
    public static final int colors = 0x7f12009F;
    /**
     * The common_google_play_services_ entries cover indices 0xA0 (160) through 0xAE (174), 15
     * fields. They are followed at once by common_open_on_phone (0xAF) and the two common_signin_
     * fields (0xB0, 0xB1). Those come later because the letter after common_ in their names, 'o'
     * or 's', sorts after 'g'.
     */
    public static final int common_google_play_services_enable_button = 0x7f1200A0;
    public static final int common_google_play_services_enable_text = 0x7f1200A1;
    public static final int common_google_play_services_enable_title = 0x7f1200A2;
    public static final int common_google_play_services_install_button = 0x7f1200A3;
    public static final int common_google_play_services_install_text = 0x7f1200A4;
    public static final int common_google_play_services_install_title = 0x7f1200A5;
    public static final int common_google_play_services_notification_channel_name = 0x7f1200A6;
    public static final int common_google_play_services_notification_ticker = 0x7f1200A7;
    public static final int common_google_play_services_unknown_issue = 0x7f1200A8;
    public static final int common_google_play_services_unsupported_text = 0x7f1200A9;
    public static final int common_google_play_services_update_button = 0x7f1200AA;
    public static final int common_google_play_services_update_text = 0x7f1200AB;
    public static final int common_google_play_services_update_title = 0x7f1200AC;
    public static final int common_google_play_services_updating_text = 0x7f1200AD;
    public static final int common_google_play_services_wear_update_text = 0x7f1200AE;
    public static final int common_open_on_phone = 0x7f1200AF;
    public static final int common_signin_button_text = 0x7f1200B0;
    public static final int common_signin_button_text_long = 0x7f1200B1;
    public static final int contacts = 0x7f1200B2;
    public static final int contrast = 0x7f1200B3;
    public static final int copy = 0x7f1200B4;
    public static final int corrupted_image = 0x7f1200B5;
    public static final int create_calendar_message = 0x7f1200B6;
    public static final int create_calendar_title = 0x7f1200B7;
    public static final int crop = 0x7f1200B8;
    public static final int custom = 0x7f1200B9;
    public static final int cyan = 0x7f1200BA;
    public static final int debug_menu_ad_information = 0x7f1200BB;
    public static final int debug_menu_creative_preview = 0x7f1200BC;
    public static final int debug_menu_title = 0x7f1200BD;
    public static final int debug_menu_troubleshooting = 0x7f1200BE;
    public static final int decline = 0x7f1200BF;
    public static final int default_message = 0x7f1200C0;
    public static final int default_never_button_text = 0x7f1200C1;
    public static final int default_not_now_button_text = 0x7f1200C2;
    public static final int default_rate_button_text = 0x7f1200C3;
    public static final int default_title = 0x7f1200C4;
    public static final int delete = 0x7f1200C5;
    public static final int developer_email = 0x7f1200C6;
    public static final int do_you_want_to_delete = 0x7f1200C7;
    public static final int done = 0x7f1200C8;
    public static final int download_url = 0x7f1200C9;
    public static final int drawer_option_customized_overlay = 0x7f1200CA;
    public static final int drawer_option_min_max = 0x7f1200CB;
    public static final int drawer_option_oval = 0x7f1200CC;
    public static final int drawer_option_rect = 0x7f1200CD;
    public static final int drawer_option_reset_crop_rect = 0x7f1200CE;
    public static final int drawer_option_scale_center = 0x7f1200CF;
    public static final int drawer_option_set_initial_crop_rect = 0x7f1200D0;
    public static final int drawer_option_title = 0x7f1200D1;
    public static final int drawer_option_title2 = 0x7f1200D2;
    public static final int drawer_option_toggle_aspect_ratio = 0x7f1200D3;
    public static final int drawer_option_toggle_auto_zoom = 0x7f1200D4;
    public static final int drawer_option_toggle_guidelines = 0x7f1200D5;
    public static final int drawer_option_toggle_max_zoom = 0x7f1200D6;
    public static final int drawer_option_toggle_scale = 0x7f1200D7;
    public static final int drawer_option_toggle_shape = 0x7f1200D8;
    public static final int drawer_option_toggle_show_overlay = 0x7f1200D9;
    public static final int drawer_option_toggle_show_progress_bar = 0x7f1200DA;
    public static final int editcontrast = 0x7f1200DB;
    public static final int editdark = 0x7f1200DC;
    public static final int editexposure = 0x7f1200DD;
    public static final int edithightlightsave = 0x7f1200DE;
    public static final int editphoto = 0x7f1200DF;
    public static final int editshadowsave = 0x7f1200E0;
    public static final int editsharpen = 0x7f1200E1;
    public static final int edittemperature = 0x7f1200E2;
    public static final int emailSupport = 0x7f1200E3;
    public static final int empty = 0x7f1200E4;
    public static final int error_icon_content_description = 0x7f1200E5;
    public static final int expand_button_title = 0x7f1200E6;
    public static final int exposed_dropdown_menu_content_description = 0x7f1200E7;
    public static final int exposure = 0x7f1200E8;
    /**
     * eyeShadow (0xE9, index 233) sorts ahead of eye_brow (0xEA) because uppercase 'S' (0x53)
     * comes before the underscore (0x5F). It is a separate entry from eye_shadow (0xEC, index
     * 236). Each has its own value, and reading one never returns the other.
     */
    public static final int eyeShadow = 0x7f1200E9;
    public static final int eye_brow = 0x7f1200EA;
    public static final int eye_lash = 0x7f1200EB;
    public static final int eye_shadow = 0x7f1200EC;
    public static final int fab_transformation_scrim_behavior = 0x7f1200ED;
    public static final int fab_transformation_sheet_behavior = 0x7f1200EE;
    public static final int facebook_not_installed = 0x7f1200EF;
    public static final int film_height = 0x7f1200F0;
    public static final int film_strip = 0x7f1200F1;
    /**
     * filter_Earlybird (0xF2, index 242) opens the filter_ block and comes before filter_amaro
     * (0xF3). The capital 'E' (0x45) sorts ahead of every lowercase letter, even though 'a' would
     * come first in a case-insensitive order.
     */
    public static final int filter_Earlybird = 0x7f1200F2;
    public static final int filter_amaro = 0x7f1200F3;
    public static final int filter_brannan = 0x7f1200F4;
    public static final int filter_hefe = 0x7f1200F5;
    public static final int filter_hudson = 0x7f1200F6;
    public static final int filter_inkwell = 0x7f1200F7;
    public static final int filter_kevin = 0x7f1200F8;
    public static final int filter_lomo = 0x7f1200F9;
    public static final int filter_n1977 = 0x7f1200FA;
    public static final int filter_nashville = 0x7f1200FB;
    public static final int filter_none = 0x7f1200FC;
    public static final int filter_rise = 0x7f1200FD;
    public static final int filter_sierra = 0x7f1200FE;
    public static final int filter_sutro = 0x7f1200FF;
    /**
     * At this field the low part passes 0xFF and becomes 0x0100 (index 256). The carry stays
     * inside the low 16 bits and leaves the 0x7f12 part unchanged. Those 16 bits allow indices up
     * to 0xFFFF (65535) before the upper part would be affected.
     */
    public static final int filter_toastero = 0x7f120100;
    public static final int filter_valencia = 0x7f120101;
    public static final int filter_walden = 0x7f120102;
    public static final int filter_xproii = 0x7f120103;
    public static final int fit_height_to_image = 0x7f120104;
    public static final int format_s_result_d_d = 0x7f120105;
    /**
     * free, in lowercase, sits in its alphabetical place among the f entries at index 262 (0x106).
     * The capitalized Free is a different field, with value 0x7f120000.
     */
    public static final int free = 0x7f120106;
    public static final int gallery = 0x7f120107;
    public static final int googlePlus_not_installed = 0x7f120108;
    public static final int green = 0x7f120109;
    public static final int hello_world = 0x7f12010A;
    public static final int hex = 0x7f12010B;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f12010C;
    public static final int highlights = 0x7f12010D;
    public static final int home = 0x7f12010E;
    public static final int hsv = 0x7f12010F;
    public static final int hue = 0x7f120110;
    public static final int icon_content_description = 0x7f120111;
    public static final int image = 0x7f120112;
    public static final int image_format = 0x7f120113;
    public static final int image_format_summary = 0x7f120114;
    public static final int image_quality = 0x7f120115;
    public static final int image_saved = 0x7f120116;
    public static final int image_saved_click_to_preview = 0x7f120117;
    public static final int image_saved_to = 0x7f120118;
    public static final int image_storage_path = 0x7f120119;
    public static final int instagram_not_installed = 0x7f12011A;
    public static final int iris = 0x7f12011B;
    public static final int item_view_role_description = 0x7f12011C;
    public static final int lightness = 0x7f12011D;
    public static final int like_it = 0x7f12011E;
    public static final int line_not_installed = 0x7f12011F;
    public static final int lip_color = 0x7f120120;
    public static final int lipstick = 0x7f120121;
    public static final int low_storage_error = 0x7f120122;
    public static final int magenta = 0x7f120123;
    public static final int main_action_crop = 0x7f120124;
    public static final int main_action_rotate = 0x7f120125;
    public static final int main_drawer_close = 0x7f120126;
    public static final int main_drawer_load = 0x7f120127;
    public static final int main_drawer_open = 0x7f120128;
    public static final int makeup = 0x7f120129;
    public static final int mark = 0x7f12012A;
    public static final int maskara = 0x7f12012B;
    /**
     * material_slider_range_end (0x12C, index 300) comes before material_slider_range_start
     * (0x12D) because 'e' sorts before 's'. The order follows the names, not the meaning of start
     * and end.
     */
    public static final int material_slider_range_end = 0x7f12012C;
    public static final int material_slider_range_start = 0x7f12012D;
    public static final int medium = 0x7f12012E;
    public static final int menu_settings = 0x7f12012F;
    public static final int midtones = 0x7f120130;
    public static final int mms_not_installed = 0x7f120131;
    public static final int model = 0x7f120132;
    /**
     * The mtrl_ entries cover indices 0x133 (307) through 0x155 (341), 35 consecutive fields. The
     * mtrl_picker_ ones keep the same character order as the other groups. For example,
     * mtrl_picker_text_input_date_hint (0x14C) comes before
     * mtrl_picker_text_input_date_range_end_hint (0x14D) because 'h' sorts before 'r'.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f120133;
    public static final int mtrl_chip_close_icon_content_description = 0x7f120134;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120135;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120136;
    public static final int mtrl_picker_a11y_next_month = 0x7f120137;
    public static final int mtrl_picker_a11y_prev_month = 0x7f120138;
    public static final int mtrl_picker_announce_current_selection = 0x7f120139;
    public static final int mtrl_picker_cancel = 0x7f12013A;
    public static final int mtrl_picker_confirm = 0x7f12013B;
    public static final int mtrl_picker_date_header_selected = 0x7f12013C;
    public static final int mtrl_picker_date_header_title = 0x7f12013D;
    public static final int mtrl_picker_date_header_unselected = 0x7f12013E;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f12013F;
    public static final int mtrl_picker_invalid_format = 0x7f120140;
    public static final int mtrl_picker_invalid_format_example = 0x7f120141;
    public static final int mtrl_picker_invalid_format_use = 0x7f120142;
    public static final int mtrl_picker_invalid_range = 0x7f120143;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f120144;
    public static final int mtrl_picker_out_of_range = 0x7f120145;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f120146;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f120147;
    public static final int mtrl_picker_range_header_selected = 0x7f120148;
    public static final int mtrl_picker_range_header_title = 0x7f120149;
    public static final int mtrl_picker_range_header_unselected = 0x7f12014A;
    public static final int mtrl_picker_save = 0x7f12014B;
    public static final int mtrl_picker_text_input_date_hint = 0x7f12014C;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f12014D;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f12014E;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f12014F;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f120150;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f120151;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120152;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f120153;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120154;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f120155;
    public static final int my_work = 0x7f120156;
    public static final int nativeadd = 0x7f120157;
    public static final int no_email_app_tip = 0x7f120158;
    public static final int no_face_detected = 0x7f120159;
    public static final int no_network = 0x7f12015A;
    public static final int nose_shadow = 0x7f12015B;
    public static final int not_set = 0x7f12015C;
    public static final int not_support_media_codec = 0x7f12015D;
    public static final int note_now = 0x7f12015E;
    public static final int offline_notification_text = 0x7f12015F;
    public static final int offline_notification_title = 0x7f120160;
    public static final int offline_opt_in_confirm = 0x7f120161;
    public static final int offline_opt_in_confirmation = 0x7f120162;
    public static final int offline_opt_in_decline = 0x7f120163;
    public static final int offline_opt_in_message = 0x7f120164;
    public static final int offline_opt_in_title = 0x7f120165;
    /**
     * A worked lookup from value back to name: 0x7f120166 minus 0x7f120000 is 0x166, which is 358.
     * The field 358 places after Free is ok. This works for any value in the class because the
     * indices start at 0 and never skip.
     */
    public static final int ok = 0x7f120166;
    public static final int original = 0x7f120167;
    public static final int others = 0x7f120168;
    public static final int password_toggle_content_description = 0x7f120169;
    public static final int path_password_eye = 0x7f12016A;
    public static final int path_password_eye_mask_strike_through = 0x7f12016B;
    public static final int path_password_eye_mask_visible = 0x7f12016C;
    public static final int path_password_strike_through = 0x7f12016D;
    public static final int permission_denied = 0x7f12016E;
    public static final int permission_read_external_storage = 0x7f12016F;
    public static final int permission_request = 0x7f120170;
    public static final int permission_write_external_storage = 0x7f120171;
    public static final int picture_not_enough = 0x7f120172;
    public static final int picture_unavailable = 0x7f120173;
    public static final int pinterest_not_installed = 0x7f120174;
    public static final int posterize_levels = 0x7f120175;
    public static final int preference_copied = 0x7f120176;
    public static final int preserve_luminosity = 0x7f120177;
    public static final int prompt = 0x7f120178;
    public static final int proximanovasoftregular = 0x7f120179;
    public static final int proximanovasoftsemibold = 0x7f12017A;
    /**
     * ratio_16_9 (0x17B, index 379) comes before ratio_1_1 (0x17C). At the second character after
     * ratio_, the digit '6' (0x36) sorts ahead of the underscore (0x5F). The seven ratio_ fields
     * follow character order, not numeric order, ending with ratio_9_16 at 0x181.
     */
    public static final int ratio_16_9 = 0x7f12017B;
    public static final int ratio_1_1 = 0x7f12017C;
    public static final int ratio_2_3 = 0x7f12017D;
    public static final int ratio_3_2 = 0x7f12017E;
    public static final int ratio_3_4 = 0x7f12017F;
    public static final int ratio_4_3 = 0x7f120180;
    public static final int ratio_9_16 = 0x7f120181;
    public static final int red = 0x7f120182;
    public static final int regular = 0x7f120183;
    public static final int reset = 0x7f120184;
    public static final int result_image_desc = 0x7f120185;
    public static final int rgb = 0x7f120186;
    /**
     * s1 through s7 take consecutive values from 0x187 (391) to 0x18D (397). They stay in digit
     * order only because each has a single digit. A two-digit name such as s10 would sort between
     * s1 and s2.
     */
    public static final int s1 = 0x7f120187;
    public static final int s2 = 0x7f120188;
    public static final int s3 = 0x7f120189;
    public static final int s4 = 0x7f12018A;
    public static final int s5 = 0x7f12018B;
    public static final int s6 = 0x7f12018C;
    public static final int s7 = 0x7f12018D;
    public static final int samples = 0x7f12018E;
    public static final int saturation = 0x7f12018F;
    public static final int save = 0x7f120190;
    public static final int savedToAlbum = 0x7f120191;
    public static final int search_menu_title = 0x7f120192;
    public static final int select_picture = 0x7f120193;
    public static final int setting = 0x7f120194;
    public static final int shadows = 0x7f120195;
    public static final int share = 0x7f120196;
    /**
     * shareForHiDefPictures (0x197, index 407) comes before share_text (0x198) because uppercase
     * 'F' (0x46) sorts ahead of the underscore (0x5F). Both come after share (0x196), which is a
     * prefix of each.
     */
    public static final int shareForHiDefPictures = 0x7f120197;
    public static final int share_text = 0x7f120198;
    public static final int share_to = 0x7f120199;
    public static final int share_using = 0x7f12019A;
    public static final int sharpness = 0x7f12019B;
    public static final int show_number_bottom = 0x7f12019C;
    public static final int show_number_top = 0x7f12019D;
    public static final int shrink_or_grow = 0x7f12019E;
    public static final int smear = 0x7f12019F;
    public static final int smoothing = 0x7f1201A0;
    public static final int snapchat_not_installed = 0x7f1201A1;
    public static final int star_cancel_improve_app = 0x7f1201A2;
    public static final int star_mail_improve_app = 0x7f1201A3;
    public static final int star_message = 0x7f1201A4;
    public static final int star_message_improve_app = 0x7f1201A5;
    public static final int star_never_button_text = 0x7f1201A6;
    public static final int star_not_now_button_text = 0x7f1201A7;
    public static final int star_rate_button_text = 0x7f1201A8;
    public static final int star_title = 0x7f1201A9;
    public static final int star_title_improve_app = 0x7f1201AA;
    public static final int start_collaging = 0x7f1201AB;
    public static final int start_index = 0x7f1201AC;
    public static final int status_bar_notification_info_overflow = 0x7f1201AD;
    public static final int store_picture_message = 0x7f1201AE;
    public static final int store_picture_title = 0x7f1201AF;
    public static final int suggestion_feedback = 0x7f1201B0;
    public static final int summary_collapsed_preference_list = 0x7f1201B1;
    public static final int swirl_cw_ccw = 0x7f1201B2;
    public static final int this_photo_will_deleted_permanently = 0x7f1201B3;
    public static final int title = 0x7f1201B4;
    public static final int twitter_not_installed = 0x7f1201B5;
    public static final int update_now = 0x7f1201B6;
    /**
     * v7_preference_off (0x1B7, index 439) and v7_preference_on (0x1B8) are two separate constants
     * that differ only in their last letters. 'f' sorts before 'n', so off gets the lower value.
     */
    public static final int v7_preference_off = 0x7f1201B7;
    public static final int v7_preference_on = 0x7f1201B8;
    public static final int vibrance = 0x7f1201B9;
    /**
     * weChat_not_installed (0x1BA, index 442) comes before whatsapp_not_installed (0x1BB) because
     * 'e' sorts before 'h' in the second letter. The uppercase 'C' plays no part, since the names
     * already differ earlier.
     */
    public static final int weChat_not_installed = 0x7f1201BA;
    public static final int whatsapp_not_installed = 0x7f1201BB;
    /**
     * yellow is the last field, with index 0x1BC (444), so the class holds 445 constants, indices
     * 0 through 444. The largest value is 0x7f120000 + 444 = 2,131,886,080 + 444 = 2,131,886,524.
     * That is below 2,147,483,648, the first number that does not fit in a positive int. The top
     * byte 0x7f keeps the sign bit clear, so every value here is a positive int.
     */
    public static final int yellow = 0x7f1201BC;
}
