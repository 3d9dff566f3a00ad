/*
 * Parcelable holder for a progress bar's step names, per-step states, step count and current
 * position. The parcel constructor, reached through CREATOR, reads the fields back in the same
 * order that writeToParcel writes them.
 */
package com.alteza.academy.biz.widget;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * 封装决策条和图标的数据
 */
public class ProgressBarData implements Parcelable {
    /**
     * Stays 0 when the object is built by the public constructor.
     */
    public int currentPosition;
    public int maxCount;
    public String[] states;
    public String[] projectsName;

    public ProgressBarData(String[] projects, String[] projectStates) {
        this.projectsName = projects;
        // maxCount is taken only from projects, and projectStates is not checked against it, so
        // its length can differ.
        this.maxCount = projects.length;
        this.states = projectStates;
    }

    ProgressBarData(Parcel parcel) {
        currentPosition = parcel.readInt();
        maxCount = parcel.readInt();

        // readStringArray fills an array that already exists, so both arrays are sized to
        // maxCount; each written array must have that length.
        states = new String[maxCount];
        parcel.readStringArray(states);

        projectsName = new String[maxCount];
        parcel.readStringArray(projectsName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(currentPosition);
        parcel.writeInt(maxCount);
        parcel.writeStringArray(states);
        parcel.writeStringArray(projectsName);
    }

    public static final Parcelable.Creator CREATOR = new ProgressBarDataCreator();

    @Override
    public String toString() {
        return "ProgressBarData [mCurrentPosition=" + currentPosition
                + ", mMaxCount=" + maxCount + ", mStates="
                + Arrays.toString(states) + ", mProjectsName="
                + Arrays.toString(projectsName) + "]";
    }
}
