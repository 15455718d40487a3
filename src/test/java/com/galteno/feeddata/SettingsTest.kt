/*
 * Robolectric tests of the menu screens of MainActivity: choosing a language stores, shows and
 * applies it and restarts MainActivity, resetting the feed table takes effect only after Yes, and
 * About shows the version.
 */
package com.galteno.feeddata

import android.content.DialogInterface
import android.widget.TextView
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import app.feed.FeedStorage
import app.feed.LocaleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Clicks the menu item on main, then builds whatever activity class the resulting intent
     * names.
     */
    private fun open(item: Int) = Robolectric.buildActivity(
        Class.forName(shadowOf(main).apply { clickMenuItem(item) }.nextStartedActivity.component!!.className)
            as Class<android.app.Activity>).setup().get()

    private fun settings(): PreferenceFragmentCompat =
        open(R.id.menu_settings).let { (it as SettingsActivity).supportFragmentManager.fragments.single() as PreferenceFragmentCompat }

    @Test
    fun choosingALanguageStoresItShowsItAndAppliesIt() {
        val settings = settings()
        val language = settings.findPreference<ListPreference>("language")!!
        // Does what a user's pick does: the change listener runs first, and the value is stored
        // only if it accepts.
        if (language.callChangeListener("si")) language.value = "si"
        assertEquals("si", PreferenceManager.getDefaultSharedPreferences(main).getString("language", null))
        assertEquals("Sinhala", language.summary)
        // The new locale is also kept in LocaleActivity.locale.
        assertEquals(Locale("si"), LocaleActivity.locale)
        // Applying the language starts MainActivity again from the settings screen.
        val restarted = shadowOf(settings.activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restarted.component!!.className)
        val again = Robolectric.buildActivity(MainActivity::class.java, restarted).setup().get()
        // The restarted MainActivity runs with si as its first locale.
        assertEquals("si", again.resources.configuration.locales[0].language)
    }

    @Test
    fun resetRebuildsTheBundledTableOnlyWhenConfirmed() {
        val bundled = FeedStorage.readFeedDatabase(main.filesDir.toString())!!.map { it.feedName }
        val table = open(R.id.menu_feeds_database)
        idle(100)
        // Delete removes the feed the table screen opens on, the first bundled one, Maize Silage.
        table.click(R.id.delete_current_feed_button_id)
        val edited = FeedStorage.readFeedDatabase(main.filesDir.toString())!!.map { it.feedName }
        assertEquals(bundled - "Maize Silage", edited)

        val reset = settings().findPreference<Preference>("reset_database")!!
        reset.performClick()
        assertEquals(main.getString(R.string.reset_database_confirmation_id), dialogMessage())
        // No leaves the edited table as it is.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(edited, FeedStorage.readFeedDatabase(main.filesDir.toString())!!.map { it.feedName })
        reset.performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        // Yes writes back the bundled table, in the same order.
        assertEquals(bundled, FeedStorage.readFeedDatabase(main.filesDir.toString())!!.map { it.feedName })
    }

    @Test
    fun aboutShowsTheVersion() {
        assertEquals("Version 1.0", open(R.id.menu_about).findViewById<TextView>(R.id.version_str_id).text.toString())
    }
}
