/*
 * Registers the home screen's Koin definitions on a module: factories for the home event tracker,
 * the event provider and the home fragment, plus a view model entry. HomeModuleDefinition is the
 * module-level lambda, and HomeFragmentDefinition and HomeViewModelDefinition are the per-request
 * lambdas that receive a Scope and a ParametersHolder and build instances. The view model lambda
 * resolves VirtualCardSdkBusiness and HomeEventTracker from the same scope, so the tracker factory
 * registered here must be present when the view model is created. Each object rewrites its counter
 * fields on every call and builds its null-check messages through a private decode routine.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkBusiness
import br.com.daldadex.sdk.android.virtualcard.infrastructure.analytics.VirtualCardAnalyticsContract
import br.com.daldadex.sdk.android.virtualcard.infrastructure.analytics.VirtualCardAnalyticsProcessor
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.home.HomeEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.home.HomeEventTracker
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardhome.VirtualCardSdkHomeFragment
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardhome.VirtualCardSdkHomeViewModel

import support.CharBlockCipher
import support.KeyStream
import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest
import support.CharKeyStream
import kotlin.jvm.internal.Intrinsics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersDefinition
import org.koin.androidx.viewmodel.dsl.viewModel

/**
 * One-argument lambda object: callers pass a Module through the generic invoke, which casts the
 * argument and forwards it to the typed operator.
 */
internal object HomeModuleDefinition : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Key parts that decode mixes into every output character; initKeys sets them.
     */
    private var keyLong: Long = 0L
    private var keyInt: Int = 0
    private var keyChar: Char = '\u0000'
    /**
     * The counter and shadowCounter fields stay in 0..127 because every update is a non-negative
     * sum taken modulo 128, and each method writes one field from the other.
     */
    private var counter: Int = 0
    private var shadowCounter: Int = 1

    /**
     * Sets the keys at object initialisation, so they hold their values before any decode runs.
     */
    init {
        initKeys()
        val step = counter + 1
        shadowCounter = step % 128
        step % 2
    }

    /**
     * Adds four definitions in order. All of them share a null qualifier, so each is registered by
     * its type alone.
     */
    operator fun invoke(module: Module) {
        // Rejects a null module before anything is registered; the message text comes from decode.
        Intrinsics.checkNotNull(module,
                decode(charArrayOf(), charArrayOf(),
                        (Process.myPid() shr 22).toChar(), TextUtils.indexOf("", '0') - 150217356,
                        charArrayOf()).intern())

        // Home event tracker definition
        val qualifier: FenceUpdateRequest.Builder? = null
        // The tracker and provider use shared factory objects. The fragment and view model lambdas
        // get the scope as receiver and the parameters as it, and hand both to the definition
        // objects below.
        module.factory<HomeEventTracker>(qualifier, HomeTrackerFactory)

        // Home event provider definition
        module.factory<HomeEventProvider>(qualifier, HomeProviderFactory)

        // Home fragment definition
        module.factory<VirtualCardSdkHomeFragment>(qualifier) { HomeFragmentDefinition(this, it) }

        // Home view model definition
        module.viewModel<VirtualCardSdkHomeViewModel>(qualifier) { HomeViewModelDefinition(this, it) }

        val step = counter + 97
        shadowCounter = step % 128
        step % 2
    }

    /**
     * Works on clones of state and schedule, so the caller's arrays are not changed. It XORs seed
     * into state[0] and adds offset to schedule[2], then advances the key stream once for each
     * index and XORs the data char with one state slot and the three key fields. The output has
     * the same length as data.
     */
    private fun decode(data: CharArray, state: CharArray, seed: Char, offset: Int, schedule: CharArray): String {
        val entryStep = shadowCounter + 97
        counter = entryStep % 128
        entryStep % 2
        val stateCopy = state.clone()
        val scheduleCopy = schedule.clone()
        stateCopy[0] = (seed.code xor stateCopy[0].code).toChar()
        scheduleCopy[2] = (scheduleCopy[2].code + offset).toChar()
        val length = data.size
        val output = CharArray(length)
        var index = 0
        while (index < length) {
            KeyStream.advance(stateCopy, scheduleCopy, index)
            // The state slot cycles with the index: index 0 reads state[3], index 1 reads
            // state[0], and index 5 reads state[0] again, because (5+3)%4 = 0.
            output[index] = (data[index].code.toLong() xor stateCopy[(index + 3) % 4].code.toLong() xor keyLong
                    xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
            index++
        }
        val result = String(output)
        val exitStep = counter + 13
        shadowCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            return result
        }
        throw ArithmeticException("/ by zero")
    }

    /**
     * Called from init; calling it again sets the same three values.
     */
    internal fun initKeys() {
        keyLong = 0L
        keyInt = 0
        keyChar = '\u33b2'
    }

    /**
     * Bridge for Function1 callers. The cast fails with ClassCastException for a non-Module
     * argument, and the method returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        val step = counter + 49
        shadowCounter = step % 128
        val result: Unit
        if (step % 2 != 0) {
            invoke(p1 as Module)
            result = Unit
        } else {
            invoke(p1 as Module)
            result = Unit
            (null as HomeModuleDefinition?)!!.superHashCode()
        }
        val exitStep = counter + 105
        shadowCounter = exitStep % 128
        exitStep % 2
        return result
    }

    /**
     * Returns the hash from the superclass, bypassing any override in this object.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }
}

/**
 * Two-argument lambda that builds the home fragment. It only checks that the scope and parameters
 * are non-null and reads nothing from them.
 */
internal object HomeFragmentDefinition : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var shadowCounter: Int = 1
    /**
     * Key for CharBlockCipher. decode clones it on each call, so the cipher works on a copy.
     */
    private var cipherKey: IntArray = intArrayOf()
    private var counter: Int = 0

    init {
        initKey()
        val step = shadowCounter + 53
        counter = step % 128
        step % 2
    }

    /**
     * Creates a new VirtualCardSdkHomeFragment on every call.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder): VirtualCardSdkHomeFragment {
        // Process.getThreadPriority returns -20..19, so adding 20 gives 0..39, shifting right by 6
        // gives 0, and the message length is 9.
        Intrinsics.checkNotNull(scope,
                decode(intArrayOf(), 9 - ((Process.getThreadPriority(0) + 20) shr 6)).intern())
        Intrinsics.checkNotNull(params,
                decode(intArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 2).intern())
        val fragment = VirtualCardSdkHomeFragment()
        val step = shadowCounter + 41
        counter = step % 128
        if (step % 2 == 0) {
            return fragment
        }
        throw NullPointerException()
    }

    /**
     * Each pair of ints unpacks into four chars, high 16 bits first and then low. The block goes
     * through the cipher in its false mode and is stored in order. data must have an even size,
     * because each step reads data[index+1], and length must not exceed twice data.size.
     */
    private fun decode(data: IntArray, length: Int): String {
        val entryStep = counter + 59
        shadowCounter = entryStep % 128
        entryStep % 2
        val block = CharArray(4)
        val output = CharArray(data.size shl 1)
        val key = cipherKey.clone()
        var index = 0
        while (index < data.size) {
            // Example: 0x00410042 gives block[0] = 0x41 and block[1] = 0x42.
            block[0] = (data[index] shr 16).toChar()
            block[1] = data[index].toChar()
            val next = index + 1
            block[2] = (data[next] shr 16).toChar()
            block[3] = data[next].toChar()
            CharBlockCipher.process(block, key, false)
            // index advances by 2 while the output position is index shl 1, so int pair k fills
            // output[4k..4k+3].
            val outIndex = index shl 1
            output[outIndex] = block[0]
            output[outIndex + 1] = block[1]
            output[outIndex + 2] = block[2]
            output[outIndex + 3] = block[3]
            index += 2
        }
        val result = String(output, 0, length)
        val exitStep = shadowCounter + 83
        counter = exitStep % 128
        exitStep % 2
        return result
    }

    internal fun initKey() {
        cipherKey = intArrayOf()
    }

    /**
     * Casts both arguments, so an argument of the wrong type fails with ClassCastException before
     * the fragment is built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = counter + 35
        shadowCounter = step % 128
        val failAfterCall = step % 2 == 0
        val fragment = invoke(p1 as Scope, p2 as ParametersHolder)
        if (failAfterCall) {
            throw ArithmeticException("/ by zero")
        }
        return fragment
    }
}

/**
 * Builds the home view model from dependencies resolved in the scope plus an analytics instance
 * obtained directly.
 */
internal object HomeViewModelDefinition : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var counter: Int = 0
    /**
     * Fixed key used by decode, both in CharKeyStream.expand and in the per-char mixing.
     */
    private var xorKey: Long = 0L
    private var shadowCounter: Int = 1

    init {
        initKey()
        val step = counter + 73
        shadowCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Resolves the business and tracker by class with no qualifier or parameters, so both must be
     * registered unqualified. scope.get throws when a definition is missing.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder): VirtualCardSdkHomeViewModel {
        Intrinsics.checkNotNull(scope,
                decode(charArrayOf(), ViewConfiguration.getMaximumFlingVelocity() shr 16).intern())
        val encoded = charArrayOf()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // elapsedRealtimeNanos counts time since boot and is positive, so signum minus one gives
        // an offset of 0.
        Intrinsics.checkNotNull(params,
                decode(encoded, java.lang.Long.signum(elapsedRealtimeNanos) - 1).intern())
        val qualifier: FenceUpdateRequest.Builder? = null
        val parameters: ParametersDefinition? = null
        val business = scope.get<VirtualCardSdkBusiness>(VirtualCardSdkBusiness::class, qualifier, parameters)
        // The analytics contract comes from VirtualCardAnalyticsProcessor().getInstance() rather
        // than from the Koin scope.
        val analytics: VirtualCardAnalyticsContract = VirtualCardAnalyticsProcessor().getInstance()
        val tracker = scope.get<HomeEventTracker>(HomeEventTracker::class, qualifier, parameters)
        val viewModel = VirtualCardSdkHomeViewModel(business, analytics, tracker)
        val step = counter + 9
        shadowCounter = step % 128
        if (step % 2 != 0) {
            return viewModel
        }
        throw ArithmeticException("/ by zero")
    }

    /**
     * Expands data with xorKey and offset, then rewrites every char from position 4 onward. Only
     * the chars after the first four are returned.
     */
    private fun decode(data: CharArray, offset: Int): String {
        val chars = CharKeyStream.expand(xorKey, data, offset)
        var index = 4
        while (index < chars.size) {
            val step = counter + 37
            shadowCounter = step % 128
            if (step % 2 == 0) {
                chars[index] = ((chars[index].code xor chars[index shl 2].code) * ((index shl 3) * xorKey)).toInt().toChar()
                index += 77
            } else {
                // Each char is XORed with one of the first four chars and with (index-4)*xorKey
                // truncated to a char. At index 4 the second term is 0, so chars[4] becomes
                // chars[4] xor chars[0].
                chars[index] = ((chars[index].code xor chars[index % 4].code).toLong() xor ((index - 4) * xorKey)).toInt().toChar()
                index++
            }
            val exitStep = shadowCounter + 23
            counter = exitStep % 128
            exitStep % 2
        }
        // The first four chars serve only as mixing inputs and are dropped from the result.
        return String(chars, 4, chars.size - 4)
    }

    internal fun initKey() {
        xorKey = -3856632379925222506L
    }

    /**
     * Casts both arguments; an argument of the wrong type fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = counter + 67
        shadowCounter = step % 128
        val viewModel: VirtualCardSdkHomeViewModel
        if (step % 2 != 0) {
            viewModel = invoke(p1 as Scope, p2 as ParametersHolder)
        } else {
            viewModel = invoke(p1 as Scope, p2 as ParametersHolder)
            throw ArithmeticException("/ by zero")
        }
        return viewModel
    }
}
