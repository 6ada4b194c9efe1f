/*
 * Wraps a ManageCategoriesActivityAddNewUserCategory2 target as a no-argument function; each
 * invoke runs that class's static INotificationSideChannel on the target and returns Unit.
 */
package o

internal class HideBottomSheetReference(target: Any?) : getBluetoothList(0, target, ManageCategoriesActivityAddNewUserCategory2::class.java, "hideBottomSheet", "hideBottomSheet()V", 0), Function0<Any> {
    fun GradientDnsDTO() {
        // The receiver kept by the base class must be a
        // ManageCategoriesActivityAddNewUserCategory2, or this cast throws ClassCastException.
        ManageCategoriesActivityAddNewUserCategory2.INotificationSideChannel(receiver as ManageCategoriesActivityAddNewUserCategory2)
    }

    override fun invoke(): Any {
        GradientDnsDTO()
        return Unit
    }

}
