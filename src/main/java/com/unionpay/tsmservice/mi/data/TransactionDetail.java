/*
 * BundleModel reads and writes its Bundle; CREATOR (TransactionDetailCreator) rebuilds it from a
 * Parcel through the package-private constructor.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;

import com.unionpay.tsmservice.data.BundleModel;

/**
 * A transaction's details, as the TSM service sends it.
 */
public class TransactionDetail extends BundleModel {
    public static final Creator CREATOR = new TransactionDetailCreator();

    TransactionDetail(Parcel parcel) {
        super(parcel);
    }
}
