/*
 * Holds one result string and flattens it into a Parcel as that single string; if setResult was
 * never called, a null string is written.
 */
package com.unionpay.tsmservice.mi.result;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The TSM service's answer to a promotion query (interface 1002): its result text.
 */
public class QueryPromotionResult implements Parcelable {
    String result;

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(result);
    }
}
