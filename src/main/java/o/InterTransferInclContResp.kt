/*
 * Compares CardInfo items for RecyclerView diffing: two items are the same entry when their
 * creditCardId values are equal, and their contents match when isExpanded is equal. When only
 * isExpanded flips, getChangePayload returns an InvestmentProfileData holding the new flag instead
 * of null. Every override casts both items to CardInfo, so any other item type throws
 * ClassCastException.
 */
package o

import androidx.recyclerview.widget.DiffUtil
import br.com.daldadex.pf.feature.home.creditcard.vo.CardInfo

class InterTransferInclContResp : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(
        oldItem: kotlin.Any,
        newItem: kotlin.Any
    ): Boolean {
        return sameExpanded(oldItem as CardInfo, newItem as CardInfo)
    }

    override fun areItemsTheSame(
        oldItem: kotlin.Any,
        newItem: kotlin.Any
    ): Boolean {
        return sameCreditCardId(oldItem as CardInfo, newItem as CardInfo)
    }

    override fun getChangePayload(
        oldItem: kotlin.Any,
        newItem: kotlin.Any
    ): kotlin.Any? {
        return diffPayload(oldItem as CardInfo, newItem as CardInfo)
    }

    fun sameCreditCardId(oldItem: CardInfo, newItem: CardInfo): Boolean {
        val oldCardId: kotlin.Any? = oldItem.creditCardId
        val newCardId: kotlin.Any? = newItem.creditCardId

        // Uses equals on the nullable ids, so two null ids count as the same item.
        return oldCardId == newCardId
    }

    fun sameExpanded(oldItem: CardInfo, newItem: CardInfo): Boolean {
        var same = false

        if (oldItem.isExpanded == newItem.isExpanded) {
            same = true
        }
        return same
    }

    // A payload is only produced when the expanded state changed.
    fun diffPayload(oldItem: CardInfo, newItem: CardInfo): kotlin.Any? {
        // Example: old isExpanded false and new true gives InvestmentProfileData(true); equal
        // flags give null.
        val payload = if (oldItem.isExpanded != newItem.isExpanded) InvestmentProfileData(
            newItem.isExpanded
        ) else null
        return payload
    }
}
