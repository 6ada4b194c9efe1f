/*
 * Supplies Koin with CaptureColorRepository instances: invoke passes the scope to create. Create
 * runs the local string decoder, fetches the Api from the scope and wraps it in a
 * CaptureColorRepositoryImpl. The decoder subtracts data, which initData sets during object
 * initialization, so data is ready before the first call. counter and shadowCounter are rewritten
 * on most calls, and the modulo keeps each of them in 0..127.
 */
package o

import android.graphics.Color
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CaptureColorFactory : Lambda<CaptureColorRepository>(2), Function2<Scope, ParametersHolder, CaptureColorRepository> {
    private var data = 0
    private var shadowCounter = 0
    private var counter = 1

    /**
     * Runs initData first so that data holds its value before any decrypt call subtracts it.
     */
    init {
        initData()
        val format = shadowCounter + 39
        counter = format % 128
        if (format % 2 == 0) {
            val failure = 89 / 0
        }
    }

    fun create(scope: Scope, parameters: ParametersHolder): CaptureColorRepository {
        val paramName = decrypt(
            charArrayOf(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 252,
            Color.argb(0, 0, 0, 0) + 2,
            View.getDefaultSize(0, 0) + 1,
            true
        ).intern()

        // Resolves the Api that FenceModuleSetup registers as a single, so every repository built
        // here gets that same instance.
        val color: Api = scope.get(ClassLookup.kotlinClassOf(Api::class.java), null, null)
        val repository: CaptureColorRepository = CaptureColorRepositoryImpl(color)
        val format = counter + 45
        shadowCounter = format % 128
        return repository
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): CaptureColorRepository {
        val format = counter + 103
        shadowCounter = format % 128
        val repository = create(scope, parameters)
        val next = counter + 51
        shadowCounter = next % 128
        return repository
    }

    // Decodes an obfuscated string: shift, optional rotation, optional reversal
    private fun decrypt(value: CharArray, shift: Int, length: Int, blockSize: Int, reverse: Boolean): String {
        var result = CharArray(length)

        // Each output char is the input char plus shift, minus data. value must hold at least
        // length chars, because every index up to length is read from it.
        for (i in 0 until length) {
            result[i] = value[i] + shift
            result[i] = (result[i].code - data).toChar()
        }
        // Rotation (only if blockSize > 0)
        if (blockSize > 0) {
            // This is a left rotation by blockSize: with length 5 and blockSize 2, "abcde" becomes
            // "cdeab". The copy in temp keeps the source intact while result is overwritten.
            val temp = CharArray(length)
            System.arraycopy(result, 0, temp, 0, length)

            // Move head to back
            System.arraycopy(temp, 0, result, length - blockSize, blockSize)
            // Move rest to front
            System.arraycopy(temp, blockSize, result, 0, length - blockSize)
            val format = shadowCounter + 121
            counter = format % 128
        }

        // Reverse (if requested)
        if (reverse) {
            val format = counter + 79
            shadowCounter = format % 128
            // Reversal runs after rotation, so "cdeab" from the example above ends as "baedc".
            val reversed = CharArray(length)
            for (i in 0 until length) {
                reversed[i] = result[length - i - 1]
            }
            result = reversed
        }
        val decoded = String(result)
        val format = counter + 29
        shadowCounter = format % 128
        return decoded
    }

    private fun initData() {
        data = 142
    }
}
