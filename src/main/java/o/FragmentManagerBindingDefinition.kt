/*
 * Builds FragmentManagerBinding for Koin from the Android Application and the scope's
 * DetailsInteractor. decodeName produces the null-check message by running KeyStream.advance over
 * a four-character state for each output position and xoring every input character with one state
 * character and the three key fields.
 */
package o

import android.graphics.Color
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object FragmentManagerBindingDefinition : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var keyLong: Long = 0L
    private var keyInt: Int = 0
    private var keyChar: Char = '\ua8ce'

    fun create(fenceHost: Scope, state: ParametersHolder?): FragmentManagerBinding {
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The seed character passed as logo is 11373 minus the sign of the zoom controls timeout.
        Intrinsics.checkNotNull(state, decodeName(charArrayOf(), charArrayOf(), (11373 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(), Color.alpha(0), charArrayOf()).intern())
        val interactor: DetailsInteractor = fenceHost.get(DetailsInteractor::class, null, null)
        return FragmentManagerBinding(fenceHost.androidApplication(), interactor)
    }

    // Decodes an obfuscated string with a keystream derived from the given state and key.
    private fun decodeName(stackTrace: CharArray, environment: CharArray, logo: Char, metadata: Int, collector: CharArray): String {
        var i = 0
        // Both arrays are cloned, so seeding and KeyStream.advance never alter the caller's
        // arrays, and each call starts from the state it was given.
        val buffer = environment.clone()
        val listener = collector.clone()
        buffer[0] = (logo.code xor buffer[0].code).toChar()
        listener[2] = (listener[2].code + metadata).toChar()
        val o = stackTrace.size
        val device = CharArray(o)
        while (i < o) {
            KeyStream.advance(buffer, listener, i)
            // Position i reads state character (i + 3) % 4, cycling 3, 0, 1, 2. toInt().toChar()
            // cuts the xor with the Long key fields to 16 bits.
            device[i] = (stackTrace[i].code.toLong() xor buffer[(i + 3) % 4].code.toLong() xor keyLong xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
            i++
        }
        return String(device)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as Scope, p2 as ParametersHolder?)
    }
}
