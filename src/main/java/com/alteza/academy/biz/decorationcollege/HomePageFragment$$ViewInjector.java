/*
 * Binds HomePageFragment's views and click handlers after its layout is inflated. inject() looks
 * up the refreshable recycler view and the empty and error text views by id. findRequiredView
 * takes a description of the field it serves, and that description goes with the lookup when the
 * id is absent. The empty and error views get listeners that call back into the fragment.
 */
package com.alteza.academy.biz.decorationcollege;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.alteza.academy.R;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class HomePageFragment$$ViewInjector implements Injector<HomePageFragment> {

  @Override public void inject( final Finder finder, HomePageFragment target, Object source ) 
  {
    
    View view;
    target.mRecyclerView = (PullToRefreshRecyclerView) finder.castView( (View) finder.findRequiredView( source, R.id.cz, "field 'mRecyclerView'" ), R.id.cz, "field 'mRecyclerView'" );
    view = (View) finder.findRequiredView( source, R.id.g, "field 'mEmptyTextView' and method 'onClickEmpty'" );
    target.mEmptyTextView = (TextView) finder.castView( view, R.id.g, "field 'mEmptyTextView'" );
    // The same View is both stored on the fragment and given the listener, so a click lands on
    // onClickEmpty.
    view.setOnClickListener( new EmptyClickListener( this, target ) );
    view = (View) finder.findRequiredView( source, R.id.h, "field 'mErrorTextView' and method 'onClickError'" );
    target.mErrorTextView = (TextView) finder.castView( view, R.id.h, "field 'mErrorTextView'" );
    view.setOnClickListener( new ErrorClickListener( this, target ) );
  }

  /**
   * Clears the three view fields so the fragment holds no views once reset has run.
   */
  @Override public void reset( HomePageFragment target ) 
  {
    target.mRecyclerView = null;
    target.mEmptyTextView = null;
    target.mErrorTextView = null;
  }
}
