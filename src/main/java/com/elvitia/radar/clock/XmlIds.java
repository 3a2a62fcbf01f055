/*
 * Int ID constants, one per name, each with the 0x7f05 high half and low halves 0x0000 to 0x0008
 * in alphabetical name order.
 */
package com.elvitia.radar.clock;

public final class XmlIds
{
	public static final int battery_widget = 0x7f050000,
				battery_widget_settings = 0x7f050001,
				full_radarclock_widget = 0x7f050002,
				radarclock = 0x7f050003,
				radarclock_settings = 0x7f050004,
				radarclock_widget = 0x7f050005,
				signal_widget = 0x7f050006,
				signal_widget_settings = 0x7f050007,
				widget_settings = 0x7f050008;
}
