/*
 * Holds one rewards-points program record, mapped from JSON through the Gson field names, and
 * passes it between Android components as a Parcelable. writeToParcel and
 * PointsProgramCreator.createFromParcel must handle the nine fields in the same order, because
 * Parcel reads are positional. equals and hashCode use the same nine fields, so equal records
 * always hash alike.
 */
package br.com.daldadex.textvoice.features.cards.points.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import support.CharBlockCipher

class PointsProgram(
    @SerializedName("nome_programa_recompensas") private val name: String? = null,
    @SerializedName("codigo_programa_recompensas") private val code: Int = 0,
    @SerializedName("saldo_atual") private val currentBalance: Long = 0,
    @SerializedName("saldo_liberar") private val releaseBalance: Long = 0,
    @SerializedName("saldo_expirar") private val balanceExpire: Long = 0,
    @SerializedName("data_saldo_expirar") private val dateBalanceExpire: String? = null,
    @SerializedName("mensagem") private val message: String = "",
    @SerializedName("identificador_programa") private val identifier: String = "",
    @SerializedName("outro_programa") private val otherProgram: Boolean = false
) : Parcelable {

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointsProgram) return false


        return name == other.name && code == other.code && currentBalance == other.currentBalance && releaseBalance == other.releaseBalance && balanceExpire == other.balanceExpire && dateBalanceExpire == other.dateBalanceExpire && message == other.message && identifier == other.identifier && otherProgram == other.otherProgram
    }


    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + code
        // Folds the 64-bit balance into an Int by XORing its high half into its low half. For
        // example, 2^32 + 5 gives (2^32 + 5) xor 1, which truncates to 4.
        result = 31 * result + (currentBalance xor currentBalance.ushr(32)).toInt()
        result = 31 * result + (releaseBalance xor releaseBalance.ushr(32)).toInt()
        result = 31 * result + (balanceExpire xor balanceExpire.ushr(32)).toInt()
        result = 31 * result + (dateBalanceExpire?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (identifier?.hashCode() ?: 0)
        // The Boolean adds 1 or 0, which keeps the hash consistent with the comparison in equals.
        result = 31 * result + (if (otherProgram) 1 else 0)
        return result
    }


    companion object {
        private val key = initKey()
        @JvmField val CREATOR: Parcelable.Creator<PointsProgram> = PointsProgramCreator()
        private fun initKey(): IntArray {
            return intArrayOf()
        }

        // Decodes an encoded string: each pair of ints holds four chars, transformed with a copy of the key.
        private fun decode(data: IntArray, length: Int): String {
            val block = CharArray(4)
            val output = CharArray(data.size shl 1)
            val keyCopy = key.clone()
            var i = 0
            // Steps through data two ints at a time, so data must have an even size or data[i + 1]
            // goes out of range. The pair at i = 2 fills output[4..7], because the offset is i shl
            // 1.
            while (i < data.size) {
                // The high 16 bits become the first char of the pair's int, and toChar keeps only
                // the low 16 bits for the second.
                block[0] = (data[i] shr 16).toChar()
                block[1] = data[i].toChar()
                block[2] = (data[i + 1] shr 16).toChar()
                block[3] = data[i + 1].toChar()
                CharBlockCipher.process(block, keyCopy, false)
                val offset = i shl 1
                output[offset] = block[0]
                output[offset + 1] = block[1]
                output[offset + 2] = block[2]
                output[offset + 3] = block[3]
                i += 2
            }
            // Keeps only the first length chars, which drops any unused tail of the last block.
            return String(output, 0, length)
        }
    }

    override fun toString(): String =
            "PointsProgram(name=$name, code=$code, currentBalance=$currentBalance, releaseBalance=$releaseBalance, balanceExpire=$balanceExpire, " + "dateBalanceExpire=$dateBalanceExpire, message=$message, identifier=$identifier, otherProgram=$otherProgram" + decode(intArrayOf(), -TextUtils.lastIndexOf("", '0')).intern()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // This write order is the contract that createFromParcel reads back, so reordering or
            // adding a field needs the same change there.
            writeString(name)
            writeInt(code)
            writeLong(currentBalance)
            writeLong(releaseBalance)
            writeLong(balanceExpire)
            writeString(dateBalanceExpire)
            writeString(message)
            writeString(identifier)
            // The Boolean is stored as the int 1 or 0, and createFromParcel reads it back as != 0.
            writeInt(if (otherProgram) 1 else 0)
        }
    }

    class PointsProgramCreator : Parcelable.Creator<PointsProgram> {
        override fun createFromParcel(parcel: Parcel): PointsProgram {
            // message and identifier are asserted non-null with !!, which matches writeToParcel
            // writing non-null values. A parcel holding null in either slot throws
            // NullPointerException.
            return PointsProgram(parcel.readString(), parcel.readInt(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        /**
         * Supplies the array used when a Parcel holds an array of these, and every entry starts as
         * null.
         */
        override fun newArray(size: Int): Array<PointsProgram?> {
            return arrayOfNulls(size)
        }
    }
}
