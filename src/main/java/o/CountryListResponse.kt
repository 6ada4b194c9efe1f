/*
 * Holds the country list that Gson fills from the JSON field named in SerializedName and returns
 * it through getCountries. Equality, hashing and the text form depend only on that list. Every
 * member also steps the companion's pathState and pathCheck counters, which the modulo keeps
 * within 0..127. decode builds the toString prefix from a char array and a key.
 */
package o

import android.view.ViewConfiguration
import br.com.daldadex.pf.feature.internationaltransfer.redesign.model.Country
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class CountryListResponse(
    @SerializedName("lista_paises")
    private val countryItens: ArrayList<Country> = ArrayList<Country>().also {
        val i = pathCheck + 69
        pathState = i % 128
    }
) {
    companion object {
        // Counters that drive the opaque branches below
        private var pathState = 1
        private var pathCheck = 0
        private val cipherKey = -7292918667441054580L

        // Decodes an obfuscated string with a position-dependent XOR
        private fun decode(encoded: CharArray, key: Int): String {
            val decoded = CharArray(encoded.size)
            val start = pathState + 125
            pathCheck = start % 128
            for (index in encoded.indices) {
                // Each char is XORed with index times key, then with cipherKey, and truncated back
                // to a char. For example, at index 2 with key 5 the code is first XORed with 10.
                decoded[index] = ((encoded[index].code xor (index * key)).toLong() xor cipherKey).toInt().toChar()
            }
            val s = String(decoded)
            val next = pathState + 21
            pathCheck = next % 128
            if (next % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return s
        }
    }

    fun getCountries(): ArrayList<Country> {
        val i = pathState + 115
        pathCheck = i % 128
        val list = countryItens
        val next = pathCheck + 3
        pathState = next % 128
        if (next % 2 == 0) {
            32 / 0
        }
        return list
    }

    override fun equals(other: Any?): Boolean {
        // The identity case returns true at once; otherwise only countryItens decides, which
        // matches hashCode.
        if (this !== other) {
            if (other !is CountryListResponse) {
                return false
            }
            if (countryItens != other.countryItens) {
                val i = pathCheck + 115
                pathState = i % 128
                return false
            }
            val i = pathState + 89
            pathCheck = i % 128
            if (i % 2 != 0) {
                (null as CountryListResponse?)!!.superHashCode()
            }
            return true
        }
        val i = pathCheck + 115
        pathState = i % 128
        return true
    }

    override fun hashCode(): Int {
        val i = pathCheck + 65
        pathState = i % 128
        val hashCode = countryItens.hashCode()
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val next = pathState + 71
        pathCheck = next % 128
        if (next % 2 != 0) {
            (null as CountryListResponse?)!!.superHashCode()
        }
        return hashCode
    }

    override fun toString(): String {
        // The key is the jump tap timeout shifted right by 16, plus 10937, so it stays 10937 for
        // any timeout from 0 to 65535.
        val s = decode(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 10937).intern() + countryItens + ")"
        val i = pathCheck + 11
        pathState = i % 128
        if (i % 2 != 0) {
            return s
        }
        (null as CountryListResponse?)!!.superHashCode()
        return s
    }

    private fun superHashCode(): Int = super.hashCode()
}
