/*
 * A signal event with no fields. Its Parcel form is empty, so writing and reading it touch nothing
 * and receivers act on its type alone.
 */
package com.alteza.academy.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks the pages that show a feed to load it again; it carries nothing.
 */
public class EventOfFeedNeedRefresh implements Parcelable {

    public static final Parcelable.Creator CREATOR = new FeedNeedRefreshEventCreator();

    public EventOfFeedNeedRefresh() {
    }

    EventOfFeedNeedRefresh(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
