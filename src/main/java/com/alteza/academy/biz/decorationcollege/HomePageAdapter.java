/*
 * Shows a list of HomePageData items, where each item's type field picks one of four row layouts:
 * section title, content entry, more link or bottom strip. onCreateViewHolder inflates the layout
 * for a type and makes this adapter the click listener for content and more rows. onBindViewHolder
 * fills the rows and tags each click target with its row position. onClick reads that position
 * back, and openWebPage starts WebFragment with the item's reportUrl through PageNavigator.
 */
package com.alteza.academy.biz.decorationcollege;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alteza.academy.R;
import com.alteza.academy.app.GjjApp;
import com.alteza.academy.biz.base.PageNavigator;
import com.alteza.academy.biz.h5.WebFragment;

import java.util.ArrayList;

public class HomePageAdapter extends RecyclerView.Adapter implements  View.OnClickListener{

    private Context context;
    /**
     * The list is held by reference, and each element is cast to HomePageData when read, so any
     * other element type throws ClassCastException.
     */
    private ArrayList data;
    private LayoutInflater inflater;
    private in.srain.cube.image.ImageLoader imageLoader;

    /**
     * Row kinds read from HomePageData.type; onCreateViewHolder and onBindViewHolder handle only
     * these four values.
     */
    public static final int TYPE_TITLE = 1, TYPE_CONTENT = 2, TYPE_MORE = 3, TYPE_BOTTOM = 4;

    /**
     * context must be both an in.srain.cube.app.lifecycle.IComponentContainer and an Activity, or
     * the casts here and in openWebPage fail.
     */
    public HomePageAdapter(Context context, ArrayList data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);

        GjjApp application = GjjApp.getInstance();

        // The loader is built once per adapter from the context cast as IComponentContainer and
        // drawable R.drawable.a9, then shared by every content row's loadImage call.
        imageLoader = application.displayImage((in.srain.cube.app.lifecycle.IComponentContainer) context, R.drawable.a9);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case TYPE_TITLE:
                viewHolder = new HomePageAdapter$HomePageTitleHolder(this, inflater.inflate(R.layout.ad, parent, false));
                break;
            case TYPE_CONTENT:
                HomePageAdapter$HomePageContentHolder holder = new HomePageAdapter$HomePageContentHolder(this, inflater.inflate(R.layout.ab, parent, false));
                // Both targets share this adapter as their listener; the row they stand for comes
                // from the tag set in onBindViewHolder, not from the holder.
                holder.homepagePhoto.setOnClickListener(this);
                holder.homepageContentLayout.setOnClickListener(this);
                viewHolder = holder;
                break;
            case TYPE_MORE:
                HomePageAdapter$HomePageMoreHolder moreHolder = new HomePageAdapter$HomePageMoreHolder(this, inflater.inflate(R.layout.ac, parent, false));
                moreHolder.homepageMoreLayout.setOnClickListener(this);
                viewHolder = moreHolder;
                break;
            case TYPE_BOTTOM:
                viewHolder = new HomePageAdapter$BottomPagerHolder(this, inflater.inflate(R.layout.aa, parent, false));
                break;
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return data == null ? 0 : ((HomePageData)data.get(position)).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        HomePageData homePageData = (HomePageData) data.get(position);

        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                HomePageAdapter$HomePageTitleHolder titleHolder = (HomePageAdapter$HomePageTitleHolder)holder;
                titleHolder.homepageTitle.setText(homePageData.categoryName);
                break;

            case TYPE_CONTENT:
                HomePageAdapter$HomePageContentHolder contentHolder = (HomePageAdapter$HomePageContentHolder)holder;
                contentHolder.homepagePhoto.loadImage(imageLoader, homePageData.thumbImage);
                contentHolder.homepageTitleTv.setText(homePageData.title);
                contentHolder.homepageContentTv.setText(homePageData.summary);
                // The position is stored as a boxed Integer tag and read back by onClick; it is
                // rewritten on every bind, so a recycled holder points at its current row.
                contentHolder.homepagePhoto.setTag(position);
                contentHolder.homepageContentLayout.setTag(position);
                // Reset first: a recycled holder may still be INVISIBLE from a row that sat above
                // a more row.
                contentHolder.splitLine.setVisibility(View.VISIBLE);
                // Example: a content row at position 4 followed by a more row at 5 hides its
                // divider; INVISIBLE keeps the space, so row heights stay equal. The last row has
                // no next item and keeps its divider.
                int next =  position + 1;
                if (next < getItemCount()) {
                    HomePageData nextData = (HomePageData)data.get(next);
                    if (nextData != null) {
                        // no divider right above a "more" row
                        if (nextData.type == TYPE_MORE) {
                            contentHolder.splitLine.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                break;
            case TYPE_MORE:
                HomePageAdapter$HomePageMoreHolder moreHolder = (HomePageAdapter$HomePageMoreHolder)holder;
                moreHolder.homepageMore.setText(homePageData.title);
                moreHolder.homepageMoreLayout.setTag(position);
                break;
            case TYPE_BOTTOM:
                HomePageAdapter$BottomPagerHolder bottomPagerHolder = (HomePageAdapter$BottomPagerHolder) holder;
                // Example: with 10 items, a bottom row at position 9 gets colour R.color.a1, and
                // one at any earlier position gets R.color.a5.
                if (position + 1 == getItemCount()) {
                    bottomPagerHolder.homepageBottomLayout.setBackgroundColor(GjjApp.getInstance().getResources().getColor(R.color.a1));
                } else {
                    bottomPagerHolder.homepageBottomLayout.setBackgroundColor(GjjApp.getInstance().getResources().getColor(R.color.a5));
                }
                break;

        }

    }

    @Override
    public void onClick(View v) {
        // Only the three views tagged in onBindViewHolder get this listener; the local data
        // shadows the field.
        int tag = (Integer) v.getTag();
        HomePageData data = (HomePageData)this.data.get(tag);
        switch (v.getId()) {
            case R.id.ec:
            case R.id.ed:
            case R.id.eb:
                openWebPage(data);
                break;
        }
    }

    /**
     * Uses the three-string startPage overload, so the back text comes from R.string.bs,
     * data.title becomes the top title, and the empty string lands under top_right_title. context
     * is cast to Activity here.
     */
    private void openWebPage(HomePageData data) {
        Bundle args = new Bundle();
        args.putString("report_url", data.reportUrl);
        PageNavigator.startPage((Activity)context, WebFragment.class, args,
                GjjApp.getInstance().getResources().getString(R.string.bs), data.title ,"");
    }

    /**
     * When a different list is passed, the old list object is cleared before it is dropped, so any
     * other holder of that list sees it empty. Passing the current list only refreshes the rows.
     */
    public void setData(ArrayList data) {
        if (data != this.data) {
            this.data.clear();
            this.data = data;
        }

        notifyDataSetChanged();
    }
}
