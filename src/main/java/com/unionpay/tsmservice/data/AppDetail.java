/*
 * Reads its Bundle through BundleModel; CREATOR (AppDetailCreator) lets a Parcel rebuild it.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;

/**
 * An app's details, as the TSM service sends it.
 */
public class AppDetail extends BundleModel {
    public static final Creator CREATOR = new AppDetailCreator();

    AppDetail(Parcel parcel) {
        super(parcel);
    }
}
