/*
 * Holds a token response that Gson parses from the JSON keys named in the annotations, and passes
 * it between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and createFromParcel reads them back in that same order, with a presence flag before the
 * nullable expiry. equals and hashCode use all five fields. toString lists the fields and appends
 * a string that the companion's private pair-wise decoder rebuilds on each call.
 */
package br.com.daldadex.feature.homeemenu.app.pfm.repository.response.cloud

import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import support.GridCipher

/**
 * The fields are private, so code outside the class sees their values only through equals,
 * toString or the parcel.
 */
class AccessTokenResponse(
    @SerializedName("success")
    private val status: Boolean,

    @SerializedName("access_token")
    private val token: String,

    @SerializedName("token_type")
    private val tokenType: String,

    @SerializedName("expires_in")
    private val expiresIn: Int?,

    @SerializedName("client_id")
    private val clientId: String
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?) =
        this === other || other is AccessTokenResponse &&
                status == other.status &&
                token == other.token &&
                tokenType == other.tokenType &&
                expiresIn == other.expiresIn &&
                clientId == other.clientId

    /**
     * Folds the fields in declaration order with multiplier 31, using the same fields as equals so
     * that equal objects hash alike; a null expiresIn adds 0.
     */
    override fun hashCode() =
        31 * (31 * (31 * (31 * (if (status) 1 else 0) + token.hashCode()) + tokenType.hashCode()) +
                (expiresIn?.hashCode() ?: 0)) + clientId.hashCode()

    override fun toString() =
        "AccessTokenResponse(" +
                "status=$status" +
                ", token=$token" +
                ", tokenType=$tokenType" +
                ", expiresIn=$expiresIn" +
                ", clientId=$clientId" +
                decrypt(
                    1 - (Process.myPid() shr 22),
                    (89 - TextUtils.indexOf("", '0', 0)).toByte(),
                    charArrayOf()
                ).intern()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(token)
        parcel.writeString(tokenType)
        // The inner writeInt(1) runs while the argument is evaluated, so a present value becomes
        // two ints: 3600 is written as 1 and then 3600, while null writes a single 0;
        // createFromParcel depends on this flag-then-value order.
        parcel.writeInt(
            if (expiresIn != null) {
                parcel.writeInt(1)
                expiresIn
            } else 0
        )
        parcel.writeString(clientId)
    }

    companion object CREATOR : Parcelable.Creator<AccessTokenResponse> {
        private val table = charArrayOf()
        private val key = '\u0004'

        /**
         * Reads in exactly the order writeToParcel wrote, and the !! calls throw if a string slot
         * reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) = AccessTokenResponse(
            status = parcel.readInt() != 0,
            token = parcel.readString()!!,
            tokenType = parcel.readString()!!,
            expiresIn = if (parcel.readInt() != 0) parcel.readInt() else null,
            clientId = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<AccessTokenResponse?>(size)

        // Decodes an encoded string pair by pair against the lookup table; equal pairs and an odd trailing char are only shifted.
        private fun decrypt(length: Int, shift: Byte, input: CharArray): String {
            // Local copies of the companion's table and key feed every GridCipher lookup below.
            val table = table
            val key = key
            var count = length
            val output = CharArray(count)
            // An odd length peels off the last char and shifts it down by shift, so only full
            // pairs remain; for length 5, index 4 is decoded here and pairs 0-1 and 2-3 in the
            // loop.
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - shift).toChar()
            }
            // A length of 0 or 1 leaves no pair, so the loop is skipped and output holds only what
            // was set above.
            if (count > 1) {
                var index = 0
                while (index < count) {
                    val first = input[index]
                    val second = input[index + 1]
                    // Equal chars skip the grid lookups, and each is shifted down like the
                    // trailing odd char.
                    if (first == second) {
                        output[index] = (first.code - shift).toChar()
                        output[index + 1] = (second.code - shift).toChar()
                    } else {
                        val firstRow = GridCipher.rowOf(first, key)
                        val firstColumn = GridCipher.columnOf(first, key)
                        val secondRow = GridCipher.rowOf(second, key)
                        val secondColumn = GridCipher.columnOf(second, key)
                        // When both chars share a column, each row moves by GridCipher.shift and
                        // the column is kept.
                        if (firstColumn == secondColumn) {
                            val newFirstRow = GridCipher.shift(firstRow, key)
                            val newSecondRow = GridCipher.shift(secondRow, key)
                            output[index] = table[GridCipher.cellIndex(newFirstRow, firstColumn, key)]
                            output[index + 1] = table[GridCipher.cellIndex(newSecondRow, secondColumn, key)]
                        } else if (firstRow == secondRow) {
                            val newFirstColumn = GridCipher.shift(firstColumn, key)
                            val newSecondColumn = GridCipher.shift(secondColumn, key)
                            output[index] = table[GridCipher.cellIndex(firstRow, newFirstColumn, key)]
                            output[index + 1] = table[GridCipher.cellIndex(secondRow, newSecondColumn, key)]
                        } else {
                            // Otherwise each char takes the other's column in its own row, which
                            // swaps the corners of the rectangle the two cells span.
                            output[index] = table[GridCipher.cellIndex(firstRow, secondColumn, key)]
                            output[index + 1] = table[GridCipher.cellIndex(secondRow, firstColumn, key)]
                        }
                    }
                    index += 2
                }
            }
            return String(output)
        }
    }
}
