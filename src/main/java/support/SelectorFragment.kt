/*
 * Backs a settings selector screen with rows for a monthly day, a budget and an insight opt-out.
 * Callers hand in MyFinancesData through setData, and subclasses react in onDataChanged, which
 * runs only once onViewCreated has set isReady. onViewCreated builds the view model, asks it to
 * load, then wires clicks, accessibility text and the opt-out row, and finally observes the
 * selected day so the day label follows the view model. Each row click records an analytics event
 * before or while starting its activity.
 */
package support

import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.basepfm.presentantion.config.activity.DaySelectionActivity
import br.com.daldadex.basepfm.presentantion.config.activity.InsightOptOutActivity
import br.com.daldadex.basepfm.presentantion.customview.TypefacedRegularTextView
import br.com.daldadex.basepfm.presentantion.myservices.budget.activity.BudgetActivity
import br.com.daldadex.myfinances.entity.MyFinancesData

abstract class SelectorFragment : BaseFragment() {

    private val monthlyDayButton by ViewBinder.bind<ConstraintLayout>(this, R.id.layout_selector_monthly_day)
    private val budgetButton by ViewBinder.bind<ConstraintLayout>(this, R.id.layout_selector_budget)
    private val insightOptOutButton by ViewBinder.bind<ConstraintLayout>(this, R.id.layout_selector_insight_optout)
    private val monthlyDayLabel by ViewBinder.bind<TypefacedRegularTextView>(this, R.id.selector_monthly_day_status)

    private var myFinancesData: MyFinancesData? = null
    /**
     * Set in onViewCreated; until then setData only stores the data and leaves the first
     * onDataChanged call to onViewCreated.
     */
    private var isReady = false
    private lateinit var viewModel: SelectorViewModel

    /**
     * Runs for each day the view model emits; the same formatted text feeds the visible label and
     * the button's content description, so screen readers announce the day that is shown.
     */
    private fun setupDaySelectionIcon(day: Int){
        val dayString = DayFormatter.format(day)
        monthlyDayLabel.text = dayString
        monthlyDayButton.contentDescription = getString(R.string.pfm_selector_monthly_day_accessibility, dayString)
        ViewAccessibility.markFocusable(monthlyDayButton)
    }

    /**
     * Started last in onViewCreated, after the listeners and the other accessibility text are
     * already in place.
     */
    private fun observeSelectedDay(){
        LiveDataObserver.observe(this, viewModel.selectedDayLiveData(), ::setupDaySelectionIcon)
    }

    /**
     * Gives an empty string when there is no data or getDayValue returns null; otherwise the day
     * value formatted through StringUtils.format, with a null result also mapped to empty.
     */
    protected fun dayText(): String {

        var day: String = ""

        myFinancesData?.getDayValue()?.let{ data->
            day = StringUtils.format(decrypt(charArrayOf(), 9 - TextUtils.indexOf("", '0', 0)).intern(), data).orEmpty()
        }
        return day
    }

    /**
     * Called from onViewCreated and from setData once the view is ready, so implementations may
     * run with null data.
     */
    abstract fun onDataChanged()

    fun setData(data: MyFinancesData?) {

        // Stored even before the view exists, so the first onDataChanged in onViewCreated sees it.
        myFinancesData = data
        // Só notifica depois que a view foi criada
        if(isReady) onDataChanged()
        }

    fun getMyFinancesData(): MyFinancesData? { return myFinancesData }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            initViewModel()

            // Must follow initViewModel, since viewModel is lateinit and reading it earlier throws
            // UninitializedPropertyAccessException.
            viewModel.load(getLoadParameter())
            // Flipped before onDataChanged so any later setData call notifies subclasses directly.
            isReady = true

            onDataChanged()
            setupClickListeners()
            setupAccessibility()
            updateInsightVisibility()
            observeSelectedDay()
        }

    private fun initViewModel() {
        // With this fragment as the store owner, the same SelectorViewModel is returned for this
        // owner across configuration changes.
        viewModel = ViewModelProvider(this,  SelectorViewModelFactory())
            .get(SelectorViewModel::class.java)
    }

    private fun setupClickListeners() {
        ViewBinder.onClick(monthlyDayButton){
            trackDaySelectionClick()
            activity?.let {
                // 1002 is the request code the day selection result comes back with in
                // onActivityResult.
                it.startActivityForResult(DaySelectionActivity.newIntent(it), 1002)
                }
            }

        ViewBinder.onClick(budgetButton){
                    trackBudgetClick()

    activity?.let {
        it.startActivity(BudgetActivity.newIntent(it))
    }
            }
    }



    /**
     * Puts three string pairs for the opt-out click into the bundle, sent under the same screen
     * name as the other tracking methods.
     */
    private fun trackOfflineParameters() {
        AnalyticsTracker.track(
            requireActivity(),
            Bundle().apply {
                putString(
                    decrypt(charArrayOf(), 16 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern(),
                    decrypt(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 6).intern()
                )
                putString(
                    decrypt(charArrayOf(), 15 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).intern(),
                    "MinhasFinancas:Dicas"
                )
                putString(
                    decrypt(charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 13).intern(),
                    "BTN:ContaCorrente:ConfiguracoesExtratoMinhasFinancas:OptOut"
                )
            },
            "SA:LG:PF:ConfiguracoesExtratoMinhasFinancas"
        )
    }

    /**
     * Records the day row click as two string pairs under the shared screen name.
     */
    private fun trackDaySelectionClick() {
        AnalyticsTracker.track(
            requireActivity(),
            Bundle().apply {
                putString(
                    decrypt(charArrayOf(), 16 - Color.blue(0)).intern(),
                    decrypt(charArrayOf(), 6 - TextUtils.indexOf("", "")).intern()
                )
                putString(
                    decrypt(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 13).intern(),
                    decrypt(charArrayOf(), SystemClock.uptimeMillis().compareTo(0L) + 66).intern()
                )
            },
            "SA:LG:PF:ConfiguracoesExtratoMinhasFinancas"
        )
    }

    /**
     * Records the budget row click as two string pairs under the shared screen name.
     */
    private fun trackBudgetClick() {
        AnalyticsTracker.track(
            requireActivity(),
            Bundle().apply {
                putString(
                    decrypt(charArrayOf(), 15 - Process.getGidForName("")).intern(),
                    decrypt(charArrayOf(), View.MeasureSpec.getSize(0) + 6).intern()
                )
                putString(
                    decrypt(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 13).intern(),
                    decrypt(charArrayOf(), 68 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern()
                )
            },
            "SA:LG:PF:ConfiguracoesExtratoMinhasFinancas"
        )
    }

    private fun updateInsightVisibility() {
        // Only with the flag on is the row shown and given a listener; otherwise GONE removes it
        // from layout and no listener is set here.
        if (FeatureFlags.isInsightEnabled()) {
            insightOptOutButton.visibility = View.VISIBLE
            ViewBinder.onClick(insightOptOutButton){
                activity?.let {
                    // Here tracking runs only when an activity is present, while the day and
                    // budget rows track before checking.
                    trackOfflineParameters()
                    it.startActivity(InsightOptOutActivity.newIntent(it)) }
            }
        } else {
            insightOptOutButton.visibility = View.GONE }
    }

    private fun setupAccessibility() {
        // Budget and opt-out rows get fixed descriptions; the day row's description is set per day
        // in setupDaySelectionIcon.
        budgetButton.contentDescription = getString(R.string.pfm_selector_spending_planning_text)
        ViewAccessibility.markFocusable(budgetButton)

        insightOptOutButton.contentDescription = getString(R.string.pfm_selector_olivia_optout_accessibility)
        ViewAccessibility.markFocusable(insightOptOutButton)
    }

    companion object {
        /**
         * These four characters are passed as keys to PairCipher on every decode.
         */
        private const val KEY_0 = '\uc0c4'
        private const val KEY_1 = '\u3f57'
        private const val KEY_2 = '\uad1c'
        private const val KEY_3 = '\u4051'

        // Decodifica uma string cifrada, dois caracteres por vez
        private fun decrypt(encoded: CharArray, length: Int): String {
            // Output has the input's size, and only its first length characters become the string,
            // so length must not exceed encoded.size.
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            // Each step reads index + 1, so encoded needs an even length.
            while (index < encoded.size) {
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                // The code reads pair back after this call, so the two characters are decoded in
                // place before being copied into decoded.
                PairCipher.decrypt(pair, KEY_0, KEY_1, KEY_2, KEY_3)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            return String(decoded, 0, length)
        }
    }
}
