/*
 * Robolectric tests of the feed-table screen: MainActivity's menu opens it, and after Save or
 * Delete the next started screen is built into screen. table() rereads the stored table each time,
 * so each assertion checks what was written rather than what the form shows.
 */
package com.galteno.feeddata

import android.view.MotionEvent
import android.widget.EditText
import android.widget.Spinner
import app.feed.FeedItem
import app.feed.FeedStorage
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedTableTest {
    /**
     * A var because restarted() replaces it with each newly started screen, and the helpers below
     * always look up views on the current one.
     */
    private var screen: android.app.Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private fun table() = FeedStorage.readFeedDatabase(screen.filesDir.toString())!!
    private fun field(id: Int) = screen.findViewById<EditText>(id)

    private fun press(button: Int) {
        screen.click(button)
        idle(100)
    }

    /** Opens the screen the last one started: Save and Delete start it again to reread the table. */
    private fun restarted() {
        val intent = shadowOf(screen).nextStartedActivity
        screen = Robolectric.buildActivity(DisplayFeedActivity::class.java, intent).setup().get()
        idle(100)
    }

    private fun show(group: String, feed: String) {
        // Finds the index of the first entry whose text equals item; a name missing from the list
        // throws here and fails the test.
        fun Spinner.pick(item: String) = setSelection((0 until count).first { getItemAtPosition(it).toString() == item })
        screen.findViewById<Spinner>(R.id.feed_data_group_spinner_id).pick(group)
        // Lets the group choice refill the feed spinner before a feed name is looked up in it.
        idle(100)
        screen.findViewById<Spinner>(R.id.feed_data_spinner_id).pick(feed)
        idle(100)
    }

    @Test
    fun editAddAndDeleteChangeTheStoredTable() {
        shadowOf(screen).clickMenuItem(R.id.menu_feeds_database)
        restarted()
        show("Concentrates", "Wheat bran")
        assertEquals("89.0", field(R.id.dry_matter_edit_text_id).text.toString())
        val bran = table().single { it.feedName == "Wheat bran" }
        press(R.id.edit_current_feed_button_id)
        field(R.id.feed_price_edit_text_id).setText("33.5")
        press(R.id.save_feed_button_id)
        restarted()
        // single() finds exactly one row with the kept feedId, so saving an edit changed that row
        // rather than adding a copy.
        assertEquals(33.5f, table().single { it.feedId == bran.feedId }.phosphorus)

        show("Supplements", "Mineral Mixture")
        press(R.id.add_new_feed_button_id)
        listOf(R.id.feed_name_edit_text_id to "Salt lick", R.id.dry_matter_edit_text_id to "98", R.id.feed_price_edit_text_id to "60")
            .forEach { (id, text) -> field(id).setText(text) } // the fields left blank store 0
        press(R.id.save_feed_button_id)
        restarted()
        val lick = table().single { it.feedName == "Salt lick" }
        // The new feed takes the group that was shown when Add was pressed, here Supplements.
        assertEquals(listOf("Supplements", "98.0", "0.0", "60.0"), listOf(lick.feedGroup, "${lick.dryMatter}", "${lick.asFed}", "${lick.phosphorus}"))

        show("Dry Roughage", "Rice straw")
        press(R.id.delete_current_feed_button_id)
        restarted()
        assertNull(table().find { it.feedName == "Rice straw" })
        // Deleting another feed rewrites the table without dropping or doubling the added one.
        assertEquals(1, table().count { it.feedName == "Salt lick" })
    }

    @Test
    fun thePencilUnlocksItsFieldAndLeavesOnlySave() {
        shadowOf(screen).clickMenuItem(R.id.menu_feeds_database)
        restarted()
        val price = field(R.id.feed_price_edit_text_id)
        assertNull(price.keyListener)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A tap, down then up, 5 px inside the field's right edge and halfway down, where the
            // pencil sits.
            price.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, price.width - 5f, price.height / 2f, 0))
        }
        idle(500)
        assertNotNull(price.keyListener)
        // Only Save is shown or on its way in; isOrWillBeShown also counts a button still
        // animating.
        assertEquals(listOf(false, false, true, false), listOf(R.id.add_new_feed_button_id, R.id.edit_current_feed_button_id,
            R.id.save_feed_button_id, R.id.delete_current_feed_button_id).map { screen.findViewById<FloatingActionButton>(it).isOrWillBeShown })
    }
}
