/*
 * Handles the confirm button of a delete-history dialog. It removes the tapped row from the
 * results adapter and deletes that entry's stored file, whose name comes from the entry's report
 * date. If no rows remain, it restarts the hosting activity; otherwise it selects and clicks the
 * first row.
 */
package app.feed.files

import android.content.DialogInterface
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.feed.FeedResultsAdapter
import app.feed.FeedStorage
import com.galteno.feeddata.R

class HistoryDeleteListener(
    private val fragment: FeedResultFragment,
    private val holder: RecyclerView.ViewHolder
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val recyclerView = fragment.view!!.findViewById<RecyclerView>(R.id.history_results_view_id)
        val adapter = recyclerView.adapter as FeedResultsAdapter
        // The position is read when the click happens, so it is the row's current index even after
        // earlier deletions shifted the list.
        val deletePosition = holder.adapterPosition
        val feedResultHistory = adapter.items[deletePosition]
        adapter.items.removeAt(deletePosition)
        adapter.notifyItemRemoved(deletePosition)
        val fileNameForDate: String = FeedStorage.fileNameForDate(feedResultHistory.dateTimeOfReport)
        FeedStorage.deleteFile(fragment.activity!!.filesDir.toString(), fileNameForDate)
        if (adapter.itemCount == 0) {
            // No history left: restart the activity without animation
            val intent = fragment.activity!!.intent
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            )
            // Calling this before and after finish with zero resources suppresses the transition
            // animation on both sides.
            fragment.activity!!.overridePendingTransition(0, 0)
            fragment.activity!!.finish()
            fragment.activity!!.overridePendingTransition(0, 0)
            intent.putExtra("COMING_FROM_RESULTS", true)
            fragment.startActivity(intent)
        } else {
            fragment.selectedPosition = 0
            // The click fires only if row 0 is currently laid out; otherwise the lookup returns
            // null and nothing is selected.
            recyclerView.findViewHolderForAdapterPosition(fragment.selectedPosition)?.itemView?.performClick()
        }
    }
}
