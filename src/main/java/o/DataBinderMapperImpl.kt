/*
 * Feeds a swipeable carousel of three graphic pages (balance, credit card, expenses) to a
 * FragmentStatePagerAdapter. The list is built once at construction, and getItem and getCount read
 * it by position. Each page comes from ObservableDouble.newInstance, given a title, a message, a
 * raw animation resource and an inflater obtained from the context.
 */
package o

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Adaptateur pour le carrousel de graphiques
 */
class DataBinderMapperImpl(
        fm: FragmentManager,
        private val personnaliteLayout: Boolean,
        private val context: Context
) : FragmentStatePagerAdapter(fm) {

    private val items: MutableList<ObservableDouble> = ArrayList()

    /**
     * This block runs after items is initialised because it is declared later, so addItems fills
     * the list before the pager asks for getCount.
     */
    init {
        addItems()
    }

    override fun getItem(i: Int): Fragment {
        // Each page must also be a Fragment, otherwise this cast fails at runtime.
        return getObservable(i) as Fragment
    }

    private fun addItems() {
        // Insertion order fixes page positions: 0 is balance, 1 is credit card, 2 is expenses.
        items.add(balanceItem())
        items.add(creditCardItem())
        items.add(expensesItem())
    }

    private fun balanceItem(): ObservableDouble {
        return createItem(
                R.string.my_finances_contract_carousel_item_balance_graphic_title,
                R.string.my_finances_contract_carousel_item_balance_graphic_message,
                R.raw.myfinances_comparative_balance_account_animation
        )
    }

    private fun creditCardItem(): ObservableDouble {
        return createItem(
                R.string.my_finances_contract_carousel_item_credit_card_graphic_title,
                R.string.my_finances_contract_carousel_item_credit_card_graphic_message,
                R.raw.myfinances_comparative_balance_credit_card_animation
        )
    }

    private fun expensesItem(): ObservableDouble {
        // With personnaliteLayout true, the expenses page uses the _person animation variant.
        val idRes = if (personnaliteLayout) R.raw.myfinances_expenses_by_category_animation_person
            else R.raw.myfinances_expenses_by_category_animation
        return createItem(
                R.string.my_finances_contract_carousel_item_expenses_category_title,
                R.string.my_finances_contract_carousel_item_expenses_category_message,
                idRes
        )
    }

    private fun createItem(
            @StringRes title: Int,
            @StringRes description: Int,
            @RawRes animationFileRes: Int
    ): ObservableDouble {
        return ObservableDouble.newInstance(
                title,
                description,
                animationFileRes,
                LayoutInflater.from(context)
        )
    }

    /**
     * Returns the [ObservableDouble] of item at position [i].
     */
    fun getObservable(i: Int): ObservableDouble {
        // Positions outside 0..2 throw IndexOutOfBoundsException.
        return items[i]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun saveState(): Parcelable? {
        // Returning null means the adapter hands back no saved state, so page fragment states are
        // not restored through it.
        return null
    }

}
