/*
 * Holder for section title rows; the constructor keeps the adapter reference and has ButterKnife
 * fill homepageTitle from the inflated view, throwing if R.id.ei is not found.
 */
package com.alteza.academy.biz.decorationcollege;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alteza.academy.R;

/**
 * Title rows take no clicks. Only homepageTitle is set, from categoryName.
 */
class HomePageAdapter$HomePageTitleHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.ei)
    TextView homepageTitle;
    final HomePageAdapter adapter;

    public HomePageAdapter$HomePageTitleHolder(HomePageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.inject(this, view);
    }
}
