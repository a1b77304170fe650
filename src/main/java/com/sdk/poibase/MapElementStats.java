/*
 * Collects startup and map timing values in one process-wide, lock-guarded map and reports them as
 * a single Omega event named map_element_show_time. Callers get the singleton with getInstance,
 * then the set and record methods store values first-write-wins, so repeated calls keep the
 * earliest value. setAnnotationUpdate closes the cycle by calling fillMissingAndReport, which
 * stamps -1 into absent timestamp keys and sends the event if it has not been sent yet. reset
 * clears the map and the sent flag so the next cycle can report again.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapElementStats {

    // 冷启动
    public static final String coldStart = "cold";
    // 热启动
    public static final String hot = "hot";
    // 启动时app快照时间戳
    public static final String appLaunchTime = "app_launch_time";
    // 启动时app快照类型，热启动 or 冷启动
    public static final String appLaunchType = "app_launch_type";
    // mainactivity create方法时间戳
    public static final String mainActivityCreateTime = "mainactivity_create_time";
    // mainactivity start方法时间戳
    public static final String mainActivityOnstartTime = "mainactivity_onstart_time";
    // mapfragment oncreate方法时间戳
    public static final String mapFragmentCreateTime = "mapfragment_create_time";
    // 进程启动启动页start时间戳
    public static final String splashStartTime = "splash_start_time";
    // 地图创建时间戳
    public static final String mapCreateTime = "map_create_time";
    // 地图初始化成功时间戳
    public static final String mapInitializeTime = "map_initialize_time";
    // internal initialized 时间戳
    public static final String internalMapInitializedTime = "internal_map_initialized_time";
    // map view onShow时间戳
    public static final String mapShowTime = "map_show_time";
    // 地图使用的类型
    public static final String mapVendor = "map_vendor";
    // 第一次开始位置定位时间戳
    public static final String locStartTime = "loc_start_time";
    // 第一次首次定位回调时间戳
    public static final String locFirstCallbackTime = "loc_first_callback_time";
    // 第一次坐标地图显示时间戳
    public static final String locFirstShowTime = "loc_first_show_time";
    // 第一次定位， 地图显示经度
    public static final String locFirstShowLng = "loc_first_show_lng";
    // 第一次定位， 地图显示纬度
    public static final String locFirstShowLat = "loc_first_show_lat";
    // 第一次定位错误时间戳
    public static final String locFirstErrTime = "loc_first_err_time";
    // 第一次定位错误码
    public static final String locFirstErrCode = "loc_first_err_code";
    // pin点发送请求时经度
    public static final String pinRequestLng = "pin_request_lng";
    // pin点发送请求时间戳
    public static final String pinRequestTime = "pin_request_time";
    // pin点发送请求时纬度
    public static final String pinRequestLat = "pin_request_lat";
    // 落点请求应答时间戳
    public static final String pinResponseTime = "pin_response_time";
    // 落点请求应答经度
    public static final String pinResponseLng = "pin_response_lng";
    // 落点请求应答纬度
    public static final String pinResponseLat = "pin_response_lat";
    // 落点请求应答，state取值
    public static final String pinResponseState = "pin_response_state";
    // 落点结果1经度
    public static final String pinResultLng1 = "pin_result_lng1";
    // 落点结果1纬度
    public static final String pinResultLat1 = "pin_result_lat1";
    // 落点结果2经度
    public static final String pinResultLng2 = "pin_result_lng2";
    // 落点结果2纬度
    public static final String pinResultLat2 = "pin_result_lat2";
    // 落点结果3经度
    public static final String pinResultLng3 = "pin_result_lng3";
    // 落点结果3纬度
    public static final String pinResultLat3 = "pin_result_lat3";
    // 地图交互构造时间戳
    public static final String annotationUpdateTime = "annotation_update_time";
    // 地图交互构造从哪个经度触发
    public static final String annotationUpdateLng = "annotation_update_lng";
    // 地图交互构造触发时纬度
    public static final String annotationUpdateLat = "annotation_update_lat";
    // 增加productId
    public static final String productId = "productid";
    // 增加productId时间戳
    public static final String addProductIdTime = "add_productid_time";
    // 地图自适应调整层级调用次数
    public static final String mapviewAdjustCount = "mapview_adjust_count";
    // 地图自适应调整层级调用结束时间戳
    public static final String mapviewAdjustEndTime = "mapview_adjust_end_time";
    // loc-poi相应接口回调总时间戳
    public static final String locationPoiResponseTime = "locationpoi_response_time";
    // loc-poi接口码
    public static final String locationPoiResponseCode = "locationpoi_response_code";
    // loc-poi请求时间戳
    public static final String locationPoiRequestTime = "locationpoi_request_time";
    // 气泡展现时间戳
    public static final String bubbleShowTime = "bubble_show_time";
    // 气泡展现eta时间戳
    public static final String bubbleEtaShowTime = "bubble_eta_show_time";
    // 气泡展现eta内容
    public static final String bubbleEtaShowContent = "bubble_eta_show_content";
    /**
     * Becomes true after the event is sent, and blocks further sends until reset clears it.
     */
    private boolean reported = false;
    /**
     * Keyed by the constants above; values mix Long timestamps, Integer codes, Double coordinates
     * and String launch types. It is created once in the constructor and is only cleared
     * afterwards, never replaced.
     */
    private Map<String, Object> attributes;

    private static MapElementStats instance;

    /**
     * Lazily creates the single instance; synchronized on the class so two threads cannot create
     * two instances.
     */
    public static synchronized MapElementStats getInstance() {
        if (instance == null) {
            instance = new MapElementStats();
        }
        return instance;
    }


    public synchronized void ensureInitialized() {
        if (attributes != null) {
            return;
        }
    }

    /**
     * Every call is passed to EventTracker.track, but only the first time for a key is stored. For
     * example, a second recordTime(mapShowTime) logs the new time and keeps the old one.
     */
    public synchronized void recordTime(String key) {
        long time = System.currentTimeMillis();
        EventTracker.track("Track", "%s=%s", key, time);
        if (!attributes.containsKey(key)) {
            attributes.put(key, time);
        }
    }

    /**
     * Type and time are written together and only while no type is stored, so a later hot launch
     * cannot overwrite an earlier cold one.
     */
    public synchronized void setLaunchType(String type) {
        if (attributes.get(appLaunchType) == null) {
            attributes.put(appLaunchType, type);
            attributes.put(appLaunchTime, System.currentTimeMillis());
        }
    }

    public synchronized void setMapCreateTime() {
        if (attributes.get(mapCreateTime) == null) {
            attributes.put(mapCreateTime, System.currentTimeMillis());
        }
    }

    public synchronized void setMapInitializeTime() {
        if (attributes.get(mapInitializeTime) == null) {
            attributes.put(mapInitializeTime, System.currentTimeMillis());
        }
    }

    public synchronized void setMapShowTime() {
        if (attributes.get(mapShowTime) == null) {
            attributes.put(mapShowTime, System.currentTimeMillis());
        }
    }

    public synchronized void setMapVendor(int type) {
        if (attributes.get(mapVendor) == null) {
            attributes.put(mapVendor, type);
        }
    }

    /**
     * The longitude key guards all three values, so the coordinates and their time always come
     * from the same call.
     */
    public synchronized void setFirstShowLocation(double longitude, double latitude) {
        if (attributes.get(locFirstShowLng) == null) {
            attributes.put(locFirstShowLng, longitude);
            attributes.put(locFirstShowLat, latitude);
            attributes.put(locFirstShowTime, System.currentTimeMillis());
        }
    }

    /**
     * Uses the time passed in by the caller rather than the clock; as elsewhere, only the first
     * call is kept.
     */
    public synchronized void setPinRequest(double longitude, double latitude, long time) {
        if (attributes.get(pinRequestLng) == null) {
            attributes.put(pinRequestLng, longitude);
            attributes.put(pinRequestLat, latitude);
            attributes.put(pinRequestTime, time);
        }
    }

    public synchronized void setPinResponse(double longitude, double latitude, int status, long time) {
        if (attributes.get(pinResponseLng) == null) {
            attributes.put(pinResponseLng, longitude);
            attributes.put(pinResponseLat, latitude);
            attributes.put(pinResponseState, status);
            attributes.put(pinResponseTime, time);
        }
    }

    /**
     * Only the latitude key is checked, but latitude and longitude are always written together, so
     * it stands for both.
     */
    public synchronized void setPinResult1(double longitude, double latitude) {
        if (attributes.get(pinResultLat1) == null) {
            attributes.put(pinResultLat1, latitude);
            attributes.put(pinResultLng1, longitude);
        }
    }

    public synchronized void setPinResult2(double longitude, double latitude) {
        if (attributes.get(pinResultLat2) == null) {
            attributes.put(pinResultLat2, latitude);
            attributes.put(pinResultLng2, longitude);
        }
    }

    public synchronized void setPinResult3(double longitude, double latitude) {
        if (attributes.get(pinResultLat3) == null) {
            attributes.put(pinResultLat3, latitude);
            attributes.put(pinResultLng3, longitude);
        }
    }

    /**
     * Records the first annotation update, then always calls fillMissingAndReport. Because of the
     * reported flag, only the first such call after a reset sends an event, and later calls send
     * nothing.
     */
    public synchronized void setAnnotationUpdate(double longitude, double latitude, long time) {
        if (attributes.get(annotationUpdateLng) == null) {
            attributes.put(annotationUpdateLng, longitude);
            attributes.put(annotationUpdateLat, latitude);
            attributes.put(annotationUpdateTime, time);
        }
        fillMissingAndReport();
    }

    public synchronized void setProductId(int productid) {
        if (attributes.get(productId) == null) {
            attributes.put(productId, productid);
            attributes.put(addProductIdTime, System.currentTimeMillis());
        }
    }

    /**
     * Only the first error code and its time are kept.
     */
    public synchronized void setLocFirstErrCode(int errCode) {
        if (attributes.get(locFirstErrCode) == null) {
            attributes.put(locFirstErrCode, errCode);
            attributes.put(locFirstErrTime, System.currentTimeMillis());
        }
    }

    public synchronized void setLocationPoiResponseCode(int code) {
        if (attributes.get(locationPoiResponseCode) == null) {
            attributes.put(locationPoiResponseCode, code);
            attributes.put(locationPoiResponseTime, System.currentTimeMillis());
        }
    }

    private MapElementStats() {
        attributes = new HashMap<String, Object>();
    }

    /**
     * Starts a new collection cycle: all values are dropped, and the next fillMissingAndReport
     * sends again.
     */
    public synchronized void reset() {
        attributes.clear();
        reported = false;
    }

    /**
     * Each listed timestamp that was never set gets -1, so the event carries those keys even when
     * a stage did not happen. The -1 also counts as a stored value: if mapShowTime was missing at
     * report time, a later setMapShowTime leaves it at -1 until reset. Keys not listed here, such
     * as locStartTime, are sent only if they were set.
     */
    public synchronized void fillMissingAndReport() {
        if (attributes.get(mapCreateTime) == null) {
            // The literal -1 boxes to Integer, while real timestamps are Long, so the same key can
            // carry either type.
            attributes.put(mapCreateTime, -1);
        }
        if (attributes.get(mapInitializeTime) == null) {
            attributes.put(mapInitializeTime, -1);
        }
        if (attributes.get(locFirstShowTime) == null) {
            attributes.put(locFirstShowTime, -1);
        }
        if (attributes.get(mapShowTime) == null) {
            attributes.put(mapShowTime, -1);
        }
        if (attributes.get(pinRequestTime) == null) {
            attributes.put(pinRequestTime, -1);
        }
        if (attributes.get(pinResponseTime) == null) {
            attributes.put(pinResponseTime, -1);
        }
        if (attributes.get(annotationUpdateTime) == null) {
            attributes.put(annotationUpdateTime, -1);
        }
        if (attributes.get(addProductIdTime) == null) {
            attributes.put(addProductIdTime, -1);
        }
        if (attributes.get(locFirstErrTime) == null) {
            attributes.put(locFirstErrTime, -1);
        }
        if (attributes.get(internalMapInitializedTime) == null) {
            attributes.put(internalMapInitializedTime, -1);
        }

        // Sends at most one event per cycle. The event receives all current attributes through
        // putAllAttrs, plus the network type through putNetType.
        if (!reported) {
            final Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(attributes);
            event.putNetType();
            Omega.trackEvent(event);
            reported = true;
        }
    }
}
