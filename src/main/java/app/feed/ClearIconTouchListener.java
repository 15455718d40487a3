package app.feed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClearIconTouchListener implements View.OnTouchListener {
    public final EditText editText;
    public final Function1 onIconClick;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (v instanceof EditText) {
            Intrinsics.checkNotNullExpressionValue(event, "event");
            // touch landed on the end drawable area
            if (event.getX() >= ((EditText) v).getWidth() - ((EditText) v).getTotalPaddingRight()) {
                // The callback fires once per tap, on release. Down and move events in the icon
                // area are still consumed.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The callback receives the stored editText, not the touched view v.
                    this.onIconClick.invoke(this.editText);
                }

                return true;
            }
        }

        return false;
    }

    public ClearIconTouchListener(EditText editText, Function1 onIconClick) {
        this.editText = editText;
        this.onIconClick = onIconClick;
    }
}
