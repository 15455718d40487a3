package app.feed.files;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

/**
 * Clears element on the state object passed in, so anyone holding that same object sees false.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final Ref.BooleanRef state;

    public CancelClickListener(Ref.BooleanRef state) {
        this.state = state;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // clears the shared flag
        this.state.element = false;
    }
}
