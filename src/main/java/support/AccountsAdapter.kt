/*
 * Binds a list of SearchAccount entries into rows of item_transfer_account_layout, one row per
 * list element. RecyclerView calls onCreateViewHolder and onBindViewHolder, which hand off to
 * createHolder and bindAccount. bindAccount fills the holder's three text views and passes the
 * tapped account to the AccountSelectListener.
 */
package support

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.textvoice.features.voice.transaction.features.transfer.model.SearchAccount
import java.util.ArrayList

class AccountsAdapter(
    private val context: Context,
    var searchAccounts: ArrayList<SearchAccount>,
    private val listener: AccountSelectListener
) : androidx.recyclerview.widget.RecyclerView.Adapter<AccountsAdapter.AccountViewHolder>() {

    companion object {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val holder = createHolder(parent, viewType)
        return holder
    }

    fun createHolder(viewGroup: ViewGroup, viewType: Int): AccountViewHolder {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_transfer_account_layout, viewGroup, false)
        val holder = AccountViewHolder(view)
        return holder
    }

    override fun getItemCount(): Int {
        return searchAccounts.size
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        bindAccount(holder, position)
    }

    fun bindAccount(holder: AccountViewHolder, position: Int) {
        val account = searchAccounts[position]
        holder.bankName.text = account.bankName()
        holder.agency.text = account.agency().toString()
        holder.agency.contentDescription = context.getString(R.string.agency_description, account.agency())

        // Leading zeros are stripped, a lone zero is kept
        holder.number.text = "" + account.accountNumber()?.let { Regex("^0+(?!$)").replace(it, "") } + "-" + account.accountDigit()
        // The spoken form joins the raw number and digit with no hyphen and no zero stripping, so
        // number "0012" with digit 3 is shown as 12-3 but described as 00123.
        holder.number.contentDescription = context.getString(R.string.account_description, account.accountNumber() + account.accountDigit())

        // The listener is set again on every bind, so a recycled row always reports the account at
        // its current position.
        holder.itemView.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                listener.onAccountSelected(account)
            }

        })
    }

    inner class AccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bankName: TextView = view.findViewById(R.id.accountBankNameTextView)
        val agency: TextView = view.findViewById(R.id.accountAgencyTextView)
        val number: TextView = view.findViewById(R.id.accountNumberTextView)
    }
}
