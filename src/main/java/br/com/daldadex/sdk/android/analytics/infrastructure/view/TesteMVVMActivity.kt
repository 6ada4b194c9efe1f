/*
 * An activity that loads the main_activity layout and gets a ChequeFormListener view model from
 * ViewModelProviders. The factory comes from a chain that starts with ButtonSendClicked, wraps it
 * in SaveImageStorage, and then wraps that in OnNothingSelectedHandler. setupViewModel must run
 * before observeViewModel, because dataListener is lateinit and is only assigned in
 * setupViewModel. The shared companion counters stepCounter and stateCounter are advanced mod 128
 * on each call.
 */
package br.com.daldadex.sdk.android.analytics.infrastructure.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import support.ButtonSendClicked
import support.ChequeFormListener
import support.OnNothingSelectedHandler
import support.R
import support.SaveImageStorage

class TesteMVVMActivity : AppCompatActivity() {

    private lateinit var dataListener: ChequeFormListener

    override fun onCreate(savedInstanceState: Bundle?) {
        // The parity of next picks the branch. With stepCounter 0, next is 83, which is odd, so
        // the first branch runs. Both branches run the same setup calls in the same order.
        val next = stepCounter + 83
        stateCounter = next % 128
        if (next % 2 != 0) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.main_activity)
            setupViewModel()
            observeViewModel()
        } else {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.main_activity)
            setupViewModel()
            observeViewModel()
            // Always throws ArithmeticException.
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 42 / 0
        }
    }

    private fun setupViewModel() {

        val clicked = ButtonSendClicked()
        val storage = SaveImageStorage(clicked)
        val selected = OnNothingSelectedHandler(storage)

        val result =
            ViewModelProviders
                .of(this, selected)
                .get(ChequeFormListener::class.java)

        // This must be assigned before observeViewModel reads it. Reading it earlier throws
        // UninitializedPropertyAccessException.
        dataListener = result
        val next = stepCounter + 65
        stateCounter = next % 128
        if (next % 2 == 0)
            throw NullPointerException()
    }

    private fun observeViewModel() {
        // The activity is the LifecycleOwner, so the observer is removed automatically when the
        // activity is destroyed.
        dataListener.pages().observe(this) { /* Updates are ignored. */ }
    }

    companion object {
        // Decodes from the key table, reading the input backwards.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val first = stepCounter + 69
            stateCounter = first % 128
            val table = keyTable
            val shift = keyShift
            // Byte input is read from its last element back to its first. Each value plus offset
            // indexes keyTable, and keyShift is then subtracted from the char code. For example, a
            // table char with code 200 and a shift of 110 gives code 90.
            if (decodeBytes) {
                val length = bytes!!.size
                val output = CharArray(length)
                var index = 0
                while (index < length) {
                    output[index] = (table[bytes[length - 1 - index] + offset].code - shift).toChar()
                    index++
                    stepCounter = (stateCounter + 95) % 128
                }
                return String(output)
            }
            // Char input follows the same reversed order, but offset is subtracted from the char
            // code rather than added.
            if (decodeChars) {
                val length = chars!!.size
                val output = CharArray(length)
                for (index in 0 until length) {
                    output[index] = (table[chars[length - 1 - index].code - offset].code - shift).toChar()
                }
                return String(output)
            }
            // Int input is used only when both flags are false. Here the even-parity path
            // subtracts offset, as the char path does.
            val length = ints!!.size
            val output = CharArray(length)
            var index = 0
            while (index < length) {
                val next = stateCounter + 69
                stepCounter = next % 128
                if (next % 2 != 0) {
                    output[index] = (table[ints[(length shr 0) % index] ushr offset].code % shift).toChar()
                    index += 45
                    continue
                }
                output[index] = (table[ints[length - 1 - index] - offset].code - shift).toChar()
                index++
            }
            return String(output)
        }

        private var stateCounter = 1
        private var stepCounter = 0
        private var keyTable = charArrayOf()
        private var decodeChars = true
        private var decodeBytes = true
        /**
         * keyShift is subtracted from every table char code that a decode path produces.
         */
        private var keyShift = 110
    }
}
