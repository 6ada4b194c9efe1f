/*
 * Holds one card-registration response that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. The secondary constructor reads the fields back in the same order
 * that writeToParcel writes them. Strings are written directly. Each nested object is written
 * after an int flag: 1 means the object follows and 0 means null.
 */
package br.com.daldadex.ligaapple.data.response.completeregistration

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.itauparasempre.data.response.completeregistration.CardOwnerHomeData
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a JSON key that is missing leaves that property null instead of
 * failing.
 */
data class Data(@SerializedName("id_cartao")
                val idCartao: String?,
                @SerializedName("informacao_titular_cartao")
                val cardOwnerInformation: OnwerCardInformation?,
                @SerializedName("chpras")
                val chpras: String?,
                @SerializedName("dados_residenciais_titular_cartao")
                val cardOwnerHomedata: CardOwnerHomeData?,
                @SerializedName("contatos_titular_cartao")
                val cardOnwerContacts: CardOwnerContacts?,
                @SerializedName("endereco_recebimento_fatura_cartao")
                val paymentAddress: PaymentAddressCard?,
                @SerializedName("dados_comerciais_titular_cartao")
                val cardOnwerOfficeData: CardOwnerOfficeData?,
                @SerializedName("codigo_produto")
                val prodCod: String?) : Parcelable {
    /**
     * Each flag is read before its object. For example, a 0 for home data means no home data was
     * written, so the next int read is the contacts flag.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) OnwerCardInformation.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            if (parcel.readInt() != 0) CardOwnerHomeData.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) CardOwnerContacts.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) PaymentAddressCard.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) CardOwnerOfficeData.createFromParcel(parcel) else null,
            parcel.readString())

    /**
     * Returns 0 because no file descriptors are flagged in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * The flags argument i is ignored and nested objects get 0. Reordering any write here without
     * matching the constructor shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, i: Int){
        parcel.run {
            writeString(idCartao)
            writeInt(if (cardOwnerInformation != null) 1 else 0)
            cardOwnerInformation?.writeToParcel(parcel, 0)
            writeString(chpras)
            writeInt(if (cardOwnerHomedata !=null) 1 else 0)
            cardOwnerHomedata?.writeToParcel(parcel, 0)
            writeInt(if (cardOnwerContacts != null) 1 else 0)
            cardOnwerContacts?.writeToParcel(parcel, 0)
            writeInt(if (paymentAddress != null) 1 else 0)
            paymentAddress?.writeToParcel(parcel, 0)
            writeInt(if (cardOnwerOfficeData != null) 1 else 0)
            cardOnwerOfficeData?.writeToParcel(parcel, 0)
            writeString(prodCod)
        }

    }
    /**
     * Android locates the creator through a static field named CREATOR, which this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        /**
         * Every slot starts null.
         */
        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
