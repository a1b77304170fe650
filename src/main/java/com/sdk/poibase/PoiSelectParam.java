package com.sdk.poibase;

/**
 * The parameters of a POI selection, handed to the selection callbacks.
 */
public class PoiSelectParam {
}
