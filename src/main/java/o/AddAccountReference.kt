/*
 * Wraps a ManageCategoriesActivityAddNewUserCategory2 target as a no-argument function; each
 * invoke runs that class's static CardSelected on the target and returns Unit.
 */
package o

internal class AddAccountReference(target: Any?) : getBluetoothList(0, target, ManageCategoriesActivityAddNewUserCategory2::class.java, "addAccount", "addAccount()V", 0), Function0<Any> {
    fun CardSelected() {
        // receiver comes from the base class and must be a
        // ManageCategoriesActivityAddNewUserCategory2, or this cast throws ClassCastException.
        ManageCategoriesActivityAddNewUserCategory2.CardSelected(receiver as ManageCategoriesActivityAddNewUserCategory2)
    }

    override fun invoke(): Any {
        CardSelected()
        return Unit
    }

}
