/*
 * Runs a two-step coroutine body whose resume point is kept in label. On the first entry it hands
 * Dispatchers.IO, an ItemStoreLoadRead block for store and key, and this continuation to
 * getServerParametersType.GradientCard1. It returns early if that call suspends. When the read's
 * result arrives, it is combined with fieldValue through withCustomArgs.GradientCard1 and
 * delivered to CardSelected on the store's target.
 */
package o

import android.view.KeyEvent
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class ItemStoreLoad(private val fieldValue: String, private val store: ItemStore, private val key: String, completion: Continuation<in ItemStoreLoad>?) : SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /**
     * Resume point: 0 on the first call, 1 once the read has produced its value; any other value
     * raises IllegalStateException.
     */
    internal var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value = result
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                val context = Dispatchers.IO
                val block = ItemStoreLoadRead(store, key, null)
                // Set before the call, so that a resumed invocation goes to branch 1 instead of
                // starting the read again.
                label = 1
                value = getServerParametersType.GradientCard1(context, block, this)
                if (value === suspended) {
                    return suspended
                }
            }
            // On resume, result carries the read's outcome, and a failure is rethrown here before
            // the cast below.
            1 -> ResultChecks.throwOnFailure(value)
            else -> throw IllegalStateException(decode(byteArrayOf(), null, null, 127 - (KeyEvent.getMaxKeyCode() shr 16)).intern())
        }
        // A null item is passed on unchanged.
        val item = value as String?
        val message = withCustomArgs.GradientCard1(fieldValue, item)
        ItemStore.getTarget(store).CardSelected(message)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Builds a fresh instance from the same captured values, so each launch starts at label 0.
        return ItemStoreLoad(fieldValue, store, key, completion as Continuation<in ItemStoreLoad>) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<in Unit>): Any? {
        return (create(p1, p2) as ItemStoreLoad).invokeSuspend(Unit)
    }

    private companion object {
        private var key: CharArray = CharArray(0)
        private var slot: Int = 16
        private var useBytes: Boolean = true
        private var useChars: Boolean = true

        // Reads the encoded values back to front and maps each through the key table.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = key
            val base = slot
            if (useBytes) {
                val length = bytes!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // Reads the input in reverse. For three bytes, result[0] comes from bytes[2]
                    // and result[2] from bytes[0]. Each byte plus offset indexes the table, and
                    // slot is subtracted from the character found.
                    result[index] = table[bytes[length - 1 - index] + offset] - base
                }
                return String(result)
            }
            if (useChars) {
                val length = chars!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = table[chars[length - 1 - index].code - offset] - base
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = table[ints[length - 1 - index] - offset] - base
            }
            return String(result)
        }
    }
}
