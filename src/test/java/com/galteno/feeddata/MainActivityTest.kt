/*
 * Robolectric tests that MainActivity starts with its three tabs and writes the bundled feed
 * table, and that recreating it keeps the selected tab.
 */
package com.galteno.feeddata

import app.feed.FeedStorage
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsWithThreeTabsAndTheBundledFeedTable() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("My Data", "My Feeds", "My Results"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Read from the files folder right after setup, so starting the activity alone writes the
        // table, in this order.
        assertEquals(listOf("Maize Silage", "Oat", "Guinea grass", "Rice straw", "Comm. Feed", "Wheat bran", "Coconut poonac", "Mineral Mixture"),
            FeedStorage.readFeedDatabase(activity.filesDir.toString())!!.map { it.feedName })
    }

    @Test
    fun survivesBeingRecreated() {
        for (tab in 0..2) {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
            activity.get().findViewById<TabLayout>(R.id.tabs).getTabAt(tab)!!.select()
            // recreate() tears the activity down and builds it again from its saved state; the tab
            // chosen before must still be selected.
            val tabs = activity.recreate().get().findViewById<TabLayout>(R.id.tabs)
            assertEquals(3, tabs.tabCount)
            assertEquals(tab, tabs.selectedTabPosition)
        }
    }
}
