/*
 * Holder for bottom rows: the constructor keeps the adapter and has ButterKnife fill
 * homepageBottomLayout from the inflated view; onBindViewHolder then sets that layout's background
 * colour by the row's position.
 */
package com.alteza.academy.biz.decorationcollege;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alteza.academy.R;

class HomePageAdapter$BottomPagerHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.fa)
    RelativeLayout homepageBottomLayout;
    final HomePageAdapter adapter;

    public HomePageAdapter$BottomPagerHolder(HomePageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.inject(this, view);
    }
}
