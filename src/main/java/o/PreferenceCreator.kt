/*
 * Supplies the ITPreference.Creator singleton for Koin: invoke calls create, which checks its
 * receiver and parameters and returns a new ITLis.Creator cast to that type. decode unpacks ints
 * into 16-bit chars and runs each four-char block through CharBlockCipher with the keys that
 * initCipher sets.
 */
package o

import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * [ITPreference.Creator] 싱글톤 정의를 만드는 팩토리.
 */
internal object PreferenceCreator : Lambda<ITPreference.Creator>(2), Function2<Scope, ParametersHolder, ITPreference.Creator> {
    private var cipherKeys: IntArray = intArrayOf()
    private var secondaryCounter = 0
    private var primaryCounter = 1

    init {
        initCipher()
        val step = secondaryCounter + 73
        // From fresh values primaryCounter becomes 73, which is odd, so the branch below is
        // skipped.
        primaryCounter = step % 128
        if (step % 2 == 0) {
            (null as PreferenceCreator?)!!.superHashCode()
        }
    }

    /** 새 [ITLis.Creator]를 만들어 돌려준다. */
    fun create(scope: Scope, parameters: ParametersHolder): ITPreference.Creator {
        Intrinsics.checkNotNull(scope, "\$receiver")
        Intrinsics.checkNotNull(
            parameters,
            decode(intArrayOf(1541375433, -1931261343), (ViewConfiguration.getFadingEdgeLength() shr 16) + 2)
                .intern()
        )
        val creator = ITLis.Creator() as ITPreference.Creator
        val step = primaryCounter + 61
        secondaryCounter = step % 128
        // Traced from a fresh object, decode leaves primaryCounter at 73, so step is 134. That is
        // even, so secondaryCounter becomes 6 and this early return is taken.
        if (step % 2 == 0) {
            return creator
        }
        (null as PreferenceCreator?)!!.superHashCode()
        return creator
    }

    /** 정수 두 개씩 네 문자 블록으로 풀어 복호화한다. */
    private fun decode(source: IntArray, length: Int): String {
        val block = CharArray(4)
        val result = CharArray(source.size shl 1)
        // Cloning gives the cipher its own copy, so nothing it does to keys reaches cipherKeys.
        val keys = cipherKeys.clone()
        var index = 0
        while (index < source.size) {
            val step = primaryCounter + 51
            secondaryCounter = step % 128
            // Each int yields two chars, its high 16 bits then its low 16 bits. So source must
            // have an even size, and the result holds source.size * 2 chars; for two ints, index 0
            // fills result[0..3].
            block[0] = (source[index] shr 16).toChar()
            block[1] = source[index].toChar()
            val next = index + 1
            block[2] = (source[next] shr 16).toChar()
            block[3] = source[next].toChar()
            CharBlockCipher.process(block, keys, false)
            val offset = index shl 1
            result[offset] = block[0]
            result[offset + 1] = block[1]
            result[offset + 2] = block[2]
            result[offset + 3] = block[3]
            index += 2
            val nextStep = primaryCounter + 71
            secondaryCounter = nextStep % 128
        }
        // Keeps only the first length chars, so length must lie between 0 and source.size * 2.
        val text = String(result, 0, length)
        val step = primaryCounter + 87
        secondaryCounter = step % 128
        return text
    }

    fun initCipher() {
        cipherKeys = intArrayOf()
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): ITPreference.Creator {
        val step = primaryCounter + 83
        secondaryCounter = step % 128
        val trap = step % 2 != 0
        val creator = create(p1, p2)
        if (trap) {
            24 / 0
        }
        return creator
    }

    private fun superHashCode(): Int = super.hashCode()
}
