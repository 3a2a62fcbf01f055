/*
 * An empty final class with no fields, methods or behavior.
 */
package com.elvitia.radar.clock;

public final class Placeholder {

}
