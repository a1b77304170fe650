/*
 * The Parcelable.Creator for AppID: createFromParcel hands the Parcel to AppID's constructor, and
 * newArray makes an AppID array of the asked size.
 */
package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds AppID from a Parcel.
 */
final class AppIDCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new AppID(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new AppID[i];
    }
}
