/*
 * A plain row record that travels through Parcels. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, and CREATOR rebuilds rows from a Parcel. Fields
 * that a row's type does not use are left at 0 or null.
 */
package com.alteza.academy.biz.decorationcollege;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the home page list. type picks the row kind (HomePageAdapter.TYPE_*); a title row uses
 * categoryId and categoryName, an article row the article fields, a "more" row title and reportUrl.
 */
public class HomePageData implements Parcelable {

    /**
     * A raw Creator type, so createFromParcel hands back Object and callers must cast.
     */
    public static final Parcelable.Creator CREATOR = new HomePageDataCreator();

    public int type;
    public int categoryId;
    public String categoryName;
    public int articleId;
    public String title;
    public String thumbImage;
    public String reportUrl;
    public int createTime;
    public String summary;

    public HomePageData() {
    }

    /**
     * Must read the same types in the same order as writeToParcel; a new field has to go in at the
     * same place in both.
     */
    HomePageData(Parcel in) {
        type = in.readInt();
        categoryId = in.readInt();
        categoryName = in.readString();
        articleId = in.readInt();
        title = in.readString();
        thumbImage = in.readString();
        reportUrl = in.readString();
        createTime = in.readInt();
        summary = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(categoryId);
        dest.writeString(categoryName);
        dest.writeInt(articleId);
        dest.writeString(title);
        dest.writeString(thumbImage);
        dest.writeString(reportUrl);
        dest.writeInt(createTime);
        dest.writeString(summary);
    }
}
