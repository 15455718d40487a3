/*
 * Fills the feed spinner with the names of the feeds whose feedGroup equals the selected radio
 * button's tag, each time the view it listens to is clicked. Every click builds a new ArrayAdapter
 * from items, so the spinner shows the groups as they are at that moment.
 */
package app.feed.dialog

import android.view.View
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.RadioGroup
import app.feed.FeedItem
import com.galteno.feeddata.R
import fr.ganfra.materialspinner.MaterialSpinner

class FeedSpinnerClickListener(
    private val selectedRadio: RadioButton,
    private val feedDataFragment: FeedDataFragment,
    list: List<FeedItem>,
    private val items: List<FeedItem>,
    private val rootView: View,
    group: RadioGroup,
) : View.OnClickListener {
    override fun onClick(v: View?){
        // Matching uses equals against the tag; if no feed matches, the spinner gets an empty
        // list.
        val groupFeeds = items.filter { it.feedGroup == selectedRadio.tag }
        val labels: List<String> = groupFeeds.map { it.feedName}
            val feedDataSpinner = rootView.findViewById<MaterialSpinner>(R.id.add_feed_data_spinner_id)
            // Zero or one label goes in unchanged; more are sorted in String order, so [Maize,
            // Hay] becomes [Hay, Maize]. feedDataFragment.view!! throws if that fragment has no
            // view.
            val adapter = ArrayAdapter(
                feedDataFragment.view!!.context,
                android.R.layout.simple_spinner_item,
                if (labels.size <= 1) labels.toList() else labels.sorted()
            )
            adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
            feedDataSpinner.adapter = adapter
        }
}
