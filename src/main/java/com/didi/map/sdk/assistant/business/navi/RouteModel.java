/*
 * A holder class whose only content is the nested `NaviRoute` type.
 */
package com.didi.map.sdk.assistant.business.navi;

public class RouteModel {
    /**
     * The navigation route a wake scene is entered with.
     */
    public static class NaviRoute {
    }
}
