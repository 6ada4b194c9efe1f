/*
 * Parses a string into a BigDecimal, falling back to a decoded constant when the string is empty.
 * A cached 22-entry probe array records which branch ran.
 */
@file:JvmName("ElectronicPasswordRequest")

package o

import android.view.View

import java.math.BigDecimal
import support.CoverageProbes

private const val key = -1213978289325616673L

private var flagCache: BooleanArray? = null

fun String.toDecimal(): BigDecimal {
    val mark = flags
    val v = this

    mark[0] = true

    // Non-empty text goes straight to the BigDecimal constructor, which throws
    // NumberFormatException for non-numeric input.
    val result = if (v.isNotEmpty()) {
        mark[1] = true
        mark[3] = true
        BigDecimal(v).also { mark[4] = true }
    } else {
        mark[2] = true
        // MeasureSpec.getSize(0) is 0, so the decode index is 36251.
        val d = View.MeasureSpec.getSize(0)
        BigDecimal(decode(CharArray(0), 36251 - d).intern()).also { mark[5] = true }
    }

    mark[6] = true
    return result
}

// Decodes an obfuscated string.
private fun decode(chars: CharArray, i: Int): String {
    val origin = chars.size
    val out = CharArray(origin)

    for (n in chars.indices) {
        val enc = key.toInt()
        // Char n is XORed with n * i and the low 32 bits of key, so the mask changes with
        // position.
        out[n] = (chars[n].code xor (n * i) xor enc).toChar()
    }

    return String(out)
}

// Coverage probes of this file, created on first use.
private val flags: BooleanArray
    get() {
        val cached = flagCache
        if (cached != null) return cached

        // Built on the first access and cached in flagCache, so later calls reuse the same array.
        val arr = CoverageProbes.getProbes(
            -1022948737105212465L,
            "br/com/daldadex/feature/qrcodereceive/commons/extensions/PaymentExtensionsKt",
            22
        )
        flagCache = arr
        return arr
    }
