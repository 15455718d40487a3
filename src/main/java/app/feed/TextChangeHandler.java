/*
 * Routes a text value to one of two callbacks: non-empty text runs onTextEntered, empty text runs
 * onTextCleared, and the result is always Unit.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextChangeHandler extends Lambda implements Function1 {
    public final Function0 onTextEntered;
    public final Function0 onTextCleared;

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        if (text == null) {
            Intrinsics.checkNotNullParameter(text, "it");
            throw null;
        }
        // Length alone decides the branch, so whitespace-only text counts as entered.
        if (text.length() > 0) {
            Function0 onEntered = this.onTextEntered;
            // onTextEntered may be null and is then skipped; onTextCleared is called with no such
            // check and must be non-null.
            if (onEntered != null) {
                onEntered.invoke();
            }
        } else {
            // runs only when the text has been cleared
            this.onTextCleared.invoke();
        }

        return Unit.INSTANCE;
    }

    public TextChangeHandler(Function0 onTextEntered, Function0 onTextCleared) {
        super(1);
        this.onTextEntered = onTextEntered;
        this.onTextCleared = onTextCleared;
    }
}
