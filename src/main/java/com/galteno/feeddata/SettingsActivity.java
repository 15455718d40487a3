package com.galteno.feeddata;

import app.feed.LocaleActivity;
import app.feed.ResetCancelClickListener;
import app.feed.ResetDatabaseDialogListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.preference.Preference;

import b.b.k.k;
import b.l.a.s;
import b.q.j;

import app.util.arrays.e_2;
import app.util.arrays.g;

import java.util.HashMap;

public final class SettingsActivity extends LocaleActivity {
    public static final SummaryBinder summaryBinder = new SummaryBinder(null);
    public static final Preference.OnPreferenceChangeListener summaryListener = LanguageSummaryListener.INSTANCE;

    public static final class SettingsFragment extends b.q.f_2 {
        public HashMap cachedViews;

        /**
         * show() does not wait for a button, so the value returned is result.d as it stands when
         * the dialog opens. Both button listeners receive the same result object.
         */
        public static final boolean showWarningDialog(SettingsActivity.SettingsFragment fragment, String message) {
            View view = fragment.J;
            // A null J ends in throw null before any dialog is built.
            if (view != null) {
                e_2.a(view, "view!!");
                Context context = view.getContext();
                k.a_2 builder = new k.a_2(context);
                g result = new g();
                result.d = false;
                String title = fragment.a(R.string.warning_id);
                AlertController.AlertParams alertParams = builder.a;
                alertParams.f = title;
                alertParams.h = message;
                builder.a(fragment.a(R.string.no_id), new ResetCancelClickListener(result));
                builder.b(fragment.a(R.string.Yes_id), new ResetDatabaseDialogListener(fragment, result));
                AlertController.AlertParams alertParams2 = builder.a;
                alertParams2.c = R.drawable.ic_error_outline_orange_24dp;
                Dialog dialog = builder.a();
                e_2.a(dialog, "builder.create()");
                dialog.show();
                return result.d;
            }
            e_2.a();
            throw null;
        }

        @Override
        public void B() {
            super.B();
            HashMap hashMap = this.cachedViews;
            if (hashMap != null) {
                hashMap.clear();
            }
        }
    }

    public static final class SummaryBinder {
        public SummaryBinder(d.n.b.c_2 constructorMarker) {
        }

        /**
         * Attaches the shared listener and calls it once with the stored string (default ""). This
         * makes the summary, and the locale, match the saved value at once. A null preference ends
         * in throw null.
         */
        public final void bindSummary(Preference preference) {
            if (preference != null) {
                preference.setOnPreferenceChangeListener(SettingsActivity.summaryListener);
                SettingsActivity.summaryListener.onPreferenceChange(
                        preference,
                        j.a(preference.getContext())
                            .getString(preference.h(), ""));
                return;
            }
            e_2.a();
            throw null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig == null) {
            e_2.a("newConfig");
            throw null;
        }
        super.onConfigurationChanged(newConfig);
        // Any configuration change delivered here closes settings and starts MainActivity afresh.
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        s beginTransaction = g().a();
        beginTransaction.a(R.id.settings, new SettingsFragment());
        beginTransaction.a();
        b.b.k.a_2 supportActionBar = l();
        if (supportActionBar != null) {
            supportActionBar.c(true);
        }
        // Only a change to the "language" key restarts into MainActivity. Changes to other keys
        // are ignored.
        j.a(this).registerOnSharedPreferenceChangeListener(new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
                if (e_2.a((Object) str, (Object) "language")) {
                    finish();
                    startActivity(new Intent(SettingsActivity.this, MainActivity.class));
                }
            }
        });
    }
}
