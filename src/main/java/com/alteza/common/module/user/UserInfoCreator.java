/*
 * Rebuilds UserInfo objects from a Parcel for the CREATOR field of UserInfo, reading fields in the
 * order UserInfo.writeToParcel wrote them.
 */
package com.alteza.common.module.user;

import android.os.Parcel;
import android.os.Parcelable;

final class UserInfoCreator implements Parcelable.Creator {
    UserInfoCreator(){ }

    @Override
    public Object createFromParcel(Parcel source) {
        // Delegates to the typed reader, so callers of the raw Creator interface still get a
        // UserInfo.
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    /**
     * 从Parcel读取UserInfo
     */
    public UserInfo readFromParcel(Parcel in) {
        // Each read must mirror the write at the same position in writeToParcel. A mismatch
        // misreads all later fields, for example a string read where an int was written.
        UserInfo userInfo = new UserInfo();
        userInfo.rowId = in.readLong();
        userInfo.uid = in.readString();
        userInfo.mobile = in.readString();
        userInfo.bindMobile = in.readString();
        userInfo.email = in.readString();
        userInfo.nickName = in.readString();
        userInfo.idType = in.readInt();
        userInfo.reserved = in.readInt();
        userInfo.payload = in.createByteArray();
        userInfo.token = in.readString();
        userInfo.expireTime = in.readInt();
        userInfo.roleId = in.readString();
        userInfo.group = in.readString();
        userInfo.avatarId = in.readInt();
        userInfo.departmentPhone = in.readString();
        userInfo.extend1 = in.readInt();
        userInfo.extend2 = in.readString();
        return userInfo;
    }

    /**
     * 生成UserInfo数组
     */
    public UserInfo[] createArray(int size) {
        return new UserInfo[size];
    }
}
