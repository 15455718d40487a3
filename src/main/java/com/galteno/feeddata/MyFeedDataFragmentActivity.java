/*
 * Hosts the feed data fragment, built by FeedDataFragment.Companion.create(), in the container
 * view of its layout.
 */
package com.galteno.feeddata;

import android.os.Bundle;

import app.feed.LocaleActivity;
import app.feed.dialog.FeedDataFragment;

import androidx.fragment.app.FragmentTransaction;

public final class MyFeedDataFragmentActivity extends LocaleActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_feed_data_activity);
        // With a saved state the fragment manager already restores the fragment, so adding it
        // again would stack a second copy. commitNow applies the add synchronously.
        if (savedInstanceState == null) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.add(R.id.container, FeedDataFragment.Companion.create());
            beginTransaction.commitNow();
        }
    }
}
