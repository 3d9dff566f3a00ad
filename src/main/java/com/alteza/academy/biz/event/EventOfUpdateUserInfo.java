package com.alteza.academy.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.alteza.common.module.user.UserUserInfo;

/**
 * Parcelable event that carries updated user info.
 */
public class EventOfUpdateUserInfo
    implements Parcelable
{

    public static final Parcelable.Creator CREATOR = new UpdateUserInfoEventCreator();
    public UserUserInfo userInfo;

    public EventOfUpdateUserInfo(UserUserInfo userInfo)
    {
        this.userInfo = userInfo;
    }

    EventOfUpdateUserInfo(Parcel parcel)
    {
        // Uses UserUserInfo's own class loader, so readParcelable can resolve that class from the
        // Parcel.
        userInfo = (UserUserInfo)parcel.readParcelable(UserUserInfo.class.getClassLoader());
    }


    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // The write flags are passed through unchanged to the nested Parcelable.
        parcel.writeParcelable(userInfo, flags);
    }

}
