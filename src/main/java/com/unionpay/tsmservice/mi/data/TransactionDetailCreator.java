/*
 * A Parcelable creator that rebuilds TransactionDetail objects from a Parcel and allocates arrays
 * of them, with entries starting as null; the untyped interface methods hand off to the typed
 * helpers.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createDetail(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return createArray(i);
    }

    public final TransactionDetail createDetail(Parcel parcel) {
        return new TransactionDetail(parcel);
    }

    public final TransactionDetail[] createArray(int i) {
        return new TransactionDetail[i];
    }
}
