/*
 * BundleModel reads and writes its Bundle; CREATOR (SeAppDetailCreator) rebuilds it from a Parcel
 * through the package-private constructor.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;

import com.unionpay.tsmservice.data.BundleModel;

/**
 * A secure-element app's details, as the TSM service sends it.
 */
public class SeAppDetail extends BundleModel {
    public static final Creator CREATOR = new SeAppDetailCreator();

    SeAppDetail(Parcel parcel) {
        super(parcel);
    }
}
