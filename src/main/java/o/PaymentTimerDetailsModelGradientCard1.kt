/*
 * Runs one coroutine step that builds a transfer and a transaction from the details model,
 * compares their destination data, and posts a combined result to one of the model's holders. If
 * any of that throws, it posts a fallback value to a different holder instead. `create` copies the
 * captured model, activity and the two person/credit models into a fresh instance, and `invoke`
 * runs `create` and then `invokeSuspend`. Every method records progress in one boolean flag array
 * shared by all instances. Each method also steps the two shared counters, whose parity picks
 * between code branches.
 */
package o

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.sdk.android.instant.core.features.TorteTixTransferDestinationModel
import kotlin.jvm.internal.Intrinsics
import support.CoverageProbes
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The four captured collaborators are the lambda's whole state; arity 2 passed to the base matches
 * the `Function2` that `invoke` implements.
 */
internal class `PaymentTimerDetailsModel$GradientCard1`(
    private val model: PaymentTimerDetailsModel,
    private val activity: PixNotificationCenterActivity,
    private val personModel: PaymentTimerPersonModel,
    private val creditModel: PaymentTimerCreditModel,
    queue: Continuation<Any?>?
) : SuspendLambdaBase(2, queue), Function2<Any?, Any?, Any?> {
    companion object {
        /**
         * Shared by every instance and created on the first `probes()` call, so flags set by one
         * instance are visible to all of them.
         */
        private var probeCache: BooleanArray? = null
        /**
         * Both counters stay in 0..127 because every update takes `% 128`. Their parity, not their
         * size, is what the branches below test.
         */
        private var counterA = 1
        private var counterB = 0
        private var chars: CharArray = charArrayOf()
        private var charKey: Char = '\u0006'

        // Lazily created probe flags for this class
        private fun probes(): BooleanArray {
            val seed = counterB + 117
            counterA = seed % 128
            if (seed % 2 == 0) {
                // the even branch divides by zero
                throw ArithmeticException("/ by zero")
            }
            // Later calls return the same array, so the 24 flags accumulate for the lifetime of
            // the class.
            val cached = probeCache
            if (cached != null) {
                return cached
            }
            val next = counterB + 55
            counterA = next % 128
            // The array holds 24 flags, and the indices used in this class run from 0 to 23.
            val probes = CoverageProbes.getProbes(-102191049474743996L,
                decode(119 - (Process.myPid() shr 22),
                    (TextUtils.getOffsetAfter("",
                        0) + 98).toByte(), charArrayOf()).intern(), 24)
            probeCache = probes
            return probes
        }

        // Decodes the characters pairwise through the substitution table in [chars]
        private fun decode(length: Int, offset: Byte, encoded: CharArray): String {
            // When `size` is odd, the last character is only shifted down by `offset` and `size`
            // drops to even, so the pair loop never reads past the end. The other branch does this
            // only when `size shr 5` is non-zero, which means 32 or more.
            var size = length
            val seed = counterB + 39
            counterA = seed % 128
            val alphabet: CharArray
            val key: Char
            val decoded: CharArray
            if (seed % 2 != 0) {
                alphabet = chars
                key = charKey
                decoded = CharArray(size)
                if (size % 2 != 0) {
                    size--
                    decoded[size] = (encoded[size].code - offset).toChar()
                }
            } else {
                alphabet = chars
                key = charKey
                decoded = CharArray(size)
                if (size shr 5 != 0) {
                    size--
                    decoded[size] = (encoded[size].code - offset).toChar()
                }
            }
            // Pairs need at least two characters, so a length of 0 or 1 skips the loop and returns
            // what was filled in above.
            if (size > 1) {
                val next = counterB + 81
                counterA = next % 128
                var index = 0
                while (index < size) {
                    val step = counterA + 69
                    counterB = step % 128
                    val first = encoded[index]
                    val pairIndex = index + 1
                    val second = encoded[pairIndex]
                    // An equal pair bypasses the table entirely; each character just has `offset`
                    // subtracted.
                    if (first == second) {
                        decoded[index] = (first.code - offset).toChar()
                        decoded[pairIndex] = (second.code - offset).toChar()
                    } else {
                        val firstRow = CharGrid.rowOf(first, key)
                        val firstColumn = CharGrid.columnOf(first, key)
                        val secondRow = CharGrid.rowOf(second, key)
                        val secondColumn = CharGrid.columnOf(second, key)
                        // The pair's grid positions choose one of three rules: same row shifts
                        // both columns, same column shifts both rows, otherwise the columns are
                        // swapped.
                        if (firstColumn != secondColumn) {
                            if (firstRow == secondRow) {
                                val rowStep = counterB + 63
                                counterA = rowStep % 128
                                val firstShifted = CharGrid.shift(firstColumn, key)
                                val secondShifted = CharGrid.shift(secondColumn, key)
                                val firstPosition = CharGrid.cellIndex(firstRow, firstShifted, key)
                                val secondPosition = CharGrid.cellIndex(secondRow, secondShifted, key)
                                decoded[index] = alphabet[firstPosition]
                                decoded[pairIndex] = alphabet[secondPosition]
                            } else {
                                // Rectangle case: the first character at row 1, column 2 and the
                                // second at row 3, column 4 become the cells at (1, 4) and (3, 2).
                                val firstPosition = CharGrid.cellIndex(firstRow, secondColumn, key)
                                val secondPosition = CharGrid.cellIndex(secondRow, firstColumn, key)
                                decoded[index] = alphabet[firstPosition]
                                decoded[pairIndex] = alphabet[secondPosition]
                            }
                        } else {
                            val columnStep = counterA + 101
                            counterB = columnStep % 128
                            val firstShifted = CharGrid.shift(firstRow, key)
                            val secondShifted = CharGrid.shift(secondRow, key)
                            val firstPosition = CharGrid.cellIndex(firstShifted, firstColumn, key)
                            val secondPosition = CharGrid.cellIndex(secondShifted, secondColumn, key)
                            decoded[index] = alphabet[firstPosition]
                            decoded[pairIndex] = alphabet[secondPosition]
                        }
                    }
                    index += 2
                }
            }
            return String(decoded)
        }
    }

    /**
     * `invokeSuspend` does its work only while this is 0. Each `create` call returns a new
     * instance, so a fresh run starts at 0.
     */
    var gradientDnsDto: Int = 0

    init {
        // Flag 21 marks that an instance was constructed.
        val probes = probes()
        probes[21] = true
    }

    override fun invokeSuspend(obj: Any): Any? {
        val seed = counterB + 87
        counterA = seed % 128
        var flag = false
        val probes: BooleanArray
        // Both branches fetch the same shared array; they differ only in whether flag 0 is set to
        // true or false.
        if (seed % 2 == 0) {
            probes = probes()
            COROUTINE_SUSPENDED
            probes[0] = false
        } else {
            probes = probes()
            COROUTINE_SUSPENDED
            probes[0] = true
        }
        // A non-zero value ends the run with an `IllegalStateException` before any model work, and
        // flag 20 records that exit.
        if (gradientDnsDto != 0) {
            val message = decode(47 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                (80 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(), charArrayOf()).intern()
            val exception = IllegalStateException(message)
            probes[20] = true
            throw exception
        }
        val next = counterA + 109
        counterB = next % 128
        ElementEventModel.GradientDnsDTO(obj)
        try {
            probes[1] = true
            probes[2] = true
            // The transfer comes from the model's holder and the activity, while the transaction
            // is built from the person and credit models.
            val transfer =
                PaymentTimerDetailsModel.GradientCard1(model).GradientDnsDTO(
                    activity
                )
            probes[3] = true
            val onboardingScreen = PaymentTimerDetailsModel.GradientCard1(model)
            probes[4] = true
            val transaction = onboardingScreen.GradientDnsDTO(
                personModel,
                creditModel
            )
            probes[5] = true
            val personInfo = personModel.TextIconView()
            probes[6] = true
            // A missing destination gives null data, so the comparison below then works with null
            // on that side.
            val transferDestination: TorteTixTransferDestinationModel? = transfer.CardSelected()
            val destinationData: String?
            if (transferDestination == null) {
                probes[8] = true
                destinationData = null
            } else {
                destinationData = transferDestination.Data()
                probes[7] = true
            }
            val bankInfo = PaymentManualInfoBankModel.GradientDnsDTO
            val transactionDestination: TorteTixTransferDestinationModel? = transaction.CardSelected()
            val transactionData: String?
            if (transactionDestination == null) {
                probes[10] = true
                transactionData = null
            } else {
                val step = counterB + 71
                counterA = step % 128
                transactionData = transactionDestination.Data()
                probes[9] = true
            }
            // Only the transaction side goes through the bank-info mapping before the two
            // destination values are compared.
            val mappedData = bankInfo.CardSelected(transactionData)
            probes[11] = true
            val destinationsMatch = trackView.CardSelected(destinationData,
                mappedData,
                false,
                2,
                null
            )
            probes[12] = true
            // `flag` stays false unless the comparison returns true, and it is passed as the last
            // argument of the posted result.
            val target = PaymentTimerDetailsModel.GradientCard0(model)
            if (!destinationsMatch) {
                probes[14] = true
            } else {
                probes[13] = true
                val step = counterB + 59
                counterA = step % 128
                flag = true
            }
            target.setValue(
                PaymentTimerDetailsActivity.CardSelected(
                    transaction,
                    transfer,
                    personInfo,
                    flag
                )
            )
        } catch (exception: Exception) {
            // Any `Exception` from the try block is handed to the error handler. A fallback value
            // goes to the other holder, and the method returns `Unit`, so the coroutine finishes
            // normally rather than failing.
            probes[16] = true
            getContextAttributionTag.CardSelected(exception)
            probes[17] = true
            PaymentTimerDetailsModel.CardSelected(model)
                .setValue(PaymentTimerDetailsModel.PasswordRecovery(model))
            probes[18] = true
            probes[19] = true
            return Unit
        }
        // Flag 19 is set on both the normal and the exception exit, while 15 and 18 tell the two
        // apart.
        probes[15] = true
        probes[19] = true
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(obj: Any?, queue: Continuation<*>): Continuation<Unit> {
        val probes = probes()
        Intrinsics.checkNotNull(
            queue,
            decode(10 + ExpandableListView.getPackedPositionGroup(0L).toInt(),
                (93 - Color.blue(0)).toByte(), charArrayOf()).intern()
        )
        val continuation = `PaymentTimerDetailsModel$GradientCard1`(
            model,
            activity,
            personModel,
            creditModel,
            queue as Continuation<Any?>
        )
        probes[22] = true
        val next = counterA + 107
        counterB = next % 128
        return continuation as Continuation<Unit>
    }

    /**
     * Runs the new instance at once with `Unit` as the resumed value. `receiver` only passes
     * through to `create`.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val seed = counterA + 125
        counterB = seed % 128
        val probes = probes()
        val continuation = create(receiver, completion as Continuation<*>) as
            `PaymentTimerDetailsModel$GradientCard1`
        val result: Any? = continuation.invokeSuspend(Unit)
        probes[23] = true
        val next = counterB + 75
        counterA = next % 128
        if (next % 2 == 0) {
            // the even branch divides by zero
            throw ArithmeticException("/ by zero")
        }
        return result
    }
}
