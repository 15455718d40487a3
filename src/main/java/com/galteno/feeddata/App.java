package com.galteno.feeddata;

import app.feed.LocaleActivity;

import android.app.Application;

import androidx.preference.PreferenceManager;

import app.util.arrays.e_2;

import java.util.Locale;

public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        String str = "language";
        String string = PreferenceManager.getDefaultSharedPreferences(this).getString(str, "bak");
        String str2 = "";
        // Only "ta", "en-US" and "si" pass through. Any other stored value, including the "bak"
        // default, becomes str2.
        str = !e_2.a((Object) string, (Object) "ta") ? e_2.a((Object) string, (Object) "en-US") ? "en-US" : e_2.a((Object) string, (Object) "si") ? "si" : str2 : "ta";
        LocaleActivity.Companion.setLocale(new Locale(str));
    }
}
