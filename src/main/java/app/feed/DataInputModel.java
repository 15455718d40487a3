/*
 * Holds one animal's form entries as a serializable value with data-class style members: owner
 * name, id, body weight and its change, pregnancy month, daily milk yield and fat, and milk price.
 * Both strings must be non-null at construction, and copy and copy$default create new instances.
 * equals and hashCode compare every field. The fields stay public and mutable, so changing one
 * after the object goes into a hash-based collection makes it unfindable there.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class DataInputModel implements Serializable {
    public String farmersName;
    public String animalId;
    public double bodyWeight;
    public double bodyWeightChange;
    public int pregnancyMonth;
    public double dailyMilkYield;
    public double dailyMilkFat;
    public double milkPrice;

    /**
     * The no-argument form sets empty strings and zero for every number, delegating to the full
     * constructor.
     */
    public DataInputModel() {
        this("", "", 0.0D, 0.0D, 0, 0.0D, 0.0D, 0.0D);
    }

    public final double getBodyWeight() {
        return bodyWeight;
    }

    public final double getBodyWeightChange() {
        return bodyWeightChange;
    }

    public final double getDailyMilkFat() {
        return dailyMilkFat;
    }

    public final double getDailyMilkYield() {
        return dailyMilkYield;
    }

    public final double getMilkPrice() {
        return milkPrice;
    }

    public final int getPregnancyMonth() {
        return pregnancyMonth;
    }

    /**
     * Rejects a null farmersName or animalID through the Kotlin intrinsic, which throws with the
     * parameter's name. The numbers take any double, including negatives and NaN, without checks.
     */
    public DataInputModel(String farmersName, String animalID, double bodyWeight, double bodyWeightChange, int pregnancyMonth, double dailyMilkYield, double dailyMilkFat, double milkPrice) {
        super();
        if (farmersName == null) {
            Intrinsics.checkNotNullParameter(farmersName, "farmersName");
            throw null;
        } else if (animalID == null) {
            Intrinsics.checkNotNullParameter(animalID, "animalID");
            throw null;
        } else {
            this.farmersName = farmersName;
            this.animalId = animalID;
            this.bodyWeight = bodyWeight;
            this.bodyWeightChange = bodyWeightChange;
            this.pregnancyMonth = pregnancyMonth;
            this.dailyMilkYield = dailyMilkYield;
            this.dailyMilkFat = dailyMilkFat;
            this.milkPrice = milkPrice;
        }
    }

    public final DataInputModel copy(String farmersName, String animalID, double bodyWeight, double bodyWeightChange, int pregnancyMonth, double dailyMilkYield, double dailyMilkFat, double milkPrice) {
        if (farmersName == null) {
            Intrinsics.checkNotNullParameter(farmersName, "farmersName");
            throw null;
        } else if (animalID == null) {
            Intrinsics.checkNotNullParameter(animalID, "animalID");
            throw null;
        } else {
            return new DataInputModel(farmersName, animalID, bodyWeight, bodyWeightChange, pregnancyMonth, dailyMilkYield, dailyMilkFat, milkPrice);
        }
    }

    /**
     * This is the Kotlin default-argument bridge. A set bit in mask (1, 2, 4 … 128, in parameter
     * order) means that field is taken from model instead of from the argument. Example: mask 6
     * keeps model's animalId and bodyWeight and uses the passed values for the other six.
     */
    public static DataInputModel copy$default(DataInputModel model, String farmersName, String animalID, double bodyWeight, double bodyWeightChange, int pregnancyMonth, double dailyMilkYield, double dailyMilkFat, double milkPrice, int mask) {
        if ((mask & 1) != 0) {
            farmersName = model.farmersName;
        }

        if ((mask & 2) != 0) {
            animalID = model.animalId;
        }

        double newBodyWeight;
        if ((mask & 4) != 0) {
            newBodyWeight = model.bodyWeight;
        } else {
            newBodyWeight = bodyWeight;
        }

        if ((mask & 8) != 0) {
            bodyWeightChange = model.bodyWeightChange;
        }

        if ((mask & 16) != 0) {
            pregnancyMonth = model.pregnancyMonth;
        }

        if ((mask & 32) != 0) {
            dailyMilkYield = model.dailyMilkYield;
        }

        if ((mask & 64) != 0) {
            dailyMilkFat = model.dailyMilkFat;
        }

        if ((mask & 128) != 0) {
            milkPrice = model.milkPrice;
        }

        // The merged values still pass through copy, so the same null checks apply to the strings
        // chosen from either source.
        return model.copy(farmersName, animalID, newBodyWeight, bodyWeightChange, pregnancyMonth, dailyMilkYield, dailyMilkFat, milkPrice);
    }

    @Override
    public String toString() {
        // The text output labels the id "animalID", not the field name animalId.
        return "DataInputModel(farmersName=" + this.farmersName + ", animalID=" + this.animalId + ", bodyWeight=" + this.bodyWeight + ", bodyWeightChange=" + this.bodyWeightChange + ", pregnancyMonth=" + this.pregnancyMonth + ", dailyMilkYield=" + this.dailyMilkYield + ", dailyMilkFat=" + this.dailyMilkFat + ", milkPrice=" + this.milkPrice + ")";
    }

    @Override
    public int hashCode() {
        String farmersName = this.farmersName;
        int farmersNameHash = farmersName != null ? farmersName.hashCode() : 0;
        String animalId = this.animalId;
        int animalIdHash = animalId != null ? animalId.hashCode() : 0;
        // Each double is folded to an int by XOR of the high and low 32 bits of its bit pattern,
        // the same value Double.hashCode gives.
        long bits = Double.doubleToLongBits(this.bodyWeight);
        int bodyWeightHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.bodyWeightChange);

        // Fields combine in declaration order with multiplier 31, and the int pregnancyMonth
        // enters as itself. Because doubleToLongBits separates 0.0 from -0.0, two models differing
        // only in that sign hash differently.
        int result = ((((((farmersNameHash * 31 + animalIdHash) * 31 + bodyWeightHash) * 31 + (int) (bits ^ bits >>> 32)) * 31 + this.pregnancyMonth) * 31 + (int) (Double.doubleToLongBits(this.dailyMilkYield) ^ Double.doubleToLongBits(this.dailyMilkYield) >>> 32)) * 31 + (int) (Double.doubleToLongBits(this.dailyMilkFat) ^ Double.doubleToLongBits(this.dailyMilkFat) >>> 32)) * 31 + (int) (Double.doubleToLongBits(this.milkPrice) ^ Double.doubleToLongBits(this.milkPrice) >>> 32);

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DataInputModel) {
                DataInputModel other = (DataInputModel) o;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // keeps equals consistent with hashCode.
                if (Intrinsics.areEqual(this.farmersName, other.farmersName) && Intrinsics.areEqual(this.animalId, other.animalId) && Double.compare(this.bodyWeight, other.bodyWeight) == 0 && Double.compare(this.bodyWeightChange, other.bodyWeightChange) == 0 && this.pregnancyMonth == other.pregnancyMonth && Double.compare(this.dailyMilkYield, other.dailyMilkYield) == 0 && Double.compare(this.dailyMilkFat, other.dailyMilkFat) == 0 && Double.compare(this.milkPrice, other.milkPrice) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
