/*
 * Serializable record of a feed name with a dry-matter amount and an as-fed amount, both doubles.
 * The fields are public and mutable, so equals and hashCode reflect whatever values they hold at
 * the time of the call.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class FeedResult implements Serializable {
    public String feedName;
    public double dryMatter;
    public double asFed;

    @Override
    public String toString() {
        return "FeedResult(FeedName=" + this.feedName + ", dryMatter=" + this.dryMatter + ", asFed=" + this.asFed + ")";
    }

    /**
     * Only the name is checked, and a null name fails with the label "FeedName"; the amounts
     * accept any double.
     */
    public FeedResult(String feedName, double dryMatter, double asFed) {
        super();
        if (feedName == null) {
            Intrinsics.checkNotNullParameter(feedName, "FeedName");
            throw null;
        } else {
            this.feedName = feedName;
            this.dryMatter = dryMatter;
            this.asFed = asFed;
        }
    }

    @Override
    public int hashCode() {
        String name = this.feedName;
        int nameHash = name != null ? name.hashCode() : 0;
        long bits = Double.doubleToLongBits(this.dryMatter);
        int dryMatterHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.asFed);
        // Each double folds its 64 bits to 32 by XOR of the halves, then the three parts combine
        // with multiplier 31 in field order.
        return (nameHash * 31 + dryMatterHash) * 31 + (int) (bits ^ bits >>> 32);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FeedResult) {
                FeedResult other = (FeedResult) o;
                if (Intrinsics.areEqual(this.feedName, other.feedName) && Double.compare(this.dryMatter, other.dryMatter) == 0 && Double.compare(this.asFed, other.asFed) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
