/*
 * Rebuilds MessageDetail objects from a Parcel through the MessageDetail(Parcel) constructor and
 * allocates MessageDetail arrays whose slots start null; the untyped Parcelable.Creator methods
 * delegate to the typed ones.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {

        return createMessageDetail(source);
    }

    @Override
    public Object[] newArray(int size) {

        return newMessageDetailArray(size);
    }

    public MessageDetail createMessageDetail(Parcel source) {

        return new MessageDetail(source);
    }

    public MessageDetail[] newMessageDetailArray(int size) {

        return new MessageDetail[size];
    }

}
