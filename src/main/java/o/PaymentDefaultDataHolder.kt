/*
 * Passes CardHolderBase the view ids for the payment default data label, value, edit icon and main
 * view, plus the card, and adds no behavior of its own.
 */
package o

import android.view.View

class PaymentDefaultDataHolder(view: View, card: CardLayoutState.Card) :
    CardHolderBase(
        view,
        RegisterTypeAccountSwitchMap.view_payment_default_data_label,
        RegisterTypeAccountSwitchMap.view_payment_default_data_value,
        RegisterTypeAccountSwitchMap.view_payment_default_data_edit_icon,
        RegisterTypeAccountSwitchMap.view_payment_default_data_main_view,
        card
    )
