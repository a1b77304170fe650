/*
 * BundleModel reads and writes its Bundle; CREATOR (UpdateInfoCreator) rebuilds it from a Parcel
 * through its package-private constructor.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;

import com.unionpay.tsmservice.data.BundleModel;

/**
 * An update's info, as the TSM service sends it.
 */
public class UpdateInfo extends BundleModel {
    public static final Creator CREATOR = new UpdateInfoCreator();

    UpdateInfo(Parcel parcel) {
        super(parcel);
    }
}
