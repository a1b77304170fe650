/*
 * Each setter stores one field and returns the builder, so the calls chain. build copies the
 * current values into a new result, and any field never set stays null. The builder can be reused,
 * and each build gives a separate result object.
 */
package com.unionpay.tsmservice.mi.result;

/**
 * Collects the fields of a CheckPhoneNumberResult.
 */
public final class CheckPhoneNumberResultBuilder {
    private String phoneNumber;
    private String verifyMsg;
    private String verifyStatus;

    public static CheckPhoneNumberResultBuilder newBuilder() {
        return new CheckPhoneNumberResultBuilder();
    }

    public CheckPhoneNumberResultBuilder setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public CheckPhoneNumberResultBuilder setVerifyMsg(String verifyMsg) {
        this.verifyMsg = verifyMsg;
        return this;
    }

    public CheckPhoneNumberResultBuilder setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
        return this;
    }

    public CheckPhoneNumberResult build() {
        return new CheckPhoneNumberResult(phoneNumber, verifyMsg, verifyStatus);
    }
}
