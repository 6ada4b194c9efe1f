/*
 * Holds a Gson-mapped transaction record with a type, a value and optional data. It supplies
 * value-based toString, hashCode and equals. toString joins the fields with separator strings
 * produced by the companion decrypt routine. Every one of these methods also rewrites two shared
 * companion counters, and their parity can make toString, hashCode or equals throw instead of
 * returning.
 */
package o

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

/**
 * Gson fills the fields by the serialized names; only numberCodeBar may be null.
 */
class Transaction(
    @SerializedName("tipo_transacao")
    private val transactionType: String,
    @SerializedName("valor_transacao")
    private val transactionValue: String,
    @SerializedName("dados_transacao")
    private val numberCodeBar: TransactionData?
) {
    // Constantes de criptografia
    private companion object {
        /**
         * key1 and key2 are zero, so XORing them into a value leaves it unchanged; only key0 and
         * the rotating keys affect the output.
         */
        private const val key1 = 0
        private const val key2 = '\u0000'
        private const val key0 = 8651339099795728914L

        // Contadores cuja paridade escolhe o caminho de execução
        private var seedCounter = 1
        /**
         * Both counters are process-wide and stay in 0..127 after every modulo update.
         */
        private var stepCounter = 0
        
        /**
         * Clones keys and k5 so the caller's arrays are not modified. It mixes k3 into the first
         * key and adds k4 to the third entry of k5, then fills one output char per index after
         * KeyStream.advance updates the keys.
         */
        private fun decrypt(
            encrypted: CharArray,
            keys: CharArray,
            k3: Char,
            k4: Int,
            k5: CharArray
        ): String {
            val localKeys = keys.clone()
            val keyArray = k5.clone()
            
            // Operações de chave
            localKeys[0] = (keys[0].code.toLong() xor k3.code.toLong()).toChar()
            keyArray[2] = (k5[2].code.toLong() + k4).toChar()
            
            // Processamento principal
            val result = CharArray(encrypted.size)
            var i = 0
            while (i < encrypted.size) {
                // seedCounter is not changed inside this loop, so every iteration takes the same
                // branch; e.g. seedCounter 1 gives 56, which is even, so every index uses the XOR
                // path.
                val step = seedCounter + 55
                stepCounter = step % 128
                if (step % 2 == 0) {
                    KeyStream.advance(localKeys, keyArray, i)
                    // Uses the key at (i + 3) % 4, so localKeys needs at least four entries; only
                    // the low 16 bits survive the final Char conversion.
                    result[i] = (
                        encrypted[i].code.toLong() 
                        xor localKeys[(i + 3) % 4].code.toLong()
                        xor key0
                        xor key1.toLong()
                        xor key2.code.toLong()
                    ).toInt().toChar()
                    i++
                } else {
                    KeyStream.advance(localKeys, keyArray, i)
                    result[i] = (
                        (
                            (
                                (
                                    encrypted[i].code.toLong() or
                                    localKeys[(i * 5) shl 2].code.toLong()
                                ) / key0
                            ) - key1
                        ) / key2.code.toLong()
                    ).toInt().toChar()
                    i += 22
                }
            }
            
            val decoded = String(result)
            // With seedCounter 1 this is 82, which is even, so the decoded text is returned.
            val check = seedCounter + 81
            stepCounter = check % 128
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return decoded
        }
    }

    /**
     * Builds "separator + type + separator + value + separator + data + )"; a null numberCodeBar
     * appears as the text null.
     */
    override fun toString(): String {
        val text = decrypt(
            "".toCharArray(),
            "".toCharArray(),
            View.resolveSize(0, 0).toChar(),
            View.combineMeasuredStates(0, 0),
            "".toCharArray()
        ).intern() +
        transactionType +
        decrypt(
            "".toCharArray(),
            "".toCharArray(),
            (View.combineMeasuredStates(0, 0) + 11211).toChar(),
            8610249 - (ViewConfiguration.getEdgeSlop() shr 16),
            "".toCharArray()
        ).intern() +
        transactionValue +
        decrypt(
            "".toCharArray(),
            "".toCharArray(),
            (TextUtils.indexOf("", "", 0, 0) + 53729).toChar(),
            View.MeasureSpec.getSize(0),
            "".toCharArray()
        ).intern() +
        numberCodeBar + ")"
        // The parity depends on seedCounter as last left by other calls; e.g. 1 gives 34, which is
        // even, so the text is returned.
        val check = seedCounter + 33
        stepCounter = check % 128
        if (check % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    /**
     * Combines the three field hashes with multiplier 31, in field order, so equal transactions
     * hash alike.
     */
    override fun hashCode(): Int {
        val check = seedCounter + 11
        stepCounter = check % 128
        val typeHash = transactionType.hashCode()
        val valueHash = transactionValue.hashCode()
        val data = numberCodeBar
        // Both field hashes are computed before this check, so a throw here still leaves
        // stepCounter updated.
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        var dataHash = 0
        // For null data, the hash part is 0 or 1 depending on counter parity; e.g. stepCounter 12
        // gives 37, which is odd, so it stays 0.
        if (data != null) {
            dataHash = data.hashCode()
        } else {
            val nullCheck = stepCounter + 25
            seedCounter = nullCheck % 128
            if (nullCheck % 2 == 0) {
                dataHash = 1
            }
        }
        // Int arithmetic wraps on overflow, so large string hashes simply roll over rather than
        // failing.
        val result = (typeHash * 31 + valueHash) * 31 + dataHash
        val exitCheck = stepCounter + 17
        seedCounter = exitCheck % 128
        return result
    }

    /**
     * Checks parity before identity; e.g. stepCounter 0 gives 57, which is odd, so the comparison
     * proceeds, while an even value throws even for the same instance.
     */
    override fun equals(other: Any?): Boolean {
        val check = stepCounter + 57
        seedCounter = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        } else if (this === other) {
            return true
        }
        // Fields are compared in order type, value, data; the == on the nullable data treats two
        // nulls as equal.
        if (other !is Transaction) return false
        if (transactionType != other.transactionType) return false
        if (transactionValue != other.transactionValue) {
            val mismatch = seedCounter + 47
            stepCounter = mismatch % 128
            return false
        }
        return numberCodeBar == other.numberCodeBar
    }
}
