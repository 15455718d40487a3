/*
 * Abstract data-binding base for the feed form. It holds the ten EditTexts that a concrete binding
 * reads and writes, plus the DataInputViewModel it binds to. The constructor takes every view of
 * the layout in a fixed order but keeps only the EditTexts, and the buttons, spinners, text
 * layouts, label and scroll view are passed in and discarded. Subclasses store the model through
 * setViewModel, and getViewModel returns whatever was stored.
 */
package app.feed.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feed.DataInputViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import fr.ganfra.materialspinner.MaterialSpinner;

public abstract class AbstractFeedBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setViewModel stores a model, so code reading it must handle null.
     */
    protected DataInputViewModel viewModel;
    public final EditText calciumInput;
    public final EditText concentrateInput;
    public final EditText proteinInput;
    public final EditText dryMatterInput;
    public final EditText groupInput;
    public final EditText nameInput;
    public final EditText priceInput;
    public final EditText energyInput;
    public final EditText fiberInput;
    public final EditText phosphorusInput;

    /**
     * Arguments are positional, and several share the EditText or TextInputLayout type. Swapping
     * two of them in the call still compiles but binds the wrong views to the fields.
     */
    public AbstractFeedBinding(Object bindingComponent, View root, int localFieldCount,
            FloatingActionButton addNewFeedButton, EditText calciumInput, TextInputLayout calciumTextLayout,
            EditText concentrateInput, TextInputLayout concentrateTextLayout,
            FloatingActionButton deleteCurrentFeedButton, EditText proteinInput, TextInputLayout proteinTextLayout,
            EditText dryMatterInput, TextInputLayout dryMatterTextLayout, FloatingActionButton editCurrentFeedButton,
            MaterialSpinner groupSpinner, MaterialSpinner spinner, TextView textView, EditText groupInput,
            TextInputLayout groupTextLayout, EditText nameInput, TextInputLayout nameTextLayout, EditText priceInput,
            TextInputLayout priceTextLayout, EditText energyInput, TextInputLayout energyTextLayout,
            EditText fiberInput, TextInputLayout fiberTextLayout, EditText phosphorusInput,
            TextInputLayout phosphorusTextLayout, FloatingActionButton saveFeedButton, ScrollView scrollView) {
        // localFieldCount sizes the base class's table of observed fields, and subclasses register
        // into slots 0 to localFieldCount - 1.
        super(bindingComponent, root, localFieldCount);
        this.calciumInput = calciumInput;
        this.concentrateInput = concentrateInput;
        this.proteinInput = proteinInput;
        this.dryMatterInput = dryMatterInput;
        this.groupInput = groupInput;
        this.nameInput = nameInput;
        this.priceInput = priceInput;
        this.energyInput = energyInput;
        this.fiberInput = fiberInput;
        this.phosphorusInput = phosphorusInput;
    }

    /**
     * Implementations must store the model in viewModel and schedule a rebind so the fields show
     * its values.
     */
    public abstract void setViewModel(DataInputViewModel viewModel);

    public DataInputViewModel getViewModel() {
        return viewModel;
    }
}
