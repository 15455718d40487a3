/*
 * Robolectric test that each screen built around one part of the app, the My Data form, the feed
 * cards and the add-feed groups, inflates with that part in it.
 */
package com.galteno.feeddata

import android.app.Activity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SideScreensTest {
    @Test
    fun eachSideScreenShowsItsPart() {
        Robolectric.buildActivity(MainActivity::class.java).setup() // writes the feed table
        // Keyed by activity class; each is started on its own, without an intent.
        mapOf(DataInputFragmentActivity::class.java to R.id.temp_id,
            MyFeedDataFragmentActivity::class.java to R.id.feeds_present_card_layout_id,
            AddFeed::class.java to R.id.feed_group_radio_id).forEach { (screen, part) ->
            assertNotNull(Robolectric.buildActivity(screen as Class<out Activity>).setup().get().findViewById(part))
        }
    }
}
