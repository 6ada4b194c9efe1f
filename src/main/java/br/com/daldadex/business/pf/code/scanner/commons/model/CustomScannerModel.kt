/*
 * Holds the barcode and QR-code button labels and a flag for whether a QR-code insert button is
 * available, and carries them across Android parcels. writeToParcel writes both labels and then
 * the flag as an int, and ModelCreator reads them back in that same order. toString appends a
 * one-character suffix that decodeString builds from packed ints through CharBlockCipher.
 */
package br.com.daldadex.business.pf.code.scanner.commons.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import support.CharBlockCipher

data class CustomScannerModel(
    val barcodeButtonName: String = "",
    val qrCodeButtonName: String = "",
    val qrCodeInsertButtonIsAvailable: Boolean = false
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CustomScannerModel> = ModelCreator()

        /**
         * decodeString clones this key on each call, so every call starts from the same key values
         * even if the cipher changes its key argument.
         */
        private val decodeKey = intArrayOf()

        // Unpacks each int into two chars, decodes them in blocks of four and keeps the first `length` chars
        private fun decodeString(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int holds two chars, so two ints give four chars. The loop also reads
            // encoded[index + 1], so the array needs an even size.
            val result = CharArray(encoded.size shl 1)
            val key = decodeKey.clone()
            var index = 0
            while (index < encoded.size) {
                // The high 16 bits become the first char, and toChar keeps only the low 16 bits
                // for the second.
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                val next = index + 1
                block[2] = (encoded[next] shr 16).toChar()
                block[3] = encoded[next].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                result[offset] = block[0]
                result[offset + 1] = block[1]
                result[offset + 2] = block[2]
                result[offset + 3] = block[3]
                index += 2
            }
            // length must not exceed encoded.size * 2.
            return String(result, 0, length)
        }
    }

    override fun toString(): String {
        return "CustomScannerModel(barcodeButtonName=" + barcodeButtonName + ", qrCodeButtonName=" + qrCodeButtonName +
            ", qrCodeInsertButtonIsAvailable=" + qrCodeInsertButtonIsAvailable +
            decodeString(intArrayOf(-911873325, 1085398614), View.getDefaultSize(0, 0) + 1).intern()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order must match the read order in createFromParcel.
        parcel.run {
            writeString(barcodeButtonName)
            writeString(qrCodeButtonName)
            writeInt(if (qrCodeInsertButtonIsAvailable) 1 else 0)
        }
    }

    class ModelCreator : Parcelable.Creator<CustomScannerModel> {

        override fun createFromParcel(parcel: Parcel): CustomScannerModel {
            return with(parcel) {
                CustomScannerModel(
                    readString()!!,
                    readString()!!,
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<CustomScannerModel?> = arrayOfNulls(size)
    }
}
