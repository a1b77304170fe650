package com.didi.map.sdk.assistant.orange;

/**
 * The position NaviController.getLatLng returns.
 */
public class Latlng {
}
