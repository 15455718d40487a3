/*
 * Base activity that imposes a chosen locale on itself and on the process default.
 * Companion.setLocale stores the locale in a static field that each new instance reads in its
 * constructor. The locale must therefore be set before the activity is created; with none set,
 * construction throws a NullPointerException.
 */
package app.feed;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public class LocaleActivity extends AppCompatActivity {
    public static Locale locale;
    public static final Companion Companion = new Companion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // setTitle resolves the label through this activity's resources, which carry the
            // override; a zero label or a failed lookup leaves the title unchanged.
            int labelId = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).labelRes;
            if (labelId != 0) {
                setTitle(labelId);
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
    }

    public LocaleActivity() {
        // A locale equal to one built with an empty language skips the override entirely.
        if (!Intrinsics.areEqual(locale, new Locale(""))) {
            Locale locale = LocaleActivity.locale;
            if (locale != null) {
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.setLocale(LocaleActivity.locale);
                // This runs in the constructor because applyOverrideConfiguration only works
                // before the activity's resources are first created.
                applyOverrideConfiguration(config);
                return;
            }
            Intrinsics.throwJavaNpe();
            throw null;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final void setLocale(Locale locale) {
            LocaleActivity.locale = locale;
        }
    }
}
