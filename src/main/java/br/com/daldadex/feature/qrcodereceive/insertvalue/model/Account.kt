/*
 * Holds one bank account's payment-system id, agency, number, type and institution name, which is
 * the only nullable field. Gson maps it from Portuguese JSON keys, and @Parcelize lets it pass
 * through Intents and Bundles.
 */
package br.com.daldadex.feature.qrcodereceive.insertvalue.model

import android.os.Parcelable
import br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.TypeAccountEnum
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Account(@SerializedName("id_sistema_pagamento_brasileiro")val brazilianPaymentId: String,
                   @SerializedName("agencia") val agency: String,
                   @SerializedName("numero_conta") val accountNumber: String,
                   @SerializedName("tipo_conta") val typeAccount: TypeAccountEnum,
                   @SerializedName("nome_instituicao") val institutionalName: String?): Parcelable
