package app.feed;

import d.n.a.a_2;
import d.n.a.b_2;
import app.util.arrays.e_2;
import app.util.arrays.f_2;

public final class TextChangeHandler extends f_2 implements b_2 {
    public final a_2 onTextEntered;
    public final a_2 onTextCleared;

    @Override
    public Object a(Object value) {
        String text = (String) value;
        if (text == null) {
            e_2.a("it");
            throw null;
        }
        // onTextEntered may be null and is then skipped. It runs only for non-empty text.
        if (((CharSequence) text).length() > 0) {
            a_2 onEntered = this.onTextEntered;
            if (onEntered != null) {
                onEntered.a();
            }
        }
        // runs for every text change, empty or not
        this.onTextCleared.a();

        return d.h.a;
    }

    /**
     * onTextCleared is used without a null check, so it must not be null.
     */
    public TextChangeHandler(a_2 onTextEntered, a_2 onTextCleared) {
        super(1);
        this.onTextEntered = onTextEntered;
        this.onTextCleared = onTextCleared;
    }
}
