/*
 * Parcelable creator that rebuilds EventOfAutoLogin instances from a Parcel.
 */
package com.alteza.academy.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoLoginEventCreator implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createEvent(parcel);
    }

    @Override
    public Object[] newArray(int size)
    {
        return createEventArray(size);
    }

    public EventOfAutoLogin createEvent(Parcel parcel)
    {
        return new EventOfAutoLogin(parcel);
    }

    /**
     * Returns an array of the requested size with every slot null, for the Parcel machinery to
     * fill.
     */
    public EventOfAutoLogin[] createEventArray(int size)
    {
        return new EventOfAutoLogin[size];
    }
}
