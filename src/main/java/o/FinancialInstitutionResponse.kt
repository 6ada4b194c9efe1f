/*
 * Holds one financial institution record (code, name, bank destination type, ISPB) that Gson maps
 * from the JSON keys in the annotations. The record is exposed through read-only getters, with
 * value-based equals and hashCode over all four fields. Each getter and override marks which
 * branch ran in a BooleanArray that coverageProbes fetches once and caches in the companion, so
 * every instance shares it. The companion counters stateA and stateB step modulo 128, and their
 * parity chooses probe indexes, never the values returned by getters, equals or hashCode. toString
 * joins the fields with separators built by decode, which runs CharPairCipher.decrypt over char
 * pairs.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.CoverageProbes
import support.DestinyBankTypeResponse

/**
 * Constructor arguments only seed the private backing fields; holder is taken non-null but stored
 * in a nullable field, so equals and hashCode still handle a null holder.
 */
class FinancialInstitutionResponse(
    institutionCode: String?,
    institutionName: String?,
    holder: DestinyBankTypeResponse,
    ispb: String?
) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so probe 8 is set
     * before any field is assigned and probe 9 after all four are.
     */
    init {
        coverageProbes()[8] = true
    }

    @SerializedName(value = "codigo_instituicao_financeira")
    private val _institutionCode: String? = institutionCode

    @SerializedName(value = "nome_instituicao_financeira")
    private val _institutionName: String? = institutionName

    @SerializedName(value = "tipo_destino_bancario")
    private val _holder: DestinyBankTypeResponse? = holder

    @SerializedName(value = "ispb")
    private val _ispb: String? = ispb

    init {
        coverageProbes()[9] = true
    }

    /**
     * Both branches return the same field; the parity of stateA + 115 only picks probe 0 or 1,
     * e.g. stateA 0 gives 115, so stateB becomes 115 and probe 0 is marked.
     */
    val institutionCode: String?
        get() {
            val i = stateA + 115
            stateB = i % 128
            val s: String?
            if (i % 2 != 0) {
                val flags = coverageProbes()
                s = _institutionCode
                flags[0] = true
            } else {
                val flags = coverageProbes()
                s = _institutionCode
                flags[1] = true
            }
            return s
        }

    val institutionName: String?
        get() {
            // With stateB 1, i is 42, stateA becomes 42 and the even branch marks probe 2; the odd
            // branch writes false to probe 3.
            val i = stateB + 41
            stateA = i % 128
            if (i % 2 == 0) {
                val flags = coverageProbes()
                val s = _institutionName
                flags[2] = true
                return s
            }
            val flags = coverageProbes()
            val s = _institutionName
            flags[3] = false
            return s
        }

    val holder: DestinyBankTypeResponse?
        get() {
            // stateB is written twice from the unchanged stateA, so only the second value (stateA
            // + 67) % 128 remains.
            stateB = (stateA + 99) % 128
            val flags = coverageProbes()
            val value = _holder
            flags[4] = true
            stateB = (stateA + 67) % 128
            return value
        }

    val ispb: String?
        get() {
            stateB = (stateA + 17) % 128
            val flags = coverageProbes()
            val s = _ispb
            flags[6] = true
            stateB = (stateA + 93) % 128
            return s
        }

    /**
     * Fields are compared with Kotlin ==, which is null-safe and calls equals, in the order code,
     * name, holder, ispb; the first mismatch marks its own probe plus 42 and returns false.
     */
    override fun equals(other: Any?): Boolean {
        val flags = coverageProbes()
        if (this !== other) {
            if (other !is FinancialInstitutionResponse) {
                flags[35] = true
                flags[42] = true
                return false
            }
            if (_institutionCode != other._institutionCode) {
                flags[36] = true
                flags[42] = true
                return false
            }
            if (_institutionName != other._institutionName) {
                stateA = (stateB + 15) % 128
                flags[37] = true
                flags[42] = true
                return false
            }
            if (_holder != other._holder) {
                flags[38] = true
                flags[42] = true
                return false
            }
            if (_ispb != other._ispb) {
                val i = stateB + 123
                stateA = i % 128
                if (i % 2 != 0) {
                    flags[66] = true
                } else {
                    flags[39] = true
                }
                flags[42] = true
                return false
            }
            flags[40] = true
        } else {
            val i = stateB + 121
            stateA = i % 128
            if (i % 2 != 0) {
                flags[63] = false
            } else {
                flags[34] = true
            }
        }
        flags[41] = true
        return true
    }

    /**
     * Uses the same four fields as equals, so equal objects hash equally; a null field adds 0.
     * Example: code hashing to 1 with the rest null gives ((1*31+0)*31+0)*31+0 = 29791.
     */
    override fun hashCode(): Int {
        val flags = coverageProbes()
        val code = _institutionCode
        var ispbHash = 0
        val codeHash: Int
        if (code != null) {
            codeHash = code.hashCode()
            flags[25] = true
        } else {
            flags[26] = true
            codeHash = 0
        }
        val name = _institutionName
        val nameHash: Int
        if (name != null) {
            nameHash = name.hashCode()
            flags[27] = true
        } else {
            flags[28] = true
            stateB = (stateA + 49) % 128
            nameHash = 0
        }
        val value = _holder
        val holderHash: Int
        if (value != null) {
            holderHash = value.hashCode()
            flags[29] = true
        } else {
            flags[30] = true
            holderHash = 0
        }
        val ispbValue = _ispb
        if (ispbValue == null) {
            flags[32] = true
            stateA = (stateB + 53) % 128
        } else {
            val i = stateA + 11
            stateB = i % 128
            // Both branches compute the same hash; parity only selects probe 66 or 31.
            if (i % 2 == 0) {
                ispbHash = ispbValue.hashCode()
                flags[66] = true
            } else {
                ispbHash = ispbValue.hashCode()
                flags[31] = true
            }
        }
        flags[33] = true
        return ((codeHash * 31 + nameHash) * 31 + holderHash) * 31 + ispbHash
    }

    override fun toString(): String {
        val flags = coverageProbes()
        // Each separator's length argument is computed from Android platform calls, and every
        // decoded piece is interned.
        val s = "${decode("", 45 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern()}$_institutionCode${decode(
            "", 17 - TextUtils.indexOf("", '0', 0, 0)).intern()}$_institutionName${decode("", (ViewConfiguration.getLongPressTimeout() shr 16) + 18).intern()}$_holder${decode("", 6 - TextUtils.indexOf("", '0')).intern()}$_ispb${decode("", 1 - KeyEvent.keyCodeFromString("")).intern()}"
        flags[24] = true
        stateB = (stateA + 71) % 128
        return s
    }

    companion object {

        @Transient
        private var flagCache: BooleanArray? = null
        /**
         * Every update is a non-negative sum taken % 128, so both counters stay in 0..127.
         */
        private var stateA = 0
        private var stateB = 1
        /**
         * Passed to CharPairCipher.decrypt for every pair in the order textIconKey, cardListKey,
         * phonesKey, baseKey.
         */
        private var baseKey: Char = '\u6ffc'
        private var cardListKey: Char = '\uc180'
        private var phonesKey: Char = '\u05d0'
        private var textIconKey: Char = '\u845d'

        // Decrypts the input two chars at a time and keeps the first len chars.
        private fun decode(input: String, len: Int): String {
            stateA = (stateB + 51) % 128
            val tempCharArray =
                CharArray(input.length)
            val sub = CharArray(2)
            var i = 0
            // Reads input[i + 1] on each step, so an odd-length input throws on its last char; len
            // above the input length makes the String constructor throw.
            while (i < input.length) {
                stateA = (stateB + 83) % 128
                sub[0] = input[i]
                sub[1] = input[i + 1]
                try {
                    CharPairCipher.decrypt(
                        sub,
                        textIconKey,
                        cardListKey,
                        phonesKey,
                        baseKey
                    )
                    tempCharArray[i] = sub[0]
                    tempCharArray[i + 1] =
                        sub[1]
                } catch (e: Exception) {
                    throw e
                }
                i += 2
                stateB = (stateA + 123) % 128
            }
            return String(tempCharArray, 0, len)
        }

        // Coverage probe flags, fetched once and cached.
        private fun coverageProbes(): BooleanArray {
            var zArr =
                flagCache
            // Parity of stateB + 61 picks one of two getProbes argument sets; the first result is
            // cached, so later parity no longer matters and callers write straight into the shared
            // array.
            if (zArr == null) {
                val i = stateB + 61
                stateA = i % 128
                zArr = if (i % 2 == 0) {
                    val probes = CoverageProbes.getProbes(
                        5465687268139894313L,
                        decode("", 94 - View.getDefaultSize(0, 0)).intern(),
                        43
                    )
                    flagCache =
                        probes
                    probes
                } else {
                    val probes =
                        CoverageProbes.getProbes(
                            5465687268139894313L,
                            decode("", 83 shr View.getDefaultSize(1, 0)).intern(),
                            39
                        )
                    flagCache =
                        probes
                    probes
                }
                // Runs only on the first, uncached fetch; cached calls leave both counters
                // unchanged.
                stateB = (stateA + 3) % 128
            }
            return zArr
        }
    }
}
