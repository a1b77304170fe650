/*
 * Fields hold 0 and null until they are filled from the answer.
 */
package com.didi.unifylogin.base.net.pojo.response;

/**
 * The sign-in service's answer: errno 0 on success, else the error text.
 */
public class BaseResponse {

    public int errno;
    public String error;
}
