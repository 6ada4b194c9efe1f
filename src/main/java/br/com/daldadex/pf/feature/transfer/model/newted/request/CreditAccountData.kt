package br.com.daldadex.pf.feature.transfer.model.newted.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The account credited: its bank, the account, the amount credited (raw and formatted), the
 * reference and the transfer's purpose.
 */
@Parcelize
data class CreditAccountData(
    val bankName: String = "",
    val account: String = "",
    val amountValue: String = "",
    val formattedValue: String = "",
    val reference: String = "",
    val purpose: String = ""
) : Parcelable
