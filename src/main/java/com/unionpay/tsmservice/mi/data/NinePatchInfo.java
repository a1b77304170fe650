/*
 * BundleModel reads and writes its Bundle; CREATOR (NinePatchInfoCreator) rebuilds it from a
 * Parcel through the package-private constructor.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;

import com.unionpay.tsmservice.data.BundleModel;

/**
 * A nine-patch image's info, as the TSM service sends it.
 */
public class NinePatchInfo extends BundleModel {
    public static final Creator CREATOR = new NinePatchInfoCreator();

    NinePatchInfo(Parcel parcel) {
        super(parcel);
    }
}
