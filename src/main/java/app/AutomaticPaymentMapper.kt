/*
 * Converts automatic-payment and legal records into one shared info type, turning null text fields
 * into empty strings, and builds ordered balance items from those infos. The list methods pass
 * each element to the single-item converters. toBalanceItems sorts first, then builds every item
 * with its sorted position and the list total, reading its text from the Context's resources.
 */
package app

import android.content.Context

import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPayment
import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentInfo
import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentLegal

import java.util.Locale

object AutomaticPaymentMapper {

    /**
     * Null id, owner name, owner id and amount become empty strings, and the two dates fill the
     * last two constructor slots.
     */
    @JvmStatic
    fun paymentToInfo(payment: AutomaticPayment): AutomaticPaymentInfo {
        val id = payment.getId() ?: ""
        val account = payment.isAccount()
        val ownerName = payment.getOwnerName() ?: ""
        val ownerId = payment.getOwnerId() ?: ""
        val amount = payment.getAmount() ?: ""
        val initDate: String = payment.getInitDate()
        val confirmDate: String = payment.getConfirmDate()
        return AutomaticPaymentInfo(id, account, ownerName, ownerId, amount, initDate, confirmDate)
    }

    /**
     * Uses the same null-to-empty handling as paymentToInfo, but status and delegate fill the
     * slots where payments put their dates. Delegate is passed on unchanged.
     */
    @JvmStatic
    fun legalToInfo(legal: AutomaticPaymentLegal): AutomaticPaymentInfo {
        val id = legal.getId() ?: ""
        val account = legal.isAccount()
        val ownerName = legal.getOwnerName() ?: ""
        val ownerId = legal.getOwnerId() ?: ""
        val amount = legal.getAmount() ?: ""
        val status = legal.getStatus() ?: ""
        val delegate = legal.getDelegate()
        return AutomaticPaymentInfo(id, account, ownerName, ownerId, amount, status, delegate)
    }

    @JvmStatic
    fun paymentsToInfos(list: List<AutomaticPayment>): List<AutomaticPaymentInfo> {
        // Keeps the input order, and an empty list gives an empty list.
        return list.map { paymentToInfo(it) }
    }

    @JvmStatic
    fun legalsToInfos(list: List<AutomaticPaymentLegal>): List<AutomaticPaymentInfo> {
        return list.map { legalToInfo(it) }
    }

    @JvmStatic
    fun toBalanceItems(list: List<AutomaticPaymentInfo>?, context: Context): List<AccountBalanceItem> {
        // A null list gives an empty result, so callers need no null check.
        if (list == null) return emptyList()
        // Sorted by date, entries with the same date by name in reverse order
        return list.sortedWith(compareBy<AutomaticPaymentInfo> { it.getDate() }.thenByDescending { it.getName() })
            .mapIndexed { index, payment -> buildBalanceItem(payment, context, index, list.size) }
    }

    /**
     * Index is the item's place in the sorted list and total is the full list size. For example,
     * the third of five items gets position 2 and shows 5 in its title.
     */
    private fun buildBalanceItem(
        payment: AutomaticPaymentInfo,
        context: Context,
        index: Int,
        total: Int
    ): AccountBalanceItem {
        // A null account id is formatted as an empty string. The formatted value is reused below
        // for the converted id.
        val accountId = formatAccountId(payment.getAccountId() ?: "")
        val paymentDay = PaymentDayFormatter.formatPaymentDay(context, payment)
        val date = payment.getDate() ?: ""
        val accountBalanceItem = AccountBalanceItem(payment, date, accountId, paymentDay)
        accountBalanceItem.setPosition(index)
        val resources = context.resources
        // The title takes the name, the item count and the description lowercased in the device's
        // default locale.
        accountBalanceItem.setCardTitle(
            resources.getString(
                R.string.automatic_payment_mapper_string,
                accountBalanceItem.getName(),
                total,
                accountBalanceItem.getDescription().lowercase(Locale.getDefault())
            )
        )
        accountBalanceItem.setConvertedAccountId(AccountIdConverter.convert(accountId))
        accountBalanceItem.setNextPaymentText(context.resources.getString(R.string.automatic_payment_mapper_next_payment_text, paymentDay))
        return accountBalanceItem
    }
}
