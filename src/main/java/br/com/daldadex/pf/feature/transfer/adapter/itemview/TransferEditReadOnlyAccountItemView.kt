/*
 * Shows one account as read-only text and forwards clicks on its action button to a listener. The
 * layout is inflated at construction. bindAccount then stores the account, derives the agency,
 * account-number and account-type texts, fills the text views and builds one spoken description
 * for the whole account block. The account-type row and its spoken part appear only when
 * isAccountTypeVisible() holds. The listener is optional and, when set, receives this view and the
 * last bound account.
 */
package br.com.daldadex.pf.feature.transfer.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import br.com.daldadex.pf.feature.transfer.AccountView
import com.daldadex.pers.R
import common.bindView
import support.formatAccountNumber
import support.isAccountTypeVisible
import support.isBlankText
import support.setupView
import support.toContentDescription

/** Exibe, somente para leitura, os dados da conta do destinatário. */
class TransferEditReadOnlyAccountItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val accountLayout: View by bindView(R.id.transfer_edit_read_only_account_item_view_bind_view)
    private val institutionInfo: TextView by bindView(R.id.institution_info)
    private val phonesView: View by bindView(R.id.transfer_edit_read_only_account_item_view_bind_view_2)
    private val accountTypeInfo: TextView by bindView(R.id.account_type_info)
    private val agencyView: View by bindView(R.id.transfer_edit_read_only_account_item_view_bind_view_3)
    private val agencyInfo: TextView by bindView(R.id.agency_info)
    private val accountInfo: TextView by bindView(R.id.account_info)
    private val actionButton: Button by bindView(R.id.transfer_edit_read_only_account_item_view_bind_view_4)

    /**
     * Assigned only by bindAccount; reading it before the first bind throws, as with any unset
     * lateinit property.
     */
    lateinit var account: AccountView
        private set

    lateinit var listener: TransferEditAccountItemView.Listener

    init {
        // Inflation comes first so the views looked up by id exist before the button is configured
        // below.
        inflate(context, R.layout.view_transfer_edit_read_only_account, this)
        actionButton.setupView()
        actionButton.setOnClickListener { notifyListener() }
        // Decided once at construction; bindAccount checks the same condition before filling the
        // type text.
        phonesView.visibility = if (isAccountTypeVisible()) View.VISIBLE else View.GONE
    }

    fun bindAccount(account: AccountView) {
        this.account = account
        // Uses an empty string when the account has no type, so neither the text view nor the
        // description format gets null.
        val accountType = this.account.accountType?.let { context.getString(it.nameRes) } ?: ""
        // Must run after the assignment above, because fieldOrEmpty reads the stored account.
        val accountInfoText = fieldOrEmpty(this.account.branch)
        val accountNumberText = formatAccount(this.account.accountNumber, this.account.accountDigit)

        institutionInfo.text = this.account.bankName
        agencyInfo.text = accountInfoText
        accountInfo.text = accountNumberText
        if (isAccountTypeVisible()) {
            accountTypeInfo.text = accountType
        }

        describeAccount(
            this.account.bankName,
            accountType,
            accountInfoText,
            accountNumberText
        )
    }

    private fun describeAccount(
        institutionName: String?,
        accountType: String?,
        accountInfo: String?,
        accountNumber: String?
    ) {
        val accountDescription = accountNumber.toContentDescription()
        // When the type row is hidden, the type part is an empty string, so the spoken text drops
        // it.
        val completeAccountType = if (isAccountTypeVisible()) context.getString(R.string.transfer_edit_read_only_account_item_view_complete_account_type, accountType) else ""

        // A blank agency selects the shorter format, which takes one argument fewer and leaves the
        // agency out.
        if (accountInfo.isBlankText())
            accountLayout.contentDescription = context.getString(R.string.transfer_edit_read_only_account_item_view_content_description_2, institutionName, completeAccountType, accountDescription)
        else
            accountLayout.contentDescription = context.getString(R.string.transfer_edit_read_only_account_item_view_content_description, institutionName, completeAccountType, accountInfo.toContentDescription(), accountDescription)
    }

    private fun formatAccount(accountNumber: String?, accountDigit: String?): String {
        val preparedAccountNumber = accountNumber.formatAccountNumber()

        // For example, digit "7" gives the formatted number followed by "-7", and a blank digit
        // leaves the formatted number alone.
        return if (accountDigit.isBlankText()) preparedAccountNumber
        else "$preparedAccountNumber-$accountDigit"
    }

    /** Oculta a agência quando ela vem vazia. */
    private fun fieldOrEmpty(value: String?): String? {
        // The blank test is on the value passed in, while the returned text comes from
        // account.agency.
        return if (!value.isBlankText()) account.agency
        else {
            // The agency row is hidden and an empty string is returned, which later sends
            // describeAccount to the format without an agency.
            agencyView.visibility = View.GONE
            ""
        }
    }

    private fun notifyListener() {
        // Clicks that arrive before a listener is set are ignored.
        if (!::listener.isInitialized) return
        listener.onActionClicked(this, account)
    }

}
