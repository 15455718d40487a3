/*
 * Keeps the form's current text inside a ViewModel, one MutableLiveData per field, so the values
 * survive configuration changes of the owning screen. Views read and write the text through these
 * holders. The setters swap a whole holder and reject null. Nothing here parses, validates or
 * combines the values.
 */
package app.feed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * One holder per field of the feed table form, plus the record's id. All of them hold text,
 * so numbers stay unparsed strings here.
 */
public final class DataInputViewModel extends ViewModel {
    /**
     * Each holder starts with no value, so getValue returns null until the first set or post, not
     * an empty string.
     */
    public MutableLiveData<String> feedIdInput = new MutableLiveData<>();
    /**
     * The fields are public, so direct assignment skips the setters' null check and can leave a
     * null holder behind.
     */
    public MutableLiveData<String> feedNameInput = new MutableLiveData<>();
    public MutableLiveData<String> feedGroupInput = new MutableLiveData<>();
    public MutableLiveData<String> dryMatterInput = new MutableLiveData<>();
    public MutableLiveData<String> energyInput = new MutableLiveData<>();
    public MutableLiveData<String> proteinInput = new MutableLiveData<>();
    public MutableLiveData<String> fiberInput = new MutableLiveData<>();
    public MutableLiveData<String> calciumInput = new MutableLiveData<>();
    public MutableLiveData<String> phosphorusInput = new MutableLiveData<>();
    public MutableLiveData<String> concentrateInput = new MutableLiveData<>();
    /**
     * The price is text like the other fields; converting it, and handling a blank or malformed
     * entry, is left to whoever reads it.
     */
    public MutableLiveData<String> feedPriceInput = new MutableLiveData<>();

    /**
     * Returns the current holder; code that observed an earlier holder keeps watching that one
     * after a setter replaces it.
     */
    public final MutableLiveData<String> getCalciumInput() {
        return this.calciumInput;
    }

    /**
     * Swaps in a new holder rather than a new value; observers of the old holder see no later
     * changes until they subscribe to the new one.
     */
    public final void setCalciumInput(MutableLiveData<String> calciumInput) {
        if (calciumInput == null) {
            Intrinsics.checkNotNullParameter(calciumInput, "<set-?>");
            throw null;
        }
        // The assignment comes after the null check, so a rejected call leaves the previous holder
        // in place.
        this.calciumInput = calciumInput;
    }

    public final MutableLiveData<String> getConcentrateInput() {
        return this.concentrateInput;
    }

    public final void setConcentrateInput(MutableLiveData<String> concentrateInput) {
        if (concentrateInput == null) {
            Intrinsics.checkNotNullParameter(concentrateInput, "<set-?>");
            throw null;
        }
        this.concentrateInput = concentrateInput;
    }

    public final MutableLiveData<String> getProteinInput() {
        return this.proteinInput;
    }

    public final void setProteinInput(MutableLiveData<String> proteinInput) {
        if (proteinInput == null) {
            Intrinsics.checkNotNullParameter(proteinInput, "<set-?>");
            throw null;
        }
        this.proteinInput = proteinInput;
    }

    public final MutableLiveData<String> getDryMatterInput() {
        return this.dryMatterInput;
    }

    public final void setDryMatterInput(MutableLiveData<String> dryMatterInput) {
        if (dryMatterInput == null) {
            Intrinsics.checkNotNullParameter(dryMatterInput, "<set-?>");
            throw null;
        }
        this.dryMatterInput = dryMatterInput;
    }

    public final MutableLiveData<String> getFeedGroupInput() {
        return this.feedGroupInput;
    }

    public final void setFeedGroupInput(MutableLiveData<String> feedGroupInput) {
        if (feedGroupInput == null) {
            Intrinsics.checkNotNullParameter(feedGroupInput, "<set-?>");
            throw null;
        }
        this.feedGroupInput = feedGroupInput;
    }

    public final MutableLiveData<String> getFeedNameInput() {
        return this.feedNameInput;
    }

    public final void setFeedNameInput(MutableLiveData<String> feedNameInput) {
        if (feedNameInput == null) {
            Intrinsics.checkNotNullParameter(feedNameInput, "<set-?>");
            throw null;
        }
        this.feedNameInput = feedNameInput;
    }

    public final MutableLiveData<String> getFeedPriceInput() {
        return this.feedPriceInput;
    }

    public final void setFeedPriceInput(MutableLiveData<String> feedPriceInput) {
        if (feedPriceInput == null) {
            Intrinsics.checkNotNullParameter(feedPriceInput, "<set-?>");
            throw null;
        }
        this.feedPriceInput = feedPriceInput;
    }

    /**
     * Nothing here generates the id, so this holder stays unset until a caller writes it.
     */
    public final MutableLiveData<String> getFeedIdInput() {
        return this.feedIdInput;
    }

    /**
     * Like every setter here, this checks only the holder for null; a null value stored inside the
     * holder is still allowed.
     */
    public final void setFeedIdInput(MutableLiveData<String> feedIdInput) {
        if (feedIdInput == null) {
            Intrinsics.checkNotNullParameter(feedIdInput, "<set-?>");
            throw null;
        }
        this.feedIdInput = feedIdInput;
    }

    public final MutableLiveData<String> getEnergyInput() {
        return this.energyInput;
    }

    public final void setEnergyInput(MutableLiveData<String> energyInput) {
        if (energyInput == null) {
            Intrinsics.checkNotNullParameter(energyInput, "<set-?>");
            throw null;
        }
        this.energyInput = energyInput;
    }

    public final MutableLiveData<String> getFiberInput() {
        return this.fiberInput;
    }

    public final void setFiberInput(MutableLiveData<String> fiberInput) {
        if (fiberInput == null) {
            Intrinsics.checkNotNullParameter(fiberInput, "<set-?>");
            throw null;
        }
        this.fiberInput = fiberInput;
    }

    /**
     * Every getter returns the live holder itself, not a snapshot, so writes through it reach all
     * observers of that holder.
     */
    public final MutableLiveData<String> getPhosphorusInput() {
        return this.phosphorusInput;
    }

    public final void setPhosphorusInput(MutableLiveData<String> phosphorusInput) {
        if (phosphorusInput == null) {
            Intrinsics.checkNotNullParameter(phosphorusInput, "<set-?>");
            throw null;
        }
        this.phosphorusInput = phosphorusInput;
    }
}
