package com.galteno.feeddata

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
        activity.enterAnimalData()
        activity.addFeed("Green Roughage", "Maize Silage")
        activity.addFeed("Green Roughage", "Oat")
        activity.addFeed("Concentrates", "Comm. Feed")
        activity.click(R.id.feeds_present_done_button_id)

        assertEquals(2, activity.findViewById<TabLayout>(R.id.tabs).selectedTabPosition)
        val file = FeedStorage.listResultFiles(activity.filesDir.toString()).single()
        val result = ObjectInputStream(file.inputStream()).use { it.readObject() as RationResultData }
        val need = result.rationDataRequirement
        val eps = 1e-6
        assertEquals(setOf("Maize Silage", "Oat", "Comm. Feed"), result.feedResult.map { it.feedName }.toSet())
        assertTrue(result.dryMatterMix.all { it >= -eps })
        assertTrue(result.dryMatterMixSum in 12.0 * 0.9 - eps..12.0 + eps)
        assertTrue(result.rationMixME in need.requirementMixME * 0.9 - eps..need.requirementMixME * 1.2 + eps)
        assertTrue(result.rationMixDcp in need.requirementMixDcp - eps..need.requirementMixDcp * 1.2 + eps)
        assertTrue(result.rationMixCa >= need.requirementMixCa - eps)
        assertTrue(result.rationMixP >= need.requirementMixP - eps)
    }

    @Test
    fun doneAsksForFeedsWhenTheLastCardIsSwipedAway() {
        activity.enterAnimalData()
        activity.addFeed("Dry Roughage", "Rice straw")
        val cards = activity.findViewById<RecyclerView>(R.id.feeds_present_card_layout_id)
        swipe(cards, 0)
        assertEquals(0, cards.adapter!!.itemCount)
        activity.click(R.id.feeds_present_done_button_id)
        assertEquals(activity.getString(R.string.add_feeds_id), dialogMessage())
    }
}
