/*
 * Parcelable creator that rebuilds AppDetail objects through AppDetail(Parcel) and allocates
 * AppDetail arrays; the untyped overrides just delegate to the typed helpers.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppDetailCreator implements Parcelable.Creator {
	AppDetailCreator() {
	}

	public AppDetail createAppDetail(Parcel parcel) {
		return new AppDetail(parcel);
	}

	public AppDetail[] createAppDetailArray(int i) {
		return new AppDetail[i];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return createAppDetail(parcel);
	}

	@Override
	public Object[] newArray(int i) {
		return createAppDetailArray(i);
	}
}
