/*
 * Shows a fixed, non-selectable list of account rows, one TransferEditReadOnlyAccountItemView per
 * AccountView, followed by an inflated footer layout. The items list mirrors those rows, so
 * getAccounts, itemCount and removeAccount work from it rather than from the child views.
 */
package br.com.daldadex.pf.feature.transfer.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import br.com.daldadex.pf.feature.transfer.AccountView
import br.com.daldadex.pf.feature.transfer.adapter.itemview.TransferEditAccountItemView
import br.com.daldadex.pf.feature.transfer.adapter.itemview.TransferEditReadOnlyAccountItemView
import br.com.daldadex.pf.feature.transfer.model.Bank
import br.com.daldadex.pf.ui.activity.BaseActivity
import support.AccountsContainer
import br.com.daldadex.pf.R

class TransferEditReadOnlyAccountsContainerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), AccountsContainer {

    /**
     * Inflated on first use with no parent, then appended after the rows in bind.
     */
    private val inflatedView by lazy {
        inflate(context, R.layout.view_transfer_edit_read_only_accounts_container, null)
    }

    private val items: MutableList<TransferEditReadOnlyAccountItemView> = mutableListOf()

    override fun hasSelection(): Boolean = false

    override fun getAccounts(): List<AccountView> = items.map { it.Data() }

    override fun itemCount() = items.size

    override fun isSelectable(): Boolean = false

    override fun isReadOnly(): Boolean = true

    override fun removeItem(view: View) {
        // Removes the row from the list and the layout together, so itemCount stays in step with
        // what is shown.
        items.remove(view as TransferEditReadOnlyAccountItemView)
        removeView(view)
    }

    override fun bind(name: String, accountList: List<AccountView>, card: TransferEditAccountItemView.GradientCard1, banks: List<Bank>, activity: BaseActivity) {

        accountList.forEach { accountView ->
            val itemView = TransferEditReadOnlyAccountItemView(context)
            itemView.bindAccount(accountView)

            addView(itemView)
            items.add(itemView)

            // Every row shares the same listener passed in as card.
            itemView.setListener(card)
        }

        addView(inflatedView)
    }

    override fun removeAccount(name: String) {
        // Only the first row whose account GradientCard1() equals name is removed; if none
        // matches, nothing happens.
        items.find { item -> item.Data().GradientCard1() == name }?.let {
            removeItem(it)
        }
    }
}
