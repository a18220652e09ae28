/*
 * Publishes 423 named int ids for the com.draromex.utillib package as public static fields, read
 * directly with no lookup method in between. The only other member is a private constructor, so
 * the class serves purely as a namespace. The first read of any field initializes the class, which
 * runs every initializer below once. Names appear in ascending character order and the values rise
 * with them, so the table is sorted both ways. No two fields share a value.
 */
package com.draromex.utillib;

/**
 * Holds the drawable resource ids that code in com.draromex.utillib refers to by name. The fields
 * are public static but not final, so javac cannot inline them as constants. Every caller reads
 * the field at run time, and none of them can be used as a case label in a switch. Callers that
 * need branching on these ids must use if/else chains. Making the fields final would let javac
 * copy the current numbers into other classes at compile time.
 */
public final class R$drawable {
  /**
   * The lowest value here, 0x7f080028, is 2131230760 as a decimal int. Every value lies below
   * 0x7fffffff, so each is positive and ordinary signed comparison orders them correctly. The
   * numbers shown are only initial values: since every field is public and assignable, a later
   * assignment from any class replaces the value that every subsequent reader sees.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;

  /**
   * The abc_ entries take 79 consecutive values, 0x7f080028 through 0x7f080076, in name order.
   * Each one is exactly one above its predecessor; for example, 0x7f080028 plus 1 gives this
   * field's 0x7f080029.
   */
  public static int abc_action_bar_item_background_material = 0x7f080029;

  public static int abc_btn_borderless_material = 0x7f08002a;

  public static int abc_btn_check_material = 0x7f08002b;

  public static int abc_btn_check_material_anim = 0x7f08002c;

  public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002d;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002e;

  public static int abc_btn_colored_material = 0x7f08002f;

  public static int abc_btn_default_mtrl_shape = 0x7f080030;

  public static int abc_btn_radio_material = 0x7f080031;

  public static int abc_btn_radio_material_anim = 0x7f080032;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080033;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080034;

  /**
   * Numeric suffixes such as _00001 and _00012 sort by character, not by number. Here both orders
   * agree, and the two ids 0x7f080035 and 0x7f080036 follow that character order.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080035;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080036;

  public static int abc_cab_background_internal_bg = 0x7f080037;

  public static int abc_cab_background_top_material = 0x7f080038;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f080039;

  public static int abc_control_background_material = 0x7f08003a;

  public static int abc_dialog_material_background = 0x7f08003b;

  public static int abc_edit_text_material = 0x7f08003c;

  public static int abc_ic_ab_back_material = 0x7f08003d;

  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003e;

  public static int abc_ic_clear_material = 0x7f08003f;

  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080040;

  public static int abc_ic_go_search_api_material = 0x7f080041;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080042;

  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080043;

  public static int abc_ic_menu_overflow_material = 0x7f080044;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080045;

  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080046;

  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080047;

  public static int abc_ic_search_api_material = 0x7f080048;

  public static int abc_ic_voice_search_api_material = 0x7f080049;

  public static int abc_item_background_holo_dark = 0x7f08004a;

  public static int abc_item_background_holo_light = 0x7f08004b;

  public static int abc_list_divider_material = 0x7f08004c;

  public static int abc_list_divider_mtrl_alpha = 0x7f08004d;

  public static int abc_list_focused_holo = 0x7f08004e;

  public static int abc_list_longpressed_holo = 0x7f08004f;

  public static int abc_list_pressed_holo_dark = 0x7f080050;

  public static int abc_list_pressed_holo_light = 0x7f080051;

  public static int abc_list_selector_background_transition_holo_dark = 0x7f080052;

  public static int abc_list_selector_background_transition_holo_light = 0x7f080053;

  public static int abc_list_selector_disabled_holo_dark = 0x7f080054;

  public static int abc_list_selector_disabled_holo_light = 0x7f080055;

  public static int abc_list_selector_holo_dark = 0x7f080056;

  public static int abc_list_selector_holo_light = 0x7f080057;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080058;

  public static int abc_popup_background_mtrl_mult = 0x7f080059;

  public static int abc_ratingbar_indicator_material = 0x7f08005a;

  public static int abc_ratingbar_material = 0x7f08005b;

  public static int abc_ratingbar_small_material = 0x7f08005c;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005d;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005e;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005f;

  public static int abc_scrubber_primary_mtrl_alpha = 0x7f080060;

  public static int abc_scrubber_track_mtrl_alpha = 0x7f080061;

  public static int abc_seekbar_thumb_material = 0x7f080062;

  public static int abc_seekbar_tick_mark_material = 0x7f080063;

  public static int abc_seekbar_track_material = 0x7f080064;

  public static int abc_spinner_mtrl_am_alpha = 0x7f080065;

  public static int abc_spinner_textfield_background_material = 0x7f080066;

  public static int abc_star_black_48dp = 0x7f080067;

  public static int abc_star_half_black_48dp = 0x7f080068;

  public static int abc_switch_thumb_material = 0x7f080069;

  public static int abc_switch_track_mtrl_alpha = 0x7f08006a;

  public static int abc_tab_indicator_material = 0x7f08006b;

  public static int abc_tab_indicator_mtrl_alpha = 0x7f08006c;

  public static int abc_text_cursor_material = 0x7f08006d;

  public static int abc_text_select_handle_left_mtrl = 0x7f08006e;

  public static int abc_text_select_handle_middle_mtrl = 0x7f08006f;

  public static int abc_text_select_handle_right_mtrl = 0x7f080070;

  public static int abc_textfield_activated_mtrl_alpha = 0x7f080071;

  public static int abc_textfield_default_mtrl_alpha = 0x7f080072;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080073;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f080074;

  public static int abc_textfield_search_material = 0x7f080075;

  /**
   * abc_vector_test closes the abc_ run at 0x7f080076. The next field, ad_share_dialog_bg, takes
   * 0x7f080077, so the sequence carries on across the change of prefix without a break.
   */
  public static int abc_vector_test = 0x7f080076;

  public static int ad_share_dialog_bg = 0x7f080077;

  /**
   * The seven all_ entries run without a break from 0x7f080078 to 0x7f08007e.
   */
  public static int all_back = 0x7f080078;

  public static int all_chk_checked = 0x7f080079;

  public static int all_chk_normal = 0x7f08007a;

  public static int all_close = 0x7f08007b;

  public static int all_dashed_line = 0x7f08007c;

  public static int all_dialog_bg = 0x7f08007d;

  public static int all_done = 0x7f08007e;

  /**
   * The step from all_done (0x7f08007e) to avd_hide_password (0x7f080084) is 6, not 1. Adding 1 to
   * one field's value therefore does not in general give the next field's value; 0x7f08007f
   * matches no field in this class.
   */
  public static int avd_hide_password = 0x7f080084;

  public static int avd_show_password = 0x7f080085;

  public static int bg_round_blue = 0x7f080086;

  public static int bg_round_white = 0x7f080087;

  /**
   * The eight btn_ entries are consecutive, 0x7f080088 through 0x7f08008f, following
   * bg_round_white at 0x7f080087.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f080088;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080089;

  public static int btn_checkbox_unchecked_mtrl = 0x7f08008a;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08008b;

  public static int btn_radio_off_mtrl = 0x7f08008c;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f08008d;

  public static int btn_radio_on_mtrl = 0x7f08008e;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f08008f;

  /**
   * The design_ run starts at 0x7f0800df, which is 0x50 (80) above
   * btn_radio_on_to_off_mtrl_animation at 0x7f08008f. This is another place where neighbouring
   * fields are far apart in value.
   */
  public static int design_fab_background = 0x7f0800df;

  public static int design_ic_visibility = 0x7f0800e0;

  public static int design_ic_visibility_off = 0x7f0800e1;

  public static int design_password_eye = 0x7f0800e2;

  public static int design_snackbar_background = 0x7f0800e3;

  /**
   * The 60 hiad_ entries occupy 0x7f080162 through 0x7f08019d with no break. While the initial
   * values stand, a value v satisfying hiad_app_down_btn_installing <= v <= hiad_video_unmute is
   * therefore exactly one of these 60 fields.
   */
  public static int hiad_app_down_btn_installing = 0x7f080162;

  /**
   * Each _hm entry takes the value just after its base name. Here installing is 0x7f080162 and
   * installing_hm is 0x7f080163, because a name that is a prefix of another sorts first.
   */
  public static int hiad_app_down_btn_installing_hm = 0x7f080163;

  public static int hiad_app_down_btn_normal = 0x7f080164;

  public static int hiad_app_down_btn_normal_hm = 0x7f080165;

  public static int hiad_app_down_btn_processing = 0x7f080166;

  public static int hiad_app_down_btn_processing_hm = 0x7f080167;

  public static int hiad_app_down_cancel_btn = 0x7f080168;

  public static int hiad_app_down_cancel_btn_dark = 0x7f080169;

  public static int hiad_arrow_down = 0x7f08016a;

  public static int hiad_arrow_scan = 0x7f08016b;

  public static int hiad_banner_close_btn = 0x7f08016c;

  public static int hiad_banner_skip_whythisad = 0x7f08016d;

  public static int hiad_bg_ad_label = 0x7f08016e;

  public static int hiad_bg_ad_source = 0x7f08016f;

  public static int hiad_bg_permission_circle = 0x7f080170;

  public static int hiad_bg_skip_text = 0x7f080171;

  public static int hiad_box_checked = 0x7f080172;

  public static int hiad_box_uncheck = 0x7f080173;

  public static int hiad_btn_continue = 0x7f080174;

  public static int hiad_btn_continue_pressed = 0x7f080175;

  public static int hiad_btn_splash = 0x7f080176;

  public static int hiad_chevron_right = 0x7f080177;

  public static int hiad_choices_adchoice = 0x7f080178;

  public static int hiad_choices_feedback_background = 0x7f080179;

  public static int hiad_choices_feedback_close = 0x7f08017a;

  public static int hiad_choices_feedback_focus = 0x7f08017b;

  public static int hiad_choices_feedback_normal = 0x7f08017c;

  public static int hiad_choices_feedback_press = 0x7f08017d;

  public static int hiad_choices_feedback_special = 0x7f08017e;

  public static int hiad_choices_feedback_x = 0x7f08017f;

  public static int hiad_choices_whythisad_x = 0x7f080180;

  /**
   * hiad_complain_icon (0x7f080181) comes before hiad_compliance_icon (0x7f080182) because, at the
   * first differing character, 'a' sorts before 'i'.
   */
  public static int hiad_complain_icon = 0x7f080181;

  public static int hiad_compliance_icon = 0x7f080182;

  public static int hiad_default_dsp_logo = 0x7f080183;

  public static int hiad_default_slogan = 0x7f080184;

  public static int hiad_dsa_icon = 0x7f080185;

  public static int hiad_feedback_item = 0x7f080186;

  public static int hiad_feedback_right_arrow = 0x7f080187;

  public static int hiad_feedback_sharp = 0x7f080188;

  public static int hiad_feedback_view_bg = 0x7f080189;

  public static int hiad_feedback_view_row = 0x7f08018a;

  public static int hiad_hm_bg_ad_label = 0x7f08018b;

  public static int hiad_hm_bg_skip_text = 0x7f08018c;

  public static int hiad_hm_close_btn = 0x7f08018d;

  public static int hiad_hm_info = 0x7f08018e;

  public static int hiad_ic_pro_icon = 0x7f08018f;

  public static int hiad_native_tpt_list_page_btn = 0x7f080190;

  public static int hiad_pause = 0x7f080191;

  public static int hiad_play = 0x7f080192;

  public static int hiad_scan = 0x7f080193;

  public static int hiad_selector_bg_btn_continue = 0x7f080194;

  public static int hiad_selector_ic_sound_check = 0x7f080195;

  public static int hiad_shake_phone = 0x7f080196;

  public static int hiad_splash_circle_bg = 0x7f080197;

  public static int hiad_splash_pro_bg = 0x7f080198;

  public static int hiad_splash_pro_bg_scan = 0x7f080199;

  public static int hiad_swipe_arrow = 0x7f08019a;

  public static int hiad_video_buffer_progress = 0x7f08019b;

  public static int hiad_video_mute = 0x7f08019c;

  public static int hiad_video_unmute = 0x7f08019d;

  /**
   * hiad_video_unmute ends its run at 0x7f08019d, while this field takes 0x7f08019f, so 0x7f08019e
   * matches no field here.
   */
  public static int ic_arrow_back_black_24 = 0x7f08019f;

  public static int ic_arrow_down_24dp = 0x7f0801a0;

  /**
   * The six ic_call_ entries are consecutive, 0x7f0801a3 through 0x7f0801a8, each answer or
   * decline name directly followed by its _low or _video variant.
   */
  public static int ic_call_answer = 0x7f0801a3;

  public static int ic_call_answer_low = 0x7f0801a4;

  public static int ic_call_answer_video = 0x7f0801a5;

  public static int ic_call_answer_video_low = 0x7f0801a6;

  public static int ic_call_decline = 0x7f0801a7;

  public static int ic_call_decline_low = 0x7f0801a8;

  public static int ic_clear_black_24 = 0x7f0801aa;

  public static int ic_clock_black_24dp = 0x7f0801ab;

  /**
   * ic_keyboard_black_24dp at 0x7f0801ce sits 0x23 (35) above ic_clock_black_24dp at 0x7f0801ab.
   */
  public static int ic_keyboard_black_24dp = 0x7f0801ce;

  public static int ic_m3_chip_check = 0x7f0801cf;

  public static int ic_m3_chip_checked_circle = 0x7f0801d0;

  public static int ic_m3_chip_close = 0x7f0801d1;

  /**
   * ic_mtrl_checked_circle at 0x7f080259 is 0x88 (136) above ic_m3_chip_close at 0x7f0801d1. The
   * m3 names sort first because '3' precedes 't'.
   */
  public static int ic_mtrl_checked_circle = 0x7f080259;

  public static int ic_mtrl_chip_checked_black = 0x7f08025a;

  public static int ic_mtrl_chip_checked_circle = 0x7f08025b;

  public static int ic_mtrl_chip_close_circle = 0x7f08025c;

  public static int ic_search_black_24 = 0x7f08025d;

  /**
   * The icon_ entries follow every ic_ entry because '_' (0x5f) sorts before 'o' (0x6f).
   * ic_search_black_24 at 0x7f08025d therefore comes before icon_more at 0x7f080267.
   */
  public static int icon_more = 0x7f080267;

  /**
   * icon_qq (0x7f080268) precedes icon_qq_qzone (0x7f080269), and icon_wx precedes
   * icon_wx_moments, by the same shorter-prefix-first rule.
   */
  public static int icon_qq = 0x7f080268;

  public static int icon_qq_qzone = 0x7f080269;

  public static int icon_weibo = 0x7f08026a;

  public static int icon_welink = 0x7f08026b;

  public static int icon_wx = 0x7f08026c;

  public static int icon_wx_moments = 0x7f08026d;

  public static int live_loading_anim = 0x7f08026f;

  public static int live_loading_background = 0x7f080270;

  /**
   * The twelve m3_ entries run consecutively from 0x7f080272 to 0x7f08027d.
   */
  public static int m3_appbar_background = 0x7f080272;

  public static int m3_avd_hide_password = 0x7f080273;

  public static int m3_avd_show_password = 0x7f080274;

  public static int m3_bottom_sheet_drag_handle = 0x7f080275;

  public static int m3_password_eye = 0x7f080276;

  public static int m3_popupmenu_background_overlay = 0x7f080277;

  public static int m3_radiobutton_ripple = 0x7f080278;

  public static int m3_selection_control_ripple = 0x7f080279;

  public static int m3_tabs_background = 0x7f08027a;

  public static int m3_tabs_line_indicator = 0x7f08027b;

  public static int m3_tabs_rounded_line_indicator = 0x7f08027c;

  public static int m3_tabs_transparent_background = 0x7f08027d;

  /**
   * The material_ entries follow the m3_ entries because '3' sorts before 'a'. Ten values,
   * 0x7f080289 through 0x7f080292, have no break between them.
   */
  public static int material_cursor_drawable = 0x7f080289;

  public static int material_ic_calendar_black_24dp = 0x7f08028a;

  public static int material_ic_clear_black_24dp = 0x7f08028b;

  public static int material_ic_edit_black_24dp = 0x7f08028c;

  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f08028d;

  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f08028e;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08028f;

  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f080290;

  public static int material_ic_menu_arrow_down_black_24dp = 0x7f080291;

  public static int material_ic_menu_arrow_up_black_24dp = 0x7f080292;

  /**
   * The 37 mtrl_ entries take the unbroken range 0x7f0802fb through 0x7f08031f.
   */
  public static int mtrl_bottomsheet_drag_handle = 0x7f0802fb;

  /**
   * Among the checkbox entries, _button_checked_unchecked (0x7f0802fd) sorts before _button_icon
   * (0x7f0802fe) because 'c' precedes 'i'. For the same reason, every _button_icon_ entry sorts
   * before _button_unchecked_checked (0x7f080305).
   */
  public static int mtrl_checkbox_button = 0x7f0802fc;

  public static int mtrl_checkbox_button_checked_unchecked = 0x7f0802fd;

  public static int mtrl_checkbox_button_icon = 0x7f0802fe;

  public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0802ff;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080300;

  public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080301;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080302;

  public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080303;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080304;

  public static int mtrl_checkbox_button_unchecked_checked = 0x7f080305;

  public static int mtrl_dialog_background = 0x7f080306;

  public static int mtrl_dropdown_arrow = 0x7f080307;

  public static int mtrl_ic_arrow_drop_down = 0x7f080308;

  public static int mtrl_ic_arrow_drop_up = 0x7f080309;

  public static int mtrl_ic_cancel = 0x7f08030a;

  public static int mtrl_ic_check_mark = 0x7f08030b;

  public static int mtrl_ic_checkbox_checked = 0x7f08030c;

  public static int mtrl_ic_checkbox_unchecked = 0x7f08030d;

  public static int mtrl_ic_error = 0x7f08030e;

  public static int mtrl_ic_indeterminate = 0x7f08030f;

  public static int mtrl_navigation_bar_item_background = 0x7f080310;

  public static int mtrl_popupmenu_background = 0x7f080311;

  public static int mtrl_popupmenu_background_overlay = 0x7f080312;

  /**
   * The ten mtrl_switch_thumb entries run from 0x7f080313 to 0x7f08031c, and mtrl_switch_track
   * follows directly at 0x7f08031d.
   */
  public static int mtrl_switch_thumb = 0x7f080313;

  public static int mtrl_switch_thumb_checked = 0x7f080314;

  public static int mtrl_switch_thumb_checked_pressed = 0x7f080315;

  public static int mtrl_switch_thumb_checked_unchecked = 0x7f080316;

  public static int mtrl_switch_thumb_pressed = 0x7f080317;

  public static int mtrl_switch_thumb_pressed_checked = 0x7f080318;

  public static int mtrl_switch_thumb_pressed_unchecked = 0x7f080319;

  public static int mtrl_switch_thumb_unchecked = 0x7f08031a;

  public static int mtrl_switch_thumb_unchecked_checked = 0x7f08031b;

  public static int mtrl_switch_thumb_unchecked_pressed = 0x7f08031c;

  public static int mtrl_switch_track = 0x7f08031d;

  public static int mtrl_switch_track_decoration = 0x7f08031e;

  public static int mtrl_tabs_default_indicator = 0x7f08031f;

  /**
   * my_progress_dialog_bg takes 0x7f080320, one above mtrl_tabs_default_indicator, since 'y' sorts
   * after 't'.
   */
  public static int my_progress_dialog_bg = 0x7f080320;

  public static int navigation_empty_icon = 0x7f080321;

  /**
   * The eleven notification_ entries cover 0x7f080322 through 0x7f08032c.
   * notify_panel_notification_icon_bg comes next at 0x7f08032d because 'i' sorts before 'y'.
   */
  public static int notification_action_background = 0x7f080322;

  public static int notification_bg = 0x7f080323;

  public static int notification_bg_low = 0x7f080324;

  public static int notification_bg_low_normal = 0x7f080325;

  public static int notification_bg_low_pressed = 0x7f080326;

  public static int notification_bg_normal = 0x7f080327;

  public static int notification_bg_normal_pressed = 0x7f080328;

  public static int notification_icon_background = 0x7f080329;

  public static int notification_template_icon_bg = 0x7f08032a;

  public static int notification_template_icon_low_bg = 0x7f08032b;

  public static int notification_tile_bg = 0x7f08032c;

  public static int notify_panel_notification_icon_bg = 0x7f08032d;

  public static int permission_dialog_content = 0x7f08032e;

  /**
   * preference_list_divider_material at 0x7f080380 is 0x52 (82) above permission_dialog_content at
   * 0x7f08032e.
   */
  public static int preference_list_divider_material = 0x7f080380;

  /**
   * test_level_drawable is 0x7f0803af and tip_permission_dialog_content is 0x7f0803b1, a step of
   * 2.
   */
  public static int test_level_drawable = 0x7f0803af;

  public static int tip_permission_dialog_content = 0x7f0803b1;

  public static int tooltip_frame_dark = 0x7f0803b2;

  public static int tooltip_frame_light = 0x7f0803b3;

  /**
   * The tt_ entries form the longest unbroken run here: 141 values from 0x7f0803b4 to 0x7f080440.
   * The ttdownloader_ entries continue it to 0x7f08044b, giving 152 consecutive values in total.
   */
  public static int tt_ad_download_progress_bar_horizontal = 0x7f0803b4;

  public static int tt_ad_logo = 0x7f0803b5;

  public static int tt_ad_logo_backup = 0x7f0803b6;

  public static int tt_ad_logo_new = 0x7f0803b7;

  public static int tt_ad_logo_small = 0x7f0803b8;

  public static int tt_ad_skip_btn_bg = 0x7f0803b9;

  /**
   * tt_adapter_ names follow the tt_ad_ names because '_' sorts before 'a'. As a result,
   * tt_ad_skip_btn_bg is 0x7f0803b9 and tt_adapter_baidu_logo is 0x7f0803ba.
   */
  public static int tt_adapter_baidu_logo = 0x7f0803ba;

  public static int tt_adapter_gdt_logo = 0x7f0803bb;

  public static int tt_adapter_ks_logo = 0x7f0803bc;

  public static int tt_app_detail_back_btn = 0x7f0803bd;

  public static int tt_app_detail_black = 0x7f0803be;

  public static int tt_app_detail_info = 0x7f0803bf;

  public static int tt_appdownloader_action_bg = 0x7f0803c0;

  public static int tt_appdownloader_action_new_bg = 0x7f0803c1;

  public static int tt_appdownloader_ad_detail_download_progress = 0x7f0803c2;

  public static int tt_appdownloader_detail_download_success_bg = 0x7f0803c3;

  public static int tt_appdownloader_download_progress_bar_horizontal = 0x7f0803c4;

  public static int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0803c5;

  public static int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0803c6;

  public static int tt_arrow_down = 0x7f0803c7;

  public static int tt_arrow_left = 0x7f0803c8;

  public static int tt_arrow_right = 0x7f0803c9;

  public static int tt_arrow_up = 0x7f0803ca;

  public static int tt_back_video = 0x7f0803cb;

  public static int tt_blue_hand = 0x7f0803cc;

  public static int tt_browser_progress_style = 0x7f0803cd;

  public static int tt_close_btn = 0x7f0803ce;

  public static int tt_close_move_details_normal = 0x7f0803cf;

  public static int tt_copy_privacy_url_btn = 0x7f0803d0;

  public static int tt_coupon_bg = 0x7f0803d1;

  public static int tt_dislike_icon = 0x7f0803d2;

  /**
   * tt_dislike_icon2 (0x7f0803d3) sorts before tt_dislike_icon_inter_night (0x7f0803d4) because
   * '2' (0x32) precedes '_' (0x5f).
   */
  public static int tt_dislike_icon2 = 0x7f0803d3;

  public static int tt_dislike_icon_inter_night = 0x7f0803d4;

  public static int tt_dislike_icon_night = 0x7f0803d5;

  public static int tt_download_btn_bg = 0x7f0803d6;

  public static int tt_download_dialog_btn_bg = 0x7f0803d7;

  public static int tt_ecomm_page_backup_img = 0x7f0803d8;

  public static int tt_ecomm_page_btn_bg = 0x7f0803d9;

  public static int tt_ecomm_page_line = 0x7f0803da;

  public static int tt_enlarge_video = 0x7f0803db;

  public static int tt_forward_video = 0x7f0803dc;

  public static int tt_ic_back_light = 0x7f0803dd;

  public static int tt_ic_top_again_bg = 0x7f0803de;

  public static int tt_ic_top_arrow_right = 0x7f0803df;

  public static int tt_icon_live_video = 0x7f0803e0;

  public static int tt_im_fs_handle = 0x7f0803e1;

  public static int tt_im_fs_tip = 0x7f0803e2;

  public static int tt_live_ad_loading_btn_status = 0x7f0803e3;

  public static int tt_live_ad_status_icon = 0x7f0803e4;

  public static int tt_live_avatar_bg = 0x7f0803e5;

  public static int tt_live_feed_status_icon = 0x7f0803e6;

  public static int tt_live_icon_red = 0x7f0803e7;

  public static int tt_live_loading = 0x7f0803e8;

  public static int tt_live_video_loading_progress = 0x7f0803e9;

  public static int tt_lu_backup_img = 0x7f0803ea;

  public static int tt_mute = 0x7f0803eb;

  public static int tt_new_pause_video = 0x7f0803ec;

  public static int tt_new_play_video = 0x7f0803ed;

  public static int tt_normalscreen_loading = 0x7f0803ee;

  public static int tt_open_app_detail_download_btn_bg = 0x7f0803ef;

  public static int tt_open_app_detail_list_item = 0x7f0803f0;

  public static int tt_play_movebar_textpage = 0x7f0803f1;

  public static int tt_playable_btn_bk = 0x7f0803f2;

  public static int tt_playable_game_icon = 0x7f0803f3;

  public static int tt_ratingbar_empty_star2 = 0x7f0803f4;

  public static int tt_ratingbar_full_star2 = 0x7f0803f5;

  public static int tt_refreshing_video_textpage = 0x7f0803f6;

  public static int tt_refreshing_video_textpage_normal = 0x7f0803f7;

  public static int tt_refreshing_video_textpage_pressed = 0x7f0803f8;

  public static int tt_retain_gift = 0x7f0803f9;

  public static int tt_reward_again_gift = 0x7f0803fa;

  public static int tt_reward_auth_gold_icon = 0x7f0803fb;

  public static int tt_reward_box_time_bg = 0x7f0803fc;

  public static int tt_reward_browse_multi_icon = 0x7f0803fd;

  public static int tt_reward_chest_box = 0x7f0803fe;

  public static int tt_reward_chest_btn_bg = 0x7f0803ff;

  public static int tt_reward_chest_gift2 = 0x7f080400;

  public static int tt_reward_chest_gift_open2 = 0x7f080401;

  public static int tt_reward_chest_tip = 0x7f080402;

  public static int tt_reward_coin = 0x7f080403;

  public static int tt_reward_dislike_icon = 0x7f080404;

  public static int tt_reward_full_feedback = 0x7f080405;

  public static int tt_reward_full_mute = 0x7f080406;

  public static int tt_reward_full_unmute = 0x7f080407;

  public static int tt_right_arrow = 0x7f080408;

  public static int tt_saas_close = 0x7f080409;

  public static int tt_shadow_fullscreen_top = 0x7f08040a;

  public static int tt_shop_page_red_bag = 0x7f08040b;

  public static int tt_shop_page_return = 0x7f08040c;

  public static int tt_shrink_fullscreen = 0x7f08040d;

  public static int tt_shrink_video = 0x7f08040e;

  public static int tt_skip_btn = 0x7f08040f;

  public static int tt_splash_ad_backup_bg = 0x7f080410;

  public static int tt_splash_ad_backup_btn_bg = 0x7f080411;

  public static int tt_splash_arrow = 0x7f080412;

  public static int tt_splash_card_btn_bg = 0x7f080413;

  public static int tt_splash_card_close = 0x7f080414;

  public static int tt_splash_card_feedback_bg = 0x7f080415;

  public static int tt_splash_card_shake = 0x7f080416;

  public static int tt_splash_click_bar_go = 0x7f080417;

  public static int tt_splash_hand = 0x7f080418;

  /**
   * tt_splash_hand, tt_splash_hand2 and tt_splash_hand3 take 0x7f080418, 0x7f080419 and
   * 0x7f08041a, with the bare name first.
   */
  public static int tt_splash_hand2 = 0x7f080419;

  public static int tt_splash_hand3 = 0x7f08041a;

  public static int tt_splash_mute = 0x7f08041b;

  public static int tt_splash_rock = 0x7f08041c;

  public static int tt_splash_shake_hand = 0x7f08041d;

  public static int tt_splash_slide_right_bg = 0x7f08041e;

  public static int tt_splash_slide_right_circle = 0x7f08041f;

  /**
   * tt_splash_slide_up_10 (0x7f080420) precedes tt_splash_slide_up_arrow (0x7f080421) because the
   * digit '1' sorts before 'a'.
   */
  public static int tt_splash_slide_up_10 = 0x7f080420;

  public static int tt_splash_slide_up_arrow = 0x7f080421;

  public static int tt_splash_slide_up_bg = 0x7f080422;

  public static int tt_splash_slide_up_circle = 0x7f080423;

  public static int tt_splash_slide_up_finger = 0x7f080424;

  public static int tt_splash_twist = 0x7f080425;

  public static int tt_splash_unlock_btn_bg = 0x7f080426;

  public static int tt_splash_unlock_icon_empty = 0x7f080427;

  public static int tt_splash_unlock_image_arrow = 0x7f080428;

  public static int tt_splash_unlock_image_go = 0x7f080429;

  public static int tt_splash_unmute = 0x7f08042a;

  public static int tt_star = 0x7f08042b;

  public static int tt_star_empty_bg = 0x7f08042c;

  public static int tt_star_full_bg = 0x7f08042d;

  public static int tt_star_thick = 0x7f08042e;

  public static int tt_stop_movebar_textpage = 0x7f08042f;

  public static int tt_suggestion_logo = 0x7f080430;

  public static int tt_tooltip_people = 0x7f080431;

  public static int tt_ugen_back = 0x7f080432;

  public static int tt_ugen_close = 0x7f080433;

  public static int tt_ugen_logo = 0x7f080434;

  public static int tt_ugen_muted = 0x7f080435;

  public static int tt_ugen_rating_star = 0x7f080436;

  public static int tt_ugen_unmuted = 0x7f080437;

  public static int tt_unmute = 0x7f080438;

  public static int tt_user = 0x7f080439;

  public static int tt_video_close_drawable = 0x7f08043a;

  public static int tt_video_loading_progress_bar = 0x7f08043b;

  public static int tt_white_hand = 0x7f08043c;

  public static int tt_white_righterbackicon_titlebar = 0x7f08043d;

  public static int tt_white_slide_up = 0x7f08043e;

  public static int tt_wriggle_union = 0x7f08043f;

  public static int tt_wriggle_union_white = 0x7f080440;

  /**
   * The eleven ttdownloader_ entries take 0x7f080441 through 0x7f08044b. They start right after
   * tt_wriggle_union_white at 0x7f080440, since '_' sorts before 'd' and every tt_ name comes
   * first.
   */
  public static int ttdownloader_bg_appinfo_btn = 0x7f080441;

  public static int ttdownloader_bg_appinfo_dialog = 0x7f080442;

  public static int ttdownloader_bg_button_blue_corner = 0x7f080443;

  public static int ttdownloader_bg_kllk_btn1 = 0x7f080444;

  public static int ttdownloader_bg_kllk_btn2 = 0x7f080445;

  public static int ttdownloader_bg_transparent = 0x7f080446;

  public static int ttdownloader_bg_white_corner = 0x7f080447;

  public static int ttdownloader_dash_line = 0x7f080448;

  public static int ttdownloader_icon_back_arrow = 0x7f080449;

  public static int ttdownloader_icon_download = 0x7f08044a;

  /**
   * The highest value, 0x7f08044b, is 2131231819 in decimal. Counting from 0x7f080028, the range
   * holds 1060 numbers, but only 423 of them belong to fields here, so nearby numbers cannot be
   * assumed to be valid ids.
   */
  public static int ttdownloader_icon_yes = 0x7f08044b;

  /**
   * This is the only constructor, and nothing in the class calls it. Code elsewhere therefore
   * cannot create an instance with new, and the final class cannot be extended, so access goes
   * only through the static fields.
   */
  private R$drawable() {
  }
}
