package br.com.daldadex.pf.feature.transfer.model.newted.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The TED transfer that is simulated and then made: its amount and date, the origin's name, the
 * accounts debited, the account credited, the voucher data, and the identifier that the
 * simulation gives it.
 */
@Parcelize
data class DataNewTed(
    val amount: Double = 0.0,
    val date: String = "",
    val originName: String = "",
    val accountName: String? = null,
    val branchNumber: String = "",
    val accountNumber: String = "",
    val operationLabel: String = "",
    val debits: List<Debits> = emptyList(),
    val credit: Credit,
    val voucherData: VoucherData? = null,
    var identifier: String? = null
) : Parcelable
