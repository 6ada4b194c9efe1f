/*
 * Formats and masks Brazilian tax document numbers (11-digit CPF and 14-digit CNPJ patterns),
 * validates CPF check digits, hyphenates a trailing check digit and tests strings for emptiness.
 * Public entry points pick a private regex helper: maskDocument dispatches on length, and
 * formatCpfIfValid runs isValidCpf before formatCpf. Every method advances the shared counters
 * recentIndex and nextIndex, and several branches depend on their parity, so results can depend on
 * earlier calls. decode rebuilds a string from encodedChars and xorKey for the comparison in
 * formatCheckDigit.
 */
package o

import android.view.View
import android.view.ViewConfiguration

import java.util.regex.Pattern

public object WireTransferDecisionRequest {
    /**
     * Shared counters kept in 0..127 by "% 128". Each method writes one or both, so the order of
     * calls across the whole object determines their values.
     */
    private var recentIndex: Int = 0
    private var nextIndex = 1
    /**
     * Read only by decode, starting at the offset it is given.
     */
    private val encodedChars: CharArray = charArrayOf('6', '\u844f', '\u08c9', '\u8d4d', '\u11cd', '\u964a', '\u1ac3', '\u9f49')
    private val xorKey: Long = -8750543405604633473L

    @JvmStatic
    public fun maskDocument(doc: String): String {
        val masked: String
        if (doc.length != 11) {
            masked = formatCnpj(doc)
            val branchIndex = nextIndex + 103
            recentIndex = branchIndex % 128
        } else {
            masked = maskCpf(doc)
        }

        val exitIndex = recentIndex + 65
        nextIndex = exitIndex % 128

        return masked
    }

    private fun formatCnpj(cnpj: String): String {
        var result = cnpj
        val entryIndex = nextIndex + 27
        recentIndex = entryIndex % 128

        // Needs 14 consecutive digits, and replaceAll rewrites every such run, for example
        // "12345678000195" becomes "12.345.678/0001-95".
        val m = Pattern.compile("(\\d{2})(\\d{3})(\\d{3})(\\d{4})(\\d{2})").matcher(cnpj)
        if (m.find()) {
            val branchIndex = recentIndex + 63
            nextIndex = branchIndex % 128
            val formatted = m.replaceAll("$1.$2.$3/$4-$5")
            if (branchIndex % 2 == 0) {
                val length = (null as Array<Any?>?)!!.size
            }
            result = formatted
        }

        val exitIndex = nextIndex + 53
        recentIndex = exitIndex % 128
        if (exitIndex % 2 != 0) {
            val trap = 56 / 0
        }

        return result
    }

    private fun maskCpf(cpf: String): String {
        var var5: String = cpf
        val entryIndex = recentIndex + 43
        nextIndex = entryIndex % 128

        // Groups 1 and 4 are dropped, so "12345678901" becomes "***.456.789-***". Input with no
        // run of 11 digits is returned as given.
        val m = Pattern.compile("(\\d{3})(\\d{3})(\\d{3})(\\d{2})").matcher(cpf)
        if (m.find()) {
            var5 = m.replaceAll("***.$2.$3-***")
            val next = nextIndex + 63
            recentIndex = next % 128
        }

        return var5
    }

    private fun formatCpf(cpf: String): String {
        var formatted = cpf
        val var4 = recentIndex + 5
        nextIndex = var4 % 128
        // Gives the full unmasked layout, for example "11144477735" becomes "111.444.777-35". It
        // is called only after isValidCpf accepts the input.
        val m = Pattern.compile("(\\d{3})(\\d{3})(\\d{3})(\\d{2})").matcher(cpf)
        if (var4 % 2 != 0) {
            if (m.find()) {
                formatted = m.replaceAll("$1.$2.$3-$4")
            }
        } else {
            val found = m.find()
            val length = (null as Array<Any?>?)!!.size
            if (found) {
                formatted = m.replaceAll("$1.$2.$3-$4")
            }
        }

        val exitIndex = recentIndex + 99
        nextIndex = exitIndex % 128
        if (exitIndex % 2 != 0) {
            return formatted
        }
        val trap = 63 / 0
        return formatted
    }

    @JvmStatic
    public fun formatCheckDigit(checkDigit: String, savings: String?): String {
        var formatted = checkDigit
        val entryIndex = recentIndex + 9
        nextIndex = entryIndex % 128

        // The comparison string is built at runtime by decode from ViewConfiguration and
        // MeasureSpec values, then interned.
        if (savings != decode(
                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                8 - View.MeasureSpec.makeMeasureSpec(0, 0),
                ViewConfiguration.getKeyRepeatDelay() shr 16).intern()) {
            val var11 = nextIndex + 15
            recentIndex = var11 % 128
            val matches = savings == "17192451"
            if (var11 % 2 != 0) {
                val trap = 3 / 0
            }
            if (!matches) {
                return formatted
            }
            val next = recentIndex + 3
            nextIndex = next % 128
        }

        // The greedy group gives back one digit so that the final digit is split off: "12345"
        // becomes "1234-5". It needs at least two digits at the end.
        val var17 = Pattern.compile("([0-9]+)([0-9]$)").matcher(checkDigit)
        if (var17.find()) {
            formatted = var17.replaceAll("$1-$2")
        }

        return formatted
    }

    @JvmStatic
    public fun isNotEmptyText(text: String?): Boolean {
        val var10000 = recentIndex + 119
        nextIndex = var10000 % 128

        if (var10000 % 2 == 0) {
            (null as WireTransferDecisionRequest?)!!.hashCode()
        }
        if (text == null) {
            return false
        }

        var empty = false
        if (text.length == 0) {
            val var5 = nextIndex + 57
            recentIndex = var5 % 128
            empty = true
        }

        return !empty
    }

    @JvmStatic
    public fun isEmptyText(text: String?): Boolean {
        val entryIndex = nextIndex + 45
        recentIndex = entryIndex % 128
        val var2 = isNotEmptyText(text)
        val empty = !var2
        val var10000 = nextIndex + 45
        recentIndex = var10000 % 128
        if (var10000 % 2 == 0) {
            return empty
        }

        (null as WireTransferDecisionRequest?)!!.hashCode()
        return empty
    }

    @JvmStatic
    public fun formatCpfIfValid(cpf: String): String {
        var result = cpf
        val var10000 = recentIndex + 55
        nextIndex = var10000 % 128

        if (isValidCpf(cpf)) {
            result = formatCpf(cpf)
        }

        val exitIndex = nextIndex + 111
        recentIndex = exitIndex % 128
        return result
    }

    // Checks length, rejects repeated digits and verifies both CPF check digits.
    private fun isValidCpf(cpf: String): Boolean {
        if (isEmptyText(cpf)) {
            return false
        }

        val code = ArrayList<Int>()
        // Non-digits are removed first, so "111.444.777-35" still yields 11 digits.
        val digits = cpf.filter { Character.isDigit(it) }
        var index = 0
        while (index < digits.length) {
            val step = recentIndex + 25
            nextIndex = step % 128
            code.add(digits[index].toString().toInt())
            index += if (step % 2 == 0) 74 else 1
        }

        if (code.size != 11) {
            return false
        }

        // Rejects eleven equal digits by comparing against an all-d list for each d from 0 to 9.
        for (digit in 0..9) {
            val repeated = ArrayList<Int>()
            for (position in 0..10) {
                repeated.add(digit)
                val step = nextIndex + 87
                recentIndex = step % 128
            }
            if (code == repeated) {
                val step = nextIndex + 35
                recentIndex = step % 128
                return false
            }
        }

        // For 11144477735 the weights 1..9 give 234, and 234 % 11 = 3, which matches code[9]. A
        // remainder of 10 becomes 0.
        var sum = 0
        for (position in 0..8) {
            val step = nextIndex + 49
            recentIndex = step % 128
            sum += (position + 1) * code[position]
        }
        var firstDigit = sum % 11
        if (firstDigit >= 10) {
            firstDigit = 0
        }

        var secondSum = 0
        // Weights 0..8 give 198, and 198 + 3*9 = 225, so 225 % 11 = 5, which matches code[10].
        for (position in 0..8) {
            secondSum += position * code[position]
        }
        var secondDigit = (secondSum + firstDigit * 9) % 11
        if (secondDigit >= 10) {
            secondDigit = 0
        }

        var valid = false
        if (code[9] == firstDigit) {
            val step = nextIndex + 73
            recentIndex = step % 128
            val lastDigit = if (step % 2 != 0) code[119] else code[10]
            if (lastDigit == secondDigit) {
                valid = true
            }
        }

        return valid
    }

    // Rebuilds a string from encodedChars using the given key, length and offset.
    private fun decode(key: Char, length: Int, offset: Int): String {
        val var10000 = recentIndex + 85
        nextIndex = var10000 % 128

        val chars = CharArray(length)
        var var4 = 0

        while (var4 < length) {
            val step = recentIndex + 19
            nextIndex = step % 128
            if (step % 2 == 0) {
                chars[var4] = (encodedChars[offset shr var4].code.toLong() + var4 / xorKey - key.code).toInt().toChar()
                var4 += 56
                continue
            }
            chars[var4] = (encodedChars[offset + var4].code.toLong() xor (var4 * xorKey) xor key.code.toLong()).toInt().toChar()
            ++var4
        }

        return String(chars)
    }
}
