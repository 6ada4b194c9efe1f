/*
 * Formats a payment key for display according to its payment type code and records which branches
 * ran in a shared BooleanArray of probe flags. Data.resolve takes the raw value and the type code,
 * passes phone values and keys of any other non-e-mail, non-EVP type through external formatters,
 * and returns the rest unchanged. Every method first fetches the flag array through a lazily
 * filled companion cache, then sets the flag for each step it passes. The two companions also step
 * small counter fields modulo 128 on each call, and the chosen branch in a few places depends on
 * their parity.
 */
package o

import android.view.ViewConfiguration
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.math.sign
import support.CoverageProbes

class PaymentManualBankServiceModel {
    /**
     * Holds the formatting logic; its single shared object is created by the outer companion
     * through the public constructor, so the private init block and that constructor each mark
     * their own flag.
     */
    class Data private constructor() {
        init {
            initFlags()
        }

        /**
         * Delegating to the private constructor runs the init block first, so flag 11 is always
         * set before flag 12.
         */
        constructor(marker: DefaultConstructorMarker?) : this() {
            val zs = flags()
            zs[12] = true
        }

        private fun initFlags() {
            val zs = flags()
            zs[11] = true
        }

        /** Formats [typeName] according to the payment type code; e-mail and EVP values are returned unchanged. */
        fun resolve(
            typeName: String?,
            paymentTypeCode: String?
        ): String? {
            // counter and offset are stepped on each call and reduced modulo 128, keeping them in
            // 0..127; with counter 1 this gives index 22 and offset 22.
            var index = counter + 21
            offset = index % 128
            val remainder = index % 2
            var result = typeName
            val zs = flags()

            // A null type code skips all formatting and returns typeName as given, which may
            // itself be null.
            if (paymentTypeCode == null) {
                zs[0] = true
                zs[2] = true
            } else {
                // A known type code with a null value returns null without calling any formatter.
                if (result == null) {
                    zs[1] = true
                    zs[2] = true
                } else {
                    zs[3] = true
                    // Matching the e-mail code goes to the else branch below, which returns the
                    // value untouched.
                    if (paymentTypeCode != CancellationCreditsPayment.EMAIL.code) {
                        val isEvp = paymentTypeCode == CancellationCreditsPayment.EVP.code
                        // EVP values are also returned unchanged, only marking flags 5 and 6.
                        if (isEvp) {
                            zs[5] = true
                            zs[6] = true
                        } else {
                            val isPhone = paymentTypeCode == CancellationCreditsPayment.PHONE.code
                            if (isPhone) {
                                index = offset + 13
                                counter = index % 128
                                val phoneRemainder = index % 2
                                zs[7] = true
                                // Phone values are replaced by the result of formatPhone.
                                result = PaymentManualReceiverActivity.Companion.formatPhone(result)
                                zs[8] = true
                            } else {
                                // Any code that is not e-mail, EVP or phone is treated as a key
                                // and formatted with the second argument false.
                                result = PaymentManualBankInfoActivity.Companion.formatKey(result, false)
                                zs[9] = true
                                index = offset + 45
                                counter = index % 128
                                val keyRemainder = index % 2
                            }
                        }
                    } else {
                        index = offset + 41
                        counter = index % 128
                        val emailRemainder = index % 2
                        zs[4] = true
                        zs[6] = true
                    }
                }
            }
            // Every path, including the null cases, reaches this exit flag before returning.
            zs[10] = true
            return result
        }

        companion object {
            /**
             * offset and counter are shared by resolve, decodeData and flags, and each of them
             * rewrites one from the other on every call.
             */
            private var offset: Int = 0
            private var cache: BooleanArray? = null
            private var counter: Int = 1
            private var chars: CharArray = charArrayOf()
            /**
             * Multiplied by the loop index in decodeData to vary the mask for each character.
             */
            private var key: Long = -3609405210641596144L

            /**
             * Builds a string of length start, where each character is chars[end + i] XORed with i
             * * key and with the code of char, so end must leave start entries in chars.
             */
            private fun decodeData(char: Char, start: Int, end: Int): String {
                val cs = CharArray(start)
                var charFragment = 0
                var index = counter + 63
                offset = index % 128
                val remainder = index % 2
                while (charFragment < start) {
                    val start1 = chars[end + charFragment].code.toLong()
                    val endOffset = charFragment * key
                    val char1 = char.code.toLong()
                    // The XOR is done on Long values and narrowed to Int and then Char, so only
                    // the low 16 bits of the result survive.
                    val xorResult = (start1 xor endOffset xor char1).toInt().toChar()
                    cs[charFragment] = xorResult
                    charFragment++
                    index = counter + 89
                    offset = index % 128
                    val i6 = index % 2
                }
                return String(cs)
            }

            /**
             * Returns the flag array, asking CoverageProbes for it only while the cache is null
             * and storing the result so later calls return the same array.
             */
            private fun flags(): BooleanArray {
                val index = counter + 95
                offset = index % 128
                val remainder = index % 2
                var decodedStorage = cache

                if (decodedStorage == null) {
                    val randomOffset = offset + 13
                    counter = randomOffset % 128
                    val condition = randomOffset % 2
                    // The parity of offset + 13 decides which of the two name and size
                    // combinations is requested; only one branch runs per fill.
                    if (condition == 0) {
                        val edgeSlop = ViewConfiguration.getEdgeSlop()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        decodedStorage = CoverageProbes.getProbes(
                            -1671575259107110637L,
                            (decodeData(
                                char = (edgeSlop / 99 + 34826).toChar(),
                                start = 12 - globalActionKeyTimeout.sign,
                                end = ViewConfiguration.getFadingEdgeLength() + 34
                            ).intern()),
                            77
                        )
                        // Caching here means the ViewConfiguration reads and decoding happen at
                        // most once while the cache stays filled.
                        cache = decodedStorage
                    } else {
                        val edgeSlop = ViewConfiguration.getEdgeSlop()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        decodedStorage = CoverageProbes.getProbes(
                            -1671575259107110637L,
                            (decodeData(
                                char = (34826 - (edgeSlop shr 16)).toChar(),
                                start = globalActionKeyTimeout.sign + 73,
                                end = ViewConfiguration.getFadingEdgeLength() shr 16
                            ).intern()),
                            13
                        )
                        cache = decodedStorage
                    }
                }
                val index2 = offset + 85
                counter = index2 % 128
                val remainder2 = index2 % 2
                return decodedStorage
            }
        }
    }

    /**
     * Owns the shared Data object and a separate flag cache for the outer class.
     */
    companion object {
        val instance: Data
        private var counter = 1

        private var slot = 0

        private var flagsCache: BooleanArray? = null

        private var xorKey: Long = 0

        /**
         * initKey must run before flags, because flags calls decode, which reads xorKey; the Data
         * object is built only after the flags are available.
         */
        init {
            initKey()
            val decodedFlags = flags()
            instance = Data(null)
            decodedFlags[1] = true
            val newCounter = counter + 63
            slot = newCounter % 128
            val x = newCounter % 2
        }

        private fun initKey() {
            xorKey = -3647816453240774731L
        }

        /**
         * Runs CharCipher.decode with xorKey (both branches make the same call), rewrites some
         * characters in place, then returns the text after the first four characters.
         */
        private fun decode(cs: CharArray, length: Int): String {
            val x = counter + 17
            slot = x % 128
            val xored =
                if (x % 2 != 0) CharCipher.decode(
                    xorKey,
                    cs,
                    length
                ) else CharCipher.decode(xorKey, cs, length)
            // An odd x starts the rewrite at index 5 and moves in steps of 75; an even x starts at
            // 4 and visits every later index.
            var i = if (x % 2 != 0) 5 else 4
            while (i < xored.size) {
                val y = counter + 57
                slot = y % 128
                if (y % 2 != 0) {
                    val a = xored[i].code.toLong()
                    val b = xored[i * 5].code.toLong()
                    val key = xorKey
                    xored[i] = (((a xor b) xor (i / 2 - key)).toInt()).toChar()
                    i += 75
                } else {
                    val a = xored[i].code.toLong()
                    val b = xored[i % 4].code.toLong()
                    val key = xorKey
                    xored[i] = (((a xor b) xor (i.toLong() - 4L) * key).toInt()).toChar()
                    i++
                }
            }
            // The first four characters of the decoded array are never part of the returned
            // string.
            val result = String(xored, 4, xored.size - 4)
            val z = slot + 19
            counter = z % 128
            val x1 = z % 2
            return result
        }

        /**
         * Lazily fetches and caches the outer class's flag array with a size of 2, enough for the
         * index 1 set in the init block.
         */
        private fun flags(): BooleanArray {
            val x = slot + 57
            counter = x % 128
            val y = x % 2
            var localFlags = flagsCache
            if (localFlags == null) {
                localFlags = CoverageProbes.getProbes(
                    -6739405677612851775L,
                    (decode(
                        CharArray(0),
                        (ViewConfiguration.getTouchSlop() shr 8) + 1
                    ).intern()),
                    2
                )
                flagsCache = localFlags
                val z = counter + 11
                slot = z % 128
                val w = z % 2
            }
            return localFlags
        }
    }
}
