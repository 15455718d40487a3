package com.galteno.feeddata;

import android.os.Bundle;

import b.b.k.l;

/**
 * Extends l rather than LocaleActivity, unlike the other screens here.
 */
public final class AddFeed extends l {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_feed);
    }
}
