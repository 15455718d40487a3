/*
 * Robolectric tests of the My Results tab: each computed ration becomes a card, newest first, and
 * the panel shows the chosen result's figures with a legend coloured like the pie slices. Swiping
 * asks before deleting a result file; deleting the last one finishes MainActivity and starts it on
 * My Data.
 */
package com.galteno.feeddata

import android.content.DialogInterface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feed.FeedStorage
import app.feed.RationResultData
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.ObjectInputStream

@RunWith(RobolectricTestRunner::class)
class MyResultsTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * A getter, so each use finds the list in the current layout.
     */
    private val cards get() = activity.findViewById<RecyclerView>(R.id.history_results_view_id)
    private fun shown(id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun read(file: File) = ObjectInputStream(file.inputStream()).use { it.readObject() as RationResultData }
    private fun resultFiles() = FeedStorage.listResultFiles(activity.filesDir.toString())
    private fun legendColours() = activity.findViewById<LinearLayout>(R.id.legend_Data)
        .let { legend -> (0 until legend.childCount).map { (legend.getChildAt(it) as MaterialCardView).cardBackgroundColor.defaultColor } }
    /**
     * take() cuts the colour list to one per slice, to compare with one legend card per slice.
     */
    private fun sliceColours() = activity.findViewById<PieChart>(R.id.rawFeed).data.dataSets[0]
        .let { slices -> slices.colors.take(slices.entries.size) }

    private fun computeRation(vararg feeds: Pair<String, String>) {
        // After a computation the activity sits on My Results, so My Feeds is selected again
        // first.
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        feeds.forEach { (group, name) -> activity.addFeed(group, name) }
        activity.click(R.id.feeds_present_done_button_id)
        idle(100)
    }

    @Test
    fun cardsShowTheRationsAndSwipingConfirmsTheDelete() {
        activity.enterAnimalData()
        computeRation("Green Roughage" to "Maize Silage", "Green Roughage" to "Oat", "Concentrates" to "Comm. Feed")
        Thread.sleep(1100) // result files are named by the second
        computeRation("Concentrates" to "Wheat bran")
        assertEquals(2, cards.adapter!!.itemCount)

        // Sorting by name puts the older file first, since names follow the report time.
        val (older, newer) = resultFiles().sortedBy { it.name }.map { read(it) }
        // The panel opens on the newest result, rounded with Math.rint and printed as a Double, so
        // 812.37 shows as 812.0.
        assertEquals(Math.rint(newer.milkIncomeLessCost).toString(), shown(R.id.milk_income_less_cost_label_data_id))
        assertEquals(sliceColours(), legendColours())
        // Position 0 holds the newest result.
        val card = cards.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("%.2f Rupees".format(newer.milkIncomeLessCost), card.findViewById<TextView>(R.id.resultcostsavings_label_id).text)
        // Scrolls first so the second card has a view holder to click.
        cards.scrollToPosition(1)
        idle(100)
        cards.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(Math.rint(older.milkIncomeLessCost).toString(), shown(R.id.milk_income_less_cost_label_data_id))
        assertEquals(Math.rint(older.totalFeedCostPerDay).toString(), shown(R.id.feed_cost_per_day_id))
        // Energy shows with two decimals, unlike the rounded money figures above.
        assertEquals("%.2f".format(older.rationMixME), shown(R.id.nutrients_me_available_data_id))
        // The legend is rebuilt for the clicked result and still matches its slices.
        assertEquals(sliceColours(), legendColours())

        swipe(cards, 1)
        assertEquals(activity.getString(R.string.clear_results_id), dialogMessage())
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(1, cards.adapter!!.itemCount)
        assertEquals(1, resultFiles().size)
        // The file left is not the older result's, so the swiped card's file was removed.
        assertFalse(resultFiles().single().name == FeedStorage.fileNameForDate(older.dateTimeOfReport))
    }

    @Test
    fun noKeepsTheCardAndDeletingTheLastStartsAgainOnMyData() {
        activity.enterAnimalData()
        computeRation("Green Roughage" to "Maize Silage", "Concentrates" to "Comm. Feed")
        swipe(cards, 0)
        // No keeps both the card and its file.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(1, cards.adapter!!.itemCount)
        assertEquals(1, resultFiles().size)

        swipe(cards, 0)
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(0, resultFiles().size)
        val again = shadowOf(activity).nextStartedActivity
        // The activity finishes and starts MainActivity again with COMING_FROM_RESULTS set to
        // true.
        assertTrue(activity.isFinishing && again.getBooleanExtra("COMING_FROM_RESULTS", false))
        val main = Robolectric.buildActivity(MainActivity::class.java, again).setup().get()
        // Started with that extra, MainActivity opens on tab 0, My Data.
        assertEquals(0, main.findViewById<TabLayout>(R.id.tabs).selectedTabPosition)
    }
}
