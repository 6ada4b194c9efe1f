/*
 * Holds one party's Pix account details as eight strings that Gson fills from the Portuguese JSON
 * keys, and lets Android pass it between components as a Parcelable. writeToParcel writes the
 * eight strings in a fixed order, and PersonCreator, exposed through CREATOR, reads them back in
 * that same order. equals and hashCode both use all eight fields, so two instances holding the
 * same strings are equal and hash alike.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OpBPixAccountDetailPerson(
    @SerializedName("numero_documento")
    val document: String = "",
    @SerializedName("nome")
    val name: String = "",
    @SerializedName("codigo_ispb")
    val ispbCode: String = "",
    @SerializedName("nome_instituicao_financeira")
    val financialInstName: String = "",
    @SerializedName("tipo_conta")
    val accountType: String = "",
    @SerializedName("agencia")
    val agency: String = "",
    @SerializedName("conta")
    val account: String = "",
    @SerializedName("digito_verificador")
    val verifyDigit: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Compares field by field and returns false at the first mismatch; any subclass or other type
     * is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpBPixAccountDetailPerson) {
            return false
        }
        if (document != other.document) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (ispbCode != other.ispbCode) {
            return false
        }
        if (financialInstName != other.financialInstName) {
            return false
        }
        if (accountType != other.accountType) {
            return false
        }
        if (agency != other.agency) {
            return false
        }
        if (account != other.account) {
            return false
        }
        if (verifyDigit != other.verifyDigit) {
            return false
        }
        return true
    }

    /**
     * Combines the same eight fields that equals checks, each step multiplying by 31, so equal
     * instances always produce equal hashes and field order affects the result.
     */
    override fun hashCode(): Int {
        var result = document.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + ispbCode.hashCode()
        result = 31 * result + financialInstName.hashCode()
        result = 31 * result + accountType.hashCode()
        result = 31 * result + agency.hashCode()
        result = 31 * result + account.hashCode()
        result = 31 * result + verifyDigit.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpBPixAccountDetailPerson(" +
                "document=$document, " +
                "name=$name, " +
                "ispbCode=$ispbCode, " +
                "financialInstName=$financialInstName, " +
                "accountType=$accountType, " +
                "agency=$agency, " +
                "account=$account, " +
                "verifyDigit=$verifyDigit)"
    }

    /**
     * The write order here is the read order in createPerson; adding, removing or reordering a
     * field must change both or fields will be read into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(document)
        parcel.writeString(name)
        parcel.writeString(ispbCode)
        parcel.writeString(financialInstName)
        parcel.writeString(accountType)
        parcel.writeString(agency)
        parcel.writeString(account)
        parcel.writeString(verifyDigit)
    }

    class PersonCreator : Parcelable.Creator<OpBPixAccountDetailPerson> {
        override fun createFromParcel(parcel: Parcel): OpBPixAccountDetailPerson {
            return createPerson(parcel)
        }

        override fun newArray(size: Int): Array<OpBPixAccountDetailPerson?> {
            return create(size)
        }

        /**
         * Each readString is consumed in sequence, so argument order matters even though arguments
         * are named; the !! throws if a null string is read, which writeToParcel does not produce
         * because every field is a non-null String.
         */
        fun createPerson(parcel: Parcel) = OpBPixAccountDetailPerson(
            document = parcel.readString()!!,
            name = parcel.readString()!!,
            ispbCode = parcel.readString()!!,
            financialInstName = parcel.readString()!!,
            accountType = parcel.readString()!!,
            agency = parcel.readString()!!,
            account = parcel.readString()!!,
            verifyDigit = parcel.readString()!!
        )

        /**
         * Returns an array of the requested size with every slot null, as
         * Parcelable.Creator.newArray expects.
         */
        fun create(size: Int): Array<OpBPixAccountDetailPerson?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBPixAccountDetailPerson> = PersonCreator()
    }
}
