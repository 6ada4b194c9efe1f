/*
 * Holds a login reply of two strings, salty and authentication, which Gson fills from the JSON
 * keys and which travels between Android components as a Parcelable. Equality and hashing use both
 * fields. writeToParcel and CREATOR must keep the same field order. The companion also holds the
 * private decode helper and its seed fields, which toString uses.
 */
package br.com.daldadex.feature.vitrine.data.response.efetuarLoginZup

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import support.KeyStream
import com.google.gson.annotations.SerializedName

class ZupLoginDataResponse(
    @SerializedName("salty") val salty: String,
    @SerializedName("authentication") val authentication: String
) : Parcelable {
    override fun describeContents(): Int{
        return 0
    }
    override fun equals(other: Any?): Boolean{
        if(this === other){
            return true
        }
        if(other !is ZupLoginDataResponse){
            return false
        }
        return salty == other.salty && authentication == other.authentication
    }

    override fun hashCode(): Int{
        // Combines the two hashes as 31 * salty hash + authentication hash. For hashes 2 and 5
        // this gives 67.
        var result = salty.hashCode()
        result = 31 * result + authentication.hashCode()
        return result
    }

    override fun toString(): String{
        return "ZupLoginDataResponse(salty=$salty, authentication=$authentication" + decode(
            charArrayOf(), charArrayOf(), (TextUtils.getOffsetAfter("", 0) + 34388).toChar(), 407375338 - Color.rgb(0, 0, 0), charArrayOf()).intern()
    }

    override fun writeToParcel(parcel: Parcel,flags: Int){
        // Order matters because createFromParcel reads salty first and authentication second.
        parcel.writeString(salty)
        parcel.writeString(authentication)
    }
    companion object CREATOR : Parcelable.Creator<ZupLoginDataResponse>{
        override fun createFromParcel(parcel: Parcel): ZupLoginDataResponse{
            // The constructor only takes non-null strings, so a parcel written by writeToParcel
            // never holds null here.
            return ZupLoginDataResponse(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ZupLoginDataResponse?>{
            return arrayOfNulls(size)
        }
        @JvmStatic
        private var seedLong = 9059685062310915171
        @JvmStatic
        private var seedInt = 0
        @JvmStatic
        private var seedChar: Char = '\u0000'

        // Decodes an obfuscated string literal.
        @JvmStatic
        private fun decode(input: CharArray, seedChars: CharArray, xorChar: Char, offset: Int, stateChars: CharArray): String{
            var key = seedChars.clone() as CharArray
            var state = stateChars.clone() as CharArray
            key[0] = (key[0].code xor xorChar.code).toChar()
            state[2] = (state[2].code + offset).toChar()


            var result = CharArray(input.size)
            for (index in input.indices) {

                KeyStream.advance(key, state, index)
                // The key slot cycles as (index + 3) % 4, so index 0 uses key[3] and index 1 uses
                // key[0]. The result is also XORed with all three seeds, and only the low 16 bits
                // survive the Int and Char conversions.
                result[index] = (input[index].code.toLong() xor key[(index + 3 ) % 4].code.toLong() xor seedLong xor seedInt.toLong() xor seedChar.code.toLong()).toInt().toChar()
            }
            return String(result)
        }
    }
}
