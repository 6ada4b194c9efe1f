package br.com.daldadex.pf.feature.transfer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An account registered for a transfer contact, as the contacts service sends and receives it.
 */
@Parcelize
data class BankingDestination(
    val bankName: String?,
    val holderName: String?,
    val destinationType: String?,
    val accountType: String?,
    val bankCode: String? = null,
    val document: String? = null,
    val branch: String? = null,
    val nickname: String? = null,
    val accountNumber: String? = null,
    val accountDigit: String? = null
) : Parcelable
