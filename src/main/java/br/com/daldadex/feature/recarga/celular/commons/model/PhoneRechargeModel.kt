/*
 * Holds the details of one phone recharge (carrier, region, value, phone, contact name, operator
 * code, area code and two flags) and moves them through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the nine values in the same order, with the two flags
 * stored as ints. toString joins every field and appends text from decodeString, which rebuilds
 * characters from int pairs using CharBlockCipher and a cloned key.
 */
package br.com.daldadex.feature.recarga.celular.commons.model

import android.os.Parcel
import android.os.Parcelable
import android.widget.ExpandableListView
import support.CharBlockCipher

/**
 * Every property has a default, so the class can be built with no arguments.
 */
data class PhoneRechargeModel(
        var carrierName: String = "",
        var regionName: String = "",
        var value: String = "",
        var phone: String = "",
        var name: String = "",
        var codigoOperador: String = "",
        var isContactSaved: Boolean = false,
        var ddd: String = "",
        var authorize: Boolean = false
) : Parcelable {
    /**
     * The write order here must match the read order in createFromParcel, or every later value is
     * read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carrierName)
        parcel.writeString(regionName)
        parcel.writeString(value)
        parcel.writeString(phone)
        parcel.writeString(name)
        parcel.writeString(codigoOperador)
        parcel.writeInt(if (isContactSaved) 1 else 0)
        parcel.writeString(ddd)
        parcel.writeInt(if (authorize) 1 else 0)
    }

    /**
     * Zero tells the Parcelable framework that no special objects, such as file descriptors, are
     * written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PhoneRechargeModel(carrierName=" + carrierName + ", regionName=" + regionName + ", value=" +
                value + ", phone=" + phone + ", name=" + name + ", codigoOperador=" +
                codigoOperador + ", isContactSaved=" + isContactSaved + ", ddd=" + ddd + ", authorize=" + authorize +
                decodeString(intArrayOf(), -ExpandableListView.getPackedPositionChild(0L)).intern()
    }

    class Creator : Parcelable.Creator<PhoneRechargeModel> {
        /**
         * The double-bang reads throw NullPointerException if the parcel yields a null string.
         */
        override fun createFromParcel(source: Parcel): PhoneRechargeModel {
            val carrierName = source.readString()!!
            val regionName = source.readString()!!
            val value = source.readString()!!
            val phone = source.readString()!!
            val name = source.readString()!!
            val codigoOperador = source.readString()!!
            // Any nonzero int counts as true.
            val isContactSave = source.readInt() != 0
            val ddd = source.readString()!!
            val authorize = source.readInt() != 0

            return PhoneRechargeModel(carrierName, regionName, value, phone, name, codigoOperador, isContactSave, ddd, authorize)
        }

        override fun newArray(size: Int): Array<PhoneRechargeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the name Android looks up to rebuild
         * Parcelable objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneRechargeModel> = Creator()

        private val cipherKey: IntArray = intArrayOf()

        // Decrypts an encoded string constant, two ints (four chars) per block.
        private fun decodeString(data: IntArray, length: Int): String {
            val block = CharArray(4)
            val result = CharArray(data.size shl 1)
            // The key is cloned on each call so the shared array stays unchanged even if process
            // alters its key argument.
            val key = cipherKey.clone()
            var index = 0
            while (index < data.size) {
                // Each int carries two chars: high 16 bits first, then the low 16 bits by
                // truncation, so 0x00410042 gives 0x0041 and 0x0042.
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                // Reads the following int too, so data must hold an even count.
                val next = index + 1
                block[2] = (data[next] shr 16).toChar()
                block[3] = data[next].toChar()
                CharBlockCipher.process(block, key, false)
                // Two ints fill four chars, so int index 2 writes from char offset 4.
                val offset = index shl 1
                result[offset] = block[0]
                result[offset + 1] = block[1]
                result[offset + 2] = block[2]
                result[offset + 3] = block[3]
                index += 2
            }
            // length must not exceed twice data.size.
            return String(result, 0, length)
        }
    }
}
