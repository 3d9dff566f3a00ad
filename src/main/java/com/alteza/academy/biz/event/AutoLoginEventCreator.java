package com.alteza.academy.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for EventOfAutoLogin. createFromParcel uses its package-private Parcel constructor, and
 * newArray returns a typed array.
 */
final class AutoLoginEventCreator implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createEvent(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return createEventArray(i);
    }

    public EventOfAutoLogin createEvent(Parcel parcel)
    {
        return new EventOfAutoLogin(parcel);
    }

    public EventOfAutoLogin[] createEventArray(int i)
    {
        return new EventOfAutoLogin[i];
    }
}
