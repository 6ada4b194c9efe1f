/*
 * Carries an address and phone record that Gson parses from Portuguese JSON keys, and passes it
 * between Android components as a Parcelable. writeToParcel writes all eleven nullable strings in
 * constructor order. createFromParcel reads them back in that same order, so adding or reordering
 * a field means changing both places together. Parcel.writeString and readString accept null, so
 * fields missing from the JSON survive the round trip as null.
 */
package br.com.daldadex.itauparasempre.data.response.completeregistration

import android.os.Parcel
import android.os.Parcelable
import android.view.MotionEvent
import com.google.gson.annotations.SerializedName
import support.PairCipher

data class CardOwnerHomeData(
    @SerializedName("uf")
    val uf: String?,
    @SerializedName("cidade")
    val city: String?,
    @SerializedName("telefone")
    val tel: String?,
    @SerializedName("complemento")
    val complement: String?,
    @SerializedName("numero")
    val number: String?,
    @SerializedName("ddd")
    val ddd: String?,
    @SerializedName("logradouro")
    val address: String?,
    @SerializedName("bairro")
    val neighborhood: String?,
    @SerializedName("ddi")
    val ddi: String?,
    @SerializedName("ramal")
    val extensionNumber: String?,
    @SerializedName("cep")
    val cep: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uf)
        parcel.writeString(city)
        parcel.writeString(tel)
        parcel.writeString(complement)
        parcel.writeString(number)
        parcel.writeString(ddd)
        parcel.writeString(address)
        parcel.writeString(neighborhood)
        parcel.writeString(ddi)
        parcel.writeString(extensionNumber)
        parcel.writeString(cep)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardOwnerHomeData> {
        /**
         * The four fixed keys are passed in this same order to every PairCipher.decrypt call made
         * by decode.
         */
        private const val FIRST_KEY = '\u7d70'
        private const val SECOND_KEY = '\u8510'
        private const val THIRD_KEY = '\u0b10'
        private const val FOURTH_KEY = '\uf4de'

        /**
         * Arguments line up positionally with the writes: uf, city, tel, complement, number, ddd,
         * address, neighborhood, ddi, extensionNumber, cep.
         */
        override fun createFromParcel(parcel: Parcel): CardOwnerHomeData {
            return CardOwnerHomeData(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CardOwnerHomeData?> {
            return arrayOfNulls(size)
        }

        // Decodes an obfuscated string two chars at a time.
        private fun decode(chars: CharArray, length: Int): String {
            // The buffer matches the input size, and only the first length chars become the
            // returned String.
            val decoded = CharArray(chars.size)
            val pair = CharArray(2)
            var index = 0
            // Input is consumed two chars at a time, so chars.size must be even; with an odd size,
            // the read at index + 1 throws.
            while (index < chars.size) {
                pair[0] = chars[index]
                pair[1] = chars[index + 1]
                // decrypt rewrites the pair in place, and both results are copied back to the same
                // positions they came from.
                PairCipher.decrypt(pair, FIRST_KEY, SECOND_KEY, THIRD_KEY, FOURTH_KEY)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            // length must not exceed chars.size, or the String constructor throws.
            return String(decoded, 0, length)
        }
    }

    override fun toString(): String = "CardOwnerHomeData(uf=$uf, city=$city$tel, complement=$complement, number=$number, ddd=$ddd, address=$address, neighborhood=$neighborhood$ddi, extensionNumber=$extensionNumber$cep${decode(charArrayOf(), -MotionEvent.axisFromString("")).intern()}"

}
