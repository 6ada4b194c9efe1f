package support

// Branch number for each OrientationEventModel constant, indexed by ordinal
object OrientationEventModelSwitchMap {

    @JvmField
    val orientationEventModel: IntArray = IntArray(OrientationEventModel.values().size)

    init {
        orientationEventModel[OrientationEventModel.INVARIANT.ordinal] = 1
        orientationEventModel[OrientationEventModel.IN.ordinal] = 2
        orientationEventModel[OrientationEventModel.OUT.ordinal] = 3
    }
}
