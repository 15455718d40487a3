/*
 * Describes one feed as a serializable value: an id, a name, eight float measurements and a group
 * label. CsvFeedReader builds one per data row and gives it a random UUID as id. equals and
 * hashCode cover all eleven fields, so two rows with identical data but different ids are
 * different items.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Immutable: every field is final and is set once in the constructor.
 * The eight numbers hold the feed table's columns in order: DM, ME, DCP, NDF, Ca, P, concentrate
 * and price (asFed is ME, phosphorus is the price, …). The stored feed table is this class
 * serialized, so the field names stay as they are.
 */
public final class FeedItem implements Serializable {
    /**
     * The id has no getter and is read through the field; CsvFeedReader fills it with a fresh
     * random UUID for each row.
     */
    public final String feedId;
    public final String feedName;
    public final float dryMatter;
    public final float asFed;


    public final float crudeFat;
    public final float ash;

    public final float fiber;
    public final float energy;
    public final float calcium;
    public final float phosphorus;


    /**
     * CsvFeedReader fills this from column index 9 without parsing. Any text is accepted,
     * including empty text; only null is rejected.
     */
    public final String feedGroup;

    public final float getFiber() {
        return this.fiber;
    }

    public final float getCalcium() {
        return this.calcium;
    }

    public final float getCrudeFat() {
        return this.crudeFat;
    }

    public final float getDryMatter() {
        return this.dryMatter;
    }


    public final float getPhosphorus() {
        return this.phosphorus;
    }

    public final float getAsFed() {
        return this.asFed;
    }

    public final float getAsh() {
        return this.ash;
    }

    public final float getEnergy() {
        return energy;
    }

    /**
     * Only the name is returned, so any list or spinner that labels items via toString shows just
     * the name, and items with the same name look identical there.
     */
    @Override
    public String toString() {
        return this.feedName;
    }

    /**
     * The float arguments are stored as given with no range check, so negative, NaN or infinite
     * values pass through.
     */
    public FeedItem(String id, String feedName, float dryMatter, float asFed, float crudeFat, float ash, float fiber, float energy, float calcium, float phosphorus, String feedGroup) {
        super();
        if (id == null) {
            Intrinsics.checkNotNullParameter(id, "id");
            throw null;
        } else if (feedName == null) {
            Intrinsics.checkNotNullParameter(feedName, "feedName");
            throw null;
        } else if (feedGroup == null) {
            Intrinsics.checkNotNullParameter(feedGroup, "FeedGroup");
            throw null;
        } else {
            this.feedId = id;
            this.feedName = feedName;
            this.dryMatter = dryMatter;
            this.asFed = asFed;
            this.crudeFat = crudeFat;
            this.ash = ash;
            this.fiber = fiber;
            this.energy = energy;
            this.calcium = calcium;
            this.phosphorus = phosphorus;
            this.feedGroup = feedGroup;
        }
    }

    @Override
    public int hashCode() {
        String text = this.feedId;
        int groupHash = 0;
        int idHash = text != null ? text.hashCode() : 0;
        text = this.feedName;
        int nameHash = text != null ? text.hashCode() : 0;
        // Floats enter as their bit patterns via floatToIntBits, in declaration order with
        // multiplier 31, and feedGroup's hash is added last. floatToIntBits maps every NaN to one
        // pattern, so NaN fields hash alike.
        int result = (((((((((idHash * 31 + nameHash) * 31 + Float.floatToIntBits(this.dryMatter)) * 31 + Float.floatToIntBits(this.asFed)) * 31 + Float.floatToIntBits(this.crudeFat)) * 31 + Float.floatToIntBits(this.ash)) * 31 + Float.floatToIntBits(this.fiber)) * 31 + Float.floatToIntBits(this.energy)) * 31 + Float.floatToIntBits(this.calcium)) * 31 + Float.floatToIntBits(this.phosphorus)) * 31;
        text = this.feedGroup;
        if (text != null) {
            groupHash = text.hashCode();
        }

        return result + groupHash;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FeedItem) {
                FeedItem other = (FeedItem) o;
                // Float.compare counts NaN equal to NaN and 0.0f unequal to -0.0f, the same split
                // floatToIntBits makes, so equal items always hash alike.
                if (Intrinsics.areEqual(this.feedId, other.feedId) && Intrinsics.areEqual(this.feedName, other.feedName) && Float.compare(this.dryMatter, other.dryMatter) == 0 && Float.compare(this.asFed, other.asFed) == 0 && Float.compare(this.crudeFat, other.crudeFat) == 0 && Float.compare(this.ash, other.ash) == 0 && Float.compare(this.fiber, other.fiber) == 0 && Float.compare(this.energy, other.energy) == 0 && Float.compare(this.calcium, other.calcium) == 0 && Float.compare(this.phosphorus, other.phosphorus) == 0 && Intrinsics.areEqual(this.feedGroup, other.feedGroup)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
