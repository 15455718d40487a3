/*
 * Hosts the data input screen as a single fragment placed in the container view of its layout.
 */
package com.galteno.feeddata;

import android.os.Bundle;

import app.feed.LocaleActivity;
import app.feed.viewmodel.DataInputFragment;

import androidx.fragment.app.FragmentTransaction;

public final class DataInputFragmentActivity extends LocaleActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_input_activity);
        // The fragment is added only on first creation, because after a recreate the fragment
        // manager restores it itself. commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.add(R.id.container, DataInputFragment.Factory.getFragment());
            beginTransaction.commitNow();
        }
    }
}
