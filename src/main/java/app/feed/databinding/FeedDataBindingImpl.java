/*
 * Two-way binds the ten EditTexts of the feed form to the MutableLiveData<String> holders of a
 * DataInputViewModel. From model to view, setViewModel, invalidateAll and LiveData changes routed
 * through onFieldChange each set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, re-registers and reads each affected holder, and pushes its value
 * into the matching EditText. From view to model, the initial bind attaches a text watcher to
 * every field, and its InverseBindingListener writes the edited text back into the same holder.
 * Outside the constructor, this class touches dirtyFlags only under synchronized(this).
 */
package app.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.galteno.feeddata.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import fr.ganfra.materialspinner.MaterialSpinner;

import app.feed.DataInputViewModel;

/**
 * Binding for the feed data form. dirtyFlags holds one bit per observed field: name 1, calcium 2,
 * concentrate 4, protein 8, fiber 16, price 32, dryMatter 64, group 128, energy 256, phosphorus
 * 512. It also holds 1024 for a new view model and 2048 for the initial bind.
 */
public class FeedDataBindingImpl extends AbstractFeedBinding {

    /**
     * Maps view ids that have no binding expressions to slots 11 to 28 of the array that
     * mapBindings fills. Slots 0 to 10 hold the root and the ten bound EditTexts.
     */
    public static final SparseIntArray IDS_TO_INDEX;
    static {
        IDS_TO_INDEX = new SparseIntArray();
        IDS_TO_INDEX.put(R.id.feed_database_label_id, 11);
        IDS_TO_INDEX.put(R.id.scrollViewCards, 12);
        IDS_TO_INDEX.put(R.id.feed_data_group_spinner_id, 13);
        IDS_TO_INDEX.put(R.id.feed_data_spinner_id, 14);
        IDS_TO_INDEX.put(R.id.feed_group_text_layout_id, 15);
        IDS_TO_INDEX.put(R.id.feed_name_text_layout_id, 16);
        IDS_TO_INDEX.put(R.id.dry_matter_text_layout_id, 17);
        IDS_TO_INDEX.put(R.id.metabolizable_energy_text_layout_id, 18);
        IDS_TO_INDEX.put(R.id.digestible_crude_protein_text_layout_id, 19);
        IDS_TO_INDEX.put(R.id.neutral_detergent_fiber_text_layout_id, 20);
        IDS_TO_INDEX.put(R.id.calcium_text_layout_id, 21);
        IDS_TO_INDEX.put(R.id.potassium_text_layout_id, 22);
        IDS_TO_INDEX.put(R.id.concentrate_text_layout_id, 23);
        IDS_TO_INDEX.put(R.id.feed_price_text_layout_id, 24);
        IDS_TO_INDEX.put(R.id.add_new_feed_button_id, 25);
        IDS_TO_INDEX.put(R.id.save_feed_button_id, 26);
        IDS_TO_INDEX.put(R.id.edit_current_feed_button_id, 27);
        IDS_TO_INDEX.put(R.id.delete_current_feed_button_id, 28);
    }

    /**
     * The root view, taken from slot 0.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 << n belongs to LiveData slot n, so slot 4 (fiber) is 16. When adding a field, keep
     * the masks in executeBindings, the slot ids passed to updateLiveDataRegistration and the
     * onFieldChange cases in step.
     */
    public long dirtyFlags;

    /**
     * Maps the inflated hierarchy into a 29-slot array first, then hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public FeedDataBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
        // 29 is one past the highest slot index, 28, and the null argument means the layout has no
        // included layouts.
        return ViewDataBinding.mapBindings(bindingComponent, view, 29, null, IDS_TO_INDEX);
    }

    private FeedDataBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts assume the layout matches IDS_TO_INDEX and the tag order. For example, slot 7
        // is the calcium EditText and slot 21 its text layout. A view of another type in a slot
        // fails here with ClassCastException.
        super(bindingComponent, view, 10, (FloatingActionButton) bindings[25], (EditText) bindings[7], (TextInputLayout) bindings[21], (EditText) bindings[9], (TextInputLayout) bindings[23], (FloatingActionButton) bindings[28], (EditText) bindings[5], (TextInputLayout) bindings[19], (EditText) bindings[3], (TextInputLayout) bindings[17], (FloatingActionButton) bindings[27], (MaterialSpinner) bindings[13], (MaterialSpinner) bindings[14], (TextView) bindings[11], (EditText) bindings[1], (TextInputLayout) bindings[15], (EditText) bindings[2], (TextInputLayout) bindings[16], (EditText) bindings[10], (TextInputLayout) bindings[24], (EditText) bindings[4], (TextInputLayout) bindings[18], (EditText) bindings[6], (TextInputLayout) bindings[20], (EditText) bindings[8], (TextInputLayout) bindings[22], (FloatingActionButton) bindings[26], (ScrollView) bindings[12]);
        // invalidateAll() below overwrites this and leaves only the initial-bind bit.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to find these views, now that each one is held in
        // a field.
        this.calciumInput.setTag(null);
        this.concentrateInput.setTag(null);
        this.proteinInput.setTag(null);
        this.dryMatterInput.setTag(null);
        this.groupInput.setTag(null);
        this.nameInput.setTag(null);
        this.priceInput.setTag(null);
        // The root comes from slot 0, and its layout tag is cleared like those of the EditTexts.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.energyInput.setTag(null);
        this.fiberInput.setTag(null);
        this.phosphorusInput.setTag(null);
        // Stores this binding on the root view.
        setRootTag(view);
        // Must run last, because it sets only bit 2048. The first executeBindings then reads every
        // field and attaches all the text watchers, even while the view model is still null.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Runs on rebind. It reads only the holders whose bits are set and writes only the fields
        // whose bits are set.
        long dirty;
        // Taking and clearing the bits in one locked step means a change signalled during this
        // pass sets a fresh bit and gets its own pass, instead of being cleared unseen.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // A local copy, so the whole pass uses one model even if setViewModel runs meanwhile.
        DataInputViewModel inputViewModel = this.viewModel;
        // Each value stays null when the model or its holder is null, and setText then shows empty
        // text.
        String name = null;
        String calcium = null;
        String concentrate = null;
        String protein = null;
        String fiber = null;
        String price = null;
        String dryMatter = null;
        String group = null;
        String energy = null;
        String phosphorus = null;

        // 0xfff covers all twelve bits, so any pending work enters this block.
        if ((0xfffL & dirty) != 0) {
            // 3073 is 2048 | 1024 | 1, so the name holder is fetched on the initial bind, after a
            // new view model, or when name itself changed. The other masks follow the same pattern
            // with their own field bit.
            if ((dirty & 3073L) != 0) {
                MutableLiveData<String> nameData = inputViewModel != null ? inputViewModel.getFeedNameInput() : null;
                // Registers nameData in slot 0 in place of any earlier holder there, so later
                // changes to it reach onFieldChange with localFieldId 0. A null argument just
                // removes the old registration.
                this.updateLiveDataRegistration(0, nameData);
                if (nameData != null) {
                    // getValue is null until the holder has been set, which also gives empty text.
                    name = nameData.getValue();
                }
            }
            if ((dirty & 3074L) != 0) {
                // calciumInput reads getCalciumInput, and calciumListener writes back to that
                // same getter. Each field's read here and its listener must use one getter.
                MutableLiveData<String> calciumData = inputViewModel != null ? inputViewModel.getCalciumInput() : null;
                this.updateLiveDataRegistration(1, calciumData);
                if (calciumData != null) {
                    calcium = calciumData.getValue();
                }
            }
            if ((dirty & 3076L) != 0) {
                MutableLiveData<String> concentrateData = inputViewModel != null ? inputViewModel.getConcentrateInput() : null;
                this.updateLiveDataRegistration(2, concentrateData);
                if (concentrateData != null) {
                    concentrate = concentrateData.getValue();
                }
            }
            if ((dirty & 3080L) != 0) {
                MutableLiveData<String> proteinData = inputViewModel != null ? inputViewModel.getProteinInput() : null;
                this.updateLiveDataRegistration(3, proteinData);
                if (proteinData != null) {
                    protein = proteinData.getValue();
                }
            }
            if ((dirty & 3088L) != 0) {
                MutableLiveData<String> fiberData = inputViewModel != null ? inputViewModel.getFiberInput() : null;
                this.updateLiveDataRegistration(4, fiberData);
                if (fiberData != null) {
                    fiber = fiberData.getValue();
                }
            }
            if ((dirty & 3104L) != 0) {
                MutableLiveData<String> priceData = inputViewModel != null ? inputViewModel.getFeedPriceInput() : null;
                this.updateLiveDataRegistration(5, priceData);
                if (priceData != null) {
                    price = priceData.getValue();
                }
            }
            if ((dirty & 3136L) != 0) {
                MutableLiveData<String> dryMatterData = inputViewModel != null ? inputViewModel.getDryMatterInput() : null;
                this.updateLiveDataRegistration(6, dryMatterData);
                if (dryMatterData != null) {
                    dryMatter = dryMatterData.getValue();
                }
            }
            if ((dirty & 3200L) != 0) {
                MutableLiveData<String> groupData = inputViewModel != null ? inputViewModel.getFeedGroupInput() : null;
                this.updateLiveDataRegistration(7, groupData);
                if (groupData != null) {
                    group = groupData.getValue();
                }
            }
            // Energy uses bit 256 in slot 8, and 3328 is 2048 | 1024 | 256.
            if ((dirty & 3328L) != 0) {
                MutableLiveData<String> energyData = inputViewModel != null ? inputViewModel.getEnergyInput() : null;
                this.updateLiveDataRegistration(8, energyData);
                if (energyData != null) {
                    energy = energyData.getValue();
                }
            }
            // 3584 is 2048 | 1024 | 512, for phosphorus in slot 9, the highest of the ten slots
            // declared to the base class.
            if ((dirty & 3584L) != 0) {
                MutableLiveData<String> phosphorusData = inputViewModel != null ? inputViewModel.getPhosphorusInput() : null;
                this.updateLiveDataRegistration(9, phosphorusData);
                if (phosphorusData != null) {
                    phosphorus = phosphorusData.getValue();
                }
            }
        }
        if ((dirty & 3074L) != 0) {
            // setText skips the write when the new text matches the field's current contents. So
            // when a user edit is written to the holder and the change comes back as a rebind, the
            // field is not rewritten over itself.
            TextViewBindingAdapter.setText(this.calciumInput, calcium);
        }
        // first binding only: attach the two-way text listeners
        if ((dirty & 2048L) != 0) {
            // Only invalidateAll() sets bit 2048, so listeners are attached once per call, not on every
            // pass.
            TextViewBindingAdapter.setTextWatcher(this.calciumInput, null, null, null, this.calciumListener);
            TextViewBindingAdapter.setTextWatcher(this.concentrateInput, null, null, null, this.concentrateListener);
            TextViewBindingAdapter.setTextWatcher(this.proteinInput, null, null, null, this.proteinListener);
            TextViewBindingAdapter.setTextWatcher(this.dryMatterInput, null, null, null, this.dryMatterListener);
            TextViewBindingAdapter.setTextWatcher(this.groupInput, null, null, null, this.groupListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameListener);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, this.priceListener);
            TextViewBindingAdapter.setTextWatcher(this.energyInput, null, null, null, this.energyListener);
            TextViewBindingAdapter.setTextWatcher(this.fiberInput, null, null, null, this.fiberListener);
            TextViewBindingAdapter.setTextWatcher(this.phosphorusInput, null, null, null, this.phosphorusListener);
        }
        // Each remaining field is written under the same mask that fetched its value, so a
        // variable is used only after it was read in this pass.
        if ((dirty & 3076L) != 0) {
            TextViewBindingAdapter.setText(this.concentrateInput, concentrate);
        }
        if ((dirty & 3080L) != 0) {
            TextViewBindingAdapter.setText(this.proteinInput, protein);
        }
        if ((dirty & 3136L) != 0) {
            TextViewBindingAdapter.setText(this.dryMatterInput, dryMatter);
        }
        if ((dirty & 3200L) != 0) {
            TextViewBindingAdapter.setText(this.groupInput, group);
        }
        if ((dirty & 3073L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, name);
        }
        if ((dirty & 3104L) != 0) {
            TextViewBindingAdapter.setText(this.priceInput, price);
        }
        if ((dirty & 3328L) != 0) {
            TextViewBindingAdapter.setText(this.energyInput, energy);
        }
        if ((dirty & 3088L) != 0) {
            TextViewBindingAdapter.setText(this.fiberInput, fiber);
        }
        if ((dirty & 3584L) != 0) {
            TextViewBindingAdapter.setText(this.phosphorusInput, phosphorus);
        }
    }

    @Override
    public void setViewModel(DataInputViewModel viewModel) {
        // Stored before the bit is set, so the pass requested below sees the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1024 is in every field mask, so all ten holders are fetched from the new model
            // and re-registered, which drops the old model's registrations.
            this.dirtyFlags |= 1024;
        }
        this.notifyPropertyChanged(2);
        // requestRebind schedules executeBindings instead of running it now, so several calls in a
        // row can be handled by one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;

        // Case order follows slot numbers, not layout order: 4 is fiber and 5 is price, matching
        // the registrations in executeBindings.
        switch (localFieldId) {
            case 0:
                changed = this.onNameChanged(fieldId);
                break;
            case 1:
                changed = this.onCalciumChanged(fieldId);
                break;
            case 2:
                changed = this.onConcentrateChanged(fieldId);
                break;
            case 3:
                changed = this.onProteinChanged(fieldId);
                break;
            case 4:
                changed = this.onFiberChanged(fieldId);
                break;
            case 5:
                changed = this.onPriceChanged(fieldId);
                break;
            case 6:
                changed = this.onDryMatterChanged(fieldId);
                break;
            case 7:
                changed = this.onGroupChanged(fieldId);
                break;
            case 8:
                changed = this.onEnergyChanged(fieldId);
                break;
            case 9:
                changed = this.onPhosphorusChanged(fieldId);
        }

        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048L;
        }
        this.requestRebind();
    }

    /**
     * Only fieldId 0 marks calcium dirty and asks for a rebind, while any other id changes nothing
     * and returns false. The handlers below follow the same shape with their own bit.
     */
    public final boolean onCalciumChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onConcentrateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onProteinChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onDryMatterChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Group sets bit 128, which matches registration slot 7.
     */
    public final boolean onGroupChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onPriceChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onEnergyChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onFiberChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Phosphorus sets bit 512, the highest field bit; bits 1024 and 2048 are set only by
     * setViewModel and invalidateAll.
     */
    public final boolean onPhosphorusChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Copies the field text to getCalciumInput. With no view model or a null holder, the edit is
     * dropped. The listeners below do the same for their own field and getter.
     */
    public InverseBindingListener calciumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the field's current text into a String for the holder.
            String text = TextViewBindingAdapter.getTextString(calciumInput);
            DataInputViewModel model = viewModel;

            if (model != null) {
                MutableLiveData<String> target = model.getCalciumInput();
                if (target != null) {
                    // Observers of the holder are notified. If this binding is among them, calcium
                    // is marked dirty, and the next pass finds the same text, so setText leaves
                    // the field alone.
                    target.setValue(text);
                }
            }
        }
    };

    public InverseBindingListener concentrateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(concentrateInput);
            DataInputViewModel model = viewModel;

            if (model != null) {
                MutableLiveData<String> target = model.getConcentrateInput();
                if (target != null) {
                    // LiveData.setValue must run on the main thread, which is where text watchers
                    // are called.
                    target.setValue(text);
                }
            }
        }
    };

    public InverseBindingListener proteinListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(proteinInput);
            DataInputViewModel model = viewModel;

            if (model != null) {
                MutableLiveData<String> target = model.getProteinInput();
                if (target != null) {
                    target.setValue(text);
                }
            }
        }
    };

    public InverseBindingListener dryMatterListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(dryMatterInput);
            DataInputViewModel model = viewModel;

            if (model != null) {
                MutableLiveData<String> target = model.getDryMatterInput();
                if (target != null) {
                    target.setValue(text);
                }
            }
        }
    };

    /**
     * Group edits go to getFeedGroupInput, the same getter that executeBindings reads for
     * groupInput.
     */
    public InverseBindingListener groupListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(groupInput);
            DataInputViewModel model = viewModel;

            if (model != null) {
                MutableLiveData<String> target = model.getFeedGroupInput();
                if (target != null) {
                    target.setValue(text);
                }
            }
        }
    };

    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameInput);
            DataInputViewModel model = viewModel;

            if (model != null) {
                MutableLiveData<String> target = model.getFeedNameInput();
                if (target != null) {
                    target.setValue(text);
                }
            }
        }
    };

    /**
     * Price edits go to getFeedPriceInput, the holder registered in slot 5.
     */
    public InverseBindingListener priceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(priceInput);
            DataInputViewModel model = viewModel;

            if (model != null) {
                MutableLiveData<String> target = model.getFeedPriceInput();
                if (target != null) {
                    target.setValue(text);
                }
            }
        }
    };

    public InverseBindingListener energyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(energyInput);
            DataInputViewModel model = viewModel;

            if (model != null) {
                MutableLiveData<String> target = model.getEnergyInput();
                if (target != null) {
                    target.setValue(text);
                }
            }
        }
    };

    public InverseBindingListener fiberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(fiberInput);
            DataInputViewModel model = viewModel;

            if (model != null) {
                MutableLiveData<String> target = model.getFiberInput();
                if (target != null) {
                    target.setValue(text);
                }
            }
        }
    };

    /**
     * Phosphorus edits go to getPhosphorusInput, the holder registered in slot 9.
     */
    public InverseBindingListener phosphorusListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phosphorusInput);
            DataInputViewModel model = viewModel;

            if (model != null) {
                MutableLiveData<String> target = model.getPhosphorusInput();
                if (target != null) {
                    target.setValue(text);
                }
            }
        }
    };
}
