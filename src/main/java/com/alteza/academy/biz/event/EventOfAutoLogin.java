/*
 * Parcelable event that carries a user name and password for automatic login.
 */
package com.alteza.academy.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

public class EventOfAutoLogin
    implements Parcelable
{

    public static final Parcelable.Creator CREATOR = new AutoLoginEventCreator();
    public String password;
    public String userName;

    public EventOfAutoLogin()
    {
    }

    EventOfAutoLogin(Parcel parcel)
    {
        // Fields are read in the order writeToParcel writes them, user name then password.
        // Swapping either side swaps the values.
        userName = parcel.readString();
        password = parcel.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(userName);
        parcel.writeString(password);
    }
}
