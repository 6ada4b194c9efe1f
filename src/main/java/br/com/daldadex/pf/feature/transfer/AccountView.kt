package br.com.daldadex.pf.feature.transfer

import android.os.Parcelable
import br.com.daldadex.pf.feature.transfer.model.DestinyAccountType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * An account of a transfer contact as the transfer screens show it.
 */
@Parcelize
data class AccountView(
    var accountNumber: String = "",
    var bankCode: String = "",
    var bankName: String = "",
    var holderName: String = "",
    var branch: String = "",
    var document: String = "",
    var nickname: String = "",
    var transferTypeLabel: String = "",
    var visibleDocument: String = "",
    var accountTypeLabel: String = "",
    var destinyAccountType: DestinyAccountType? = null,
    var accountType: String = "",
    var accountDigit: String = "",
    var isRegistered: Boolean = false,
    var destinationType: String? = null
) : Parcelable {

    /** The account number followed by its digit, as "number-digit". */
    @IgnoredOnParcel
    val accountWithDigit: String
        get() = if (accountDigit.isEmpty()) accountNumber else "$accountNumber-$accountDigit"

    /** The account number with its digits only. */
    @IgnoredOnParcel
    val rawAccount: String?
        get() = accountNumber.filter { it.isDigit() }.ifEmpty { null }

    @IgnoredOnParcel
    val isPaymentAccount: Boolean
        get() = destinyAccountType == DestinyAccountType.CONTA_PAGAMENTO ||
                destinyAccountType == DestinyAccountType.CONTA_PAGAMENTO_COM_AGENCIA
}
