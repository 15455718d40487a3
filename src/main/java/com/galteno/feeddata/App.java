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
        String storedLanguage = PreferenceManager.getDefaultSharedPreferences(this).getString("language", "bak");
        // Only "ta", "en-US" and "si" pass through. Any other stored value, including the "bak"
        // default, becomes "".
        String language = !Intrinsics.areEqual(storedLanguage, "ta") ? Intrinsics.areEqual(storedLanguage, "en-US") ? "en-US" : Intrinsics.areEqual(storedLanguage, "si") ? "si" : "" : "ta";
        LocaleActivity.Companion.setLocale(new Locale(language));
    }
}
