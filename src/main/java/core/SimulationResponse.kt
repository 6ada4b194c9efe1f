/*
 * Gson-mapped response that wraps the single "data" field as a Simulation and reads it back
 * through getSimulation(). equals and hashCode are written out by hand but depend only on that
 * field, and each branch sets its own coverage probe. toString joins the field's text with a
 * suffix decoded at runtime by decodeString.
 */
package core

import android.view.KeyEvent
import com.google.gson.annotations.SerializedName
import o.Statements20CreditCardInner as Simulation
import support.CoverageProbes
import support.CharBlockCipher

data class SimulationResponse(
    @SerializedName("data")
    private var simulationValue: Simulation? = null
) {
    /**
     * Returns the stored field as it is, which is null when the JSON had no "data" value.
     */
    fun getSimulation(): Simulation? {
        val `$jacocoData` = probes()
        `$jacocoData`[0] = true
        return simulationValue
    }

    /**
     * Identity returns true at once, and any object that is not a SimulationResponse returns
     * false; otherwise the result depends only on whether the two simulation values are equal.
     */
    override fun equals(other: Any?): Boolean {
        val `$jacocoData` = probes()
        if (this === other) {
            `$jacocoData`[12] = true
        } else if (other !is SimulationResponse) {
            `$jacocoData`[13] = true
            `$jacocoData`[17] = true
            return false
        } else {
            if (simulationValue != other.simulationValue) {
                `$jacocoData`[14] = true
                `$jacocoData`[17] = true
                return false
            } else {
                `$jacocoData`[15] = true
            }
        }
        `$jacocoData`[16] = true
        return true
    }

    /**
     * A null simulation hashes to 0; otherwise the simulation's own hash is used, which matches
     * equals comparing only this field.
     */
    override fun hashCode(): Int {
        var result = 0
        val `$jacocoData` = probes()
        if (simulationValue != null) {
            result = simulationValue.hashCode()
            `$jacocoData`[9] = true
        } else {
            `$jacocoData`[10] = true
        }
        `$jacocoData`[11] = true
        return result
    }

    override fun toString(): String {
        val `$jacocoData` = probes()
        // The suffix length comes from an expression on KeyEvent.getMaxKeyCode(), so it is worked
        // out at runtime rather than fixed in the source.
        val text = "SimulationResponse(simulation=$simulationValue" +
                decodeString(intArrayOf(303828949, -812790320), 1 - (KeyEvent.getMaxKeyCode() shr 16)).intern()
        `$jacocoData`[8] = true
        return text
    }

    private companion object {
        @Transient
        var probeData: BooleanArray? = null

        // Key handed to the string cipher; a copy is used for every decoding
        val cipherKey = intArrayOf()

        /** Rebuilds an obfuscated string of [length] characters from packed pairs of ints. */
        fun decodeString(packed: IntArray, length: Int): String {
            // Four characters go through the cipher at once, two taken from each int of a pair.
            val block = CharArray(4)
            // The output holds two characters per int, for example 4 characters for 2 ints, and is
            // cut down to length at the end.
            val chars = CharArray(packed.size shl 1)
            // The cipher works on a copy of the key, so the shared companion key is left unchanged
            // between calls.
            val key = cipherKey.clone()
            var index = 0
            while (index < packed.size) {
                // The high 16 bits of an int become the first character and the low 16 bits the
                // second.
                block[0] = (packed[index] shr 16).toChar()
                block[1] = packed[index].toChar()
                // Reading index + 1 requires packed to have an even size, or the last step goes
                // past the end of the array.
                block[2] = (packed[index + 1] shr 16).toChar()
                block[3] = packed[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                index += 2
            }
            // length must be no larger than twice packed.size; with 2 ints and a length of 1, only
            // the first decoded character is kept.
            return String(chars, 0, length)
        }

        // Coverage probes of this class, created on first use
        fun probes(): BooleanArray =
            probeData ?: CoverageProbes.getProbes(
                -3621220537170278336L,
                "br/com/daldadex/pelvetia/model/data/SimulationResponse",
                18
            ).also { probeData = it }
    }
}
