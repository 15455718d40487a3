package app.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.feed.viewmodel.FeedViewModel;

import com.galteno.feeddata.BR;
import com.galteno.feeddata.R;

/**
 * Binding for the animal data form that links eight text inputs to String LiveData fields of
 * FeedViewModel in both directions. Bits 0-7 of mDirtyFlags track those fields, bit 8 tracks the
 * view model itself and bit 9 forces a full rebind.
 */
public class AnimalDataFormBinding extends AbstractFeedListBinding {

    /**
     * Maps views that carry no binding expression to their slots in the bindings array, which are
     * 9 through 23. Slots 0-8 hold the root layout and the eight bound inputs, so the 24 passed to
     * mapBindings must stay one more than the highest index used here.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        // The map is filled once per class load and shared by every instance, so an index changed
        // here shifts the cast at that slot in the private constructor.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.scroll_view_id, 9);
        viewIdToIndex.put(R.id.temp_id, 10);
        viewIdToIndex.put(R.id.animal_text_input_id, 11);
        viewIdToIndex.put(R.id.animal_species_layout_id, 12);
        viewIdToIndex.put(R.id.list_of_animal_species, 13);
        viewIdToIndex.put(R.id.animal_physiological_layout_id, 14);
        viewIdToIndex.put(R.id.physiological_stage_id, 15);
        viewIdToIndex.put(R.id.list_of_animal_physiological_stage, 16);
        viewIdToIndex.put(R.id.body_weight_id_edit_id, 17);
        viewIdToIndex.put(R.id.body_weight_change_id_edit_id, 18);
        viewIdToIndex.put(R.id.pregnacy_months_id_edit_id, 19);
        viewIdToIndex.put(R.id.daily_milk_yield_id_edit_id, 20);
        viewIdToIndex.put(R.id.milk_fat_id_edit_id, 21);
        viewIdToIndex.put(R.id.milk_price_id_edit_id, 22);
        viewIdToIndex.put(R.id.my_data_done_button_id, 23);
    }

    /**
     * Runs when the user edits the group field and pushes the text into the view model's group
     * LiveData. If the view model or the LiveData is null, the typed text is dropped rather than
     * kept, and an empty field stores "" rather than null. mViewModel is read at change time, so a
     * later setViewModel is picked up without attaching a new watcher.
     */
    public InverseBindingListener groupInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getGroup().getValue()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(groupInput);
            // FeedViewModel
            FeedViewModel feedViewModel = mViewModel;
            // FeedViewModel != null
            boolean feedViewModelJavaLangObjectNull = false;
            // viewModel.getGroup()
            MutableLiveData<String> feedViewModelGroup = null;
            // viewModel.getGroup() == null
            boolean feedViewModelGroupJavaLangObjectNull = false;

            // The view model may not be set yet, because the watchers are attached on the first
            // bind whether or not one exists.
            feedViewModelJavaLangObjectNull = (feedViewModel) != (null);
            if (feedViewModelJavaLangObjectNull) {

                feedViewModelGroup = feedViewModel.getGroup();

                feedViewModelGroupJavaLangObjectNull = (feedViewModelGroup) == (null);
                if (!feedViewModelGroupJavaLangObjectNull) {

                    feedViewModelGroup.setValue(((String) (text)));
                }
            }
        }
    };
    public InverseBindingListener dryMatterInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEnergy().getValue()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dryMatterInput);
            // FeedViewModel
            FeedViewModel feedViewModel = mViewModel;
            // FeedViewModel != null
            boolean feedViewModelJavaLangObjectNull = false;
            // viewModel.getEnergy()
            MutableLiveData<String> feedViewModelEnergy = null;
            // viewModel.getEnergy() == null
            boolean feedViewModelEnergyJavaLangObjectNull = false;

            feedViewModelJavaLangObjectNull = (feedViewModel) != (null);
            if (feedViewModelJavaLangObjectNull) {

                feedViewModelEnergy = feedViewModel.getEnergy();

                feedViewModelEnergyJavaLangObjectNull = (feedViewModelEnergy) == (null);
                if (!feedViewModelEnergyJavaLangObjectNull) {

                    feedViewModelEnergy.setValue(((String) (text)));
                }
            }
        }
    };
    public InverseBindingListener energyInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDryMatter().getValue()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(energyInput);
            // FeedViewModel
            FeedViewModel feedViewModel = mViewModel;
            // FeedViewModel != null
            boolean feedViewModelJavaLangObjectNull = false;
            // viewModel.getDryMatter()
            MutableLiveData<String> feedViewModelDryMatter = null;
            // viewModel.getDryMatter() == null
            boolean feedViewModelDryMatterJavaLangObjectNull = false;

            feedViewModelJavaLangObjectNull = (feedViewModel) != (null);
            if (feedViewModelJavaLangObjectNull) {

                feedViewModelDryMatter = feedViewModel.getDryMatter();

                feedViewModelDryMatterJavaLangObjectNull = (feedViewModelDryMatter) == (null);
                if (!feedViewModelDryMatterJavaLangObjectNull) {

                    feedViewModelDryMatter.setValue(((String) (text)));
                }
            }
        }
    };
    public InverseBindingListener fiberInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProtein().getValue()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fiberInput);
            // FeedViewModel
            FeedViewModel feedViewModel = mViewModel;
            // FeedViewModel != null
            boolean feedViewModelJavaLangObjectNull = false;
            // viewModel.getProtein()
            MutableLiveData<String> feedViewModelProtein = null;
            // viewModel.getProtein() == null
            boolean feedViewModelProteinJavaLangObjectNull = false;

            feedViewModelJavaLangObjectNull = (feedViewModel) != (null);
            if (feedViewModelJavaLangObjectNull) {

                feedViewModelProtein = feedViewModel.getProtein();

                feedViewModelProteinJavaLangObjectNull = (feedViewModelProtein) == (null);
                if (!feedViewModelProteinJavaLangObjectNull) {

                    feedViewModelProtein.setValue(((String) (text)));
                }
            }
        }
    };
    /**
     * Same pattern for name. The text goes into getName(), and the write is skipped while either
     * reference is null.
     */
    public InverseBindingListener nameInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getName().getValue()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // FeedViewModel
            FeedViewModel feedViewModel = mViewModel;
            // FeedViewModel != null
            boolean feedViewModelJavaLangObjectNull = false;
            // viewModel.getName()
            MutableLiveData<String> feedViewModelName = null;
            // viewModel.getName() == null
            boolean feedViewModelNameJavaLangObjectNull = false;

            feedViewModelJavaLangObjectNull = (feedViewModel) != (null);
            if (feedViewModelJavaLangObjectNull) {

                feedViewModelName = feedViewModel.getName();

                feedViewModelNameJavaLangObjectNull = (feedViewModelName) == (null);
                if (!feedViewModelNameJavaLangObjectNull) {

                    feedViewModelName.setValue(((String) (text)));
                }
            }
        }
    };
    public InverseBindingListener priceInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFiber().getValue()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceInput);
            // FeedViewModel
            FeedViewModel feedViewModel = mViewModel;
            // FeedViewModel != null
            boolean feedViewModelJavaLangObjectNull = false;
            // viewModel.getFiber()
            MutableLiveData<String> feedViewModelFiber = null;
            // viewModel.getFiber() == null
            boolean feedViewModelFiberJavaLangObjectNull = false;

            feedViewModelJavaLangObjectNull = (feedViewModel) != (null);
            if (feedViewModelJavaLangObjectNull) {

                feedViewModelFiber = feedViewModel.getFiber();

                feedViewModelFiberJavaLangObjectNull = (feedViewModelFiber) == (null);
                if (!feedViewModelFiberJavaLangObjectNull) {

                    feedViewModelFiber.setValue(((String) (text)));
                }
            }
        }
    };
    /**
     * Same pattern as the group listener. It writes the calcium input's text into getCalcium(),
     * and it does nothing while the view model or that LiveData is null.
     */
    public InverseBindingListener calciumInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCalcium().getValue()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(calciumInput);
            // FeedViewModel
            FeedViewModel feedViewModel = mViewModel;
            // FeedViewModel != null
            boolean feedViewModelJavaLangObjectNull = false;
            // viewModel.getCalcium()
            MutableLiveData<String> feedViewModelCalcium = null;
            // viewModel.getCalcium() == null
            boolean feedViewModelCalciumJavaLangObjectNull = false;

            feedViewModelJavaLangObjectNull = (feedViewModel) != (null);
            if (feedViewModelJavaLangObjectNull) {

                feedViewModelCalcium = feedViewModel.getCalcium();

                feedViewModelCalciumJavaLangObjectNull = (feedViewModelCalcium) == (null);
                if (!feedViewModelCalciumJavaLangObjectNull) {

                    feedViewModelCalcium.setValue(((String) (text)));
                }
            }
        }
    };
    /**
     * Same pattern for potassium. The view's text goes into getPrice(), and a null view model
     * or LiveData makes this a no-op.
     */
    public InverseBindingListener potassiumInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPrice().getValue()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(potassiumInput);
            // FeedViewModel
            FeedViewModel feedViewModel = mViewModel;
            // FeedViewModel != null
            boolean feedViewModelJavaLangObjectNull = false;
            // viewModel.getPrice()
            MutableLiveData<String> feedViewModelPotassium = null;
            // viewModel.getPrice() == null
            boolean feedViewModelPotassiumJavaLangObjectNull = false;

            feedViewModelJavaLangObjectNull = (feedViewModel) != (null);
            if (feedViewModelJavaLangObjectNull) {

                feedViewModelPotassium = feedViewModel.getPrice();

                feedViewModelPotassiumJavaLangObjectNull = (feedViewModelPotassium) == (null);
                if (!feedViewModelPotassiumJavaLangObjectNull) {

                    feedViewModelPotassium.setValue(((String) (text)));
                }
            }
        }
    };

    public AnimalDataFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-slot array from the inflated root. Views with a binding tag take
        // slots 0-8, and views listed in viewIdToIndex take their mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, viewIdToIndex));
    }
    private AnimalDataFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, and it must match the LiveData slots 0-7 used
        // by updateLiveDataRegistration and onFieldChange. Each cast must agree with the view type
        // at that index, or construction fails with a ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.ScrollView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        // Clears the tags by which mapBindings located the bound views, leaving the tags free for
        // other use.
        this.groupInput.setTag(null);
        this.dryMatterInput.setTag(null);
        this.energyInput.setTag(null);
        this.fiberInput.setTag(null);
        this.nameInput.setTag(null);
        this.priceInput.setTag(null);
        this.rootLayout.setTag(null);
        this.calciumInput.setTag(null);
        this.potassiumInput.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs after the field initialiser has set mDirtyFlags to all ones, replacing that value
        // with just bit 9. The first bind then attaches the text watchers and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 9 alone is enough to refresh everything, because each per-field mask
            // below includes 0x200. For example, 0x301 is 0x200 | 0x100 | 0x1.
            mDirtyFlags = 0x200L;
        }
        // Only schedules a bind; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one for a single field, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a change from observable slot 0-7 to the handler that sets that slot's dirty bit.
     * This order has to match the slot numbers passed to updateLiveDataRegistration in
     * executeBindings.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPotassium(fieldId);
            case 1 :
                return onChangeViewModelName(fieldId);
            case 2 :
                return onChangeViewModelDryMatter(fieldId);
            case 3 :
                return onChangeViewModelEnergy(fieldId);
            case 4 :
                return onChangeViewModelGroup(fieldId);
            case 5 :
                return onChangeViewModelProtein(fieldId);
            case 6 :
                return onChangeViewModelFiber(fieldId);
            case 7 :
                return onChangeViewModelCalcium(fieldId);
        }
        // A slot outside 0-7 dirties nothing, so no rebind follows from it.
        return false;
    }
    public final boolean onChangeViewModelPotassium(int fieldId) {
        // A LiveData change arrives as BR._all, and only that id marks the field dirty. Returning
        // true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDryMatter(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnergy(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGroup(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProtein(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFiber(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCalcium(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedViewModel viewModel = mViewModel;
        java.lang.String viewModelPotassiumValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPotassium = null;
        java.lang.String viewModelNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelDryMatterValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDryMatter = null;
        java.lang.String viewModelEnergyValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEnergy = null;
        java.lang.String viewModelGroupValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGroup = null;
        java.lang.String viewModelProteinValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProtein = null;
        java.lang.String viewModelFiberValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFiber = null;
        java.lang.String viewModelCalciumValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCalcium = null;

        // 0x3ff covers bits 0-9. No field is read unless at least one of them is set.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // A field is re-read when its own bit, the view model bit 0x100 or the full-rebind bit
            // 0x200 is set. In that case 0x301 matches potassium (0x1), a new view model, or the
            // first bind.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPrice()
                    viewModelPotassium = viewModel.getPrice();
                }
                // Moves observation in slot 0 onto the current LiveData. Passing null, when there
                // is no view model, stops observing the old one, so a replaced view model no
                // longer drives this view.
                updateLiveDataRegistration(0, viewModelPotassium);

                // With no view model or LiveData, the value stays null, and the input below has
                // its text set to null.
                if (viewModelPotassium != null) {
                    // read viewModel.getPrice().getValue()
                    viewModelPotassiumValue = viewModelPotassium.getValue();
                }
            }
            // Same rule for name, using bit 0x2 and slot 1.
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(1, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.getName().getValue()
                    viewModelNameValue = viewModelName.getValue();
                }
            }
            // Same rule for dryMatter, using bit 0x4 and slot 2.
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDryMatter()
                    viewModelDryMatter = viewModel.getDryMatter();
                }
                updateLiveDataRegistration(2, viewModelDryMatter);

                if (viewModelDryMatter != null) {
                    // read viewModel.getDryMatter().getValue()
                    viewModelDryMatterValue = viewModelDryMatter.getValue();
                }
            }
            // Same rule for energy, using bit 0x8 and slot 3.
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEnergy()
                    viewModelEnergy = viewModel.getEnergy();
                }
                updateLiveDataRegistration(3, viewModelEnergy);

                if (viewModelEnergy != null) {
                    // read viewModel.getEnergy().getValue()
                    viewModelEnergyValue = viewModelEnergy.getValue();
                }
            }
            // Same rule for group, using bit 0x10 and slot 4.
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getGroup()
                    viewModelGroup = viewModel.getGroup();
                }
                updateLiveDataRegistration(4, viewModelGroup);

                if (viewModelGroup != null) {
                    // read viewModel.getGroup().getValue()
                    viewModelGroupValue = viewModelGroup.getValue();
                }
            }
            // Same rule for protein, using bit 0x20 and slot 5.
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getProtein()
                    viewModelProtein = viewModel.getProtein();
                }
                updateLiveDataRegistration(5, viewModelProtein);

                if (viewModelProtein != null) {
                    // read viewModel.getProtein().getValue()
                    viewModelProteinValue = viewModelProtein.getValue();
                }
            }
            // Same rule for fiber, using bit 0x40 and slot 6.
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFiber()
                    viewModelFiber = viewModel.getFiber();
                }
                updateLiveDataRegistration(6, viewModelFiber);

                if (viewModelFiber != null) {
                    // read viewModel.getFiber().getValue()
                    viewModelFiberValue = viewModelFiber.getValue();
                }
            }
            // Same rule for calcium, using bit 0x80 and slot 7.
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCalcium()
                    viewModelCalcium = viewModel.getCalcium();
                }
                updateLiveDataRegistration(7, viewModelCalcium);

                if (viewModelCalcium != null) {
                    // read viewModel.getCalcium().getValue()
                    viewModelCalciumValue = viewModelCalcium.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // That keeps a value the user just typed, once written back through the watcher, from
            // being set again and looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupInput, viewModelGroupValue);
        }
        // The watchers are attached only on a full rebind. A new view model sets just bit 8, so
        // the existing watchers stay in place and read mViewModel when they fire.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.groupInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, groupInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dryMatterInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dryMatterInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.energyInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, energyInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fiberInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fiberInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.calciumInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, calciumInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.potassiumInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, potassiumInputAttrChanged);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dryMatterInput, viewModelEnergyValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.energyInput, viewModelDryMatterValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fiberInput, viewModelProteinValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelNameValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceInput, viewModelFiberValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Runs when calcium, the view model or the full-rebind bit changed. A null value
            // clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calciumInput, viewModelCalciumValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Runs for bit 0x1, 0x100 or 0x200, the same mask used for reading potassium above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.potassiumInput, viewModelPotassiumValue);
        }
    }

    /**
     * Sets the variables on the binding.
     * @param bindingVariable The variable to set.
     * @param variable The value to store in the variable. Must be accessible to the binding.
     * @return true if the variable was set, false otherwise.
     */
    @Override
    public boolean setVariable(int bindingVariable, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout. Any other id returns false and leaves the
        // binding unchanged. A value that is not a FeedViewModel throws a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == bindingVariable) {
            setViewModel((FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedViewModel ViewModel) {
        // Null is accepted. The next bind then stops observing all eight LiveData fields and
        // clears the inputs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is part of every per-field mask, so one new view model re-reads and
            // re-registers all eight fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.potassium
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.dryMatter
        flag 3 (0x8L): viewModel.energy
        flag 4 (0x10L): viewModel.group
        flag 5 (0x20L): viewModel.protein
        flag 6 (0x40L): viewModel.fiber
        flag 7 (0x80L): viewModel.calcium
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
