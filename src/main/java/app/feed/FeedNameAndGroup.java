/*
 * Holds a feed's name and its group as a value pair; both must be non-null, and equality and
 * hashing use the two strings in that order.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

public final class FeedNameAndGroup {
    public final String feedName;
    public final String feedGroup;

    public final String getFeedGroup() {
        return this.feedGroup;
    }

    public final String getFeedName() {
        return this.feedName;
    }

    public FeedNameAndGroup(String feedName, String feedGroup) {
        super();
        if (feedName == null) {
            Intrinsics.checkNotNullParameter(feedName, "feedName");
            throw null;
        } else if (feedGroup == null) {
            Intrinsics.checkNotNullParameter(feedGroup, "feedGroup");
            throw null;
        } else {
            this.feedName = feedName;
            this.feedGroup = feedGroup;
        }
    }

    @Override
    public String toString() {
        return "FeedNameAndGroup(feedName=" + this.feedName + ", feedGroup=" + this.feedGroup + ")";
    }

    @Override
    public int hashCode() {
        String text = this.feedName;
        int groupHash = 0;
        int nameHash = text != null ? text.hashCode() : 0;
        text = this.feedGroup;
        if (text != null) {
            groupHash = text.hashCode();
        }

        // Example: name "a" (hash 97) and group "b" (hash 98) give 97 × 31 + 98 = 3105, while the
        // swapped pair gives 98 × 31 + 97 = 3135, so order matters.
        return nameHash * 31 + groupHash;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FeedNameAndGroup) {
                FeedNameAndGroup other = (FeedNameAndGroup) o;
                // The comparison is exact and case-sensitive, so "Hay" and "hay" in the same group
                // are distinct.
                if (Intrinsics.areEqual(this.feedName, other.feedName) && Intrinsics.areEqual(this.feedGroup, other.feedGroup)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
