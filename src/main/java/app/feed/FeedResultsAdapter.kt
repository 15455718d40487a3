/*
 * Lists saved results as selectable cards, each showing its report time and its milk income less
 * cost to two decimals with the rupee label. A tap moves the single highlighted selection to that
 * card and passes its result data to the FeedResultFragment behind itemClickedListener, which
 * displays it. selectedPosition is the state shared between clicks and binds: binds read it to
 * choose the highlight, and onClick updates it and asks both the old and the new row to rebind.
 */
package app.feed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.feed.files.FeedResultFragment
import com.galteno.feeddata.R
import com.google.android.material.card.MaterialCardView

class FeedResultsAdapter internal constructor(val items: MutableList<DateAndProfitResult>) : RecyclerView.Adapter<FeedResultsAdapter.ResultViewHolder>() {
    /**
     * -1 means nothing is selected yet; it equals no position, so every row binds unhighlighted
     * until the first tap.
     */
    private var selectedPosition = -1
    /**
     * Must be set before the first tap and must be a FeedResultFragment.ResultClickListener,
     * because onClick casts it to reach the fragment.
     */
    lateinit var itemClickedListener: ResultListener

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        return ResultViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.activity_resulthistory, parent, false) as MaterialCardView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val data = items[position]
        val labelResultDateTime = holder.view.findViewById<TextView>(R.id.resultdatetime_label_id)
        labelResultDateTime.text = FeedStorage.formatDisplayDate(data.dateTimeOfReport)
        val labelResultTotalSelling = holder.view.findViewById<TextView>(R.id.resultcostsavings_label_id)
        // Example: 1234.5 shows as 1234.50, a space, then the rupees string; String.format uses
        // the default locale, so the decimal mark can differ.
        labelResultTotalSelling.text = String.format("%.2f", data.resultData.milkIncomeLessCost) + " " + holder.view.context.getString(R.string.rupees_id)
       holder.itemView.isSelected = selectedPosition == position
       // Every bind sets either the green or the grey colour, so a recycled card never keeps the
       // highlight of the row it showed before.
       holder.itemView.setBackgroundColor(Color.parseColor( if (selectedPosition == position) "#B6E8A9" else "#EEF0F0"))
    }

    inner class ResultViewHolder(val view: MaterialCardView) : RecyclerView.ViewHolder(view), View.OnClickListener {
        override fun onClick(v: View?) {
            // A holder whose item was removed or is not yet laid out reports NO_POSITION; going on
            // would index items with -1.
            if (this.adapterPosition == RecyclerView.NO_POSITION) { return }
            // Rebinds the previously selected row first so it drops its highlight when the
            // selection moves.
            notifyItemChanged(selectedPosition)
            selectedPosition = this.adapterPosition
            notifyItemChanged(selectedPosition)
            (itemClickedListener as FeedResultFragment.ResultClickListener)
                .fragment.showResult(items[selectedPosition].resultData)
        }
        init {
            view.setOnClickListener(this)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(16, 16, 16, 16)

            view.setRadius(15F)
            view.setCardBackgroundColor(ContextCompat.getColor(view.context, R.color.feedcard))
            view.setContentPadding( 36, 36, 36, 36)
            view.setLayoutParams(params)
            view.cardElevation = 30F
        }
    }

}
