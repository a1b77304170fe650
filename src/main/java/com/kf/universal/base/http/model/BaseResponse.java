/*
 * data stays an unparsed JSON tree, which each caller converts to its own payload type.
 */
package com.kf.universal.base.http.model;

import com.google.gson.JsonElement;

/**
 * The pay server's answer: errno 0 on success with the payload in data, else errmsg.
 */
public class BaseResponse {

    public int errno;
    public String errmsg;
    public JsonElement data;
}
