package app.feed.files;

import android.content.DialogInterface;

import app.util.arrays.g;

/**
 * Clears d on the state object passed in, so anyone holding that same object sees false.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final g state;

    public CancelClickListener(g state) {
        this.state = state;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // clears the shared flag
        this.state.d = false;
    }
}
