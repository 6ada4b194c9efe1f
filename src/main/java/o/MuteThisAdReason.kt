package o

abstract class MuteThisAdReason {
    @JvmField
    var options: Options<*>? = null

    fun requireOptions(): Options<*>? {
        val itemStates = options
        if (itemStates == null) {
            DeviceMemoryModel.onUninitializedProperty("atomicOp")
        }
        return itemStates
    }
}
