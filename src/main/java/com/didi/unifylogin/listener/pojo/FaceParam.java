/*
 * Carries the inputs for a face check: a token, an enabled flag, a face type number and an order
 * id. The setters for token, order id and enabled return this for chaining. setFaceType returns
 * void, so it can only come last in a chain.
 */
package com.didi.unifylogin.listener.pojo;

/**
 * 人脸识别参数
 */
public class FaceParam {

    public String token;
    public boolean enabled;
    //人脸验证类型
    public int faceType;
    public String orderId;

    public FaceParam setToken(String token) {
        this.token = token;
        return this;
    }

    public void setFaceType(int faceType) {
        this.faceType = faceType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public FaceParam setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }

    public FaceParam setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public int getFaceType() {
        return faceType;
    }
}
