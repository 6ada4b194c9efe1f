/*
 * Feeds a pager with three fragments that are created once, in the constructor. The order is
 * fixed: balance, credit card, then expenses. Each page comes from ContextAppItem.create, which
 * gets a title id, a message id, a raw animation id and an inflater taken from the given context.
 * The personalLayout flag only changes which animation the expenses page uses. getCount and itemAt
 * both read the same list, so the page count is always three.
 */
package o

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FinancesPagerAdapter(
    fm: FragmentManager,
    private val personalLayout: Boolean,
    private val context: Context
) : FragmentStatePagerAdapter(fm) {
    /**
     * Filled only by init, so positions map as 0 to balance, 1 to credit card and 2 to expenses.
     */
    private val items: MutableList<ContextAppItem> = mutableListOf()

    init {
        this.addItems()
    }

    override fun getItem(position: Int): Fragment {
        // The cast throws ClassCastException if the created item is not a Fragment.
        return itemAt(position) as Fragment
    }

    /**
     * No state object is returned for the pager to save.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun getCount(): Int {
        return this.items.size
    }

    private fun addItems() {
        this.items.add(this.balanceItem())
        this.items.add(this.creditCardItem())
        this.items.add(this.expensesItem())
    }

    private fun balanceItem(): ContextAppItem {
        return this.createItem(
            R.string.my_finances_contract_carousel_item_balance_graphic_title,
            R.string.my_finances_contract_carousel_item_balance_graphic_message,
            R.raw.myfinances_comparative_balance_account_animation
        )
    }

    private fun creditCardItem(): ContextAppItem {
        return this.createItem(
            R.string.my_finances_contract_carousel_item_credit_card_graphic_title,
            R.string.my_finances_contract_carousel_item_credit_card_graphic_message,
            R.raw.myfinances_comparative_balance_credit_card_animation
        )
    }

    private fun expensesItem(): ContextAppItem {
        return this.createItem(
            R.string.my_finances_contract_carousel_item_expenses_category_title,
            R.string.my_finances_contract_carousel_item_expenses_category_message,
            if (this.personalLayout)
                R.raw.myfinances_expenses_by_category_animation_person
            else
                R.raw.myfinances_expenses_by_category_animation
        )
    }

    private fun createItem(titleId: Int, subtitleId: Int, animation: Int): ContextAppItem {
        return ContextAppItem.create(
            titleId,
            subtitleId,
            animation,
            LayoutInflater.from(this.context)
        )
    }

    fun itemAt(position: Int): ContextAppItem {
        // A position below 0, or of 3 or more, throws IndexOutOfBoundsException.
        return this.items[position]
    }

}
