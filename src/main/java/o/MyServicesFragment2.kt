/*
 * A base fragment for a services menu that holds a MyFinancesData and redraws through the
 * subclass's refreshData once its views exist. When the view is created it builds a CardViewModel,
 * loads it with loadParameters, wires the menu buttons, shows or hides the category views
 * according to CategoryFeatureToggle, and updates the day text from the view model's selected day.
 * The isViewCreated flag sits between the data setter and onViewCreated, so data assigned early is
 * only stored and is drawn once the views are bound.
 */
package o

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.myfinances.entity.MyFinancesData
import br.com.daldadex.myfinances.presentation.config.activity.DaySelectionActivity
import br.com.daldadex.myfinances.presentation.myservices.budget.activity.BudgetActivity

abstract class MyServicesFragment2 : BaseFragment() {

    /**
     * Before onViewCreated, assigning data only stores it. The refreshData call in onViewCreated
     * then draws it.
     */
    var myFinancesData: MyFinancesData? = null
        set(value) {
            field = value
            if (isViewCreated) {
                refreshData()
            }
        }
    private var isViewCreated: Boolean = false
    private lateinit var viewModel: CardViewModel

    override fun onResume() {
        super.onResume()
        // Reapplying the toggle on every resume keeps the category views in line with its current
        // value.
        updateMenuVisibility()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        // This must follow initViewModel, because reading the lateinit viewModel earlier throws
        // UninitializedPropertyAccessException.
        viewModel.load(loadParameters())
        // The flag is set before the first refreshData, so any later assignment to myFinancesData
        // redraws at once.
        isViewCreated = true
        refreshData()
        configureClicks()
        updateMenuVisibility()
        // The fragment is passed as the owner, and each emitted day rewrites the day icon's text.
        LifecycleExtensions.observe(this, viewModel.selectedDay(), ::setDayText)
    }

    private fun initViewModel() {
        viewModel =
            ViewModelProvider(
                this,
                InsightViewModelFactory()
            ).get(CardViewModel::class.java)
    }

    private fun configureClicks() {
        // The day-selection views are optional bindings, so layouts without them get no click
        // handler.
        daySelectionButton?.let { button ->
            ActivityResolver.setOnClick(button) { startActivity(DaySelectionActivity.newIntent(requireContext())) }
        }
        // Using activity?.let makes a click after detachment do nothing, whereas requireContext on
        // the other buttons throws IllegalStateException.
        ActivityResolver.setOnClick(spendingPlanningButton) { activity?.let { hostActivity -> hostActivity.startActivity(BudgetActivity.newIntent(hostActivity)) } }
        ActivityResolver.setOnClick(categoryButton) { holder.open(requireContext()) }
    }

    private fun updateMenuVisibility() {
        refreshVisibility(isMenuEnabled())
    }

    protected fun isMenuEnabled(): Boolean = CategoryFeatureToggle.isEnabled()

    /**
     * This returns an empty string when the data, its category or the formatted result is null.
     */
    protected fun categoryLabel(): String {
        myFinancesData?.category?.let { category ->
            return DateFormatter.format(decode(intArrayOf(), (Process.myTid() shr 22) + 10).intern(), category) ?: ""
        }
        return ""
    }

    protected fun description(): String {
        myFinancesData?.description?.let { description ->
            return DateFormatter.format(decode(intArrayOf(), Drawable.resolveOpacity(0, 0) + 10).intern(), description) ?: ""
        }
        return ""
    }

    private fun refreshVisibility(enabled: Boolean) {
        setVisible(categoryButton, enabled)
        setVisible(categoryIcon, enabled)
        setVisible(categoryText, enabled)
        setVisible(categoryDivider, enabled)
    }

    protected fun setVisible(
        view: View,
        visible: Boolean
    ) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setDayText(day: Int) {
        daySelectionIcon?.text = DayTextFormatter.format(day)
    }

    private val daySelectionButton: Button? by ViewBinder.bindOptionalView(this, R.id.my_services_menu_day_selection_button)

    private val daySelectionIcon: TextView? by ViewBinder.bindOptionalView(this, R.id.my_services_menu_day_selection_icon)

    private val spendingPlanningButton: Button by ViewBinder.bindView(this, R.id.my_services_spending_planning_selection_button)

    private val categoryButton: Button by ViewBinder.bindView(this, R.id.my_services_category_button)

    private val categoryIcon: TextView by ViewBinder.bindView(this, R.id.my_services_category_icon)

    private val categoryText: TextView by ViewBinder.bindView(this, R.id.my_services_category_text)

    private val categoryDivider: View by ViewBinder.bindView(this, R.id.my_services_menu_divider_02)

    private val holder: CategoriesNavigator = CategoriesNavigator()

    abstract fun refreshData()

    private companion object {
        private val cipherKey: IntArray = intArrayOf()

        // Decodes an encoded string: each pair of ints holds four chars run through the block cipher.
        private fun decode(data: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int yields two chars, so the output holds data.size * 2 chars. For example, the
            // pair at index 2 fills out[4] through out[7].
            val out = CharArray(data.size shl 1)
            // Working on a copy means any change that process makes to the key leaves cipherKey
            // untouched between calls.
            val key = cipherKey.clone()
            var index = 0
            // The loop reads data[index + 1], so data must have an even size, or the last step
            // throws ArrayIndexOutOfBoundsException.
            while (index < data.size) {
                // Here toChar keeps the low 16 bits, so the shift supplies the high half and the
                // plain int the low half.
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                BlockCipher.process(block, key, false)
                val offset = index shl 1
                out[offset] = block[0]
                out[offset + 1] = block[1]
                out[offset + 2] = block[2]
                out[offset + 3] = block[3]
                index += 2
            }
            // The length cuts trailing chars from the decoded buffer and must not exceed out.size.
            return String(out, 0, length)
        }
    }
}
