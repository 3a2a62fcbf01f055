/*
 * Int ID constants, one per name; each shares the 0x7f07 high half, with low halves 0x0000 to
 * 0x0009 following alphabetical name order.
 */
package com.elvitia.radar.clock;

public final class ArrayIds
{
	public static final int backgrounds = 0x7f070000,
				backgrounds_values = 0x7f070001,
				hour_format_values = 0x7f070002,
				hour_formats = 0x7f070003,
				minute_hand_values = 0x7f070004,
				minute_hands = 0x7f070005,
				radar_colors = 0x7f070006,
				radar_colors_values = 0x7f070007,
				widget_colors = 0x7f070008,
				widget_colors_values = 0x7f070009;
}
