package br.com.daldadex.feature.recarga.celular.app.receipt.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The confirmed recharge as its receipt shows it: date, carrier, value, the client's document and
 * the authentication code.
 */
@Parcelize
data class ReceiptModel(
    val date: String = "",
    val carrierName: String = "",
    val value: String = "",
    val document: String = "",
    val authentication: String = ""
) : Parcelable
