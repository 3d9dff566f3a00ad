/*
 * An event carrying one int that says which part of the configuration changed; it is parcelled as
 * that single int so it can cross processes.
 */
package com.alteza.common.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A part of the server configuration changed; configType names the part (2 photo download, 4 log).
 */
public class EventOfConfigChange implements Parcelable {

    public static final Parcelable.Creator<EventOfConfigChange> CREATOR = new Parcelable.Creator<EventOfConfigChange>() {
        @Override
        public EventOfConfigChange createFromParcel(Parcel parcel) {
            EventOfConfigChange event = new EventOfConfigChange();
            // Read exactly as writeToParcel wrote it; a value outside the known types passes
            // through unchanged.
            event.configType = parcel.readInt();
            return event;
        }

        @Override
        public EventOfConfigChange[] newArray(int size) {
            return new EventOfConfigChange[size];
        }
    };

    public int configType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(configType);
    }
}
