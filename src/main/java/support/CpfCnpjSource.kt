/*
 * Fetches a date result on an I/O worker context and turns backend failures into one
 * CloudFallbackException. fetchDate hands a new FetchBlock to ContextRunner.runIn. The block's
 * invoke, start and create calls end in invokeSuspend, which calls loadDate, which calls
 * currentDate; currentDate gets a DateService from the ServiceProvider and picks one of two fetch
 * calls based on a feature toggle. A null result and every caught backend exception are reported
 * to ErrorReporter.shared before the fallback exception is thrown, and all but the auth failure
 * also call sendToDto. Every method advances the shared companion counters modulo 128.
 */
package support

import android.view.ViewConfiguration
import br.com.daldadex.pf.api.exception.CloudFallbackException
import br.com.daldadex.pf.api.exception.CloudResponseNullPointerException
import kotlinx.coroutines.CoroutineScope

/**
 * data is asked for a new DateService on every currentDate call, so nothing from one fetch is kept
 * for the next.
 */
class CpfCnpjSource(private val data: ServiceProvider) {

    @Throws(CloudFallbackException::class)
    suspend fun fetchDate(): DateResult {
        val interstitial = WorkerContexts.io()
        val result = ContextRunner.runIn(interstitial as RunContext, FetchBlock(null))
        val current = counterB
        // Worked example: with counterB at 1, entry is 126 and counterA becomes 126.
        val entry = current + 125
        counterA = entry % 128
        if (entry % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
            return result
        }
        return result
    }

    /**
     * Arity 2 is passed to SuspendBlock to match TwoArgFunction. invoke casts its two arguments
     * and calls start, start calls create, and the block that create returns runs invokeSuspend.
     */
    private inner class FetchBlock(completion: Resumable<*>?) : SuspendBlock(2, completion), TwoArgFunction {

        override fun create(value: Any?, completion: Resumable<*>): Resumable<EmptyValue> {
            // Each call builds a fresh block bound to the given completion, so flag starts at 0
            // for every run.
            val created = FetchBlock(completion) as Resumable<EmptyValue>
            val exit = counterInner + 49
            counterStatic = exit % 128
            return created
        }

        override fun invoke(scope: Any?, completion: Any?): Any? {
            val entry = counterInner + 61
            counterStatic = entry % 128
            val outcome: Any?
            if (entry % 2 != 0) {
                outcome = start(scope as CoroutineScope, completion as Resumable<in DateResult>)
                val quotient = 84 / 0
            } else {
                outcome = start(scope as CoroutineScope, completion as Resumable<in DateResult>)
            }
            val exit = counterInner + 39
            counterStatic = exit % 128
            if (exit % 2 != 0) {
                val length = (null as Array<Any>?)!!.size
                return outcome
            }
            return outcome
        }

        /**
         * The scope only travels through create; invokeSuspend is started with EmptyValue.INSTANCE
         * as its incoming result.
         */
        fun start(scope: CoroutineScope, completion: Resumable<in DateResult>): Any? {
            val entry = counterInner + 121
            counterStatic = entry % 128
            val outcome = (create(scope, completion) as FetchBlock).invokeSuspend(EmptyValue.INSTANCE)
            if (entry % 2 != 0) {
                (null as FetchBlock?)!!.hashCode()
            }
            return outcome
        }

        /**
         * Only invokeSuspend reads flag, and any value other than 0 makes it throw
         * IllegalStateException before loading.
         */
        private var flag: Int = 0

        override fun invokeSuspend(result: Any?): Any? {
            val entry = counterStatic + 111
            counterInner = entry % 128
            SuspendMarkers.suspended()
            if (entry % 2 == 0) {
                (null as FetchBlock?)!!.hashCode()
            }
            if (flag != 0) {
                throw IllegalStateException(decodeOther(null, true, intArrayOf()).intern())
            }
            // The incoming result goes through ResultChecks.throwIfFailed before any load is
            // attempted.
            ResultChecks.throwIfFailed(result)
            val date: DateResult?
            try {
                // The call goes through the companion's loadDate with the outer instance, which
                // ends in currentDate.
                date = loadDate(this@CpfCnpjSource)
                // A null date is raised as CloudResponseNullPointerException so that it lands in
                // the last catch and takes the same report-and-fallback path as backend errors.
                if (date == null) {
                    throw CloudResponseNullPointerException()
                }
            } catch (e: br.com.daldadex.sdk.android.network.exception.BackendException) {
                ErrorReporter.shared.report(e)
                sendToDto()
                throw CloudFallbackException()
            } catch (e: br.com.daldadex.sdk.android.core.exception.BackendException) {
                ErrorReporter.shared.report(e)
                sendToDto()
                throw CloudFallbackException()
            } catch (e: br.com.daldadex.sdk.android.network.exception.CloudAuthException) {
                ErrorReporter.shared.report(e)
                throw CloudFallbackException()
            } catch (e: CloudResponseNullPointerException) {
                ErrorReporter.shared.report(e)
                sendToDto()
                throw CloudFallbackException()
            }
            val exit = counterInner + 21
            counterStatic = exit % 128
            // Only a non-null date reaches this return.
            return date
        }

        // Rebuilds a hidden string from alphabetInner using the offsets in layout.
        private fun decodeOther(bytes: ByteArray?, reverse: Boolean, layout: IntArray) : String {
            // layout must hold at least four entries, read in order as start index in
            // alphabetInner, length, subtracted delta and left-rotation amount.
            val start = 0
            val from = layout[0]
            val count = layout[1]
            val delta = layout[2]
            val rotation = layout[3]
            var chars = CharArray(count)
            System.arraycopy(alphabetInner, from, chars, 0, count)
            // When bytes is given, each output char is twice the source code minus the previous
            // output char, plus 1 where the byte is 1. The previous char starts at 0, so each step
            // depends on the one before.
            if (bytes != null) {
                val entry = counterInner + 33
                counterStatic = entry % 128
                val doubled = CharArray(count)
                var previous : Char = 0.toChar()
                for (index in 0..<count) {
                    if (bytes[index].toInt() == 1) {
                        doubled[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        doubled[index] = ((chars[index].code shl 1) - previous.code).toChar()
                    }
                    previous = doubled[index]
                }
                chars = doubled
            }
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                // Rotates left by rotation. For count 5 and rotation 2, chars abcde become cdeab:
                // copy[2..4] moves to the front and copy[0..1] moves to the end.
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
                val mid = counterInner + 3
                counterStatic = mid % 128
            }
            if (reverse) {
                val mid = counterInner + 73
                counterStatic = mid % 128
                val reversed = CharArray(count)
                for (index in 0..<count) {
                    reversed[index] = chars[count - index - 1]
                }
                chars = reversed
            }
            if (delta > 0) {
                val mid = counterInner + 35
                counterStatic = mid % 128
                for (index in start..<count) {
                    val loop = counterStatic + 63
                    counterInner = loop % 128
                    // layout[2] is the same value as delta, subtracted from every char code.
                    chars[index] = (chars[index].code - layout[2]).toChar()
                }
            }
            return String(chars)
        }
    }

    private fun currentDate(): DateResult? {
        val color = data
        val gap = color.create(DateService::class) as DateService
        // The toggle only chooses between fetchToggled and fetchDefault; both return a nullable
        // DateResult handed straight back.
        val enabled = if (FeatureToggles.isEnabled(FeatureKeys.DATE_SERVICE)) 1 else 0
        val date: DateResult?
        if (enabled != 0) {
            val entry = counterB + 69
            counterA = entry % 128
            date = gap.fetchToggled()
            val exit = counterB + 45
            counterA = exit % 128
        } else {
            date = gap.fetchDefault()
            val entry = counterB + 23
            counterA = entry % 128
        }
        val exit = counterA + 23
        counterB = exit % 128
        return date
    }

    /**
     * Builds a string with decodeString and records it through the application's tracker;
     * invokeSuspend calls this on backend and null-result failures.
     */
    fun sendToDto() {
        val entry = counterB + 3
        counterA = entry % 128
        val dto = br.com.daldadex.pf.CloudCustomApplication.tracker
        val s = if (entry % 2 != 0) {
            // Kotlin masks Int shift counts to their low five bits, so ushr 72 shifts by 8. The
            // key therefore depends on the jump tap timeout reported by ViewConfiguration.
            decodeString(byteArrayOf(), null, null, 118 shr (ViewConfiguration.getJumpTapTimeout() ushr 72))
        } else {
            decodeString(byteArrayOf(), null, null, (ViewConfiguration.getJumpTapTimeout() shr 16) + 127)
        }
        dto.record(s.intern())
        val exit = counterA + 69
        counterB = exit % 128
        if (exit % 2 != 0) {
            return
        } else {
            (null as CpfCnpjSource?)!!.hashCode()
            return
        }
    }

    /**
     * These fields belong to the class, so every CpfCnpjSource instance and its FetchBlocks update
     * the same counters.
     */
    companion object {
        // Rolling counters; some parities end in a deliberate runtime exception.
        private var counterA = 0
        private var counterB = 1
        private var counterStatic = 0
        private var counterInner = 1
        private var alphabetInner = charArrayOf( )
        private var useAlphabet = true
        private var flagSet = true
        /**
         * offset is subtracted from every char looked up in alphabet by decodeString.
         */
        private var offset = 195
        private var alphabet = charArrayOf( )

        // Rebuilds a hidden string from alphabet, reading the source array backwards.
        private fun decodeString(bytes: ByteArray?, chars: CharArray?, indices: IntArray?, key: Int): String {
            // The output is filled in reverse, so out[0] comes from the last input element. With
            // three inputs, out[0] uses element 2 and out[2] uses element 0.
            val entry = counterB + 31
            counterA = entry % 128
            val table = alphabet
            val shift = offset
            var pos = 0
            // flagSet selects the bytes path, where the table index is byte plus key. Otherwise
            // useAlphabet chooses between chars and indices, which both subtract key from the
            // index.
            if (!flagSet) {
                if (useAlphabet) {
                    val length = chars!!.size
                    val out = CharArray(length)
                    while (pos < length) {
                        out[pos] = (table[chars[length - 1 - pos].code - key].code - shift).toChar()
                        pos++
                    }
                    return String(out)
                } else {
                    val length = indices!!.size
                    val out = CharArray(length)
                    while (pos < length) {
                        out[pos] = (table[indices[length - 1 - pos] - key].code - shift).toChar()
                        pos++
                    }
                    return String(out)
                }
            } else {
                val mid = counterA  + 103
                counterB = mid % 128
                val length = bytes!!.size
                val out = CharArray(length)
                while (pos < length) {
                    out[pos] = (table[bytes[length - 1 - pos].toInt() + key].code - shift).toChar()
                    pos++
                }
                return String(out)
            }
        }

        @JvmStatic
        fun loadDate(source: CpfCnpjSource): DateResult? {
            val entry = counterB + 71
            counterA = entry % 128
            val date = source.currentDate()
            if (entry % 2 != 0) {
                (null as CpfCnpjSource?)!!.hashCode()
            }
            val exit = counterA + 73
            counterB = exit % 128
            if (exit % 2 != 0) {
                return date
            } else {
                (null as CpfCnpjSource?)!!.hashCode()
                return date
            }
        }
    }
}
