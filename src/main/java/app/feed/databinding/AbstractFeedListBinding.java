/*
 * Abstract base for a second form binding, bound to FeedViewModel rather than DataInputViewModel.
 * A concrete subclass passes the inflated views in through the constructor, stores its model with
 * setViewModel and reads it back through getViewModel. Callers reach the kept views through the
 * public final fields, which never change after construction.
 */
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
 * Base for the animal data form binding, typed on FeedViewModel. It keeps eight EditTexts and the
 * root layout. The radio groups, linear layouts, text layouts, button, label and scroll view are
 * accepted and dropped. Unlike AbstractFeedBinding, it has no concentrate field.
 */
public abstract class AbstractFeedListBinding extends ViewDataBinding {
    /**
     * Null until setViewModel stores a model, and getViewModel returns it as is.
     */
    protected FeedViewModel mViewModel;
    public final EditText pregnancyMonthInput;
    public final EditText bodyWeightChangeInput;
    public final EditText bodyWeightInput;
    public final EditText dailyMilkYieldInput;
    public final ConstraintLayout rootLayout;
    public final EditText animalIdInput;
    public final EditText farmersNameInput;
    public final EditText dailyMilkFatInput;
    public final EditText milkPriceInput;

    /**
     * The EditTexts are interleaved with layouts, groups and other views, so the subclass's call
     * must match this order exactly. Swapping two EditTexts in that call still compiles and
     * silently swaps the fields.
     */
    public AbstractFeedListBinding(Object bindingComponent, View root, int localFieldCount, EditText pregnancyMonthInput,
            LinearLayout animalPhysiologicalLayout, LinearLayout animalSpeciesLayout, TextInputLayout animalIdTextLayout,
            EditText bodyWeightChangeInput, TextInputLayout bodyWeightChangeTextLayout, EditText bodyWeightInput,
            TextInputLayout bodyWeightTextLayout, EditText dailyMilkYieldInput, TextInputLayout dailyMilkYieldTextLayout,
            ConstraintLayout rootLayout, EditText animalIdInput, RadioGroup physiologicalStageGroup, RadioGroup animalSpeciesGroup,
            EditText farmersNameInput, TextInputLayout dailyMilkFatTextLayout, EditText dailyMilkFatInput, TextInputLayout milkPriceTextLayout,
            FloatingActionButton myDataDoneButton, TextView physiologicalStageLabel, EditText milkPriceInput,
            TextInputLayout pregnancyMonthTextLayout, ScrollView scrollView, TextInputLayout farmersNameTextLayout) {
        // localFieldCount sizes the observed-field table that the subclass's registrations use.
        super(bindingComponent, root, localFieldCount);
        this.pregnancyMonthInput = pregnancyMonthInput;
        this.bodyWeightChangeInput = bodyWeightChangeInput;
        this.bodyWeightInput = bodyWeightInput;
        this.dailyMilkYieldInput = dailyMilkYieldInput;
        // rootLayout is kept in the base, so code typed on this class can reach the layout root.
        this.rootLayout = rootLayout;
        this.animalIdInput = animalIdInput;
        this.farmersNameInput = farmersNameInput;
        this.dailyMilkFatInput = dailyMilkFatInput;
        this.milkPriceInput = milkPriceInput;
    }

    public FeedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations set mViewModel, because getViewModel reads only that field.
     */
    public abstract void setViewModel(FeedViewModel feedViewModel);
}
