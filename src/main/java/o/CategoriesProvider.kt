/*
 * Supplies the CategoriesComponent singleton for Koin: invoke passes to create, which checks its
 * receiver and parameters and then returns the categories from ITStatement.Creator.shared. Two
 * counters advance in turn, each set to the other plus a constant modulo 128, and that sum's
 * parity picks a branch. decode relies on the table, shift and flags that initCipher sets during
 * object initialisation.
 */
package o

import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * [CategoriesComponent] 싱글톤 정의를 만드는 팩토리.
 */
internal object CategoriesProvider : Lambda<CategoriesComponent>(2), Function2<Scope, ParametersHolder, CategoriesComponent> {
    private var primaryCounter = 1
    private var useCharSource = false
    private var alphabet: CharArray = charArrayOf()
    private var charShift = 0
    private var useByteSource = false
    private var secondaryCounter = 0

    init {
        initCipher()
        val step = primaryCounter + 55
        // From the starting values, secondaryCounter becomes (1 + 55) % 128 = 56.
        secondaryCounter = step % 128
    }

    /** 공유 인스턴스에서 [CategoriesComponent]를 얻어 돌려준다. */
    fun create(scope: Scope, parameters: ParametersHolder): CategoriesComponent {
        val step = secondaryCounter + 73
        primaryCounter = step % 128
        Intrinsics.checkNotNull(scope, "\$receiver")
        Intrinsics.checkNotNull(
            parameters,
            decode(byteArrayOf(), null, null, (ViewConfiguration.getEdgeSlop() shr 16) + 127).intern()
        )
        val categories = ITStatement.Creator.shared.categories()
        val nextStep = primaryCounter + 105
        secondaryCounter = nextStep % 128
        // Traced from a fresh object, invoke sets secondaryCounter to 42 and create sets
        // primaryCounter to 115. decode then sets primaryCounter to (42 + 67) % 128 = 109. Here
        // 109 + 105 = 214 is even, so secondaryCounter becomes 86 and the early return is taken.
        if (nextStep % 2 == 0) {
            return categories
        }
        (null as CategoriesProvider?)!!.superHashCode()
        return categories
    }

    /** 설정에 따라 바이트, 문자 또는 정수 배열을 거꾸로 읽어 표에서 문자를 찾는다. */
    private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
        val step = secondaryCounter + 67
        primaryCounter = step % 128
        val table = alphabet
        val shift = charShift
        var index = 0
        // initCipher sets useByteSource, so this is the branch taken. It fills the result from the
        // last byte backwards: with three bytes, result[0] comes from bytes[2]. Each byte plus
        // offset indexes the table, and that table char's code is lowered by charShift.
        if (useByteSource) {
            val length = bytes!!.size
            val result = CharArray(length)
            while (index < length) {
                result[index] = (table[bytes[length - 1 - index] + offset].code - shift).toChar()
                index++
            }
            return String(result)
        }
        if (useCharSource) {
            val length = chars!!.size
            val result = CharArray(length)
            var position = 0
            while (position < length) {
                val innerStep = primaryCounter + 5
                secondaryCounter = innerStep % 128
                if (innerStep % 2 != 0) {
                    result[position] =
                        (table[chars[(length * 0) ushr position].code ushr offset].code shl shift).toChar()
                    position += 64
                    continue
                }
                // Reads the chars in reverse like the byte branch, but subtracts offset from each
                // code before indexing the table.
                result[position] = (table[chars[length - 1 - position].code - offset].code - shift).toChar()
                position++
            }
            return String(result)
        }
        val length = ints!!.size
        val result = CharArray(length)
        while (index < length) {
            // This int path is reached only when both flags are cleared, and reads in reverse with
            // offset subtracted.
            result[index] = (table[ints[length - 1 - index] - offset].code - shift).toChar()
            index++
            val innerStep = primaryCounter + 113
            secondaryCounter = innerStep % 128
        }
        return String(result)
    }

    fun initCipher() {
        alphabet = charArrayOf('\u013b', '\u0146')
        useCharSource = true
        useByteSource = true
        charShift = 210
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): CategoriesComponent {
        val step = primaryCounter + 41
        secondaryCounter = step % 128
        val categories: CategoriesComponent
        if (step % 2 == 0) {
            categories = create(p1, p2)
        } else {
            val scope = p1
            categories = create(scope, p2)
            26 / 0
        }
        return categories
    }

    private fun superHashCode(): Int = super.hashCode()
}
