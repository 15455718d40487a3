/*
 * Shows the settings screen. onCreate puts a SettingsFragment built from root_preferences into the
 * settings container, enables the up button and registers a preference listener that restarts into
 * MainActivity when the language changes. The fragment binds the language preference's summary
 * through SummaryBinder, which routes changes to the shared LanguageSummaryListener. It also wires
 * the reset_database preference to a click listener that is handed the fragment. A configuration
 * change also finishes this screen and starts MainActivity, and onDestroy unregisters the listener
 * registered in onCreate.
 */
package com.galteno.feeddata;

import app.feed.LocaleActivity;
import app.feed.ResetCancelClickListener;
import app.feed.ResetDatabaseClickListener;
import app.feed.ResetDatabaseDialogListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

import java.util.HashMap;

public final class SettingsActivity extends LocaleActivity {
    /**
     * A single binder is shared by every SettingsFragment, and its constructor ignores the null
     * marker argument.
     */
    public static final SummaryBinder summaryBinder = new SummaryBinder(null);
    public static final Preference.OnPreferenceChangeListener summaryListener = LanguageSummaryListener.INSTANCE;
    /**
     * SharedPreferences keeps no strong reference to registered listeners, so without this field
     * the anonymous listener could be garbage collected and stop receiving changes.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener languageListener;

    public static final class SettingsFragment extends PreferenceFragmentCompat {
        public HashMap cachedViews;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
            // findPreference returns null for a key missing from root_preferences, and bindSummary
            // then throws. The reset_database lookup below fails the same way on a missing key.
            summaryBinder.bindSummary(findPreference("language"));
            findPreference("reset_database").setOnPreferenceClickListener(new ResetDatabaseClickListener(this));
        }

        /**
         * show() does not wait for a button, so the value returned is result.element as it stands when
         * the dialog opens. Both button listeners receive the same result object.
         */
        public static final boolean showWarningDialog(SettingsActivity.SettingsFragment fragment, String message) {
            View view = fragment.getView();
            // A null view ends in throw null before any dialog is built.
            if (view != null) {
                Intrinsics.checkNotNullExpressionValue(view, "view!!");
                Context context = view.getContext();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                Ref.BooleanRef result = new Ref.BooleanRef();
                result.element = false;
                String title = fragment.getString(R.string.warning_id);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setNegativeButton(fragment.getString(R.string.no_id), new ResetCancelClickListener(result));
                builder.setPositiveButton(fragment.getString(R.string.Yes_id), new ResetDatabaseDialogListener(fragment, result));
                builder.setIcon(R.drawable.ic_error_outline_orange_24dp);
                Dialog dialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
                dialog.show();
                return result.element;
            }
            Intrinsics.throwJavaNpe();
            throw null;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            HashMap hashMap = this.cachedViews;
            if (hashMap != null) {
                hashMap.clear();
            }
        }
    }

    public static final class SummaryBinder {
        public SummaryBinder(DefaultConstructorMarker marker) {
        }

        public final void bindSummary(Preference preference) {
            if (preference != null) {
                preference.setOnPreferenceChangeListener(SettingsActivity.summaryListener);
                // Calling the listener once at bind time sets the locale and summary from the
                // stored value before any change happens. A missing key yields "", which becomes
                // new Locale("").
                SettingsActivity.summaryListener.onPreferenceChange(
                        preference,
                        PreferenceManager.getDefaultSharedPreferences(preference.getContext())
                            .getString(preference.getKey(), ""));
                return;
            }
            Intrinsics.throwJavaNpe();
            throw null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // checkNotNullParameter throws on null, so the throw null is unreachable in practice.
        if (newConfig == null) {
            Intrinsics.checkNotNullParameter(newConfig, "newConfig");
            throw null;
        }
        super.onConfigurationChanged(newConfig);
        // Instead of letting the system recreate this screen, a configuration change finishes it
        // and starts a fresh MainActivity, so the user lands back on the main screen.
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // replace runs on every creation, so after a recreate the restored fragment is swapped for
        // a new instance. commit is applied later, not before onCreate returns.
        beginTransaction.replace(R.id.settings, new SettingsFragment());
        beginTransaction.commit();
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Only a change to the "language" key restarts into MainActivity. Changes to other keys
        // are ignored. The field keeps the listener until onDestroy unregisters it.
        languageListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
                // str is the changed key. areEqual also accepts a null key, which simply doesn't
                // match.
                if (Intrinsics.areEqual(str, "language")) {
                    finish();
                    startActivity(new Intent(SettingsActivity.this, MainActivity.class));
                }
            }
        };
        // Registered on the default preferences, the same store bindSummary reads the language
        // from.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(languageListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same instance that was registered, which the field still holds at this
        // point.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(languageListener);
    }
}
