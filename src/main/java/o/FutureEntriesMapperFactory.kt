/*
 * Koin definition lambda that returns a new FutureEntriesMapper on every call. invoke forwards to
 * create, which first null-checks the scope and the parameters with messages produced by decode
 * and then constructs the mapper without resolving anything from the scope.
 */
package o

import android.graphics.PointF
import android.text.TextUtils
import br.com.daldadex.pf.feature.home.balance.future.FutureEntriesMapper
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object FutureEntriesMapperFactory : Lambda<FutureEntriesMapper>(2), Function2<Scope, ParametersHolder, FutureEntriesMapper> {
    private var stepA: Int = 1

    private var stepB: Int = 0

    private var keyLong: Long = 7526534447876065443L

    init {
        val i: Int = stepA + 19
        stepB = i % 128
    }

    public fun create(in1: Scope, state: ParametersHolder): FutureEntriesMapper {
        Intrinsics.checkNotNull(in1,
                decode(charArrayOf(), TextUtils.lastIndexOf("", '0') + 55764).intern())
        val cs: CharArray = charArrayOf('\uc8ca', '\u9074')
        val length: Float = PointF.length(0.0f, 0.0f)
        // The length of a zero vector is 0.0, so the sign term is 0 and the key is 22691.
        Intrinsics.checkNotNull(state, decode(cs,
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 22691).intern())
        // Built with no constructor arguments, so neither the scope nor the parameters feed into
        // the mapper.
        val mapper = FutureEntriesMapper()
        val i: Int = stepA + 99
        stepB = i % 128
        return mapper
    }

    public override operator fun invoke(o1: Scope, o2: ParametersHolder): FutureEntriesMapper {
        val i: Int = stepB + 45
        stepA = i % 128
        val mapper: FutureEntriesMapper = this.create(o1, o2)
        val i1: Int = stepB + 55
        stepA = i1 % 128
        if (i1 % 2 == 0) {
            52 / 0
            return mapper
        }
        return mapper
    }

    // Decodes an obfuscated string by xor with the index-based key.
    private fun decode(cs: CharArray, i: Int): String {
        val i2: Int = stepA + 7
        stepB = i2 % 128
        val cs1: CharArray = CharArray(cs.size)

        var i1: Int = 0
        while (i1 < cs1.size) {
            // Each code is xored with its index times i, widened to Long, xored with keyLong and
            // cut back to 16 bits; at index 0 only keyLong affects the result.
            cs1[i1] = ((cs[i1].code xor i1 * i).toLong() xor keyLong).toInt().toChar()
            ++i1
        }

        val s: String = kotlin.text.String(cs1)
        val i4: Int = stepB + 17
        stepA = i4 % 128
        return s
    }
}
