/*
 * Acts as a Koin definition lambda like LoadMapper, but it produces a ValueComponent around the
 * InjectedDependency resolved from the given Scope. invoke casts both arguments to Scope and
 * ParametersHolder and calls load. The null-check messages come from decodeText, which runs
 * CharPairCipher.decrypt over two characters at a time using the four key characters. counterA and
 * counterB are shared state updated modulo 128, and their parity decides whether invoke or load
 * throws after building the result.
 */
package o

import android.text.TextUtils
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ValueMapper : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    private var counterA = 0

    private var counterB = 1

    private var keyA: Char = '\u11c5'

    private var keyB: Char = '\u53a3'

    private var keyC: Char = '\u057b'

    private var keyD: Char = '\u90c2'

    init {
        counterB = (counterA + 53) % 128
    }

    override fun invoke(o: Any?, o2: Any?): Any {
        val i = counterB + 51
        counterA = i % 128
        val result = load(
            o as Scope,
            o2 as ParametersHolder
        )
        // An odd counter value aborts after loading.
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun load(scope: Scope, parameters: ParametersHolder): ValueComponent {
        // The requested length comes from a TextUtils.indexOf result plus 14.
        val dataSource: String = decodeText(charArrayOf(), TextUtils.indexOf("" , '0' , 0) + 14).intern()
        Intrinsics.checkNotNull(scope, dataSource)
        val eventInfo: String = decodeText(charArrayOf(), TextUtils.indexOf("" , "" as CharSequence ).toInt() + 2).intern()
        Intrinsics.checkNotNull(parameters, eventInfo)
        val recordFactory = Reflection.getOrCreateKotlinClass(InjectedDependency::class.java)
        val issueType: FenceUpdateRequest.Builder? = null
        val onLoadListener: Function0<*>? = null
        // No qualifier and no parameter supplier are passed, so the dependency is looked up by its
        // class alone.
        val result = ValueComponent(
            scope.get<InjectedDependency>(recordFactory, issueType, onLoadListener)
        )
        val i = counterA + 19
        counterB = i % 128
        // An even counter value aborts here.
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    // Decodes an embedded string pair by pair with the four key characters.
    private fun decodeText(encoded: CharArray, length: Int): String {
        val decoded = CharArray(encoded.size)
        val pair = CharArray(2)
        var index = 0
        // Characters are taken in pairs, so encoded must have an even size, or encoded[next] goes
        // out of bounds.
        while (index < encoded.size) {
            counterA = (counterB + 37) % 128
            pair[0] = encoded[index]
            val next = index + 1
            pair[1] = encoded[next]
            // The decryption works in place on the reused two-character buffer, so both characters
            // are copied out before the next pair overwrites them.
            CharPairCipher.decrypt(pair, keyA, keyB, keyC, keyD)
            decoded[index] = pair[0]
            decoded[next] = pair[1]
            index += 2
        }
        // Only the first length decoded characters are kept, so length must not exceed the size of
        // encoded.
        val text = String(decoded, 0, length)
        counterB = (counterA + 29) % 128
        return text
    }
}
