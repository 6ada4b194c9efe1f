package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object FenceStateProvider : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun create(event: Scope, state: ParametersHolder): ComplementaryInformation {
        val information = PackageRate()
        val exit = branchCounter + 49
        branchMarker = exit % 128
        return information
    }

    /* Character table of the string cipher */
    private var table: CharArray = charArrayOf()
    /* Seed of the string cipher */
    private var seed: Char = '\u0000'

    /* Counters that steer the opaque branches */
    private var branchCounter = 0
    private var branchMarker = 1

    override fun invoke(event: Any?, state: Any?): Any? {
        val entry = branchMarker + 93
        branchCounter = entry % 128
        val information = create(event as Scope, state as ParametersHolder)
        if (entry % 2 != 0) {
            /* Dereferences null and throws */
            (null as FenceStateProvider?)!!.hashCode()
        }
        val exit = branchMarker + 19
        branchCounter = exit % 128
        return information
    }

    /* Decodes a string by substituting character pairs over the table */
    private fun decode(len: Int, shift: Byte, src: CharArray): String {
        var n = len
        val tbl = table                         /* Substitution table */
        val sd = seed                           /* Table seed */
        val out = CharArray(n)                  /* Decoded characters */
        if (n % 2 != 0) {
            /* The last character of an odd length is only shifted */
            out[--n] = src[n] - shift.toInt()
            val step = branchMarker + 47
            branchCounter = step % 128
        }
        if (n <= 1) return String(out)          /* Nothing left to pair */
        val start = branchMarker + 19
        branchCounter = start % 128
        var i = if (start % 2 != 0) 1 else 0
        while (i < n) {
            val c1 = src[i]               /* Source character #1 */
            val c2 = src[i + 1]           /* Source character #2 */
            if (c1 == c2) {
                /* Equal characters are only shifted */
                val first = branchCounter + 91
                branchMarker = first % 128
                out[i] = c1 - shift.toInt()
                out[i + 1] = c2 - shift.toInt()
                val second = branchCounter + 53
                branchMarker = second % 128
            } else {
                val i1 = CharGrid.rowOf(c1, sd)      /* Row of c1 */
                val c1v = CharGrid.columnOf(c1, sd)  /* Column of c1 */
                val i2 = CharGrid.rowOf(c2, sd)      /* Row of c2 */
                val c2v = CharGrid.columnOf(c2, sd)  /* Column of c2 */
                /* c1 and c2 share a column */
                if (c1v == c2v) {
                    val m1 = CharGrid.shift(i1, sd) /* Next row for c1 */
                    val m2 = CharGrid.shift(i2, sd) /* Next row for c2 */
                    val i3 = CharGrid.cellIndex(m1, c1v, sd) /* Table index for c1 */
                    val i4 = CharGrid.cellIndex(m2, c2v, sd) /* Table index for c2 */
                    out[i] = tbl[i3]              /* Put decoded char #1 as output */
                    out[i + 1] = tbl[i4]          /* Put decoded char #2 as output */
                } else
                /* c1 and c2 share a row */
                    if (i1 == i2) {
                    val m1 = CharGrid.shift(c1v, sd) /* Next column for c1 */
                    val m2 = CharGrid.shift(c2v, sd) /* Next column for c2 */
                    val i3 = CharGrid.cellIndex(i1, m1, sd) /* Table index for c1 */
                    val i4 = CharGrid.cellIndex(i2, m2, sd) /* Table index for c2 */
                    out[i] = tbl[i3]              /* Put decoded char #1 as output */
                    out[i + 1] = tbl[i4]
                } else {
                    /* Otherwise the columns are swapped */
                    val i3 = CharGrid.cellIndex(i1, c2v, sd)
                    val i4 = CharGrid.cellIndex(i2, c1v, sd)
                    out[i] = tbl[i3]              /* Put decoded char #1 as output */
                    out[i + 1] = tbl[i4]
                    val step = branchMarker + 107
                    branchCounter = step % 128
                }
            }
            i += 2
        }
        return String(out)
    }

    private fun initKeys() {
        /* Create and fill in the string table */
        table = charArrayOf()
        seed = '\u0002'
    }

    init {
        initKeys()
        val entry = branchCounter + 7
        branchMarker = entry % 128
        if (entry % 2 == 0) {
            /* Dereferences null and throws */
            (null as Array<Any>?)!!.size
        }
    }
}
