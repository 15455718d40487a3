/*
 * Positive-button handler for the reset dialog. If FeedStorage reports a database in the
 * activity's files directory, it deletes that database, parses the raw resource with CsvFeedReader
 * into a list of FeedItem, and serializes the list to feed_database.v1.db in the same directory.
 * It then sets the shared resetFlag to true, whether or not a database was found. A missing host
 * activity throws NullPointerException, and any other failure, checked I/O errors included, is
 * rethrown unchanged.
 */
package app.feed;

import android.app.Activity;
import android.content.DialogInterface;

import com.galteno.feeddata.R;
import com.galteno.feeddata.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.util.List;

public final class ResetDatabaseDialogListener implements DialogInterface.OnClickListener {
    public final SettingsActivity.SettingsFragment fragment;
    public final Ref.BooleanRef resetFlag;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                String filesDir = activity.getFilesDir().toString();
                Intrinsics.checkNotNullExpressionValue(filesDir, "activity!!.filesDir.toString()");
                // When no database is reported, nothing is deleted or rebuilt, yet the flag below
                // is still set to true.
                if (FeedStorage.FeedFileUtils.hasDatabase(filesDir)) {
                    activity = fragment.getActivity();
                    String databaseDir;
                    if (activity != null) {
                        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                        databaseDir = activity.getFilesDir().toString();
                        Intrinsics.checkNotNullExpressionValue(databaseDir, "activity!!.filesDir.toString()");
                        // The delete runs before the resource is parsed and the new file written,
                        // so an exception in either step leaves the directory without the rebuilt
                        // file.
                        FeedStorage.FeedFileUtils.deleteDatabase(databaseDir);
                        // Rebuild the database from the bundled feed list
                        InputStream stream = fragment.getResources().openRawResource(R.raw.fstfinalversion);
                        Intrinsics.checkNotNullExpressionValue(stream, "resources.openRawResourc\u2026ta.R.raw.fstfinalversion)");
                        // The raw resource bytes are decoded as UTF-8 before the parser reads
                        // them.
                        InputStreamReader reader = new InputStreamReader(stream, Charsets.UTF_8);

                        List<FeedItem> feedList = CsvFeedReader.Companion.parseFeedList(reader);
                        activity = fragment.getActivity();
                        if (activity != null) {
                            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                            File path = activity.getFilesDir();
                            // FileOutputStream creates this file, or truncates it if it already
                            // exists, before the list is written.
                            File databaseFile = new File(path, "feed_database.v1.db");
                            FileOutputStream fileStream = new FileOutputStream(databaseFile);
                            ObjectOutputStream objectStream = new ObjectOutputStream(fileStream);
                            // failure keeps the exception thrown by writeObject, so closeFinally
                            // can add any close error to it as suppressed instead of replacing it.
                            Throwable failure = null;

                            try {
                                objectStream.writeObject(feedList);
                            } catch (Throwable e) {
                                failure = e;
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(objectStream, failure);
                            }

                        } else {
                            Intrinsics.throwJavaNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwJavaNpe();
                        throw null;
                    }
                }

                // Reached only after a successful write, or when no database existed.
                // ResetCancelClickListener sets the same kind of flag to false.
                this.resetFlag.element = true;
            } else {
                Intrinsics.throwJavaNpe();
                throw null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow casts to an unchecked type variable, so the original throwable, checked
            // or not, leaves onClick unchanged even though onClick declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public ResetDatabaseDialogListener(SettingsActivity.SettingsFragment fragment, Ref.BooleanRef resetFlag) {
        this.fragment = fragment;
        this.resetFlag = resetFlag;
    }
}
