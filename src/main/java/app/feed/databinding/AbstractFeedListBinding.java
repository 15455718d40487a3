package app.feed.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.feed.viewmodel.FeedViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the feed list form binding, typed on FeedViewModel. It keeps nine EditTexts and the
 * root layout. The radio groups, linear layouts, text layouts, button, label and scroll view are
 * accepted and dropped. Unlike AbstractFeedBinding, it has no concentrate field.
 */
public abstract class AbstractFeedListBinding extends ViewDataBinding {
    protected FeedViewModel mViewModel;
    public final EditText calciumInput;
    public final EditText dryMatterInput;
    public final EditText energyInput;
    public final EditText fiberInput;
    public final ConstraintLayout rootLayout;
    public final EditText groupInput;
    public final EditText nameInput;
    public final EditText priceInput;
    public final EditText potassiumInput;

    /**
     * Views arrive by position and many neighbouring parameters share a type, so a reordered call
     * still compiles and binds the wrong view.
     */
    public AbstractFeedListBinding(Object bindingComponent, View root, int localFieldCount, EditText calciumInput,
            LinearLayout linearLayout, LinearLayout linearLayout2, TextInputLayout calciumTextLayout,
            EditText dryMatterInput, TextInputLayout dryMatterTextLayout, EditText energyInput,
            TextInputLayout energyTextLayout, EditText fiberInput, TextInputLayout fiberTextLayout,
            ConstraintLayout rootLayout, EditText groupInput, RadioGroup rGroup, RadioGroup radioGroup,
            EditText nameInput, TextInputLayout nameTextLayout, EditText priceInput, TextInputLayout priceTextLayout,
            FloatingActionButton floatingActionButton, TextView textView, EditText potassiumInput,
            TextInputLayout potassiumTextLayout, ScrollView scrollView, TextInputLayout groupTextLayout) {
        super(bindingComponent, root, localFieldCount);
        this.calciumInput = calciumInput;
        this.dryMatterInput = dryMatterInput;
        this.energyInput = energyInput;
        this.fiberInput = fiberInput;
        this.rootLayout = rootLayout;
        this.groupInput = groupInput;
        this.nameInput = nameInput;
        this.priceInput = priceInput;
        this.potassiumInput = potassiumInput;
    }

    public FeedViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(FeedViewModel feedViewModel);
}
