package br.com.daldadex.pf.feature.transfer.model.newted.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The account credited: its bank, the account, the amount credited (raw and formatted) and the reference. */
@Parcelize
data class CreditAccountData(
    val bankName: String = "",
    val account: String = "",
    val amountValue: String = "",
    val formattedValue: String = "",
    val reference: String = ""
) : Parcelable
