package com.didi.thirdpartylogin.base;

import java.util.Map;

/**
 * @Description 埋点接口
 */

public interface ThirdPartyLoginTrackListener {

    /**
     * 有categroy 使用此方法
     */
    void onTrack(AbsThirdPartyLoginBase thirdPartyBase, String eventName, String categroy, Map<String, Object> params);

    /**
     * 废弃
     */
    void onEvent(String eventName, AbsThirdPartyLoginBase thirdPartyBase);

    /**
     * 没有categroy 使用此方法
     */
    void onTrackEvent(AbsThirdPartyLoginBase thirdPartyBase, String eventName, Map<String, Object> params);

}
