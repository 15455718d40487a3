/*
 * Shows each FeedNameAndGroup as a card in a RecyclerView, with the group name large on top and
 * the feed name smaller and italic below it. onCreateViewHolder inflates a card, GroupViewHolder's
 * init styles it once (radius, colour, padding, margins, elevation), and onBindViewHolder fills in
 * the text for each position. The adapter reads the items list it was given directly, so anyone
 * changing that list must notify the adapter before the view redraws.
 */
package app.feed

import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galteno.feeddata.R
import com.google.android.material.card.MaterialCardView

class FeedGroupAdapter(
    val items: MutableList<FeedNameAndGroup>
) : RecyclerView.Adapter<FeedGroupAdapter.GroupViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeedGroupAdapter.GroupViewHolder {
        Log.e("onCreateViewHolder", "" + viewType)
        return GroupViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.feed_group_and_feed_card,
                parent, false
            ) as MaterialCardView
        )
    }

    /**
     * New TextViews and a LinearLayout are built on every bind and replace the card's earlier ones,
     * since a recycled card still holds the layout of the row it showed before.
     */
    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        Log.e("onBindViewHolderpos", "" + position)
        Log.e("onBindViewHolder string", items.get(position).feedGroup)
        // position indexes items directly, so it is valid only while items has not shrunk since
        // the adapter was last notified.
        val feedGrpName = this.items[position]

        val feedGroupText = TextView(holder.view.getContext())
        feedGroupText.text =  feedGrpName.feedGroup
        feedGroupText.textSize = 24F
        feedGroupText.setTextColor(Color.WHITE)
        feedGroupText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)

        val feedText = TextView(holder.view.getContext())
        feedText.text = feedGrpName.feedName
        feedText.textSize = 16F
        feedText.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC)
        feedText.setTextColor(Color.WHITE)

        // A vertical LinearLayout stacks the two texts, group name first, since a card lays out
        // its children on top of one another.
        val l = LinearLayout(holder.view.getContext())
        l.orientation = LinearLayout.VERTICAL
        l.addView(feedGroupText)
        l.addView(feedText)
        holder.view.removeAllViews()
        holder.view.addView(l)
    }

    override fun getItemCount(): Int {
        Log.e("getItemCount", items.size.toString())
        return this.items.size
    }

    /**
     * Styling lives here rather than in onBindViewHolder because it is the same for every row, so
     * it runs once per holder instead of on every rebind.
     */
    inner class GroupViewHolder(val view: MaterialCardView) : RecyclerView.ViewHolder(view) {

         init {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins and content padding are raw pixels, not dp, so their on-screen size changes
            // with screen density.
            params.setMargins(16, 16, 16, 16)
            view.setRadius(15F)
            // The colour is resolved through the card's own context so it picks up that context's
            // resources and theme.
            view.setCardBackgroundColor(ContextCompat.getColor(view.context, R.color.feedcard))
            view.setContentPadding( 36, 36, 36, 36)
            view.setLayoutParams(params)
            view.cardElevation = 30F

         }
    }
}
