package app.feed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * One holder per form field, plus the result, profit and summary outputs. All of them hold text,
 * so numbers stay unparsed strings here.
 */
public final class DataInputViewModel extends ViewModel {
    /**
     * The fields are public, so assigning them directly skips the null checks in the setters.
     */
    public MutableLiveData<String> bodyWeightInput = new MutableLiveData<>();
    public MutableLiveData<String> farmersNameInput = new MutableLiveData<>();
    public MutableLiveData<String> animalIdInput = new MutableLiveData<>();
    public MutableLiveData<String> pregnancyMonthInput = new MutableLiveData<>();
    public MutableLiveData<String> dailyMilkYieldInput = new MutableLiveData<>();
    public MutableLiveData<String> bodyWeightChangeInput = new MutableLiveData<>();
    public MutableLiveData<String> dailyMilkFatInput = new MutableLiveData<>();
    public MutableLiveData<String> milkPriceInput = new MutableLiveData<>();
    public MutableLiveData<String> resultInput = new MutableLiveData<>();
    public MutableLiveData<String> profitInput = new MutableLiveData<>();
    public MutableLiveData<String> summaryInput = new MutableLiveData<>();

    public final MutableLiveData<String> getMilkPriceInput() {
        return this.milkPriceInput;
    }

    /**
     * Setters swap the whole holder, not its value. Anything that kept the previous holder still
     * points at it and sees nothing stored in the new one. A null holder is refused and the method
     * does not return normally.
     */
    public final void setMilkPriceInput(MutableLiveData<String> milkWeight) {
        if (milkWeight == null) {
            Intrinsics.checkNotNullParameter(milkWeight, "<set-?>");
            throw null;
        }
        this.milkPriceInput = milkWeight;
    }

    public final MutableLiveData<String> getProfitInput() {
        return this.profitInput;
    }

    public final void setProfitInput(MutableLiveData<String> profits) {
        if (profits == null) {
            Intrinsics.checkNotNullParameter(profits, "<set-?>");
            throw null;
        }
        this.profitInput = profits;
    }

    public final MutableLiveData<String> getBodyWeightChangeInput() {
        return this.bodyWeightChangeInput;
    }

    public final void setBodyWeightChangeInput(MutableLiveData<String> weight) {
        if (weight == null) {
            Intrinsics.checkNotNullParameter(weight, "<set-?>");
            throw null;
        }
        this.bodyWeightChangeInput = weight;
    }

    public final MutableLiveData<String> getPregnancyMonthInput() {
        return this.pregnancyMonthInput;
    }

    public final void setPregnancyMonthInput(MutableLiveData<String> pregnancyPeriod) {
        if (pregnancyPeriod == null) {
            Intrinsics.checkNotNullParameter(pregnancyPeriod, "<set-?>");
            throw null;
        }
        this.pregnancyMonthInput = pregnancyPeriod;
    }

    public final MutableLiveData<String> getAnimalIdInput() {
        return this.animalIdInput;
    }

    public final void setAnimalIdInput(MutableLiveData<String> animalId) {
        if (animalId == null) {
            Intrinsics.checkNotNullParameter(animalId, "<set-?>");
            throw null;
        }
        this.animalIdInput = animalId;
    }

    public final MutableLiveData<String> getFarmersNameInput() {
        return this.farmersNameInput;
    }

    public final void setFarmersNameInput(MutableLiveData<String> farmerName) {
        if (farmerName == null) {
            Intrinsics.checkNotNullParameter(farmerName, "<set-?>");
            throw null;
        }
        this.farmersNameInput = farmerName;
    }

    public final MutableLiveData<String> getSummaryInput() {
        return this.summaryInput;
    }

    public final void setSummaryInput(MutableLiveData<String> summary) {
        if (summary == null) {
            Intrinsics.checkNotNullParameter(summary, "<set-?>");
            throw null;
        }
        this.summaryInput = summary;
    }

    public final MutableLiveData<String> getBodyWeightInput() {
        return this.bodyWeightInput;
    }

    public final void setBodyWeightInput(MutableLiveData<String> bodyWeight) {
        if (bodyWeight == null) {
            Intrinsics.checkNotNullParameter(bodyWeight, "<set-?>");
            throw null;
        }
        this.bodyWeightInput = bodyWeight;
    }

    public final MutableLiveData<String> getDailyMilkYieldInput() {
        return this.dailyMilkYieldInput;
    }

    public final void setDailyMilkYieldInput(MutableLiveData<String> milkYield) {
        if (milkYield == null) {
            Intrinsics.checkNotNullParameter(milkYield, "<set-?>");
            throw null;
        }
        this.dailyMilkYieldInput = milkYield;
    }

    public final MutableLiveData<String> getDailyMilkFatInput() {
        return this.dailyMilkFatInput;
    }

    public final void setDailyMilkFatInput(MutableLiveData<String> fat) {
        if (fat == null) {
            Intrinsics.checkNotNullParameter(fat, "<set-?>");
            throw null;
        }
        this.dailyMilkFatInput = fat;
    }

    public final MutableLiveData<String> getResultInput() {
        return this.resultInput;
    }

    public final void setResultInput(MutableLiveData<String> result) {
        if (result == null) {
            Intrinsics.checkNotNullParameter(result, "<set-?>");
            throw null;
        }
        this.resultInput = result;
    }
}
