/*
 * An empty marker event: nothing is written to or read from the Parcel, so receivers act only on
 * its type.
 */
package com.alteza.academy.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Posted when a photo has been looked at; it carries nothing.
 */
public class EventOfPhotoBrowsed implements Parcelable {

    public static final Parcelable.Creator CREATOR = new PhotoBrowsedEventCreator();

    public EventOfPhotoBrowsed() {
    }

    EventOfPhotoBrowsed(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
