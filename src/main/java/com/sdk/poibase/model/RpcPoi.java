package com.sdk.poibase.model;

/**
 * A POI as the POI service returns it.
 */
public class RpcPoi {
}
