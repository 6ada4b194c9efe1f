/*
 * Gives subclasses a coroutine scope on the main dispatcher, backed by one Job, and cancels that
 * scope when the ViewModel is cleared. Reading or assigning the scope, and clearing, also rewrite
 * two companion-object counters that all instances share.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

abstract class BaseViewModel : ViewModel() {

    companion object {
        private var oddCounter = 1
        private var evenCounter = 0
        private var decodeKey = -4037079538240047443L

        // XOR-decodes a character array with the given key
        private fun decode(encoded: CharArray, key: Int): String {
            val decoded = CharArray(encoded.size)
            var index = 0
            while (index < encoded.size) {
                val step = evenCounter + 53
                oddCounter = step % 128
                // evenCounter does not change inside the loop, so every index takes the same
                // branch. The even branch ORs instead of XORing and jumps 97 slots, which leaves
                // the skipped slots as zero characters.
                if (step % 2 != 0) {
                    decoded[index] = ((encoded[index].code xor index * key).toLong() xor decodeKey).toInt().toChar()
                    index++
                } else {
                    decoded[index] = ((encoded[index].code or index * key).toLong() xor decodeKey).toInt().toChar()
                    index += 97
                }
            }
            oddCounter = (evenCounter + 15) % 128
            return String(decoded)
        }
    }
    private val viewModelJob = Job()

    /**
     * Cancelling this scope also cancels viewModelJob and every coroutine launched in it.
     */
    protected var scopeJob: CoroutineScope = CoroutineScope(Dispatchers.Main + viewModelJob)
        get() {
            evenCounter = (oddCounter + 19) % 128
            val value: CoroutineScope = field
            oddCounter = (evenCounter + 95) % 128
            return value
        }
        set(value) {
            evenCounter = (oddCounter + 41) % 128
            field = value
        }

    public override fun onCleared() {
        oddCounter = (evenCounter + 91) % 128
        super.onCleared()
        // Reads the scope through its getter, so the scope held at clearing time is the one
        // cancelled.
        this.scopeJob.cancel()
        oddCounter = (evenCounter + 15) % 128
    }

}
