/*
 * Preference click handler that asks for confirmation through SettingsFragment.showWarningDialog.
 * When that returns true, it finishes the hosting activity and starts MainActivity from the
 * fragment. It returns true in every case that does not throw, marking the click as handled.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.preference.Preference;

import com.galteno.feeddata.MainActivity;
import com.galteno.feeddata.R;
import com.galteno.feeddata.SettingsActivity;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResetDatabaseClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        String confirmationId = fragment.getString(R.string.reset_database_confirmation_id);
        Intrinsics.checkNotNullExpressionValue(confirmationId, "getString(R.string.reset_database_confirmation_id)");
        // The confirmation id string is passed to the dialog helper. When the helper returns
        // false, nothing else runs.
        if (SettingsActivity.SettingsFragment.showWarningDialog(fragment, confirmationId)) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                // Restart the app from the main screen after the reset
                activity.finish();
                // The activity is fetched again after finish and used only as the Context for the
                // Intent that opens MainActivity.
                FragmentActivity hostActivity = fragment.getActivity();
                if (hostActivity != null) {
                    Intent mainActivity = new Intent(hostActivity, MainActivity.class);
                    fragment.startActivity(mainActivity);
                } else {
                    // A missing host activity raises a NullPointerException through
                    // Intrinsics.throwJavaNpe; the throw null that follows is never reached.
                    Intrinsics.throwJavaNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwJavaNpe();
                throw null;
            }
        }

        return true;
    }

    public ResetDatabaseClickListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
