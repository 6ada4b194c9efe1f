/*
 * Models a contact returned by the transfer contact search, with Gson mapping JSON keys onto its
 * fields and passing name and nickname up to Contact. Instances travel through Android Parcels:
 * writeToParcel emits the fields in a fixed order, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must change together. Two
 * matcher methods hand one regex to Contact's search helpers. equals and hashCode cover all
 * thirteen constructor properties, and toString lists them, ending with a string rebuilt by the
 * private decode helper.
 */
package br.com.daldadex.textvoice.features.voice.transaction.features.transfer.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import common.Contact

/**
 * searchAccounts is a nullable var, and null stays distinct from an empty list through parceling,
 * equals and hashCode.
 */
class SearchTransferContact(
    @SerializedName("id_contato")
    val contactId: String?,
    @SerializedName("cpf_cnpj")
    val cpfCnpj: String?,
    @SerializedName("mesmo_cpf_cpnj_acesso")
    val isSameCpfCnpj: Boolean,
    @SerializedName("nome_contato")
    override val name: String,
    @SerializedName("apelido")
    override val nickname: String,
    @SerializedName("contas")
    var searchAccounts: ArrayList<SearchAccount>?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("ddd_celular")
    val mobileDdd: String?,
    @SerializedName("numero_celular")
    val mobileNumber: String?,
    @SerializedName("favorito")
    val isFavorite: Boolean,
    @SerializedName("ignore_check")
    val ignoreCheck: Boolean,
    private val isExpanded: Boolean,
    private val isSameUserSaved: Boolean
) : Contact(name, nickname), Parcelable {
    /**
     * Passes Contact.findPattern a regex matching "para" followed by " a ", " o " or a single
     * space, or "pra"/"pro" anywhere; the result is whatever findPattern reports for the matches
     * list.
     */
    fun matchesPattern(matches: ArrayList<String>): Boolean {
        val PATTERN = "para(\\sa\\s|\\so\\s|\\s)|(pr([oa]))"
        return super.findPattern(matches, PATTERN)
    }

    /**
     * Uses the same regex as matchesPattern but routes it through Contact.containsPattern, so any
     * difference between the two results comes only from those superclass helpers.
     */
    fun matchesAlternatePattern(matches: ArrayList<String>): Boolean {
        val PATTERN = "para(\\sa\\s|\\so\\s|\\s)|(pr([oa]))"
        return super.containsPattern(matches, PATTERN)
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; name and nickname are asserted
     * non-null, so a null there throws NullPointerException, and any nonzero int reads back as
     * true.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            ArrayList<SearchAccount>(count).apply {
                repeat(count) { add(SearchAccount.CREATOR.createFromParcel(parcel)) }
            }
        } else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactId)
        parcel.writeString(cpfCnpj)
        parcel.writeInt(if (isSameCpfCnpj) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(nickname)
        // Copied into a local so the null check can smart-cast the var; an empty list writes 1
        // then 0, unlike null's single 0.
        val accounts = searchAccounts
        if (accounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accounts.size)
            for (account in accounts) {
                account.writeToParcel(parcel, 0)
            }
        }
        parcel.writeString(email)
        parcel.writeString(mobileDdd)
        parcel.writeString(mobileNumber)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (ignoreCheck) 1 else 0)
        // The last two flags must stay last in the constructor's reads as well.
        parcel.writeInt(if (isExpanded) 1 else 0)
        parcel.writeInt(if (isSameUserSaved) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTransferContact> = object : Parcelable.Creator<SearchTransferContact> {
            override fun createFromParcel(parcel: Parcel): SearchTransferContact = SearchTransferContact(parcel)
            override fun newArray(size: Int): Array<SearchTransferContact?> = arrayOfNulls(size)
        }

        private val encodedChars = charArrayOf('V', '\u00b2', '\u00b4', '\u00b4', 'W')

        // Rebuilds a string from a slice of the character table: bit decoding, rotation, reversal and shift
        private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params is read as offset, length, shift, rotation; it needs at least four entries,
            // and offset plus length must fit inside encodedChars.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, offset, chars, 0, length)
            if (bits != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                // Each output code is twice the input code plus the bit, minus the previous output
                // code; e.g. codes 3,5 with bits 1,0 give 7, then 10-7=3. bits must hold at least
                // length entries.
                for (i in 0 until length) {
                    decoded[i] = if (bits[i].toInt() == 1) {
                        ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[i]
                }
                chars = decoded
            }
            // Moves the first rotation chars to the end: length 5, rotation 2 turns abcde into
            // cdeab; a rotation above length makes split negative and arraycopy throws.
            if (rotation > 0) {
                val copy = chars.copyOf()
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            // Subtracts shift from each code; toChar keeps only the low 16 bits, so results below
            // zero wrap around.
            if (shift > 0) {
                for (i in 0 until length) {
                    chars[i] = (chars[i].code - shift).toChar()
                }
            }
            return String(chars)
        }
    }


    /**
     * Compares all thirteen properties, private ones included; searchAccounts uses ArrayList
     * equality, so element order matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchTransferContact) return false

        if (contactId != other.contactId) return false
        if (cpfCnpj != other.cpfCnpj) return false
        if (isSameCpfCnpj != other.isSameCpfCnpj) return false
        if (name != other.name) return false
        if (nickname != other.nickname) return false
        if (searchAccounts != other.searchAccounts) return false
        if (email != other.email) return false
        if (mobileDdd != other.mobileDdd) return false
        if (mobileNumber != other.mobileNumber) return false
        if (isFavorite != other.isFavorite) return false
        if (ignoreCheck != other.ignoreCheck) return false
        if (isExpanded != other.isExpanded) return false
        if (isSameUserSaved != other.isSameUserSaved) return false

        return true
    }

    /**
     * Folds the same properties as equals with multiplier 31, null giving 0 and booleans 1 or 0,
     * so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = contactId?.hashCode() ?: 0
        result = 31 * result + (cpfCnpj?.hashCode() ?: 0)
        result = 31 * result + (if (isSameCpfCnpj) 1 else 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + (searchAccounts?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (mobileDdd?.hashCode() ?: 0)
        result = 31 * result + (mobileNumber?.hashCode() ?: 0)
        result = 31 * result + (if (isFavorite) 1 else 0)
        result = 31 * result + (if (ignoreCheck) 1 else 0)
        result = 31 * result + (if (isExpanded) 1 else 0)
        result = 31 * result + (if (isSameUserSaved) 1 else 0)
        return result
    }

    /**
     * The literal part lists every property; the final piece is produced at runtime by decode from
     * a one-character slice of encodedChars with rotation and shift applied, then interned so the
     * pooled copy is returned.
     */
    override fun toString(): String {
        return "SearchTransferContact(contactId=$contactId, cpfCnpj=$cpfCnpj, isSameCpfCnpj=$isSameCpfCnpj, name=$name, nickname=$nickname, searchAccounts=$searchAccounts, email=$email, mobileDdd=$mobileDdd, mobileNumber=$mobileNumber, isFavorite=$isFavorite, ignoreCheck=$ignoreCheck, isExpanded=$isExpanded, isSameUserSaved=$isSameUserSaved" +
            decode(byteArrayOf(0), false, intArrayOf(4, 1, 133, 1)).intern()
    }


}
