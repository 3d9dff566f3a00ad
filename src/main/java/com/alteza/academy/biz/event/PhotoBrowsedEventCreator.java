/*
 * Parcelable creator that rebuilds EventOfPhotoBrowsed instances from a Parcel through its parcel
 * constructor.
 */
package com.alteza.academy.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

final class PhotoBrowsedEventCreator implements Parcelable.Creator
{
    public EventOfPhotoBrowsed createEvent(Parcel parcel)
    {
        return new EventOfPhotoBrowsed(parcel);
    }

    public EventOfPhotoBrowsed[] createEventArray(int size)
    {
        // Returns an array of the requested size with every slot null, for the Parcel machinery to
        // fill.
        return new EventOfPhotoBrowsed[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createEvent(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createEventArray(size);
    }
}
