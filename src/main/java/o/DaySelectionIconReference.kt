/*
 * Wraps a MyServicesFragment2 receiver as a one-argument function, so a Function1<Number, Unit>
 * call runs its setupDaySelectionIcon.
 */
package o

/**
 * Bound reference to [MyServicesFragment2.setupDaySelectionIcon].
 */
internal class DaySelectionIconReference (receiver: Any?) : FunctionReferenceBase(
    1,
    receiver,
    MyServicesFragment2::class.java,
    "setupDaySelectionIcon",
    "setupDaySelectionIcon(I)V",
    0
), Function1<Number, Unit> {

    fun setupDaySelectionIcon(i: Int) {
        (this.receiver as MyServicesFragment2).setupDaySelectionIcon(i)
    }

    override fun invoke(i: Number): Unit {
        // Any Number is narrowed with toInt, so a fractional value is truncated before forwarding.
        setupDaySelectionIcon(i.toInt())
        return Unit
    }

}
