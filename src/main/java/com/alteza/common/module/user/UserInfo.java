/*
 * Carries one user's account data and token, copies it field by field, and flattens it into an
 * Android Parcel. UserInfoCreator rebuilds it by reading the same fields in the same order.
 */
package com.alteza.common.module.user;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
    /**
     * Android looks up this static CREATOR to rebuild UserInfo objects from a Parcel.
     */
    public static final Creator CREATOR = new UserInfoCreator();

    public long rowId;
    public String uid;
    public String mobile;
    public String bindMobile;
    public String email;
    public String nickName;
    public int idType;
    public int reserved;
    public byte[] payload;
    public String token;
    public int expireTime;    // token的过期时间(秒)
    public String roleId;
    public String group;
    public int avatarId;

    public String departmentPhone;
    public int extend1;
    public String extend2;

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public String toString() {
        // Leaves out rowId, reserved, payload and token.
        return "UserInfo{" +
                "uid='" + uid + '\'' +
                ", mobile='" + mobile + '\'' +
                ", bindMobile='" + bindMobile + '\'' +
                ", email='" + email + '\'' +
                ", nickName='" + nickName + '\'' +
                ", idType=" + idType +
                ", expireTime=" + expireTime +
                ", roleId='" + roleId + '\'' +
                ", group='" + group + '\'' +
                ", avatarId=" + avatarId +
                ", departmentPhone='" + departmentPhone + '\'' +
                ", extend1=" + extend1 +
                ", extend2='" + extend2 + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field order here is the parcel layout. UserInfoCreator.readFromParcel reads in exactly
        // this order, so adding, removing or reordering a write without the matching read shifts
        // every later field.
        parcel.writeLong(this.rowId);
        parcel.writeString(this.uid);
        parcel.writeString(this.mobile);
        parcel.writeString(this.bindMobile);
        parcel.writeString(this.email);
        parcel.writeString(this.nickName);
        parcel.writeInt(this.idType);
        parcel.writeInt(this.reserved);
        // A null payload is written as a length marker and comes back null from createByteArray.
        parcel.writeByteArray(this.payload);
        parcel.writeString(this.token);
        parcel.writeInt(this.expireTime);
        parcel.writeString(this.roleId);
        parcel.writeString(this.group);
        parcel.writeInt(this.avatarId);
        parcel.writeString(this.departmentPhone);
        parcel.writeInt(this.extend1);
        parcel.writeString(this.extend2);
    }

    /**
     * Copies every field. Strings are shared and payload refers to the same array, so changing its
     * bytes affects both objects. clone() returns this copy without calling Object.clone.
     */
    public UserInfo copy() {
        UserInfo userInfo = new UserInfo();
        userInfo.rowId = rowId;
        userInfo.uid = uid;
        userInfo.mobile = mobile;
        userInfo.bindMobile = bindMobile;
        userInfo.email = email;
        userInfo.nickName = nickName;
        userInfo.idType = idType;
        userInfo.reserved = reserved;
        userInfo.payload = payload;
        userInfo.token = token;
        userInfo.expireTime = expireTime;
        userInfo.roleId = roleId;
        userInfo.group = group;
        userInfo.avatarId = avatarId;
        userInfo.departmentPhone = departmentPhone;
        userInfo.extend1 = extend1;
        userInfo.extend2 = extend2;
        return userInfo;
    }
}
