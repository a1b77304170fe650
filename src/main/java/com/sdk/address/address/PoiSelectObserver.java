/*
 * Observer contract for POI selection events, the broadest of the three selection interfaces here.
 * Besides select, change and deselect overloads, it adds an active-selection flag, a selection by
 * bare index, and a separate highlight event.
 */
package com.sdk.address.address;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

public interface PoiSelectObserver {

    /*
     * select condition
     */
    void onPoiSelected(PoiSelectParam poiSelectParam);

    void onPoiSelected(PoiSelectParam poiSelectParam, RpcPoi destPoi);

    void onPoiSelected(PoiSelectParam poiSelectParam, boolean isActiveSelected);

    void onPoiSelected(PoiSelectParam poiSelectParam, String errMsg, boolean toastIsForce);

    void onPoiSelected(PoiSelectParam poiSelectParam, boolean isReverseSuc, SearchRecordSwitchView searchRecordSwitchView);

    /**
     * The only overload here that takes no PoiSelectParam, just an int index.
     */
    void onPoiSelected(int index);

    void onPoiChanged(PoiSelectParam poiSelectParam, RpcPoi destPoi);

    /*
     * deselect condition
     */
    void onPoiDeselected(PoiSelectParam poiSelectParam);

    void onPoiDeselected(PoiSelectParam poiSelectParam, RpcPoi origPoi);

    /**
     * Highlight is its own event, neither select nor deselect, and takes an RpcPoi alongside the
     * parameter.
     */
    void onPoiHighlighted(PoiSelectParam poiSelectParam, RpcPoi getNullStartPoiTemp);
}
