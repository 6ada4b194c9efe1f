/*
 * Looks up transfer types and validations in a transfer decision response, and reports whether a
 * key is usable and whether a card list exists. Each lookup walks the response's destiny types in
 * order and returns the first entry whose code matches a TransferType code, or null. The two
 * validation lookups first call the PIX or TED type lookup, then search that type's validations
 * for one DecisionValidationType. Every method takes the shared flag array from stateFlags and
 * marks indices in it. Every method except checkKey and findOutHoursValidation also steps the
 * shared counters, which only choose which flag index is marked.
 */
package common

import android.text.TextUtils
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixTransferDecisionModel
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixTransferDecisionTypesModel
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixTransferDecisionValidations
import support.CoverageProbes
import support.CharBlockCipher

/**
 * Instances hold no fields of their own; all mutable state lives in the companion object, so every
 * instance sees the same counters and flag array.
 */
class PaymentDecisionChecker {

    /**
     * Each construction marks a flag, and the first construction in the process also loads the
     * shared flag array.
     */
    init {
        val `$jacocoInit` = stateFlags()
        `$jacocoInit`[79] = true
    }

    /**
     * The result comes only from CardListProvider.instance; the counter step beside it does not
     * touch the result. With counter2 at its start value 1, counter becomes (1 + 31) % 128 = 32.
     */
    val hasCardList: Boolean
        get() {
            counter = (counter2 + 31) % 128
            val `$jacocoInit` = stateFlags()
            val result = CardListProvider.instance.hasCardList()
            `$jacocoInit`[8] = true
            counter = (counter2 + 55) % 128
            return result
        }

    /**
     * Returns true only when the key is non-empty and differs from a decoded string; an empty key
     * returns false without decoding anything.
     */
    fun checkKey(key: String): Boolean {
        val `$jacocoInit` = stateFlags()
        var result = false
        `$jacocoInit`[0] = true
        val notEmpty: Boolean
        if (key.isNotEmpty()) {
            val step = counter2 + 79
            counter = step % 128
            // The parity of step only chooses which flag index is marked; both branches reach
            // notEmpty = true.
            if (step % 2 != 0) {
                `$jacocoInit`[0] = true
            } else {
                `$jacocoInit`[1] = true
            }
            notEmpty = true
        } else {
            `$jacocoInit`[2] = true
            notEmpty = false
        }

        // An empty key skips the comparison, so result stays false.
        if (!notEmpty) {
            val step = counter2 + 21
            counter = step % 128
            if (step % 2 != 0) {
                `$jacocoInit`[2] = false
            } else {
                `$jacocoInit`[3] = true
            }
            `$jacocoInit`[6] = true
        } else if (key != decodeString(intArrayOf(), 6 - TextUtils.indexOf("", '0', 0)).intern()) {
            `$jacocoInit`[5] = true
            result = true
        } else {
            `$jacocoInit`[4] = true
            `$jacocoInit`[6] = true
        }

        `$jacocoInit`[7] = true
        return result
    }

    /**
     * Yields null when destiny is null, when its types list is null, or when no type has the DOC
     * code.
     */
    fun findDocType(response: TorteTixTransferDecisionModel): TorteTixTransferDecisionTypesModel? {
        val `$jacocoInit` = stateFlags()
        `$jacocoInit`[9] = true
        var typesModel: TorteTixTransferDecisionTypesModel? = null
        val localResponse = response.destiny
        if (localResponse != null) {
            val types = localResponse.types
            if (types != null) {
                `$jacocoInit`[12] = true
                // The break makes the first DOC entry win when the list holds duplicates; entries
                // after it are never read.
                for (type in types) {
                    counter = (counter2 + 67) % 128
                    `$jacocoInit`[13] = true
                    if (type.code == TransferType.DOC.code) {
                        `$jacocoInit`[15] = true
                        typesModel = type
                        break
                    }
                    // This parity step and its continue only affect flag marking; the loop moves
                    // to the next type either way.
                    val step = counter2 + 57
                    counter = step % 128
                    if (step % 2 != 0) {
                        `$jacocoInit`[13] = false
                        continue
                    }
                    `$jacocoInit`[14] = true
                }
                if (typesModel == null) {
                    `$jacocoInit`[16] = true
                }
                `$jacocoInit`[17] = true
            } else {
                // This branch writes counter2 from counter, the reverse of the other steps in this
                // method.
                val step = counter + 101
                counter2 = step % 128
                if (step % 2 != 0) {
                    `$jacocoInit`[11] = true
                } else {
                    `$jacocoInit`[110] = false
                }
                `$jacocoInit`[18] = true
            }
        } else {
            counter = (counter2 + 11) % 128
            `$jacocoInit`[10] = true
            `$jacocoInit`[18] = true
        }

        `$jacocoInit`[19] = true
        return typesModel
    }

    /**
     * Same search as findDocType but for the TED code: null destiny, null types or no match all
     * give null, and the first match wins.
     */
    fun findTedType(response: TorteTixTransferDecisionModel): TorteTixTransferDecisionTypesModel? {
        counter = (counter2 + 99) % 128
        val `$jacocoInit` = stateFlags()
        `$jacocoInit`[20] = true
        var typesModel: TorteTixTransferDecisionTypesModel? = null
        val localResponse = response.destiny
        if (localResponse == null) {
            `$jacocoInit`[21] = true
            `$jacocoInit`[29] = true
        } else {
            val types = localResponse.types
            if (types != null) {
                `$jacocoInit`[23] = true
                for (type in types) {
                    `$jacocoInit`[24] = true
                    if (type.code == TransferType.TED.code) {
                        `$jacocoInit`[26] = true
                        typesModel = type
                        break
                    }
                    `$jacocoInit`[25] = true
                }
                if (typesModel == null) {
                    `$jacocoInit`[27] = true
                }
                `$jacocoInit`[28] = true
            } else {
                counter2 = (counter + 23) % 128
                `$jacocoInit`[22] = true
                `$jacocoInit`[29] = true
            }
        }

        `$jacocoInit`[30] = true
        return typesModel
    }

    /**
     * The result depends on findTedType: with no TED type or a null validations list it returns
     * null, otherwise it returns the first OUT_HOURS validation.
     */
    fun findOutHoursValidation(response: TorteTixTransferDecisionModel): TorteTixTransferDecisionValidations? {
        val `$jacocoInit` = stateFlags()
        `$jacocoInit`[31] = true
        val tedType = findTedType(response)
        var validationsModel: TorteTixTransferDecisionValidations? = null
        if (tedType != null) {
            val validations = tedType.validations
            if (validations != null) {
                `$jacocoInit`[34] = true
                for (validation in validations) {
                    counter2 = (counter + 35) % 128
                    `$jacocoInit`[35] = true
                    val matched: Boolean
                    // A type other than OUT_HOURS leaves matched false and the loop continues with
                    // the next validation.
                    if (validation.type != DecisionValidationType.OUT_HOURS) {
                        `$jacocoInit`[37] = true
                        counter = (counter2 + 59) % 128
                        matched = false
                    } else {
                        `$jacocoInit`[36] = true
                        matched = true
                    }
                    if (matched) {
                        `$jacocoInit`[39] = true
                        validationsModel = validation
                        break
                    }
                    `$jacocoInit`[38] = true
                }
                if (validationsModel == null) {
                    `$jacocoInit`[40] = true
                    counter = (counter2 + 81) % 128
                }
                `$jacocoInit`[41] = true
            } else {
                `$jacocoInit`[33] = true
                `$jacocoInit`[42] = true
            }
        } else {
            `$jacocoInit`[32] = true
            `$jacocoInit`[42] = true
        }

        `$jacocoInit`[43] = true
        return validationsModel
    }

    /**
     * Same search as findDocType for the TEF code; the counter2 writes inside the loop do not
     * change which type is returned.
     */
    fun findTefType(response: TorteTixTransferDecisionModel): TorteTixTransferDecisionTypesModel? {
        val `$jacocoInit` = stateFlags()
        `$jacocoInit`[44] = true
        var typesModel: TorteTixTransferDecisionTypesModel? = null
        val localResponse = response.destiny
        if (localResponse == null) {
            `$jacocoInit`[45] = true
            `$jacocoInit`[53] = true
        } else {
            val types = localResponse.types
            if (types != null) {
                `$jacocoInit`[47] = true
                for (type in types) {
                    val step = counter + 69
                    counter2 = step % 128
                    if (step % 2 == 0) {
                        `$jacocoInit`[31] = true
                    } else {
                        `$jacocoInit`[48] = true
                    }
                    if (type.code == TransferType.TEF.code) {
                        typesModel = type
                        `$jacocoInit`[50] = true
                        counter2 = (counter + 79) % 128
                        break
                    }
                    `$jacocoInit`[49] = true
                }
                if (typesModel == null) {
                    `$jacocoInit`[51] = true
                }
                `$jacocoInit`[52] = true
                counter2 = (counter + 105) % 128
            } else {
                `$jacocoInit`[46] = true
                `$jacocoInit`[53] = true
            }
        }

        `$jacocoInit`[54] = true
        return typesModel
    }

    /**
     * Same search for the PIX code, but a non-null types list returns from inside the branch, so
     * the closing steps below run only when destiny or types is null.
     */
    fun findPixType(response: TorteTixTransferDecisionModel): TorteTixTransferDecisionTypesModel? {
        counter2 = (counter + 15) % 128
        val `$jacocoInit` = stateFlags()
        `$jacocoInit`[55] = true
        var typesModel: TorteTixTransferDecisionTypesModel? = null
        val localResponse = response.destiny
        if (localResponse == null) {
            counter = (counter2 + 61) % 128
            `$jacocoInit`[56] = true
        } else {
            val types = localResponse.types
            if (types != null) {
                `$jacocoInit`[58] = true
                for (type in types) {
                    `$jacocoInit`[59] = true
                    if (type.code == TransferType.PIX.code) {
                        `$jacocoInit`[61] = true
                        typesModel = type
                        break
                    }
                    `$jacocoInit`[60] = true
                }
                if (typesModel == null) {
                    `$jacocoInit`[62] = true
                }
                `$jacocoInit`[63] = true
                `$jacocoInit`[65] = true
                // This return leaves before the counter update at the end of the method.
                return typesModel
            }
            `$jacocoInit`[57] = true
        }

        `$jacocoInit`[64] = true
        counter = (counter2 + 27) % 128
        `$jacocoInit`[65] = true
        return typesModel
    }

    /**
     * The result depends on findPixType: with no PIX type or a null validations list it returns
     * null, otherwise it returns the first LIMIT_PRODUCT validation.
     */
    fun findLimitProductValidation(response: TorteTixTransferDecisionModel): TorteTixTransferDecisionValidations? {
        val `$jacocoInit` = stateFlags()
        `$jacocoInit`[66] = true
        val pixType = findPixType(response)
        var validationsModel: TorteTixTransferDecisionValidations? = null
        if (pixType != null) {
            val validations = pixType.validations
            if (validations != null) {
                `$jacocoInit`[69] = true
                for (validation in validations) {
                    val step = counter2 + 29
                    counter = step % 128
                    if (step % 2 != 0) {
                        `$jacocoInit`[120] = true
                    } else {
                        `$jacocoInit`[70] = true
                    }
                    var matched: Boolean

                    if (validation.type != DecisionValidationType.LIMIT_PRODUCT) {
                        `$jacocoInit`[72] = true
                        matched = false
                    } else {
                        `$jacocoInit`[71] = true
                        matched = true
                    }
                    // Validations of any other type are skipped; the first LIMIT_PRODUCT one ends
                    // the loop.
                    if (!matched) {
                        `$jacocoInit`[73] = true
                        continue
                    }
                    `$jacocoInit`[74] = true
                    counter2 = (counter + 119) % 128
                    validationsModel = validation
                    break
                }
                if (validationsModel == null) {
                    `$jacocoInit`[75] = true
                }
                `$jacocoInit`[76] = true
            } else {
                `$jacocoInit`[68] = true
                `$jacocoInit`[77] = true
            }
        } else {
            counter2 = (counter + 89) % 128
            `$jacocoInit`[67] = true
            `$jacocoInit`[77] = true
        }

        `$jacocoInit`[78] = true
        return validationsModel
    }

    companion object {
        /**
         * Both counters are always stored modulo 128, so they stay within 0..127; their values
         * feed only parity checks and further counter updates.
         */
        private var counter = 0
        private var counter2 = 1
        /**
         * Null until stateFlags first runs, then reused by every call in the process.
         */
        private var flags: BooleanArray? = null

        /**
         * Key material handed to CharBlockCipher.process; decodeString passes only a copy of it.
         */
        private var keys = intArrayOf()

        // Unpacks two chars per int and decrypts them four at a time
        private fun decodeString(key: IntArray, length: Int): String {
            // Four-char scratch block that is refilled and processed on each loop pass.
            val c = CharArray(4)
            // Two chars come from each int, so a key of n ints gives 2n chars.
            val temp = CharArray(key.size shl 1)
            // The copy keeps the shared keys array unchanged by the cipher call.
            val keyCopy = keys.copyOf()
            counter = (counter2 + 67) % 128
            var i = 0
            // i advances by 2 and reads key[i + 1], so each pass consumes two ints and fills
            // output slots 2i to 2i + 3; for i = 2 those are temp[4..7].
            while (i < key.size) {
                counter = (counter2 + 119) % 128
                // shr 16 takes the high 16 bits for the first char; toChar() on the same int keeps
                // the low 16 bits for the second. For 0x00120034 that gives 0x0012 then 0x0034.
                c[0] = (key[i] shr 16).toChar()
                c[1] = key[i].toChar()
                c[2] = (key[i + 1] shr 16).toChar()
                c[3] = key[i + 1].toChar()
                CharBlockCipher.process(c, keyCopy, false)
                temp[i shl 1] = c[0]
                temp[(i shl 1) + 1] = c[1]
                temp[(i shl 1) + 2] = c[2]
                temp[(i shl 1) + 3] = c[3]
                i += 2
            }

            // Only the first length chars of the decoded buffer become the result.
            return String(temp, 0, length)
        }

        // Returns the coverage probe array of this class, loading it on first use
        private fun stateFlags(): BooleanArray {
            counter = (counter2 + 111) % 128
            // The flag array is loaded once, and later calls return the cached array.
            if (flags == null) {
                val step = counter + 115
                counter2 = step % 128
                // The parity of step picks one of the two getProbes calls; either result is stored
                // in flags.
                if (step % 2 == 0) {
                    flags = CoverageProbes.getProbes(3211718150017006185L, decodeString(intArrayOf(), TextUtils.getCapsMode("", 1, 0) * 39).intern(), 37)
                } else {
                    flags = CoverageProbes.getProbes(3211718150017006185L, decodeString(intArrayOf(), 91 - TextUtils.getCapsMode("", 0, 0)).intern(), 80)
                }
            }

            // flags was set above if it had been null, so the non-null assertion holds unless
            // getProbes itself yields null.
            return flags!!
        }
    }
}
