/*
 * An event carrying one flag, written to a Parcel as an int so that it can cross process
 * boundaries.
 */
package com.alteza.common.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Switches the log levels of every process between verbose (debugMode true) and the release levels.
 */
public class EventOfChangeDebugMode implements Parcelable {

    public static final Parcelable.Creator<EventOfChangeDebugMode> CREATOR = new Parcelable.Creator<EventOfChangeDebugMode>() {
        @Override
        public EventOfChangeDebugMode createFromParcel(Parcel parcel) {
            EventOfChangeDebugMode event = new EventOfChangeDebugMode();
            // Read back in the order it was written: any nonzero int is true, matching the 1 or 0
            // that writeToParcel writes.
            event.debugMode = parcel.readInt() != 0;
            return event;
        }

        @Override
        public EventOfChangeDebugMode[] newArray(int size) {
            return new EventOfChangeDebugMode[size];
        }
    };

    public boolean debugMode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only this field is parcelled; any other field must be written and read in the same order
        // to survive the trip.
        parcel.writeInt(debugMode ? 1 : 0);
    }
}
