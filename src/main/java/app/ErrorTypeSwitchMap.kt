package app

import support.TransparentCircleMode

// Maps ErrorType ordinals to the case numbers used when switching on an ErrorType.
object ErrorTypeSwitchMap {
    @JvmField
    val errorTypeCases = IntArray(TransparentCircleMode.values().size)

    init {
        errorTypeCases[TransparentCircleMode.DEFAULT.ordinal] = 1
        errorTypeCases[TransparentCircleMode.CONNECTION.ordinal] = 2
    }
}
