package o

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds an IssueDate for Koin by wrapping the scope's Statement in StatementIssueDate. `invoke`
 * casts its two arguments to Scope and ParametersHolder, which throws ClassCastException on other
 * types. It then calls `resolve`, which requires the parameters holder to be non-null and takes
 * the error message from `decode`. `decode` subtracts `shift`, which `init` sets through
 * `initShift` before first use. `counter` and `secondaryCounter` are shared across all methods and
 * choose which path the loops in `decode` take.
 */
object IssueDateResolver : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var counter = 1
    private var shift = 0
    private var secondaryCounter = 0

    init {
        initShift()
        // Counter bookkeeping; an odd value ends in a deliberate fault.
        val next = counter + 111
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            val missing: Array<Any?>? = null
            val size = missing!!.size
        }
    }

    fun resolve(scope: Scope, state: ParametersHolder): IssueDate {
        val encoded = charArrayOf('\ufffb', '\u0006')
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // Worked arguments: a positive scroll friction gives seq 122. `resolveSize(0, 0)` is 0, so
        // the count is 2. `lastIndexOf("", '0')` is -1, so the offset is 1. The result is also
        // reversed.
        Intrinsics.checkNotNull(
            state,
            decode(
                encoded,
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 121,
                2 - View.resolveSize(0, 0),
                -TextUtils.lastIndexOf("", '0'),
                true
            ).intern()
        )
        val qualifier: FenceUpdateRequest.Builder? = null
        val parameters: Callback<ParametersHolder>? = null
        // Resolves the unqualified Statement definition and throws if the scope has none.
        val statement = scope.get<Statement>(Reflection.getOrCreateKotlinClass(Statement::class.java), qualifier, parameters)
        val date: IssueDate = StatementIssueDate(statement)
        val next = counter + 3
        secondaryCounter = next % 128
        return date
    }

    // Shifts each char, then optionally rotates by `offset` and reverses the result.
    private fun decode(cs: CharArray, seq: Int, count: Int, offset: Int, reverse: Boolean): String {
        // On the even path, each char becomes `cs[index] + seq - shift`. On the odd path, a char
        // is multiplied by `seq` and shifted right by `shift`, and `index` jumps by 122.
        var result = CharArray(count)
        var index = 0
        while (index < count) {
            val next = counter + 3
            secondaryCounter = next % 128
            if (next % 2 != 0) {
                result[index] = (cs[index].code * seq).toChar()
                result[index] = (result[index].code shr shift).toChar()
                index += 122
                continue
            }
            result[index] = (cs[index].code + seq).toChar()
            result[index] = (result[index].code - shift).toChar()
            index++
        }
        // Rotates left by `offset` using a copy. With count 2 and offset 1, split is 1, so
        // `result[1]` gets the old `result[0]` and `result[0]` gets the old `result[1]`.
        if (offset > 0) {
            val next = counter + 65
            secondaryCounter = next % 128
            val rotatedCs = CharArray(count)
            System.arraycopy(result, 0, rotatedCs, 0, count)
            val split = count - offset
            System.arraycopy(rotatedCs, 0, result, split, offset)
            System.arraycopy(rotatedCs, offset, result, 0, split)
        }
        // The even path writes `result[count - position - 1]`, producing the rotated chars in
        // reverse order.
        if (reverse) {
            val reversedCs = CharArray(count)
            var position = 0
            while (position < count) {
                val next = counter + 71
                secondaryCounter = next % 128
                if (next % 2 != 0) {
                    reversedCs[position] = result[(count shl position) ushr 0]
                    position += 108
                    continue
                }
                reversedCs[position] = result[count - position - 1]
                position++
            }
            result = reversedCs
        }
        return String(result)
    }

    /**
     * Internal, so it can be called again from elsewhere in the module; it always sets 12.
     */
    internal fun initShift() {
        shift = 12
    }

    /**
     * The counters are updated both before and after `resolve`, so `decode` sees the value written
     * here.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val next = secondaryCounter + 45
        counter = next % 128
        val date = resolve(o1 as Scope, o2 as ParametersHolder)
        val after = secondaryCounter + 51
        counter = after % 128
        return date
    }
}
