/*
 * Extends UserInfo with a userInfoRsp byte array and keeps the subclass type through copying and
 * parceling. copy() and clone() both return copyUserUserInfo(), and its own CREATOR and
 * writeToParcel use a layout that UserUserInfoCreator reads back. Equality compares field
 * contents, with byte arrays compared element by element.
 */
package com.alteza.common.module.user;

import android.os.Parcel;

import java.util.Arrays;

public class UserUserInfo extends UserInfo {
    /**
     * Hides UserInfo.CREATOR, so a Parcel reading this class finds the subclass creator and
     * rebuilds a UserUserInfo rather than a plain UserInfo.
     */
    public static final Creator CREATOR = new UserUserInfoCreator();
    public byte[] userInfoRsp;

    @Override
    public UserInfo copy() {
        return copyUserUserInfo();
    }

    @Override
    public Object clone() {
        return copyUserUserInfo();
    }

    @Override
    public String toString() {
        return "UserUserInfo [_id=" + this.rowId + ", uid=" + this.uid
                + ", mobile=" + this.mobile + ", bindMobile="
                + this.bindMobile + ", email=" + this.email
                + ", nickName=" + this.nickName + ", idType=" + this.idType
                + ", expireTime=" + this.expireTime
                + ", roleId=" + this.roleId + ", group="
                + this.group + ", avatarId=" + this.avatarId + ", userInfoRsp="
                + this.userInfoRsp + ", extend1=" +this.extend1 + ", extend2="
                + this.extend2 + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order must match UserUserInfoCreator.readFromParcel. It follows the UserInfo layout up
        // to avatarId and then differs.
        parcel.writeLong(this.rowId);
        parcel.writeString(this.uid);
        parcel.writeString(this.mobile);
        parcel.writeString(this.bindMobile);
        parcel.writeString(this.email);
        parcel.writeString(this.nickName);
        parcel.writeInt(this.idType);
        parcel.writeInt(this.reserved);
        parcel.writeByteArray(this.payload);
        parcel.writeString(this.token);
        parcel.writeInt(this.expireTime);
        parcel.writeString(this.roleId);
        parcel.writeString(this.group);
        parcel.writeInt(this.avatarId);
        // userInfoRsp takes the slot after avatarId. UserUserInfoCreator reads it back with
        // createByteArray at the same point.
        parcel.writeByteArray(this.userInfoRsp);
        parcel.writeInt(this.extend1);
        parcel.writeString(this.extend2);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        // Only another UserUserInfo can be equal, so a plain UserInfo with identical fields
        // returns false. rowId and reserved are not compared, so two records that differ only
        // there are equal.
        if (obj != null && (obj instanceof UserUserInfo)) {
            UserUserInfo another = (UserUserInfo)obj;
            result = equalsNullable(another.uid, this.uid)
                    && equalsNullable(another.token, this.token)
                    && equalsNullable(another.bindMobile, this.bindMobile)
                    && equalsNullable(another.email, this.email)
                    && equalsNullable(another.group, this.group)
                    && equalsNullable(another.nickName, this.nickName)
                    && equalsNullable(another.departmentPhone, this.departmentPhone)
                    && equalsNullable(another.mobile, this.mobile)
                    && equalsNullable(another.roleId, this.roleId)
                    && equalsNullable(another.extend2, this.extend2)
                    && another.avatarId == this.avatarId
                    && another.expireTime == this.expireTime
                    && another.idType == this.idType
                    && another.extend1 == this.extend1
                    && Arrays.equals(another.payload, this.payload)
                    && Arrays.equals(another.userInfoRsp, this.userInfoRsp);
        }
        return result;
    }

    /**
     * Two nulls are equal and null never equals a non-null string. (null, null) gives true, (null,
     * "a") and ("a", null) give false, and ("a", "a") gives true.
     */
    private boolean equalsNullable(String str1, String str2) {
        if (str1 == null) {
            return str2 == null;
        } else {
            if (str2 != null) {
                return str1.equals(str2);
            } else {
                return false;
            }
        }
    }

    /**
     * Shallow copy: payload and userInfoRsp share arrays with this object.
     */
    public UserUserInfo copyUserUserInfo() {
        // Does not call UserInfo.copy(), so any field added to UserInfo must also be copied here.
        UserUserInfo userUserInfo = new UserUserInfo();
        userUserInfo.rowId = rowId;
        userUserInfo.uid = uid;
        userUserInfo.mobile = mobile;
        userUserInfo.bindMobile = bindMobile;
        userUserInfo.email = email;
        userUserInfo.nickName = nickName;
        userUserInfo.departmentPhone = departmentPhone;
        userUserInfo.idType = idType;
        userUserInfo.reserved = reserved;
        userUserInfo.payload = payload;
        userUserInfo.token = token;
        userUserInfo.expireTime = expireTime;
        userUserInfo.roleId = roleId;
        userUserInfo.group = group;
        userUserInfo.avatarId = avatarId;
        userUserInfo.userInfoRsp = userInfoRsp;
        userUserInfo.extend1 = extend1;
        userUserInfo.extend2 = extend2;
        return userUserInfo;
    }
}
