/*
 * Int ID constants, one per name, each with the 0x7f03 high half; the low halves run from 0x0000
 * to 0x001e, skipping 0x001b. As compile-time constants they are inlined into every class that
 * reads them, so those classes must be recompiled after any change.
 */
package com.elvitia.radar.clock;

public final class LayoutIds
{
	public static final int abc_action_bar_title_item = 0x7f030000,
				abc_action_bar_up_container = 0x7f030001,
				abc_action_bar_view_list_nav_layout = 0x7f030002,
				abc_action_menu_item_layout = 0x7f030003,
				abc_action_menu_layout = 0x7f030004,
				abc_action_mode_bar = 0x7f030005,
				abc_action_mode_close_item_material = 0x7f030006,
				abc_activity_chooser_view = 0x7f030007,
				abc_activity_chooser_view_include = 0x7f030008,
				abc_activity_chooser_view_list_item = 0x7f030009,
				abc_expanded_menu_layout = 0x7f03000a,
				abc_list_menu_item_checkbox = 0x7f03000b,
				abc_list_menu_item_icon = 0x7f03000c,
				abc_list_menu_item_layout = 0x7f03000d,
				abc_list_menu_item_radio = 0x7f03000e,
				abc_popup_menu_item_layout = 0x7f03000f,
				abc_screen_content_include = 0x7f030010,
				abc_screen_simple = 0x7f030011,
				abc_screen_simple_overlay_action_mode = 0x7f030012,
				abc_screen_toolbar = 0x7f030013,
				abc_search_dropdown_item_icons_2line = 0x7f030014,
				abc_search_view = 0x7f030015,
				abc_simple_dropdown_hint = 0x7f030016,
				airpush_notify = 0x7f030017,
				battery_widget = 0x7f030018,
				clock_widget = 0x7f030019,
				signal_widget = 0x7f03001c,
				support_simple_spinner_dropdown_item = 0x7f03001d,
				widget_settings = 0x7f03001e;
	/**
	 * Although declared on its own, color_picker takes 0x001a, the gap between clock_widget
	 * (0x0019) and signal_widget (0x001c); 0x001b stays unused in this class.
	 */
	public static final int color_picker = 0x7f03001a;
}
