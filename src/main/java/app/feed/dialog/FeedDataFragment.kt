/*
 * Lets the user assemble a list of feeds on hand and then computes a least-cost daily ration for
 * one animal with a linear program. Feed records come from storage in onActivityCreated, and the
 * animal's data arrives through an activity-scoped view model or saved state. The add-feed dialog
 * and swipe-to-delete keep the adapter's rows and the feedsPresent map in step. The done button
 * turns requirement formulas into Simplex constraints, solves them, and builds a RationResultData.
 * It then hands that result to any FeedResultFragment and switches to the third tab.
 */
package app.feed.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.DataInputModel
import app.feed.DataInputViewModel2
import app.feed.FeedGroupAdapter
import app.feed.FeedItem
import app.feed.FeedNameAndGroup
import app.feed.FeedResult
import app.feed.FeedStorage
import app.feed.RationDataRequirement
import app.feed.RationResultData
import app.feed.SwipeActionCallback
import app.feed.files.FeedResultFragment
import com.galteno.feeddata.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import org.apache.commons.math3.optim.MaxIter
import org.apache.commons.math3.optim.linear.LinearConstraint
import org.apache.commons.math3.optim.linear.LinearConstraintSet
import org.apache.commons.math3.optim.linear.LinearObjectiveFunction
import org.apache.commons.math3.optim.linear.NonNegativeConstraint
import org.apache.commons.math3.optim.linear.Relationship
import org.apache.commons.math3.optim.linear.SimplexSolver
import org.apache.commons.math3.optim.linear.SolutionCallback
import org.apache.commons.math3.optim.nonlinear.scalar.GoalType.MINIMIZE
import java.util.Date

/**
 * Holds the chosen feeds twice: as display rows in adapter and as FeedItem records in feedsPresent
 * keyed by feed name; every add or remove must touch both.
 */
class FeedDataFragment : Fragment() {
    /**
     * Starts empty; its items list is mutated in place by addFeed and by the swipe handler, then
     * the matching notify call is made.
     */
    private val adapter = FeedGroupAdapter(arrayListOf())

    init {
        // Default feed list; it is built but not handed to the adapter
        arrayListOf(
            FeedNameAndGroup("Maize Silage", "Green Roughage"),
            FeedNameAndGroup("Oat", "Green Roughage"),
            FeedNameAndGroup("Rice straw", "Dry Roughage"),
            FeedNameAndGroup("Comm. Feed", "Concentrates"),
            FeedNameAndGroup("Wheat bran", "Concentrates"),
            FeedNameAndGroup("Mineral Mixture", "Supplements")
        )
    }

    /**
     * Filled in onActivityCreated before the add button gets its listener, so ClickListener code 0
     * can read it safely.
     */
    private lateinit var feedDatas: List<FeedItem>

    // provides feeds present so as to do feed optimization
    private val feedsPresent = HashMap<String, FeedItem>()
    /**
     * Stays null until restored from saved state or emitted by the shared view model;
     * calculateRation refuses to run while it is null.
     */
    private var dataInputModel: DataInputModel? = null
    private lateinit var sharedViewModel: DataInputViewModel2

    /**
     * Restores the model from the "DataInputModel" key when the fragment is recreated; a fresh
     * start leaves it null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            dataInputModel = savedInstanceState.getSerializable("DataInputModel") as DataInputModel?
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The RecyclerView only receives its adapter in addFeed, so a swipe can only happen after
        // at least one feed row exists.
        view!!.findViewById<RecyclerView>(R.id.feeds_present_card_layout_id).apply {
            val swipeHandler = object : SwipeActionCallback(context) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    val adapter = this@apply.adapter as FeedGroupAdapter
                    // The row is read before removal so its feed name can also be dropped from
                    // feedsPresent, keeping both collections aligned.
                    val removed = adapter.items[viewHolder.absoluteAdapterPosition]
                    adapter.items.removeAt(viewHolder.absoluteAdapterPosition)
                    adapter.notifyItemRangeRemoved(viewHolder.absoluteAdapterPosition,1)
                    feedsPresent.remove(removed.feedName)
                }
            }
            ItemTouchHelper(swipeHandler).attachToRecyclerView(this)
        }

        // The feed database is read from the app's private files directory; a null result makes
        // the !! throw.
        val path = this@FeedDataFragment.activity!!.filesDir.toString()
        feedDatas = FeedStorage.readFeedDatabase(path)!!.toList()


        // Code 0 opens the add-feed dialog; code 1 runs the ration calculation.
        view!!.findViewById<FloatingActionButton>(R.id.add_button_id).setOnClickListener(
            ClickListener(0,this))
        view!!.findViewById<FloatingActionButton>(R.id.feeds_present_done_button_id).apply {
            // Disabled until addFeed succeeds once; it is not disabled again when swipes empty the
            // list.
            isEnabled = false
            setOnClickListener(ClickListener(1,this@FeedDataFragment))
        }
    }

    companion object {
        fun create(): FeedDataFragment {
            return FeedDataFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping to the activity makes this the same view model instance that other fragments of
        // the activity see.
        sharedViewModel = ViewModelProviders.of(activity!!).get(DataInputViewModel2::class.java)
        // Every emission replaces dataInputModel, so the latest value from the shared model wins
        // over any restored one.
        sharedViewModel.getDataInputModel().observe(this, Observer {
            dataInputModel = it
        })
        return inflater.inflate(R.layout.my_feed_data_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Looks up the first FeedItem whose name matches; adding a name already present replaces its
     * map entry but appends a second row.
     */
    fun addFeed(feedGroup: String, feedName: String, feedValues: List<FeedItem>) {
        feedValues.find { it.feedName == feedName }?.apply {
            feedsPresent[feedName] = this
            adapter.items.add(FeedNameAndGroup(feedName, feedGroup))
            adapter.notifyItemInserted(adapter.items.size - 1)
            // Reassigns adapter and a new layout manager on every add, which also attaches the
            // adapter the first time.
            view!!.findViewById<RecyclerView>(R.id.feeds_present_card_layout_id).apply {
                adapter = this@FeedDataFragment.adapter
                layoutManager = LinearLayoutManager(this.context)
            }
            view!!.findViewById<FloatingActionButton>(R.id.feeds_present_done_button_id).apply {
                isEnabled = true
            }

        } ?: run {
            Log.e("addCard", "Could not find feeddata for $feedName")
            val message = getString(R.string.could_not_find_feeddata_id)
            showError(message)
        }
    }

    /**
     * A null positive-button listener just dismisses the dialog.
     */
    private fun showError(message: String) {
        val mBuilder = AlertDialog.Builder(view!!.context)
        mBuilder.apply {
            setTitle(getString(R.string.warning_id))
            setMessage(message)
            setPositiveButton(getString(R.string.ok_id), null)
            setIcon(R.drawable.ic_error_outline_orange_24dp)
        }
        val mDialog = mBuilder.create()
        mDialog.show()
    }

    /**
     * Only enables the tab view at index i; it neither selects nor disables anything.
     */
    private fun setTabEnabled(layout: TabLayout, i: Int) {
        // The tab views are children of the layout's first child
        val tabStrip = layout.getChildAt(0) as ViewGroup
        val tab = tabStrip.getChildAt(i)

        tab.isEnabled = true
    }

    /**
     * Derives nutrient requirements from dataInputModel, then solves a linear program over the
     * feeds in feedsPresent. Each solver variable is the amount of one feed, so array index i
     * means the same feed everywhere below.
     */
    private fun calculateRation() {
        val data = dataInputModel ?: run {
            showError(getString(R.string.mising_data_id))
            return
        }

        // Calculate daily requirements for the animal
        val dmiRequirement = 0.5106676 * Math.pow(data.bodyWeight, 0.75) + 1.88 * (data.bodyWeightChange / 0.1) +
                when (data.pregnancyMonth) {
                    // Months 6, 7, 8 and 9–10 add 8, 10, 15 and 20; months 0–5 and any other
                    // value, including negatives or 11 and up, add 0.
                    6 -> 8
                    in 7..7 -> 10
                    in 8..8 -> 15
                    in 9..10 -> 20
                    in 0..5 -> 0
                    else -> 0
                } + (0.6384 * data.dailyMilkFat + 2.8267) * data.dailyMilkYield

        // Example: bodyWeight 400, dailyMilkFat 4, dailyMilkYield 10 gives 0.00047363*400+0.06011
        // = 0.2496, plus (0.0276+0.01912)*10 = 0.4672, so 0.7168.
        val dcpRequirement = (0.00047363 * data.bodyWeight + 0.06011) + (0.0069 * data.dailyMilkFat + 0.01912) * data.dailyMilkYield
        val ctdnRequirement = (0.03143 * data.bodyWeight + 2.978) + (0.234 * data.dailyMilkFat + 1.75) * data.dailyMilkYield
        val energyRequirement = (0.022637 * data.bodyWeight + 3.297) + (0.234 * data.dailyMilkFat + 1.057) * data.dailyMilkYield
        // The thresholds differ at exactly 15: yield 15 gets the 3.5 percent figure but the 50.0
        // calcium value. Example: 400 kg at yield 10 gives 12.0.
        val requiredCrudeFiber = if (data.dailyMilkYield < 15) { data.bodyWeight * 3.0 / 100 } else { data.bodyWeight * 3.5 / 100 }
        val calciumRequirement = if (data.dailyMilkYield > 15) { 60.0 } else { 50.0 }

        // Kept only so it can be stored in the result object alongside the computed ration.
        val requirement = RationDataRequirement(dmiRequirement,dcpRequirement,30.0,ctdnRequirement,energyRequirement,calciumRequirement)

        // Put all linear conditions here
        val constraints = ArrayList<LinearConstraint>()

        // Define objective function
        val feeds = feedsPresent.values.toList()
        // Keys and values come from the same unchanged HashMap, so names[i] and feeds[i] describe
        // the same feed.
        val names = feedsPresent.keys.toTypedArray()
        val size = feedsPresent.size

        val Pj = DoubleArray(size) { feeds[it].phosphorus.toDouble() }
        // Dry matter of each feed; not used further
        val DMj = DoubleArray(size) { feeds[it].dryMatter.toDouble() }
        // Despite its name this array holds each feed's asFed value, and it is used for the (2)
        // constraints and for crudeProtein below.
        val DMIj = DoubleArray(size) { feeds[it].asFed.toDouble() }
        val EEj = DoubleArray(size) { feeds[it].crudeFat.toDouble() }
        val Ashj = DoubleArray(size) { feeds[it].ash.toDouble() }
        val NDFj = DoubleArray(size) { feeds[it].fiber.toDouble() }
        val Ej = DoubleArray(size) { feeds[it].energy.toDouble() }
        val Caj = DoubleArray(size) { feeds[it].calcium.toDouble() }
        // Example: dryMatter 25 gives 4.0; a dryMatter of 0 would give an infinite coefficient.
        val DMconvj = DoubleArray(size) { 100.0 / feeds[it].dryMatter }
        // The objective minimises the sum of DMconvj times phosphorus times amount. Example: a
        // coefficient of 4.0 with phosphorus 2 costs 8 per unit of that feed.
        val f = LinearObjectiveFunction(DoubleArray(size) { DMconvj[it] * Pj[it] }, 0.0)

        // Forces every feed amount to be zero or more, so the solver never proposes a negative
        // quantity.
        val goal = NonNegativeConstraint(true)


        // Constraints
        // (1) Total feed fed <= requiredCrudeFiber
        constraints.add(LinearConstraint(DoubleArray(size) { 1.0 }, Relationship.LEQ, requiredCrudeFiber))
        // (1.1) Total feed fed >= 0.9 * requiredCrudeFiber
        constraints.add(LinearConstraint(DoubleArray(size) { 1.0 }, Relationship.GEQ, requiredCrudeFiber * 0.9))
        // (2) DMIj mix <= 1.2 * dmiRequirement
        constraints.add(LinearConstraint(DMIj, Relationship.LEQ, dmiRequirement * 1.2))
        // (2.1) DMIj mix >= 0.9 * dmiRequirement
        constraints.add(LinearConstraint(DMIj, Relationship.GEQ, dmiRequirement * 0.9))
        // (3) EEj mix <= 1.2 * dcpRequirement
        constraints.add(LinearConstraint(EEj, Relationship.LEQ, dcpRequirement * 1.2))
        // (3.1) EEj mix >= dcpRequirement
        constraints.add(LinearConstraint(EEj, Relationship.GEQ, dcpRequirement))
        // (4) NDFj mix >= ctdnRequirement
        constraints.add(LinearConstraint(NDFj, Relationship.GEQ, ctdnRequirement))
        // (5) Ej mix >= energyRequirement
        constraints.add(LinearConstraint(Ej, Relationship.GEQ, energyRequirement))

        // Declared outside the try so the catch block can call solver.getSolution().
        val solver = SolutionCallback()

        // In commons-math, an infeasible problem, an unbounded problem or more than 500 iterations
        // throws rather than returning. Those cases, like any other exception here, end in the
        // catch below.
        try {
            // Compute the feed combination
            val solution = SimplexSolver().optimize(
                MaxIter(500), f, LinearConstraintSet(constraints), MINIMIZE, goal, solver
            ) ?: run {
                        Log.e("Failure","solver could not find a solution")
                        showError(getString(R.string.solver_could_not_find_solution_id))
                        return
                    }

            val feedInASFED = arrayListOf<Double>()
            val feedInDM = arrayListOf<Double>()
            // This is the minimised objective value, reported as the daily feed cost.
            val feedCostPerDay = solution.value

            for (i in 0 until size) {
                feedInASFED.add(solution.point[i])
            }

           // Total amount of all feeds; it is the divisor for totalAsh and totalCalcium, so a zero
           // total gives NaN there.
           val ration = feedInASFED.sum()

            for (i in 0 until size) {
                feedInDM.add(feedInASFED[i] * DMconvj[i])
            }

            // Example: cost 120 and yield 10 give 12; a yield of 0 gives an infinite or NaN result
            // rather than an exception.
            val feedCostPerKg = feedCostPerDay / data.dailyMilkYield
            // Example: yield 10 at price 30 gives 300, minus cost 120, so a profit of 180.
            val profit =  (data.dailyMilkYield * data.milkPrice) - feedCostPerDay

            // Each total is the sum over feeds of amount times that feed's coefficient; only ash
            // and calcium are then divided by ration.
            val crudeProtein = (0 until size).sumOf { feedInASFED[it] * DMIj[it] }
            val crudeFat = (0 until size).sumOf { feedInASFED[it] * EEj[it]}

            val totalAshPresent = (0 until size).sumOf { feedInASFED[it] * Ashj[it] }
            val totalAsh = totalAshPresent/ration
            val crudeFiber = (0 until size).sumOf { feedInASFED[it] * NDFj[it] }
            val energy = (0 until size).sumOf { feedInASFED[it] * Ej[it] }
            val calcium = (0 until size).sumOf { feedInASFED[it] * Caj[it] }
            val totalCalcium = calcium /ration

            // For each feed we need to output its quantity in the mix and that
            // quantity converted with DMconvj.
            val feedResults = ArrayList<FeedResult>(size)

            for (i in 0 until size) {
                val name = names[i]
                val asFedQuantity = feedInASFED[i]
                // Example: 5 units of a feed with dryMatter 25 gives 5 * 4.0 = 20.
                val dryMatterQuantity = asFedQuantity * DMconvj[i]
                feedResults.add(FeedResult(name, asFedQuantity, dryMatterQuantity))
            }

            // Create the final result object.
            val rationResult = RationResultData(DataInputModel.`copy$default`(data, null, null, 0.0, 0.0, 0, 0.0, 0.0, 0.0, 255), requirement,feedInASFED,feedInDM,feedCostPerDay,
                feedCostPerKg,profit, feedResults,ration,crudeProtein,crudeFat,
                totalAsh,crudeFiber,energy,
                totalCalcium, Date())

            Log.e("Success","Starting results!")


            // Passes the result by calling onCreate directly on every attached FeedResultFragment;
            // nothing is delivered if fragmentManager is null or none is found.
            fragmentManager?.fragments?.forEach {
                if (it is FeedResultFragment) {
                    val bundle = Bundle()
                    bundle.putSerializable("Results",rationResult)
                    it.onCreate(bundle)
                }
            }

            val tabhost = activity!!.findViewById<TabLayout>(R.id.tabs)
            // Tab index 2 is the one setTabEnabled enabled before this call; a missing tab throws
            // here and lands in the catch.
            tabhost.getTabAt(2)!!.select()
        } catch (e : Exception) {
            // Any exception ends like a missing solution: solver.getSolution() is called, the message is
            // logged and the same error is shown.
            solver.getSolution()
            e.message?.let { Log.e("Failure", it) }
            showError(getString(R.string.solver_could_not_find_solution_id))
        }
    }

    /**
     * One listener class serves both buttons; the which code chooses the action.
     */
    class ClickListener(
        private val which: Int,
        private val fragment: FeedDataFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            when (which) {
                0 -> {
                    // Keeps the first FeedItem of each group in order of first appearance, giving
                    // one radio button per group.
                    val feedGroupList = fragment.feedDatas.distinctBy { it.feedGroup }
                    val radioView = fragment.view!!
                    val parent = LayoutInflater.from(radioView.context)
                        .inflate(R.layout.activity_add_feed, null)
                    parent.findViewById<RadioGroup>(R.id.feed_group_radio_id).apply {
                        orientation = LinearLayout.VERTICAL
                        for ((i, group) in feedGroupList.withIndex()) {
                            val radioButton = RadioButton(fragment.view!!.context).apply {
                                text = group.feedGroup
                                // The button id equals its index in feedGroupList, so the id can
                                // be used to look the group back up.
                                id = i
                                tag = text
                                // Each group button gets a FeedSpinnerClickListener holding the
                                // inflated dialog view, the group list and all feed records.
                                setOnClickListener(
                                    FeedSpinnerClickListener(
                                        this,
                                        fragment,
                                        feedGroupList,
                                        fragment.feedDatas,
                                        parent,
                                        parent.findViewById(R.id.feed_group_radio_id)
                                    )
                                )
                            }
                            addView(radioButton)
                        }
                    }

                    // The OK button passes the same dialog view and lists to
                    // FeedSelectionClickListener; Cancel does nothing beyond closing.
                    val builder = AlertDialog.Builder(fragment.view!!.context)
                    builder.setView(parent)
                    builder.setTitle(fragment.getString(R.string.add_feed_id))
                        .setPositiveButton(
                            fragment.getString(R.string.ok_id),
                            FeedSelectionClickListener(
                                fragment, parent, feedGroupList, fragment.feedDatas
                            )
                        )
                        .setNegativeButton(fragment.getString(R.string.cancel_id), NoOpClickListener())

                    val dialog = builder.create()
                    dialog.show()
                }
                1 -> {
                    // This check is needed because swipes can empty the list while the done button
                    // stays enabled.
                    if (fragment.feedsPresent.size > 0) {
                        val layout = fragment.activity!!.findViewById<TabLayout>(R.id.tabs)
                        // Enables the results tab before solving, so it is enabled even when the
                        // calculation then fails.
                        fragment.setTabEnabled(layout,2)
                        fragment.calculateRation()
                    } else {
                        fragment.showError(fragment.getString(R.string.add_feeds_id))
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }
}
