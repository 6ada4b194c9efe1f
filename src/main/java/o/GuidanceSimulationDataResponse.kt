/*
 * Holds guidance simulation data read from JSON under the key "data", with equality and hashing
 * based on that one field. toString appends a string built by the private decrypt helper, which
 * slices the companion character table and then applies up to four transforms in a fixed order.
 */
package o

import com.google.gson.annotations.SerializedName

/**
 * Response containing guidance simulation data.
 */
 public class GuidanceSimulationDataResponse {
    
    @SerializedName("data")
    public var data: GuidanceSimulationData? = null
        /**
         * The setter is private, so code outside this class can only read data.
         */
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuidanceSimulationDataResponse) return false
        return data == other.data
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "GuidanceSimulationDataResponse(data=$data${decrypt(ByteArray(0), false, IntArray(0)).intern()}"

    /**
     * params supplies offset, keepLength, xorKey and rotation in that order. The result starts as
     * table[offset, offset + keepLength), and each later step rewrites that buffer.
     */
    private fun decrypt(keyBytes: ByteArray?, swapValues: Boolean, params: IntArray): String {
        val offset = params[0]
        val keepLength = params[1]
        val xorKey = params[2]
        val rotation = params[3]

        var result = CharArray(keepLength).also { table.copyInto(it, 0, offset, offset + keepLength) }

        // Custom obfuscation using key bytes
        keyBytes?.let { kb ->
            var seed = 0
            val out = CharArray(keepLength)
            // Each output character is twice the input plus the key bit, minus the previous
            // output: inputs 3 then 5 with bits 1 then 0 give 7 then 3.
            for (i in 0 until keepLength) {
                out[i] = if (kb[i].toInt() == 1) {
                    ((result[i].code shl 1) + 1 - seed).toChar()
                } else {
                    ((result[i].code shl 1) - seed).toChar()
                }
                seed = out[i].code
            }
            result = out
        }

        // Rotation
        if (rotation > 0) {
            val temp = result.clone()
            // Rotates left by rotation places: with keepLength 4 and rotation 1, abcd becomes
            // bcda.
            temp.copyInto(result, keepLength - rotation, 0, rotation)
            temp.copyInto(result, 0, rotation, rotation + (keepLength - rotation))
        }

        // Reverse if requested
        if (swapValues) {
            val rev = CharArray(keepLength)
            for (i in 0 until keepLength) {
                rev[i] = result[keepLength - i - 1]
            }
            result = rev
        }

        // Subtract the key from every character
        if (xorKey > 0) {
            for (i in result.indices) {
                result[i] = (result[i].code - xorKey).toChar()
            }
        }

        return String(result)
    }

    companion object {

        private val table = charArrayOf(
            20.toChar()
        )
    }
}
