/*
 * An empty command event. PullRefreshEventSubscriber.onEventMainThread receives it and steps the
 * visible web page back when it has history.
 */
package com.alteza.academy.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks the web page on screen to go one step back in its history (the host's back button). It
 * carries no data.
 */
public class EventOfWebFragmentBack
    implements Parcelable
{

    public static final Parcelable.Creator CREATOR = new WebFragmentBackEventCreator();

    public EventOfWebFragmentBack()
    {
    }

    EventOfWebFragmentBack(Parcel parcel)
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
    }
}
