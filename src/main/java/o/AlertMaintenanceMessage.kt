/*
 * Holds the continuation objects for four suspend methods of AlertMaintenanceMessage. Each class
 * keeps the value it was resumed with in a field and sets the sign bit of its label. It then calls
 * the matching method on message, passing itself as the continuation. Under the usual Kotlin
 * coroutine convention, that sign bit lets the method treat the call as a resumption and read its
 * saved state from this object rather than start over. The other @JvmField fields are left for
 * those methods to store intermediate values in across suspensions.
 */
package o

import br.com.daldadex.ittimeline.model.category.ITCategoryEvent
import kotlin.coroutines.Continuation

internal class `AlertMaintenanceMessage$CardListActivity`(
    @JvmField val message: AlertMaintenanceMessage,
    queue: Continuation<in `AlertMaintenanceMessage$CardListActivity`>
) : ViewElement(queue) {
    @JvmField
    var GradientCard0: Any? = null

    @JvmField
    var GradientCard1: Any? = null

    @JvmField
    var GradientDnsDTO = 0

    override fun invokeSuspend(o1: Any?): Any? {
        // Stores the resumed result before re-entering, so the method can read it.
        GradientCard0 = o1
        // Sets the sign bit of the label and keeps its other bits.
        GradientDnsDTO = GradientDnsDTO or Int.MIN_VALUE
        // Passes false and nulls for the other parameters, plus this object as the continuation.
        return message.GradientCard1(false, null, null, this)
    }
}

internal class `AlertMaintenanceMessage$CardSelected`(
    @JvmField val message: AlertMaintenanceMessage,
    queue: Continuation<in `AlertMaintenanceMessage$CardSelected`>
) : ViewElement(queue) {
    @JvmField
    var CardSelected: Any? = null

    @JvmField
    var Data = 0

    override fun invokeSuspend(o1: Any?): Any? {
        CardSelected = o1
        // Same sign-bit marking as the other classes, applied to Data.
        Data = Data or Int.MIN_VALUE
        // Re-enters GradientCard0 with a null event and this continuation.
        return message.GradientCard0(null as ITCategoryEvent?, this)
    }
}

internal class `AlertMaintenanceMessage$Data`(
    @JvmField val message: AlertMaintenanceMessage,
    queue: Continuation<in `AlertMaintenanceMessage$Data`>
) : ViewElement(queue) {
    @JvmField
    var CardSelected = 0

    @JvmField
    var Data: Any? = null

    @JvmField
    var GradientCard1: Any? = null

    @JvmField
    var GradientDnsDTO: Any? = null

    override fun invokeSuspend(o1: Any?): Any? {
        GradientCard1 = o1
        CardSelected = CardSelected or Int.MIN_VALUE
        // Re-enters Data with a null first argument; the result was stored in GradientCard1 just
        // above.
        return message.Data(null, this)
    }
}

internal class `AlertMaintenanceMessage$GradientCard0`(
    @JvmField val message: AlertMaintenanceMessage,
    queue: Continuation<in `AlertMaintenanceMessage$GradientCard0`>
) : ViewElement(queue) {
    @JvmField
    var Data: Any? = null

    @JvmField
    var GradientCard0: Any? = null

    @JvmField
    var GradientDnsDTO = 0

    override fun invokeSuspend(o1: Any?): Any? {
        GradientCard0 = o1
        GradientDnsDTO = GradientDnsDTO or Int.MIN_VALUE
        // Re-enters CardSelected, which has the same argument shape as the GradientCard1 call in
        // the first class.
        return message.CardSelected(false, null, null, this)
    }
}
