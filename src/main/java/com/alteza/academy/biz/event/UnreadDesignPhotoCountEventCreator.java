/*
 * Parcelable creator that rebuilds EventOfUnreadDesignPhotoCount instances from a Parcel through
 * its parcel constructor.
 */
package com.alteza.academy.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

final class UnreadDesignPhotoCountEventCreator implements Parcelable.Creator
{

    public EventOfUnreadDesignPhotoCount createEvent(Parcel parcel)
    {
        return new EventOfUnreadDesignPhotoCount(parcel);
    }

    public EventOfUnreadDesignPhotoCount[] createEventArray(int size)
    {
        // Returns an array of the requested size with every slot null, for the Parcel machinery to
        // fill.
        return new EventOfUnreadDesignPhotoCount[size];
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
