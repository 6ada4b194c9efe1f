/*
 * An exception that carries a NorraRioErrorType code and a detail text, which it also returns as
 * its message. Equality, hashing and the text form are all built from that code and message. The
 * companion holds four character keys and a helper that deciphers a character array in pairs
 * through PairCipher. Each override also updates two mutable counters that live in the companion,
 * so their values are shared by all instances.
 */
package br.com.daldadex.feature.barcode.payment.commons.exception

import support.PairCipher
import norrario.NorraRioErrorType

class NorraRioException(
    val code: NorraRioErrorType,
    private val detail: String,
) : Exception(detail) {

    private companion object {
        @JvmStatic
        private val key1: Char = '\u2cdc'

        @JvmStatic
        private val key2: Char = '\u71dc'

        @JvmStatic
        private val key3: Char = '\ua192'

        @JvmStatic
        private val key4: Char = '\u9277'
        @JvmStatic
var counterA: Int = 1
@JvmStatic
var counterB: Int = 0
// Deciphers the array two characters at a time and keeps the first i characters.
@JvmStatic
private fun decode(cs: CharArray, i: Int): String {
    // The output is sized to the whole input, but only the first i characters are returned, so i
    // may not exceed cs.size.
    val cs1 = CharArray(cs.size)
    val cs2 = CharArray(2)
    var i1 = 0
    while (i1 < cs.size) {
        counterA = (counterB + 91) % 128
        counterA % 2
        cs2[0] = cs[i1]
        // Each step reads two characters, so an odd-length array throws
        // ArrayIndexOutOfBoundsException here.
        cs2[1] = cs[i1 + 1]
        PairCipher.decrypt(
            cs2, key1, key2, key3, key4
        )
        cs1[i1] = cs2[0]
        cs1[i1 + 1] = cs2[1]
        i1 += 2
        counterB = (counterA + 93) % 128
        counterB % 2
    }
    return String(cs1, 0, i)
}
    }

    override val message: String
        get() = let {
            counterA = (counterB + 103) % 128
            counterA % 2
            detail
        }.also {
            counterA = (counterB + 47) % 128
            counterA % 2
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NorraRioException) {
            counterA = (counterB + 75) % 128
            counterA % 2
            counterB = (counterA + 25) % 128
            counterB % 2
            return false
        }

        // Codes are compared by reference, not with equals.
        if (code !== other.code) {
            counterB = (counterA + 79) % 128
            counterB % 2
            return false
        }
        if (message != other.message) return false
        counterA = (counterB + 51) % 128
        counterA % 2
        return true
    }

    override fun hashCode(): Int =
        this.let { counterA = (counterB + 63) % 128
            counterA % 2
            // Uses the same code and message that equals compares, so equal exceptions get equal
            // hashes.
            code.hashCode() * 31 + message.hashCode() }.also { counterB = (counterA + 57) % 128
            counterB % 2
        }

    override fun toString(): String =
        "NorraRioException(code=$code, ${::message.name}=${message})".also {
            counterB = (counterA + 95) % 128
            counterB % 2
        }
}
