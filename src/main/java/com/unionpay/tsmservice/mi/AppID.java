/*
 * Parcelable holder for an application id and a secondary id. writeToParcel writes appId then
 * secondaryId, and the Parcel constructor reads them back in that same order, so the two must
 * change together or the fields come back swapped. Parcels are rebuilt through the AppIDCreator
 * held in CREATOR.
 */
package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

public class AppID implements Parcelable {
    public static final Creator CREATOR = new AppIDCreator();
    String appId = "";
    String secondaryId = "";

    /**
     * Both fields take whatever the Parcel holds, so the "" defaults on the fields do not apply on
     * this path.
     */
    public AppID(Parcel parcel) {
        appId = parcel.readString();
        secondaryId = parcel.readString();
    }

    public AppID(String appId, String secondaryId) {
        this.appId = appId;
        this.secondaryId = secondaryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public void setSecondaryId(String secondaryId) {
        this.secondaryId = secondaryId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(appId);
        parcel.writeString(secondaryId);
    }
}
