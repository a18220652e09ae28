/*
 * Maps each layout resource name to the integer ID that Android layout APIs take, one static field
 * per layout. The 389 values share the upper half 0x7f0d and run consecutively from 0x7f0d0000 to
 * 0x7f0d0184. The fields are listed in character-code order of their names, so a field's offset
 * from 0x7f0d0000 equals its position in the list, counted from zero. The class has no logic and
 * no order of calls: callers read a field and hand the number to the framework. The private
 * constructor blocks instances, so all access goes through the class name.
 */
package com.jaldadex.taiqiu;

/**
 * The class is final and its fields are static, so no subclass or instance can hold its own copy
 * of an ID. The fields are not final, so they are not compile-time constants: each read loads the
 * current value at run time, a switch case label cannot use them, and an assignment to one would
 * change the ID seen by every later reader in the process.
 */
public final class R$layout {
  /**
   * First field, offset 0. Its value 0x7f0d0000 is the base to which every other field here adds
   * its list position. The upper 16 bits, 0x7f0d, are the same across the class, and the lower 16
   * bits rise by exactly one from field to field with no gaps.
   */
  public static int abc_action_bar_title_item = 0x7f0d0000;

  public static int abc_action_bar_up_container = 0x7f0d0001;

  public static int abc_action_menu_item_layout = 0x7f0d0002;

  public static int abc_action_menu_layout = 0x7f0d0003;

  public static int abc_action_mode_bar = 0x7f0d0004;

  /**
   * Worked example of the offset rule: this is the sixth field, so its offset is 5 and its value
   * is 0x7f0d0000 + 5 = 0x7f0d0005.
   */
  public static int abc_action_mode_close_item_material = 0x7f0d0005;

  public static int abc_activity_chooser_view = 0x7f0d0006;

  public static int abc_activity_chooser_view_list_item = 0x7f0d0007;

  public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;

  public static int abc_alert_dialog_material = 0x7f0d0009;

  public static int abc_alert_dialog_title_material = 0x7f0d000a;

  public static int abc_cascading_menu_item_layout = 0x7f0d000b;

  public static int abc_dialog_title_material = 0x7f0d000c;

  public static int abc_expanded_menu_layout = 0x7f0d000d;

  public static int abc_list_menu_item_checkbox = 0x7f0d000e;

  public static int abc_list_menu_item_icon = 0x7f0d000f;

  public static int abc_list_menu_item_layout = 0x7f0d0010;

  public static int abc_list_menu_item_radio = 0x7f0d0011;

  public static int abc_popup_menu_header_item_layout = 0x7f0d0012;

  public static int abc_popup_menu_item_layout = 0x7f0d0013;

  /**
   * Offset 0x14 is decimal 20, so this is the twenty-first field. Hex offsets are easy to misread
   * as decimal when counting positions by hand.
   */
  public static int abc_screen_content_include = 0x7f0d0014;

  public static int abc_screen_simple = 0x7f0d0015;

  public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;

  public static int abc_screen_toolbar = 0x7f0d0017;

  public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;

  public static int abc_search_view = 0x7f0d0019;

  public static int abc_select_dialog_material = 0x7f0d001a;

  public static int abc_tooltip = 0x7f0d001b;

  /**
   * Names are compared character by character, so agreement_dialog follows all the abc_ names
   * because 'g' sorts after 'b'. Its value 0x7f0d001c is offset 28, making it the twenty-ninth
   * field.
   */
  public static int agreement_dialog = 0x7f0d001c;

  public static int bottom_share_layout = 0x7f0d001d;

  public static int brvah_quick_view_load_more = 0x7f0d001e;

  /**
   * The cast_ names form one contiguous block, 0x7f0d001f through 0x7f0d0025. Sorting by name
   * keeps fields that share a prefix next to each other.
   */
  public static int cast_device_chooser_dialog = 0x7f0d001f;

  public static int cast_expanded_controller_activity = 0x7f0d0020;

  public static int cast_help_text = 0x7f0d0021;

  public static int cast_intro_overlay = 0x7f0d0022;

  public static int cast_mini_controller = 0x7f0d0023;

  public static int cast_tracks_chooser_dialog_layout = 0x7f0d0024;

  public static int cast_tracks_chooser_dialog_row_layout = 0x7f0d0025;

  public static int custom_dialog = 0x7f0d0026;

  public static int delete_dialog = 0x7f0d0027;

  public static int design_bottom_navigation_item = 0x7f0d0028;

  public static int design_bottom_sheet_dialog = 0x7f0d0029;

  public static int design_layout_snackbar = 0x7f0d002a;

  /**
   * A name that is a prefix of another sorts first. So design_layout_snackbar (0x7f0d002a) comes
   * directly before design_layout_snackbar_include (0x7f0d002b), one ID apart.
   */
  public static int design_layout_snackbar_include = 0x7f0d002b;

  public static int design_layout_tab_icon = 0x7f0d002c;

  public static int design_layout_tab_text = 0x7f0d002d;

  public static int design_menu_item_action_area = 0x7f0d002e;

  public static int design_navigation_item = 0x7f0d002f;

  public static int design_navigation_item_header = 0x7f0d0030;

  public static int design_navigation_item_separator = 0x7f0d0031;

  public static int design_navigation_item_subheader = 0x7f0d0032;

  public static int design_navigation_menu = 0x7f0d0033;

  public static int design_navigation_menu_item = 0x7f0d0034;

  public static int design_text_input_end_icon = 0x7f0d0035;

  public static int design_text_input_start_icon = 0x7f0d0036;

  /**
   * The dkplayer_ block covers offsets 0x37 to 0x3e, eight IDs. 0x37 is decimal 55.
   */
  public static int dkplayer_layout_complete_view = 0x7f0d0037;

  public static int dkplayer_layout_error_view = 0x7f0d0038;

  public static int dkplayer_layout_gesture_control_view = 0x7f0d0039;

  public static int dkplayer_layout_live_control_view = 0x7f0d003a;

  public static int dkplayer_layout_prepare_view = 0x7f0d003b;

  public static int dkplayer_layout_standard_controller = 0x7f0d003c;

  public static int dkplayer_layout_title_view = 0x7f0d003d;

  public static int dkplayer_layout_vod_control_view = 0x7f0d003e;

  public static int du_activity = 0x7f0d003f;

  /**
   * Offset 0x40 is decimal 64, the sixty-fifth field. The exo_ block runs from here to 0x7f0d0049,
   * ten IDs.
   */
  public static int exo_legacy_player_control_view = 0x7f0d0040;

  public static int exo_list_divider = 0x7f0d0041;

  public static int exo_player_control_ffwd_button = 0x7f0d0042;

  public static int exo_player_control_rewind_button = 0x7f0d0043;

  public static int exo_player_control_view = 0x7f0d0044;

  public static int exo_player_view = 0x7f0d0045;

  public static int exo_styled_settings_list = 0x7f0d0046;

  public static int exo_styled_settings_list_item = 0x7f0d0047;

  public static int exo_styled_sub_settings_list_item = 0x7f0d0048;

  public static int exo_track_selection_dialog = 0x7f0d0049;

  public static int expand_button = 0x7f0d004a;

  public static int fang_activity = 0x7f0d004b;

  public static int gif_activity = 0x7f0d004c;

  public static int grade_dialog = 0x7f0d004d;

  public static int han_activity = 0x7f0d004e;

  public static int han_item = 0x7f0d004f;

  /**
   * The hiad_ names form a single contiguous block, from 0x7f0d0050 to 0x7f0d007f: 0x7f − 0x50 + 1
   * = 48 IDs.
   */
  public static int hiad_activity_compliance = 0x7f0d0050;

  public static int hiad_activity_feedback = 0x7f0d0051;

  public static int hiad_activity_share = 0x7f0d0052;

  public static int hiad_ad_label_source = 0x7f0d0053;

  public static int hiad_ad_label_source_with_click = 0x7f0d0054;

  public static int hiad_advertiser_info_dialog = 0x7f0d0055;

  public static int hiad_ar_view = 0x7f0d0056;

  public static int hiad_choices_feedback = 0x7f0d0057;

  public static int hiad_choices_item = 0x7f0d0058;

  /**
   * hiad_choices_whythisad sorts before hiad_choices_whythisad_root because a name that is a
   * prefix of another sorts first. hiad_choices_wrapper follows both, because 'r' sorts after 'h'.
   */
  public static int hiad_choices_whythisad = 0x7f0d0059;

  public static int hiad_choices_whythisad_root = 0x7f0d005a;

  public static int hiad_choices_wrapper = 0x7f0d005b;

  public static int hiad_compliance_choice_view = 0x7f0d005c;

  public static int hiad_domestic_dsa_view = 0x7f0d005d;

  public static int hiad_feedback_unlike_label_item = 0x7f0d005e;

  public static int hiad_feedback_view = 0x7f0d005f;

  public static int hiad_feedback_viewstub = 0x7f0d0060;

  public static int hiad_layout_splash_pro = 0x7f0d0061;

  public static int hiad_layout_splash_swipe = 0x7f0d0062;

  public static int hiad_layout_splash_swipe_click = 0x7f0d0063;

  public static int hiad_layout_splash_twist = 0x7f0d0064;

  public static int hiad_layout_splash_twist_click = 0x7f0d0065;

  public static int hiad_loading_dialog_content = 0x7f0d0066;

  public static int hiad_native_pure_video_view = 0x7f0d0067;

  public static int hiad_native_video_control_panel = 0x7f0d0068;

  public static int hiad_native_video_view = 0x7f0d0069;

  public static int hiad_open_app_dialog = 0x7f0d006a;

  public static int hiad_permission_dialog_child_item = 0x7f0d006b;

  public static int hiad_permission_dialog_cotent = 0x7f0d006c;

  public static int hiad_permission_dialog_parent_item = 0x7f0d006d;

  public static int hiad_placement_pure_video_view = 0x7f0d006e;

  public static int hiad_splash_ad_source = 0x7f0d006f;

  public static int hiad_splash_ad_source_with_click = 0x7f0d0070;

  public static int hiad_splash_linked_video_view = 0x7f0d0071;

  public static int hiad_surfaceview_video = 0x7f0d0072;

  public static int hiad_transparency_dialog = 0x7f0d0073;

  public static int hiad_transparency_dialog_splash = 0x7f0d0074;

  public static int hiad_view_adchoice_root = 0x7f0d0075;

  public static int hiad_view_banner_ad = 0x7f0d0076;

  public static int hiad_view_image_ad = 0x7f0d0077;

  public static int hiad_view_skip_button = 0x7f0d0078;

  public static int hiad_view_splash_ad = 0x7f0d0079;

  public static int hiad_view_stub_logo = 0x7f0d007a;

  public static int hiad_view_tv_splash_ad = 0x7f0d007b;

  public static int hiad_view_tv_splash_ad_elderly = 0x7f0d007c;

  public static int hiad_view_video = 0x7f0d007d;

  public static int hiad_window_image_layout = 0x7f0d007e;

  /**
   * Last of the hiad_ block. 'l' sorts after 'i', so hiad_wls_view follows
   * hiad_window_image_layout, and offset 0x7f (127) closes the block.
   */
  public static int hiad_wls_view = 0x7f0d007f;

  /**
   * The offset 0x80 (128) picks up directly after the hiad_ block with no gap. This follows from
   * the consecutive numbering, not from any grouping by prefix.
   */
  public static int image_activity = 0x7f0d0080;

  public static int image_frame = 0x7f0d0081;

  public static int image_select_activity = 0x7f0d0082;

  public static int image_select_item = 0x7f0d0083;

  public static int ji_activity = 0x7f0d0084;

  public static int jian_activity = 0x7f0d0085;

  public static int live_init_progress_dialog = 0x7f0d0086;

  public static int long_image_activity = 0x7f0d0087;

  /**
   * Digits sort before letters, so the m3_ names come ahead of the main_ names even though both
   * start with 'm'. This one is offset 0x88 (136).
   */
  public static int m3_alert_dialog = 0x7f0d0088;

  public static int m3_alert_dialog_actions = 0x7f0d0089;

  public static int m3_alert_dialog_title = 0x7f0d008a;

  public static int m3_auto_complete_simple_item = 0x7f0d008b;

  public static int m3_side_sheet_dialog = 0x7f0d008c;

  public static int main_activity = 0x7f0d008d;

  public static int main_er_biao_fragment = 0x7f0d008e;

  public static int main_er_biao_item = 0x7f0d008f;

  /**
   * main_er_biao_fragment and main_er_biao_item come before main_er_fragment because 'b' sorts
   * before 'f'. Within the main_er_ run, entries are ordered only by the full name, not grouped by
   * the word after main_er_.
   */
  public static int main_er_fragment = 0x7f0d0090;

  public static int main_er_fu_fragment = 0x7f0d0091;

  public static int main_er_fu_item = 0x7f0d0092;

  public static int main_er_kuai_fragment = 0x7f0d0093;

  public static int main_er_kuai_item = 0x7f0d0094;

  public static int main_er_shi_fragment = 0x7f0d0095;

  public static int main_er_shi_item = 0x7f0d0096;

  public static int main_er_su_fragment = 0x7f0d0097;

  public static int main_er_su_item = 0x7f0d0098;

  /**
   * main_home_ fields run from 0x7f0d0099 to 0x7f0d00a5, thirteen IDs. Inside that run,
   * main_home_yue_du_* precedes main_home_yue_fragment because 'd' sorts before 'f'.
   */
  public static int main_home_fragment = 0x7f0d0099;

  public static int main_home_shan_fragment = 0x7f0d009a;

  public static int main_home_shu_fragment = 0x7f0d009b;

  public static int main_home_tuo_fragment = 0x7f0d009c;

  public static int main_home_yi_fragment = 0x7f0d009d;

  public static int main_home_yue_du_fragment = 0x7f0d009e;

  public static int main_home_yue_du_item_book = 0x7f0d009f;

  public static int main_home_yue_du_item_zi = 0x7f0d00a0;

  public static int main_home_yue_fragment = 0x7f0d00a1;

  public static int main_home_yue_xian_fragment = 0x7f0d00a2;

  public static int main_home_yue_xian_item = 0x7f0d00a3;

  public static int main_home_yue_zhi_fragment = 0x7f0d00a4;

  public static int main_home_yue_zhi_item = 0x7f0d00a5;

  public static int main_mine_fragment = 0x7f0d00a6;

  public static int main_mine_item = 0x7f0d00a7;

  public static int material_chip_input_combo = 0x7f0d00a8;

  public static int material_clock_display = 0x7f0d00a9;

  public static int material_clock_display_divider = 0x7f0d00aa;

  public static int material_clock_period_toggle = 0x7f0d00ab;

  public static int material_clock_period_toggle_land = 0x7f0d00ac;

  public static int material_clockface_textview = 0x7f0d00ad;

  public static int material_clockface_view = 0x7f0d00ae;

  public static int material_radial_view_group = 0x7f0d00af;

  public static int material_textinput_timepicker = 0x7f0d00b0;

  public static int material_time_chip = 0x7f0d00b1;

  public static int material_time_input = 0x7f0d00b2;

  public static int material_timepicker = 0x7f0d00b3;

  public static int material_timepicker_dialog = 0x7f0d00b4;

  public static int material_timepicker_textinput_display = 0x7f0d00b5;

  /**
   * media3_ names follow the material_ names because their second letters differ: 'e' sorts after
   * 'a'. The block holds offsets 0xb6 to 0xbe, nine IDs.
   */
  public static int media3_notification_media_action = 0x7f0d00b6;

  public static int media3_notification_media_cancel_action = 0x7f0d00b7;

  public static int media3_notification_template_big_media = 0x7f0d00b8;

  public static int media3_notification_template_big_media_custom = 0x7f0d00b9;

  public static int media3_notification_template_big_media_narrow = 0x7f0d00ba;

  public static int media3_notification_template_big_media_narrow_custom = 0x7f0d00bb;

  public static int media3_notification_template_lines_media = 0x7f0d00bc;

  public static int media3_notification_template_media = 0x7f0d00bd;

  public static int media3_notification_template_media_custom = 0x7f0d00be;

  /**
   * mr_ names come before mtrl_ names because 'r' sorts before 't' in the second character. The
   * mr_ block spans 0x7f0d00bf to 0x7f0d00cd, fifteen IDs.
   */
  public static int mr_cast_dialog = 0x7f0d00bf;

  public static int mr_cast_group_item = 0x7f0d00c0;

  public static int mr_cast_group_volume_item = 0x7f0d00c1;

  public static int mr_cast_header_item = 0x7f0d00c2;

  public static int mr_cast_media_metadata = 0x7f0d00c3;

  public static int mr_cast_route_item = 0x7f0d00c4;

  public static int mr_chooser_dialog = 0x7f0d00c5;

  public static int mr_chooser_list_item = 0x7f0d00c6;

  public static int mr_controller_material_dialog_b = 0x7f0d00c7;

  public static int mr_controller_volume_item = 0x7f0d00c8;

  public static int mr_picker_dialog = 0x7f0d00c9;

  public static int mr_picker_header_item = 0x7f0d00ca;

  public static int mr_picker_route_item = 0x7f0d00cb;

  public static int mr_playback_control = 0x7f0d00cc;

  public static int mr_volume_control = 0x7f0d00cd;

  /**
   * The mtrl_ block spans 0x7f0d00ce to 0x7f0d00ed: 0xed − 0xce + 1 = 32 IDs.
   */
  public static int mtrl_alert_dialog = 0x7f0d00ce;

  public static int mtrl_alert_dialog_actions = 0x7f0d00cf;

  public static int mtrl_alert_dialog_title = 0x7f0d00d0;

  public static int mtrl_alert_select_dialog_item = 0x7f0d00d1;

  public static int mtrl_alert_select_dialog_multichoice = 0x7f0d00d2;

  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d00d3;

  public static int mtrl_auto_complete_simple_item = 0x7f0d00d4;

  public static int mtrl_calendar_day = 0x7f0d00d5;

  public static int mtrl_calendar_day_of_week = 0x7f0d00d6;

  public static int mtrl_calendar_days_of_week = 0x7f0d00d7;

  public static int mtrl_calendar_horizontal = 0x7f0d00d8;

  public static int mtrl_calendar_month = 0x7f0d00d9;

  public static int mtrl_calendar_month_labeled = 0x7f0d00da;

  public static int mtrl_calendar_month_navigation = 0x7f0d00db;

  public static int mtrl_calendar_months = 0x7f0d00dc;

  public static int mtrl_calendar_vertical = 0x7f0d00dd;

  public static int mtrl_calendar_year = 0x7f0d00de;

  public static int mtrl_layout_snackbar = 0x7f0d00df;

  public static int mtrl_layout_snackbar_include = 0x7f0d00e0;

  public static int mtrl_navigation_rail_item = 0x7f0d00e1;

  public static int mtrl_picker_actions = 0x7f0d00e2;

  public static int mtrl_picker_dialog = 0x7f0d00e3;

  public static int mtrl_picker_fullscreen = 0x7f0d00e4;

  public static int mtrl_picker_header_dialog = 0x7f0d00e5;

  public static int mtrl_picker_header_fullscreen = 0x7f0d00e6;

  public static int mtrl_picker_header_selection_text = 0x7f0d00e7;

  public static int mtrl_picker_header_title_text = 0x7f0d00e8;

  public static int mtrl_picker_header_toggle = 0x7f0d00e9;

  public static int mtrl_picker_text_input_date = 0x7f0d00ea;

  public static int mtrl_picker_text_input_date_range = 0x7f0d00eb;

  public static int mtrl_search_bar = 0x7f0d00ec;

  public static int mtrl_search_view = 0x7f0d00ed;

  public static int my_progress_dialog = 0x7f0d00ee;

  public static int my_video_view = 0x7f0d00ef;

  /**
   * In the native_ad_adapter_item_ names, each shorter name precedes its _banner variant. The four
   * IDs are 0xf0 through 0xf3.
   */
  public static int native_ad_adapter_item_ad = 0x7f0d00f0;

  public static int native_ad_adapter_item_ad_banner = 0x7f0d00f1;

  public static int native_ad_adapter_item_normal = 0x7f0d00f2;

  public static int native_ad_adapter_item_normal_banner = 0x7f0d00f3;

  public static int notification_action = 0x7f0d00f4;

  public static int notification_action_tombstone = 0x7f0d00f5;

  public static int notification_media_action = 0x7f0d00f6;

  public static int notification_media_cancel_action = 0x7f0d00f7;

  public static int notification_template_big_media = 0x7f0d00f8;

  public static int notification_template_big_media_custom = 0x7f0d00f9;

  public static int notification_template_big_media_narrow = 0x7f0d00fa;

  public static int notification_template_big_media_narrow_custom = 0x7f0d00fb;

  public static int notification_template_custom_big = 0x7f0d00fc;

  public static int notification_template_icon_group = 0x7f0d00fd;

  public static int notification_template_lines_media = 0x7f0d00fe;

  public static int notification_template_media = 0x7f0d00ff;

  /**
   * Offset 0x100 (256) is where the lower half grows from two hex digits to three. The upper half
   * stays 0x7f0d, so the run continues without a jump.
   */
  public static int notification_template_media_custom = 0x7f0d0100;

  public static int notification_template_part_chronometer = 0x7f0d0101;

  public static int notification_template_part_time = 0x7f0d0102;

  public static int on_disagree_dialog = 0x7f0d0103;

  public static int ou_activity = 0x7f0d0104;

  public static int ou_test_activity = 0x7f0d0105;

  public static int pdf_activity = 0x7f0d0106;

  public static int permission_dialog = 0x7f0d0107;

  public static int permission_dialog_item = 0x7f0d0108;

  public static int permission_jump_dialog = 0x7f0d0109;

  public static int phone_dialog = 0x7f0d010a;

  /**
   * The picture_ block spans 0x7f0d010b to 0x7f0d0123, 25 IDs. picture_album_folder_item precedes
   * picture_alert_dialog because 'b' sorts before 'e'.
   */
  public static int picture_activity_external_preview = 0x7f0d010b;

  public static int picture_activity_video_play = 0x7f0d010c;

  public static int picture_album_folder_item = 0x7f0d010d;

  public static int picture_alert_dialog = 0x7f0d010e;

  public static int picture_audio_dialog = 0x7f0d010f;

  public static int picture_bottom_bar = 0x7f0d0110;

  public static int picture_camera_view = 0x7f0d0111;

  public static int picture_custom_camera = 0x7f0d0112;

  public static int picture_dialog_camera_selected = 0x7f0d0113;

  public static int picture_empty = 0x7f0d0114;

  public static int picture_image_grid_item = 0x7f0d0115;

  public static int picture_image_preview = 0x7f0d0116;

  public static int picture_item_camera = 0x7f0d0117;

  public static int picture_new_bottom_bar = 0x7f0d0118;

  public static int picture_new_title_bar = 0x7f0d0119;

  public static int picture_play_audio = 0x7f0d011a;

  public static int picture_preview = 0x7f0d011b;

  public static int picture_prompt_dialog = 0x7f0d011c;

  public static int picture_selector = 0x7f0d011d;

  public static int picture_title_bar = 0x7f0d011e;

  public static int picture_wechat_preview_gallery = 0x7f0d011f;

  public static int picture_wechat_style_preview = 0x7f0d0120;

  public static int picture_wechat_style_selector = 0x7f0d0121;

  public static int picture_wind_base_dialog = 0x7f0d0122;

  /**
   * '_' sorts before 'o', so picture_wind_base_dialog (0x7f0d0122) comes just ahead of
   * picture_window_folder (0x7f0d0123).
   */
  public static int picture_window_folder = 0x7f0d0123;

  /**
   * A name that is a prefix of others sorts first, so the bare name preference takes offset 0x124
   * (292), ahead of all the preference_* fields.
   */
  public static int preference = 0x7f0d0124;

  public static int preference_category = 0x7f0d0125;

  public static int preference_category_material = 0x7f0d0126;

  public static int preference_dialog_edittext = 0x7f0d0127;

  public static int preference_dropdown = 0x7f0d0128;

  public static int preference_dropdown_material = 0x7f0d0129;

  public static int preference_information = 0x7f0d012a;

  public static int preference_information_material = 0x7f0d012b;

  public static int preference_list_fragment = 0x7f0d012c;

  public static int preference_material = 0x7f0d012d;

  public static int preference_recyclerview = 0x7f0d012e;

  public static int preference_widget_checkbox = 0x7f0d012f;

  public static int preference_widget_seekbar = 0x7f0d0130;

  public static int preference_widget_seekbar_material = 0x7f0d0131;

  public static int preference_widget_switch = 0x7f0d0132;

  public static int preference_widget_switch_compat = 0x7f0d0133;

  public static int reward_again_dialog = 0x7f0d0134;

  public static int select_dialog_item_material = 0x7f0d0135;

  public static int select_dialog_multichoice_material = 0x7f0d0136;

  public static int select_dialog_singlechoice_material = 0x7f0d0137;

  public static int select_picture_dialog = 0x7f0d0138;

  public static int setting_activity = 0x7f0d0139;

  /**
   * The shan_ fields run from 0x7f0d013a to 0x7f0d0145, twelve IDs, ordered by the word after
   * shan_: duan, number, picture, result, ying, zhong.
   */
  public static int shan_duan_activity = 0x7f0d013a;

  public static int shan_duan_result_activity = 0x7f0d013b;

  public static int shan_number_activity = 0x7f0d013c;

  public static int shan_number_test_activity = 0x7f0d013d;

  public static int shan_picture_activity = 0x7f0d013e;

  public static int shan_picture_item = 0x7f0d013f;

  public static int shan_result_activity = 0x7f0d0140;

  public static int shan_result_item = 0x7f0d0141;

  public static int shan_ying_activity = 0x7f0d0142;

  public static int shan_ying_test_activity = 0x7f0d0143;

  public static int shan_zhong_activity = 0x7f0d0144;

  public static int shan_zhong_test_activity = 0x7f0d0145;

  public static int shipin_activity = 0x7f0d0146;

  public static int shu_activity = 0x7f0d0147;

  public static int shu_item = 0x7f0d0148;

  public static int sign_in_activity = 0x7f0d0149;

  /**
   * Offset 0x14a is decimal 330, the 331st field.
   */
  public static int splash_activity = 0x7f0d014a;

  public static int sudoku_activity = 0x7f0d014b;

  public static int sudoku_dialog = 0x7f0d014c;

  public static int support_simple_spinner_dropdown_item = 0x7f0d014d;

  public static int test_activity = 0x7f0d014e;

  public static int test_dialog = 0x7f0d014f;

  public static int tip_permission_dialog = 0x7f0d0150;

  public static int tip_permission_dialog_item = 0x7f0d0151;

  public static int tt_appdownloader_notification_layout = 0x7f0d0152;

  /**
   * tt_appdownloader_notification_layout (0x7f0d0152) sorts before
   * ttdownloader_activity_app_detail_info (0x7f0d0153) because the character '_' has code 0x5f,
   * which is lower than 'd' at 0x64.
   */
  public static int ttdownloader_activity_app_detail_info = 0x7f0d0153;

  public static int ttdownloader_activity_app_privacy_policy = 0x7f0d0154;

  public static int ttdownloader_dialog_appinfo = 0x7f0d0155;

  public static int ttdownloader_dialog_select_operation = 0x7f0d0156;

  public static int ttdownloader_item_permission = 0x7f0d0157;

  public static int tuo_activity = 0x7f0d0158;

  public static int ucrop_activity_photobox = 0x7f0d0159;

  public static int ucrop_aspect_ratio = 0x7f0d015a;

  public static int ucrop_controls = 0x7f0d015b;

  public static int ucrop_layout_rotate_wheel = 0x7f0d015c;

  public static int ucrop_layout_scale_wheel = 0x7f0d015d;

  public static int ucrop_picture_gf_adapter_edit_list = 0x7f0d015e;

  public static int ucrop_view = 0x7f0d015f;

  public static int user_activity = 0x7f0d0160;

  public static int version_dialog = 0x7f0d0161;

  /**
   * The video_ fields run from 0x7f0d0162 to 0x7f0d016f, fourteen IDs. video_brightness follows
   * video_activity because 'b' sorts after 'a'.
   */
  public static int video_activity = 0x7f0d0162;

  public static int video_brightness = 0x7f0d0163;

  public static int video_hou_activity = 0x7f0d0164;

  public static int video_hou_item = 0x7f0d0165;

  public static int video_item_popup = 0x7f0d0166;

  public static int video_layout_ad = 0x7f0d0167;

  public static int video_layout_custom = 0x7f0d0168;

  public static int video_layout_normal = 0x7f0d0169;

  public static int video_layout_sample_ad = 0x7f0d016a;

  public static int video_layout_standard = 0x7f0d016b;

  public static int video_progress_dialog = 0x7f0d016c;

  public static int video_shou_activity = 0x7f0d016d;

  public static int video_shou_item = 0x7f0d016e;

  public static int video_volume_dialog = 0x7f0d016f;

  public static int xian_activity = 0x7f0d0170;

  public static int xian_item_answer = 0x7f0d0171;

  public static int xian_item_tag = 0x7f0d0172;

  public static int xue_dialog = 0x7f0d0173;

  public static int yang_activity = 0x7f0d0174;

  public static int yi_activity = 0x7f0d0175;

  public static int yi_test_activity = 0x7f0d0176;

  public static int yuan_activity = 0x7f0d0177;

  /**
   * The zc_ block runs from 0x7f0d0178 to 0x7f0d017f, eight IDs. zc_feedback_list_item_item
   * follows zc_feedback_list_item because a name that is a prefix of another sorts first.
   */
  public static int zc_about_activity = 0x7f0d0178;

  public static int zc_contract_activity = 0x7f0d0179;

  public static int zc_feedback_activity = 0x7f0d017a;

  public static int zc_feedback_item = 0x7f0d017b;

  public static int zc_feedback_list_activity = 0x7f0d017c;

  public static int zc_feedback_list_item = 0x7f0d017d;

  public static int zc_feedback_list_item_item = 0x7f0d017e;

  public static int zc_image_activity = 0x7f0d017f;

  public static int zhi_activity = 0x7f0d0180;

  public static int zhi_dialog = 0x7f0d0181;

  public static int zhi_dialog_item = 0x7f0d0182;

  public static int zhi_item = 0x7f0d0183;

  /**
   * Last field. Its offset 0x184 is decimal 388, so the run from 0x7f0d0000 holds 389 IDs,
   * matching the number of fields in the class.
   */
  public static int zi_activity = 0x7f0d0184;

  /**
   * Private and empty, so the class cannot be instantiated and its fields are only reached
   * statically. Together with final, this also rules out subclasses.
   */
  private R$layout() {}
}
