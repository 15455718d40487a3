package com.galteno.feeddata

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the tests do on the app's screens, the way a user does it. */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

fun Activity.type(id: Int, text: String) {
    findViewById<TextInputLayout>(id).editText!!.setText(text)
    idle()
}

/** Fills My Data for a 400 kg cow giving 10 l of milk a day at 4 % fat, and presses Done. */
fun Activity.enterAnimalData() {
    listOf(R.id.temp_id to "Sunil", R.id.animal_text_input_id to "Cow-7", R.id.body_weight_id_edit_id to "400",
        R.id.body_weight_change_id_edit_id to "0", R.id.pregnacy_months_id_edit_id to "0",
        R.id.daily_milk_yield_id_edit_id to "10", R.id.milk_fat_id_edit_id to "4", R.id.milk_price_id_edit_id to "60")
        .forEach { (id, text) -> type(id, text) }
    click(R.id.my_data_done_button_id)
}

fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

fun dialogMessage(): String = latestDialog().findViewById<TextView>(android.R.id.message).text.toString()

fun answer(button: Int) {
    (latestDialog() as AlertDialog).getButton(button).performClick()
    idle()
}

/** Adds a feed through the add-feed dialog: its group's radio button, then its name. */
fun Activity.addFeed(group: String, name: String) {
    click(R.id.add_button_id)
    val dialog = latestDialog()
    val groups = dialog.findViewById<RadioGroup>(R.id.feed_group_radio_id)
    (0 until groups.childCount).map { groups.getChildAt(it) as TextView }.first { it.text == group }.performClick()
    val names = dialog.findViewById<Spinner>(R.id.add_feed_data_spinner_id)
    names.setSelection((0 until names.count).first { names.getItemAtPosition(it).toString() == name })
    answer(AlertDialog.BUTTON_POSITIVE)
}

/** Swipes the card at position to the left with a finger. */
fun swipe(list: RecyclerView, position: Int) {
    val card = list.findViewHolderForAdapterPosition(position)!!.itemView
    val y = card.top + card.height / 2f
    val start = SystemClock.uptimeMillis()
    fun send(action: Int, x: Float, at: Long) =
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + at, action, x, y, 0))
    send(MotionEvent.ACTION_DOWN, card.width - 10f, 0)
    for (step in 1..10) send(MotionEvent.ACTION_MOVE, card.width - 10f - step * card.width / 10f, step * 10L)
    send(MotionEvent.ACTION_UP, -card.width.toFloat(), 110)
    idle(1000)
}
