/*
 * Holds a key lookup result that Gson builds from JSON with Portuguese field names, and lets it be
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order: three strings, the account, the client, then four
 * strings. The nested account and client objects write to and read from the same parcel through
 * their own creators. equals and hashCode cover all nine fields, including the private ones.
 */
package br.com.daldadex.feature.wire.transfer.app.key.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class InputKeyClientResponse(
    @SerializedName("id_fim_a_fim")
    val idDictKey: String,

    @SerializedName("id_chave")
    val key: String,

    @SerializedName("tipo_chave")
    val keyType: String,

    @SerializedName("conta")
    val account: InputKeyClientAccountData,

    @SerializedName("cliente")
    val client: InputKeyClientData,

    @SerializedName("data_criacao")
    private val createDate: String,

    @SerializedName("data_posse")
    private val ownershipDate: String,

    @SerializedName("id_transferencia")
    val idTransfer: String,

    @SerializedName("status")
    private val status: String
) : Parcelable {

    /**
     * Returns 0 because the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputKeyClientResponse) return false

        if (idDictKey != other.idDictKey) return false
        if (key != other.key) return false
        if (keyType != other.keyType) return false
        if (account != other.account) return false
        if (client != other.client) return false
        if (createDate != other.createDate) return false
        if (ownershipDate != other.ownershipDate) return false
        if (idTransfer != other.idTransfer) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Folds each field's hash in equals order, multiplying by 31 each time; Int overflow simply
     * wraps. It uses the same fields as equals, so equal instances give equal hashes.
     */
    override fun hashCode(): Int {
        var result = idDictKey.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + keyType.hashCode()
        result = 31 * result + account.hashCode()
        result = 31 * result + client.hashCode()
        result = 31 * result + createDate.hashCode()
        result = 31 * result + ownershipDate.hashCode()
        result = 31 * result + idTransfer.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    /**
     * Prints every field, including key, account and client, so any log of this object contains
     * them.
     */
    override fun toString(): String {
        return "InputKeyClientResponse(idDictKey=$idDictKey, key=$key, keyType=$keyType, account=$account, client=$client, createDate=$createDate, ownershipDate=$ownershipDate, idTransfer=$idTransfer, status=$status)"
    }

    /**
     * Any change to this order must be made in createFromParcel too, or later reads will shift
     * into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idDictKey)
        parcel.writeString(key)
        parcel.writeString(keyType)
        account.writeToParcel(parcel, flags)
        client.writeToParcel(parcel, flags)
        parcel.writeString(createDate)
        parcel.writeString(ownershipDate)
        parcel.writeString(idTransfer)
        parcel.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<InputKeyClientResponse> {
        /**
         * Each !! throws NullPointerException if readString returns null, for example when the
         * write and read orders differ.
         */
        override fun createFromParcel(parcel: Parcel) = InputKeyClientResponse(
            idDictKey = parcel.readString()!!,
            key = parcel.readString()!!,
            keyType = parcel.readString()!!,
            account = InputKeyClientAccountData.CREATOR.createFromParcel(parcel),
            client = InputKeyClientData.CREATOR.createFromParcel(parcel),
            createDate = parcel.readString()!!,
            ownershipDate = parcel.readString()!!,
            idTransfer = parcel.readString()!!,
            status = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<InputKeyClientResponse>(size)
    }
}
