/*
 * A card statement entry, filled from JSON through Gson's field-name mapping, that can be passed
 * between Android components in a Parcel. writeToParcel writes the fields in a fixed order, and
 * the nested creator reads them back in exactly that order. Nested objects write and read
 * themselves through their own writeToParcel and CREATOR. The two nullable ones are preceded by an
 * int presence flag. Any change to the order on one side must be mirrored on the other, or every
 * later read takes the wrong bytes.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only digitalWallet and establishmentAddress are nullable. Every other String is read back with
 * !!, so a null value written to the parcel makes createFromParcel throw.
 */
data class CardBalanceStatementItem (
    @SerializedName("id_lancamento")
    val transactionId: String,
    @SerializedName("id_lancamento_origem")
    val originalTransactionId: String,
    @SerializedName("data_hora_lancamento")
    val timestamp: String,
    @SerializedName("codigo_tipo_lancamento")
    val transactionType: String,
    @SerializedName("descricao_tipo_lancamento")
    val transactionTypeDescription: String,
    @SerializedName("status_lancamento")
    val transactionStatus: String,
    @SerializedName("valor_lancamento")
    val transactionValue: Double,
    @SerializedName("quantidade_total_parcelas")
    val installmentsNumber: Int,
    @SerializedName("descricao_lancamento")
    val transactionDescription: String,
    @SerializedName("codigo_ramo_atividade")
    val activityCode: String,
    @SerializedName("autorizacao")
    val authorization: CardAuthorization,
    @SerializedName("informacoes_cartao")
    val cardInformation: CardInformation,
    @SerializedName("carteira_digital")
    val digitalWallet: DigitalWallet?,
    @SerializedName("internacional")
    val international: International,
    @SerializedName("local_estabelecimento_cadastro_adquirente")
    val establishmentAddress: CardStablishmentAddress?) : Parcelable {

    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by the Parcelable.
     */
    override fun describeContents() = 0

    /**
     * Flatten this object in to a Parcel.
     *
     * @param out   The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        // This sequence is the parcel layout. createFromParcel reads it positionally, with no
        // keys.
        out.writeString(transactionId)
        out.writeString(originalTransactionId)
        out.writeString(timestamp)
        out.writeString(transactionType)
        out.writeString(transactionTypeDescription)
        out.writeString(transactionStatus)
        // Primitives are written raw with no marker, and readDouble/readInt consume them in the
        // same slots.
        out.writeDouble(transactionValue)
        out.writeInt(installmentsNumber)
        out.writeString(transactionDescription)
        out.writeString(activityCode)
        // Nested objects are written inline with no presence flag, so they are assumed non-null
        // here.
        authorization.writeToParcel(out, flags)
        cardInformation.writeToParcel(out, flags)
        // The flag 0 means no wallet bytes follow. For example, a null wallet writes just 0, and
        // International's fields come next.
        if (digitalWallet == null) {
            out.writeInt(0)
        } else {
            // The flag 1 tells the reader that DigitalWallet's own fields follow immediately.
            out.writeInt(1)
            digitalWallet.writeToParcel(out, flags)
        }
        international.writeToParcel(out, flags)
        // The same presence scheme applies to the address, which is the last block in the parcel.
        if (establishmentAddress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            establishmentAddress.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<br.com.daldadex.myfinances.entity.CardBalanceStatementItem> = CardBalanceStatementItemCreator()
    }

    class CardBalanceStatementItemCreator : Parcelable.Creator<br.com.daldadex.myfinances.entity.CardBalanceStatementItem> {
        override fun createFromParcel(parcel: Parcel): br.com.daldadex.myfinances.entity.CardBalanceStatementItem {
        // Kotlin evaluates the arguments left to right, so each read happens in the same order as
        // writeToParcel.
        return br.com.daldadex.myfinances.entity.CardBalanceStatementItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                br.com.daldadex.myfinances.entity.CardAuthorization.CREATOR.createFromParcel(parcel),
                br.com.daldadex.myfinances.entity.CardInformation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    // The flag 0 consumes no further bytes, so the next read starts at
                    // International.
                    null
                } else {
                    br.com.daldadex.myfinances.entity.DigitalWallet.CREATOR.createFromParcel(parcel)
                },
                br.com.daldadex.myfinances.entity.International.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    br.com.daldadex.myfinances.entity.CardStablishmentAddress.CREATOR.createFromParcel(parcel)
                }
        )
    }

        /**
         * Returns an empty array of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<br.com.daldadex.myfinances.entity.CardBalanceStatementItem?> {
            return arrayOfNulls(size)
        }
    }
}
