/*
 * An event with one flag telling listeners whether a newer version was found; it is Parcelable so
 * it can cross processes, with the flag stored as an int.
 */
package com.alteza.common.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of an upgrade check; posted whether or not a new version exists.
 */
public class EventOfCheckUpgrade implements Parcelable {

    public static final Parcelable.Creator<EventOfCheckUpgrade> CREATOR = new Parcelable.Creator<EventOfCheckUpgrade>() {
        @Override
        public EventOfCheckUpgrade createFromParcel(Parcel parcel) {
            EventOfCheckUpgrade event = new EventOfCheckUpgrade();
            // Nonzero reads as true, matching the 1 or 0 that writeToParcel writes.
            event.hasNewVersion = parcel.readInt() != 0;
            return event;
        }

        @Override
        public EventOfCheckUpgrade[] newArray(int size) {
            return new EventOfCheckUpgrade[size];
        }
    };

    public boolean hasNewVersion;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(hasNewVersion ? 1 : 0);
    }
}
