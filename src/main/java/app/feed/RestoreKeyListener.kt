package app.feed

import android.text.method.KeyListener
import android.widget.EditText

class RestoreKeyListener (val editText: EditText, val onDone: (() -> Unit)?) : (EditText) -> Unit {
    override fun invoke(it: EditText) {
        // editText.tag must already hold a KeyListener, or this cast throws.
        editText.keyListener = editText.tag as KeyListener
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.setCompoundDrawables(null, null, null, null)
        // onDone runs before focus is requested.
        if (onDone != null) { onDone() }
        editText.requestFocus()
    }
}

/**
 * A tap on the field's end icon unlocks the field (RestoreKeyListener), then runs onPress.
 */
fun EditText.onDrawableClick(onPress: (() -> Unit)? = null) {
    setOnTouchListener(ClearIconTouchListener(this, RestoreKeyListener(this, onPress)))
}
