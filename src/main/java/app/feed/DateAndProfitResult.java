/*
 * Pairs a report's timestamp and its profit, kept as text, with a RationResultData; all three must
 * be non-null. Equality and hashing combine the three fields, so two results match only when
 * times, profit strings and result data all match.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DateAndProfitResult {
    /**
     * java.util.Date is mutable; changing this instance after storing the result in a hash set or
     * map changes its hash.
     */
    public final Date dateTimeOfReport;
    /**
     * The profit is kept as a string, so equals compares text: "10" and "10.0" differ.
     */
    public final String profitAmount;
    public final RationResultData resultData;

    /**
     * Only the date has a getter; the profit and result data are read through their public final
     * fields.
     */
    public final Date getDateTimeOfReport() {
        return this.dateTimeOfReport;
    }

    public DateAndProfitResult(Date dateTimeOfReport, String profitAmount, RationResultData resultData) {
        super();
        if (dateTimeOfReport == null) {
            Intrinsics.checkNotNullParameter(dateTimeOfReport, "dateTimeOfReport");
            throw null;
        } else if (profitAmount == null) {
            Intrinsics.checkNotNullParameter(profitAmount, "profitAmount");
            throw null;
        } else if (resultData == null) {
            Intrinsics.checkNotNullParameter(resultData, "resultData");
            throw null;
        } else {
            this.dateTimeOfReport = dateTimeOfReport;
            this.profitAmount = profitAmount;
            this.resultData = resultData;
        }
    }

    @Override
    public String toString() {
        // The output label reads DateAndProfitResultData, which differs from the class name.
        return "DateAndProfitResultData(dateTimeOfReport=" + this.dateTimeOfReport + ", profitAmount=" + this.profitAmount + ", resultData=" + this.resultData + ")";
    }

    @Override
    public int hashCode() {
        Date date = this.dateTimeOfReport;
        int resultHash = 0;
        int dateHash = date != null ? date.hashCode() : 0;
        String profit = this.profitAmount;
        int profitHash = profit != null ? profit.hashCode() : 0;
        RationResultData data = this.resultData;
        if (data != null) {
            resultHash = data.hashCode();
        }

        return (dateHash * 31 + profitHash) * 31 + resultHash;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DateAndProfitResult) {
                DateAndProfitResult other = (DateAndProfitResult) o;
                if (Intrinsics.areEqual(this.dateTimeOfReport, other.dateTimeOfReport) && Intrinsics.areEqual(this.profitAmount, other.profitAmount) && Intrinsics.areEqual(this.resultData, other.resultData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
