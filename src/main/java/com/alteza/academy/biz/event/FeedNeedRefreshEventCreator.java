/*
 * Parcelable creator that rebuilds EventOfFeedNeedRefresh instances from a Parcel through its
 * parcel constructor.
 */
package com.alteza.academy.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

final class FeedNeedRefreshEventCreator implements Parcelable.Creator
{

    public EventOfFeedNeedRefresh createEvent(Parcel parcel)
    {
        return new EventOfFeedNeedRefresh(parcel);
    }

    public EventOfFeedNeedRefresh[] createEventArray(int size)
    {
        // Returns an array of the requested size with every slot null, for the Parcel machinery to
        // fill.
        return new EventOfFeedNeedRefresh[size];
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
