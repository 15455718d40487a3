/*
 * Shows endIcon at the end of the field while the field holds text and removes it when the field
 * is empty; each invoke re-reads the current text and returns Unit.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearIconUpdater extends Lambda implements Function0 {
    public final EditText editText;
    public final Drawable endIcon;

    @Override
    public Object invoke() {
        EditText field = this.editText;
        CharSequence text = field.getText();
        Intrinsics.checkNotNullExpressionValue(text, "text");
        boolean hasText = text.length() > 0;
        Drawable icon;
        if (hasText) {
            icon = this.endIcon;
        } else {
            icon = null;
        }

        // This call also clears the left, top and bottom drawables. setCompoundDrawables draws
        // with the drawable's existing bounds, so endIcon needs setBounds beforehand or it draws
        // at zero size.
        field.setCompoundDrawables(null, null, icon, null);
        return Unit.INSTANCE;
    }

    public ClearIconUpdater(EditText editText, Drawable endIcon) {
        super(0);
        this.editText = editText;
        this.endIcon = endIcon;
    }
}
