package beauty.makeupcamera.photoeditor;

public final class R {
  private R() {}

  public static final class color {
    public static final int CropImageView_default_crop_frame = 0x7f060000;

    public static final int CropImageView_default_crop_grid = 0x7f060001;

    public static final int CropImageView_default_dimmed = 0x7f060002;

    public static final int CropImageView_default_logo = 0x7f060003;

    public static final int HorizontalProgressWheelView_middleLine = 0x7f060004;

    public static final int HorizontalProgressWheelView_progressLine = 0x7f060005;

    public static final int NailBar_circleColor = 0x7f060006;

    public static final int NailBar_highSideColor = 0x7f060007;

    public static final int NailBar_lowSideColor = 0x7f060008;

    public static final int NailBar_nailColor = 0x7f060009;

    public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000a;

    public static final int abc_background_cache_hint_selector_material_light = 0x7f06000b;

    public static final int abc_btn_colored_borderless_text_material = 0x7f06000c;

    public static final int abc_btn_colored_text_material = 0x7f06000d;

    public static final int abc_color_highlight_material = 0x7f06000e;

    public static final int abc_decor_view_status_guard = 0x7f06000f;

    public static final int abc_decor_view_status_guard_light = 0x7f060010;

    public static final int abc_hint_foreground_material_dark = 0x7f060011;

    public static final int abc_hint_foreground_material_light = 0x7f060012;

    public static final int abc_input_method_navigation_guard = 0x7f060013;

    public static final int abc_primary_text_disable_only_material_dark = 0x7f060014;

    public static final int abc_primary_text_disable_only_material_light = 0x7f060015;

    public static final int abc_primary_text_material_dark = 0x7f060016;

    public static final int abc_primary_text_material_light = 0x7f060017;

    public static final int abc_search_url_text = 0x7f060018;

    public static final int abc_search_url_text_normal = 0x7f060019;

    public static final int abc_search_url_text_pressed = 0x7f06001a;

    public static final int abc_search_url_text_selected = 0x7f06001b;

    public static final int abc_secondary_text_material_dark = 0x7f06001c;

    public static final int abc_secondary_text_material_light = 0x7f06001d;

    public static final int abc_tint_btn_checkable = 0x7f06001e;

    public static final int abc_tint_default = 0x7f06001f;

    public static final int abc_tint_edittext = 0x7f060020;

    public static final int abc_tint_seek_thumb = 0x7f060021;

    public static final int abc_tint_spinner = 0x7f060022;

    public static final int abc_tint_switch_track = 0x7f060023;

    public static final int accent_material_dark = 0x7f060024;

    public static final int accent_material_light = 0x7f060025;

    public static final int action_bar_alpha_color = 0x7f060026;

    public static final int action_bar_tittle_color = 0x7f060027;

    public static final int action_bar_tittle_color_selector = 0x7f060028;

    public static final int al_exo_black_opacity_60 = 0x7f060029;

    public static final int al_exo_black_opacity_70 = 0x7f06002a;

    public static final int al_exo_bottom_bar_background = 0x7f06002b;

    public static final int al_exo_edit_mode_background_color = 0x7f06002c;

    public static final int al_exo_error_message_background_color = 0x7f06002d;

    public static final int al_exo_styled_error_message_background = 0x7f06002e;

    public static final int al_exo_white = 0x7f06002f;

    public static final int al_exo_white_opacity_70 = 0x7f060030;

    public static final int album_ui_bg = 0x7f060031;

    public static final int androidx_core_ripple_material_light = 0x7f060032;

    public static final int androidx_core_secondary_text_default_material_light = 0x7f060033;

    public static final int app_blue = 0x7f060034;

    public static final int app_btn_disable_bg = 0x7f060035;

    public static final int app_btn_disable_text = 0x7f060036;

    public static final int app_btn_green_normal = 0x7f060037;

    public static final int app_btn_green_pressed = 0x7f060038;

    public static final int app_btn_pink_normal = 0x7f060039;

    public static final int app_btn_pink_pressed = 0x7f06003a;

    public static final int app_catogory_bg = 0x7f06003b;

    public static final int app_color = 0x7f06003c;

    public static final int app_color_hint = 0x7f06003d;

    public static final int app_divider = 0x7f06003e;

    public static final int app_empower_text = 0x7f06003f;

    public static final int app_global = 0x7f060040;

    public static final int app_gray = 0x7f060041;

    public static final int app_green = 0x7f060042;

    public static final int app_highlight = 0x7f060043;

    public static final int app_highlight_press = 0x7f060044;

    public static final int app_hint = 0x7f060045;

    public static final int app_pink = 0x7f060046;

    public static final int app_red_yellow = 0x7f060047;

    public static final int app_success_tips = 0x7f060048;

    public static final int app_text = 0x7f060049;

    public static final int app_text_click_more = 0x7f06004a;

    public static final int app_text_error = 0x7f06004b;

    public static final int app_text_hint = 0x7f06004c;

    public static final int app_text_press = 0x7f06004d;

    public static final int app_text_warn = 0x7f06004e;

    public static final int app_text_warn_pressed = 0x7f06004f;

    public static final int app_warning = 0x7f060050;

    public static final int app_yellow = 0x7f060051;

    public static final int applovin_sdk_adBadgeTextColor = 0x7f060052;

    public static final int applovin_sdk_adControlbutton_brightBlueColor = 0x7f060053;

    public static final int applovin_sdk_brand_color = 0x7f060054;

    public static final int applovin_sdk_brand_color_dark = 0x7f060055;

    public static final int applovin_sdk_checkmarkColor = 0x7f060056;

    public static final int applovin_sdk_consentFlowGdprAccentActiveColor = 0x7f060057;

    public static final int applovin_sdk_consentFlowGdprAccentColor = 0x7f060058;

    public static final int applovin_sdk_consentFlowGdprAccentDisabledColor = 0x7f060059;

    public static final int applovin_sdk_consentFlowGdprBackground = 0x7f06005a;

    public static final int applovin_sdk_consentFlowGdprSwitchThumb = 0x7f06005b;

    public static final int applovin_sdk_consentFlowGdprSwitchTrackDisabled = 0x7f06005c;

    public static final int applovin_sdk_consentFlowGdprTextColor = 0x7f06005d;

    public static final int applovin_sdk_ctaButtonColor = 0x7f06005e;

    public static final int applovin_sdk_ctaButtonPressedColor = 0x7f06005f;

    public static final int applovin_sdk_disclosureButtonColor = 0x7f060060;

    public static final int applovin_sdk_greenColor = 0x7f060061;

    public static final int applovin_sdk_listViewBackground = 0x7f060062;

    public static final int applovin_sdk_listViewSectionTextColor = 0x7f060063;

    public static final int applovin_sdk_starColor = 0x7f060064;

    public static final int applovin_sdk_textColorPrimary = 0x7f060065;

    public static final int applovin_sdk_textColorPrimaryDark = 0x7f060066;

    public static final int applovin_sdk_textColorSecondaryDark = 0x7f060067;

    public static final int applovin_sdk_warningColor = 0x7f060068;

    public static final int applovin_sdk_xmarkColor = 0x7f060069;

    public static final int audio_point = 0x7f06006a;

    public static final int background_floating_material_dark = 0x7f06006b;

    public static final int background_floating_material_light = 0x7f06006c;

    public static final int background_material_dark = 0x7f06006d;

    public static final int background_material_light = 0x7f06006e;

    public static final int bar_background = 0x7f06006f;

    public static final int bg = 0x7f060070;

    public static final int bg_activity_title = 0x7f060071;

    public static final int bg_app_color = 0x7f060072;

    public static final int bg_divider = 0x7f060073;

    public static final int black = 0x7f060074;

    public static final int black_alpha = 0x7f060075;

    public static final int black_alpha_80 = 0x7f060076;

    public static final int black_alpha_95 = 0x7f060077;

    public static final int black_btn_text_color = 0x7f060078;

    public static final int black_eighty_percent = 0x7f060079;

    public static final int black_fifty_percent = 0x7f06007a;

    public static final int black_forty_percent = 0x7f06007b;

    public static final int black_seventy_percent = 0x7f06007c;

    public static final int black_sixty_percent = 0x7f06007d;

    public static final int black_tenth_percent = 0x7f06007e;

    public static final int black_thirty_percent = 0x7f06007f;

    public static final int black_twenty_percent = 0x7f060080;

    public static final int black_two_percent = 0x7f060081;

    public static final int blue = 0x7f060082;

    public static final int blue_accent = 0x7f060083;

    public static final int blue_primary = 0x7f060084;

    public static final int blue_primary_dark = 0x7f060085;

    public static final int bright_foreground_disabled_material_dark = 0x7f060086;

    public static final int bright_foreground_disabled_material_light = 0x7f060087;

    public static final int bright_foreground_inverse_material_dark = 0x7f060088;

    public static final int bright_foreground_inverse_material_light = 0x7f060089;

    public static final int bright_foreground_material_dark = 0x7f06008a;

    public static final int bright_foreground_material_light = 0x7f06008b;

    public static final int brown_accent = 0x7f06008c;

    public static final int brown_primary = 0x7f06008d;

    public static final int brown_primary_dark = 0x7f06008e;

    public static final int browser_actions_bg_grey = 0x7f06008f;

    public static final int browser_actions_divider_color = 0x7f060090;

    public static final int browser_actions_text_color = 0x7f060091;

    public static final int browser_actions_title_color = 0x7f060092;

    public static final int button_material_dark = 0x7f060093;

    public static final int button_material_light = 0x7f060094;

    public static final int camera_background = 0x7f060095;

    public static final int cardview_dark_background = 0x7f060096;

    public static final int cardview_light_background = 0x7f060097;

    public static final int cardview_shadow_end_color = 0x7f060098;

    public static final int cardview_shadow_start_color = 0x7f060099;

    public static final int charming_red = 0x7f06009a;

    public static final int checkbox_themeable_attribute_color = 0x7f06009b;

    public static final int circle_deep_translucent_bg = 0x7f06009c;

    public static final int circle_shallow_translucent_bg = 0x7f06009d;

    public static final int collage_background = 0x7f06009e;

    public static final int colorAccent = 0x7f06009f;

    public static final int colorPrimary = 0x7f0600a0;

    public static final int colorPrimaryDark = 0x7f0600a1;

    public static final int common_google_signin_btn_text_dark = 0x7f0600a2;

    public static final int common_google_signin_btn_text_dark_default = 0x7f0600a3;

    public static final int common_google_signin_btn_text_dark_disabled = 0x7f0600a4;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f0600a5;

    public static final int common_google_signin_btn_text_dark_pressed = 0x7f0600a6;

    public static final int common_google_signin_btn_text_light = 0x7f0600a7;

    public static final int common_google_signin_btn_text_light_default = 0x7f0600a8;

    public static final int common_google_signin_btn_text_light_disabled = 0x7f0600a9;

    public static final int common_google_signin_btn_text_light_focused = 0x7f0600aa;

    public static final int common_google_signin_btn_text_light_pressed = 0x7f0600ab;

    public static final int common_google_signin_btn_tint = 0x7f0600ac;

    public static final int crop_background = 0x7f0600ad;

    public static final int crop_foreground = 0x7f0600ae;

    public static final int crop_statusbar = 0x7f0600af;

    public static final int crop_toolbar = 0x7f0600b0;

    public static final int crop_toolbar_widget = 0x7f0600b1;

    public static final int crop_widget = 0x7f0600b2;

    public static final int crop_widget_active = 0x7f0600b3;

    public static final int deep_purple_accent = 0x7f0600b4;

    public static final int deep_purple_primary = 0x7f0600b5;

    public static final int deep_purple_primary_dark = 0x7f0600b6;

    public static final int design_bottom_navigation_shadow_color = 0x7f0600b7;

    public static final int design_box_stroke_color = 0x7f0600b8;

    public static final int design_dark_default_color_background = 0x7f0600b9;

    public static final int design_dark_default_color_error = 0x7f0600ba;

    public static final int design_dark_default_color_on_background = 0x7f0600bb;

    public static final int design_dark_default_color_on_error = 0x7f0600bc;

    public static final int design_dark_default_color_on_primary = 0x7f0600bd;

    public static final int design_dark_default_color_on_secondary = 0x7f0600be;

    public static final int design_dark_default_color_on_surface = 0x7f0600bf;

    public static final int design_dark_default_color_primary = 0x7f0600c0;

    public static final int design_dark_default_color_primary_dark = 0x7f0600c1;

    public static final int design_dark_default_color_primary_variant = 0x7f0600c2;

    public static final int design_dark_default_color_secondary = 0x7f0600c3;

    public static final int design_dark_default_color_secondary_variant = 0x7f0600c4;

    public static final int design_dark_default_color_surface = 0x7f0600c5;

    public static final int design_default_color_background = 0x7f0600c6;

    public static final int design_default_color_error = 0x7f0600c7;

    public static final int design_default_color_on_background = 0x7f0600c8;

    public static final int design_default_color_on_error = 0x7f0600c9;

    public static final int design_default_color_on_primary = 0x7f0600ca;

    public static final int design_default_color_on_secondary = 0x7f0600cb;

    public static final int design_default_color_on_surface = 0x7f0600cc;

    public static final int design_default_color_primary = 0x7f0600cd;

    public static final int design_default_color_primary_dark = 0x7f0600ce;

    public static final int design_default_color_primary_variant = 0x7f0600cf;

    public static final int design_default_color_secondary = 0x7f0600d0;

    public static final int design_default_color_secondary_variant = 0x7f0600d1;

    public static final int design_default_color_surface = 0x7f0600d2;

    public static final int design_error = 0x7f0600d3;

    public static final int design_fab_shadow_end_color = 0x7f0600d4;

    public static final int design_fab_shadow_mid_color = 0x7f0600d5;

    public static final int design_fab_shadow_start_color = 0x7f0600d6;

    public static final int design_fab_stroke_end_inner_color = 0x7f0600d7;

    public static final int design_fab_stroke_end_outer_color = 0x7f0600d8;

    public static final int design_fab_stroke_top_inner_color = 0x7f0600d9;

    public static final int design_fab_stroke_top_outer_color = 0x7f0600da;

    public static final int design_icon_tint = 0x7f0600db;

    public static final int design_snackbar_background_color = 0x7f0600dc;

    public static final int design_textinput_error_color = 0x7f0600dd;

    public static final int design_textinput_error_color_dark = 0x7f0600de;

    public static final int design_textinput_error_color_light = 0x7f0600df;

    public static final int dim_foreground_disabled_material_dark = 0x7f0600e0;

    public static final int dim_foreground_disabled_material_light = 0x7f0600e1;

    public static final int dim_foreground_material_dark = 0x7f0600e2;

    public static final int dim_foreground_material_light = 0x7f0600e3;

    public static final int divider = 0x7f0600e4;

    public static final int divider_color = 0x7f0600e5;

    public static final int editing_background = 0x7f0600e6;

    public static final int effect_delete_color = 0x7f0600e7;

    public static final int effect_group_selected_bg = 0x7f0600e8;

    public static final int error_color_material_dark = 0x7f0600e9;

    public static final int error_color_material_light = 0x7f0600ea;

    public static final int face_tip_background = 0x7f0600eb;

    public static final int fancy_showcase_view_default_background_color = 0x7f0600ec;

    public static final int female_bg_color = 0x7f0600ed;

    public static final int filter_color_blue = 0x7f0600ee;

    public static final int filter_color_blue_dark = 0x7f0600ef;

    public static final int filter_color_blue_dark_dark = 0x7f0600f0;

    public static final int filter_color_brown = 0x7f0600f1;

    public static final int filter_color_brown_dark = 0x7f0600f2;

    public static final int filter_color_brown_light = 0x7f0600f3;

    public static final int filter_color_green_dark = 0x7f0600f4;

    public static final int filter_color_grey_light = 0x7f0600f5;

    public static final int filter_color_orange = 0x7f0600f6;

    public static final int filter_color_pink = 0x7f0600f7;

    public static final int filter_color_red = 0x7f0600f8;

    public static final int filter_color_red_dark = 0x7f0600f9;

    public static final int filter_color_yellow_dark = 0x7f0600fa;

    public static final int filter_text_color = 0x7f0600fb;

    public static final int folder_count_text_color = 0x7f0600fc;

    public static final int folder_item_divider = 0x7f0600fd;

    public static final int folder_item_selected_color = 0x7f0600fe;

    public static final int folder_name_text_color = 0x7f0600ff;

    public static final int foreground_material_dark = 0x7f060100;

    public static final int foreground_material_light = 0x7f060101;

    public static final int gallery_bottom_devider_color = 0x7f060102;

    public static final int gallery_catalog_color = 0x7f060103;

    public static final int gallery_item_data_bg = 0x7f060104;

    public static final int gallery_item_data_text_color = 0x7f060105;

    public static final int gray_accent = 0x7f060106;

    public static final int gray_primary = 0x7f060107;

    public static final int gray_primary_dark = 0x7f060108;

    public static final int graydark = 0x7f060109;

    public static final int graylight = 0x7f06010a;

    public static final int green_accent = 0x7f06010b;

    public static final int green_divider = 0x7f06010c;

    public static final int green_icons = 0x7f06010d;

    public static final int green_primary = 0x7f06010e;

    public static final int green_primary_dark = 0x7f06010f;

    public static final int green_primary_light = 0x7f060110;

    public static final int green_text_color_primary = 0x7f060111;

    public static final int green_text_color_secondary = 0x7f060112;

    public static final int grey = 0x7f060113;

    public static final int grey_8b8b8b = 0x7f060114;

    public static final int grey_alpha = 0x7f060115;

    public static final int grey_bcbcbc = 0x7f060116;

    public static final int grey_dark = 0x7f060117;

    public static final int half_alpha_black = 0x7f060118;

    public static final int highlighted_text_material_dark = 0x7f060119;

    public static final int highlighted_text_material_light = 0x7f06011a;

    public static final int hint_foreground_material_dark = 0x7f06011b;

    public static final int hint_foreground_material_light = 0x7f06011c;

    public static final int hint_text_color = 0x7f06011d;

    public static final int list_item = 0x7f06011e;

    public static final int list_item_pressed = 0x7f06011f;

    public static final int loadr = 0x7f060120;

    public static final int loadr1 = 0x7f060121;

    public static final int male_bg_color = 0x7f060122;

    public static final int material_blue_grey_800 = 0x7f060123;

    public static final int material_blue_grey_900 = 0x7f060124;

    public static final int material_blue_grey_950 = 0x7f060125;

    public static final int material_deep_teal_200 = 0x7f060126;

    public static final int material_deep_teal_500 = 0x7f060127;

    public static final int material_grey_100 = 0x7f060128;

    public static final int material_grey_300 = 0x7f060129;

    public static final int material_grey_50 = 0x7f06012a;

    public static final int material_grey_600 = 0x7f06012b;

    public static final int material_grey_800 = 0x7f06012c;

    public static final int material_grey_850 = 0x7f06012d;

    public static final int material_grey_900 = 0x7f06012e;

    public static final int material_on_background_disabled = 0x7f06012f;

    public static final int material_on_background_emphasis_high_type = 0x7f060130;

    public static final int material_on_background_emphasis_medium = 0x7f060131;

    public static final int material_on_primary_disabled = 0x7f060132;

    public static final int material_on_primary_emphasis_high_type = 0x7f060133;

    public static final int material_on_primary_emphasis_medium = 0x7f060134;

    public static final int material_on_surface_disabled = 0x7f060135;

    public static final int material_on_surface_emphasis_high_type = 0x7f060136;

    public static final int material_on_surface_emphasis_medium = 0x7f060137;

    public static final int material_on_surface_stroke = 0x7f060138;

    public static final int material_slider_active_tick_marks_color = 0x7f060139;

    public static final int material_slider_active_track_color = 0x7f06013a;

    public static final int material_slider_halo_color = 0x7f06013b;

    public static final int material_slider_inactive_tick_marks_color = 0x7f06013c;

    public static final int material_slider_inactive_track_color = 0x7f06013d;

    public static final int material_slider_thumb_color = 0x7f06013e;

    public static final int menu_pressed_color = 0x7f06013f;

    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060140;

    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f060141;

    public static final int mtrl_bottom_nav_item_tint = 0x7f060142;

    public static final int mtrl_bottom_nav_ripple_color = 0x7f060143;

    public static final int mtrl_btn_bg_color_selector = 0x7f060144;

    public static final int mtrl_btn_ripple_color = 0x7f060145;

    public static final int mtrl_btn_stroke_color_selector = 0x7f060146;

    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060147;

    public static final int mtrl_btn_text_btn_ripple_color = 0x7f060148;

    public static final int mtrl_btn_text_color_disabled = 0x7f060149;

    public static final int mtrl_btn_text_color_selector = 0x7f06014a;

    public static final int mtrl_btn_transparent_bg_color = 0x7f06014b;

    public static final int mtrl_calendar_item_stroke_color = 0x7f06014c;

    public static final int mtrl_calendar_selected_range = 0x7f06014d;

    public static final int mtrl_card_view_foreground = 0x7f06014e;

    public static final int mtrl_card_view_ripple = 0x7f06014f;

    public static final int mtrl_chip_background_color = 0x7f060150;

    public static final int mtrl_chip_close_icon_tint = 0x7f060151;

    public static final int mtrl_chip_ripple_color = 0x7f060152;

    public static final int mtrl_chip_surface_color = 0x7f060153;

    public static final int mtrl_chip_text_color = 0x7f060154;

    public static final int mtrl_choice_chip_background_color = 0x7f060155;

    public static final int mtrl_choice_chip_ripple_color = 0x7f060156;

    public static final int mtrl_choice_chip_text_color = 0x7f060157;

    public static final int mtrl_error = 0x7f060158;

    public static final int mtrl_fab_bg_color_selector = 0x7f060159;

    public static final int mtrl_fab_icon_text_color_selector = 0x7f06015a;

    public static final int mtrl_fab_ripple_color = 0x7f06015b;

    public static final int mtrl_filled_background_color = 0x7f06015c;

    public static final int mtrl_filled_icon_tint = 0x7f06015d;

    public static final int mtrl_filled_stroke_color = 0x7f06015e;

    public static final int mtrl_indicator_text_color = 0x7f06015f;

    public static final int mtrl_navigation_item_background_color = 0x7f060160;

    public static final int mtrl_navigation_item_icon_tint = 0x7f060161;

    public static final int mtrl_navigation_item_text_color = 0x7f060162;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060163;

    public static final int mtrl_outlined_icon_tint = 0x7f060164;

    public static final int mtrl_outlined_stroke_color = 0x7f060165;

    public static final int mtrl_popupmenu_overlay_color = 0x7f060166;

    public static final int mtrl_scrim_color = 0x7f060167;

    public static final int mtrl_tabs_colored_ripple_color = 0x7f060168;

    public static final int mtrl_tabs_icon_color_selector = 0x7f060169;

    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06016a;

    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06016b;

    public static final int mtrl_tabs_ripple_color = 0x7f06016c;

    public static final int mtrl_text_btn_text_color_selector = 0x7f06016d;

    public static final int mtrl_textinput_default_box_stroke_color = 0x7f06016e;

    public static final int mtrl_textinput_disabled_color = 0x7f06016f;

    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060170;

    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060171;

    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060172;

    public static final int navpage = 0x7f060173;

    public static final int normal_text_color = 0x7f060174;

    public static final int notification_action_color_filter = 0x7f060175;

    public static final int notification_icon_bg_color = 0x7f060176;

    public static final int notification_material_background_media_default_color = 0x7f060177;

    public static final int overlay = 0x7f060178;

    public static final int pink_orange_accent = 0x7f060179;

    public static final int pink_orange_divider = 0x7f06017a;

    public static final int pink_orange_icons = 0x7f06017b;

    public static final int pink_orange_primary = 0x7f06017c;

    public static final int pink_orange_primary_dark = 0x7f06017d;

    public static final int pink_orange_primary_light = 0x7f06017e;

    public static final int pink_orange_text_color_primary = 0x7f06017f;

    public static final int pink_orange_text_color_secondary = 0x7f060180;

    public static final int preference_fallback_accent_color = 0x7f060181;

    public static final int primary_background = 0x7f060182;

    public static final int primary_dark_material_dark = 0x7f060183;

    public static final int primary_dark_material_light = 0x7f060184;

    public static final int primary_material_dark = 0x7f060185;

    public static final int primary_material_light = 0x7f060186;

    public static final int primary_text = 0x7f060187;

    public static final int primary_text_default_material_dark = 0x7f060188;

    public static final int primary_text_default_material_light = 0x7f060189;

    public static final int primary_text_disabled_material_dark = 0x7f06018a;

    public static final int primary_text_disabled_material_light = 0x7f06018b;

    public static final int prompt_translucent_background = 0x7f06018c;

    public static final int province_line_border = 0x7f06018d;

    public static final int radar_inside_line_color = 0x7f06018e;

    public static final int radar_outside_line_color = 0x7f06018f;

    public static final int radiobutton_themeable_attribute_color = 0x7f060190;

    public static final int red = 0x7f060191;

    public static final int red_accent = 0x7f060192;

    public static final int red_alpha_95 = 0x7f060193;

    public static final int red_e73a3d = 0x7f060194;

    public static final int red_point = 0x7f060195;

    public static final int red_primary = 0x7f060196;

    public static final int red_primary_dark = 0x7f060197;

    public static final int remark_bg_color = 0x7f060198;

    public static final int ripple_color = 0x7f060199;

    public static final int ripple_material_dark = 0x7f06019a;

    public static final int ripple_material_light = 0x7f06019b;

    public static final int secondary_text_default_material_dark = 0x7f06019c;

    public static final int secondary_text_default_material_light = 0x7f06019d;

    public static final int secondary_text_disabled_material_dark = 0x7f06019e;

    public static final int secondary_text_disabled_material_light = 0x7f06019f;

    public static final int seekbar = 0x7f0601a0;

    public static final int selector_radio_button = 0x7f0601a1;

    public static final int settings_normal_font = 0x7f0601a2;

    public static final int sky_blue = 0x7f0601a3;

    public static final int stranger_subtitle_illegal_text_color = 0x7f0601a4;

    public static final int switch_thumb_disabled_material_dark = 0x7f0601a5;

    public static final int switch_thumb_disabled_material_light = 0x7f0601a6;

    public static final int switch_thumb_material_dark = 0x7f0601a7;

    public static final int switch_thumb_material_light = 0x7f0601a8;

    public static final int switch_thumb_normal_material_dark = 0x7f0601a9;

    public static final int switch_thumb_normal_material_light = 0x7f0601aa;

    public static final int test_mtrl_calendar_day = 0x7f0601ab;

    public static final int test_mtrl_calendar_day_selected = 0x7f0601ac;

    public static final int text_chat_title_color = 0x7f0601ad;

    public static final int text_color = 0x7f0601ae;

    public static final int text_color_primary = 0x7f0601af;

    public static final int text_color_secondary = 0x7f0601b0;

    public static final int text_color_sub = 0x7f0601b1;

    public static final int text_gray = 0x7f0601b2;

    public static final int text_highlight = 0x7f0601b3;

    public static final int text_sessionlist_counttime_color = 0x7f0601b4;

    public static final int textcolor = 0x7f0601b5;

    public static final int themeColor = 0x7f0601b6;

    public static final int tooltip_background_dark = 0x7f0601b7;

    public static final int tooltip_background_light = 0x7f0601b8;

    public static final int translucent_background = 0x7f0601b9;

    public static final int translucent_white = 0x7f0601ba;

    public static final int transparent = 0x7f0601bb;

    public static final int transparent_background = 0x7f0601bc;

    public static final int transparent_black = 0x7f0601bd;

    public static final int ucrop_color_progress_wheel_line = 0x7f0601be;

    public static final int video_progress = 0x7f0601bf;

    public static final int video_progress_background = 0x7f0601c0;

    public static final int warning_color = 0x7f0601c1;

    public static final int white = 0x7f0601c2;

    public static final int white_fifty_percent = 0x7f0601c3;

    public static final int white_forty_percent = 0x7f0601c4;

    public static final int white_ninety_percent = 0x7f0601c5;

    public static final int white_seventy_percent = 0x7f0601c6;

    public static final int white_sixty_percent = 0x7f0601c7;

    public static final int white_ten_percent = 0x7f0601c8;

    public static final int white_thirty_percent = 0x7f0601c9;

    public static final int white_twenty_percent = 0x7f0601ca;

    public static final int windowBackground = 0x7f0601cb;

    public static final int yellow_accent = 0x7f0601cc;

    public static final int yellow_primary = 0x7f0601cd;

    public static final int yellow_primary_dark = 0x7f0601ce;
  }

    public static final class mipmap {
        public static final int back = 2131689472;
        public static final int back1 = 2131689473;
        public static final int banner = 2131689474;
        public static final int beautify = 2131689475;
        public static final int beautify_hover = 2131689476;
        public static final int beauty_01 = 2131689477;
        public static final int beauty_02 = 2131689478;
        public static final int beauty_03 = 2131689479;
        public static final int beauty_04 = 2131689480;
        public static final int beauty_05 = 2131689481;
        public static final int beauty_06 = 2131689482;
        public static final int beauty_07 = 2131689483;
        public static final int beauty_08 = 2131689484;
        public static final int beauty_09 = 2131689485;
        public static final int beauty_10 = 2131689486;
        public static final int beauty_11 = 2131689487;
        public static final int beauty_12 = 2131689488;
        public static final int beauty_13 = 2131689489;
        public static final int beauty_14 = 2131689490;
        public static final int beauty_15 = 2131689491;
        public static final int beauty_16 = 2131689492;
        public static final int beauty_17 = 2131689493;
        public static final int beauty_18 = 2131689494;
        public static final int beauty_19 = 2131689495;
        public static final int beauty_20 = 2131689496;
        public static final int beauty_21 = 2131689497;
        public static final int beauty_22 = 2131689498;
        public static final int beauty_23 = 2131689499;
        public static final int beauty_24 = 2131689500;
        public static final int beauty_25 = 2131689501;
        public static final int beauty_26 = 2131689502;
        public static final int beauty_27 = 2131689503;
        public static final int beauty_28 = 2131689504;
        public static final int beauty_29 = 2131689505;
        public static final int beauty_30 = 2131689506;
        public static final int blush = 2131689507;
        public static final int blush_hover = 2131689508;
        public static final int camera = 2131689509;
        public static final int check = 2131689510;
        public static final int compare = 2131689511;
        public static final int compare1 = 2131689512;
        public static final int contact_lens = 2131689513;
        public static final int contact_lens_hover = 2131689514;
        public static final int delete = 2131689515;
        public static final int delete1 = 2131689516;
        public static final int done = 2131689517;
        public static final int done1 = 2131689518;
        public static final int eyebrow = 2131689519;
        public static final int eyebrow_hover = 2131689520;
        public static final int eyelash = 2131689521;
        public static final int eyelash_hover = 2131689522;
        public static final int filter = 2131689523;
        public static final int filter_hover = 2131689524;
        public static final int filter_thumb_1977 = 2131689525;
        public static final int filter_thumb_amaro = 2131689526;
        public static final int filter_thumb_brannan = 2131689527;
        public static final int filter_thumb_earlybird = 2131689528;
        public static final int filter_thumb_hefe = 2131689529;
        public static final int filter_thumb_hudson = 2131689530;
        public static final int filter_thumb_inkwell = 2131689531;
        public static final int filter_thumb_lomofi = 2131689532;
        public static final int filter_thumb_lordkelvin = 2131689533;
        public static final int filter_thumb_nashville = 2131689534;
        public static final int filter_thumb_normal = 2131689535;
        public static final int filter_thumb_rise = 2131689536;
        public static final int filter_thumb_sierra = 2131689537;
        public static final int filter_thumb_sutro = 2131689538;
        public static final int filter_thumb_toaster = 2131689539;
        public static final int filter_thumb_valencia = 2131689540;
        public static final int filter_thumb_walden = 2131689541;
        public static final int filter_thumb_xproll = 2131689542;
        public static final int gallery = 2131689543;
        public static final int home = 2131689544;
        public static final int home1 = 2131689545;
        public static final int lipstick = 2131689546;
        public static final int lipstick_hover = 2131689547;
        public static final int mywork = 2131689548;
        public static final int none = 2131689549;
        public static final int share = 2131689550;
        public static final int share1 = 2131689551;
        public static final int smoothing = 2131689552;
        public static final int smoothing_hover = 2131689553;
    }

    public static final class plurals {
        public static final int al_exo_controls_fastforward_by_amount_description = 2131755008;
        public static final int al_exo_controls_rewind_by_amount_description = 2131755009;
        public static final int mtrl_badge_content_description = 2131755010;
    }

    public static final class raw {
        public static final int applovin_consent_flow_gdpr = 2131820544;
        public static final int applovin_consent_flow_privacy_policy = 2131820545;
        public static final int applovin_consent_flow_terms_of_service_and_privacy_policy = 2131820546;
        public static final int haarcascade_frontalface_alt2 = 2131820547;
        public static final int haarcascade_mcs_lefteye = 2131820548;
        public static final int haarcascade_mcs_mouth = 2131820549;
        public static final int haarcascade_mcs_righteye = 2131820550;
        public static final int magic = 2131820551;
        public static final int omsdk_v_1_0 = 2131820552;
        public static final int tone_cuver_sample = 2131820553;
    }
}
