/*
 * Describes a QR code request with an optional amount, whose JSON keys come from the Gson
 * annotations, and makes it a Parcelable so it can be passed between Android components.
 * writeToParcel writes the fields in a fixed order and puts an int flag before each nested
 * receiver and detail object. CREATOR.createFromParcel reads them back in exactly that order. When
 * the caller leaves countType or bank out, the default is built by the companion's decodeString.
 */
package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.request

import android.os.Parcel
import android.os.Parcelable
import android.text.AndroidCharacter
import android.text.TextUtils
import support.CharBlockCipher
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class QrCodeRequestOld(
    @SerializedName(value = "valor")
    val valueMonetary: BigDecimal? = null,
    @SerializedName(value = "tipo")
    val type: String = "estatico",
    @SerializedName(value = "canal_operacao")
    val operatingChannel: String = "mobile_pf",
    @SerializedName(value = "tipo_conta")
    val countType: String = decodeString(
        intArrayOf(-85651876, 1897359898, 12145749, -320749457),
        7 - TextUtils.lastIndexOf("", '0', 0, 0)
    ).intern(),
    @SerializedName(value = "recebedor")
    val receiver: ReceiverOld? = null,
    @SerializedName(value = "banco")
    val bank: String = decodeString(
        intArrayOf(-537101225, 943908035),
        AndroidCharacter.getMirror('0').code - 45
    ).intern(),
    @SerializedName(value = "agencia")
    val agency: String? = null,
    @SerializedName(value = "conta")
    val accountNumber: String? = null,
    @SerializedName(value = "detalhe_estatico")
    val detail: DetailOld? = null
) : Parcelable {

    /**
     * The write order here is a contract with createFromParcel, so adding or moving a field means
     * changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeSerializable(valueMonetary)
            writeString(type)
            writeString(operatingChannel)
            writeString(countType)

            // A 0 or 1 flag comes before the nested object so the reader knows whether any
            // receiver data follows.
            if(receiver == null) {
                writeInt(0)
            } else {
                writeInt(1)
                receiver.writeToParcel(this, flags)
            }

            writeString(bank)
            writeString(agency)
            writeString(accountNumber)

            // The same flag scheme applies here, and 1 means the detail data follows.
            if(detail != null) {
                writeInt(1)
                detail.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion serves as the Parcelable.Creator and also holds the key table that the
     * default-value decoding uses.
     */
    companion object CREATOR : Parcelable.Creator<QrCodeRequestOld> {
        // Key table for the encoded string constants
        private val stringKey = intArrayOf(
            568985826, 701660069, 434477654, 1714565228, -1196968096, 903072098, -352860123,
            -692094312, 656204306, -1101767963, 1536481701, -89426652, -323189316, -160062012, -94814627,
            1023473559, -847231831, 117445117
        )

        // Decodes a string stored as pairs of ints, each pair holding a block of four chars
        private fun decodeString(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each pair of ints gives four chars, so an encoded array of size 4 fills 8 chars;
            // encoded must have an even size, or encoded[index + 1] is out of bounds.
            val chars = CharArray(encoded.size shl 1)
            // Each call works on its own clone, so nothing process does with the key ever reaches
            // stringKey, and every block in one call shares that clone.
            val key = stringKey.clone()
            var index = 0
            while (index < encoded.size) {
                // The high 16 bits and the low 16 bits of each int become separate chars.
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()
                // The false argument is passed on to process for every block.
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                index += 2
            }
            // The result is cut to length, which must not exceed chars.size, or the String
            // constructor throws.
            return String(chars, 0, length)
        }

        override fun createFromParcel(parcel: Parcel): QrCodeRequestOld {
            // Reading a null for type, operatingChannel, countType or bank makes the !! throw a
            // NullPointerException.
            return QrCodeRequestOld(
                valueMonetary = parcel.readSerializable() as BigDecimal?,
                type = parcel.readString()!!,
                operatingChannel = parcel.readString()!!,
                countType = parcel.readString()!!,
                receiver = parcel.readInt().let { r -> if (r == 0) null else {
                    // The nested object is read only when the flag is non-zero, which matches the
                    // writer.
                    ReceiverOld.CREATOR.createFromParcel(parcel)
                } },
                bank = parcel.readString()!!,
                agency = parcel.readString(),
                accountNumber = parcel.readString(),
                detail = parcel.readInt().let { d -> if(d != 0) {
                    DetailOld.CREATOR.createFromParcel(parcel)
                } else null }
            )
        }

        /**
         * Every slot starts as null, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<QrCodeRequestOld?> {
            return arrayOfNulls(size)
        }
    }
}
