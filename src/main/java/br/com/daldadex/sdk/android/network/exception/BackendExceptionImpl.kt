/*
 * Builds a backend exception from an optional HTTP response, body and cause, and works out a
 * numeric code and a parsed tracker when it is constructed. The code is the response's HTTP
 * status, or else a RouterException cause's status code, or else -1. The tracker is read from the
 * body text as JSON: a primitive is rewritten by text substitution and parsed again, an array
 * contributes its first element, and the resulting object fills a PaymentAdjustTracker. String
 * constants are produced at runtime by two char-decoding helpers that use key state set in the
 * companion initializer, and most accessors also advance two shared companion counters.
 */
package br.com.daldadex.sdk.android.network.exception

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.Expose
import retrofit2.Response
import common.BodyContent
import support.PairCipher
import app.JsonHelper
import o.PaymentAdjustTracker
import common.TextReplacer
import common.WarningLogger

/**
 * Takes a raw response and body; only the parsed tracker and the derived code are kept, plus the
 * response and error type as properties.
 */
internal open class BackendExceptionImpl(
    message: String?,
    response: Response<*>?,
    body: BodyContent?,
    errorType: BackendException.ErrorType,
    cause: Throwable?
) : BackendException(message, cause) {
    companion object {
        /**
         * Source buffer that unscrambleBytes copies a range from, using intKeys[0] as the start
         * and intKeys[1] as the length.
         */
        private var encodedChars: CharArray = CharArray(0)
        /**
         * The four pairKey chars are passed to PairCipher.decrypt in the order 0, 1, 2, 3 and are
         * assigned in initKeys.
         */
        private var pairKey2: Char = '\u0000'
        private var pairKey1: Char = '\u0000'
        private var pairKey3: Char = '\u0000'
        private var pairKey0: Char = '\u0000'

        // Mixing counters; some parities deliberately raise an exception
        private var counterA: Int = 1

        /**
         * Shared instance through which callers create exceptions from arbitrary throwables.
         */
        @JvmField
        val factory: Factory = Factory()
        private var counterB: Int = 0

        init {
            // Keys are set first so the decoding helpers have their key values before any property
            // initializer or accessor calls them.
            initKeys()
            val i = counterA + 99
            counterB = i % 128
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        private fun initKeys() {
            encodedChars = CharArray(0)
            pairKey2 = '\ua3ce'
            pairKey1 = '\uf1c0'
            pairKey3 = '\u1f7d'
            pairKey0 = '\u6d0e'
        }

        /**
         * intKeys layout: [0] start in encodedChars, [1] length, [2] value subtracted from every
         * char, [3] rotation amount; the four steps always run in the order expand, rotate,
         * reverse, subtract.
         */
        private fun unscrambleBytes(
            b: ByteArray?,
            invert: Boolean,
            intKeys: IntArray
        ): String {
            val keyLength = intKeys[1]
            val valueLength = intKeys[2]
            val operation = intKeys[3]
            var inputChars = encodedChars.copyOfRange(
                fromIndex = intKeys[0], toIndex = intKeys[0] + keyLength
            )
            // ---- Operation 1: Expand the chars using the flag bytes ----
            if (b != null) {
                // Each output char is twice the input code, plus 1 where the flag byte is 1, minus
                // the previous output char; for inputs 50, 60 with flags 1, 0 this gives 101, then
                // 120 - 101 = 19.
                val newInput = CharArray(keyLength)
                var lastChar: Char = 0.toChar()
                for (loop in 0..<keyLength) {
                    newInput[loop] = if (b[loop] == 1.toByte()) {
                        ((inputChars[loop].code shl 1) + 1 - lastChar.code).toChar()
                    } else {
                        ((inputChars[loop].code shl 1) - lastChar.code).toChar()
                    }
                    lastChar = newInput[loop]
                }
                counterB = (counterA + 117) % 128
                inputChars = newInput
            }

            // ----- Operation 2: Rotate the String -----
            if (operation > 0) {
                // The branch is chosen by the parity of the updated counter, not by the data.
                val rotation = counterB + 77
                counterA = rotation % 128
                if (rotation % 2 != 0) {
                    // Left-rotates by operation places: for keyLength 5 and operation 2, "abcde"
                    // becomes "cdeab"; operation must not exceed keyLength.
                    val newInput = CharArray(keyLength)
                    System.arraycopy(inputChars, 0, newInput, 0, keyLength)
                    System.arraycopy(
                        newInput,
                        0,
                        inputChars,
                        keyLength - operation,
                        operation
                    )
                    System.arraycopy(
                        newInput,
                        operation,
                        inputChars,
                        0,
                        keyLength - operation
                    )
                } else {
                    val newInput = CharArray(keyLength)
                    System.arraycopy(inputChars, 0, newInput, 0, keyLength)
                    System.arraycopy(
                        newInput,
                        0,
                        inputChars,
                        keyLength % operation,
                        operation
                    )
                    System.arraycopy(
                        newInput,
                        operation,
                        inputChars,
                        1,
                        keyLength shr operation
                    )
                }
            }
            // ---- Operation 3: Reverse the String ----
            if (invert) {
                // Reversal runs after rotation, so the two steps do not commute.
                counterB = (counterA + 55) % 128
                val newInput = CharArray(keyLength)
                for (loop in 0..<keyLength) {
                    newInput[loop] = inputChars[keyLength - loop - 1]
                }
                inputChars = newInput
            }
            // ---- Operation 4: Subtract the offset ----
            if (valueLength > 0) {
                // Only runs when intKeys[2] is positive; for example, a char code 105 with offset
                // 5 becomes 100.
                for (loop in 0..<keyLength) {
                    counterB = (counterA + 83) % 128
                    inputChars[loop] =
                        (inputChars[loop].code - intKeys[2]).toChar()
                }
            }
            return String(inputChars)
        }

        /**
         * Decodes xor two chars at a time with PairCipher and the companion keys, then keeps the
         * first length chars; xor must have an even size and length must not exceed it.
         */
        private fun unscrambleChars(xor: CharArray, length: Int): String {
            val newInput = CharArray(xor.size)
            val chr = CharArray(2)
            counterA = (counterB + 77) % 128
            var counter = 0
            while (counter < xor.size) {
                chr[0] = xor[counter]
                chr[1] = xor[counter + 1]
                PairCipher.decrypt(
                    chr,
                    pairKey0,
                    pairKey1,
                    pairKey2,
                    pairKey3
                )
                newInput[counter] = chr[0]
                newInput[counter + 1] = chr[1]
                counter += 2
                counterA = (counterB + 23) % 128
            }
            return String(newInput, 0, length)
        }
    }

    /**
     * Returns the constructor's response unchanged; the counters are advanced on every read.
     */
    override val response: Response<*>? = response
        get() {
            val i = counterA + 25
            counterB = i % 128
            val loaded = field
            val i3 = counterB + 71
            counterA = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return loaded
        }

    @Expose
    override val errorType: BackendException.ErrorType = errorType
        get() {
            val i = counterB + 87
            counterA = i % 128
            // Holds the error type given at construction; Factory always passes UNEXPECTED.
            val card = field
            val i2 = counterA + 57
            counterB = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return card
        }

    @Expose
    override val code: Int
        get() {
            val i = counterB + 33
            counterA = i % 128
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            // Set only once, in the init block below.
            return field
        }

    @Expose
    override val tracker: PaymentAdjustTracker?
        get() {
            counterA = (counterB + 89) % 128
            // Assigned once from parseTracker; it is null when there is no body or when parsing
            // failed with a non-syntax error.
            val current = field
            counterA = (counterB + 99) % 128
            return current
        }

    @Expose
    override var description: String? = null
        get() {
            counterA = (counterB + 81) % 128
            val current = field
            counterA = (counterB + 9) % 128
            return current
        }
        private set

    /**
     * response and errorType are initialized at their declarations above this block, so both
     * parseTracker and the code selection can read them here.
     */
    init {
        this.tracker = parseTracker(body)
        // For example, a response with status 404 gives 404; no response and a RouterException
        // with status 503 gives 503; anything else gives -1.
        this.code = if (this.response != null) {
            val loaded = this.response
            if (loaded != null) {
                counterB = (counterA + 55) % 128
                loaded.code()
            } else {
                -1
            }
        } else if (cause is RouterException) {
            // The non-null assertion throws if the RouterException carries no status code.
            val status = (cause as RouterException).statusCode!!
            counterB = (counterA + 121) % 128
            status
        } else {
            -1
        }
    }

    /**
     * Returns null without a body, and an empty tracker when parsing yields null; otherwise it
     * returns the filled tracker.
     */
    private fun parseTracker(body: BodyContent?): PaymentAdjustTracker? {
        body ?: return null
        var errorTracker: PaymentAdjustTracker? = PaymentAdjustTracker()
        try {
            val json =
                body.text()
                    .let { JsonParser.parseString(it) }?.also {
                        counterA = (counterB + 85) % 128
                    } ?: return errorTracker
            if (counterA % 2 == 0) {
                throw NullPointerException()
            }
            // A primitive is turned back into JSON text, each subStrings entry is replaced by the
            // matching subDelimiter entry through TextReplacer.replace, and the result is parsed
            // again.
            val element: JsonElement = if (json.isJsonPrimitive) {
                val subStrings: Array<String> = arrayOf(
                    unscrambleChars(
                        xor = charArrayOf(),
                        length = 2 - ((ViewConfiguration.getTapTimeout() shr 16))
                    ).intern(),
                    unscrambleBytes(
                        b = byteArrayOf(),
                        invert = false,
                        intKeys = intArrayOf()
                    ).intern(),
                    unscrambleChars(
                        xor = charArrayOf(),
                        length = 1 - (TextUtils.indexOf("", '0', 0, 0))
                    ).intern(),
                )
                val subDelimiter: Array<String> = arrayOf(
                    unscrambleChars(xor = charArrayOf(), length = 1 - (Color.alpha(0))).intern(),
                    unscrambleChars(
                        xor = charArrayOf(),
                        length = 1 - ((ViewConfiguration.getEdgeSlop() shr 16))
                    ).intern(),
                    unscrambleBytes(
                        b = byteArrayOf(),
                        invert = true,
                        intKeys = intArrayOf()
                    ).intern(),
                )
                TextReplacer.replace(json.toString(), subStrings, subDelimiter)
                    .let { JsonParser.parseString(it) }
            } else {
                json
            }

            // From a non-empty array only the first element is used; any other element is passed
            // through as is.
            if (with(JsonHelper) { element.isNonEmptyArray() }) {
                fillTracker(errorTracker = errorTracker, element = element.asJsonArray.get(0))
                counterA = (counterB + 77) % 128
            } else {
                fillTracker(errorTracker = errorTracker, element = element)
            }
        } catch (exception: JsonSyntaxException) {
            // This clause sits before the generic Exception clause because JsonSyntaxException is
            // a subclass and would otherwise be swallowed; it is rethrown as a ConversionException
            // that carries this response.
            throw ConversionException(
                unscrambleBytes(
                    b = byteArrayOf(),
                    invert = true,
                    intKeys = intArrayOf()
                ).intern(),
                response,
                exception,
            )
        } catch (exception: Exception) {
            // Any other failure drops the tracker entirely, and a warning is logged only when the
            // exception has a message.
            errorTracker = null
            exception.message?.let {
                WarningLogger.log(
                    this, exception, it
                )
                counterA = (counterB + 1) % 128
            }
        }

        return errorTracker
    }

    /**
     * Leaves the tracker untouched when the element is not a JSON object; otherwise it sets the
     * code and message from two string fields and stores the whole object.
     */
    private fun fillTracker(
        errorTracker: PaymentAdjustTracker,
        element: JsonElement
    ) {
        counterB = (counterA + 73) % 128
        val obj = JsonHelper.toJsonObject(element)
        if (obj != null) {
            counterB = (counterA + 47) % 128
            errorTracker.run {
                setCode(
                    obj.let {
                        JsonHelper.getString(
                            it,
                            unscrambleChars(xor = charArrayOf(), length = 6 - (View.MeasureSpec.getMode(0))).intern()
                        )
                    },
                )
                setMessage(
                    obj.let {
                        JsonHelper.getString(
                            it,
                            unscrambleBytes(
                                b = byteArrayOf(),
                                invert = true,
                                intKeys = intArrayOf()
                            ).intern()
                        )
                    },
                )
                setJson(obj)
            }
        }
        val i2 = counterB + 101
        counterA = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }


    /**
     * The constructor is internal, so outside callers go through the companion factory field; the
     * class has its own keys and counters, separate from the outer companion.
     */
    class Factory internal constructor() {
        companion object {
            private var counterA: Int = 1
            private var pairKey0: Char = '\u82fc'
            private var pairKey1: Char = '\u7237'
            private var pairKey2: Char = '\u6bff'
            private var pairKey3: Char = '\u67a2'
            private var counterB: Int = 0

            /**
             * Uses the same pairwise PairCipher scheme as the outer helper, but with this class's
             * own four keys.
             */
            private fun unscrambleChars(xor: CharArray, length: Int): String {
                val i2 = counterB + 97
                counterA = i2 % 128
                val newInput = CharArray(xor.size)
                val chr = CharArray(2)
                var counter = 0
                while (counter < xor.size) {
                    counterB = (counterA + 7) % 128
                    chr[0] = xor[counter]
                    chr[1] = xor[counter + 1]
                    PairCipher.decrypt(
                        chr,
                        pairKey0,
                        pairKey1,
                        pairKey2,
                        pairKey3
                    )
                    newInput[counter] = chr[0]
                    newInput[counter + 1] = chr[1]
                    counter += 2
                    counterB = (counterA + 117) % 128
                }
                return String(newInput, 0, length)
            }
        }

        /**
         * Wraps any throwable with no response and no body, so the tracker is null and the code is
         * -1 unless the throwable is a RouterException.
         */
        fun fromThrowable(it: Throwable): BackendException {
            val exception = BackendExceptionImpl(
                message = it.message,
                response = null,
                body = null,
                errorType = BackendException.ErrorType.UNEXPECTED,
                cause = it
            )
            val i = counterB + 5
            counterA = i % 128
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return exception
        }
    }
}
