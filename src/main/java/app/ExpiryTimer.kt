/*
 * Runs one countdown of duration milliseconds that starts as soon as the object is built and calls
 * onExpired on the given listener when it ends. restart cancels the same CountDownTimer and starts
 * it again, so the full duration runs anew, while stop cancels it so no expiry fires. The
 * companion holds counters shared by every instance, which each method advances modulo 128, plus a
 * character table and shift that decode uses to turn reversed index arrays into strings.
 */
package app

import android.os.CountDownTimer

class ExpiryTimer(
    private val target: ExpiryListener,
    private val duration: Long
) {
    private var timer: CountDownTimer
    private var running: Boolean = false

    /**
     * These fields are shared by all ExpiryTimer instances, not held per timer.
     */
    companion object {
        private var stateB: Int = 1
        private var stateA: Int = 0
        private var keyChars: CharArray = charArrayOf()
        private var keyShift: Int = 0
        private var flagA: Boolean = false
        private var flagB: Boolean = false

        /**
         * Returns the listener held by cls and advances the shared counters on the way; onFinish
         * reaches the listener only through this call.
         */
        fun targetOf(cls: ExpiryTimer): ExpiryListener {
            val i: Int = stateB + 75
            stateA = i % 128
            val u: ExpiryListener = cls.target
            if ((if (i % 2 != 0) 60 else 19) == 60) {
                val nothing: ExpiryTimer? = null
                nothing!!.hashCode()
            }

            val i2: Int = stateA + 9
            stateB = i2 % 128
            if ((if (i2 % 2 == 0) 42 else 82) == 42) {
                val empty: Array<Any>? = null
                empty!!.size
            }
            return u
        }


        /**
         * initKeys runs first so that keyChars, keyShift and both flags are set before decode can
         * read them.
         */
        init {
            initKeys();
            val i: Int = stateA + 31
            stateB = i % 128
            if (i % 2 == 0) {
                81 / 0
            }
        }


        private fun initKeys() {
            keyChars = charArrayOf(
                184.toChar(),
                181.toChar(),
                191.toChar(),
                192.toChar(),
                177.toChar(),
                186.toChar(),
                190.toChar()
            )
            flagB = true
            flagA = true
            keyShift = 76
        }

    }

    init {
        // Ticks come every 1000 ms, but onTick does nothing, so only the finish matters; start()
        // here means the countdown begins at construction.
        timer = object : CountDownTimer(duration, 1000) {
            override fun onFinish() {
                targetOf(this@ExpiryTimer).onExpired()
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }.start()
    }

    fun restart() {
        stateB = (stateA + 11) % 128
        val z: Boolean = stateB % 2 != 0
        // Cancelling first drops the pending countdown, so start runs the whole duration again
        // from now.
        timer.cancel()
        running = false

        timer.start()
        running = true

        val i: Int = stateB + 111
        stateA = i % 128
        val i2: Int = i % 2
    }

    fun stop() {
        stateB = (stateA + 113) % 128
        val z: Boolean = stateB % 2 != 0
        running = false
        // Once cancelled, onFinish does not fire until restart is called.
        timer.cancel()
        stateB = (stateA + 105) % 128
        val z2: Boolean = stateB % 2 != 0
    }

    // Reads the given index array back to front and maps each entry through the key table.
    private fun decode(
        arrFile: ByteArray?,
        cArr: CharArray?,
        iArr: IntArray?,
        i: Int
    ): String {
        val b: Boolean
        var cArr2: CharArray
        var length: Int
        val i1: Int = stateA + 37
        stateB = i1 % 128
        val cArr3: CharArray = keyChars
        val i3: Int =
            keyShift
        if (i1 % 2 == 0) {
            b = flagA
            val nothing: ExpiryTimer? = null
            nothing!!.hashCode()
        } else {
            b = flagA
        }
        // initKeys sets flagA to true during companion setup, so after that the byte-array branch
        // is the one taken.
        if (b) {
            length = arrFile!!.size
            cArr2 = CharArray(length)
            for (i2 in 0 until length) {
                stateB = (stateA + 13) % 128
                // Each byte plus i picks an entry of keyChars, and keyShift is then subtracted;
                // reading from length-1-i2 makes the last byte give the first character, and an
                // index outside the table throws.
                cArr2[i2] = cArr3[arrFile[length - 1 - i2] + i] - i3
            }
            return String(cArr2)
        }
        if (!flagB) {
            length = iArr!!.size
            cArr2 = CharArray(length)
            for (i2 in 0 until length) {
                cArr2[i2] = cArr3[iArr[length - 1 - i2] - i] - i3
            }
            return String(cArr2)
        }
        length = cArr!!.size
        cArr2 = CharArray(length)
        for (i2 in 0 until length) {
            cArr2[i2] = cArr3[cArr[length - 1 - i2].code - i] - i3
        }
        val str = String(cArr2)
        stateB = (stateA + 15) % 128
        return str
    }
}
