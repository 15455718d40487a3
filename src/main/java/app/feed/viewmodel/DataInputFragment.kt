/*
 * Collects a farmer's and an animal's data in a form and passes it on to the feeds tab.
 * onCreateView inflates the data-bound layout and gets a fragment-scoped FeedViewModel for the
 * form and an activity-scoped DataInputViewModel2. onViewCreated fills two radio groups from
 * string arrays, and onActivityCreated marks the required fields and wires the done button. That
 * button checks the form's LiveData values, builds a DataInputModel, publishes it through the
 * shared view model and the arguments of any FeedDataFragment, then enables and selects tab 1. The
 * lifecycle calls these three callbacks in that order, and the !! uses of binding and the view
 * model depend on it.
 */
package app.feed.viewmodel

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.feed.DataInputModel
import app.feed.DataInputViewModel2
import app.feed.databinding.AbstractFeedListBinding
import app.feed.dialog.FeedDataFragment
import com.galteno.feeddata.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout

class DataInputFragment : Fragment() {
    /**
     * Null until onCreateView; the click handler dereferences it with !!.
     */
    private var dataInputFragmentViewModel: FeedViewModel? = null
    /**
     * Assigned in onCreateView; onViewCreated later sets its lifecycle owner.
     */
    private var binding: AbstractFeedListBinding? = null
    /**
     * Reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedViewModel: DataInputViewModel2

    companion object Factory {
        /**
         * Returns a new fragment with no arguments on each call.
         */
        fun getFragment(): DataInputFragment = DataInputFragment()
    }

    /**
     * Usable only while the fragment has a view, because of view!!. The OK button has no listener
     * and only dismisses the dialog.
     */
    private fun showErrorDialog(message: String) {
        val builder = AlertDialog.Builder(view!!.context)
        builder.setTitle("Warning")
        builder.setMessage(message)
        builder.setPositiveButton("OK", null)
        builder.setIcon(R.drawable.ic_error_outline_orange_24dp)
        val dialog = builder.create()
        dialog.show()
    }

    // Appends a red " *" to the hint of a required field
    fun TextInputLayout.markRequired() {
        val sb = SpannableStringBuilder()
        sb.append(hint)
        // 0xFFFF0000 is a Long literal because it exceeds Int range; toInt keeps the bits as
        // opaque red in ARGB.
        val red = ForegroundColorSpan(0xFFFF0000.toInt())
        val start = sb.length
        sb.append(" *")
        // INCLUSIVE_EXCLUSIVE colours text later inserted at the start of " *" but not text
        // appended after it. Calling markRequired twice on one layout appends a second red " *".
        sb.setSpan(red, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        hint = SpannedString(sb)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Non-null here because onCreateView always returns the binding's root.
        val fragmentView = view!!
        val myDataDoneButton =
            fragmentView.findViewById<FloatingActionButton>(R.id.my_data_done_button_id)


        // The layout found by temp_id is treated as the farmer's name field.
        val farmersName: TextInputLayout = fragmentView.findViewById(R.id.temp_id)
        farmersName.markRequired()
        val animalTextInput = fragmentView.findViewById<TextInputLayout>(R.id.animal_text_input_id)
        animalTextInput.markRequired()
        val bodyWeight: TextInputLayout =
            fragmentView.findViewById(R.id.body_weight_id_edit_id)
        bodyWeight.markRequired()
        val bodyWeightChange: TextInputLayout =
            fragmentView.findViewById(R.id.body_weight_change_id_edit_id)
        bodyWeightChange.markRequired()
        val pregnantMonths: TextInputLayout =
            fragmentView.findViewById(R.id.pregnacy_months_id_edit_id)
        pregnantMonths.markRequired()
        val dailyMilkYield: TextInputLayout =
            fragmentView.findViewById(R.id.daily_milk_yield_id_edit_id)
        dailyMilkYield.markRequired()
        val milkFat: TextInputLayout =
            fragmentView.findViewById(R.id.milk_fat_id_edit_id)
        milkFat.markRequired()
        val milkPrice: TextInputLayout =
            fragmentView.findViewById(R.id.milk_price_id_edit_id)
        milkPrice.markRequired()

        myDataDoneButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Every field must be non-empty and each number field must hold a number; a
                // LiveData still holding null counts as empty. Text such as a lone "-" or "." gets
                // the same warning, so the parses below always succeed.
                if (dataInputFragmentViewModel!!.farmersName.value.isNullOrEmpty() ||
                    dataInputFragmentViewModel!!.animalId.value.isNullOrEmpty() ||
                    dataInputFragmentViewModel!!.bodyWeight.value?.toDoubleOrNull() == null ||
                    dataInputFragmentViewModel!!.bodyWeightChange.value?.toDoubleOrNull() == null ||
                    dataInputFragmentViewModel!!.pregnancyMonth.value?.toIntOrNull() == null ||
                    dataInputFragmentViewModel!!.dailyMilkYield.value?.toDoubleOrNull() == null ||
                    dataInputFragmentViewModel!!.dailyMilkFat.value?.toDoubleOrNull() == null ||
                    dataInputFragmentViewModel!!.milkPrice.value?.toDoubleOrNull() == null
                ) {
                    showErrorDialog(getString(R.string.supply_all_required_fields_id))
                } else {
                    // Past the check every value is non-null and parses with the same functions
                    // used in the check. For example, "12.5" becomes 12.5, while a pregnancy month
                    // of "4.0" would already have failed toIntOrNull.
                    val farmersName = dataInputFragmentViewModel!!.farmersName.value.toString()
                    val animalId = dataInputFragmentViewModel!!.animalId.value.toString()
                    val bodyWeight = dataInputFragmentViewModel!!.bodyWeight.value.toString().toDouble()
                    val bodyWeightChange = dataInputFragmentViewModel!!.bodyWeightChange.value.toString().toDouble()
                    val pregnancyMonth = dataInputFragmentViewModel!!.pregnancyMonth.value.toString().toInt()
                    val dailyMilkYield = dataInputFragmentViewModel!!.dailyMilkYield.value.toString().toDouble()
                    val dailyMilkFat = dataInputFragmentViewModel!!.dailyMilkFat.value.toString().toDouble()
                    val milkPrice = dataInputFragmentViewModel!!.milkPrice.value.toString().toDouble()
                    val tabhost = activity!!.findViewById<TabLayout>(R.id.tabs)

                    // The tab is enabled before it is selected at the end of this handler.
                    enableTab(tabhost, 1)
                    val dataInputModel = DataInputModel(farmersName,
                        animalId, bodyWeight, bodyWeightChange, pregnancyMonth, dailyMilkYield, dailyMilkFat, milkPrice)
                    // Publishing makes the observer set in onCreateView run, which replaces
                    // animalId with a new LiveData holding the same id.
                    sharedViewModel.setDataInputModel(dataInputModel)

                    // fragmentManager is null when the fragment is not attached, and then no
                    // arguments are passed.
                    val fragments = fragmentManager?.fragments
                    if (fragments != null) {
                        for (fragment in fragments) {
                            if (fragment is FeedDataFragment) {
                                val bundle = Bundle()
                                // This compiles only because DataInputModel is Serializable. Each
                                // FeedDataFragment found has its arguments replaced by this single
                                // entry.
                                bundle.putSerializable("DataInputModel", dataInputModel)
                                fragment.arguments = bundle
                            }
                        }
                    }
                    // getTabAt(1)!! throws if the layout has fewer than two tabs.
                    tabhost.getTabAt(1)!!.select()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false, so the container adds the root view itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.data_input_fragment, container, false
        )
        val view: View = binding!!.root
        // The form's view model is scoped to this fragment; the shared one is the activity's, so
        // the feeds tab receives the same DataInputModel.
        dataInputFragmentViewModel = ViewModelProviders.of(this).get(FeedViewModel::class.java)
        sharedViewModel = ViewModelProviders.of(activity!!).get(DataInputViewModel2::class.java)
        // Each emission swaps animalId for a new LiveData object. Anything holding the previous
        // instance will not see later values.
        sharedViewModel.getDataInputModel().observe(this, Observer<DataInputModel> {
                dataInputModel -> dataInputFragmentViewModel!!.animalId = MutableLiveData<String>(dataInputModel.animalId)
        })

        // Lets the layout's binding expressions read and write the form's LiveData fields.
        binding!!.viewModel = dataInputFragmentViewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a lifecycle owner, LiveData-bound views would not refresh when values change.
        binding!!.lifecycleOwner = this

        val listOfAnimalSpeciesRadioGroup = view.findViewById<RadioGroup>(R.id.list_of_animal_species)
        // Adds one RadioButton per array entry in array order. An empty array leaves the group
        // without buttons.
        for (animalSpecies in resources.getStringArray(R.array.list_of_animal_species)) {
            val rdbtnAnimalSpecies = RadioButton(view.context)
            rdbtnAnimalSpecies.text = animalSpecies
            listOfAnimalSpeciesRadioGroup.addView(rdbtnAnimalSpecies)
        }

        val listOfAnimalPhysiologicalStageRadioGroup = view.findViewById<RadioGroup>(
                R.id.list_of_animal_physiological_stage)
        for (physiologicalStage in resources.getStringArray(
            R.array.list_of_physiological_stages)) {
            val rdbtnPhysiologicalStage = RadioButton(view.context)
            rdbtnPhysiologicalStage.text = physiologicalStage
            listOfAnimalPhysiologicalStageRadioGroup.addView(rdbtnPhysiologicalStage)
        }
    }

    /**
     * Assumes the TabLayout's first child is the ViewGroup holding the tab views. An index outside
     * that strip gives null from getChildAt, and setEnabled then throws.
     */
    fun enableTab (tabLayout: TabLayout, index: Int) {
        val strip = tabLayout.getChildAt(0) as ViewGroup
        val tabNew = strip.getChildAt(index)
        tabNew.setEnabled(true)
    }
}
