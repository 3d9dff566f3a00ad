/*
 * An event that carries one int. As a Parcelable, it writes and reads index as its only field.
 */
package com.alteza.academy.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Posted when the server has marked a design plan image read; index is the image's position.
 */
public class EventOfDesignPhotoRead implements Parcelable {

    public static final Parcelable.Creator CREATOR = new DesignPhotoReadEventCreator();

    public int index;

    public EventOfDesignPhotoRead() {
    }

    /**
     * Reads back the single int that writeToParcel writes.
     */
    EventOfDesignPhotoRead(Parcel parcel) {
        index = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(index);
    }
}
