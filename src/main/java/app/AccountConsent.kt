/*
 * Keeps one yes/no consent per account, reading and writing it through the store held by
 * ConsentRegistry.instance and publishing it as LiveData. observe hands out the LiveData. Only
 * refreshLiveData updates it, so a saveConsent is not seen by observers until refreshLiveData
 * runs.
 */
package app

import androidx.lifecycle.LiveData
import o.CharBlockCipher

class AccountConsent(private val accountId: String) : ConsentBase() {
    private val consentLiveData = ConsentLiveData<Boolean>()
    private var data: LiveData<Boolean> = consentLiveData

    public fun observe(): LiveData<Boolean> = data

    fun refreshLiveData() {
        // A null load, from a missing store or an unsaved value, publishes false rather than null.
        consentLiveData.value = loadConsent() == true
    }

    fun saveConsent(value: Boolean) {
        // When store() returns null the save is silently skipped.
        ConsentRegistry.instance.store()?.save(accountId, value)
    }

    /**
     * Null means there is no store or no value for this account.
     */
    fun loadConsent(): Boolean? = ConsentRegistry.instance.store()?.load(accountId)

    companion object {
        private val keyTable = IntArray(0)

        // Unpacks two chars from each int and decrypts them in blocks of four.
        private fun decode(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            val output = CharArray(encoded.size shl 1)
            // The cipher gets a copy, so changes it makes to the key never reach keyTable.
            val key = keyTable.clone()
            var index = 0
            // Reads two ints per pass, so encoded must have an even size or index + 1 overruns.
            while (index < encoded.size) {
                // The high 16 bits give the first char and toChar keeps the low 16 bits, so
                // 0x00120034 yields 0x12 then 0x34.
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                output[index shl 1] = block[0]
                output[(index shl 1) + 1] = block[1]
                output[(index shl 1) + 2] = block[2]
                output[(index shl 1) + 3] = block[3]
                index += 2
            }
            // The output holds two chars per int, and length trims the padding left in the last
            // block.
            return String(output, 0, length)
        }
    }
}
