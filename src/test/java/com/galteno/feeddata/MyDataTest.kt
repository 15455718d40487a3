package com.galteno.feeddata

import android.app.Dialog
import android.widget.TextView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class MyDataTest {
    private val fields = listOf(R.id.temp_id, R.id.animal_text_input_id, R.id.body_weight_id_edit_id,
        R.id.body_weight_change_id_edit_id, R.id.pregnacy_months_id_edit_id, R.id.daily_milk_yield_id_edit_id,
        R.id.milk_fat_id_edit_id, R.id.milk_price_id_edit_id)

    @Test
    fun doneHandsTheFormToTheFeedsTabOrWarnsOfAnEmptyField() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val values = listOf("Sunil", "Cow-7", "400", "0.5", "3", "10", "4", "60")
        fields.zip(values).drop(1).forEach { (id, value) -> activity.findViewById<TextInputLayout>(id).editText!!.setText(value) }
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.my_data_done_button_id).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.supply_all_required_fields_id), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        val shared = ViewModelProviders.of(activity).get(DataInputViewModel2::class.java)
        assertNull(shared.dataInputModel.value)

        dialog.dismiss()
        activity.findViewById<TextInputLayout>(R.id.temp_id).editText!!.setText(values[0])
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.my_data_done_button_id).performClick()
        assertEquals(1, activity.findViewById<TabLayout>(R.id.tabs).selectedTabPosition)
        assertEquals(DataInputModel("Sunil", "Cow-7", 400.0, 0.5, 3, 10.0, 4.0, 60.0), shared.dataInputModel.value)
    }

    @Test
    fun aValueSetOnTheViewModelShowsInItsField() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val form = activity.supportFragmentManager.fragments.first { it is DataInputFragment }
        ViewModelProviders.of(form).get(FeedViewModel::class.java).dryMatter.value = "512"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("512", activity.findViewById<TextInputLayout>(R.id.body_weight_id_edit_id).editText!!.text.toString())
    }
}
