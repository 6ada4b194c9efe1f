/*
 * Holds a payment initiation response that Gson maps from JSON through the SerializedName keys,
 * and lets it travel between Android components as a Parcelable. Only receiverDataModel and
 * paymentData can be read outside the class. Every other field is private and shows up only
 * through equals, hashCode, toString and the parcel. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order, so adding, removing or reordering a constructor field
 * means changing both of them, along with equals, hashCode and toString.
 */
package br.com.daldadex.feature.open.initiation.api.model.payment

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.feature.open.initiation.api.model.consent.commons.DebitedModel
import br.com.daldadex.feature.open.initiation.api.model.consent.commons.ReceivingClientModel
import br.com.daldadex.feature.open.initiation.api.model.consent.response.PaymentDataResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class PaymentRequestResponse(
        @SerializedName("id_iniciacao_pagamento") private val idInitiationPayment: Number,
        @SerializedName("id_pessoa") private val idPerson: String,
        @SerializedName("id_pessoa_logada") private val loggedUserCpf: String,
        @SerializedName("id_identificacao_canal") private val idIdentificactionChannel: String,
        @SerializedName("id_marca") private val idMark: String,
        @SerializedName("url_callback") private val callbackUrl: String,
        @SerializedName("url_redirect") private val redirectUrl: String,
        @SerializedName("informacoes_adicionais") private val additionalInformation: String,
        @SerializedName("id_consentimento_detentora") private val idConsent: String,
        @SerializedName("data_hora_expiracao") private val expirationDate: Date,
        @SerializedName("status") private val status: String,
        @SerializedName("token_id") private val tokenId: String,
        @SerializedName("state") private val state: String,
        @SerializedName("dados_recebedor_pagamento") val receiverDataModel: ReceivingClientModel,
        @SerializedName("dados_pagamento") val paymentData: PaymentDataResponse,
        @SerializedName("conta_debito") private val debitedAccount: DebitedModel,
        @SerializedName("data_hora_criacao") private val creatingDate: String) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two responses are equal only when all seventeen fields are equal; they are checked in
     * constructor order and the check stops at the first mismatch. The Number id is compared
     * through the equals of its runtime class, so an Int 5 and a Long 5 are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentRequestResponse) return false

        val response = other as PaymentRequestResponse?
        if (idInitiationPayment != response!!.idInitiationPayment) return false
        if (idPerson != response.idPerson) return false
        if (loggedUserCpf != response.loggedUserCpf) return false
        if (idIdentificactionChannel != response.idIdentificactionChannel) return false
        if (idMark != response.idMark) return false
        if (callbackUrl != response.callbackUrl) return false
        if (redirectUrl != response.redirectUrl) return false
        if (additionalInformation != response.additionalInformation) return false
        if (idConsent != response.idConsent) return false
        if (expirationDate != response.expirationDate) return false
        if (status != response.status) return false
        if (tokenId != response.tokenId) return false
        if (state != response.state) return false
        if (receiverDataModel != response.receiverDataModel) return false
        if (paymentData != response.paymentData) return false
        if (debitedAccount != response.debitedAccount) return false
        if (creatingDate != response.creatingDate) return false

        return true
    }

    /**
     * Folds in the same seventeen fields that equals uses, so equal objects get equal codes. Each
     * step multiplies the running value by 31 and adds the next field's hash: hashes 2 and 3 for
     * the first two fields give 31 * 2 + 3 = 65. Int overflow wraps silently, which is acceptable
     * for a hash code.
     */
    override fun hashCode(): Int {
        var result = idInitiationPayment.hashCode()
        result = 31 * result + idPerson.hashCode()
        result = 31 * result + loggedUserCpf.hashCode()
        result = 31 * result + idIdentificactionChannel.hashCode()
        result = 31 * result + idMark.hashCode()
        result = 31 * result + callbackUrl.hashCode()
        result = 31 * result + redirectUrl.hashCode()
        result = 31 * result + additionalInformation.hashCode()
        result = 31 * result + idConsent.hashCode()
        result = 31 * result + expirationDate.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + tokenId.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + receiverDataModel.hashCode()
        result = 31 * result + paymentData.hashCode()
        result = 31 * result + debitedAccount.hashCode()
        result = 31 * result + creatingDate.hashCode()
        return result
    }

    /**
     * Prints every field by name in constructor order, private ones included.
     */
    override fun toString(): String {
        return "PaymentRequestResponse(idInitiationPayment=$idInitiationPayment, idPerson=$idPerson, loggedUserCpf=$loggedUserCpf, idIdentificactionChannel=$idIdentificactionChannel, idMark=$idMark, callbackUrl=$callbackUrl, redirectUrl=$redirectUrl, additionalInformation=$additionalInformation, idConsent=$idConsent, expirationDate=$expirationDate, status=$status, tokenId=$tokenId, state=$state, receiverDataModel=$receiverDataModel, paymentData=$paymentData, debitedAccount=$debitedAccount, creatingDate=$creatingDate)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The id and the expiration date are written as Serializable so that readSerializable
        // returns the same runtime classes that went in.
        out.writeSerializable(idInitiationPayment as Serializable?)
        out.writeString(idPerson)
        out.writeString(loggedUserCpf)
        out.writeString(idIdentificactionChannel)
        out.writeString(idMark)
        out.writeString(callbackUrl)
        out.writeString(redirectUrl)
        out.writeString(additionalInformation)
        out.writeString(idConsent)
        out.writeSerializable(expirationDate as Serializable?)
        out.writeString(status)
        out.writeString(tokenId)
        out.writeString(state)
        // The nested models write their fields inline through their own writeToParcel rather than
        // writeParcelable, so createFromParcel must rebuild them with their own CREATORs at
        // exactly these three positions.
        receiverDataModel.writeToParcel(out, flags)
        paymentData.writeToParcel(out, flags)
        debitedAccount.writeToParcel(out, flags)
        out.writeString(creatingDate)
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which the Android Parcelable contract looks
         * up by that name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentRequestResponse> {
            // Reads the values back in the order writeToParcel wrote them. The casts assume
            // writeToParcel produced the parcel, and each readString()!! throws
            // NullPointerException if a null string was written.
            override fun createFromParcel(parcel: Parcel): PaymentRequestResponse {
                return PaymentRequestResponse(parcel.readSerializable() as Number,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readSerializable() as Date,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        ReceivingClientModel.CREATOR.createFromParcel(parcel),
                        PaymentDataResponse.CREATOR.createFromParcel(parcel),
                        DebitedModel.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!)
            }

            // Gives Parcel an array of the requested size filled with nulls, used when reading
            // arrays of these objects.
            override fun newArray(size: Int): Array<PaymentRequestResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
