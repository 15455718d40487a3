/*
 * Shows the saved feed list as two linked dropdowns, a group picker and a feed picker, and lets
 * the user edit, add or delete a feed. `onCreate` loads the list from storage, fills the group
 * spinner, and locks every input field by moving its `KeyListener` into the view's tag. Choosing a
 * group rebuilds the feed spinner, and choosing a feed fills a fresh `DataInputViewModel` bound to
 * the layout. The floating buttons route through `ButtonClickListener`, which unlocks the fields
 * with `restoreEditFields`, or writes the changed list back to the file and restarts the activity.
 * The `editing` flag is shared between the add and save actions and the group spinner listener.
 */
package com.galteno.feeddata

import android.os.Bundle
import android.text.method.KeyListener
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.galteno.feeddata.R.id.*
import app.feed.DataInputViewModel
import app.feed.FeedItem
import app.feed.FeedStorage
import app.feed.LocaleActivity
import app.feed.onDrawableClick
import app.feed.databinding.AbstractFeedBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import fr.ganfra.materialspinner.MaterialSpinner
import java.io.File
import java.io.ObjectOutputStream
import java.util.UUID

/**
 * Starts in a read-only view mode and switches to an input mode when the edit, add or
 * drawable-click actions run; leaving input mode always goes through a restart of the activity.
 */
class DisplayFeedActivity : LocaleActivity() {
    /**
     * Assigned in `onCreate` and read by the nested listener classes through `getBinding`, so none
     * of them may run before `setContentView` has returned.
     */
    lateinit var binding: AbstractFeedBinding
    /**
     * Snapshot taken once in `onCreate`; after a save or delete it is not updated in place, and
     * the restart rebuilds it from storage.
     */
    private lateinit var feedDatas: List<FeedItem>
    /**
     * True only between the add action and the next save, so that group selections made while
     * entering a new feed do not wipe the empty view model.
     */
    private var editing: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_display_feed)
        // Save is only offered in input mode, so it starts hidden.
        findViewById<FloatingActionButton>(save_feed_button_id).hide()

        val feedNameEditText = findViewById<EditText>(feed_name_edit_text_id)
        // Stashing the listener in the tag and nulling it makes the field read-only while keeping
        // the listener for `restoreEditFields`, which casts the tag back to `KeyListener` and
        // would fail if this step were skipped.
        feedNameEditText.tag = feedNameEditText.keyListener
        feedNameEditText.keyListener = null
        // Name and group text fields stay hidden in view mode, because the two spinners show those
        // values instead.
        feedNameEditText.visibility = View.GONE

        val feedGroupEditText = findViewById<EditText>(feed_group_edit_text_id)
        feedGroupEditText.tag = feedGroupEditText.keyListener
        feedGroupEditText.keyListener = null
        feedGroupEditText.visibility = View.GONE

        val dryMatterEditText = findViewById<EditText>(dry_matter_edit_text_id)
        dryMatterEditText.tag = dryMatterEditText.keyListener
        dryMatterEditText.keyListener = null
        // In Android, clearing focusable also clears focusable-in-touch-mode, which is why
        // `restoreEditFields` sets both back to true.
        dryMatterEditText.isFocusable = false

        val metabolizableEnergyEditText = findViewById<EditText>(metabolizable_energy_edit_text_id)
        metabolizableEnergyEditText.tag = metabolizableEnergyEditText.keyListener
        metabolizableEnergyEditText.keyListener = null
        metabolizableEnergyEditText.isFocusable = false

        val digestibleCrudeProteinEditText = findViewById<EditText>(digestible_crude_protein_edit_text_id)
        digestibleCrudeProteinEditText.tag = digestibleCrudeProteinEditText.keyListener
        digestibleCrudeProteinEditText.keyListener = null
        digestibleCrudeProteinEditText.isFocusable = false

        val neutralDetergentFiberEditText = findViewById<EditText>(neutral_detergent_fiber_edit_text_id)
        neutralDetergentFiberEditText.tag = neutralDetergentFiberEditText.keyListener
        neutralDetergentFiberEditText.keyListener = null
        neutralDetergentFiberEditText.isFocusable = false

        val calciumEditText = findViewById<EditText>(calcium_edit_text_id)
        calciumEditText.tag = calciumEditText.keyListener
        calciumEditText.keyListener = null
        calciumEditText.isFocusable = false

        val phosphorusEditText = findViewById<EditText>(potassium_edit_text_id)
        phosphorusEditText.tag = phosphorusEditText.keyListener
        phosphorusEditText.keyListener = null
        phosphorusEditText.isFocusable = false

        val concentrateEditText = findViewById<EditText>(concentrate_edit_text_id)
        concentrateEditText.tag = concentrateEditText.keyListener
        concentrateEditText.keyListener = null
        concentrateEditText.isFocusable = false

        val feedPriceEditText = findViewById<EditText>(feed_price_edit_text_id)
        feedPriceEditText.tag = feedPriceEditText.keyListener
        feedPriceEditText.keyListener = null
        feedPriceEditText.isFocusable = false

        // Only these two fields get the pencil drawable; the other numeric fields can only be
        // unlocked through the edit or add buttons.
        addEditIcon(dryMatterEditText)
        addEditIcon(feedPriceEditText)

        // Tapping the drawable runs `ResetButtonsAction`, which only switches the buttons to the
        // save layout; it does not unlock the field itself.
        dryMatterEditText.onDrawableClick(onPress = ResetButtonsAction(0, this))
        feedPriceEditText.onDrawableClick(onPress = ResetButtonsAction(1, this))

        Log.e("DisplayFeedActivity", "reading data from resource")
        // The `!!` on the next line assumes storage always returns a list here; a null result ends
        // `onCreate` with an exception.
        val dbData = FeedStorage.readFeedDatabase(filesDir.toString())
        feedDatas = dbData!!.toList()
        // `distinctBy` keeps the first item for each group, in list order, so feeds in groups A,
        // B, A, C give the spinner entries A, B, C.
        val feedGroups = feedDatas.distinctBy { it.feedGroup }.map { it.feedGroup }

        val groupAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, feedGroups)
        groupAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val feedGroupSpinner = findViewById<MaterialSpinner>(R.id.feed_data_group_spinner_id)

        feedGroupSpinner.adapter = groupAdapter
        // Each group selection builds a new adapter and listener for the feed spinner, replacing
        // the previous ones, so the feed spinner only ever lists the feeds of the current group.
        feedGroupSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // While adding a new feed, the group spinner is used only to pick the new feed's
                // group, so the form must not be reset.
                if (editing) {
                    return
                }
                // The form is cleared first; if there is no selection, it stays empty.
                binding.viewModel = null
                parent.selectedItem?.apply {
                    val selectedGroup = parent.selectedItem as String
                    // The adapter holds `FeedItem` objects, so each row shows whatever that item's
                    // `toString` returns.
                    val adapt = ArrayAdapter(
                        view.context,
                        android.R.layout.simple_spinner_item,
                        feedDatas.filter { it.feedGroup == selectedGroup }
                    )
                    adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    val feedNameSpinner = findViewById<MaterialSpinner>(R.id.feed_data_spinner_id)
                    feedNameSpinner.adapter = adapt
                    // The view model is rebuilt from the chosen `FeedItem`, not shared, so edits
                    // in the form do not touch `feedDatas` until save writes them.
                    feedNameSpinner.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>,
                                view: View,
                                position: Int,
                                id: Long
                            ) {
                                // Cleared before rebuilding, so a null selection leaves an empty
                                // form rather than the previous feed.
                                binding.viewModel = null
                                parent.selectedItem?.apply {
                                    val selectedFeed = parent.selectedItem as FeedItem
                                    val dataInputViewModel = DataInputViewModel()


                                    // Keeping the feed id in the view model is how save and delete
                                    // later find and replace the stored item with the same id.
                                    dataInputViewModel.feedIdInput = MutableLiveData(selectedFeed.feedId)
                                    dataInputViewModel.feedNameInput = MutableLiveData(selectedFeed.feedName)
                                    dataInputViewModel.feedGroupInput = MutableLiveData(selectedFeed.feedGroup)

                                    // The numeric properties become strings through templates, so
                                    // a float such as 12.5 appears in the field as "12.5" and save
                                    // can parse it back with `toFloatOrNull`.
                                    dataInputViewModel.calciumInput = MutableLiveData("${selectedFeed.fiber}")
                                    dataInputViewModel.phosphorusInput = MutableLiveData("${selectedFeed.energy}")
                                    dataInputViewModel.concentrateInput = MutableLiveData("${selectedFeed.calcium}")
                                    dataInputViewModel.feedPriceInput = MutableLiveData("${selectedFeed.phosphorus}")
                                    dataInputViewModel.fiberInput = MutableLiveData("${selectedFeed.ash}")
                                    dataInputViewModel.energyInput = MutableLiveData("${selectedFeed.asFed}")
                                    dataInputViewModel.proteinInput = MutableLiveData("${selectedFeed.crudeFat}")
                                    dataInputViewModel.dryMatterInput = MutableLiveData("${selectedFeed.dryMatter}")

                                    // The model is assigned only after every field is set, so the
                                    // binding reads a complete model in one pass.
                                    binding.viewModel = dataInputViewModel
                                }
                            }

                            override fun onNothingSelected(parentView: AdapterView<*>?) {}
                        }
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }

        val editButton = findViewById<FloatingActionButton>(edit_current_feed_button_id)
        editButton.setOnClickListener(ButtonClickListener(0, this))

        val saveButton = findViewById<FloatingActionButton>(save_feed_button_id)
        saveButton.setOnClickListener(ButtonClickListener(1, this))

        val addButton = findViewById<FloatingActionButton>(add_new_feed_button_id)
        addButton.setOnClickListener(ButtonClickListener(2, this))

        val deleteButton = findViewById<FloatingActionButton>(delete_current_feed_button_id)
        deleteButton.setOnClickListener(ButtonClickListener(3, this))
    }

    /**
     * Puts the edit drawable at the end (right) slot of the field; a null drawable simply leaves
     * that slot empty.
     */
    private fun addEditIcon(editText: EditText?) {
        val img = ContextCompat.getDrawable(this, R.drawable.ic_edit_black_24dp)
        // `setCompoundDrawables` uses the drawable's own bounds, so without this call the icon
        // would have zero size and not appear.
        img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
        editText!!.setCompoundDrawables(null, null, img, null)
    }

    /**
     * The action code picks the behaviour, and `onCreate` wires them up as follows: 0 is edit, 1
     * is save, 2 is add and 3 is delete. Save and delete both finish and restart the activity, so
     * their button changes last only until the restart.
     */
    class ButtonClickListener(private val action: Int, private val activity: DisplayFeedActivity) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            when (action) {
                // Edit swaps to the save-only button layout and unlocks the fields, but leaves
                // `editing` false, so a later group selection would still clear the form.
                0 -> {
                    activity.findViewById<FloatingActionButton>(add_new_feed_button_id).hide()
                    activity.findViewById<FloatingActionButton>(save_feed_button_id).show()
                    activity.findViewById<FloatingActionButton>(edit_current_feed_button_id).hide()
                    activity.findViewById<FloatingActionButton>(delete_current_feed_button_id).hide()
                    restoreEditFields(activity)
                }
                1 -> {
                    // Clearing the flag here means the restarted activity, and any selection event
                    // before `finish` takes effect, goes back to normal view behaviour.
                    activity.editing = false
                    activity.findViewById<FloatingActionButton>(save_feed_button_id).hide()
                    activity.findViewById<FloatingActionButton>(add_new_feed_button_id).show()
                    activity.findViewById<FloatingActionButton>(edit_current_feed_button_id).show()
                    activity.findViewById<FloatingActionButton>(delete_current_feed_button_id).show()

                    // A null view model, such as after the group listener cleared it, skips all
                    // storage work but still restarts the activity.
                    val data = getBinding(activity).viewModel
                    if (data != null) {
                        val dbData = FeedStorage.readFeedDatabase(activity.filesDir.toString())
                        // A present id means an existing feed is being edited, so the old copy is
                        // removed and the edited copy replaces it. A missing id means the form
                        // came from the add action, and a random UUID becomes the new id.
                        if (data.feedIdInput.value != null) {
                            val oldItem = dbData!!.find { it.feedId == "${data.feedIdInput.value}" }
                            if (oldItem != null) {
                                dbData.remove(oldItem)
                            }
                        } else {
                            data.feedIdInput.value = UUID.randomUUID().toString()
                        }
                        val feedGroupSpinner = activity.findViewById<MaterialSpinner>(R.id.feed_data_group_spinner_id)
                        // The group always comes from the group spinner's current selection, even
                        // when that spinner is hidden. With no selection nothing is written, so
                        // any removal made above stays in memory only and is discarded by the
                        // restart.
                        feedGroupSpinner.selectedItem?.apply {
                            // Each numeric input is parsed with `toFloatOrNull`, falling back to
                            // 0F, so "12.5" becomes 12.5F while an empty, null or non-numeric
                            // value such as "abc" becomes 0F.
                            val editedFeed = FeedItem(
                                "${data.feedIdInput.value}",
                                data.feedNameInput.value ?: "",
                                data.dryMatterInput.value
                                    ?.toFloatOrNull() ?: 0F,
                                data.energyInput.value
                                    ?.toFloatOrNull() ?: 0F,
                                data.proteinInput.value
                                    ?.toFloatOrNull() ?: 0F,
                                data.fiberInput.value
                                    ?.toFloatOrNull() ?: 0F,
                                data.calciumInput.value
                                    ?.toFloatOrNull() ?: 0F,
                                data.phosphorusInput.value
                                    ?.toFloatOrNull() ?: 0F,
                                data.concentrateInput.value
                                    ?.toFloatOrNull() ?: 0F,
                                data.feedPriceInput.value
                                    ?.toFloatOrNull() ?: 0F,
                                feedGroupSpinner.selectedItem.toString()
                            )
                            // The edited item is added at the end of the list, so an edited feed
                            // moves after the other feeds of its group when the spinners are
                            // rebuilt.
                            dbData!!.add(editedFeed)
                            val file = File(activity.filesDir, "feed_database.v1.db")
                            // The file is deleted and then fully rewritten as one serialized list
                            // object, so the write always replaces the previous contents instead
                            // of appending to them.
                            file.delete()
                            ObjectOutputStream(file.outputStream()).use {
                                it.writeObject(dbData)
                            }
                        }
                    }

                    // Finishing and restarting with the same intent, with both transitions set to
                    // 0 so there is no animation, reruns `onCreate`, which reloads `feedDatas`,
                    // locks the fields and resets the buttons.
                    activity.finish()
                    activity.overridePendingTransition(0,0)
                    activity.startActivity(activity.intent)
                    activity.overridePendingTransition(0,0)

                }
                // Add sets `editing` before anything else, so the group spinner listener ignores
                // the selection events that follow.
                2 -> {
                    activity.editing = true
                    activity.findViewById<FloatingActionButton>(save_feed_button_id).show()
                    activity.findViewById<FloatingActionButton>(add_new_feed_button_id).hide()
                    activity.findViewById<FloatingActionButton>(edit_current_feed_button_id).hide()
                    activity.findViewById<FloatingActionButton>(delete_current_feed_button_id).hide()

                    restoreEditFields(activity)
                    // `restoreEditFields` has just hidden the group spinner and shown the
                    // free-text group field; add reverses that, so a new feed is placed in an
                    // existing group chosen from the spinner.
                    val feedGroup = activity.findViewById<MaterialSpinner>(feed_data_group_spinner_id)
                    feedGroup.visibility = View.VISIBLE
                    val customFeedGroup = activity.findViewById<EditText>(feed_group_edit_text_id)
                    customFeedGroup.visibility = View.GONE
                    // The blank model has no feed id, which is what makes the later save generate
                    // a UUID instead of replacing an existing item.
                    getBinding(activity).viewModel = DataInputViewModel()
                }

                // Delete removes the stored item matching the form's feed id, then restarts. The
                // button changes it makes are only visible until the restart.
                3 -> {
                    activity.findViewById<FloatingActionButton>(save_feed_button_id).show()
                    activity.findViewById<FloatingActionButton>(add_new_feed_button_id).hide()
                    activity.findViewById<FloatingActionButton>(edit_current_feed_button_id).hide()
                    activity.findViewById<FloatingActionButton>(delete_current_feed_button_id).hide()
                    val viewModel = getBinding(activity).viewModel
                    viewModel?.apply {
                        // A model with no id, such as the blank one from add, has nothing stored
                        // to remove, so the file is left untouched.
                        if (feedIdInput.value != null) {
                            val dbData = FeedStorage.readFeedDatabase(activity.filesDir.toString())

                            val oldItem = dbData!!.find { it.feedId == "${feedIdInput.value}" }
                            if (oldItem != null) {
                                dbData.remove(oldItem)
                            }
                            // Delete rewrites the file the same way save does, so the removal only
                            // becomes permanent through this write.
                            val file = File(activity.filesDir, "feed_database.v1.db")
                            file.delete()
                            ObjectOutputStream(file.outputStream()).use {
                                it.writeObject(dbData)
                            }
                        }
                    }

                    activity.finish()
                    activity.overridePendingTransition(0,0)
                    activity.startActivity(activity.intent)
                    activity.overridePendingTransition(0,0)
                }
            }
        }
    }

    companion object {
        fun getBinding(activity: DisplayFeedActivity) = activity.binding
        /**
         * Switches the form into input mode by hiding both spinners, showing the free-text name
         * and group fields, and giving every field back its stashed `KeyListener`. It relies on
         * `onCreate` having stored a `KeyListener` in each field's tag; any other tag value makes
         * the cast throw.
         */
        fun restoreEditFields(activity: DisplayFeedActivity) {
            val feedGroup = activity.findViewById<MaterialSpinner>(feed_data_group_spinner_id)
            feedGroup.visibility = View.GONE

            val feed = activity.findViewById<MaterialSpinner>(feed_data_spinner_id)
            feed.visibility = View.GONE

            val customFeedGroup = activity.findViewById<EditText>(feed_group_edit_text_id)
            // The name and group fields were only hidden in `onCreate`, not made unfocusable, so
            // setting focusable alone is enough for them.
            customFeedGroup.keyListener = customFeedGroup.tag as KeyListener
            customFeedGroup.visibility = View.VISIBLE
            customFeedGroup.isFocusable = true

            val customFeed = activity.findViewById<EditText>(feed_name_edit_text_id)
            customFeed.keyListener = customFeed.tag as KeyListener
            customFeed.visibility = View.VISIBLE
            customFeed.isFocusable = true

            val dryMatterEditText = activity.findViewById<EditText>(dry_matter_edit_text_id)
            dryMatterEditText.keyListener = dryMatterEditText.tag as KeyListener
            dryMatterEditText.isFocusable = true
            // Focusable-in-touch-mode must be set again because `onCreate` cleared it along with
            // focusable; without it, a tap would not put the cursor in the field.
            dryMatterEditText.isFocusableInTouchMode = true

            val metabolizableEnergyEditText = activity.findViewById<EditText>(metabolizable_energy_edit_text_id)
            metabolizableEnergyEditText.keyListener = metabolizableEnergyEditText.tag as KeyListener
            metabolizableEnergyEditText.isFocusable = true
            metabolizableEnergyEditText.isFocusableInTouchMode = true

            val digestibleCrudeProteinEditText = activity.findViewById<EditText>(digestible_crude_protein_edit_text_id)
            digestibleCrudeProteinEditText.keyListener = digestibleCrudeProteinEditText.tag as KeyListener
            digestibleCrudeProteinEditText.isFocusable = true
            digestibleCrudeProteinEditText.isFocusableInTouchMode = true

            val neutralDetergentFiberEditText = activity.findViewById<EditText>(neutral_detergent_fiber_edit_text_id)
            neutralDetergentFiberEditText.keyListener = neutralDetergentFiberEditText.tag as KeyListener
            neutralDetergentFiberEditText.isFocusable = true
            neutralDetergentFiberEditText.isFocusableInTouchMode = true

            val calciumEditText = activity.findViewById<EditText>(calcium_edit_text_id)
            calciumEditText.keyListener = calciumEditText.tag as KeyListener
            calciumEditText.isFocusable = true
            calciumEditText.isFocusableInTouchMode = true

            val phosphorusEditText = activity.findViewById<EditText>(potassium_edit_text_id)
            phosphorusEditText.keyListener = phosphorusEditText.tag as KeyListener
            phosphorusEditText.isFocusable = true
            phosphorusEditText.isFocusableInTouchMode = true

            val concentrateEditText = activity.findViewById<EditText>(concentrate_edit_text_id)
            concentrateEditText.keyListener = concentrateEditText.tag as KeyListener
            concentrateEditText.isFocusable = true
            concentrateEditText.isFocusableInTouchMode = true

            val feedPriceEditText = activity.findViewById<EditText>(feed_price_edit_text_id)
            feedPriceEditText.keyListener = feedPriceEditText.tag as KeyListener
            feedPriceEditText.isFocusable = true
            feedPriceEditText.isFocusableInTouchMode = true
        }
    }

    /**
     * Used as the `onPress` callback for the field drawables; it changes only button visibility,
     * not the fields or `editing`.
     */
    class ResetButtonsAction(private val action: Int, private val activity: DisplayFeedActivity): () -> Unit {
        override fun invoke() {
            when (action) {
                0 -> {
                    activity.findViewById<FloatingActionButton>(add_new_feed_button_id).hide()
                    activity.findViewById<FloatingActionButton>(save_feed_button_id).show()
                    activity.findViewById<FloatingActionButton>(edit_current_feed_button_id).hide()
                    activity.findViewById<FloatingActionButton>(delete_current_feed_button_id).hide()
                }
                // This branch runs the same button changes as action 0; the code is what tells the
                // two drawable fields apart.
                1 -> {
                    activity.findViewById<FloatingActionButton>(add_new_feed_button_id).hide()
                    activity.findViewById<FloatingActionButton>(save_feed_button_id).show()
                    activity.findViewById<FloatingActionButton>(edit_current_feed_button_id).hide()
                    activity.findViewById<FloatingActionButton>(delete_current_feed_button_id).hide()
                }
            }
        }
    }
}
