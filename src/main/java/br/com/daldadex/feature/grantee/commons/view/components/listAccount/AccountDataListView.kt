/*
 * Shows a header text and a scrolling list of accounts, and passes the list's item events on to a
 * caller-supplied Listener. The constructor inflates the layout and styles the header. setData
 * then writes any given icon or content description onto the accounts, hands them to the adapter,
 * and hides the header when the list is empty. setListeners must be called before the user
 * interacts with the list, because every adapter event is forwarded to that listener.
 */
package br.com.daldadex.feature.grantee.commons.view.components.listAccount

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import shared.AccountDataListAdapter
import shared.AccountViewData
import shared.R
import shared.ViewStyles

open class AccountDataListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr),
    AccountDataListAdapter.ItemListener {

    private lateinit var adapter: AccountDataListAdapter
    /**
     * Assigned only by setListeners. An item event that arrives before that call throws, because
     * the forwarding methods read this field without a check.
     */
    private lateinit var callback: Listener
    private lateinit var textView: AppCompatTextView
    private lateinit var recyclerView: RecyclerView
    private var currentAccounts: List<AccountViewData>? = null

    /**
     * initView must run first, because it assigns textView, which setupHeader then styles.
     */
    init {
        initView()
        setupHeader()
    }

    interface Listener {
        fun onAccountSelected(card: AccountViewData)
        fun onAccountDetail(card: AccountViewData)
        fun onAccountUpdated(card: AccountViewData)
    }

    private fun initView() {
        inflate(context, R.layout.view_module_grantee_account_data_list, this)
        adapter = AccountDataListAdapter()
        this.textView = findViewById(R.id.view_account_data_list_header)
        this.recyclerView = findViewById(R.id.view_account_data_list_recycler_view)
    }

    private fun setupHeader() {
        ViewStyles.applyHeaderStyle(this.textView)
    }

    /**
     * The accounts are changed in place. A non-empty icon or content description is written onto
     * every account, while an empty string leaves their current values untouched.
     */
    fun setData(accounts: List<AccountViewData>, icon: String = "", contentDescription: String = "") {
        if (icon.isNotEmpty()) {
            accounts.forEach { it.setIcon(icon) }
        }

        if (contentDescription.isNotEmpty()) {
            accounts.forEach { it.setContentDescription(contentDescription) }
        }

        currentAccounts = accounts
        adapter.setItems(accounts)
        adapter.setListener(this)
        // The header is hidden for an empty list and shown for a non-empty one.
        textView.visibility = if (accounts.isEmpty()) View.GONE else View.VISIBLE
        // Every call builds a new vertical LinearLayoutManager and attaches the adapter to the
        // list again.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    fun setListeners(listener: Listener) {
        callback = listener
    }

    fun setTitle(title: String) {
        this.textView.text = title
    }

    /**
     * Each adapter event is passed unchanged to the matching Listener method.
     */
    override fun onItemSelected(card: AccountViewData) {
        callback.onAccountSelected(card)
    }

    override fun onItemDetail(card: AccountViewData) {
        callback.onAccountDetail(card)
    }

    override fun onItemUpdated(card: AccountViewData) {
        callback.onAccountUpdated(card)
    }

    /**
     * refresh and clear act only on the adapter, so the header visibility chosen by setData is not
     * recomputed.
     */
    fun refresh() {
        adapter.refresh()
    }

    fun clear() {
        adapter.clear()
    }
}
