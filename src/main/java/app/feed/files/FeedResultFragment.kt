/*
 * Keeps a list of saved feed ration results and shows one of them in detail. Results come from
 * serialized RationResultData files in the activity's files directory, read in onActivityCreated,
 * and from a "Results" entry in the bundle given to onCreate, which is also written to a file
 * named for its report date. addResults wraps each result in a DateAndProfitResult row of
 * historyAdapter, attaches the adapter to the RecyclerView and, after a short delay, clicks the
 * row at position 0. showResult fills the money labels, a half-circle pie chart of dry matter per
 * feed, a colour-matched card legend and the available-against-required nutrient pairs.
 */
package app.feed.files

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.DateAndProfitResult
import app.feed.FeedResultsAdapter
import app.feed.FeedStorage
import app.feed.RationResultData
import app.feed.ResultListener
import app.feed.SwipeActionCallback
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.Utils
import com.galteno.feeddata.R
import com.google.android.material.card.MaterialCardView
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.internal.Ref

class FeedResultFragment : Fragment() {

    private var viewCache: HashMap<Int, View>? = null
    /**
     * Created once per fragment instance, so its item list outlives any one view; onCreate merges
     * into it and addResults checks new rows against it.
     */
    private val historyAdapter =
        FeedResultsAdapter(ArrayList<DateAndProfitResult>())
    /**
     * Stays -1 until the delayed click in addResults sets it to 0.
     */
    var selectedPosition = -1

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache?.clear()
    }

    private fun showClearDialog(
        alertMessage: String,
        viewHolder: RecyclerView.ViewHolder
    ): Boolean {
        val view = this.view!!
        val builder = AlertDialog.Builder(view.context)
        // The same BooleanRef is handed to CancelClickListener, so the listener and this method
        // share one mutable flag.
        val isClearItem = Ref.BooleanRef()
        isClearItem.element = false
        builder.setTitle(getString(R.string.warning_id))
        builder.setMessage(alertMessage)
        builder.setNegativeButton(
            getString(R.string.no_id),
            CancelClickListener(isClearItem)
        )
        // The Yes listener gets this fragment and the swiped viewHolder, so it can act on that row
        // later.
        builder.setPositiveButton(
            getString(R.string.Yes_id),
            HistoryDeleteListener(this, viewHolder)
        )
        builder.setIcon(R.drawable.ic_error_outline_orange_24dp)

        val dialog: AlertDialog = builder.create()
        dialog.show()
        return isClearItem.element
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a bundle handed on by FeedDataFragment holds "Results"; one the system restores
        // holds none, and onActivityCreated then lists the result files.
        if (savedInstanceState?.containsKey("Results") == true) {
            // The new result goes first, then the rows already in the adapter; the adapter is
            // cleared and the combined list is added again, so the new result sits at position 0.
            // For example, rows A, B plus bundle result C become rows C, A, B.
            val data = savedInstanceState
                .getSerializable("Results") as RationResultData
            val resultDataList = ArrayList<RationResultData>()
            resultDataList.add(data)
            for (item in historyAdapter.items) {
                resultDataList.add(item.resultData)
            }
            historyAdapter.items.clear()
            addResults(resultDataList)
            // The file for this report date is deleted before it is written, so a result with the
            // same dateTimeOfReport ends up as one file holding the newest data.
            val fileName = FeedStorage.fileNameForDate(data.dateTimeOfReport)
            FeedStorage.deleteFile(
                activity!!.filesDir.toString(),
                fileName
            )
            val file = File(activity!!.filesDir, fileName)
            // use closes the stream even if writeObject throws; the exception still leaves
            // onCreate.
            ObjectOutputStream(FileOutputStream(file)).use {
                it.writeObject(data)
            }
        }
    }

    // This event is triggered soon after onCreateView().
    // Any view setup should occur here.  E.g., view lookups and attaching view listeners.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val view = this.view!!
        val recyclerView =
            view.findViewById<RecyclerView>(R.id.history_results_view_id)
        // Drops any child views the RecyclerView still holds before the touch helper and data are
        // attached.
        recyclerView.removeAllViews()

        // A swipe only opens the confirmation dialog; nothing here removes the row, and the
        // dialog's Yes listener gets the view holder.
        val swipeHandler = object :
            SwipeActionCallback(this@FeedResultFragment.view!!.context) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                showClearDialog(
                    getString(R.string.clear_results_id), viewHolder
                )
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(recyclerView)

        val listOfFiles =
            FeedStorage.listResultFiles(
                activity!!
                    .filesDir
                    .toString()
            )
        val resultDataList = ArrayList<RationResultData>()
        if (listOfFiles.size > 0) {
            // Sorting is skipped for zero or one file; with several,
            // FileNewestFirstComparator.INSTANCE sets the order, which becomes the row order, and
            // the row at position 0 is the one clicked.
            if (listOfFiles.size > 1) {
                Collections.sort(listOfFiles, FileNewestFirstComparator.INSTANCE)
            }
            for (file in listOfFiles) {
                // Each file must hold one serialized RationResultData. Another type makes the cast
                // throw ClassCastException, a damaged file makes readObject throw, and either ends
                // onActivityCreated.
                FileInputStream(file).use {
                    resultDataList.add(
                        ObjectInputStream(it).readObject() as RationResultData
                    )
                }
            }
        }
        // Needed because addResults reads resultDataList[0], which throws
        // IndexOutOfBoundsException on an empty list.
        if (resultDataList.size > 0) {
            addResults(resultDataList)
        }

        // Set after addResults returns, and the posted click runs later on the main thread, so the
        // click finds this listener in place.
        historyAdapter.itemClickedListener = ResultClickListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Defines the xml file for the fragment
        return inflater.inflate(
            R.layout.feed_result_data_fragment,
            container, false
        )
    }


    /** Hands a clicked result card to this fragment's showResult. */
    class ResultClickListener(val fragment: FeedResultFragment) : ResultListener

    companion object Factory {
        /**
         * Takes no arguments; results reach the fragment only through the onCreate bundle or the
         * stored files.
         */
        fun newInstance(): FeedResultFragment {
            return FeedResultFragment()
        }
    }

    fun addResults(resultDataList: ArrayList<RationResultData>) {
        for (resultData in resultDataList) {
            if (resultData != null) {
                val dateAndProfitResult =
                    DateAndProfitResult(
                        resultData.dateTimeOfReport,
                        resultData.milkIncomeLessCost.toString(), resultData
                    )
                // contains compares with DateAndProfitResult.equals, so a row equal to one already
                // listed is skipped and not notified again.
                if (!historyAdapter.items.contains(dateAndProfitResult)) {
                    historyAdapter.items.add(
                        dateAndProfitResult
                    )
                    // The new row is always appended; with two rows present, the third is
                    // announced at index 2.
                    historyAdapter.notifyItemInserted(historyAdapter.items.size - 1)
                }
            }
        }

        val adapterView =
            view!!.findViewById<RecyclerView>(R.id.history_results_view_id)
        adapterView.adapter = historyAdapter
        adapterView.layoutManager =
            LinearLayoutManager(view!!.context)

        // The click targets adapter position 0. That row holds the first item of resultDataList
        // only when the adapter was empty beforehand, as onCreate arranges by clearing it.
        if (resultDataList[0] != null) {
            // findViewHolderForAdapterPosition returns null until layout has bound the row, so the
            // click waits 50 ms; if no holder is bound by then, nothing is clicked.
            adapterView.postDelayed(
                {
                    if (adapterView.adapter != null) {
                        selectedPosition = 0
                        val viewHolder = adapterView.findViewHolderForAdapterPosition(selectedPosition)

                        if (viewHolder != null) {
                            viewHolder.itemView.performClick()
                        }
                    }
                },
                50
            )
        }
    }

    fun showResult(resultData: RationResultData?) {
        // A null result leaves every view as it was.
        if (resultData == null) return
        val view = this.view!!
        var textView: TextView
        textView = view.findViewById(R.id.milk_income_less_cost_label_data_id)
        // Math.rint rounds to the nearest whole number, with halves going to the even one, and
        // toString keeps a ".0". For example, 12.5 shows "12.0" and 13.5 shows "14.0".
        textView.text = Math.rint(resultData.milkIncomeLessCost).toString()
        textView = view.findViewById(R.id.feed_cost_per_day_id)
        textView.text = Math.rint(resultData.totalFeedCostPerDay).toString()
        textView = view.findViewById(R.id.feed_cost_per_kg_of_milk_id)
        textView.text = Math.rint(resultData.pricePerKg).toString()

        val chart = view.findViewById<PieChart>(R.id.rawFeed)
        chart.setUsePercentValues(true)
        chart.description.isEnabled = false
        chart.setCenterText("Feed")
        chart.setDrawHoleEnabled(true)
        chart.setHoleColor(Color.WHITE)

        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        // One tenth of the display height in pixels: on a 1920-pixel-high screen this is 192.0,
        // giving a bottom margin of -192.
        val heightLayout = dm.heightPixels * 0.1

        // Copying the chart's current params keeps its width and height while only the margins
        // change.
        val lp = FrameLayout.LayoutParams(
            view.findViewById<PieChart>(R.id.rawFeed).layoutParams
        )
        lp.setMargins(0, 0, 0, -heightLayout.toInt())
        view.findViewById<PieChart>(R.id.rawFeed).layoutParams = lp

        chart.setTransparentCircleColor(Color.WHITE)
        chart.setTransparentCircleAlpha(110)

        // Both radii are percentages of the chart radius, so the translucent ring is 1% wide
        // around a hole of 30%.
        chart.setHoleRadius(30f)
        chart.setTransparentCircleRadius(31f)

        chart.setDrawCenterText(false)

        chart.setRotationEnabled(false)
        chart.setHighlightPerTapEnabled(true)

        // display upper-half chart
        chart.setMaxAngle(180f)
        // Rotate angle
        chart.setRotationAngle(180f)
        chart.setDrawMarkers(false)
        chart.setDrawEntryLabels(false)
        chart.description.isEnabled = false

        val entries = ArrayList<PieEntry>()

        // Only feeds with asFed above zero get a slice. The slice value is the feed's dryMatter,
        // shown as a share of the total because percent values are on. Its label is the feed name,
        // the dry matter to two decimals and the R.string.kg_id text.
        for (i in resultData.feedResult.indices) {
            if (resultData.feedResult[i].asFed > 0) {
                entries.add(
                    PieEntry(
                        resultData.feedResult[i].dryMatter.toFloat(),
                        resultData.feedResult[i].feedName + " " + "%.2f".format(resultData.feedResult[i].dryMatter) + " " + getString(R.string.kg_id)
                    )
                )
            }
        }

        val dataSet = PieDataSet(entries, "")

        // Slice gap and selection shift are given in dp and converted to pixels for the current
        // screen.
        dataSet.sliceSpace = Utils.convertDpToPixel(3f)
        dataSet.selectionShift = Utils.convertDpToPixel(5f)

        // The templates are joined in a fixed order. The legend cards index this same list, so
        // their colours match the slices.
        val colors = ArrayList<Int>()
        for (c in ColorTemplate.VORDIPLOM_COLORS) colors.add(c)
        for (c in ColorTemplate.JOYFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.COLORFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.LIBERTY_COLORS) colors.add(c)
        for (c in ColorTemplate.PASTEL_COLORS) colors.add(c)
        colors.add(Color.rgb(51, 181, 229))

        dataSet.colors = colors

        val data = PieData(dataSet)

        chart.setData(data)
        chart.animateY(
            1400,
            Easing.EaseInOutQuad
        )
        // The built-in legend and slice values are turned off; the cards built below act as the
        // legend instead.
        chart.legend.isEnabled = false
        chart.setEntryLabelColor(Color.BLACK)
        chart.setEntryLabelTextSize(20f)

        for (dataset in chart.data.dataSets) dataset.setDrawValues(false)

        val legendLayout = view.findViewById<LinearLayout>(R.id.legend_Data)
        // Cleared first so that repeated showResult calls replace the cards rather than adding
        // more.
        legendLayout.removeAllViews()

        for (i in resultData.feedResult.indices) {
            if (resultData.feedResult[i].asFed > 0.01f) {
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                // Margins and padding here are raw pixels, not dp.
                params.setMargins(16, 16, 16, 16)

                val outFrame = MaterialCardView(this.view!!.context)
                outFrame.setRadius(15f)
                // The card takes its slice's colour: feeds with no share have no slice, and the
                // chart starts the colours over past the last one.
                outFrame.setCardBackgroundColor(colors[(0 until i).count { resultData.feedResult[it].asFed > 0 } % colors.size])
                outFrame.setContentPadding(36, 36, 36, 36)
                outFrame.layoutParams = params
                outFrame.setCardElevation(30f)

                val legendText = TextView(outFrame.context)
                legendText.text = resultData.feedResult[i].feedName
                legendText.textSize = 20f
                legendText.setTextColor(Color.BLACK)
                legendText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)

                val dataText = TextView(outFrame.context)
                dataText.gravity = Gravity.END
                dataText.text = "%.2f".format(resultData.feedResult[i].dryMatter) + " " + getString(R.string.kg_id)
                dataText.textSize = 14f
                dataText.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC)
                dataText.setTextColor(Color.BLACK)

                val linearV = LinearLayout(outFrame.context)
                linearV.orientation = LinearLayout.HORIZONTAL
                // The name gets weight 0 and wraps its text. The amount gets weight 1 and END
                // gravity, so it takes the rest of the row and sits at the right edge.
                var param = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                param.weight = 0.0f
                linearV.addView(legendText, param)

                param = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                param.weight = 1.0f
                linearV.addView(dataText, param)

                outFrame.addView(linearV)
                legendLayout.addView(outFrame)
            }
        }
        // Each nutrient shows the ration mix value beside its requirement, to two decimals; format
        // uses the default locale, so the decimal separator may be a comma.
        view.findViewById<TextView>(R.id.nutrients_me_available_data_id)
            .setText("%.2f".format(resultData.rationMixME))
        view.findViewById<TextView>(R.id.nutrients_me_required_data_id)
            .setText("%.2f".format(resultData.rationDataRequirement.requirementMixME))
        view.findViewById<TextView>(R.id.nutrients_dcp_available_data_id)
            .setText("%.2f".format(resultData.rationMixDcp))
        view.findViewById<TextView>(R.id.nutrients_dcp_required_data_id)
            .setText("%.2f".format(resultData.rationDataRequirement.requirementMixDcp))
        view.findViewById<TextView>(R.id.nutrients_ndf_available_data_id)
            .setText("%.2f".format(resultData.rationMixNdf))
        view.findViewById<TextView>(R.id.nutrients_ndf_required_data_id)
            .setText("%.2f".format(resultData.rationDataRequirement.requirementMixNdf))
        view.findViewById<TextView>(R.id.nutrients_ca_available_data_id)
            .setText("%.2f".format(resultData.rationMixCa))
        view.findViewById<TextView>(R.id.nutrients_ca_required_data_id)
            .setText("%.2f".format(resultData.rationDataRequirement.requirementMixCa))
        view.findViewById<TextView>(R.id.nutrients_p_available_data_id)
            .setText("%.2f".format(resultData.rationMixP))
        view.findViewById<TextView>(R.id.nutrients_p_required_data_id)
            .setText("%.2f".format(resultData.rationDataRequirement.requirementMixP))
        view.findViewById<TextView>(R.id.nutrients_propconcentrate_available_data_id)
            .setText("%.2f".format(resultData.rationMixConcentrate))
        view.findViewById<TextView>(R.id.nutrients_propconcentrate_required_data_id)
            .setText("%.2f".format(resultData.rationDataRequirement.requirementMixConcentrate))
    }
}
