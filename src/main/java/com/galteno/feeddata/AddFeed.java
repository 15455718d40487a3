package com.galteno.feeddata;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Extends AppCompatActivity rather than LocaleActivity, unlike the other screens here.
 */
public final class AddFeed extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_feed);
    }
}
