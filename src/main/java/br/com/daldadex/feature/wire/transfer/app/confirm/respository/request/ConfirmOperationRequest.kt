/*
 * Holds the operation part of a transfer confirmation request. Gson takes its JSON keys from
 * @SerializedName, and most string fields pass through NonEmptyStringSerializer. The same values
 * travel between Android components as a Parcelable: writeToParcel writes the twelve fields in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order, so both
 * lists must change together. The default for codeChannel is built at construction time by the
 * private decodeString in the companion object. equals and hashCode cover all twelve fields, while
 * toString leaves out password.
 */
package br.com.daldadex.feature.wire.transfer.app.confirm.respository.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import pix.NonEmptyStringSerializer

/**
 * Every field has a default, so callers may name only the ones they set. dateInclusion, date and
 * message are the only nullable fields, and createFromParcel relies on that split when deciding
 * where to apply !!.
 */
class ConfirmOperationRequest(
    @SerializedName("codigo_canal")
    @JsonAdapter(NonEmptyStringSerializer::class)
    val codeChannel: String = decodeString(byteArrayOf(1, 0), false, intArrayOf(0, 2, 0, 0)).intern(),
    @SerializedName("tipo_transferencia")
    @JsonAdapter(NonEmptyStringSerializer::class)
    val typeTransfer: String = "",
    @SerializedName("moeda")
    @JsonAdapter(NonEmptyStringSerializer::class)
    val moneyBrazil: String="",
    @SerializedName("senha")
    @JsonAdapter(NonEmptyStringSerializer::class)
    val password: String="",
    @SerializedName("valor_transferencia")
    val value: Double=0.0,
    @SerializedName("data_hora_inclusao")
    @JsonAdapter(NonEmptyStringSerializer::class)
    val dateInclusion: String?="",
    @SerializedName("data_hora_transferencia")
    @JsonAdapter(NonEmptyStringSerializer::class)
    val date: String?="",
    @SerializedName("descricao")
    @JsonAdapter(NonEmptyStringSerializer::class)
    val message: String?="",
    @SerializedName("descricao_comprovante")
    @JsonAdapter(NonEmptyStringSerializer::class)
    val messageReceipt: String="",
    @SerializedName("codigo_fim_a_fim")
    @JsonAdapter(NonEmptyStringSerializer::class)
    val idDictKey: String="",
    @SerializedName("id_transferencia")
    @JsonAdapter(NonEmptyStringSerializer::class)
    val idTransfer: String="",
    @SerializedName("recorrencia")
    @JsonAdapter(NonEmptyStringSerializer::class)
    val recurrence: String=""
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * Writes the fields in constructor order. writeString accepts null, which is what lets the
     * three nullable fields round-trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codeChannel)
        parcel.writeString(typeTransfer)
        parcel.writeString(moneyBrazil)
        parcel.writeString(password)
        // The Double sits in the middle of the string sequence, so the reader must call readDouble
        // at exactly this position.
        parcel.writeDouble(value)
        parcel.writeString(dateInclusion)
        parcel.writeString(date)
        parcel.writeString(message)
        parcel.writeString(messageReceipt)
        parcel.writeString(idDictKey)
        parcel.writeString(idTransfer)
        parcel.writeString(recurrence)
    }

    /**
     * Serves both as the Parcelable.Creator that Android looks up by the CREATOR name and as the
     * holder of the decoding helper used by the codeChannel default.
     */
    companion object CREATOR : Parcelable.Creator<ConfirmOperationRequest> {
        /**
         * Source characters that decodeString slices from. params[0] plus params[1] must stay
         * within its size, or arraycopy throws.
         */
        private val encodedChars = charArrayOf('!', ':')

        // Rebuilds an encoded string literal from a slice of encodedChars
        private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params is read as start, length, offset and rotation. When flags is given, it needs
            // at least length entries.
            val start = params[0]
            val length = params[1]
            val offset = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, start, chars, 0, length)
            // Each output char is twice the input char code, plus that index's flag bit, minus the
            // previously decoded char code, which starts at zero. Every char therefore depends on
            // all earlier ones, and this step must run before the rotation and reversal.
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (i in 0 until length) {
                    if (flags[i].toInt() == 1) {
                        decoded[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        decoded[i] = ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[i]
                }
                chars = decoded
            }
            // Rotates left by rotation places: with length 4 and rotation 1, split is 3 and abcd
            // becomes bcda. A rotation above length gives a negative split and makes arraycopy
            // throw.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after the rotation, and swapping the two steps changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            // Lowers every char code by the offset, which is read again from params[2].
            if (offset > 0) {
                for (i in 0 until length) {
                    chars[i] = (chars[i].code - params[2]).toChar()
                }
            }
            return String(chars)
        }

        /**
         * Reads the fields in writeToParcel's order. The !! on the eight non-nullable strings
         * throws NullPointerException if a null was written in one of those slots.
         */
        override fun createFromParcel(parcel: Parcel): ConfirmOperationRequest {
            return ConfirmOperationRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Required by the Parcelable.Creator contract for typed arrays, and every entry starts as
         * null.
         */
        override fun newArray(size: Int): Array<ConfirmOperationRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Compares all twelve fields. The nullable ones use Kotlin's null-aware !=, so two nulls count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmOperationRequest) return false

        if (codeChannel != other.codeChannel) return false
        if (typeTransfer != other.typeTransfer) return false
        if (moneyBrazil != other.moneyBrazil) return false
        if (password != other.password) return false
        if (!value.equals(other.value)) return false
        if (dateInclusion != other.dateInclusion) return false
        if (date != other.date) return false
        if (message != other.message) return false
        if (messageReceipt != other.messageReceipt) return false
        if (idDictKey != other.idDictKey) return false
        if (idTransfer != other.idTransfer) return false
        return recurrence == other.recurrence
    }

    /**
     * Folds the fields in equals' order with the 31 multiplier, using 0 for a null field. For
     * example, two fields hashing to 2 and 3 give 2*31+3 = 65, and larger values wrap around on
     * Int overflow.
     */
    override fun hashCode(): Int {
        var result = codeChannel.hashCode()
        result = 31 * result + typeTransfer.hashCode()
        result = 31 * result + moneyBrazil.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (dateInclusion?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + messageReceipt.hashCode()
        result = 31 * result + idDictKey.hashCode()
        result = 31 * result + idTransfer.hashCode()
        result = 31 * result + recurrence.hashCode()
        return result
    }

    /**
     * password is the only field left out of this text, although equals and hashCode still include
     * it.
     */
    override fun toString(): String {
        return "ConfirmOperationRequest(codeChannel=$codeChannel, typeTransfer=$typeTransfer, moneyBrazil=$moneyBrazil, value=$value, dateInclusion=$dateInclusion, date=$date, message=$message, messageReceipt=$messageReceipt, idDictKey=$idDictKey, idTransfer=$idTransfer, recurrence=$recurrence)"
    }
}
