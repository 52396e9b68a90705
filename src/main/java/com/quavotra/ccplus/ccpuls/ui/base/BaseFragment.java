package com.quavotra.ccplus.ccpuls.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: binds the ButterKnife views on the fragment's view.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens after onCreateView returns, so bound fields are still null inside
        // onCreateView.
        ButterKnife.bind(this, view);
    }
}
