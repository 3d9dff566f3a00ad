/*
 * Parcelable creator that rebuilds ProgressBarData by passing the parcel to its Parcel constructor
 * and supplies typed arrays; the untyped Creator methods only call the typed helpers.
 */
package com.alteza.academy.biz.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class ProgressBarDataCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return parseParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public ProgressBarData parseParcel(Parcel parcel) {
        return new ProgressBarData(parcel);
    }

    public ProgressBarData[] createArray(int size) {
        return new ProgressBarData[size];
    }
}
