/*
 * Manages a screen's opt-in state. Each public method starts a coroutine with BaseViewModel's
 * launch. Some delegate to fetchOptinStatus, fetchOptinDetails or submitOptinValue; others fetch
 * through the injected reader and post a wrapped WhatsAppOptin to mutableOptin. Observers see only
 * the read-only optin view. The two fetch keys are built at call time by the companion's decoders,
 * whose shared static flags pick the decoding branch.
 */
package support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import o.BaseViewModel

class WhatsAppOptinViewModel(private val view: BusinessUiConfigReader) : BaseViewModel() {

    private val mutableOptin = MutableLiveData<WhatsAppOptin>()
    /**
     * Same object as mutableOptin, typed read-only so only this class can post values.
     */
    val optin: LiveData<WhatsAppOptin> = mutableOptin

    fun refreshOptin() {
        launch {
            fetchOptinStatus()
        }
    }

    fun refreshAll() {
        launch {
            fetchOptinDetails()
        }
    }

    fun loadOptinList() {
        launch {
            // A null response still posts an OptinList built from a null list, so observers are
            // notified either way.
            val response = view.fetch(decodeBytes(byteArrayOf(), null, null, 127).intern(), WhatsAppOptinResponse::class.java) as WhatsAppOptinResponse?
            mutableOptin.value = WhatsAppOptin.OptinList(response?.optinList())
        }
    }

    fun loadOptinOptions() {
        launch {
            // Options may be null here too and are wrapped as they are.
            val options = view.fetch(decodeChars(charArrayOf(), 14).intern(), WhatsAppOptinOptions::class.java) as WhatsAppOptinOptions?
            mutableOptin.value = WhatsAppOptin.OptinOptions(options)
        }
    }

    fun submitOptin(optin: OptinValue) {
        launch {
            submitOptinValue(optin)
        }
    }

    companion object {
        private const val keyA = '\uE009'
        private const val keyB = '\uA9BD'
        private const val keyC = '\u1C82'
        private const val keyD = '\uA6C6'
        private var tableA = charArrayOf()
        private var offsetA = 86
        private var flagA = true
        private var flagB = true

        // Decodes a string by reading the lookup table backwards from one of the given index arrays.
        private fun decodeBytes(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, shift: Int): String {
            val table = tableA
            val offset = offsetA

            // flagB picks the byte branch, then flagA the char branch, else the int branch; only
            // the chosen array is unwrapped with !!, so that one must be non-null.
            return if (flagB) {
                val output = CharArray(bytes!!.size)
                for (i in output.indices) {
                    // Reading input from last to first reverses it; each index is moved by shift
                    // and each table char lowered by offset.
                    output[i] = (table[bytes[output.size - i - 1] + shift].code - offset).toChar()
                }
                String(output)
            } else if (flagA) {
                val output = CharArray(chars!!.size)
                for (i in output.indices) {
                    output[i] = (table[chars[output.size - i - 1].code - shift].code - offset).toChar()
                }
                String(output)
            } else {
                val output = CharArray(ints!!.size)
                for (i in output.indices) {
                    output[i] = (table[ints[output.size - i - 1] - shift].code - offset).toChar()
                }
                String(output)
            }
        }

        // Decodes a string two characters at a time with the fixed keys.
        private fun decodeChars(input: CharArray, iterations: Int): String {
            val output = CharArray(input.size)
            val data = CharArray(2)

            // Reads input[i + 1] each step, so input needs an even length.
            for (i in 0 until input.size step 2) {
                data[0] = input[i]
                data[1] = input[i + 1]
                Scrambler.unscramble(data, keyA, keyC, keyB, keyD)
                output[i] = data[0]
                output[i + 1] = data[1]
            }

            // Returns only the first iterations decoded characters.
            return String(output, 0, iterations)
        }
    }
}
