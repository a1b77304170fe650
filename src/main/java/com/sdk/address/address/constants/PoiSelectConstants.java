/*
 * Holds shared integer constants for POI selection; DEFAULT_INDEX is zero.
 */
package com.sdk.address.address.constants;

public class PoiSelectConstants {

    public static final int DEFAULT_INDEX = 0;
}
