package com.galteno.feeddata;

import android.os.Bundle;

import app.feed.LocaleActivity;
import app.feed.core.ui.dialog.MyFeedsFragment;

import b.l.a.s;

public final class MyFeedDataFragmentActivity extends LocaleActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_feed_data_activity);
        // Adds the fragment only on first creation. After recreation the restored fragment is
        // reused instead of a second being stacked.
        if (savedInstanceState == null) {
            s beginTransaction = g().a();
            beginTransaction.a(R.id.container, MyFeedsFragment.factory.newInstance());
            beginTransaction.b();
        }
    }
}
