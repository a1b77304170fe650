/*
 * Keeps the Bundle it read unchanged and writes that same Bundle back, so reading and writing
 * round-trip.
 */
package com.unionpay.tsmservice.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the TSM service's data models (AppDetail, MessageDetail, ...): each travels as one
 * Bundle of named values, read by the Parcel constructor and written back in the same form.
 */
public abstract class BundleModel implements Parcelable {
    final Bundle values;

    protected BundleModel(Parcel parcel) {
        // The subclass's class loader lets the Bundle's values be unparcelled with the right
        // classes. values is null when the Parcel held a null Bundle.
        values = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(values);
    }
}
