/*
 * Answers three yes/no checks: whether a warnings list has any entries, whether the manual payment
 * flow should be shown, and whether manual payment is currently allowed. Each branch marks a slot
 * in one boolean array shared by every instance, taken from flags(), which loads it once through
 * CoverageProbes and keeps it in the companion. shouldShowManualFlow relies on
 * isManualPaymentAllowed, which reads two checks on PaymentManualCompanyLegalPerson.
 */
package o

import android.text.TextUtils
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixWarnings
import support.CoverageProbes

class TorteTixCreditOfferingView {
    /**
     * Constructing an instance triggers the first flags() load if none has happened yet.
     */
    init {
        val zs = flags()
        zs[18] = true
    }

    /**
     * Returns true only for a non-null, non-empty list; null and an empty list both give false,
     * for example emptyList() returns false and listOf(w) returns true.
     */
    fun hasWarnings(list: List<TorteTixWarnings>?): Boolean {
        val zs = flags()
        var z = false
        val empty: Boolean
        if (list != null) {
            if (list.isEmpty()) {
                zs[1] = true
                zs[2] = true
                empty = true
            } else {
                zs[3] = true
                empty = false
            }
        } else {
            zs[0] = true
            zs[2] = true
            empty = true
        }
        if (empty) {
            zs[5] = true
        } else {
            zs[4] = true
            z = true
        }
        zs[6] = true
        return z
    }


    /**
     * Returns true only when the flow equals INSTANT_PAYMENT_FLOW_MANUAL and manual payment is
     * allowed; null or any other flow returns false without calling isManualPaymentAllowed.
     */
    fun shouldShowManualFlow(paymentFlow: CancellationDataAccount?): Boolean {
        val zs = flags()
        var z = false
        if (paymentFlow == CancellationDataAccount.INSTANT_PAYMENT_FLOW_MANUAL) {
            if (isManualPaymentAllowed()) {
                zs[9] = true
                z = true
                zs[11] = true
                return z
            } else {
                zs[8] = true
            }
        } else {
            zs[7] = true
        }
        zs[10] = true
        zs[11] = true
        return z
    }

    /**
     * True only when the payment is available and not blocked; isBlocked is consulted only after
     * isAvailable returns true.
     */
    private fun isManualPaymentAllowed(): Boolean {
        var z = false
        val zs = flags()
        if (PaymentManualCompanyLegalPerson.Companion.isAvailable()) {
            zs[13] = true
            if (!PaymentManualCompanyLegalPerson.Companion.isBlocked()) {
                zs[15] = true
                z = true
            } else {
                zs[14] = true
                zs[16] = true
            }
        } else {
            zs[12] = true
            zs[16] = true
        }
        zs[17] = true
        return z
    }

    companion object {
        // Counters advanced alongside the decoding routines; one always stays odd, the other even.
        private var oddCounter = 1
        private var evenCounter = 0
        private var key = -398110047239667336L
        @Transient
        private var flagCache: BooleanArray? = null

        // Lazily loads the flag array shared by all instances of this class.
        private fun flags(): BooleanArray {
            val i4: Int = evenCounter + 11
            oddCounter = i4 % 128
            var booleanArray: BooleanArray? = flagCache
            // Only the first call loads the array; later calls return the cached one.
            if (booleanArray == null) {
                val i5: Int = oddCounter + 63
                evenCounter = i5 % 128
                val intern: String = decode(charArrayOf(), TextUtils.getCapsMode("", 0, 0)).intern()
                // Requests 19 slots, covering indices 0 through 18 used by the methods above.
                val probes: BooleanArray = CoverageProbes.getProbes(1181749877441066228L, intern, 19)
                flagCache = probes
                booleanArray = probes
                val i6: Int = evenCounter + 45
                oddCounter = i6 % 128
            }
            return booleanArray
        }

        // Decodes an obfuscated char array into a string, skipping the four leading key chars.
        private fun decode(chars: CharArray, offset: Int): String {
            val cArr: CharArray = CharCipher.decode(key, chars, offset)
            val i: Int = evenCounter + 113
            oddCounter = i % 128
            var i2: Int = 4
            // From index 4 on, each char is XORed with one of the first four chars, chosen by i2 %
            // 4, and with (i2 - 4) * key, then cut back to a char.
            while (i2 < cArr.size) {
                val i3: Int = oddCounter + 119
                evenCounter = i3 % 128
                cArr[i2] = (cArr[i2].code.toLong() xor cArr[i2 % 4].code.toLong() xor ((i2 - 4) * key)).toInt().toChar()
                i2++
                val i4: Int = oddCounter + 121
                evenCounter = i4 % 128
            }
            return String(cArr, 4, cArr.size - 4)
        }
    }
}
