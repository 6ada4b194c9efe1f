package br.com.daldadex.pf.feature.transfer.model.newted.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An account debited by the transfer: the payment, from an account, whose holder is of a type. */
@Parcelize
data class Debits(
    val payment: Payment
) : Parcelable {

    @Parcelize
    data class Payment(
        val account: Account
    ) : Parcelable

    @Parcelize
    data class Account(
        val holder: Holder
    ) : Parcelable

    @Parcelize
    data class Holder(
        var type: String = ""
    ) : Parcelable
}
