package support

import o.Variance

// Branch number for each OrientationEventModel constant, indexed by ordinal
object OrientationEventModelSwitchMap {

    @JvmField
    val orientationEventModel: IntArray = IntArray(Variance.values().size)

    init {
        orientationEventModel[Variance.INVARIANT.ordinal] = 1
        orientationEventModel[Variance.IN.ordinal] = 2
        orientationEventModel[Variance.OUT.ordinal] = 3
    }
}
