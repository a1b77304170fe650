/*
 * Rebuilds NinePatchInfo objects from a Parcel through the NinePatchInfo(Parcel) constructor and
 * allocates NinePatchInfo arrays whose slots start null; the untyped Parcelable.Creator methods
 * delegate to the typed ones.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {

        return createNinePatchInfo(source);
    }

    @Override
    public Object[] newArray(int size) {

        return newNinePatchInfoArray(size);
    }

    public NinePatchInfo createNinePatchInfo(Parcel source) {

        return new NinePatchInfo(source);
    }

    public NinePatchInfo[] newNinePatchInfoArray(int size) {

        return new NinePatchInfo[size];
    }

}
