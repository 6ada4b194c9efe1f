package br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Representa a resposta da requisicao de informacoes de limites de um cartao
 * @property idCartao valor do identificador do cartao
 * @property chpras valor do campo chpras do cartao
 * @property codigoProduto codigo do produto do cartao
 * @property limites representa o objeto Limites
 * @see Limites
 * */

data class CardInfoMBIResponse(
    @SerializedName("id_cartao")
    @Expose private val idCartao: String? = null,
    @SerializedName("chpras")
    @Expose val chpras: String? = null,
    @SerializedName("codigo_produto")
    @Expose val codigoProduto: String? = null,
    @SerializedName("limites")
    @Expose val limites: Limites? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // Um inteiro indica se os limites foram gravados
        if (parcel.readInt() != 0) Limites.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idCartao)
        parcel.writeString(chpras)
        parcel.writeString(codigoProduto)
        if (limites != null) {
            parcel.writeInt(1)
            limites.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardInfoMBIResponse> {
        override fun createFromParcel(parcel: Parcel): CardInfoMBIResponse {
            return CardInfoMBIResponse(parcel)
        }

        override fun newArray(size: Int): Array<CardInfoMBIResponse?> {
            return arrayOfNulls(size)
        }
    }
}
