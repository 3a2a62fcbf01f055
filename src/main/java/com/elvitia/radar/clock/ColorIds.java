/*
 * Int ID constants, one per name, all sharing the 0x7f09 high half, so none can equal a value in
 * the other ID classes, whose high halves differ. The constants are split into two declarations,
 * and the second group's values fill gaps in the first group's numbering rather than following on
 * from it, so both must be read together when looking for a free or duplicate value. As
 * compile-time constants they are copied into any class that reads them, so a changed value only
 * takes effect once those classes are recompiled.
 */
package com.elvitia.radar.clock;

public final class ColorIds
{
	/**
	 * Numbers here are not in name order: the 0x7f09004e to 0x7f090056 entries are mixed in with
	 * the 0x7f090000 to 0x7f090040 ones, so a constant's position in this list says nothing about
	 * its value.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 0x7f09004e,
				abc_background_cache_hint_selector_material_light = 0x7f09004f,
				abc_input_method_navigation_guard = 0x7f090000,
				abc_primary_text_disable_only_material_dark = 0x7f090050,
				abc_primary_text_disable_only_material_light = 0x7f090051,
				abc_primary_text_material_dark = 0x7f090052,
				abc_primary_text_material_light = 0x7f090053,
				abc_search_url_text = 0x7f090054,
				abc_search_url_text_normal = 0x7f090001,
				abc_search_url_text_pressed = 0x7f090002,
				abc_search_url_text_selected = 0x7f090003,
				abc_secondary_text_material_dark = 0x7f090055,
				abc_secondary_text_material_light = 0x7f090056,
				accent_material_dark = 0x7f090004,
				accent_material_light = 0x7f090005,
				background_floating_material_dark = 0x7f090006,
				background_floating_material_light = 0x7f090007,
				background_material_dark = 0x7f090008,
				background_material_light = 0x7f090009,
				bright_foreground_disabled_material_dark = 0x7f09000d,
				bright_foreground_disabled_material_light = 0x7f09000e,
				bright_foreground_inverse_material_dark = 0x7f09000f,
				bright_foreground_inverse_material_light = 0x7f090010,
				bright_foreground_material_dark = 0x7f090011,
				bright_foreground_material_light = 0x7f090012,
				button_material_dark = 0x7f090013,
				button_material_light = 0x7f090014,
				dim_foreground_disabled_material_dark = 0x7f09001f,
				dim_foreground_disabled_material_light = 0x7f090020,
				dim_foreground_material_dark = 0x7f090021,
				dim_foreground_material_light = 0x7f090022,
				highlighted_text_material_dark = 0x7f090024,
				highlighted_text_material_light = 0x7f090025,
				hint_foreground_material_dark = 0x7f090026,
				hint_foreground_material_light = 0x7f090027,
				link_text_material_dark = 0x7f090028,
				link_text_material_light = 0x7f090029,
				material_blue_grey_800 = 0x7f09002a,
				material_blue_grey_900 = 0x7f09002b,
				material_blue_grey_950 = 0x7f09002c,
				material_deep_teal_200 = 0x7f09002d,
				material_deep_teal_500 = 0x7f09002e,
				primary_dark_material_dark = 0x7f09002f,
				primary_dark_material_light = 0x7f090030,
				primary_material_dark = 0x7f090031,
				primary_material_light = 0x7f090032,
				primary_text_default_material_dark = 0x7f090033,
				primary_text_default_material_light = 0x7f090034,
				primary_text_disabled_material_dark = 0x7f090035,
				primary_text_disabled_material_light = 0x7f090036,
				ripple_material_dark = 0x7f090039,
				ripple_material_light = 0x7f09003a,
				secondary_text_default_material_dark = 0x7f09003b,
				secondary_text_default_material_light = 0x7f09003c,
				secondary_text_disabled_material_dark = 0x7f09003d,
				secondary_text_disabled_material_light = 0x7f09003e,
				switch_thumb_normal_material_dark = 0x7f09003f,
				switch_thumb_normal_material_light = 0x7f090040;
	/**
	 * Each value sits in a gap of the group above: begin, blue_begin and blue_end take 0x000a to
	 * 0x000c, between background_material_light (0x0009) and
	 * bright_foreground_disabled_material_dark (0x000d); end takes 0x0023; red_begin and red_end
	 * take 0x0037 and 0x0038.
	 */
	public static final int begin = 0x7f09000a,
				blue_begin = 0x7f09000b,
				blue_end = 0x7f09000c,
				end = 0x7f090023,
				red_begin = 0x7f090037,
				red_end = 0x7f090038;
}
