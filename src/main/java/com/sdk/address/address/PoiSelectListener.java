/*
 * Listener contract for POI selection events, richer than PoiSelectCallback. Its overloads can
 * carry a destination or original RpcPoi, an error message with a force-toast flag, or a
 * search-record switch view.
 */
package com.sdk.address.address;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

public interface PoiSelectListener {

    /**
     * select condition
     */
    void onPoiSelected(PoiSelectParam poiSelectParam);

    void onPoiSelected(PoiSelectParam poiSelectParam, RpcPoi destPoi);

    void onPoiSelected(PoiSelectParam poiSelectParam, String errMsg, boolean toastIsForce);

    void onPoiSelected(PoiSelectParam poiSelectParam, boolean locSucc, SearchRecordSwitchView searchRecordSwitchView);

    /**
     * Kept apart from the onPoiSelected overloads, though it has the same argument types as the
     * destination-POI one.
     */
    void onPoiChanged(PoiSelectParam poiSelectParam, RpcPoi destPoi);

    /**
     * deselect condition
     */
    void onPoiDeselected(PoiSelectParam poiSelectParam);

    /**
     * Deselect counterpart that also hands over the original RpcPoi.
     */
    void onPoiDeselected(PoiSelectParam poiSelectParam, RpcPoi origPoi);
}
