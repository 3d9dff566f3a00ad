/*
 * An event with no data: its type alone is the message, so it parcels to nothing and is rebuilt as
 * a fresh instance on the receiving side.
 */
package com.alteza.common.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks the app to open the login page.
 */
public class EventOfLaunchLogin implements Parcelable {

    public static final Parcelable.Creator<EventOfLaunchLogin> CREATOR = new Parcelable.Creator<EventOfLaunchLogin>() {
        @Override
        public EventOfLaunchLogin createFromParcel(Parcel parcel) {
            // Nothing was written, so nothing is read.
            return new EventOfLaunchLogin();
        }

        @Override
        public EventOfLaunchLogin[] newArray(int size) {
            return new EventOfLaunchLogin[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
