/*
 * Groups file helpers for saved feed results and the feed database, all working under a folder
 * path the caller supplies. Result files are named from their report time by fileNameForDate and
 * recognised by the .feedresults suffix, which listResultFiles and deleteResultFiles both match.
 * The database is the single file feed_database.v1.db holding a Java-serialized list, which
 * readFeedDatabase turns back into FeedItem objects; hasDatabase and deleteDatabase check and
 * remove that same file.
 */
package app.feed

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FeedStorage {
    companion object FeedFileUtils {

        fun fileNameForDate(dateTime: Date): String {
            // Gives an eight-digit year-month-day, a space, a six-digit 24-hour time and then the
            // literal .feedresults, so names sort by time and carry the suffix listResultFiles
            // filters on; Locale.ENGLISH keeps the digits ASCII whatever the device language.
            val fileName = SimpleDateFormat("yyyyMMdd HHmmss'.feedresults'", Locale.ENGLISH).format(dateTime)
            return fileName.trim()
        }

        fun formatDisplayDate(date: Date): String {
            val formatted = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).format(date)
            return formatted.trim()
        }

        fun listResultFiles(path: String): ArrayList<File> {
            val fileList = arrayListOf<File>()
            val folder = File(path)
            fun isResultFeedFile(path: String): Boolean {
                return path.endsWith(".feedresults")
            }
            // listFiles returns null when path is not a readable folder; that case and an empty
            // folder both yield an empty list, and only the top level is scanned.
            val files = folder.listFiles()
            if (!files.isNullOrEmpty()) {
                for (currentFile in files) {
                    if (isResultFeedFile(currentFile.name)) {
                        fileList.add(currentFile.absoluteFile)
                    }
                }
                Log.w("fileList", fileList.size.toString())
            }
            return fileList
        }

        fun deleteFile(path: String, fileName: String) {
            val file = File(path, fileName)
            if (file.exists()) {
                file.delete()
            }
        }

        fun deleteResultFiles(path: String) {
            // walkTopDown also descends into subfolders, so result files nested anywhere under
            // path are removed, unlike listResultFiles, which looks one level deep.
            val feedFiles = File(path).walkTopDown()
            fun isResultFile(file:File): Boolean {
                return (file.isFile && file.path.endsWith(".feedresults"))
            }
            val resultFiles = feedFiles.filter { file -> isResultFile(file) }
            for ( file in resultFiles) {
                if ( file.isFile) { file.delete()  }
            }
        }

        fun deleteDatabase(path: String) {
            val db = File(path, "feed_database.v1.db")
            if (db.exists()) {
                db.delete()
            }
        }

        fun hasDatabase(path: String) : Boolean {
            val db = File(path, "feed_database.v1.db")
            return db.exists()
        }

        fun readFeedDatabase(path: String): ArrayList<FeedItem>? {
            val file = File(path, "feed_database.v1.db")
            var resultArray: ArrayList<*>? = null
            var localArrayList: ArrayList<FeedItem>? = null
            // A missing file leaves both variables null, so the caller gets null rather than an
            // empty list and must tell the two apart.
            if (file.exists()) {
                // use closes the file even when the stream header, readObject or the cast throws.
                resultArray = FileInputStream(file)
                    .use { ObjectInputStream(it).readObject() as ArrayList<*>? }
            }
            resultArray?.let {
                localArrayList = ArrayList<FeedItem>()
                for (res in resultArray) {
                    // Any element that is not a FeedItem throws ClassCastException, so no partial
                    // list is returned.
                    localArrayList!!.add(res as FeedItem)
                }
            }
            return localArrayList
        }
    }
}
