/*
 * Holds one selected key choice (two ids, the key, its type, a status and two flags) and passes it
 * between Android components as a Parcelable. writeToParcel and PixModelCreator must keep the same
 * field order: a Boolean as an Int, then five strings, then a Boolean as an Int. equals, hashCode
 * and toString cover all seven fields, so two models are equal only when every field matches. The
 * init block null-checks status using a name that decodeString rebuilds at runtime from tables the
 * companion initializer sets up.
 */
package br.com.daldadex.feature.grantee.app.selectAccount.model

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import kotlin.math.sign

class SelectedPixModel(
    private val conflict: Boolean,
    val idDictKey: String,
    val idTransfer: String,
    val key: String,
    private val status: String?,
    val keyType: String,
    private val keyDonationIndicator: Boolean
) : Parcelable {

    init {
        // The parameter name used in this null check is stored encoded
        val start = (ViewConfiguration.getScrollBarSize() shr 8) - 1554045331
        // Both values come from platform calls and go to decodeString, where start indexes the
        // table and lengthOffset decides how the length is found.
        val lengthOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) - 29
        // Only the sign of each packed position and of the uptime is used below, so each one adds
        // just -1, 0 or 1 to its argument.
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val uptimeMillis = SystemClock.uptimeMillis()
        // Throws NullPointerException when status is null, with the decoded name as the parameter
        // named in the message.
        Intrinsics.checkNotNullParameter(
            status,
            decodeString(
                start,
                lengthOffset,
                (-19 - packedPositionForGroup.sign).toShort(),
                (-1 - packedPositionForChild.sign).toByte(),
                uptimeMillis.sign - 1348293900
            ).intern()
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedPixModel) return false
        if (conflict != other.conflict) return false
        if (idDictKey != other.idDictKey) return false
        if (idTransfer != other.idTransfer) return false
        if (key != other.key) return false
        if (status != other.status) return false
        if (keyType != other.keyType) return false
        return keyDonationIndicator == other.keyDonationIndicator
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination with Booleans counted as 1 or 0. A null status
        // would add 0 through Kotlin's nullable hashCode.
        var result = if (conflict) 1 else 0
        result = result * 31 + idDictKey.hashCode()
        result = result * 31 + idTransfer.hashCode()
        result = result * 31 + key.hashCode()
        result = result * 31 + status.hashCode()
        result = result * 31 + keyType.hashCode()
        return result * 31 + (if (keyDonationIndicator) 1 else 0)
    }

    override fun toString(): String {
        return "SelectedPixModel(conflict=$conflict, idDictKey=$idDictKey, idTransfer=$idTransfer, key=$key, status=$status, keyType=$keyType, keyDonationIndicator=$keyDonationIndicator)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order and types here must match createFromParcel exactly, or every later field would
        // be read from the wrong slot.
        out.writeInt(if (conflict) 1 else 0)
        out.writeString(idDictKey)
        out.writeString(idTransfer)
        out.writeString(key)
        out.writeString(status)
        out.writeString(keyType)
        out.writeInt(if (keyDonationIndicator) 1 else 0)
    }

    class PixModelCreator : Parcelable.Creator<SelectedPixModel> {
        override fun createFromParcel(parcel: Parcel): SelectedPixModel {
            // Reads fields in the same order writeToParcel wrote them, and any nonzero Int becomes
            // true. Every string except status is asserted non-null, so a null in those slots
            // throws.
            return SelectedPixModel(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SelectedPixModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * initTables fills only encodedBytes. decodeString reads encodedShorts only when
         * encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null
        private var encodedBytes: ByteArray? = null
        private var indexBase = 0
        private var offset = 0
        private var charBase = 0

        /**
         * Runs when the class loads, so the tables are ready before any instance's init block
         * calls decodeString.
         */
        init {
            initTables()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SelectedPixModel> = PixModelCreator()

        private fun initTables() {
            charBase = 1348294014
            offset = 28
            encodedBytes = byteArrayOf(-22, 17, 20, 38, 0, 20)
            indexBase = 1554045331
        }

        // Rebuilds a string from the encoded table: each character adds the masked table entry to the previous one
        private fun decodeString(
            start: Int,
            lengthOffset: Int,
            addend: Short,
            mask: Byte,
            firstChar: Int
        ): String {
            val builder = StringBuilder()

            // A sum of -1 is a sentinel. The length is then read from the table at indexBase +
            // start, and the character walk starts one slot further along.
            var length = lengthOffset + offset
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                val bytes = encodedBytes
                length = if (bytes != null) {
                    (bytes[indexBase + start] + offset).toByte().toInt()
                } else {
                    (encodedShorts!![indexBase + start] + offset).toShort().toInt()
                }
            }

            if (length > 0) {
                // Table entries are read backwards from the end of the run toward its start. The
                // first character comes from firstChar plus charBase, not from the table.
                var position = start + length - 2 + indexBase + (if (lengthFromTable) 1 else 0)
                var currentChar = (firstChar + charBase).toChar()
                builder.append(currentChar)

                for (i in 1 until length) {
                    val bytes = encodedBytes
                    val value = if (bytes != null) {
                        (bytes[position] + addend).toByte().toInt()
                    } else {
                        (encodedShorts!![position] + addend).toShort().toInt()
                    }
                    // Each entry has the addend added and is cut to the table's element width,
                    // then XORed with the mask and added to the previous character's code.
                    currentChar = (currentChar.code + (value xor mask.toInt())).toChar()
                    position--
                    builder.append(currentChar)
                }
            }

            // Returns an empty string when the computed length is zero or negative.
            return builder.toString()
        }
    }
}
