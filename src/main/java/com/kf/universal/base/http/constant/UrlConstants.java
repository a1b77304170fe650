/*
 * Holds two HTTPS base hosts and three path prefixes as constants; each path starts with a slash,
 * and the two pay v1 paths also end with one.
 */
package com.kf.universal.base.http.constant;

public class UrlConstants {

    public static final String payHost = "https://pay.ridecompany.example";
    public static final String commonHost = "https://common.ridecompany.example";


    public static final String didiPayPath = "/gulfstream/pay/v1/didipay/";
    public static final String clientPath = "/gulfstream/pay/v1/client/";
    public static final String walletPayPath = "/web_wallet/passenger/pay";

}
