package app.feed.files;

import app.util.arrays.e_2;

import java.io.File;
import java.util.Comparator;

/** Orders files by modification time, newest first. */
public final class FileNewestFirstComparator<T> implements Comparator {
    public static final FileNewestFirstComparator INSTANCE = new FileNewestFirstComparator<>();

    @Override
    public int compare(Object x, Object y) {
        File fx = (File)x;
        File fy = (File)y;
        // Null elements throw a NullPointerException instead of being ordered.
        if (fx == null) {
            e_2.a("x");
            throw null;
        }

        if (fy == null) {
            e_2.a("y");
            throw null;
        }

        // The arguments are swapped so that later timestamps sort first. A file that does not
        // exist reports 0 and sorts last.
        return Long.compare(fy.lastModified(), fx.lastModified());
    }
}
