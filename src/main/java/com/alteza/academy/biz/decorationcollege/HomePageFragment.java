/*
 * Shows the latest decoration articles in a pull-to-refresh list with empty and error states.
 * onCreateView inflates the layout, injects views and then builds the adapter and StateViewHelper
 * in initViews. A refresh reaches loadData through RefreshListener, and the request reports back
 * to this fragment as its callback. A successful result goes to ArticleListBuilder, which posts
 * rows back through ArticleListPoster. A failure shows a toast and switches the state view to
 * error. A boolean tag under R.id.h on the recycler view is shared with the listeners to mark a
 * retry.
 */
package com.alteza.academy.biz.decorationcollege;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alteza.academy.R;
import com.alteza.academy.biz.base.AcademyBaseFragment;
import com.alteza.academy.biz.request.ApiRequests;
import com.alteza.common.biz.widget.AdapterStateHelper;
import com.alteza.common.biz.widget.StateViewHelper;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestCallback;
import com.alteza.common.lib.datadroid.requestmanager.RequestManager;
import com.alteza.common.lib.task.TaskRunner;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.api.GjjRequestManager;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import java.util.ArrayList;

public class HomePageFragment extends AcademyBaseFragment implements RequestCallback {

    /**
     * Replaced with a fresh empty adapter each time initViews runs. ArticleListPoster swaps in the
     * rows it receives.
     */
    HomePageAdapter adapter;

    @InjectView(R.id.cz) PullToRefreshRecyclerView mRecyclerView;
    @InjectView(R.id.g) TextView mEmptyTextView;
    @InjectView(R.id.h) TextView mErrorTextView;

    /**
     * Tracks loading, empty and error display over the list. RefreshListener starts loading
     * through it, and ArticleListPoster or onRequestFailed finishes it.
     */
    StateViewHelper stateView;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        rootView = inflater.inflate( R.layout.a0, container, false );
        ButterKnife.inject( this, rootView );
        RecyclerView recyclerView = mRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager( new LinearLayoutManager(getActivity()) );
        mRecyclerView.setRefreshPrepareLayoutListener(new RefreshPrepareListener(this));
        // Must run after ButterKnife.inject, because initViews uses mRecyclerView and both text
        // views.
        initViews();

        return super.onCreateView( inflater, container, savedInstanceState );
    }

    @OnClick( R.id.g ) void onClickEmpty() {
        mRecyclerView.g();
    }

    @OnClick( R.id.h ) void onClickError() {
        // The true tag is what RefreshListener reads to load with type 4 instead of 3; the
        // listener clears it again.
        mRecyclerView.setTag( R.id.h, true );
        mRecyclerView.g();
    }

    public void initViews() {
        adapter = new HomePageAdapter( getActivity(), new ArrayList<HomePageData>());

        mRecyclerView.setOnRefreshListener( new RefreshListener( this, mRecyclerView ) );
        RecyclerView recyclerView = mRecyclerView.getRefreshableView();

        recyclerView.setAdapter( adapter );
        AdapterStateHelper adapterHelper = new AdapterStateHelper( adapter );

        stateView = new StateViewHelper(mEmptyTextView, mErrorTextView, mRecyclerView, adapterHelper);
    }

    @Override
    public void loadData( int type ) {
        // The type chosen by RefreshListener is passed straight into the request.
        Request request = ApiRequests.latestArticleRequest( type, 3 );
        GjjRequestManager.getInstance().execute( request, this );
    }

    @Override
    public void onRequestSucceeded( Request request, Bundle bundle ) {
        // Callbacks for other commands, or arriving after the fragment has lost its activity, are
        // dropped.
        if (getActivity() == null || !"erp.portal.article.GetLatestArticle".equals(request.getCommand())) {
            return;
        }

        // The same code is later handed to ArticleListBuilder, so ArticleListPoster ends loading
        // only for server results.
        int resultCode = bundle.getInt( "resultCode" );
        if (resultCode == RequestManager.RESULT_CODE_SERVER) {
            mRecyclerView.f();
        }

        // A resultCode of 1 is built only while dataLoaded is false. Every other code is always
        // rebuilt.
        if (!dataLoaded || resultCode != RequestManager.RESULT_CODE_CACHE) {
            TaskRunner.execute(new ArticleListBuilder(this, bundle, resultCode));
        }
    }

    @Override
    public void onRequestFailed( Request request, Bundle bundle, int errorType, int statusCode ) {
        if (getActivity() == null || !"erp.portal.article.GetLatestArticle".equals(request.getCommand())) {
            return;
        }

        // Any failure for this command ends in an error state view and a toast, whatever errorType
        // or statusCode were.
        mRecyclerView.f();

        Logger.log( "GetLatestArticle erro %s,%s", bundle, errorType );

        showToast(R.string.d7);
        stateView.onLoadError();
    }
}
