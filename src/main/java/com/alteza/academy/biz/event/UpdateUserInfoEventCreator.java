/*
 * Rebuilds EventOfUpdateUserInfo objects from Parcels. The untyped Creator methods forward to
 * typed helpers: createFromParcel returns a new event read by its Parcel constructor, and newArray
 * returns an EventOfUpdateUserInfo array of the given size with null slots.
 */
package com.alteza.academy.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for EventOfUpdateUserInfo. It delegates to that class's Parcel constructor, and
 * newArray returns a typed array.
 */
final class UpdateUserInfoEventCreator implements Parcelable.Creator
{
    public EventOfUpdateUserInfo createEvent(Parcel parcel)
    {
        return new EventOfUpdateUserInfo(parcel);
    }

    public EventOfUpdateUserInfo[] createEventArray(int size)
    {
        return new EventOfUpdateUserInfo[size];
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
