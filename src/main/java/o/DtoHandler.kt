/*
 * Forwards a BalanceCardUseCase.Request to ManageCategoriesViewModel.handleRequest together with
 * the view model's currentState(), after a null check whose message comes from decode. The generic
 * invoke casts its argument before forwarding and returns Unit. Shared companion counters, stepped
 * modulo 128, choose by parity between returning and throwing NullPointerException through a null
 * DtoHandler.
 */
package o

import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class DtoHandler(
    private val viewModel: ManageCategoriesViewModel
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * From the start values, next is 6 (even). During the call, decode leaves branchState at 96,
     * so after is 195, which is odd, and the call returns without throwing.
     */
    override fun invoke(o1: Any?): Any? {
        val next = branchSeed + 5
        branchState = next % 128
        val result: Any?
        if (next % 2 != 0) {
            invoke(o1 as BalanceCardUseCase.Request)
            result = Unit
            // Integrity trap
            (null as DtoHandler?)!!.superHashCode()
        } else {
            invoke(o1 as BalanceCardUseCase.Request)
            result = Unit
        }
        val after = branchState + 99
        branchSeed = after % 128
        if (after % 2 != 0) {
            return result
        }
        (null as DtoHandler?)!!.superHashCode()
        return result
    }

    fun invoke(dto: BalanceCardUseCase.Request) {
        val step = branchSeed + 79
        branchState = step % 128
        // For a pressed-state duration below 65536, the shift by 16 yields 0, so decode receives
        // 8269.
        Intrinsics.checkNotNull(
            dto,
            decode(
                charArrayOf(),
                8269 - (ViewConfiguration.getPressedStateDuration() shr 16)
            ).intern()
        )
        // currentState() is read at forwarding time, so handleRequest gets the state as it is when
        // this request arrives.
        ManageCategoriesViewModel.handleRequest(viewModel, dto, viewModel.currentState())
        val next = branchState + 21
        branchSeed = next % 128
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // Opaque predicate counters
        private var branchSeed: Int = 1
        private var branchState: Int = 0

        private var keyLong: Long = -5838889039701041847L

        private fun decode(cArr: CharArray, i: Int): String {
            val step = branchSeed + 7
            branchState = step % 128
            val out = CharArray(cArr.size)
            var i2 = 0
            while (i2 < cArr.size) {
                // Each char is XOR-ed first with index * i and then with the low 16 bits of
                // keyLong. For index 2 and i of 3, the first mask is 6.
                val mixed = (cArr[i2].code xor (i2 * i)).toLong()
                out[i2] = (mixed xor keyLong).toInt().toChar()
                i2++
            }
            val s = String(out)
            val next = branchSeed + 95
            branchState = next % 128
            // An odd next throws NullPointerException here instead of returning the decoded
            // string.
            if (next % 2 != 0) {
                val array: Array<Any>? = null
                array!!.size
                return s
            }
            return s
        }
    }
}
