/*
 * Runs as a two-argument suspending block that loads catalog data for a CatalogFragment and
 * publishes each stage to the fragment's state holder. invokeSuspend is a label-driven state
 * machine. On label 0 it posts an initial state, clears four fields of
 * EffectuationKeyResponseData, sets label to 1 and calls the fragment's source, returning
 * COROUTINE_SUSPENDED if load suspends; on resumption it continues from label 1 with the delivered
 * result. The loaded AutoFitTextureView is mapped to items, sorted with CardSelectedItemComparator
 * and posted, while handlers turn backend and other exceptions into error states. invoke builds a
 * fresh instance through create before running it, and each step sets a slot in a 37-slot probe
 * array cached in the companion.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration

import br.com.daldadex.sdk.android.core.exception.BackendException

import java.util.Comparator
import kotlin.jvm.internal.Intrinsics
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import support.CoverageProbes
import app.ErrorReporter
import kotlin.coroutines.Continuation

/**
 * Every instance that create builds receives this same $activity, so all runs post to the same
 * fragment's state.
 */
internal class CardSelectedLoader(
    private val `$activity`: CatalogFragment,
    queue: Continuation<Any?>?
) : SuspendingBlock(2, queue), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not yet started and 1 means waiting on source.load; it is set to 1 before that call
     * so a resumption enters the second branch.
     */
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val flags = trace()
        val suspended = COROUTINE_SUSPENDED
        flags[0] = true
        var result: Any? = result
        val currentLabel = this.label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Any label other than 0 or 1 is rejected here; this throw happens before the try
                // below, so none of its handlers run and no state is posted for it.
                val message = decode(charArrayOf(), 37747 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern()
                val exception = IllegalStateException(message)
                flags[33] = true
                throw exception
            }
            flags[1] = true
        } else {
            // Called before the try, so an exception it raises on a first run leaves the block
            // without reaching the error handlers.
            ElementEventModel.checkResult(result)
            flags[2] = true
            CatalogFragment.stateOf(`$activity`).setValue(CatalogActivity_ViewBinding.PasswordRecoveryOfflineParameters.INSTANCE)
        }
        // The not-logged state is set on every way out except suspension
        val completed = try {
            if (currentLabel != 0) {
                // On resumption the delivered result is checked inside the try, so an exception
                // from it is routed to the handlers below.
                ElementEventModel.checkResult(result)
                flags[12] = true
                primaryCounter = (secondaryCounter + 71) % 128
            } else {
                flags[3] = true
                flags[4] = true
                // These four fields of the shared EffectuationKeyResponseData are reset before
                // each load, so values from an earlier run are gone before the new data arrives.
                EffectuationKeyResponseData.INSTANCE.setValidatesKey(null as o.PaymentManualValidatesKey?)
                flags[5] = true
                EffectuationKeyResponseData.INSTANCE.setSelectedItem(null as `RewardsProgramTimelineAdapter$ItemViewHolder_ViewBinding`?)
                flags[6] = true
                EffectuationKeyResponseData.INSTANCE.setKeyValue(null as String?)
                flags[7] = true
                EffectuationKeyResponseData.INSTANCE.setExtra(null)
                flags[8] = true
                val source = CatalogFragment.sourceOf(`$activity`)
                this.label = 1
                result = source.load(this)
                // When load suspends, this returns without posting any further state, and the
                // coroutine machinery later calls invokeSuspend again with label 1.
                if (result === suspended) {
                    flags[10] = true
                    flags[11] = true
                    return suspended
                }
                flags[9] = true
            }
            // A result of any other type throws ClassCastException here, which the Exception
            // handler turns into the generic error state.
            val view = result as AutoFitTextureView
            flags[13] = true
            val mapper = CatalogItemMapper(view)
            flags[14] = true
            val items = mapper.toItems()
            flags[15] = true
            val liveState = CatalogFragment.stateOf(`$activity`)
            flags[16] = true
            val comparator: Comparator<`RewardsProgramTimelineAdapter$ItemViewHolder_ViewBinding`> = CardSelectedItemComparator()
            flags[17] = true
            // sortedWith returns a new list and leaves items in mapped order; the state gets the
            // sorted list with marked items first, while updateItems receives the unsorted one.
            val sorted = items.sortedWith(comparator)
            flags[18] = true
            liveState.setValue(CatalogActivity_ViewBinding.TextIconView(sorted))
            flags[19] = true
            `$activity`.updateItems(items)
            flags[20] = true
            true
        } catch (e: BackendException) {
            try {
                flags[22] = true
                // If building or posting the backend error state fails, the nested catch still
                // posts NotLoggedActivity before rethrowing.
                CatalogFragment.stateOf(`$activity`).setValue(CatalogFragment.backendErrorState(`$activity`, e))
                flags[23] = true
            } catch (throwable: Throwable) {
                flags[30] = true
                CatalogFragment.stateOf(`$activity`).setValue(CatalogActivity_ViewBinding.NotLoggedActivity.INSTANCE)
                flags[31] = true
                throw throwable
            }
            CatalogFragment.stateOf(`$activity`).setValue(CatalogActivity_ViewBinding.NotLoggedActivity.INSTANCE)
            flags[24] = true
            false
        } catch (e: Exception) {
            try {
                flags[25] = true
                // Exceptions other than BackendException are printed, reported and shown as the
                // generic error state; because this catch is for Exception, Errors fall through to
                // the Throwable handler.
                e.printStackTrace()
                flags[26] = true
                ErrorReporter.report(e)
                flags[27] = true
                CatalogFragment.stateOf(`$activity`).setValue(CatalogFragment.errorState(`$activity`))
                flags[28] = true
            } catch (throwable: Throwable) {
                flags[30] = true
                CatalogFragment.stateOf(`$activity`).setValue(CatalogActivity_ViewBinding.NotLoggedActivity.INSTANCE)
                flags[31] = true
                throw throwable
            }
            CatalogFragment.stateOf(`$activity`).setValue(CatalogActivity_ViewBinding.NotLoggedActivity.INSTANCE)
            flags[29] = true
            false
        } catch (throwable: Throwable) {
            // Non-Exception throwables such as Errors are not absorbed: NotLoggedActivity is
            // posted and then the throwable propagates to the caller.
            flags[30] = true
            CatalogFragment.stateOf(`$activity`).setValue(CatalogActivity_ViewBinding.NotLoggedActivity.INSTANCE)
            flags[31] = true
            throw throwable
        }
        // completed is true only on the success path; both error handlers post NotLoggedActivity
        // themselves and yield false, so it is not posted twice.
        if (completed) {
            CatalogFragment.stateOf(`$activity`).setValue(CatalogActivity_ViewBinding.NotLoggedActivity.INSTANCE)
            flags[21] = true
        }
        val unit = Unit
        flags[32] = true
        secondaryCounter = (primaryCounter + 79) % 128
        return unit
    }

    override fun create(`value`: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val flags = trace()
        // checkNotNull throws when completion is null and uses the decoded string as its message.
        Intrinsics.checkNotNull(completion,
            decode(charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 62274).intern())
        val create =
            CardSelectedLoader(`$activity`, completion as Continuation<Any?>?)
        flags[35] = true
        val step = primaryCounter + 111
        secondaryCounter = step % 128
        if (step % 2 != 0) {
            val quotient = 38 / 0
        }
        return create as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        primaryCounter = (secondaryCounter + 35) % 128
        val flags = trace()
        // create yields a new instance whose label is 0, so each invoke runs the state machine
        // from the start instead of reusing this object's label.
        val outcome = (create(p1, p2 as Continuation<*>?) as CardSelectedLoader).invokeSuspend(Unit)
        flags[36] = true
        secondaryCounter = (primaryCounter + 103) % 128
        return outcome
    }

    companion object {
        @Transient
        private var flags: BooleanArray? = null

        // Counters that drive the obfuscated branch checks
        private var primaryCounter = 1
        private var secondaryCounter = 0

        // Decodes an obfuscated string by xoring each char with its position and a fixed key
        private fun decode(data: CharArray, length: Int): String {
            val charArray = CharArray(data.size)
            var i = 0
            while (i < data.size) {
                primaryCounter = (secondaryCounter + 9) % 128
                // Each char is xored with i * length and then with the low bits of xorKey that
                // survive toInt and toChar; at i = 0 the product is 0, so the first char is
                // changed by the key alone.
                charArray[i] = ((data[i].code xor (i * length)).toLong() xor xorKey).toInt().toChar()
                i++
            }
            val string = String(charArray)
            val step = primaryCounter + 77
            secondaryCounter = step % 128
            if (step % 2 != 0) {
                val quotient = 54 / 0
            }
            return string
        }

        // Loads the probe array for this class once and caches it
        private fun trace(): BooleanArray {
            val step = secondaryCounter + 109
            primaryCounter = step % 128
            val cached = flags
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            // The probe array is fetched once with 37 slots, covering indices 0 through 36 used
            // across invokeSuspend, init, create and invoke; later calls return the cached array.
            if (cached != null) {
                return cached
            }
            val probes = CoverageProbes.getProbes(
                -6771240835143805873L,
                decode(charArrayOf(), Color.alpha(0) + 6947).intern(), 37
            )
            flags = probes
            primaryCounter = (secondaryCounter + 119) % 128
            return probes
        }

        private var xorKey: Long = -3800300412447238397L
    }

    init {
        // Slot 34 records construction, both for the first block and for each copy made by create.
        trace()[34] = true
    }
}
