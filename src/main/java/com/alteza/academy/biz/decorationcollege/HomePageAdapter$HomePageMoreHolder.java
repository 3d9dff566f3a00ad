/*
 * Holds a more row: homepageMore shows the row's title, and homepageMoreLayout is the click target
 * the adapter tags with the row position. ButterKnife.inject in the constructor fills both fields.
 */
package com.alteza.academy.biz.decorationcollege;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alteza.academy.R;

class HomePageAdapter$HomePageMoreHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.eh)
    TextView homepageMore;
    @InjectView(R.id.eb)
    RelativeLayout homepageMoreLayout;
    final HomePageAdapter adapter;

    public HomePageAdapter$HomePageMoreHolder(HomePageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.inject(this, view);
    }
}
