package android.support.v7.a;

/**
 * Each field is a compile-time constant that callers copy in when they are compiled, so an edit
 * here reaches them only after they are recompiled as well.
 */
public final class f
{
  /**
   * Values run without gaps from 2130837535 to 2130837585, one per field in declaration order.
   * That gives 51 distinct numbers, all sharing the upper half 0x7F02; for example, 2130837535 is
   * 0x7F02001F.
   */
  public static final int abc_ab_share_pack_holo_dark = 2130837535;
  public static final int abc_ab_share_pack_holo_light = 2130837536;
  public static final int abc_btn_check_material = 2130837537;
  public static final int abc_btn_check_to_on_mtrl_000 = 2130837538;
  public static final int abc_btn_check_to_on_mtrl_015 = 2130837539;
  public static final int abc_btn_radio_material = 2130837540;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2130837541;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2130837542;
  /**
   * The suffixes 00001 and 00012 belong to the names only. The values stay consecutive, 2130837543
   * and 2130837544, like every other pair in this class.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837543;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837544;
  public static final int abc_cab_background_internal_bg = 2130837545;
  public static final int abc_cab_background_top_material = 2130837546;
  public static final int abc_cab_background_top_mtrl_alpha = 2130837547;
  public static final int abc_edit_text_material = 2130837548;
  public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837549;
  public static final int abc_ic_clear_mtrl_alpha = 2130837550;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837551;
  public static final int abc_ic_go_search_api_mtrl_alpha = 2130837552;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837553;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2130837554;
  public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837555;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837556;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837557;
  public static final int abc_ic_menu_share_mtrl_alpha = 2130837558;
  public static final int abc_ic_search_api_mtrl_alpha = 2130837559;
  public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837560;
  public static final int abc_item_background_holo_dark = 2130837561;
  public static final int abc_item_background_holo_light = 2130837562;
  public static final int abc_list_divider_mtrl_alpha = 2130837563;
  public static final int abc_list_focused_holo = 2130837564;
  public static final int abc_list_longpressed_holo = 2130837565;
  public static final int abc_list_pressed_holo_dark = 2130837566;
  public static final int abc_list_pressed_holo_light = 2130837567;
  public static final int abc_list_selector_background_transition_holo_dark = 2130837568;
  public static final int abc_list_selector_background_transition_holo_light = 2130837569;
  public static final int abc_list_selector_disabled_holo_dark = 2130837570;
  public static final int abc_list_selector_disabled_holo_light = 2130837571;
  public static final int abc_list_selector_holo_dark = 2130837572;
  public static final int abc_list_selector_holo_light = 2130837573;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837574;
  public static final int abc_popup_background_mtrl_mult = 2130837575;
  public static final int abc_spinner_mtrl_am_alpha = 2130837576;
  public static final int abc_switch_thumb_material = 2130837577;
  public static final int abc_switch_track_mtrl_alpha = 2130837578;
  public static final int abc_tab_indicator_material = 2130837579;
  public static final int abc_tab_indicator_mtrl_alpha = 2130837580;
  public static final int abc_textfield_activated_mtrl_alpha = 2130837581;
  public static final int abc_textfield_default_mtrl_alpha = 2130837582;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2130837583;
  public static final int abc_textfield_search_default_mtrl_alpha = 2130837584;
  public static final int abc_textfield_search_material = 2130837585;
}
