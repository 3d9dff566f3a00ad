/*
 * Parcelable creator that rebuilds EventOfWebFragmentBack instances from a Parcel through its
 * parcel constructor.
 */
package com.alteza.academy.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

final class WebFragmentBackEventCreator implements Parcelable.Creator
{

    public EventOfWebFragmentBack createEvent(Parcel parcel)
    {
        return new EventOfWebFragmentBack(parcel);
    }

    public EventOfWebFragmentBack[] createEventArray(int size)
    {
        // Returns an array of the requested size with every slot null, for the Parcel machinery to
        // fill.
        return new EventOfWebFragmentBack[size];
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
