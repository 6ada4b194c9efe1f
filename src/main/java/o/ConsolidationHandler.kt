/*
 * Turns a loaded balance consolidation into screen state for the manage-categories view model.
 * invoke calls handle, which checks the data, updates the product filter and picks Empty,
 * Available or Unavailable from the parameter's institutions. It then publishes the adapter and
 * the consolidation and asks for a refresh. Companion counters shared by all instances advance
 * modulo 128 and pick the branch taken in invoke, and decode turns a byte literal into the
 * null-check message using tableChars and shiftKey.
 */
package o

import android.graphics.ImageFormat
import br.com.daldadex.myfinances.entity.opbproduct.OpBFinancialProductInstitution
import br.com.daldadex.myfinances.entity.opbtotalbalance.OpBTotalBalanceConsolidation
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

internal class ConsolidationHandler(
    private val viewModel: ManageCategoriesViewModel,
    private val param: ManagementProductParam
) : Lambda<Unit>(1), Function1<OpBTotalBalanceConsolidation, Unit> {

    /**
     * Starting from seqA 1, step is 122, so seqB becomes 122 and the even branch runs; handle then
     * sets seqA to (122 + 53) % 128 = 47.
     */
    override fun invoke(data: OpBTotalBalanceConsolidation): Unit {
        val step = seqA + 121
        seqB = step % 128
        if (step % 2 != 0) {
            handle(data)
            // An odd counter step fails after handling.
            throw ArithmeticException("/ by zero")
        }
        handle(data)
        return Unit
    }

    fun handle(data: OpBTotalBalanceConsolidation) {
        seqA = (seqB + 53) % 128
        var noProducts = false
        // A null consolidation is rejected before any state is touched, and the message comes from
        // decode.
        Intrinsics.checkNotNull(data, decode(byteArrayOf(
            0x82.toByte(),
            0x81.toByte()
        ), null, null, ImageFormat.getBitsPerPixel(0) + 128).intern())
        // The parameter's filter is applied to the product filter before the screen state is
        // derived.
        viewModel.productFilter().update(param.filter())
        // A null item list and an empty one both count as having no products, so both lead to the
        // Empty state.
        val institutions = param.institutions().items() as Collection<OpBFinancialProductInstitution>?
        if (institutions != null) {
            seqA = (seqB + 101) % 128
            if (institutions.isEmpty()) {
                seqB = (seqA + 35) % 128
                noProducts = true
            }
        } else {
            noProducts = true
        }
        if (noProducts) {
            ManageCategoriesViewModel.statusLiveData(viewModel).value = CategoryScreenState.Empty
        } else if (viewModel.hasProducts(param.institutions())) {
            ManageCategoriesViewModel.statusLiveData(viewModel).value = CategoryScreenState.Available
        } else {
            ManageCategoriesViewModel.statusLiveData(viewModel).value = CategoryScreenState.Unavailable
        }
        // In every branch the list and the consolidation are published after the status, and
        // refresh runs last.
        ManageCategoriesViewModel.listLiveData(viewModel).value = ManageCategoryExpenseAdapter(param.institutions(), data)
        ManageCategoriesViewModel.consolidationLiveData(viewModel).value = data
        viewModel.refresh()
        seqB = (seqA + 41) % 128
    }

    private companion object {
        private var seqA = 1
        private var seqB = 0

        private var tableChars: CharArray = charArrayOf('~', '\u0089')

        private var useCharLoop = true
        private var useByteLoop = true
        private var shiftKey: Int = 21

        // Decodes a literal from table offsets; the counters change on the way.
        @JvmStatic
        private fun decode(
            bs: ByteArray?,
            cs: CharArray?,
            iss: IntArray?,
            i: Int
        ): String {
            val cs1 = tableChars
            val i1 = shiftKey
            // With the flags as initialised the byte branch runs. Each output char is read from
            // tableChars at the byte taken from the end of bs backwards plus the offset i, then
            // shiftKey is subtracted.
            if (useByteLoop) {
                val length = bs!!.size
                val cs2 = CharArray(length)
                var i2 = 0
                while (i2 < length) {
                    val step = seqB + 125
                    seqA = step % 128
                    if (step % 2 == 0) {
                        cs2[i2] = (cs1[bs[length * 0 * i2] * i].code shl i1).toChar()
                        i2 += 45
                        continue
                    }
                    cs2[i2] = (cs1[bs[length - 1 - i2] + i].code - i1).toChar()
                    i2++
                }
                return String(cs2)
            } else if (useCharLoop) {
                val length = cs!!.size
                val cs2 = CharArray(length)
                for (i3 in 0 until length) {
                    seqA = (seqB + 17) % 128
                    cs2[i3] = (cs1[cs[length - 1 - i3].code - i].code - i1).toChar()
                }
                val s = String(cs2)
                seqB = (seqA + 123) % 128
                return s
            } else {
                val length = iss!!.size
                val cs2 = CharArray(length)
                seqA = (seqB + 119) % 128
                for (i5 in 0 until length) {
                    cs2[i5] = (cs1[iss[length - 1 - i5] - i].code - i1).toChar()
                }
                val s = String(cs2)
                val step = seqA + 99
                seqB = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return s
            }
        }
    }
}
