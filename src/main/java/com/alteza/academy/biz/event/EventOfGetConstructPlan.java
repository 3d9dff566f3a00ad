/*
 * Pairs a result bundle with a project id and parcels both in a fixed order: the bundle first,
 * then the id.
 */
package com.alteza.academy.biz.event;

import android.os.Parcel;
import android.os.Parcelable;

import android.os.Bundle;

/**
 * The end of a construct plan load: the result bundle (with ConstructPlanLoader's finish state) and the project id.
 */
public class EventOfGetConstructPlan implements Parcelable {

    public static final Parcelable.Creator CREATOR = new GetConstructPlanEventCreator();

    public Bundle data;

    public String projectId;

    public EventOfGetConstructPlan(Bundle data, String projectId) {
        this.data = data;
        this.projectId = projectId;
    }

    EventOfGetConstructPlan(Parcel parcel) {
        // The bundle is unpacked with this class's loader so that app classes inside it can be
        // rebuilt. It must be read before projectId, matching the write order.
        data = parcel.readBundle(getClass().getClassLoader());
        projectId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(data);
        parcel.writeString(projectId);
    }
}
