package br.com.daldadex.feature.pix.notification.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.feature.qrcodereceive.insertvalue.model.Client
import com.google.gson.annotations.SerializedName

/**
 * Representa um registro de chave retornado na lista de chaves.
 *
 * @property status Status da chave
 * @property idChave Identificador da chave
 * @property typeChave Tipo da chave
 * @property account Informações sobre a conta
 * @property client Informações sobre o cliente
 * @property creationDate Data de criação da chave
 * @property dateOfPossession Data de posse da chave
 *
 */
data class KeyListResponseData(
    @SerializedName("status")
    val status: String,

    @SerializedName("id_chave")
    val idChave: String,

    @SerializedName("tipo_chave")
    val typeChave: String,

    @SerializedName("conta")
    val account: Account,

    @SerializedName("cliente")
    val client: Client,

    @SerializedName("data_criacao")
    val creationDate: String,

    @SerializedName("data_posse")
    val dateOfPossession: String,

    ) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyListResponseData> = KeyListCreator()
    }

    /**
     * Não há conteúdo especial a descrever no parcelamento
     */
    override fun describeContents(): Int = 0

    /**
     * Grava os dados atuais no Parcel
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(status)
            writeString(idChave)
            writeString(typeChave)
            account.writeToParcel(this, 0)
            client.writeToParcel(this, 0)
            writeString(creationDate)
            writeString(dateOfPossession)
        }
    }

    class KeyListCreator : Parcelable.Creator<KeyListResponseData> {
        override fun createFromParcel(parcel: Parcel): KeyListResponseData {
            return KeyListResponseData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                Account.CREATOR.createFromParcel(parcel),
                Client.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<KeyListResponseData>(size)
    }
}
