/*
 * Snapshot of one computed ration: the input model, the requirement figures, two per-feed dry
 * matter lists, cost, price and income values, per-feed results, six mix figures and a report
 * time. The constructor rejects null for each reference argument and stores every argument as
 * given, without copying. Later changes to the passed lists or Date therefore show through this
 * object and alter its equality and hash. equals compares all sixteen fields, doubles through
 * Double.compare, and hashCode combines the same fields in the same order, which keeps the two in
 * agreement.
 */
package app.feed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class RationResultData implements Serializable {
    /**
     * The only non-final field, so it can be replaced or even set to null after construction, and
     * doing so changes what equals and hashCode return.
     */
    public DataInputModel inputDataModel;
    /**
     * The six rationMix fields below mirror this object's six requirement fields one for one by
     * name.
     */
    public final RationDataRequirement rationDataRequirement;
    public final ArrayList<Double> dryMatterMix;
    public final ArrayList<Double> dryMatterMixAsFed;
    public final double totalFeedCostPerDay;
    public final double pricePerKg;
    public final double milkIncomeLessCost;
    public final ArrayList<FeedResult> feedResult;
    public final double dryMatterMixSum;
    public final double rationMixME;
    public final double rationMixDcp;
    public final double rationMixNdf;
    public final double rationMixCa;
    public final double rationMixP;
    public final double rationMixConcentrate;
    /**
     * java.util.Date is mutable and the getter returns this same instance, so a caller changing it
     * also changes this object's time, equality and hash.
     */
    public final Date dateTimeOfReport;

    public final Date getDateTimeOfReport() {
        return this.dateTimeOfReport;
    }

    public RationResultData(DataInputModel inputDataModel, RationDataRequirement rationDataRequirement,
                            ArrayList<Double> dryMatterMix, ArrayList<Double> dryMatterMixAsFed,
                            double totalFeedCostPerDay, double pricePerKg, double milkIncomeLessCost,
                            ArrayList<FeedResult> feedResult, double dryMatterMixSum, double rationMixME, double rationMixDcp,
                            double rationMixNdf, double rationMixCa, double rationMixP, double rationMixConcentrate,
                            Date dateTimeOfReport) {
        // Intrinsics.checkNotNullParameter throws with the parameter name; the throw null after it
        // is never reached and only ends the branch. All checks run before any field is assigned,
        // so a rejected call builds nothing.
        if (inputDataModel == null) {
            Intrinsics.checkNotNullParameter(inputDataModel, "inputDataModel");
            throw null;
        }
        if (rationDataRequirement == null) {
            Intrinsics.checkNotNullParameter(rationDataRequirement, "rationDataRequirement");
            throw null;
        }
        if (dryMatterMix == null) {
            Intrinsics.checkNotNullParameter(dryMatterMix, "dryMatterMix");
            throw null;
        }
        if (dryMatterMixAsFed == null) {
            Intrinsics.checkNotNullParameter(dryMatterMixAsFed, "dryMatterMixAsFed");
            throw null;
        }
        if (feedResult == null) {
            Intrinsics.checkNotNullParameter(feedResult, "feedResult");
            throw null;
        }
        if (dateTimeOfReport == null) {
            Intrinsics.checkNotNullParameter(dateTimeOfReport, "dateTimeOfReport");
            throw null;
        }
        // Lists and the Date are kept by reference; the caller and this object share them.
        this.inputDataModel = inputDataModel;
        this.rationDataRequirement = rationDataRequirement;
        this.dryMatterMix = dryMatterMix;
        this.dryMatterMixAsFed = dryMatterMixAsFed;
        this.totalFeedCostPerDay = totalFeedCostPerDay;
        this.pricePerKg = pricePerKg;
        this.milkIncomeLessCost = milkIncomeLessCost;
        this.feedResult = feedResult;
        this.dryMatterMixSum = dryMatterMixSum;
        this.rationMixME = rationMixME;
        this.rationMixDcp = rationMixDcp;
        this.rationMixNdf = rationMixNdf;
        this.rationMixCa = rationMixCa;
        this.rationMixP = rationMixP;
        this.rationMixConcentrate = rationMixConcentrate;
        this.dateTimeOfReport = dateTimeOfReport;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof RationResultData)) { return false; }
        RationResultData s = (RationResultData) other;
        // Intrinsics.areEqual is a null-safe equals. The lists compare element by element through
        // ArrayList.equals, so feedResult equality also depends on FeedResult.equals.
        return Intrinsics.areEqual(this.inputDataModel, s.inputDataModel) &&
                Intrinsics.areEqual(this.rationDataRequirement, s.rationDataRequirement) &&
                 Intrinsics.areEqual(this.dryMatterMix, s.dryMatterMix) &&
                 Intrinsics.areEqual(this.dryMatterMixAsFed, s.dryMatterMixAsFed) &&
                 0 == Double.compare(this.totalFeedCostPerDay, s.totalFeedCostPerDay) &&
                 0 == Double.compare(this.pricePerKg, s.pricePerKg) &&
                 0 == Double.compare(this.milkIncomeLessCost, s.milkIncomeLessCost) &&
                 Intrinsics.areEqual(this.feedResult, s.feedResult) &&
                 0 == Double.compare(this.dryMatterMixSum, s.dryMatterMixSum) &&
                 0 == Double.compare(this.rationMixME, s.rationMixME) &&
                 0 == Double.compare(this.rationMixDcp, s.rationMixDcp) &&
                 0 == Double.compare(this.rationMixNdf, s.rationMixNdf) &&
                 0 == Double.compare(this.rationMixCa, s.rationMixCa) &&
                 0 == Double.compare(this.rationMixP, s.rationMixP) &&
                 0 == Double.compare(this.rationMixConcentrate, s.rationMixConcentrate) &&
                 Intrinsics.areEqual(this.dateTimeOfReport, s.dateTimeOfReport);

    }

    @Override
    public int hashCode() {
        // The null guards can matter only for inputDataModel, the one field that can be set to
        // null after the constructor's checks.
        int result = (inputDataModel != null ? inputDataModel.hashCode() : 0);
        result = 31 * result + (rationDataRequirement != null ? rationDataRequirement.hashCode() : 0);
        result = 31 * result + (dryMatterMix != null ? dryMatterMix.hashCode() : 0);
        result = 31 * result + (dryMatterMixAsFed != null ? dryMatterMixAsFed.hashCode() : 0);
        // Doubles are hashed the same way Double.hashCode does it: the two halves of the 64-bit
        // pattern are XOR-ed into one int.
        long costBits = Double.doubleToLongBits(totalFeedCostPerDay);
        result = 31 * result + ((int) (costBits ^ (costBits >>> 32)));
        long priceBits = Double.doubleToLongBits(pricePerKg);
        result = 31 * result + ((int) (priceBits ^ (priceBits >>> 32)));
        long incomeBits = Double.doubleToLongBits(milkIncomeLessCost);
        result = 31 * result + ((int) (incomeBits ^ (incomeBits >>> 32)));
        result = 31 * result + (feedResult != null ? feedResult.hashCode() : 0);
        long sumBits = Double.doubleToLongBits(dryMatterMixSum);
        result = 31 * result + ((int) (sumBits ^ (sumBits >>> 32)));
        long meBits = Double.doubleToLongBits(rationMixME);
        result = 31 * result + ((int) (meBits ^ (meBits >>> 32)));
        long dcpBits = Double.doubleToLongBits(rationMixDcp);
        result = 31 * result + ((int) (dcpBits ^ (dcpBits >>> 32)));
        long ndfBits = Double.doubleToLongBits(rationMixNdf);
        result = 31 * result + ((int) (ndfBits ^ (ndfBits >>> 32)));
        long caBits = Double.doubleToLongBits(rationMixCa);
        result = 31 * result + ((int) (caBits ^ (caBits >>> 32)));
        long pBits = Double.doubleToLongBits(rationMixP);
        result = 31 * result + ((int) (pBits ^ (pBits >>> 32)));
        long concentrateBits = Double.doubleToLongBits(rationMixConcentrate);
        result = 31 * result + ((int) (concentrateBits ^ (concentrateBits >>> 32)));
        // Integer overflow in the repeated multiply-by-31 wraps around silently, which is harmless
        // for a hash.
        return (31 * result + (dateTimeOfReport != null ? dateTimeOfReport.hashCode() : 0));
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so the requirement appears as
        // RationDataRequirement(...) inside this string.
        return "RationResultData(inputDataModel=" + this.inputDataModel + ", rationDataRequirement=" + this.rationDataRequirement + ", dryMatterMix=" + this.dryMatterMix + ", dryMatterMixAsFed=" + this.dryMatterMixAsFed + ", totalFeedCostPerDay=" + this.totalFeedCostPerDay + ", pricePerKg=" + this.pricePerKg + ", milkIncomeLessCost=" + this.milkIncomeLessCost + ", feedResult=" + this.feedResult + ", dryMatterMixSum=" + this.dryMatterMixSum + ", rationMixME=" + this.rationMixME + ", rationMixDcp=" + this.rationMixDcp + ", rationMixNdf=" + this.rationMixNdf + ", rationMixCa=" + this.rationMixCa + ", rationMixP=" + this.rationMixP + ", rationMixConcentrate=" + this.rationMixConcentrate + ", dateTimeOfReport=" + this.dateTimeOfReport + ")";
    }
}
