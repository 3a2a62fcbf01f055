package android.support.v7.appcompat;

/**
 * Resource ids of the app-compat library, by type.
 */
public final class R
{
  /**
   * Every field is a compile-time constant, so Java copies its value into each class that reads it.
   * Changing a number here reaches already compiled callers only after they are rebuilt too.
   */
  public static final class color
  {
    /**
     * All values share the upper half 0x7F09 and differ only in the low 16 bits. For example,
     * 2131296334 is 0x7F09004E.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131296334;
    public static final int abc_background_cache_hint_selector_material_light = 2131296335;
    /**
     * Values do not follow declaration order. This one, 2131296256, is the smallest in the class,
     * and the low run up to 2131296320 is interleaved with the 2131296334 to 2131296342 group.
     */
    public static final int abc_input_method_navigation_guard = 2131296256;
    public static final int abc_primary_text_disable_only_material_dark = 2131296336;
    public static final int abc_primary_text_disable_only_material_light = 2131296337;
    public static final int abc_primary_text_material_dark = 2131296338;
    public static final int abc_primary_text_material_light = 2131296339;
    public static final int abc_search_url_text = 2131296340;
    public static final int abc_search_url_text_normal = 2131296257;
    public static final int abc_search_url_text_pressed = 2131296258;
    public static final int abc_search_url_text_selected = 2131296259;
    public static final int abc_secondary_text_material_dark = 2131296341;
    public static final int abc_secondary_text_material_light = 2131296342;
    public static final int accent_material_dark = 2131296260;
    public static final int accent_material_light = 2131296261;
    public static final int background_floating_material_dark = 2131296262;
    public static final int background_floating_material_light = 2131296263;
    public static final int background_material_dark = 2131296264;
    public static final int background_material_light = 2131296265;
    /**
     * The numbers are not contiguous: 2131296266 to 2131296268 are skipped here, so a value cannot
     * be derived from its neighbour by adding one.
     */
    public static final int bright_foreground_disabled_material_dark = 2131296269;
    public static final int bright_foreground_disabled_material_light = 2131296270;
    public static final int bright_foreground_inverse_material_dark = 2131296271;
    public static final int bright_foreground_inverse_material_light = 2131296272;
    public static final int bright_foreground_material_dark = 2131296273;
    public static final int bright_foreground_material_light = 2131296274;
    public static final int button_material_dark = 2131296275;
    public static final int button_material_light = 2131296276;
    public static final int dim_foreground_disabled_material_dark = 2131296287;
    public static final int dim_foreground_disabled_material_light = 2131296288;
    public static final int dim_foreground_material_dark = 2131296289;
    public static final int dim_foreground_material_light = 2131296290;
    public static final int highlighted_text_material_dark = 2131296292;
    public static final int highlighted_text_material_light = 2131296293;
    public static final int hint_foreground_material_dark = 2131296294;
    public static final int hint_foreground_material_light = 2131296295;
    public static final int link_text_material_dark = 2131296296;
    public static final int link_text_material_light = 2131296297;
    public static final int material_blue_grey_800 = 2131296298;
    public static final int material_blue_grey_900 = 2131296299;
    public static final int material_blue_grey_950 = 2131296300;
    public static final int material_deep_teal_200 = 2131296301;
    public static final int material_deep_teal_500 = 2131296302;
    public static final int primary_dark_material_dark = 2131296303;
    public static final int primary_dark_material_light = 2131296304;
    public static final int primary_material_dark = 2131296305;
    public static final int primary_material_light = 2131296306;
    public static final int primary_text_default_material_dark = 2131296307;
    public static final int primary_text_default_material_light = 2131296308;
    public static final int primary_text_disabled_material_dark = 2131296309;
    public static final int primary_text_disabled_material_light = 2131296310;
    public static final int ripple_material_dark = 2131296313;
    public static final int ripple_material_light = 2131296314;
    public static final int secondary_text_default_material_dark = 2131296315;
    public static final int secondary_text_default_material_light = 2131296316;
    public static final int secondary_text_disabled_material_dark = 2131296317;
    public static final int secondary_text_disabled_material_light = 2131296318;
    public static final int switch_thumb_normal_material_dark = 2131296319;
    public static final int switch_thumb_normal_material_light = 2131296320;
  }

  /**
   * Each field is a compile-time constant that callers copy in when they are compiled, so an edit
   * here reaches them only after they are recompiled as well.
   */
  public static final class drawable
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
}
