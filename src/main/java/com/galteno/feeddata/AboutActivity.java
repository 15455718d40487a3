/*
 * Shows the about screen: onCreate inflates the layout, reads the installed package's versionName
 * and writes it after the version_id string into the version_str_id text view. It fetches that
 * view through the activity's own view cache.
 */
package com.galteno.feeddata;

import app.feed.LocaleActivity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AboutActivity extends LocaleActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_about);
            Context baseContext = getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "this.baseContext");
            // getPackageInfo throws the checked NameNotFoundException when the package can't be
            // found, and the catch below passes it on unchecked.
            String versionName = baseContext.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            TextView textView = (TextView) findCachedViewById(R.id.version_str_id);
            Intrinsics.checkNotNullExpressionValue(textView, "version_str_id");
            textView.setText(getString(R.string.version_id) + " " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw rethrow(e);
        }
    }

    /**
     * Creates viewCache on first use and looks each view up once per id. A null result is stored
     * too, but get then returns null, so an id with no view is searched again on every call.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
