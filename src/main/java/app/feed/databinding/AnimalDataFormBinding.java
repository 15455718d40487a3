/*
 * Binds an animal data form to a FeedViewModel in both directions. Eight String LiveData values on
 * the view model fill eight EditText fields, and text typed into those fields flows back into the
 * same LiveData. The constructor maps the inflated layout into an array of views, hands them to
 * AbstractFeedListBinding, and calls invalidateAll to schedule the first pass. mDirtyFlags is the
 * state the paths share, a bit set guarded by synchronized(this). setViewModel and the LiveData
 * change callbacks set bits, and executeBindings takes and clears them to decide which fields to
 * read, observe and redraw. The inverse listeners keep no state; each reads mViewModel at the
 * moment the user types.
 */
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
 * The view references used here, such as animalIdInput and rootLayout, and the mViewModel field
 * all come from AbstractFeedListBinding. This class supplies the views through its private
 * constructor and does all the dirty-bit bookkeeping.
 */
public class AnimalDataFormBinding extends AbstractFeedListBinding {

    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills. Only slots 9 to 23
     * are located by id. Slots 0 to 8 are absent here, and those are the views whose tags the
     * constructor clears after mapping.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        // Filled once, when the class loads. The indexes must match the casts in the private
        // constructor, or a view lands in the wrong slot and its cast throws ClassCastException.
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
        // Slot 23 is the highest index in use, which is why the public constructor asks
        // mapBindings for an array of 24 entries.
        viewIdToIndex.put(R.id.my_data_done_button_id, 23);
    }

    /**
     * Runs when the user edits the animalId field and pushes the text into the view model's animalId
     * LiveData. If the view model or the LiveData is null, the typed text is dropped rather than
     * kept, and an empty field stores "" rather than null. mViewModel is read at change time, so a
     * later setViewModel is picked up without attaching a new watcher.
     */
    public InverseBindingListener animalIdInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAnimalId().getValue()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(animalIdInput);
            // FeedViewModel
            FeedViewModel feedViewModel = mViewModel;
            // FeedViewModel != null
            boolean feedViewModelJavaLangObjectNull = false;
            // viewModel.getAnimalId()
            MutableLiveData<String> feedViewModelAnimalId = null;
            // viewModel.getAnimalId() == null
            boolean feedViewModelAnimalIdJavaLangObjectNull = false;

            feedViewModelJavaLangObjectNull = (feedViewModel) != (null);
            if (feedViewModelJavaLangObjectNull) {

                feedViewModelAnimalId = feedViewModel.getAnimalId();

                feedViewModelAnimalIdJavaLangObjectNull = (feedViewModelAnimalId) == (null);
                if (!feedViewModelAnimalIdJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, which holds because text
                    // watchers fire there. The new value reaches the slot-4 observer, sets bit
                    // 0x10 and schedules a rebind that writes the same text back.
                    // TextViewBindingAdapter.setText returns early when the text is unchanged, so
                    // this round trip does not loop or move the cursor.
                    feedViewModelAnimalId.setValue(((String) (text)));
                }
            }
        }
    };
    /**
     * Inverse listener for bodyWeightChangeInput. It copies the field's text into
     * getBodyWeightChange() and does nothing while the view model or that LiveData is null. The
     * write comes back as bit 0x8 through slot 3.
     */
    public InverseBindingListener bodyWeightChangeInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBodyWeightChange().getValue()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bodyWeightChangeInput);
            // FeedViewModel
            FeedViewModel feedViewModel = mViewModel;
            // FeedViewModel != null
            boolean feedViewModelJavaLangObjectNull = false;
            // viewModel.getBodyWeightChange()
            MutableLiveData<String> feedViewModelBodyWeightChange = null;
            // viewModel.getBodyWeightChange() == null
            boolean feedViewModelBodyWeightChangeJavaLangObjectNull = false;

            feedViewModelJavaLangObjectNull = (feedViewModel) != (null);
            if (feedViewModelJavaLangObjectNull) {

                feedViewModelBodyWeightChange = feedViewModel.getBodyWeightChange();

                feedViewModelBodyWeightChangeJavaLangObjectNull = (feedViewModelBodyWeightChange) == (null);
                if (!feedViewModelBodyWeightChangeJavaLangObjectNull) {

                    feedViewModelBodyWeightChange.setValue(((String) (text)));
                }
            }
        }
    };
    /**
     * Inverse listener for bodyWeightInput. Each edit stores the current text in getBodyWeight(),
     * and a null view model or LiveData drops the edit. The resulting LiveData change sets bit 0x4
     * through slot 2.
     */
    public InverseBindingListener bodyWeightInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBodyWeight().getValue()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bodyWeightInput);
            // FeedViewModel
            FeedViewModel feedViewModel = mViewModel;
            // FeedViewModel != null
            boolean feedViewModelJavaLangObjectNull = false;
            // viewModel.getBodyWeight()
            MutableLiveData<String> feedViewModelBodyWeight = null;
            // viewModel.getBodyWeight() == null
            boolean feedViewModelBodyWeightJavaLangObjectNull = false;

            feedViewModelJavaLangObjectNull = (feedViewModel) != (null);
            if (feedViewModelJavaLangObjectNull) {

                feedViewModelBodyWeight = feedViewModel.getBodyWeight();

                feedViewModelBodyWeightJavaLangObjectNull = (feedViewModelBodyWeight) == (null);
                if (!feedViewModelBodyWeightJavaLangObjectNull) {

                    feedViewModelBodyWeight.setValue(((String) (text)));
                }
            }
        }
    };
    /**
     * Inverse listener for dailyMilkYieldInput. The text goes to getDailyMilkYield(), and the
     * write is skipped while either reference is null. The echo arrives as bit 0x20 through slot
     * 5.
     */
    public InverseBindingListener dailyMilkYieldInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDailyMilkYield().getValue()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dailyMilkYieldInput);
            // FeedViewModel
            FeedViewModel feedViewModel = mViewModel;
            // FeedViewModel != null
            boolean feedViewModelJavaLangObjectNull = false;
            // viewModel.getDailyMilkYield()
            MutableLiveData<String> feedViewModelDailyMilkYield = null;
            // viewModel.getDailyMilkYield() == null
            boolean feedViewModelDailyMilkYieldJavaLangObjectNull = false;

            feedViewModelJavaLangObjectNull = (feedViewModel) != (null);
            if (feedViewModelJavaLangObjectNull) {

                feedViewModelDailyMilkYield = feedViewModel.getDailyMilkYield();

                feedViewModelDailyMilkYieldJavaLangObjectNull = (feedViewModelDailyMilkYield) == (null);
                if (!feedViewModelDailyMilkYieldJavaLangObjectNull) {

                    feedViewModelDailyMilkYield.setValue(((String) (text)));
                }
            }
        }
    };
    /**
     * Same pattern for farmersName. The text goes into getFarmersName(), and the write is skipped while either
     * reference is null.
     */
    public InverseBindingListener farmersNameInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFarmersName().getValue()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(farmersNameInput);
            // FeedViewModel
            FeedViewModel feedViewModel = mViewModel;
            // FeedViewModel != null
            boolean feedViewModelJavaLangObjectNull = false;
            // viewModel.getFarmersName()
            MutableLiveData<String> feedViewModelFarmersName = null;
            // viewModel.getFarmersName() == null
            boolean feedViewModelFarmersNameJavaLangObjectNull = false;

            feedViewModelJavaLangObjectNull = (feedViewModel) != (null);
            if (feedViewModelJavaLangObjectNull) {

                feedViewModelFarmersName = feedViewModel.getFarmersName();

                feedViewModelFarmersNameJavaLangObjectNull = (feedViewModelFarmersName) == (null);
                if (!feedViewModelFarmersNameJavaLangObjectNull) {

                    feedViewModelFarmersName.setValue(((String) (text)));
                }
            }
        }
    };
    /**
     * Inverse listener for dailyMilkFatInput. The text goes to getDailyMilkFat(), and the write is
     * skipped while the view model or that LiveData is null. The echo arrives as bit 0x40 through
     * slot 6.
     */
    public InverseBindingListener dailyMilkFatInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDailyMilkFat().getValue()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dailyMilkFatInput);
            // FeedViewModel
            FeedViewModel feedViewModel = mViewModel;
            // FeedViewModel != null
            boolean feedViewModelJavaLangObjectNull = false;
            // viewModel.getDailyMilkFat()
            MutableLiveData<String> feedViewModelDailyMilkFat = null;
            // viewModel.getDailyMilkFat() == null
            boolean feedViewModelDailyMilkFatJavaLangObjectNull = false;

            feedViewModelJavaLangObjectNull = (feedViewModel) != (null);
            if (feedViewModelJavaLangObjectNull) {

                feedViewModelDailyMilkFat = feedViewModel.getDailyMilkFat();

                feedViewModelDailyMilkFatJavaLangObjectNull = (feedViewModelDailyMilkFat) == (null);
                if (!feedViewModelDailyMilkFatJavaLangObjectNull) {

                    feedViewModelDailyMilkFat.setValue(((String) (text)));
                }
            }
        }
    };
    /**
     * Same pattern as the animalId listener. It writes the pregnancyMonth input's text into getPregnancyMonth(),
     * and it does nothing while the view model or that LiveData is null.
     */
    public InverseBindingListener pregnancyMonthInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPregnancyMonth().getValue()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pregnancyMonthInput);
            // FeedViewModel
            FeedViewModel feedViewModel = mViewModel;
            // FeedViewModel != null
            boolean feedViewModelJavaLangObjectNull = false;
            // viewModel.getPregnancyMonth()
            MutableLiveData<String> feedViewModelPregnancyMonth = null;
            // viewModel.getPregnancyMonth() == null
            boolean feedViewModelPregnancyMonthJavaLangObjectNull = false;

            feedViewModelJavaLangObjectNull = (feedViewModel) != (null);
            if (feedViewModelJavaLangObjectNull) {

                feedViewModelPregnancyMonth = feedViewModel.getPregnancyMonth();

                feedViewModelPregnancyMonthJavaLangObjectNull = (feedViewModelPregnancyMonth) == (null);
                if (!feedViewModelPregnancyMonthJavaLangObjectNull) {

                    feedViewModelPregnancyMonth.setValue(((String) (text)));
                }
            }
        }
    };
    /**
     * Same pattern for milkPrice. The view's text goes into getMilkPrice(), and a null view model
     * or LiveData makes this a no-op.
     */
    public InverseBindingListener milkPriceInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMilkPrice().getValue()
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(milkPriceInput);
            // FeedViewModel
            FeedViewModel feedViewModel = mViewModel;
            // FeedViewModel != null
            boolean feedViewModelJavaLangObjectNull = false;
            // viewModel.getMilkPrice()
            MutableLiveData<String> feedViewModelMilkPrice = null;
            // viewModel.getMilkPrice() == null
            boolean feedViewModelMilkPriceJavaLangObjectNull = false;

            feedViewModelJavaLangObjectNull = (feedViewModel) != (null);
            if (feedViewModelJavaLangObjectNull) {

                feedViewModelMilkPrice = feedViewModel.getMilkPrice();

                feedViewModelMilkPriceJavaLangObjectNull = (feedViewModelMilkPrice) == (null);
                if (!feedViewModelMilkPriceJavaLangObjectNull) {

                    feedViewModelMilkPrice.setValue(((String) (text)));
                }
            }
        }
    };

    /**
     * Public entry point, given the inflated root view. The null argument means the layout has no
     * included layouts to map, and 24 is the size of the resulting bindings array.
     */
    public AnimalDataFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills each slot with the view found by tag or
        // by viewIdToIndex. The private constructor then receives that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, viewIdToIndex));
    }
    /**
     * Takes the mapped array and casts each slot to the view type the superclass expects. Argument
     * order must follow the superclass constructor exactly.
     */
    private AnimalDataFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local field slots. It must cover ids 0 to 7, the ids
        // used by updateLiveDataRegistration and dispatched in onFieldChange.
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
        // Clears the binding tags that mapBindings used to find the tagged views. Once these
        // references are held, the tags are no longer needed.
        this.animalIdInput.setTag(null);
        this.bodyWeightChangeInput.setTag(null);
        this.bodyWeightInput.setTag(null);
        this.dailyMilkYieldInput.setTag(null);
        this.farmersNameInput.setTag(null);
        this.dailyMilkFatInput.setTag(null);
        this.rootLayout.setTag(null);
        this.pregnancyMonthInput.setTag(null);
        this.milkPriceInput.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Sets only the full-rebind bit and schedules the first executeBindings. That first pass
        // reads every field and attaches every text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are replaced. Nothing is lost, because
            // every read and write mask in executeBindings includes 0x200.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. That covers a pending full rebind, a new view model, or a
            // changed LiveData value not yet drawn.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number an observer was registered under in executeBindings. For
        // example, a change on milkPrice's LiveData arrives as slot 0. Any id outside 0 to 7
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMilkPrice(fieldId);
            case 1 :
                return onChangeViewModelFarmersName(fieldId);
            case 2 :
                return onChangeViewModelBodyWeight(fieldId);
            case 3 :
                return onChangeViewModelBodyWeightChange(fieldId);
            case 4 :
                return onChangeViewModelAnimalId(fieldId);
            case 5 :
                return onChangeViewModelDailyMilkYield(fieldId);
            case 6 :
                return onChangeViewModelDailyMilkFat(fieldId);
            case 7 :
                return onChangeViewModelPregnancyMonth(fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report their change with field id BR._all. Only that id marks the field
     * dirty, and returning true makes the base class schedule a rebind.
     */
    public final boolean onChangeViewModelMilkPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, so the next pass re-reads farmersName and rewrites farmersNameInput
     * only.
     */
    public final boolean onChangeViewModelFarmersName(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which selects bodyWeight in both the read block and the setText
     * block.
     */
    public final boolean onChangeViewModelBodyWeight(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which selects bodyWeightChange in the read block and in the setText
     * block.
     */
    public final boolean onChangeViewModelBodyWeightChange(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, which selects animalId for the next pass.
     */
    public final boolean onChangeViewModelAnimalId(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, which selects dailyMilkYield for the next pass.
     */
    public final boolean onChangeViewModelDailyMilkYield(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, which selects dailyMilkFat for the next pass.
     */
    public final boolean onChangeViewModelDailyMilkFat(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80, which selects pregnancyMonth for the next pass.
     */
    public final boolean onChangeViewModelPregnancyMonth(int fieldId) {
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
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every field in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        FeedViewModel viewModel = mViewModel;
        // Every local starts as null. A field whose bit is clear keeps null here, and its setText
        // below is guarded by the same mask, so that null is never written to a view.
        java.lang.String viewModelMilkPriceValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMilkPrice = null;
        java.lang.String viewModelFarmersNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFarmersName = null;
        java.lang.String viewModelBodyWeightValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBodyWeight = null;
        java.lang.String viewModelBodyWeightChangeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBodyWeightChange = null;
        java.lang.String viewModelAnimalIdValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAnimalId = null;
        java.lang.String viewModelDailyMilkYieldValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDailyMilkYield = null;
        java.lang.String viewModelDailyMilkFatValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDailyMilkFat = null;
        java.lang.String viewModelPregnancyMonthValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPregnancyMonth = null;

        // 0x3ff covers all ten flag bits. For example, after setViewModel only 0x100 is set, yet
        // it matches all eight masks 0x301 to 0x380, so every field is re-read and re-observed.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // A field is re-read when its own bit, the view model bit 0x100 or the full-rebind bit
            // 0x200 is set. In that case 0x301 matches milkPrice (0x1), a new view model, or the
            // first bind.
            if ((dirtyFlags & 0x301L) != 0) {
                // With a null view model the LiveData stays null. Registration then drops the old
                // observer, and the value stays null, which clears the field.
                if (viewModel != null) {
                    // read viewModel.getMilkPrice()
                    viewModelMilkPrice = viewModel.getMilkPrice();
                }
                // Attaches the observer for slot 0 to the current LiveData, or detaches it when
                // that LiveData is null. A previous registration in the slot is replaced when the
                // view model changes. LiveData updates reach onFieldChange only once a lifecycle
                // owner has been set on the binding.
                updateLiveDataRegistration(0, viewModelMilkPrice);

                if (viewModelMilkPrice != null) {
                    // read viewModel.getMilkPrice().getValue()
                    viewModelMilkPriceValue = viewModelMilkPrice.getValue();
                }
            }
            // Same rule for farmersName, using bit 0x2 and slot 1.
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFarmersName()
                    viewModelFarmersName = viewModel.getFarmersName();
                }
                // Slot 1 must match case 1 in onFieldChange, which sets bit 0x2. Otherwise
                // farmersName changes would mark the wrong field dirty.
                updateLiveDataRegistration(1, viewModelFarmersName);

                if (viewModelFarmersName != null) {
                    // read viewModel.getFarmersName().getValue()
                    viewModelFarmersNameValue = viewModelFarmersName.getValue();
                }
            }
            // Same rule for bodyWeight, using bit 0x4 and slot 2.
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBodyWeight()
                    viewModelBodyWeight = viewModel.getBodyWeight();
                }
                // Slot 2 pairs with case 2 and bit 0x4. Re-registering here follows a swap to a
                // different bodyWeight LiveData.
                updateLiveDataRegistration(2, viewModelBodyWeight);

                if (viewModelBodyWeight != null) {
                    // read viewModel.getBodyWeight().getValue()
                    viewModelBodyWeightValue = viewModelBodyWeight.getValue();
                }
            }
            // Same rule for bodyWeightChange, using bit 0x8 and slot 3.
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBodyWeightChange()
                    viewModelBodyWeightChange = viewModel.getBodyWeightChange();
                }
                // Slot 3 pairs with case 3 and bit 0x8.
                updateLiveDataRegistration(3, viewModelBodyWeightChange);

                if (viewModelBodyWeightChange != null) {
                    // read viewModel.getBodyWeightChange().getValue()
                    viewModelBodyWeightChangeValue = viewModelBodyWeightChange.getValue();
                }
            }
            // Same rule for animalId, using bit 0x10 and slot 4.
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAnimalId()
                    viewModelAnimalId = viewModel.getAnimalId();
                }
                // Slot 4 pairs with case 4 and bit 0x10, the bit that animalIdInputAttrChanged's
                // writes set.
                updateLiveDataRegistration(4, viewModelAnimalId);

                if (viewModelAnimalId != null) {
                    // read viewModel.getAnimalId().getValue()
                    viewModelAnimalIdValue = viewModelAnimalId.getValue();
                }
            }
            // Same rule for dailyMilkYield, using bit 0x20 and slot 5.
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDailyMilkYield()
                    viewModelDailyMilkYield = viewModel.getDailyMilkYield();
                }
                // Slot 5 pairs with case 5 and bit 0x20.
                updateLiveDataRegistration(5, viewModelDailyMilkYield);

                if (viewModelDailyMilkYield != null) {
                    // read viewModel.getDailyMilkYield().getValue()
                    viewModelDailyMilkYieldValue = viewModelDailyMilkYield.getValue();
                }
            }
            // Same rule for dailyMilkFat, using bit 0x40 and slot 6.
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDailyMilkFat()
                    viewModelDailyMilkFat = viewModel.getDailyMilkFat();
                }
                // Slot 6 pairs with case 6 and bit 0x40.
                updateLiveDataRegistration(6, viewModelDailyMilkFat);

                if (viewModelDailyMilkFat != null) {
                    // read viewModel.getDailyMilkFat().getValue()
                    viewModelDailyMilkFatValue = viewModelDailyMilkFat.getValue();
                }
            }
            // Same rule for pregnancyMonth, using bit 0x80 and slot 7.
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPregnancyMonth()
                    viewModelPregnancyMonth = viewModel.getPregnancyMonth();
                }
                // Slot 7 pairs with case 7 and bit 0x80.
                updateLiveDataRegistration(7, viewModelPregnancyMonth);

                if (viewModelPregnancyMonth != null) {
                    // read viewModel.getPregnancyMonth().getValue()
                    viewModelPregnancyMonthValue = viewModelPregnancyMonth.getValue();
                }
            }
        }
        // All view writes come after all reads. Each write uses the same mask as its read, so only
        // fields read in this pass are written.
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.animalIdInput, viewModelAnimalIdValue);
        }
        // Watchers are attached only on a full rebind, so once after invalidateAll. They need no
        // reattaching on setViewModel, because each listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x200L) != 0) {
            // setTextWatcher replaces the watcher it stored on this view earlier rather than
            // adding a second one. Only the after-change inverse listener is passed; the three
            // callback slots stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.animalIdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, animalIdInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bodyWeightChangeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bodyWeightChangeInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bodyWeightInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bodyWeightInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dailyMilkYieldInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dailyMilkYieldInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.farmersNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, farmersNameInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dailyMilkFatInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dailyMilkFatInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pregnancyMonthInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pregnancyMonthInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.milkPriceInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, milkPriceInputAttrChanged);
        }
        // Writes bodyWeightChange when bit 0x8, the view model bit or the full-rebind bit is set.
        // A null value leaves the field empty.
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyWeightChangeInput, viewModelBodyWeightChangeValue);
        }
        // Writes bodyWeight under the same 0x304 mask used to read it, so the local is always
        // fresh here.
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyWeightInput, viewModelBodyWeightValue);
        }
        // Writes dailyMilkYield under mask 0x320. For example, a new value on its LiveData sets
        // 0x20 and updates only this field.
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyMilkYieldInput, viewModelDailyMilkYieldValue);
        }
        // Writes farmersName under mask 0x302, the mask used for its read and registration above.
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.farmersNameInput, viewModelFarmersNameValue);
        }
        // Writes dailyMilkFat under mask 0x340. A typed edit that sets the LiveData comes back
        // here and is skipped by setText when unchanged.
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyMilkFatInput, viewModelDailyMilkFatValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Runs when pregnancyMonth, the view model or the full-rebind bit changed. A null value
            // clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pregnancyMonthInput, viewModelPregnancyMonthValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Runs for bit 0x1, 0x100 or 0x200, the same mask used for reading milkPrice above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.milkPriceInput, viewModelMilkPriceValue);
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
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows the
        // variable was not set. A value that is not a FeedViewModel throws ClassCastException at
        // the cast.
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
        // The field is assigned before the bit is set. The pass scheduled below therefore reads
        // the new view model, and the inverse listeners write into it from the next keystroke.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of all eight field masks, so the next pass re-reads, re-observes
            // and rewrites every input from the new view model.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding's own properties that viewModel changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now. Several setters in a row collapse
        // into a single pass.
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.milkPrice
        flag 1 (0x2L): viewModel.farmersName
        flag 2 (0x4L): viewModel.bodyWeight
        flag 3 (0x8L): viewModel.bodyWeightChange
        flag 4 (0x10L): viewModel.animalId
        flag 5 (0x20L): viewModel.dailyMilkYield
        flag 6 (0x40L): viewModel.dailyMilkFat
        flag 7 (0x80L): viewModel.pregnancyMonth
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
