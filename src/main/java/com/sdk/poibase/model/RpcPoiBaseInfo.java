package com.sdk.poibase.model;

/**
 * The base information of a POI as the POI service returns it.
 */
public class RpcPoiBaseInfo {
}
