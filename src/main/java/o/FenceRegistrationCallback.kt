/*
 * Given a Scope and a FenceState, this looks up a FenceValue in the scope and wraps it in a new
 * FenceResult. invoke casts its two arguments and hands them to create. create null-checks both
 * arguments with messages rebuilt by decode. decode passes each pair of characters through
 * CharPairCipher, using the four key characters that initKeys sets during init.
 */
package o

import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope

internal object FenceRegistrationCallback : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var key1 = '\u0000'
    private var key2 = '\u0000'
    private var key3 = '\u0000'
    private var key4 = '\u0000'

    // Opaque control-flow counters; the parity checks below never fail at runtime
    private var guardState = 0
    private var guardSeed = 1

    /**
     * The keys are set here, before invoke can ever reach decode.
     */
    init {
        initKeys()
        val next = guardState + 49
        guardSeed = next % 128
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val next = guardSeed + 1
        guardState = next % 128
        // These casts throw ClassCastException if the arguments are not a Scope and a FenceState.
        val result = create(p1 as Scope, p2 as FenceState)
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun create(fenceHost: Scope, fenceState: FenceState): FenceResult {
        val hostName = charArrayOf()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        Intrinsics.checkNotNull(fenceHost, decode(hostName, (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 13).intern())
        val stateName = charArrayOf('\u4392', '\uea1c')
        val minVolume = AudioTrack.getMinVolume()
        Intrinsics.checkNotNull(fenceState, decode(stateName, (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2).intern())
        // The lookup passes no qualifier and no parameters, and each call wraps the result in a
        // new FenceResult.
        val fenceValue = fenceHost.get<FenceValue>(Reflection.getOrCreateKotlinClass(FenceValue::class.java), null, null)
        val fenceResult = FenceResult(fenceValue)
        val next = guardSeed + 99
        guardState = next % 128
        return fenceResult
    }

    // Decodes an obfuscated string two characters at a time
    private fun decode(encoded: CharArray, length: Int): String {
        val decoded = CharArray(encoded.size)
        val pair = CharArray(2)
        var next = guardSeed + 49
        guardState = next % 128
        var index = 0
        // The loop moves in steps of two, so encoded needs an even size or encoded[second] goes
        // out of bounds; a size of 2 runs once, with indices 0 and 1.
        while (index < encoded.size) {
            next = guardSeed + 123
            guardState = next % 128
            pair[0] = encoded[index]
            val second = index + 1
            pair[1] = encoded[second]
            // pair is read back right after the call, so the decrypted characters go to the same
            // positions they came from.
            CharPairCipher.decrypt(pair, key1, key2, key3, key4)
            decoded[index] = pair[0]
            decoded[second] = pair[1]
            index += 2
        }
        // Only the first length characters are kept, so length must lie between 0 and
        // encoded.size.
        return String(decoded, 0, length)
    }

    internal fun initKeys() {
        key3 = '\ub75a'
        key2 = '\u23af'
        key4 = '\u5b85'
        key1 = '\u4ca2'
    }
}
