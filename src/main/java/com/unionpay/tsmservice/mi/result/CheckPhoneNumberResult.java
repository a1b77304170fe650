/*
 * Holds three strings that writeToParcel writes in a fixed order: phone number, verify message,
 * then verify status. A reader must follow that order, and a null string is written as null.
 */
package com.unionpay.tsmservice.mi.result;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The TSM service's answer to a phone-number check (interface 1001); built by
 * CheckPhoneNumberResultBuilder.
 */
public class CheckPhoneNumberResult implements Parcelable {
    final String phoneNumber;
    final String verifyMsg;
    final String verifyStatus;

    /**
     * Package-private, so code outside the package makes a result through
     * CheckPhoneNumberResultBuilder.
     */
    CheckPhoneNumberResult(String phoneNumber, String verifyMsg, String verifyStatus) {
        this.phoneNumber = phoneNumber;
        this.verifyMsg = verifyMsg;
        this.verifyStatus = verifyStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(phoneNumber);
        parcel.writeString(verifyMsg);
        parcel.writeString(verifyStatus);
    }
}
