/*
 * Holds one key record, decoded from JSON through the Gson field names, and lets it pass between
 * Android components as a Parcelable. The private Parcel constructor and writeToParcel must keep
 * the same field order. Booleans are stored as ints, and the nested account and client objects go
 * last, each handled by its own Parcelable code.
 */
package br.com.daldadex.feature.grantee.app.selectAccount.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SelectAccountKeyResponse(
    @SerializedName("conflito")
    val conflict: Boolean,
    @SerializedName("status")
    val status: String,
    @SerializedName("id_chave")
    val key: String,
    @SerializedName("tipo_chave")
    val typeKey: String,
    @SerializedName("indicador_doacao_chave")
    val keyDonationIndicator: Boolean,
    @SerializedName("indicador_chave_favorita")
    val favoriteKeyIndicator: Boolean,
    @SerializedName("data_criacao")
    val createDate: String,
    @SerializedName("data_posse")
    val ownershipDate: String,
    @SerializedName("id_fim_a_fim")
    val idDictKey: String,
    @SerializedName("id_transferencia")
    val idTransfer: String,
    @SerializedName("conta")
    val dataAccountResponse: SelectAccountDataAccountResponse,
    @SerializedName("cliente")
    val clientResponse: SelectAccountClientResponse
) : Parcelable{

    /**
     * Reads values in exactly the order writeToParcel writes them; a null string fails at the !!,
     * so each String must be non-null when written.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        SelectAccountDataAccountResponse.CREATOR.createFromParcel(parcel),
        SelectAccountClientResponse.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Stores true as 1 and false as 0; the constructor reads any nonzero int back as true.
            parcel.writeInt(if (conflict) 1 else 0)
            writeString(status)
            writeString(key)
            writeString(typeKey)
            writeInt(if (keyDonationIndicator) 1 else 0)
            writeInt(if (favoriteKeyIndicator) 1 else 0)
            writeString(createDate)
            writeString(ownershipDate)
            writeString(idDictKey)
            writeString(idTransfer)
            // Nested objects are written inline after the strings, so the constructor rebuilds
            // them through their own CREATOR at the same position.
            dataAccountResponse.writeToParcel(parcel, flags)
            clientResponse.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectAccountKeyResponse> {
        override fun createFromParcel(parcel: Parcel): SelectAccountKeyResponse {
            return SelectAccountKeyResponse(parcel)
        }

        /**
         * Backs Parcelable arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<SelectAccountKeyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
