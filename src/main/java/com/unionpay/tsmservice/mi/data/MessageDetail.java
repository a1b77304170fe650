/*
 * BundleModel reads and writes its Bundle; CREATOR (MessageDetailCreator) rebuilds it from a
 * Parcel through the package-private constructor.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;

import com.unionpay.tsmservice.data.BundleModel;

/**
 * A message's details, as the TSM service sends it.
 */
public class MessageDetail extends BundleModel {
    public static final Creator CREATOR = new MessageDetailCreator();

    MessageDetail(Parcel parcel) {
        super(parcel);
    }
}
