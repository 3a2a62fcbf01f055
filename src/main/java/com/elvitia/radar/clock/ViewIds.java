/*
 * Int ID constants, one per name, each with the 0x7f0b high half. Together the two interleaved
 * declarations span 0x0000 to 0x0061. Being compile-time constants, they are inlined into the
 * classes that read them, so changing one means those classes must be rebuilt.
 */
package com.elvitia.radar.clock;

public final class ViewIds
{
	/**
	 * Entries are in name order, not number order. Some names also appear in other ID classes with
	 * different values: end is 0x7f0b0014 here but 0x7f090023 in ColorIds. The class qualifier
	 * therefore decides which value is read.
	 */
	public static final int action_bar = 0x7f0b0045,
				action_bar_activity_content = 0x7f0b0000,
				action_bar_container = 0x7f0b0044,
				action_bar_root = 0x7f0b0040,
				action_bar_spinner = 0x7f0b0001,
				action_bar_subtitle = 0x7f0b0033,
				action_bar_title = 0x7f0b0032,
				action_context_bar = 0x7f0b0046,
				action_menu_divider = 0x7f0b0002,
				action_menu_presenter = 0x7f0b0003,
				action_mode_bar = 0x7f0b0042,
				action_mode_bar_stub = 0x7f0b0041,
				action_mode_close_button = 0x7f0b0034,
				activity_chooser_view_content = 0x7f0b0035,
				adLayout = 0x7f0b005e,
				always = 0x7f0b001b,
				beginning = 0x7f0b0013,
				cancel_button = 0x7f0b0061,
				checkbox = 0x7f0b003d,
				collapseActionView = 0x7f0b001c,
				decor_content_parent = 0x7f0b0043,
				default_activity_button = 0x7f0b0038,
				dialog = 0x7f0b0020,
				disableHome = 0x7f0b000c,
				dropdown = 0x7f0b0021,
				edit_query = 0x7f0b0047,
				end = 0x7f0b0014,
				expand_activities_button = 0x7f0b0036,
				expanded_menu = 0x7f0b003c,
				home = 0x7f0b0004,
				homeAsUp = 0x7f0b000d,
				icon = 0x7f0b003a,
				ifRoom = 0x7f0b001d,
				image = 0x7f0b0037,
				imageBattery = 0x7f0b0055,
				imageSignal = 0x7f0b005f,
				imageView = 0x7f0b0053,
				listMode = 0x7f0b0009,
				list_item = 0x7f0b0039,
				main = 0x7f0b0056,
				mainLayout = 0x7f0b005d,
				middle = 0x7f0b0015,
				never = 0x7f0b001e,
				none = 0x7f0b000e,
				normal = 0x7f0b000a,
				ok_button = 0x7f0b0060,
				progress_circular = 0x7f0b0005,
				progress_horizontal = 0x7f0b0006,
				radio = 0x7f0b003f,
				search_badge = 0x7f0b0049,
				search_bar = 0x7f0b0048,
				search_button = 0x7f0b004a,
				search_close_btn = 0x7f0b004f,
				search_edit_frame = 0x7f0b004b,
				search_go_btn = 0x7f0b0051,
				search_mag_icon = 0x7f0b004c,
				search_plate = 0x7f0b004d,
				search_src_text = 0x7f0b004e,
				search_voice_btn = 0x7f0b0052,
				shortcut = 0x7f0b003e,
				showCustom = 0x7f0b000f,
				showHome = 0x7f0b0010,
				showTitle = 0x7f0b0011,
				split_action_bar = 0x7f0b0007,
				submit_area = 0x7f0b0050,
				tabMode = 0x7f0b000b,
				textView = 0x7f0b0054,
				title = 0x7f0b003b,
				up = 0x7f0b0008,
				useLogo = 0x7f0b0012,
				withText = 0x7f0b001f,
				wrap_content = 0x7f0b0022;
	/**
	 * These six take 0x0057 to 0x005c, the run between main (0x0056) and mainLayout (0x005d) in
	 * the group above. None of them overlaps that group, and they are listed out of numeric order.
	 */
	public static final int hue_picker = 0x7f0b0059,
				picker_button_accept = 0x7f0b005b,
				picker_button_cancel = 0x7f0b005c,
				preview_new = 0x7f0b005a,
				satval_picker = 0x7f0b0058,
				widgetImage = 0x7f0b0057;
}
