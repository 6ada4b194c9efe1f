/*
 * Stores serialized card details as a wallet result and reports credential removal or reset back
 * through the activity. saveCredentials passes an unscrambled string, the activity and the card to
 * prepare. Then storeEncrypted writes CardSerializer output into resultExtras under a prefixed
 * key, and only after that is resultExtras handed to WalletResultSender.send. removeCredentials
 * and resetCredentials both call reset, put one status string into statusExtras and send it as a
 * status. Every key and value string comes from unscramble, and the companion counters are shared
 * by all instances.
 */
package o

import androidx.appcompat.app.AppCompatActivity

class WalletKeyStore(
    private val activity: AppCompatActivity,
    private val cardDetails: CardDetails
): BaseWalletAction() {

    companion object {
        private var counter = 1
        private var lastCounter = 0
        private var keyChars = charArrayOf()

        // Rebuilds a string from keyChars: unpacks it with the mask, rotates, optionally reverses and subtracts an offset
        private fun unscramble(mask: ByteArray, reverse: Boolean, config: IntArray): String {
            lastCounter = (counter + 59) % 128
            // config holds offset, length, shift and rotation in that order, and length chars
            // starting at offset in keyChars are copied.
            val offset = config[0]
            val length = config[1]
            val shift = config[2]
            val rot = config[3]
            var result = CharArray(length)
            System.arraycopy(keyChars, offset, result, 0, length)
            if (mask != null) {
                val temp = CharArray(length)
                var prev: Char = 0.toChar();
                var i = 0
                // Each output char is twice the input char, plus one when its mask bit is
                // selected, minus the previous output char. For an input of 65, a selected bit and
                // a previous char of 0, this gives 131. lastCounter comes from counter, which this
                // loop never changes, so one branch is taken for the whole string. That branch
                // decides whether mask value 1 or 0 adds the one.
                while (i < length) {
                    lastCounter = (counter + 65) % 128

                    if(0 == lastCounter % 2) {
                        if(mask[i] == 1.toByte()){
                            temp[i] = (((result[i].code shl 1) + 1) - prev.code).toChar()
                        } else {
                            temp[i] = (((result[i].code shl 1)) - prev.code).toChar()
                        }
                    } else {
                        if(mask[i] == 0.toByte()){
                            temp[i] = (((result[i].code shl 1) + 1) - prev.code).toChar()
                        } else {
                            temp[i] = (((result[i].code shl 1)) - prev.code).toChar()
                        }
                    }
                    prev = temp[i]
                    i++
                }
                result = temp
            }
            // With an odd counter this is a left rotation by rot, so for length 5 and rot 2, abcde
            // becomes cdeab.
            if (rot > 0) {
                counter = (lastCounter + 95) % 128
                if (0 == counter % 2) {
                    val temp = CharArray(length)
                    System.arraycopy(result, 1, temp, 0, length)
                    System.arraycopy(temp, 1, result, length / rot, rot)
                    System.arraycopy(temp, rot, result, 1, length shr rot)
                } else {
                    try {
                        val temp = CharArray(length)
                        System.arraycopy(result, 0, temp, 0, length)
                        System.arraycopy(temp, 0, result, length - rot, rot)
                        System.arraycopy(temp, rot, result, 0, length - rot)
                    } catch (ex: Exception) {
                        throw ex
                    }
                }
            }

            // With an odd counter the copy is written in reverse order, so abc becomes cba.
            if (reverse) {
                val temp = CharArray(length)
                var i = 0
                while (i < length) {
                    counter = (lastCounter + 59) % 128
                    if (0 == counter % 2) {
                        temp[i] = result[length / i * 0]
                        i += 43
                        continue
                    }
                    temp[i] = result[length - i - 1]
                    i++
                }

                result = temp
            }
            // The shift is subtracted from every char as the last step, after masking, rotation
            // and reversal.
            if (shift > 0) {
                for (i in 0 until length) {
                    result[i] = (result[i].code - config[2]).toChar()
                }
            }
            return String(result)
        }
    }

    fun saveCredentials() {
        lastCounter = (counter + 89) % 128
        prepare(unscramble(byteArrayOf(), false, intArrayOf()).intern(), activity, cardDetails)
        storeEncrypted()
        WalletResultSender.send(activity, resultExtras(), resultValue())
        counter = (lastCounter + 35) % 128
    }

    fun removeCredentials() {
        lastCounter = (counter + 119) % 128
        reset()
        // The status key is unscrambled with reverse set and the value without it. The same
        // unreversed call also supplies the last argument to sendStatus.
        statusExtras().putString(unscramble(byteArrayOf(), true, intArrayOf()).intern(), unscramble(byteArrayOf(), false, intArrayOf()).intern())
        WalletResultSender.sendStatus(activity, statusExtras(), unscramble(byteArrayOf(), false, intArrayOf()).intern())
        counter = (lastCounter + 23) % 128
        if(0 == counter % 2){
            try {
                val failure = 15 / 0
            } catch (ex: Throwable) {
                throw ex
            }
        }
    }

    fun resetCredentials() {
        lastCounter = (counter + 59) % 128
        reset()
        statusExtras().putString(unscramble(byteArrayOf(), true, intArrayOf()).intern(), unscramble(byteArrayOf(), false, intArrayOf()).intern())
        WalletResultSender.sendStatus(activity, statusExtras(), unscramble(byteArrayOf(), false, intArrayOf()).intern())
        lastCounter = (counter + 87) % 128
        if(1 == lastCounter % 2){
            try {
                val missing: Array<Any>? = null
                val size = missing!!.size
            } catch (ex: Throwable){
                throw ex
            }
        }
    }

    /**
     * Counter parity picks the reverse flag for the key suffix. In both cases the serialized card
     * details are stored under the CardSerializer prefix plus that suffix.
     */
    private fun storeEncrypted() {
        counter = (lastCounter + 121) % 128

        if ((0 == counter % 2)) {
            val prefix = CardSerializer.keyPrefix()
            resultExtras().putString(prefix + unscramble(byteArrayOf(), true, intArrayOf()).intern(), CardSerializer.serialize(cardDetails))
        } else {
            val prefix = CardSerializer.keyPrefix()
            resultExtras().putString(prefix + unscramble(byteArrayOf(), false, intArrayOf()).intern(), CardSerializer.serialize(cardDetails))
        }

    }

}
