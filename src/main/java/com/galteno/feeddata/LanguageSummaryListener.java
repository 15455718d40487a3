/*
 * Shared listener that, on each preference change, sets the locale from the new value and shows
 * that value's display entry as the preference summary, then accepts the change.
 */
package com.galteno.feeddata;

import app.feed.LocaleActivity;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LanguageSummaryListener implements Preference.OnPreferenceChangeListener {
    public static final LanguageSummaryListener INSTANCE = new LanguageSummaryListener();

    public final boolean onPreferenceChange(Preference preference, Object value) {
        String stringValue = value.toString();
        CharSequence summary = stringValue;
        LocaleActivity.Companion.setLocale(new Locale(stringValue));
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            // A value missing from the entry values gives index -1, so the summary is cleared to
            // null; otherwise the entry at the same index is shown.
            int prefIndex = listPreference.findIndexOfValue(stringValue);
            if (prefIndex >= 0) {
                summary = listPreference.getEntries()[prefIndex];
            } else {
                summary = null;
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(preference, "preference");
        }
        preference.setSummary(summary);
        // Returning true lets the preference store the new value.
        return true;
    }
}
