/*
 * Holds a selected card's fields for Gson and for Android Parcel transfer. The SerializedName keys
 * map the JSON names onto the properties. writeToParcel writes the seven strings in constructor
 * order, and Creator reads them back in that same order, so adding or reordering a property means
 * changing both together. toString lists every property, then appends text produced by the
 * companion's decode helper.
 */
package itau.com.avimessenger.feature.message.model.request

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.google.gson.annotations.SerializedName
import support.PairCipher

data class RequestCardSelected(

    @SerializedName("bandeiraCartao")
    var flag: String = "",

    @SerializedName("numeroFinalCartao")
    var finalCard: String = "",

    @SerializedName("idCartao")
    var idCartao: String = "",

    @SerializedName("img_url")
    var imageUrl: String = "",

    @SerializedName("nomeCartao")
    var nameCard: String = "",

    @SerializedName("chpras")
    var chpras: String = "",

    @SerializedName("hash_cartao")
    var hashCartao: String = ""
) : Parcelable {


    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RequestCardSelected> = Creator()

        /**
         * All four key characters are passed together to PairCipher.decrypt for every pair of
         * characters.
         */
        private val key0 = '\ucfc5'
        private val key1 = '\u0e15'
        private val key2 = '\uc58e'
        private val key3 = '\u5497'

        // Deciphers an encoded string literal two characters at a time.
        private fun decode(encoded: CharArray, length: Int): String {
            // The output buffer matches the input size, and the loop reads index + 1, so encoded
            // must have an even length.
            val decoded = CharArray(encoded.size)
            val block = CharArray(2)
            var index = 0
            while (index < encoded.size) {
                block[0] = encoded[index]
                block[1] = encoded[index + 1]
                PairCipher.decrypt(block, key0, key1, key2, key3)
                decoded[index] = block[0]
                decoded[index + 1] = block[1]
                index += 2
            }
            // Only the first length characters are kept, so trailing characters of the final pair
            // can be dropped.
            return String(decoded, 0, length)
        }
    }

    class Creator : Parcelable.Creator<RequestCardSelected> {
        /**
         * The strings are read positionally, and readString()!! throws if a null was written.
         * writeToParcel never writes one, because every property is a non-null String.
         */
        override fun createFromParcel(source: Parcel): RequestCardSelected = RequestCardSelected(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
        )

        override fun newArray(size: Int): Array<RequestCardSelected?> = arrayOfNulls(size)
    }

    /**
     * The parcel holds only strings and no file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(flag)
        dest.writeString(finalCard)
        dest.writeString(idCartao)
        dest.writeString(imageUrl)
        dest.writeString(nameCard)
        dest.writeString(chpras)
        dest.writeString(hashCartao)
    }

    override fun toString(): String =
            "RequestCardSelected(flag=${flag}, " +
                    "finalCard=${finalCard}, " +
                    "idCartao=${idCartao}, " +
                    "imageUrl=${imageUrl}, " +
                    "nameCard=${nameCard}, " +
                    "chpras=${chpras}, " +
                    "hashCartao=${hashCartao}" +
                    decode(charArrayOf(), 1 - View.combineMeasuredStates(0, 0)).intern()
}
