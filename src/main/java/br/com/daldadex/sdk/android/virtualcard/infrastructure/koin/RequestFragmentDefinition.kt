/*
 * Builds the request flow's event tracker. The typed invoke resolves VirtualCardSdkEventTracker
 * and RequestEventProvider from the given scope and wraps them in a new RequestEventTrackerImpl.
 * Both lookups use the class with no qualifier, so both must be registered unqualified in the same
 * Koin graph. The null-check messages come from a private decode that shifts, rotates and
 * optionally reverses chars using charOffset, which init sets before any call.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventTrackerImpl

import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest
import org.koin.core.parameter.ParametersDefinition
import kotlin.jvm.internal.Intrinsics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Two-argument lambda whose typed invoke returns a RequestEventTrackerImpl.
 */
internal object RequestFragmentDefinition : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var shadowCounter: Int = 1
    /**
     * Subtracted from every shifted char in decode; initKey sets it.
     */
    private var charOffset: Int = 0
    private var counter: Int = 0

    init {
        initKey()
        val step = shadowCounter + 39
        counter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Each call creates a new tracker instance; nothing is cached in this object.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder): RequestEventTrackerImpl {
        val encoded = charArrayOf()
        val shift = ExpandableListView.getPackedPositionType(0L) + 253
        val length = 9 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        Intrinsics.checkNotNull(scope,
                decode(encoded, shift, length, 1 - java.lang.Long.signum(packedPositionForGroup), false).intern())
        Intrinsics.checkNotNull(params,
                decode(charArrayOf(), 265 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2, -TextUtils.indexOf("", '0', 0, 0), false).intern())
        val qualifier: FenceUpdateRequest.Builder? = null
        val parameters: ParametersDefinition? = null
        val tracker = scope.get<VirtualCardSdkEventTracker>(VirtualCardSdkEventTracker::class, qualifier, parameters)
        val provider = scope.get<RequestEventProvider>(RequestEventProvider::class, qualifier, parameters)
        val impl = RequestEventTrackerImpl(tracker, provider)
        val step = shadowCounter + 85
        counter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return impl
    }

    /**
     * Reads only the first length chars of data, so data.size must be at least length. The shift,
     * rotation and reverse steps are applied in that order.
     */
    private fun decode(data: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
        var chars = CharArray(length)
        for (index in 0 until length) {
            // The net change per char is shift minus charOffset. A shift of 253 adds 98, and a
            // shift of 265 adds 110.
            chars[index] = (data[index].code + shift).toChar()
            chars[index] = (chars[index].code - charOffset).toChar()
        }
        // Left-rotates by rotation, which must not exceed length. Example: with length 5 and
        // rotation 2, split is 3 and abcde becomes cdeab.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
            val step = shadowCounter + 35
            counter = step % 128
            step % 2
        }
        // Runs after the rotation; both calls in this object pass false, so the step is skipped.
        if (reverse) {
            val step = shadowCounter + 113
            counter = step % 128
            step % 2
            val reversed = CharArray(length)
            for (index in 0 until length) {
                reversed[index] = chars[length - index - 1]
            }
            chars = reversed
        }
        return String(chars)
    }

    internal fun initKey() {
        charOffset = 155
    }

    /**
     * Casts both arguments; an argument of the wrong type fails with ClassCastException before any
     * lookup happens.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val entryStep = counter + 53
        shadowCounter = entryStep % 128
        entryStep % 2
        val impl = invoke(p1 as Scope, p2 as ParametersHolder)
        val exitStep = counter + 47
        shadowCounter = exitStep % 128
        exitStep % 2
        return impl
    }
}
