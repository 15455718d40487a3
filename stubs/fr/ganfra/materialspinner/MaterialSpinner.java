// Stand-in for fr.ganfra.materialspinner.MaterialSpinner: the served library is built on the
// pre-AndroidX support library, which no registry serves. A plain Spinner does what the app calls.
package fr.ganfra.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class MaterialSpinner extends Spinner {
    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
