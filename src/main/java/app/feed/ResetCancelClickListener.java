package app.feed;

import android.content.DialogInterface;

public final class ResetCancelClickListener implements DialogInterface.OnClickListener {
    public final d.n.b.g resetFlag;

    @Override
    public final void onClick(DialogInterface di, int i) {
        // Cancelling clears the shared flag that the confirm listener sets to true.
        resetFlag.d = false;
    }

    public ResetCancelClickListener(d.n.b.g resetFlag) {
        this.resetFlag = resetFlag;
    }
}
