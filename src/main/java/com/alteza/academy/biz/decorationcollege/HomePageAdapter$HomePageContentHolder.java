/*
 * Holds the views of one content row. ButterKnife.inject in the constructor fills every
 * @InjectView field from the inflated view or throws, so after construction the adapter can use
 * the fields directly. It sets click listeners on homepagePhoto and homepageContentLayout and
 * toggles splitLine while binding.
 */
package com.alteza.academy.biz.decorationcollege;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alteza.academy.R;
import com.alteza.common.biz.widget.SquareCenterImageView;

class HomePageAdapter$HomePageContentHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.ec)
    RelativeLayout homepageContentLayout;
    @InjectView(R.id.ed)
    SquareCenterImageView homepagePhoto;
    @InjectView(R.id.ee)
    TextView homepageTitleTv;
    @InjectView(R.id.ef)
    TextView homepageContentTv;
    @InjectView(R.id.eg)
    View splitLine;
    final HomePageAdapter adapter;

    public HomePageAdapter$HomePageContentHolder(HomePageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.inject(this, view);
    }
}
