/*
 * Int ID constants, one per name, each with the 0x7f0d high half, split into two declarations
 * whose values are interleaved. Being compile-time constants, they are inlined into every class
 * that reads them.
 */
package com.elvitia.radar.clock;

public final class StringIds
{
	/**
	 * Values here are sparse, jumping from cancel (0x0015) to custom_background_mode (0x0038); the
	 * gaps hold the second group's values and numbers that no constant uses.
	 */
	public static final int abc_action_bar_home_description = 0x7f0d0000,
				abc_action_bar_home_description_format = 0x7f0d0001,
				abc_action_bar_home_subtitle_description_format = 0x7f0d0002,
				abc_action_bar_up_description = 0x7f0d0003,
				abc_action_menu_overflow_description = 0x7f0d0004,
				abc_action_mode_done = 0x7f0d0005,
				abc_activity_chooser_view_see_all = 0x7f0d0006,
				abc_activitychooserview_choose_application = 0x7f0d0007,
				abc_searchview_description_clear = 0x7f0d0008,
				abc_searchview_description_query = 0x7f0d0009,
				abc_searchview_description_search = 0x7f0d000a,
				abc_searchview_description_submit = 0x7f0d000b,
				abc_searchview_description_voice = 0x7f0d000c,
				abc_shareactionprovider_share_with = 0x7f0d000d,
				abc_shareactionprovider_share_with_application = 0x7f0d000e,
				abc_toolbar_collapse_description = 0x7f0d000f,
				accept = 0x7f0d0010,
				app_name = 0x7f0d0011,
				battery_widget = 0x7f0d0013,
				battery_widget_settings = 0x7f0d0014,
				cancel = 0x7f0d0015,
				custom_background_mode = 0x7f0d0038,
				custom_color = 0x7f0d003a,
				radarclock_settings = 0x7f0d0043,
				show_sweep = 0x7f0d0049,
				signal_widget = 0x7f0d004a,
				signal_widget_settings = 0x7f0d004b,
				sweep_summary = 0x7f0d004f,
				widget_color = 0x7f0d0051;
	/**
	 * Each value falls in a gap of the group above. For example, background is 0x0012, between
	 * app_name (0x0011) and battery_widget (0x0013), and show_background through
	 * show_signal_sensor take 0x0044 to 0x0048, between radarclock_settings (0x0043) and
	 * show_sweep (0x0049).
	 */
	public static final int background = 0x7f0d0012,
				colorBegin = 0x7f0d0018,
				colorEnd = 0x7f0d0019,
				custom_background_path = 0x7f0d0039,
				custom_colors = 0x7f0d003b,
				hour_format = 0x7f0d003d,
				minute_hand = 0x7f0d003e,
				pick_a_color = 0x7f0d003f,
				radar_color = 0x7f0d0042,
				show_background = 0x7f0d0044,
				show_battery_sensor = 0x7f0d0045,
				show_frame = 0x7f0d0046,
				show_reflection = 0x7f0d0047,
				show_signal_sensor = 0x7f0d0048,
				sweep_as_seconds = 0x7f0d004e;
}
