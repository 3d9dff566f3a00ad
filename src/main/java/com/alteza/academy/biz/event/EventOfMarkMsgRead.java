package com.alteza.academy.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable event that carries the ids of messages to mark as read.
 */
public class EventOfMarkMsgRead
    implements Parcelable
{

    public static final Parcelable.Creator CREATOR = new MarkMsgReadEventCreator();
    public int msgIds[];

    public EventOfMarkMsgRead()
    {
    }

    EventOfMarkMsgRead(Parcel parcel)
    {
        // The count written first sizes the array before readIntArray fills it, so both sides must
        // keep this order.
        msgIds = new int[parcel.readInt()];
        parcel.readIntArray(msgIds);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // msgIds must be set before writing, since its length is read here.
        parcel.writeInt(msgIds.length);
        parcel.writeIntArray(msgIds);
    }
}
