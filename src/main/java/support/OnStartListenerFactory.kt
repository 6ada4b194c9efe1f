/*
 * Provides a PelveTiaOnStartListener from a ListenerModule as a Dagger factory. It also holds
 * Transaction, a Gson-mapped record of a total limit and three strings whose equals, hashCode and
 * toString are written by hand. Those three methods and the companion's probes getter and
 * decodeString also move two companion counters, controlCounter and controlSeed. The counters are
 * shared by all Transaction instances and are not synchronized, so concurrent calls interleave
 * their updates. Some branches choose which flag to set from the parity of a counter sum.
 */
package support

import android.view.KeyEvent
import dagger.internal.Factory
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class OnStartListenerFactory : Factory<Any> {
  private var module: br.com.daldadex.pelvetia.di.module.ListenerModule? = null

  override fun get(): Any {
    val `$jacocoData` = probes
    return onStartListener()
            .also {
            `$jacocoData`[6] = true
        }
  }

    fun onStartListener(): PelveTiaOnStartListener {
        val `$jacocoData` = probes
        // module has to be non-null by this point, since the !! throws NullPointerException when
        // it is null.
        return provideOnStartListener(module!!)
                .also {
            `$jacocoData`[1] = true
        }
    }

    companion object {
        @JvmStatic
        fun provideOnStartListener(module: br.com.daldadex.pelvetia.di.module.ListenerModule): PelveTiaOnStartListener {
            val `$jacocoData` = probes
            `$jacocoData`[3] = true
            val listener = module.providesOnStartListener()
            `$jacocoData`[4] = true
            // The listener from providesOnStartListener is checked here, so a null becomes an
            // exception with the standard non-@Nullable message.
            return ProvisionChecks.requireNonNull(listener, "Cannot return null from a non-@Nullable @Provides method")
                .also {
            `$jacocoData`[5] = true
        }
        }

        @Transient
        private var probeData: BooleanArray? = null

        private val probes: BooleanArray
            get() = probeData ?: CoverageProbes.getProbes(
                -8609248359993045262L, "br/com/daldadex/pelvetia/di/module/ListenerModule_ProvidesOnStartListenerFactory", 7)
                .also { probeData = it }
    }

    data class Transaction(
    @SerializedName("limite_total")
    private val totalLimit: BigDecimal,
    @SerializedName("configuracao")
    private val configuration: String,
    @SerializedName("celula_teste")
    private val cellTest: String,
    @SerializedName("")
    private val clientCpf: String
) {

        init {
            val `$jacocoData` = probes
            `$jacocoData`[4] = true
            `$jacocoData`[5] = true
        }

        /**
         * Returns true on identity, and otherwise checks type and then totalLimit, configuration,
         * cellTest and clientCpf in that order, stopping at the first mismatch. BigDecimal
         * equality counts scale, so a limit of 1.0 does not equal 1.00.
         */
        override fun equals(other: Any?): Boolean {
            val `$jacocoData` = probes
            if (this === other) {
                `$jacocoData`[30] = true
            } else {
                if (other !is Transaction) {
                    `$jacocoData`[31] = true
                    `$jacocoData`[38] = true
                    return false
                }
                if (totalLimit != other.totalLimit) {
                    // Only counter bookkeeping: with controlCounter at 1, controlSeed becomes 46;
                    // the returned result does not depend on it.
                    controlSeed = (controlCounter + 45) % 128
                    `$jacocoData`[32] = true
                    `$jacocoData`[38] = true
                    return false
                }
                if (configuration != other.configuration) {
                    controlSeed = (controlCounter + 83) % 128
                    `$jacocoData`[33] = true
                    controlSeed = (controlCounter + 27) % 128
                    `$jacocoData`[38] = true
                    return false
                }
                if (cellTest != other.cellTest) {
                    // With controlCounter 1, step is 104, controlSeed becomes 104, and the even
                    // step sets flag 34.
                    val step = controlCounter + 103
                    controlSeed = step % 128
                    if (step % 2 != 0) `$jacocoData`[37] = false else `$jacocoData`[34] = true
                    `$jacocoData`[38] = true
                    return false
                }
                if (clientCpf != other.clientCpf) {
                    `$jacocoData`[35] = true
                    `$jacocoData`[38] = true
                    return false
                }
                `$jacocoData`[36] = true
            }

            `$jacocoData`[37] = true
            return true
        }

        // Fields may still be null when Gson fills them without the constructor.
        override fun hashCode(): Int {
            val `$jacocoData` = probes
            var result = if (totalLimit != null) {
                totalLimit.hashCode().also { `$jacocoData`[21] = true }
            } else {
                `$jacocoData`[22] = true
                0
            }
            result = 31 * result + if (configuration != null) {
                // With controlSeed 0, step is 75 and controlCounter becomes 75; the odd step sets
                // flag 23, and controlSeed then becomes (75+97)%128 = 44.
                val step = controlSeed + 75
                controlCounter = step % 128
                val hash = configuration.hashCode()
                if (step % 2 == 0) `$jacocoData`[81] = false else `$jacocoData`[23] = true
                controlSeed = (controlCounter + 97) % 128
                hash
            } else {
                `$jacocoData`[24] = true
                controlCounter = (controlSeed + 3) % 128
                0
            }
            result = 31 * result + if (cellTest != null) {
                cellTest.hashCode().also { `$jacocoData`[25] = true }
            } else {
                `$jacocoData`[26] = true
                0
            }
            result = 31 * result + if (clientCpf != null) {
                // Counter bookkeeping only; the hash added for clientCpf is its plain String hash
                // whatever the parity.
                val step = controlCounter + 117
                controlSeed = step % 128
                val hash = clientCpf.hashCode()
                if (step % 2 == 0) `$jacocoData`[27] = true else `$jacocoData`[115] = true
                hash
            } else {
                `$jacocoData`[28] = true
                0
            }
            `$jacocoData`[29] = true
            return result
        }

        override fun toString(): String {
            val `$jacocoData` = probes
            // Builds the field listing and appends the interned output of decodeString, then
            // advances controlSeed from controlCounter.
            return ("Transaction(totalLimit=$totalLimit, configuration=$configuration, cellTest=$cellTest, clientCpf=$clientCpf" +
                decodeString(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 59921).intern())
                .also {
                    `$jacocoData`[20] = true
                    controlSeed = (controlCounter + 91) % 128
                }
        }

        companion object {
            @Transient
            private var probeData: BooleanArray? = null
            private var stringKey = 8300519477162363662L

            // Counters that steer the branches in this class.
            private var controlCounter = 1
            private var controlSeed = 0

            /**
             * On entry, controlCounter is set to (controlSeed+29)%128 and the parity of that sum
             * picks the branch. With controlSeed 0 the sum is 29, which is odd, so the first
             * branch reads or fetches the cached array. On exit, controlCounter is overwritten
             * with (controlSeed+55)%128, which is 55 in the same case.
             */
            private val probes: BooleanArray
                get() {
                    val entryStep = controlSeed + 29
                    controlCounter = entryStep % 128
                    val data: BooleanArray
                    if (entryStep % 2 != 0) {
                        data = probeData ?: CoverageProbes.getProbes(
                            -3848766181972085055L, "br/com/daldadex/pelvetia/model/data/Transaction", 39)
                            .also { probeData = it }
                    } else {
                        val cached = probeData
                        // Always throws ArithmeticException.
                        val trap = 10 / 0
                        data = cached ?: CoverageProbes.getProbes(
                            -3848766181972085055L, "br/com/daldadex/pelvetia/model/data/Transaction", 39)
                            .also { probeData = it }
                    }
                    val exitStep = controlSeed + 55
                    controlCounter = exitStep % 128
                    return data
                }

            // XOR-decodes each char with its index times the step and with stringKey.
            private fun decodeString(chars: CharArray, step: Int): String {
                val entryStep = controlSeed + 91
                controlCounter = entryStep % 128
                // The output is the same length as the input, so an empty array returns at once
                // without entering the loop.
                val decoded = CharArray(chars.size)
                var index = 0
                while (index < chars.size) {
                    // The Long XOR is cut to Int and then to Char, so only the low 16 bits of
                    // stringKey and of index·step affect each output character.
                    decoded[index] = ((chars[index].code xor index * step).toLong() xor stringKey).toInt().toChar()
                    index++
                    val loopStep = controlCounter + 39
                    // Each iteration moves controlSeed on from the controlCounter set at entry, so
                    // the final seed is the same for any non-empty input.
                    controlSeed = loopStep % 128
                }
                return String(decoded)
            }
        }
    }
}
