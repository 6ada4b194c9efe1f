/*
 * Supplies Koin with ToolbarColorRepository instances: invoke passes the scope to create. Create
 * runs a pairwise decoder, takes the Api from the scope and wraps it in
 * ToolbarColorRepositoryImpl. The decoder hands each pair of chars to CharPairCipher.decrypt along
 * with four key chars that initChars sets during object initialization.
 */
package o

import android.view.View
import java.nio.CharBuffer
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ToolbarColorFactory : Lambda<ToolbarColorRepository>(2), Function2<Scope, ParametersHolder, ToolbarColorRepository> {
    private var thirdKey: Char = 0.toChar()
    private var firstKey: Char = 0.toChar()
    private var fourthKey: Char = 0.toChar()
    private var secondKey: Char = 0.toChar()
    private var shadowCounter: Int = 0
    private var counter = 1

    init {
        initChars()
        val i = counter + 79
        shadowCounter = i % 128
    }


    fun create(scope: Scope, parameters: ParametersHolder): ToolbarColorRepository {
        val decrypted = decrypt(
            buf = charArrayOf(),
            key = 2 - View.getDefaultSize(0, 0),
        ).intern()

        val color: Api = scope.get(ClassLookup.kotlinClassOf(Api::class.java), null, null)
        val repository: ToolbarColorRepository = ToolbarColorRepositoryImpl(color)
        val i = counter + 53
        shadowCounter = i % 128
        return repository
    }

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ToolbarColorRepository {
        val i = shadowCounter + 79
        counter = i % 128
        return create(scope, parameters).also {
            val i2 = counter + 11
            shadowCounter = i2 % 128
        }
    }

    // Decodes an obfuscated string two chars at a time
    private fun decrypt(buf: CharArray, key: Int): String {
        val i = counter + 43
        shadowCounter = i % 128

        val destination = CharBuffer.allocate(buf.size)
        val tmp = if (i % 2 != 0) CharArray(3) else CharArray(2)

        var msbIndex = 0
        // buf must have an even length, because each step reads buf[msbIndex + 1] and advances by
        // two.
        while (msbIndex < buf.size) {
            tmp[0] = buf[msbIndex]
            tmp[1] = buf[msbIndex + 1]
            // The keys are passed in the order first, second, third, fourth. The pair written out
            // is whatever tmp holds after this call, and only its first two slots are used.
            CharPairCipher.decrypt(tmp, firstKey, secondKey, thirdKey, fourthKey)

            destination.put(tmp[0])
            destination.put(tmp[1])
            msbIndex += 2
        }

        // Only the first key chars of the buffer become the string, so key must not exceed
        // buf.size.
        return String(destination.array(), 0, key).also {
            val i5 = shadowCounter + 29
            counter = i5 % 128
        }
    }

    private  fun initChars(){
        thirdKey = '\u17E0'
        secondKey = '\uDDA6'
        fourthKey = '\u2447'
        firstKey = '\uB2CC'

    }
}
