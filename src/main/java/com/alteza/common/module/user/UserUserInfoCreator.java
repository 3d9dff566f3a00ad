/*
 * Rebuilds UserUserInfo objects from a Parcel for UserUserInfo.CREATOR, reading fields in the
 * order UserUserInfo.writeToParcel wrote them.
 */
package com.alteza.common.module.user;

import android.os.Parcel;
import android.os.Parcelable;

final class UserUserInfoCreator implements Parcelable.Creator {
    UserUserInfoCreator(){ }

    @Override
    public Object createFromParcel(Parcel source) {
        // Returns the subclass type through the untyped Creator interface.
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    /*
     * 读取UserUserInfo数据
     */
    public UserUserInfo readFromParcel(Parcel in) {
        // Mirrors UserUserInfo.writeToParcel read for read. The reader in UserInfoCreator would
        // not fit here, because the two layouts differ after avatarId.
        UserUserInfo userUserInfo = new UserUserInfo();
        userUserInfo.rowId = in.readLong();
        userUserInfo.uid = in.readString();
        userUserInfo.mobile = in.readString();
        userUserInfo.bindMobile = in.readString();
        userUserInfo.email = in.readString();
        userUserInfo.nickName = in.readString();
        userUserInfo.idType = in.readInt();
        userUserInfo.reserved = in.readInt();
        userUserInfo.payload = in.createByteArray();
        userUserInfo.token = in.readString();
        userUserInfo.expireTime = in.readInt();
        userUserInfo.roleId = in.readString();
        userUserInfo.group = in.readString();
        userUserInfo.avatarId = in.readInt();
        // Reads userInfoRsp where the writer put it, right after avatarId. A null array written
        // there comes back null.
        userUserInfo.userInfoRsp = in.createByteArray();
        userUserInfo.extend1 = in.readInt();
        userUserInfo.extend2 = in.readString();
        return userUserInfo;
    }

    /*
     * 生成UserUserInfo数组
     */
    public UserUserInfo[] createArray(int size) {
        return new UserUserInfo[size];
    }
}
