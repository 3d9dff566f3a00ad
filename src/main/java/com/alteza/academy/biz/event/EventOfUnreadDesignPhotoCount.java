/*
 * Carries one count; its Parcel form is that single int.
 */
package com.alteza.academy.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The number of design photos not yet seen, for the personal center's badge.
 */
public class EventOfUnreadDesignPhotoCount implements Parcelable {

    public static final Parcelable.Creator CREATOR = new UnreadDesignPhotoCountEventCreator();

    public int count;

    public EventOfUnreadDesignPhotoCount() {
    }

    /**
     * The mirror of writeToParcel: one readInt for its one writeInt.
     */
    EventOfUnreadDesignPhotoCount(Parcel parcel) {
        count = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(count);
    }
}
