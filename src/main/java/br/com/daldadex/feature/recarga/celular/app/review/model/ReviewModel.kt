package br.com.daldadex.feature.recarga.celular.app.review.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The recharge as the review step returned it: carrier, date, phone, client, the transaction id
 * that the confirmation carries on, and the amount with its fee.
 */
@Parcelize
data class ReviewModel(
    val operatorName: String = "",
    val date: String = "",
    val areaCode: String = "",
    val phoneNumber: String = "",
    val clientName: String = "",
    val transactionId: String = "",
    val amount: String = "",
    val fee: String = ""
) : Parcelable
