/*
 * Round-trips event and data classes through a Parcel. fill gives each public field a distinct
 * value by type, and check writes the object, reads it back through its CREATOR and compares the
 * public fields. The test runs check over each class, and also over nested user info and a Bundle.
 */
package com.alteza.academy.biz.event;

import static org.junit.Assert.*;

import android.os.*;

import com.alteza.academy.biz.decorationcollege.HomePageData;
import com.alteza.academy.biz.widget.ProgressBarData;
import com.alteza.common.module.user.UserInfo;
import com.alteza.common.module.user.UserUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    private static <T> T fill(T o) throws Exception {
        // n advances for every public field, static ones included. By type, an int gets n, a long
        // n*9, a String "v"+n, a byte[] {n}, and any other field an int[] {n, 2}, which fits only
        // int[] fields; a long in fourth place gets 36.
        int n = 0;
        for (Field f : o.getClass().getFields()) {
            Class<?> t = f.getType();
            n++;
            if (!Modifier.isStatic(f.getModifiers())) {
                f.set(o, t == int.class ? (Object) n : t == long.class ? (Object) (n * 9L) : t == String.class ? "v" + n
                        : t == byte[].class ? new byte[] {(byte) n} : new int[] {n, 2});
            }
        }
        return o;
    }

    @SuppressWarnings("unchecked")
    private static <T> T check(Parcelable p) throws Exception {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Parcelable.Creator<?> creator = (Parcelable.Creator<?>) p.getClass().getField("CREATOR").get(null);
        Object back = creator.createFromParcel(parcel);
        // Nothing is left unread: the reader consumed exactly what writeToParcel wrote.
        assertEquals(0, parcel.dataAvail());
        assertSame(p.getClass(), creator.newArray(1).getClass().getComponentType());
        for (Field f : p.getClass().getFields()) {
            // Arrays compare by content through deepEquals; nested Parcelable fields are skipped
            // here and checked by the callers.
            if (!Modifier.isStatic(f.getModifiers()) && !Parcelable.class.isAssignableFrom(f.getType())) {
                assertTrue(f.getName(), Objects.deepEquals(f.get(p), f.get(back)));
            }
        }
        return (T) back;
    }

    @Test
    public void everyWrittenFieldSurvivesAParcel() throws Exception {
        check(fill(new EventOfAutoLogin()));
        check(fill(new EventOfDesignPhotoRead()));
        check(fill(new EventOfMarkMsgRead()));
        check(fill(new EventOfUnreadDesignPhotoCount()));
        check(fill(new UserInfo()));
        check(fill(new HomePageData()));
        ProgressBarData bar = new ProgressBarData(new String[] {"a", "b", "c"}, new String[] {"x", null, "z"});
        bar.currentPosition = 2;
        check(bar);

        UserUserInfo user = fill(new UserUserInfo());
        user.departmentPhone = null;   // UserUserInfo's layout has no slot for it
        check(user);
        assertEquals(user, ((EventOfUpdateUserInfo) check(new EventOfUpdateUserInfo(user))).userInfo);
        // A null user survives the trip as null.
        assertNull(((EventOfUpdateUserInfo) check(new EventOfUpdateUserInfo((UserUserInfo) null))).userInfo);

        Bundle data = new Bundle();
        data.putInt("k", 1);
        assertEquals(1, ((EventOfGetConstructPlan) check(new EventOfGetConstructPlan(data, "p"))).data.getInt("k"));
    }
}
