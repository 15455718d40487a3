package com.galteno.feeddata;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch so the pager cannot be swiped.
public final class ConsumingTouchListener implements View.OnTouchListener {
    public static final ConsumingTouchListener INSTANCE = new ConsumingTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true marks each event handled, so the pager never sees a drag.
        return true;
    }
}
