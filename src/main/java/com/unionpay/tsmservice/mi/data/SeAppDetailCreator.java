/*
 * A Parcelable creator that rebuilds SeAppDetail objects from a Parcel and allocates empty arrays
 * of them; the untyped interface methods hand off to the typed createDetail and createArray.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createDetail(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return createArray(i);
    }

    public final SeAppDetail createDetail(Parcel parcel) {
        return new SeAppDetail(parcel);
    }

    public final SeAppDetail[] createArray(int i) {
        return new SeAppDetail[i];
    }
}
