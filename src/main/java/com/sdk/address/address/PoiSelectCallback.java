/*
 * Callback contract for reporting that a POI parameter was selected or deselected, with overloads
 * adding an error message or location-success flag.
 */
package com.sdk.address.address;

import com.sdk.poibase.PoiSelectParam;

public interface PoiSelectCallback {

    void onPoiSelected(PoiSelectParam poiSelectParam);

    void onPoiSelected(PoiSelectParam poiSelectParam, String errMsg);

    void onPoiSelected(PoiSelectParam poiSelectParam, boolean locSucc);

    void onPoiDeselected(PoiSelectParam poiSelectParam);
}
