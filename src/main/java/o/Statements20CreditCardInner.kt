/*
 * Holds a credit-card limit simulation that Gson fills from JSON using the key in each
 * SerializedName annotation, and exposes three of its limit values through getters. The
 * constructor, each getter and the equals, hashCode and toString overrides each mark their own
 * slots in one boolean array from flags(), which is fetched once and then kept in the companion.
 * equals and hashCode both use all eleven fields in declaration order, so objects that are equal
 * also have equal hashes. toString lists every field and then appends a suffix that decode builds
 * at runtime.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import support.CoverageProbes

/**
 * Only requestedValue and configuration have no default, so a caller can pass just those two and
 * the other nine fields start as null.
 */
class Statements20CreditCardInner(
    @SerializedName("valor_solicitado")
    private val requestedValue : BigDecimal?,
    @SerializedName("configuracao")
    private val configuration : String?,
    @SerializedName("celula_teste")
    private val testCell : String? = null,
    @SerializedName("tipo_oferta")
    private val offerType : String? = null,
    @SerializedName("limite_atual_conta_cartao")
    private val currentCardAccountLimit : BigDecimal? = null,
    @SerializedName("limite_atual_cartao")
    private val currentCardLimit : BigDecimal? = null,
    @SerializedName("valor_disponivel_aumento")
    private val preApprovedCardValue : BigDecimal? = null,
    @SerializedName("valor_limite_global")
    private val globalLimitValue : BigDecimal? = null,
    @SerializedName("valor_minimo_transbordo")
    private val minimumPouringValue : BigDecimal? = null,
    @SerializedName("valor_maximo_transbordo")
    private val maximumPouringValue : BigDecimal? = null,
    @SerializedName("cpf_cnpj_cliente")
    private val clientCpf : String? = null
) {
    companion object {
        // Coverage probe array for this class, loaded once from the runtime
        @Transient
        private var flagCache: BooleanArray? = null

        /**
         * This is subtracted after offset is added, so each character's code changes by offset
         * minus 113 in total.
         */
        private const val DECODE_SHIFT = 113

        // Builds a string from shifted characters, optionally rotated and reversed
        private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var result = CharArray(length)
            // Example: with offset 120, each character code rises by 7, because 120 minus 113 is
            // 7.
            for (index in 0 until length) {
                result[index] = (chars[index].code + offset).toChar()
                result[index] = (result[index].code - DECODE_SHIFT).toChar()
            }
            // Rotation moves the first rotation characters to the end. With length 5 and rotation
            // 2, split is 3, so abcde becomes cdeab. Rotation must not exceed length, or the
            // arraycopy bounds are invalid.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal runs after rotation, so the rotated cdeab from the example above ends as
            // baedc.
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = result[length - index - 1]
                }
                result = reversed
            }
            return String(result)
        }
    }

    /**
     * This runs on every construction and marks slot 11 before any getter can be called.
     */
    init {
        flags()[11] = true
    }

    /**
     * Each getter returns its stored field unchanged, or null if it was never set. It marks its
     * slot after reading the field: 4 here, 6 and 7 in the two getters below.
     */
    fun cardAccountLimit(): BigDecimal?
    {
        val flag = flags()
        val retval = currentCardAccountLimit
        flag[4] = true
        return retval
    }

    fun preApprovedValue(): BigDecimal?
    {
        val flag = flags()
        val retval = preApprovedCardValue
        flag[6] = true
        return retval
    }

    fun globalLimit(): BigDecimal?
    {
        val flag = flags()
        val retval = globalLimitValue
        flag[7] = true
        return retval
    }

    /**
     * Only the first call asks CoverageProbes for the 107-slot array. Later calls return the
     * cached array, so every index used in this class must stay below 107; the highest one used is
     * 106.
     */
    private fun flags(): BooleanArray {
        return flagCache ?: CoverageProbes.getProbes(8400608258831730137L,
            "br/com/daldadex/pelvetia/model/data/Simulation", 107).also { flagCache = it }
    }

    /**
     * Fields are checked in declaration order, and the first mismatch returns false. It marks that
     * field's slot (93 to 103, or 92 for a wrong type) plus the shared false slot 106. A match on
     * identity or on all fields marks 105. BigDecimal comparison here goes through equals, which
     * counts scale, so 1.0 and 1.00 are not equal.
     */
    override fun equals(other: Any?): Boolean {
        val flag = flags()
        if (this === other) {
            flag[91] = true
            flag[105] = true
            return true
        }
        if (other !is Statements20CreditCardInner) {
            flag[92] = true
            flag[106] = true
            return false
        }
        if (requestedValue != other.requestedValue) {
            flag[93] = true
            flag[106] = true
            return false
        }
        if (configuration != other.configuration) {
            flag[94] = true
            flag[106] = true
            return false
        }
        if (testCell != other.testCell) {
            flag[95] = true
            flag[106] = true
            return false
        }
        if (offerType != other.offerType) {
            flag[96] = true
            flag[106] = true
            return false
        }
        if (currentCardAccountLimit != other.currentCardAccountLimit) {
            flag[97] = true
            flag[106] = true
            return false
        }
        if (currentCardLimit != other.currentCardLimit) {
            flag[98] = true
            flag[106] = true
            return false
        }
        if (preApprovedCardValue != other.preApprovedCardValue) {
            flag[99] = true
            flag[106] = true
            return false
        }
        if (globalLimitValue != other.globalLimitValue) {
            flag[100] = true
            flag[106] = true
            return false
        }
        if (minimumPouringValue != other.minimumPouringValue) {
            flag[101] = true
            flag[106] = true
            return false
        }
        if (maximumPouringValue != other.maximumPouringValue) {
            flag[102] = true
            flag[106] = true
            return false
        }
        if (clientCpf != other.clientCpf) {
            flag[103] = true
            flag[106] = true
            return false
        }
        flag[104] = true
        val n = true
        flag[105] = true
        return n
    }

    /**
     * Each field's hash, or 0 when the field is null, is folded in with multiplier 31. One of two
     * slots per field records which branch ran. With all fields null the result is 0; with only
     * clientCpf set, it equals clientCpf.hashCode().
     */
    override fun hashCode(): Int {
        val h = requestedValue?.hashCode()?.apply { flags()[68] = true } ?: 0.apply { flags()[69] = true }
        val h2 = configuration?.hashCode()?.apply { flags()[70] = true } ?: 0.apply { flags()[71] = true }
        val h3 = testCell?.hashCode()?.apply { flags()[72] = true } ?: 0.apply { flags()[73] = true }
        val h4 = offerType?.hashCode()?.apply { flags()[74] = true } ?: 0.apply { flags()[75] = true }
        val h5 = currentCardAccountLimit?.hashCode()?.apply { flags()[76] = true } ?: 0.apply { flags()[77] = true }
        val h6 = currentCardLimit?.hashCode()?.apply { flags()[78] = true } ?: 0.apply { flags()[79] = true }
        val h7 = preApprovedCardValue?.hashCode()?.apply { flags()[80] = true } ?: 0.apply { flags()[81] = true }
        val h8 = globalLimitValue?.hashCode()?.apply { flags()[82] = true } ?: 0.apply { flags()[83] = true }
        val h9 = minimumPouringValue?.hashCode()?.apply { flags()[84] = true } ?: 0.apply { flags()[85] = true }
        val h10 = maximumPouringValue?.hashCode()?.apply { flags()[86] = true } ?: 0.apply { flags()[87] = true }
        val h11 = if (clientCpf != null) {
            clientCpf.hashCode().apply { flags()[88] = true }
        } else {
            flags()[89] = true
            0
        }

        // Int arithmetic wraps on overflow instead of failing, which does not matter for a hash.
        val result = (((((((((h * 31 + h2) * 31 + h3) * 31 + h4) * 31 + h5) * 31 + h6) * 31 + h7) * 31 + h8) * 31 + h9) * 31 + h10) * 31 + h11
        flags()[90] = true
        return result
    }

    override fun toString(): String {
        // The field list is followed by the interned result of decode on a one-character array,
        // with its arguments taken from platform calls. Slot 67 is marked only after the whole
        // string is built.
        return ("Simulation(requestedValue=$requestedValue, configuration=$configuration, testCell=$testCell, offerType=$offerType, currentCardAccountLimit=$currentCardAccountLimit, currentCardLimit=$currentCardLimit, preApprovedCardValue=$preApprovedCardValue, globalLimitValue=$globalLimitValue, minimumPouringValue=$minimumPouringValue, maximumPouringValue=$maximumPouringValue, clientCpf=$clientCpf" +
            decode(charArrayOf('\u0000'), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 154,
                -TextUtils.lastIndexOf("", '0'), 1 - Color.green(0), true).intern()).apply { flags()[67] = true }
    }
}
