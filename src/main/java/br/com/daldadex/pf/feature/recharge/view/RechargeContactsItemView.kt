/*
 * Abstract base for rows in the recharge contacts list, bound to an AdressTooltip through
 * BindableAdapter.ItemView. It holds one optional Listener, which is read back through
 * rechargeCard.
 */
package br.com.daldadex.pf.feature.recharge.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import br.com.daldadex.pf.api.model.Contact
import common.AdressTooltip
import common.BindableAdapter

abstract class RechargeContactsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), BindableAdapter.ItemView<AdressTooltip> {
    /**
     * Holds a single listener, where null means no listener. setRechargeListener and setListener
     * both write this field, so the last call wins.
     */
    private var card: Listener? = null

    interface Listener {
        fun onContactSelected(contact: Contact)

        fun onContactSelected(
            contact: Contact,
            position: Int
        )
    }

    val rechargeCard: Listener?
        get() = card

    fun setRechargeListener(card: Listener?) {
        this.card = card
    }

    fun setListener(listener: Listener?) {
        card = listener
    }
}
