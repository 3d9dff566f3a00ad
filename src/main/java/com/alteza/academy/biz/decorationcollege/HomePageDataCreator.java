/*
 * Parcelable creator that rebuilds HomePageData rows from a Parcel through the package-level
 * constructor.
 */
package com.alteza.academy.biz.decorationcollege;

import android.os.Parcel;
import android.os.Parcelable;

final class HomePageDataCreator implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createHomePageData(parcel);
    }

    @Override
    public Object[] newArray(int size)
    {
        return createHomePageDataArray(size);
    }

    public HomePageData createHomePageData(Parcel parcel)
    {
        return new HomePageData(parcel);
    }

    /**
     * Returns an array of the requested size with every slot null, for the Parcel machinery to
     * fill.
     */
    public HomePageData[] createHomePageDataArray(int size)
    {
        return new HomePageData[size];
    }
}
