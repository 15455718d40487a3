/*
 * Robolectric tests of the My Feeds tab: feeds are added through the add-feed dialog as swipeable
 * cards, and Done either warns (no animal data, no cards, no solution) or solves for a least-cost
 * ration, writes it as one result file and moves to My Results.
 */
package com.galteno.feeddata

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feed.FeedStorage
import app.feed.RationResultData
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.ObjectInputStream

@RunWith(RobolectricTestRunner::class)
class MyFeedsTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun doneComputesTheLeastCostRationWithinTheConstraints() {
        // Fills My Data and presses its Done, which also moves to this tab.
        activity.enterAnimalData()
        activity.addFeed("Green Roughage", "Maize Silage")
        activity.addFeed("Green Roughage", "Oat")
        activity.addFeed("Concentrates", "Comm. Feed")
        activity.click(R.id.feeds_present_done_button_id)

        assertEquals(2, activity.findViewById<TabLayout>(R.id.tabs).selectedTabPosition)
        val file = FeedStorage.listResultFiles(activity.filesDir.toString()).single()
        // The result file holds one Java-serialized RationResultData.
        val result = ObjectInputStream(file.inputStream()).use { it.readObject() as RationResultData }
        val need = result.rationDataRequirement
        // A small slack for floating-point results that land on a bound.
        val eps = 1e-6
        assertEquals(setOf("Maize Silage", "Oat", "Comm. Feed"), result.feedResult.map { it.feedName }.toSet())
        assertTrue(result.dryMatterMix.all { it >= -eps })
        // Total dry matter must lie between 90 % of 12 and 12, that is 10.8 to 12.
        assertTrue(result.dryMatterMixSum in 12.0 * 0.9 - eps..12.0 + eps)
        // Energy may range from 90 % to 120 % of the requirement and protein from 100 % to 120 %,
        // while calcium and phosphorus below have only a floor.
        assertTrue(result.rationMixME in need.requirementMixME * 0.9 - eps..need.requirementMixME * 1.2 + eps)
        assertTrue(result.rationMixDcp in need.requirementMixDcp - eps..need.requirementMixDcp * 1.2 + eps)
        assertTrue(result.rationMixCa >= need.requirementMixCa - eps)
        assertTrue(result.rationMixP >= need.requirementMixP - eps)
    }

    @Test
    fun aCardScrolledIntoViewShowsOneFeed() {
        repeat(6) { activity.addFeed("Dry Roughage", "Rice straw") }
        val cards = activity.findViewById<RecyclerView>(R.id.feeds_present_card_layout_id)
        cards.scrollBy(0, 10000)
        idle()
        // Every card in view holds exactly one child, so binding a card does not pile up views.
        assertEquals(setOf(1), (0 until cards.childCount).map { (cards.getChildAt(it) as ViewGroup).childCount }.toSet())
    }

    @Test
    fun doneAsksForFeedsWhenTheLastCardIsSwipedAway() {
        activity.enterAnimalData()
        activity.addFeed("Dry Roughage", "Rice straw")
        val cards = activity.findViewById<RecyclerView>(R.id.feeds_present_card_layout_id)
        // On this tab a swipe removes the card at once, with no confirming dialog.
        swipe(cards, 0)
        assertEquals(0, cards.adapter!!.itemCount)
        activity.click(R.id.feeds_present_done_button_id)
        // With no cards left, Done asks for feeds instead of solving.
        assertEquals(activity.getString(R.string.add_feeds_id), dialogMessage())
    }

    @Test
    fun theAddFeedDialogListsGroupsInTableOrderAndNamesSortedAndAddsNothingUnpicked() {
        activity.click(R.id.add_button_id)
        val dialog = latestDialog()
        val groups = dialog.findViewById<RadioGroup>(R.id.feed_group_radio_id)
        assertEquals(listOf("Green Roughage", "Dry Roughage", "Concentrates", "Supplements"),
            (0 until groups.childCount).map { (groups.getChildAt(it) as TextView).text.toString() })
        groups.getChildAt(2).performClick()
        val names = dialog.findViewById<Spinner>(R.id.add_feed_data_spinner_id)
        // In table order the concentrates are Comm. Feed, Wheat bran, Coconut poonac; the spinner
        // lists them sorted by name.
        assertEquals(listOf("Coconut poonac", "Comm. Feed", "Wheat bran"), (0 until names.count).map { names.getItemAtPosition(it).toString() })
        // Cancel closes the dialog; OK below with no group picked must add no card either.
        answer(DialogInterface.BUTTON_NEGATIVE)
        activity.click(R.id.add_button_id)
        answer(DialogInterface.BUTTON_POSITIVE)
        // The adapter may not be set while no card exists, hence ?: 0.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.feeds_present_card_layout_id).adapter?.itemCount ?: 0)
    }

    @Test
    fun doneExplainsWhyNoRationCanBeComputed() {
        // Moves to My Feeds directly, so no animal data has been entered.
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        activity.addFeed("Dry Roughage", "Rice straw")
        activity.click(R.id.feeds_present_done_button_id)
        assertEquals(activity.getString(R.string.mising_data_id), dialogMessage())
        activity.enterAnimalData()
        activity.click(R.id.feeds_present_done_button_id)
        // Rice straw alone cannot meet the constraints, and a failed solve writes no result file.
        assertEquals(activity.getString(R.string.solver_could_not_find_solution_id), dialogMessage())
        assertEquals(0, FeedStorage.listResultFiles(activity.filesDir.toString()).size)
    }
}
