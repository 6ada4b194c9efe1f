/*
 * Resumes a suspended CardSelected call on the held RechargeContactsItemView: invokeSuspend stores
 * the result and calls CardSelected again, passing itself.
 */
package o

import kotlin.coroutines.Continuation

// Continuation of RechargeContactsItemView.CardSelected.
internal class RechargeContactsItemViewData(
    @JvmField internal val load: RechargeContactsItemView,
    queue: Continuation<in RechargeContactsItemViewData>
) : ViewElement(@Suppress("UNCHECKED_CAST") (queue as Continuation<Any?>)) {
    @JvmField
    internal var label: Int = 0

    @JvmField
    internal var isInternalTransfer: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        isInternalTransfer = result
        // Sets the sign bit of label while keeping its lower bits.
        label = label or Int.MIN_VALUE
        return load.CardSelected(null, null, null, this)
    }
}
