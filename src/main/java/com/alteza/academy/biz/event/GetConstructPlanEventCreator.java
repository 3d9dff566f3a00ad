/*
 * Parcelable creator that rebuilds EventOfGetConstructPlan instances from a Parcel through its
 * parcel constructor.
 */
package com.alteza.academy.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

final class GetConstructPlanEventCreator implements Parcelable.Creator
{

    public EventOfGetConstructPlan createEvent(Parcel parcel)
    {
        return new EventOfGetConstructPlan(parcel);
    }

    public EventOfGetConstructPlan[] createEventArray(int size)
    {
        // Returns an array of the requested size with every slot null, for the Parcel machinery to
        // fill.
        return new EventOfGetConstructPlan[size];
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
