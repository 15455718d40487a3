package app.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.preference.Preference;

import com.galteno.feeddata.MainActivity;
import com.galteno.feeddata.R;
import com.galteno.feeddata.SettingsActivity;

public final class ResetDatabaseClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        String confirmationId = fragment.a(R.string.reset_database_confirmation_id);
        d.n.b.e_2.a(confirmationId, "getString(R.string.reset_database_confirmation_id)");
        // The reset and restart run only when showWarningDialog returns true.
        if (SettingsActivity.SettingsFragment.showWarningDialog(fragment, confirmationId)) {
            Activity activity = fragment.g();
            if (activity != null) {
                // Restart the app from the main screen after the reset
                activity.finish();
                // This is read again after finish(). If it is null, throw null raises a
                // NullPointerException instead of starting MainActivity.
                b.l.a.e_2 hostActivity = fragment.g();
                if (hostActivity != null) {
                    Intent mainActivity = new Intent(hostActivity, MainActivity.class);
                    fragment.a(mainActivity);
                } else {
                    d.n.b.e_2.a();
                    throw null;
                }
            } else {
                d.n.b.e_2.a();
                throw null;
            }
        }

        // Returns true whether or not the reset was confirmed.
        return true;
    }

    public ResetDatabaseClickListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
