package o

class AttemptTypeSwitchMap {

    companion object {
        // Maps each attempt type's ordinal to its branch index.
        @JvmField
        val switchMap = IntArray(throwNoMoreAttempts.values().size).also {
            it[throwNoMoreAttempts.EMAIL.ordinal] = 1
            it[throwNoMoreAttempts.PHONE.ordinal] = 2
        }
    }
}
