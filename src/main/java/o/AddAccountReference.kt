package o

internal class AddAccountReference(target: Any?) : getBluetoothList(0, target, ManageCategoriesActivityAddNewUserCategory2::class.java, "addAccount", "addAccount()V", 0), setEventListener {
    fun CardSelected() {
        ManageCategoriesActivityAddNewUserCategory2.CardSelected(receiver as ManageCategoriesActivityAddNewUserCategory2)
    }

    override fun invoke(): Any {
        CardSelected()
        return getHref.GradientDnsDTO
    }

}
