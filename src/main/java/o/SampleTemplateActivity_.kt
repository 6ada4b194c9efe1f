/*
 * Holds one shared Android context and, on display, builds a PaymentManualBankTransferIspbModel
 * for the instant-payment additional-information dialog type, with a page name read from the app's
 * string resources. Callers must call withContext before display, because display reaches the
 * lateinit context field. The tick and tock counters are shared mutable state that most methods
 * rewrite, and the modulo keeps them within 0 to 127.
 */
package o

import android.content.Context

object SampleTemplateActivity_ {
    private lateinit var data: IntArray
    /**
     * Set only through withContext; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private var tick: Int = 1
    private var tock: Int = 0

    init {
        initData()
        tock = (tick + 17) % 128
        if ((if (tock % 2 == 0) '(' else 'A') != '(') {
            try {
                val length = (null as Array<Any>?)!!.size
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    private fun initData() {
        data = intArrayOf()
    }

    /**
     * Stores the context on the singleton itself and returns that same object, so calls can chain
     * as withContext(ctx).display(); a later call replaces the earlier context.
     */
    fun withContext(context: Context): SampleTemplateActivity_ {
        tick = (tock + 5) % 128
        val context2 = this
        context2.context = context
        tick = (tock + 9) % 128
        return context2
    }

    fun display() {
        tock = (tick + 99) % 128
        val marker = if (tock % 2 == 0) '+' else 'G'
        showAdditionalInformation()
        if (marker == 'G') {
            try {
                val i = 3 / 0
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    private fun showAdditionalInformation() {
        tick = (tock + 15) % 128
        val currentContext = context
        tock = (tick + 49) % 128
        val type: TorteTixDebitOriginPaymentsType = TorteTixDebitOriginPaymentsType.INSTANT_PAYMENT_ADDITIONAL_INFORMATION_DIALOG
        val string = context.getString(R.string.instant_payment_tracking_additional_information_pagename)
        PaymentManualBankTransferIspbModel(
            currentContext,
            type,
            pageName = string
        )
    }

    // Unpacks pairs of ints into four chars each, transforms them with the key table and keeps the first `length` chars.
    private fun decodeString(values: IntArray, length: Int): String {
        var i = 0
        val mArr = values
        val padded = CharArray(4)
        // Output holds two chars per input int: for values of size 4, res has 8 slots, filled at
        // 0..3 when i is 0 and at 4..7 when i is 2.
        val res = CharArray(mArr.size shl 1)
        // The cipher works on its own copy of the table rather than on the shared data array.
        val atm = data.clone()
        tick = (tock + 57) % 128
        while (true) {
            // The loop continues while i is inside values; each pass also reads values[i + 1], so
            // values must have an even size.
            if ((if (i < mArr.size) Typography.greater else '\u001e') == Typography.greater) {
                // Each int yields its high 16 bits and then its low 16 bits as chars, since toChar
                // keeps only the low 16 bits: 0x00030005 gives chars 3 and 5.
                padded[0] = (mArr[i] shr 16).toChar()
                padded[1] = mArr[i].toChar()
                padded[2] = (mArr[i + 1] shr 16).toChar()
                padded[3] = mArr[i + 1].toChar()
                CharBlockCipher.process(padded, atm, false)
                res[i shl 1] = padded[0]
                res[(i shl 1) + 1] = padded[1]
                res[(i shl 1) + 2] = padded[2]
                res[(i shl 1) + 3] = padded[3]
                i += 2
            } else {
                // length must not exceed res.size, or the String constructor throws; a smaller
                // length drops the trailing chars.
                val s = String(res, 0, length)
                tock = (tick + 73) % 128
                if (tock % 2 != 0) {
                    try {
                        val quotient = 16 / 0
                        return s
                    } catch (e: Throwable) {
                        throw e
                    }
                }
                return s
            }
        }
    }
}
