/*
 * Inflates a layout holding one injected TextView and makes that view scrollable. The base
 * fragment's onCreateView then supplies the returned view.
 */
package com.alteza.academy.biz.login;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alteza.academy.R;
import com.alteza.academy.biz.base.AcademyBasicFragment;

public class UserAgreeFragment extends AcademyBasicFragment {

    @InjectView(R.id.ds)
    TextView mAgreeContentTV;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.a7, container, false);
        ButterKnife.inject(this, rootView);
        // Lets the TextView scroll its own content by touch, so long text stays reachable without
        // a surrounding ScrollView.
        mAgreeContentTV.setMovementMethod(ScrollingMovementMethod.getInstance());

        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
