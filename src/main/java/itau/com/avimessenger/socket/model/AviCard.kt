/*
 * Holds one card's data, filled by Gson from the JSON keys named in the SerializedName
 * annotations, and lets Android pass it between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel move the seven strings in one fixed order, so the two must change
 * together. toString lists every field and then appends a short suffix built by the private decode
 * helper from the shared cipherKey.
 */
package itau.com.avimessenger.socket.model

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.CharBlockCipher

data class AviCard (

    @SerializedName(value = "bandeiraCartao", alternate = [])
    val flag: String = "",

    @SerializedName(value = "numeroFinalCartao", alternate = [])
    val finalCard: String = "",

    @SerializedName(value = "idCartao", alternate = [])
    val idCartao: String = "",

    @SerializedName(value = "img_url", alternate = [])
    val imageUrl: String = "",

    @SerializedName(value = "nomeCartao", alternate = [])
    val nameCard: String = "",

    @SerializedName(value = "chpras", alternate = [])
    val chpras: String = "",

    @SerializedName(value = "hash_cartao", alternate = [])
    val hashCartao: String = ""

) : Parcelable {
    companion object {
        /**
         * Shared by every decode call; decode hands the cipher a clone, so this array itself is
         * never passed in.
         */
        private var cipherKey: IntArray = intArrayOf()

        @JvmField
        val CREATOR: Parcelable.Creator<AviCard> = object : Parcelable.Creator<AviCard> {
            override fun createFromParcel(parcel: Parcel): AviCard {
                // Reads the strings in the order writeToParcel writes them; a null string in the
                // parcel makes the !! throw.
                return AviCard(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AviCard?> {
                return arrayOfNulls(size)
            }
        }

        // Decodes an encoded string literal, two chars per int, four chars per cipher block.
        private fun decode(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            // Has room for two chars per encoded int, so a length larger than that makes the
            // String constructor at the end throw.
            val decoded = CharArray(encoded.size shl 1)
            val key = cipherKey.clone()
            var index = 0
            // Each pass consumes two ints (four chars) by reading index + 1, so the array needs an
            // even size.
            while (index < encoded.size) {
                // The high 16 bits of an int become the first char and the low 16 bits the second.
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                val next = index + 1
                block[2] = (encoded[next] shr 16).toChar()
                block[3] = encoded[next].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                decoded[offset] = block[0]
                decoded[offset + 1] = block[1]
                decoded[offset + 2] = block[2]
                decoded[offset + 3] = block[3]
                index += 2
            }
            return String(decoded, 0, length)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flag)
        parcel.writeString(finalCard)
        parcel.writeString(idCartao)
        parcel.writeString(imageUrl)
        parcel.writeString(nameCard)
        parcel.writeString(chpras)
        parcel.writeString(hashCartao)
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // The decode length is 1 - (touchSlop shr 8): for a touch slop of 8, 8 shr 8 is 0, so only
        // one decoded char is kept.
        return "AviCard(flag=$flag, finalCard=$finalCard, idCartao=$idCartao, imageUrl=$imageUrl, nameCard=$nameCard, chpras=$chpras, hashCartao=$hashCartao" + decode(intArrayOf(-1963824654, -164896751), 1 - (ViewConfiguration.getTouchSlop() shr 8)).intern()

    }


}
