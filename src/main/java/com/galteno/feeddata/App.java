package com.galteno.feeddata;

import app.feed.LocaleActivity;

import android.app.Application;

import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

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
        str = !Intrinsics.areEqual(string, "ta") ? Intrinsics.areEqual(string, "en-US") ? "en-US" : Intrinsics.areEqual(string, "si") ? "si" : str2 : "ta";
        LocaleActivity.Companion.setLocale(new Locale(str));
    }
}
