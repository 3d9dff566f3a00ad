/*
 * Parcelable creator that rebuilds EventOfMarkMsgRead instances from a Parcel through its parcel
 * constructor.
 */
package com.alteza.academy.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

final class MarkMsgReadEventCreator implements Parcelable.Creator
{

    public EventOfMarkMsgRead createEvent(Parcel parcel)
    {
        return new EventOfMarkMsgRead(parcel);
    }

    public EventOfMarkMsgRead[] createEventArray(int size)
    {
        // Returns an array of the requested size with every slot null, for the Parcel machinery to
        // fill.
        return new EventOfMarkMsgRead[size];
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
