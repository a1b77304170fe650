/*
 * Mutable public fields with Java defaults: numbers 0, strings null, isPrepay false.
 */
package com.kf.universal.open.param;

/**
 * The order a pay page is opened for.
 */
public class UniversalPayParams {

    public int bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
