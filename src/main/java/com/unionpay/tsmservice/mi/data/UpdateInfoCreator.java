/*
 * Rebuilds UpdateInfo objects from a Parcel through the UpdateInfo(Parcel) constructor and
 * allocates UpdateInfo arrays whose slots start null; the untyped Creator methods delegate to the
 * typed ones.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {

        return createUpdateInfo(source);
    }

    @Override
    public Object[] newArray(int size) {

        return newUpdateInfoArray(size);
    }

    public UpdateInfo createUpdateInfo(Parcel source) {

        return new UpdateInfo(source);
    }

    public UpdateInfo[] newUpdateInfoArray(int size) {

        return new UpdateInfo[size];
    }

}
