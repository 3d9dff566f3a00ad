/*
 * Carries a process's pid and name in the intent to FxService. writeToParcel writes pid, then
 * name, and CREATOR must read them back in that same order.
 */
package com.alteza.common.module.test;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A process of the app as the floating debug window lists it.
 */
public class ProcessData implements Parcelable {

    public static final Parcelable.Creator<ProcessData> CREATOR = new Parcelable.Creator<ProcessData>() {
        @Override
        public ProcessData createFromParcel(Parcel parcel) {
            // Built with the implicit no-argument constructor and filled field by field.
            ProcessData data = new ProcessData();
            data.pid = parcel.readInt();
            data.processName = parcel.readString();
            return data;
        }

        @Override
        public ProcessData[] newArray(int size) {
            return new ProcessData[size];
        }
    };

    public int pid;

    public String processName;

    @Override
    public int describeContents() {
        // Holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(pid);
        parcel.writeString(processName);
    }
}
