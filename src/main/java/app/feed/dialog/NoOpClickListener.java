/*
 * Dialog click handler that ignores the click and both arguments.
 */
package app.feed.dialog;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
