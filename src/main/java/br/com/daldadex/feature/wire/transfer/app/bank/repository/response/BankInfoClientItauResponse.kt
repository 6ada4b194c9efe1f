/*
 * Holds a client record that Gson reads from JSON with snake_case keys, and every field is an
 * empty string when its key is absent. Instances move through an Android Parcel, so writeToParcel
 * and the Parcel constructor, reached through CREATOR, must keep the same seven-field order.
 * Equality, hashing and toString use all seven fields.
 */
package br.com.daldadex.feature.wire.transfer.app.bank.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BankInfoClientItauResponse(
    @SerializedName("id_cliente") private val clientId: String = "",
    @SerializedName("tipo_pessoa") val personType: String = "",
    @SerializedName("cpf_cnpj") val cpfCnpj: String = "",
    @SerializedName("nome_digital_itau") private val digitalNameItau: String = "",
    @SerializedName("nome_completo") val fullName: String = "",
    @SerializedName("nome_fantasia_apelido") private val alias: String = "",
    @SerializedName("nome_social") private val socialName: String? = "",
) : Parcelable {

    /**
     * Reads the strings back in the exact order writeToParcel wrote them, so reordering either
     * side shifts values into the wrong fields. A null in any of the first six throws
     * NullPointerException, while socialName may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(personType)
        parcel.writeString(cpfCnpj)
        parcel.writeString(digitalNameItau)
        parcel.writeString(fullName)
        parcel.writeString(alias)
        parcel.writeString(socialName)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Private fields that callers cannot read still decide equality here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other){
            return true
        }
        if (other !is BankInfoClientItauResponse){
            return false
        }

        if (clientId != other.clientId) return false
        if (personType != other.personType) return false
        return cpfCnpj == other.cpfCnpj &&
                digitalNameItau == other.digitalNameItau &&
                fullName == other.fullName &&
                alias == other.alias &&
                socialName == other.socialName

    }

    /**
     * Folds in the same fields as equals, so equal objects get equal hashes. A null socialName
     * adds 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = clientId.hashCode()
        result = 31 * result + personType.hashCode()
        result = 31 * result + cpfCnpj.hashCode()
        result = 31 * result + digitalNameItau.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + socialName.hashCode()
        return result
    }

    override fun toString(): String {
        return "BankInfoClientItauResponse(clientId=$clientId, personType=$personType, cpfCnpj=$cpfCnpj, digitalNameItau=$digitalNameItau, fullName=$fullName, alias=$alias, socialName=$socialName)"
    }

    /**
     * Android finds this companion by the name CREATOR, and newArray returns an all-null array of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<BankInfoClientItauResponse> {

        override fun createFromParcel(parcel: Parcel): BankInfoClientItauResponse {
            return BankInfoClientItauResponse(parcel)
        }

        override fun newArray(size: Int): Array<BankInfoClientItauResponse?> {
            return arrayOfNulls(size)
        }
    }
}
