/*
 * Robolectric tests of the My Data form in MainActivity: Done either warns and shares nothing, or
 * fills DataInputModel in the activity-scoped DataInputViewModel2 and moves to My Feeds; a value
 * set on the form's FeedViewModel reaches its field.
 */
package com.galteno.feeddata

import androidx.lifecycle.ViewModelProviders
import app.feed.DataInputModel
import app.feed.DataInputViewModel2
import app.feed.viewmodel.DataInputFragment
import app.feed.viewmodel.FeedViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyDataTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun doneHandsTheFormToTheFeedsTabOrWarnsOfAnEmptyOrNonNumericField() {
        val fields = listOf(R.id.temp_id, R.id.animal_text_input_id, R.id.body_weight_id_edit_id,
            R.id.body_weight_change_id_edit_id, R.id.pregnacy_months_id_edit_id, R.id.daily_milk_yield_id_edit_id,
            R.id.milk_fat_id_edit_id, R.id.milk_price_id_edit_id)
        val values = listOf("Sunil", "Cow-7", "400", "0.5", "3", "10", "4", "60")
        // drop(1) leaves the first field, temp_id, blank, so the first Done must fail.
        fields.zip(values).drop(1).forEach { (id, value) -> activity.type(id, value) }
        activity.click(R.id.my_data_done_button_id)
        assertEquals(activity.getString(R.string.supply_all_required_fields_id), dialogMessage())
        // Asked for with the activity as owner, the instance that a successful Done fills.
        val shared = ViewModelProviders.of(activity).get(DataInputViewModel2::class.java)
        assertNull(shared.dataInputModel.value)

        latestDialog().dismiss()
        activity.type(R.id.temp_id, values[0])
        // A lone minus sign is not a number, so Done warns again with the same message and still
        // shares nothing.
        activity.type(R.id.body_weight_change_id_edit_id, "-")
        activity.click(R.id.my_data_done_button_id)
        assertEquals(activity.getString(R.string.supply_all_required_fields_id), dialogMessage())
        assertNull(shared.dataInputModel.value)

        latestDialog().dismiss()
        activity.type(R.id.body_weight_change_id_edit_id, values[3])
        activity.click(R.id.my_data_done_button_id)
        // Tab 1 is My Feeds.
        assertEquals(1, activity.findViewById<TabLayout>(R.id.tabs).selectedTabPosition)
        // The typed texts arrive parsed: pregnancy months as an Int (3), the other numbers as
        // Doubles (400.0, 0.5 and so on).
        assertEquals(DataInputModel("Sunil", "Cow-7", 400.0, 0.5, 3, 10.0, 4.0, 60.0), shared.dataInputModel.value)
    }

    @Test
    fun aValueSetOnTheViewModelShowsInItsField() {
        val form = activity.supportFragmentManager.fragments.first { it is DataInputFragment }
        ViewModelProviders.of(form).get(FeedViewModel::class.java).bodyWeight.value = "512"
        // Runs what the change posted to the main looper, so the field is updated before it is
        // read.
        idle()
        assertEquals("512", activity.findViewById<TextInputLayout>(R.id.body_weight_id_edit_id).editText!!.text.toString())
    }
}
