/*
 * Holds integer ids for dimension resources, each declared as a public static final int with a
 * literal value; there are no methods, no mutable state and no call order to respect. Because
 * every field is a constant variable, the Java compiler copies its value into each class that
 * reads it, so a changed value reaches only code recompiled against this class. The ids rise in
 * declaration order but fall into separate runs with gaps between them, so callers must name the
 * field they need rather than compute one id from another.
 */
package androidx.appcompat;

/**
 * The class is final and exposes only static fields, so it cannot be subclassed and is used purely
 * through its fields, for example R$dimen.abc_switch_padding.
 */
public final class R$dimen {
  /**
   * Each field here is a key passed wherever an Android resource id is expected; treat the int as
   * opaque, since adding to it or comparing its size says nothing about the resource it selects.
   */
  public static final int abc_action_bar_content_inset_material = 2131165860;
  
  public static final int abc_action_bar_content_inset_with_nav = 2131165861;
  
  public static final int abc_action_bar_default_height_material = 2131165862;
  
  public static final int abc_action_bar_default_padding_end_material = 2131165863;
  
  public static final int abc_action_bar_default_padding_start_material = 2131165864;
  
  public static final int abc_action_bar_elevation_material = 2131165865;
  
  public static final int abc_action_bar_icon_vertical_padding_material = 2131165866;
  
  public static final int abc_action_bar_overflow_padding_end_material = 2131165867;
  
  public static final int abc_action_bar_overflow_padding_start_material = 2131165868;
  
  /**
   * The id jumps from 2131165868 on the field above to 2131165870 here, skipping 2131165869, so
   * even within one naming group the ids are not a dense run and value plus one does not reliably
   * reach the next field.
   */
  public static final int abc_action_bar_stacked_max_height = 2131165870;
  
  public static final int abc_action_bar_stacked_tab_max_width = 2131165871;
  
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165872;
  
  public static final int abc_action_bar_subtitle_top_margin_material = 2131165873;
  
  public static final int abc_action_button_min_height_material = 2131165874;
  
  public static final int abc_action_button_min_width_material = 2131165875;
  
  public static final int abc_action_button_min_width_overflow_material = 2131165876;
  
  public static final int abc_alert_dialog_button_bar_height = 2131165877;
  
  public static final int abc_alert_dialog_button_dimen = 2131165878;
  
  public static final int abc_button_inset_horizontal_material = 2131165879;
  
  public static final int abc_button_inset_vertical_material = 2131165880;
  
  public static final int abc_button_padding_horizontal_material = 2131165881;
  
  public static final int abc_button_padding_vertical_material = 2131165882;
  
  public static final int abc_cascading_menus_min_smallest_width = 2131165883;
  
  /**
   * Names in this class mix styles, such as the camel-case prefDialogWidth here, and lookups
   * depend only on the exact field name and its int, never on any pattern in the names.
   */
  public static final int abc_config_prefDialogWidth = 2131165884;
  
  public static final int abc_control_corner_material = 2131165885;
  
  public static final int abc_control_inset_material = 2131165886;
  
  public static final int abc_control_padding_material = 2131165887;
  
  public static final int abc_dialog_corner_radius_material = 2131165888;
  
  public static final int abc_dialog_fixed_height_major = 2131165889;
  
  public static final int abc_dialog_fixed_height_minor = 2131165890;
  
  public static final int abc_dialog_fixed_width_major = 2131165891;
  
  public static final int abc_dialog_fixed_width_minor = 2131165892;
  
  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165893;
  
  public static final int abc_dialog_list_padding_top_no_title = 2131165894;
  
  public static final int abc_dialog_min_width_major = 2131165895;
  
  public static final int abc_dialog_min_width_minor = 2131165896;
  
  public static final int abc_dialog_padding_material = 2131165897;
  
  public static final int abc_dialog_padding_top_material = 2131165898;
  
  public static final int abc_dialog_title_divider_material = 2131165899;
  
  /**
   * This field holds 2131165900, while disabled_alpha_material_dark further down holds 2131166057;
   * the near-identical names are two distinct keys, and swapping one for the other selects a
   * different resource.
   */
  public static final int abc_disabled_alpha_material_dark = 2131165900;
  
  public static final int abc_disabled_alpha_material_light = 2131165901;
  
  public static final int abc_dropdownitem_icon_width = 2131165902;
  
  public static final int abc_dropdownitem_text_padding_left = 2131165903;
  
  public static final int abc_dropdownitem_text_padding_right = 2131165904;
  
  public static final int abc_edit_text_inset_bottom_material = 2131165905;
  
  public static final int abc_edit_text_inset_horizontal_material = 2131165906;
  
  public static final int abc_edit_text_inset_top_material = 2131165907;
  
  public static final int abc_floating_window_z = 2131165908;
  
  public static final int abc_list_item_height_large_material = 2131165909;
  
  public static final int abc_list_item_height_material = 2131165910;
  
  public static final int abc_list_item_height_small_material = 2131165911;
  
  public static final int abc_list_item_padding_horizontal_material = 2131165912;
  
  public static final int abc_panel_menu_list_width = 2131165913;
  
  public static final int abc_progress_bar_height_material = 2131165914;
  
  public static final int abc_search_view_preferred_height = 2131165915;
  
  public static final int abc_search_view_preferred_width = 2131165916;
  
  public static final int abc_seekbar_track_background_height_material = 2131165917;
  
  public static final int abc_seekbar_track_progress_height_material = 2131165918;
  
  public static final int abc_select_dialog_padding_start_material = 2131165919;
  
  public static final int abc_switch_padding = 2131165920;
  
  /**
   * The abc_text_size_ entries run in steps of one from 2131165921 to 2131165938 across eighteen
   * fields, so a field added between them would shift every later value when ids are regenerated.
   */
  public static final int abc_text_size_body_1_material = 2131165921;
  
  public static final int abc_text_size_body_2_material = 2131165922;
  
  public static final int abc_text_size_button_material = 2131165923;
  
  public static final int abc_text_size_caption_material = 2131165924;
  
  public static final int abc_text_size_display_1_material = 2131165925;
  
  public static final int abc_text_size_display_2_material = 2131165926;
  
  public static final int abc_text_size_display_3_material = 2131165927;
  
  public static final int abc_text_size_display_4_material = 2131165928;
  
  public static final int abc_text_size_headline_material = 2131165929;
  
  public static final int abc_text_size_large_material = 2131165930;
  
  public static final int abc_text_size_medium_material = 2131165931;
  
  public static final int abc_text_size_menu_header_material = 2131165932;
  
  public static final int abc_text_size_menu_material = 2131165933;
  
  public static final int abc_text_size_small_material = 2131165934;
  
  public static final int abc_text_size_subhead_material = 2131165935;
  
  public static final int abc_text_size_subtitle_material_toolbar = 2131165936;
  
  public static final int abc_text_size_title_material = 2131165937;
  
  public static final int abc_text_size_title_material_toolbar = 2131165938;
  
  /**
   * After abc_text_size_title_material_toolbar at 2131165938 the ids resume at 2131166001, a jump
   * of 63; these compat_ entries mirror names in the abc_button and abc_control entries above, yet
   * carry their own ids, for example 2131166001 here against 2131165879 for
   * abc_button_inset_horizontal_material.
   */
  public static final int compat_button_inset_horizontal_material = 2131166001;
  
  public static final int compat_button_inset_vertical_material = 2131166002;
  
  public static final int compat_button_padding_horizontal_material = 2131166003;
  
  public static final int compat_button_padding_vertical_material = 2131166004;
  
  public static final int compat_control_corner_material = 2131166005;
  
  /**
   * This id, 2131166006, differs from the id of notification_large_icon_height, 2131166245, so
   * code that wants the compat_ value must name this field explicitly.
   */
  public static final int compat_notification_large_icon_max_height = 2131166006;
  
  public static final int compat_notification_large_icon_max_width = 2131166007;
  
  public static final int disabled_alpha_material_dark = 2131166057;
  
  public static final int disabled_alpha_material_light = 2131166058;
  
  /**
   * The run breaks again after disabled_alpha_material_light at 2131166058 and resumes here at
   * 2131166063, a gap of five unused ids.
   */
  public static final int highlight_alpha_material_colored = 2131166063;
  
  public static final int highlight_alpha_material_dark = 2131166064;
  
  public static final int highlight_alpha_material_light = 2131166065;
  
  public static final int hint_alpha_material_dark = 2131166066;
  
  public static final int hint_alpha_material_light = 2131166067;
  
  public static final int hint_pressed_alpha_material_dark = 2131166068;
  
  public static final int hint_pressed_alpha_material_light = 2131166069;
  
  /**
   * The notification_ fields form one unbroken run of fifteen ids, 2131166241 through 2131166255,
   * in the same order as they are declared.
   */
  public static final int notification_action_icon_size = 2131166241;
  
  public static final int notification_action_text_size = 2131166242;
  
  public static final int notification_big_circle_margin = 2131166243;
  
  public static final int notification_content_margin_start = 2131166244;
  
  public static final int notification_large_icon_height = 2131166245;
  
  public static final int notification_large_icon_width = 2131166246;
  
  public static final int notification_main_column_padding_top = 2131166247;
  
  public static final int notification_media_narrow_margin = 2131166248;
  
  public static final int notification_right_icon_size = 2131166249;
  
  public static final int notification_right_side_padding_top = 2131166250;
  
  public static final int notification_small_icon_background_padding = 2131166251;
  
  public static final int notification_small_icon_size_as_large = 2131166252;
  
  public static final int notification_subtext_size = 2131166253;
  
  public static final int notification_top_pad = 2131166254;
  
  public static final int notification_top_pad_large_text = 2131166255;
  
  /**
   * The tooltip_ fields close the class with eight consecutive ids, 2131166278 through 2131166285;
   * like every field above, each is read directly by name and nothing here updates it at run time.
   */
  public static final int tooltip_corner_radius = 2131166278;
  
  public static final int tooltip_horizontal_padding = 2131166279;
  
  public static final int tooltip_margin = 2131166280;
  
  public static final int tooltip_precise_anchor_extra_offset = 2131166281;
  
  public static final int tooltip_precise_anchor_threshold = 2131166282;
  
  public static final int tooltip_vertical_padding = 2131166283;
  
  public static final int tooltip_y_offset_non_touch = 2131166284;
  
  public static final int tooltip_y_offset_touch = 2131166285;
}
