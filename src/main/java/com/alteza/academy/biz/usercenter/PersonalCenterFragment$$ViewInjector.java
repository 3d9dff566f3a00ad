/*
 * Binds the personal center page's views and click handlers onto a PersonalCenterFragment. inject
 * looks up each view in source by resource id, casts it to the field's type and stores it in the
 * target, and attaches listener objects to four clickable views. reset later clears the same view
 * fields. inject must run before the fragment reads those fields, and reset drops the references
 * once the views are no longer needed.
 */
package com.alteza.academy.biz.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alteza.academy.R;

import in.srain.cube.image.CubeImageView;

public class PersonalCenterFragment$$ViewInjector implements ButterKnife.Injector<PersonalCenterFragment>
{
    /**
     * Each findRequiredView call carries a description of the field or method it serves, which
     * ButterKnife puts into its error when the view is missing; castView does the same when the
     * type is wrong.
     */
    public void inject(ButterKnife.Finder finder, PersonalCenterFragment target, Object source)
    {
        target.mCurrentVersionTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.ba, "field 'mCurrentVersionTv'"), R.id.ba, "field 'mCurrentVersionTv'");
        // One lookup serves both the field and the click listener, so the view is kept in a local
        // rather than found twice.
        View view = (View)finder.findRequiredView(source, R.id.b_, "field 'mCurrentVersion' and method 'onClickCheckUpdate'");
        target.mCurrentVersion = (RelativeLayout)finder.castView(view, R.id.b_, "field 'mCurrentVersion'");
        view.setOnClickListener(new PersonalCheckUpdateListener(this, target));
        target.mUsernameTV = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.db, "field 'mUsernameTV'"), R.id.db, "field 'mUsernameTV'");
        target.mEmailTV = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.dc, "field 'mEmailTV'"), R.id.dc, "field 'mEmailTV'");
        target.mDesignIV = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.dg, "field 'mDesignIV'"), R.id.dg, "field 'mDesignIV'");
        target.mSystemIV = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.dn, "field 'mSystemIV'"), R.id.dn, "field 'mSystemIV'");
        target.mUserHeadIV = (CubeImageView)finder.castView((View)finder.findRequiredView(source, R.id.d_, "field 'mUserHeadIV'"), R.id.d_, "field 'mUserHeadIV'");
        target.mPersonalRL = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.d9, "field 'mPersonalRL'"), R.id.d9, "field 'mPersonalRL'");
        target.mRawIcon = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.da, "field 'mRawIcon'"), R.id.da, "field 'mRawIcon'");
        ((View)finder.findRequiredView(source, R.id.dd, "method 'goMyDesign'")).setOnClickListener(new PersonalGoMyDesignListener(this, target));
        ((View)finder.findRequiredView(source, R.id.dh, "method 'goMyUndertaking'")).setOnClickListener(new PersonalGoMyUndertakingListener(this, target));
        ((View)finder.findRequiredView(source, R.id.dk, "method 'goSystemSetting'")).setOnClickListener(new PersonalGoSystemSettingListener(this, target));
    }

    /**
     * Only the nine view fields are nulled; the listeners set in inject stay on their views.
     */
    public void reset(PersonalCenterFragment target)
    {
        target.mCurrentVersionTv = null;
        target.mCurrentVersion = null;
        target.mUsernameTV = null;
        target.mEmailTV = null;
        target.mDesignIV = null;
        target.mSystemIV = null;
        target.mUserHeadIV = null;
        target.mPersonalRL = null;
        target.mRawIcon = null;
    }
}
