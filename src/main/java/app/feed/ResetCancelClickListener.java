/*
 * Dialog button handler that sets a shared BooleanRef to false, so any holder of the same
 * reference sees the reset as not confirmed.
 */
package app.feed;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

public final class ResetCancelClickListener implements DialogInterface.OnClickListener {
    public final Ref.BooleanRef resetFlag;

    @Override
    public final void onClick(DialogInterface di, int i) {
        resetFlag.element = false;
    }

    public ResetCancelClickListener(Ref.BooleanRef resetFlag) {
        this.resetFlag = resetFlag;
    }
}
