/*
 * Displays one category's expense summary: an icon glyph, the lowercased name, the formatted total
 * and a pluralized transaction count. It also reports itself to accessibility services as a
 * button. Data arrives through bind or bindActivity, which store the CategoryExpense and refresh
 * every text and the spoken content description from it. Until an item is bound, the refresh
 * returns early, so the views keep the inflated layout's contents.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import support.CategoryExpense
import o.IEditCategory
import support.R
import o.ViewHolderCategoriesList
import common.bindView

class CategoryExpenseItem @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), IEditCategory.Data {

    private val categoryIcon: TextView by bindView(R.id.category_icon)
    private val categoryDescription: TextView by bindView(R.id.category_description)
    private val categoryExpenseValue: TextView by bindView(R.id.category_expenses_value)
    private val numberOfUses: TextView by bindView(R.id.category_number_of_uses)
    private var activity: CategoryExpense? = null

    init {
        inflate(context, R.layout.myfinances_category_expense_item, this)
        updateCategoryViews()
        setButtonRole()
    }

    /**
     * Generic binding entry point; data that is not a CategoryExpense throws ClassCastException.
     */
    override fun bind(data: Any) {
        bindActivity(data as CategoryExpense)
    }

    fun bindActivity(activity: CategoryExpense) {
        this.activity = activity
        updateCategoryViews()
    }

    private fun updateCategoryViews() {
        val activity = this.activity ?: return
        if (activity.iconCode.isNotEmpty()) {
            // The icon code needs two leading characters to drop and hexadecimal digits after
            // them: "xx41" keeps "41", which parses to 65 and becomes the single character "A".
            val hexString = activity.iconCode.lowercase().substring(2)
            val iconCharacter = Integer.parseInt(hexString, 16).toChar().toString()
            categoryIcon.text = iconCharacter
        } else {
            // An empty code clears the icon so a previously bound item's glyph does not remain.
            categoryIcon.text = ""
        }
        val descriptionText = activity.categoryName.lowercase()
        // The count is passed twice, once to pick the plural form and once as the format argument.
        val numberOfExpensesText = resources.getQuantityString(
            R.plurals.category_expenses_transactions,
            activity.transactionsCount, activity.transactionsCount
        )
        val expenseValueText = ViewHolderCategoriesList.currencyFormat.format(activity.totalValue)

        categoryDescription.text = descriptionText
        categoryExpenseValue.text = expenseValueText
        numberOfUses.text = numberOfExpensesText

        // The spoken total uses its own accessibility format rather than the on-screen currency
        // text.
        val accessibilityExpenseValueText = ViewHolderCategoriesList.accessibilityFormat.format(activity.totalValue)
        updateContentDescription(descriptionText, accessibilityExpenseValueText, numberOfExpensesText)
    }

    private fun setButtonRole() {
        ViewCompat.setAccessibilityDelegate(this, ButtonRoleDelegate())
    }

    /**
     * Define a descrição de acessibilidade do item.
     */
    private fun updateContentDescription(name: String, value: String, uses: String) {
        // The format arguments go in the order name, uses, value, which differs from this method's
        // parameter order.
        contentDescription = context.getString(R.string.category_expense_item_content_description,
            name, uses, value)
    }

    private inner class ButtonRoleDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View?,
            info: AccessibilityNodeInfoCompat?
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Reporting the Button class name makes screen readers announce the item as a button,
            // while keeping the rest of the default node info.
            info?.setClassName(Button::class.java.name)
        }
    }

    companion object
}
