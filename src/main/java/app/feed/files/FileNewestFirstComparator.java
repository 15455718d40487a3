/*
 * Raw Comparator over File objects, where any other element type fails with ClassCastException.
 */
package app.feed.files;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Comparator;

/** Orders files by modification time, newest first. */
public final class FileNewestFirstComparator<T> implements Comparator {
    public static final FileNewestFirstComparator INSTANCE = new FileNewestFirstComparator<>();

    @Override
    public int compare(Object x, Object y) {
        File fx = (File)x;
        File fy = (File)y;
        if (fx == null) {
            Intrinsics.checkNotNullParameter(fx, "x");
            throw null;
        }

        if (fy == null) {
            Intrinsics.checkNotNullParameter(fy, "y");
            throw null;
        }

        // The arguments are swapped, so y at 200 and x at 100 give a positive result and x sorts
        // after y. A missing file reports 0 and sorts last.
        return Long.compare(fy.lastModified(), fx.lastModified());
    }
}
