/*
 * Builds simulate-credit request objects from user and loan fields, and formats strings by
 * prepending one decrypted constant and removing another. Each public method also advances two
 * counters held in the companion object, so every call changes state shared by all instances, and
 * the parity of each step picks which branch runs. The companion's init sets the four key
 * characters before decodePairs can use them, and decodePairs passes each pair of characters
 * through CharPairCipher.decrypt with those keys.
 */
package app

import android.os.SystemClock
import android.view.KeyEvent
import br.com.daldadex.pf.feature.simulatecredit.model.DataSimulate
import br.com.daldadex.pf.feature.simulatecredit.model.SimulateCreditRequest
import br.com.daldadex.pf.feature.simulatecredit.model.UserSimulate
import o.CharPairCipher

class SimulateCreditMapper {

    fun createRequest(
        user: UserSimulate,
        data: DataSimulate,
        leading: String,
        trailing: String,
        closing: String
    ): SimulateCreditRequest {
        // Arguments are positional, and most are Strings, so their order must match the request
        // constructor exactly: leading first, user and data fields interleaved, then trailing and
        // closing.
        val request = SimulateCreditRequest(
            leading,
            user.name,
            user.phone,
            user.document,
            data.dueDate,
            data.rate,
            user.email,
            user.birthDate,
            data.product,
            data.amount,
            data.installments,
            trailing,
            closing
        )
        // Worked example: if secondaryCounter is 1, step is 66, primaryCounter becomes 66, and the
        // even step selects 3, so the failing branch is skipped.
        val step = secondaryCounter + 65
        primaryCounter = step % 128
        if ((if (step % 2 != 0) 1 else 3) != 3) {
            // Deliberate failure on this branch
            val nullArray: Array<Any>? = null
            nullArray!!.size
        }
        return request
    }

    fun createUser(
        name: String,
        document: String,
        birthDate: String,
        email: String,
        phone: String
    ): UserSimulate {
        val user = UserSimulate(name, document, birthDate, email, phone)
        // With primaryCounter at 0, step is 55, which is odd, so the inner value is 1 and the user
        // is returned.
        val step = primaryCounter + 55
        secondaryCounter = step % 128
        if ((if (step % 2 == 0) 0 else 1) != 1) {
            // Deliberate failure on this branch
            20 / 0
        }
        return user
    }

    fun createData(
        product: String,
        amount: String,
        installments: String,
        dueDate: String,
        rate: String
    ): DataSimulate {
        val data = DataSimulate(product, amount, installments, dueDate, rate)
        val step = primaryCounter + 61
        secondaryCounter = step % 128
        if ((if (step % 2 == 0) 1 else 0) != 0) {
            // Deliberate failure on this branch
            36 / 0
        }
        return data
    }

    fun addPrefix(value: String): String {
        val step = primaryCounter + 83
        secondaryCounter = step % 128
        // The decrypted constant goes before value, and format relies on this order because
        // stripMarker then trims the combined string.
        val result = decodePairs(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 2).intern() + value
        val nextStep = secondaryCounter + 69
        primaryCounter = nextStep % 128
        if ((if (nextStep % 2 == 0) 1 else 0) != 1) {
            // Deliberate failure on this branch
            (null as SimulateCreditMapper?)!!.superHashCode()
        }
        return result
    }

    fun stripMarker(value: String): String {
        val step = primaryCounter + 31
        secondaryCounter = step % 128
        val uptimeMillis = SystemClock.uptimeMillis()
        // The length argument is the sign of uptimeMillis: 1 when positive and 0 when zero, so
        // that many decrypted characters are kept and every occurrence of them is removed.
        val replaced = value.replace(
            decodePairs(
                charArrayOf('\uc0a4', '\uebca'),
                if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
            ).intern(),
            ""
        )
        // Drops the last character
        val result = replaced.substring(0, replaced.length - 1)
        val nextStep = primaryCounter + 47
        secondaryCounter = nextStep % 128
        if ((if (nextStep % 2 == 0) 1 else 0) != 1) {
            return result
        }
        // Deliberate failure on this branch
        (null as SimulateCreditMapper?)!!.superHashCode()
        return result
    }

    fun format(value: String): String {
        val step = secondaryCounter + 65
        primaryCounter = step % 128
        // The prefix is added first and stripped second. If the string is empty after replacement,
        // substring(0, -1) throws StringIndexOutOfBoundsException.
        val result = stripMarker(addPrefix(value))
        val nextStep = primaryCounter + 31
        secondaryCounter = nextStep % 128
        if ((if (nextStep % 2 == 0) 1 else 0) != 1) {
            return result
        }
        // Deliberate failure on this branch
        val nullArray: Array<Any>? = null
        nullArray!!.size
        return result
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // Both counters live in the companion object, so all instances and decodePairs read and
        // update the same values, and each update keeps them in the range 0 to 127.
        private var primaryCounter = 0
        private var secondaryCounter = 1
        private var key0 = '\u0000'
        private var key1 = '\u0000'
        private var key2 = '\u0000'
        private var key3 = '\u0000'

        init {
            initKeys()
            val step = primaryCounter + 113
            secondaryCounter = step % 128
        }

        // Decodes an obfuscated string constant pair by pair
        private fun decodePairs(encoded: CharArray, length: Int): String {
            val step = primaryCounter + 55
            secondaryCounter = step % 128
            val output = CharArray(encoded.size)
            // Only pair[0] and pair[1] are ever filled, whichever of the two sizes is chosen.
            val pair = if ((if (step % 2 == 0) 37 else 44) != 37) CharArray(2) else CharArray(4)
            var index = 0
            // encoded must have an even length. An odd length makes encoded[next] go out of bounds
            // on the last step.
            while (index < encoded.size) {
                val innerStep = secondaryCounter + 77
                primaryCounter = innerStep % 128
                pair[0] = encoded[index]
                val next = index + 1
                pair[1] = encoded[next]
                CharPairCipher.decrypt(pair, key0, key1, key2, key3)
                output[index] = pair[0]
                output[next] = pair[1]
                index += 2
            }
            // Only the first length characters are returned, and length must not exceed
            // encoded.size.
            return String(output, 0, length)
        }

        // This sets the four key characters that decodePairs passes to CharPairCipher.decrypt.
        internal fun initKeys() {
            key2 = '\ucd3a'
            key1 = '\u1d5c'
            key3 = '\u99d7'
            key0 = '\ua922'
        }
    }
}
