package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

public class AppID implements Parcelable {
    public static final Creator CREATOR = new AppIDCreator();
    String appId = "";
    String secondaryId = "";

    public AppID(Parcel parcel) {
        appId = parcel.readString();
        secondaryId = parcel.readString();
    }

    public AppID(String str, String str2) {
        appId = str;
        secondaryId = str2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String str) {
        appId = str;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public void setSecondaryId(String str) {
        secondaryId = str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(appId);
        parcel.writeString(secondaryId);
    }
}
