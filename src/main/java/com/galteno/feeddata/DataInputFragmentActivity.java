package com.galteno.feeddata;

import android.os.Bundle;

import app.feed.LocaleActivity;
import app.feed.viewmodel.DataInputFragment;

import b.l.a.s;

public final class DataInputFragmentActivity extends LocaleActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_input_activity);
        // Runs only on first creation. On recreation the fragment manager restores the earlier
        // fragment, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            s beginTransaction = g().a();
            beginTransaction.a(R.id.container, DataInputFragment.factory.newInstance());
            beginTransaction.b();
        }
    }
}
