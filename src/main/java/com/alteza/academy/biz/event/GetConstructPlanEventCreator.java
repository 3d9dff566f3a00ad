package com.alteza.academy.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for EventOfGetConstructPlan. It delegates to that class's Parcel constructor, and
 * newArray returns a typed array.
 */
final class GetConstructPlanEventCreator implements Parcelable.Creator
{

    public EventOfGetConstructPlan createEvent(Parcel parcel)
    {
        return new EventOfGetConstructPlan(parcel);
    }

    public EventOfGetConstructPlan[] createEventArray(int i)
    {
        return new EventOfGetConstructPlan[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createEvent(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return createEventArray(i);
    }
}
