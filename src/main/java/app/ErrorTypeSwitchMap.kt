package app

// Maps ErrorType ordinals to the case numbers used when switching on an ErrorType.
object ErrorTypeSwitchMap {
    @JvmField
    val errorTypeCases = IntArray(ErrorType.values().size)

    init {
        errorTypeCases[ErrorType.DEFAULT.ordinal] = 1
        errorTypeCases[ErrorType.CONNECTION.ordinal] = 2
    }
}
