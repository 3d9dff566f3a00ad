/*
 * Parcelable creator that rebuilds EventOfDesignPhotoRead instances from a Parcel through its
 * parcel constructor.
 */
package com.alteza.academy.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

final class DesignPhotoReadEventCreator implements Parcelable.Creator
{
    public EventOfDesignPhotoRead createEvent(Parcel parcel)
    {
        return new EventOfDesignPhotoRead(parcel);
    }

    /**
     * Returns an array of the requested size with every slot null, for the Parcel machinery to
     * fill.
     */
    public EventOfDesignPhotoRead[] createEventArray(int size)
    {
        return new EventOfDesignPhotoRead[size];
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
