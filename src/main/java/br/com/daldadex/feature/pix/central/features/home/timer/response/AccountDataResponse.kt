/*
 * Holds one account's institution, agency, account number and complement as Gson reads them from
 * the JSON keys, and carries them through Android Parcels. The constructor requires agency and
 * account to be non-null, with failure messages built by decode; bank name and complement may be
 * null. writeToParcel writes the four strings in a fixed order, and AccountDataCreator reads them
 * back in that same order. Most members step guard and marker, companion counters shared by every
 * instance. decode relies on table and keyChar, which the companion init sets before CREATOR
 * exists.
 */
package br.com.daldadex.feature.pix.central.features.home.timer.response

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.GridCipher
import kotlin.jvm.internal.Intrinsics

class AccountDataResponse(bankName: String?, agency: String, account: String, complement: String?) : Parcelable {
    @SerializedName("instituicao_financeira")
    private val institution: String?

    @SerializedName("agencia")
    private val agencyNumber: String

    @SerializedName("conta")
    private val accountNumber: String

    @SerializedName("complemento")
    private val complementText: String?

    init {
        // agency must be non-null. The size and byte offset passed to decode are computed from
        // TextUtils calls on an empty string.
        Intrinsics.checkNotNull(
            agency,
            decode(
                TextUtils.getCapsMode("", 0, 0) + 6,
                (100 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
                charArrayOf()
            ).intern()
        )
        // For the account check, the sign of the zoom controls timeout, mapped to -1, 0 or 1, is
        // subtracted from 8 to give decode's size; a positive timeout gives 7.
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        Intrinsics.checkNotNull(
            account,
            decode(
                8 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                (7 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
                charArrayOf()
            ).intern()
        )
        institution = bankName
        agencyNumber = agency
        accountNumber = account
        complementText = complement
    }

    /**
     * Each getter returns its backing field unchanged, including null for bankName and complement.
     */
    val bankName: String?
        get() {
            val i = guard + 99
            marker = i % 128
            val str = institution
            // Deliberate trap on even counter values
            if (i % 2 == 0) {
                val i1 = 23 / 0
            }
            val i2 = guard + 73
            marker = i2 % 128
            return str
        }

    val agency: String
        get() {
            val i = marker + 81
            guard = i % 128
            val str = agencyNumber
            val i3 = guard + 105
            marker = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 29 / 0
            }
            return str
        }

    val account: String
        get() {
            val i = marker + 57
            guard = i % 128
            val str = accountNumber
            val i2 = guard + 123
            marker = i2 % 128
            return str
        }

    val complement: String?
        get() {
            val i = marker + 5
            guard = i % 128
            val str = complementText
            val i2 = guard + 9
            marker = i2 % 128
            return str
        }

    /**
     * The result is chosen by the parity of marker + 39: odd gives 1, even gives 0.
     */
    override fun describeContents(): Int {
        val i = marker + 39
        guard = i % 128
        return if (i % 2 != 0) 1 else 0
    }

    /**
     * Fields are compared in declaration order, institution first. The nullable ones use ==, so
     * two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        val i = guard + 37
        marker = i % 128
        if (this === other) {
            return true
        }
        if (other !is AccountDataResponse) {
            return false
        }
        if (institution != other.institution) {
            return false
        }
        if (agencyNumber != other.agencyNumber) {
            val i2 = marker + 99
            guard = i2 % 128
            return i2 % 2 != 0
        }
        if (accountNumber != other.accountNumber) {
            return false
        }
        if (complementText != other.complementText) {
            return false
        }
        return true
    }

    /**
     * Combines the four field hashes with the usual factor 31, counting a null institution or
     * complement as 0.
     */
    override fun hashCode(): Int {
        val i = marker + 79
        guard = i % 128
        val str = institution
        val institutionHash: Int
        if (str == null) {
            val i4 = guard + 123
            marker = i4 % 128
            institutionHash = 0
        } else {
            institutionHash = str.hashCode()
        }
        val hashCode = agencyNumber.hashCode()
        val hashCode1 = accountNumber.hashCode()
        val str1 = complementText
        var complementHash = 0
        if (str1 == null) {
            val i4 = marker + 77
            guard = i4 % 128
        } else {
            complementHash = str1.hashCode()
        }
        // With both nullable fields null, this is agency.hashCode() * 961 + account.hashCode() *
        // 31; Int overflow wraps around.
        val result = ((institutionHash * 31 + hashCode) * 31 + hashCode1) * 31 + complementHash
        val i5 = guard + 97
        marker = i5 % 128
        return result
    }

    override fun toString(): String {
        // Null fields appear as the text null.
        val str = "AccountDataResponse(bankName=" + institution + ", agency=" + agencyNumber + ", account=" +
                accountNumber + ", complement=" + complementText + ")"
        val i = guard + 51
        marker = i % 128
        return str
    }

    /**
     * The order is institution, agency, account, complement; AccountDataCreator reads the same
     * four strings in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val i = marker + 95
        guard = i % 128
        out.writeString(institution)
        out.writeString(agencyNumber)
        out.writeString(accountNumber)
        out.writeString(complementText)
        if (i % 2 != 0) {
            val i1 = 5 / 0
        }
        val i2 = marker + 83
        guard = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 77 / 0
        }
    }

    class AccountDataCreator : Parcelable.Creator<AccountDataResponse> {
        override fun createFromParcel(parcel: Parcel): AccountDataResponse {
            // The !! on the second and third strings throws NullPointerException if the parcel
            // holds null for agency or account.
            return AccountDataResponse(parcel.readString(), parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<AccountDataResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Filled by initTable in the companion init. decode reads it, so it must be set before any
         * constructor runs.
         */
        private lateinit var table: CharArray
        private var keyChar = '\u0000'

        // Counters driving the obfuscation branches
        private var guard = 0
        private var marker = 0

        @JvmField
        val CREATOR: Parcelable.Creator<AccountDataResponse>

        init {
            marker = 1
            initTable()
            CREATOR = AccountDataCreator()
            val i = guard + 99
            marker = i % 128
        }

        // Decodes character pairs through the substitution grid
        private fun decode(size: Int, offset: Byte, chars: CharArray): String {
            // The output has size characters, and chars is read in pairs. When size is odd, the
            // last character is handled alone by subtracting offset. For size 5, length becomes 4,
            // result[4] comes from chars[4], and the pairs (0,1) and (2,3) go through the grid.
            val lookup = table
            val key = keyChar
            val result = CharArray(size)
            var length = size
            if (length % 2 != 0) {
                length--
                result[length] = (chars[length].code - offset).toChar()
            }
            if (length > 1) {
                val i1 = marker + 99
                guard = i1 % 128
                var index = 0
                while (index < length) {
                    val i4 = guard + 1
                    marker = i4 % 128
                    val first = chars[index]
                    val second = chars[index + 1]
                    // A pair of identical characters skips the grid, and each character is only
                    // lowered by offset.
                    if (first == second) {
                        result[index] = (first.code - offset).toChar()
                        result[index + 1] = (second.code - offset).toChar()
                        index += 2
                        continue
                    }
                    val firstColumn = GridCipher.columnOf(first, key)
                    val firstRow = GridCipher.rowOf(first, key)
                    val secondColumn = GridCipher.columnOf(second, key)
                    val secondRow = GridCipher.rowOf(second, key)
                    // Same row: both columns are moved by GridCipher.shift, and the cells at the
                    // new columns are looked up in table.
                    if (firstRow == secondRow) {
                        val nextFirstColumn = GridCipher.shift(firstColumn, key)
                        val nextSecondColumn = GridCipher.shift(secondColumn, key)
                        val firstIndex = GridCipher.cellIndex(nextFirstColumn, firstRow, key)
                        val secondIndex = GridCipher.cellIndex(nextSecondColumn, secondRow, key)
                        result[index] = lookup[firstIndex]
                        result[index + 1] = lookup[secondIndex]
                    } else if (firstColumn != secondColumn) {
                        // Different row and column: each character takes the cell in its own
                        // column and the other character's row.
                        val firstIndex = GridCipher.cellIndex(firstColumn, secondRow, key)
                        val secondIndex = GridCipher.cellIndex(secondColumn, firstRow, key)
                        result[index] = lookup[firstIndex]
                        result[index + 1] = lookup[secondIndex]
                    } else {
                        val i10 = guard + 57
                        marker = i10 % 128
                        // Same column: both rows are moved by GridCipher.shift instead.
                        val nextFirstRow = GridCipher.shift(firstRow, key)
                        val nextSecondRow = GridCipher.shift(secondRow, key)
                        val firstIndex = GridCipher.cellIndex(firstColumn, nextFirstRow, key)
                        val secondIndex = GridCipher.cellIndex(secondColumn, nextSecondRow, key)
                        result[index] = lookup[firstIndex]
                        result[index + 1] = lookup[secondIndex]
                    }
                    index += 2
                }
            }
            return String(result)
        }

        /**
         * Sets the lookup table and the grid key used by every later decode call.
         */
        private fun initTable() {
            table = charArrayOf()
            keyChar = '\u0003'
        }
    }
}
