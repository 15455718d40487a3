package app.feed;

import b.o.p;
import b.o.u;
import app.util.arrays.e_2;

/**
 * One holder per form field, plus the result, profit and summary outputs. All of them hold text,
 * so numbers stay unparsed strings here.
 */
public final class DataInputViewModel extends u {
    /**
     * The fields are public, so assigning them directly skips the null checks in the setters.
     */
    public p<String> bodyWeightInput = new p<>();
    public p<String> farmersNameInput = new p<>();
    public p<String> animalIdInput = new p<>();
    public p<String> pregnancyMonthInput = new p<>();
    public p<String> dailyMilkYieldInput = new p<>();
    public p<String> bodyWeightChangeInput = new p<>();
    public p<String> dailyMilkFatInput = new p<>();
    public p<String> milkPriceInput = new p<>();
    public p<String> resultInput = new p<>();
    public p<String> profitInput = new p<>();
    public p<String> summaryInput = new p<>();

    public final p<String> getMilkPriceInput() {
        return this.milkPriceInput;
    }

    /**
     * Setters swap the whole holder, not its value. Anything that kept the previous holder still
     * points at it and sees nothing stored in the new one. A null holder is refused and the method
     * does not return normally.
     */
    public final void setMilkPriceInput(p<String> milkWeight) {
        if (milkWeight == null) {
            e_2.a("<set-?>");
            throw null;
        }
        this.milkPriceInput = milkWeight;
    }

    public final p<String> getProfitInput() {
        return this.profitInput;
    }

    public final void setProfitInput(p<String> profits) {
        if (profits == null) {
            e_2.a("<set-?>");
            throw null;
        }
        this.profitInput = profits;
    }

    public final p<String> getBodyWeightChangeInput() {
        return this.bodyWeightChangeInput;
    }

    public final void setBodyWeightChangeInput(p<String> weight) {
        if (weight == null) {
            e_2.a("<set-?>");
            throw null;
        }
        this.bodyWeightChangeInput = weight;
    }

    public final p<String> getPregnancyMonthInput() {
        return this.pregnancyMonthInput;
    }

    public final void setPregnancyMonthInput(p<String> pregnancyPeriod) {
        if (pregnancyPeriod == null) {
            e_2.a("<set-?>");
            throw null;
        }
        this.pregnancyMonthInput = pregnancyPeriod;
    }

    public final p<String> getAnimalIdInput() {
        return this.animalIdInput;
    }

    public final void setAnimalIdInput(p<String> animalId) {
        if (animalId == null) {
            e_2.a("<set-?>");
            throw null;
        }
        this.animalIdInput = animalId;
    }

    public final p<String> getFarmersNameInput() {
        return this.farmersNameInput;
    }

    public final void setFarmersNameInput(p<String> farmerName) {
        if (farmerName == null) {
            e_2.a("<set-?>");
            throw null;
        }
        this.farmersNameInput = farmerName;
    }

    public final p<String> getSummaryInput() {
        return this.summaryInput;
    }

    public final void setSummaryInput(p<String> summary) {
        if (summary == null) {
            e_2.a("<set-?>");
            throw null;
        }
        this.summaryInput = summary;
    }

    public final p<String> getBodyWeightInput() {
        return this.bodyWeightInput;
    }

    public final void setBodyWeightInput(p<String> bodyWeight) {
        if (bodyWeight == null) {
            e_2.a("<set-?>");
            throw null;
        }
        this.bodyWeightInput = bodyWeight;
    }

    public final p<String> getDailyMilkYieldInput() {
        return this.dailyMilkYieldInput;
    }

    public final void setDailyMilkYieldInput(p<String> milkYield) {
        if (milkYield == null) {
            e_2.a("<set-?>");
            throw null;
        }
        this.dailyMilkYieldInput = milkYield;
    }

    public final p<String> getDailyMilkFatInput() {
        return this.dailyMilkFatInput;
    }

    public final void setDailyMilkFatInput(p<String> fat) {
        if (fat == null) {
            e_2.a("<set-?>");
            throw null;
        }
        this.dailyMilkFatInput = fat;
    }

    public final p<String> getResultInput() {
        return this.resultInput;
    }

    public final void setResultInput(p<String> result) {
        if (result == null) {
            e_2.a("<set-?>");
            throw null;
        }
        this.resultInput = result;
    }
}
