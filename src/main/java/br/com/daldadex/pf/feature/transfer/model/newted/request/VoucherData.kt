package br.com.daldadex.pf.feature.transfer.model.newted.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the transfer's voucher shows: its title and the document number. */
@Parcelize
data class VoucherData(
    val title: String = "",
    val documentNumber: String = ""
) : Parcelable
