/*
 * View model of eight MutableLiveData<String> holders, each created empty, so its value is null
 * until something sets it. The getters return the held instance itself, so callers observe and
 * write the same object the model keeps.
 */
package app.feed.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one observable string per form field. Only animalId can be replaced, through setAnimalId. The
 * other holders are final, so anything bound to them keeps the same instance.
 */
public final class FeedViewModel extends ViewModel {
    public final MutableLiveData<String> farmersName = new MutableLiveData<>();
    /**
     * Not final, so after setAnimalId, anyone who fetched the old holder earlier still has it and
     * no longer sees writes made through getAnimalId.
     */
    public MutableLiveData<String> animalId = new MutableLiveData<>();
    public final MutableLiveData<String> bodyWeight = new MutableLiveData<>();
    public final MutableLiveData<String> bodyWeightChange = new MutableLiveData<>();
    public final MutableLiveData<String> pregnancyMonth = new MutableLiveData<>();
    public final MutableLiveData<String> dailyMilkYield = new MutableLiveData<>();
    public final MutableLiveData<String> dailyMilkFat = new MutableLiveData<>();
    public final MutableLiveData<String> milkPrice = new MutableLiveData<>();

    public final void setAnimalId(MutableLiveData<String> animalId) {
        // A null animalId is rejected with a NullPointerException.
        if (animalId == null) {
            Intrinsics.checkNotNullParameter(animalId, "<set-?>");
            throw null;
        }

        // Swaps the holder only. No value is copied from the old one, so the new holder keeps
        // whatever value it already had.
        this.animalId = animalId;
    }

    /**
     * Returns the current holder, which changes after each setAnimalId call.
     */
    public final MutableLiveData<String> getAnimalId() {
        return this.animalId;
    }

    public final MutableLiveData<String> getBodyWeight() {
        return this.bodyWeight;
    }

    public final MutableLiveData<String> getBodyWeightChange() {
        return this.bodyWeightChange;
    }

    public final MutableLiveData<String> getDailyMilkFat() {
        return this.dailyMilkFat;
    }

    public final MutableLiveData<String> getDailyMilkYield() {
        return this.dailyMilkYield;
    }

    public final MutableLiveData<String> getFarmersName() {
        return this.farmersName;
    }

    public final MutableLiveData<String> getMilkPrice() {
        return this.milkPrice;
    }

    public final MutableLiveData<String> getPregnancyMonth() {
        return this.pregnancyMonth;
    }
}
