package br.com.daldadex.pf.feature.transfer.model.newted.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The side of the transfer that is credited: the holder of the account, and the account. */
@Parcelize
data class Credit(
    val holder: Holder,
    val accountInfo: AccountInfo
) : Parcelable {

    @Parcelize
    data class Holder(
        val displayName: String = "",
        val ownerName: String = "",
        val branch: String = ""
    ) : Parcelable

    @Parcelize
    data class AccountInfo(
        val accountData: CreditAccountData
    ) : Parcelable
}
