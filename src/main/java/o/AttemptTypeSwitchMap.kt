package o

class AttemptTypeSwitchMap {

    companion object {
        // Maps each attempt type's ordinal to its branch index.
        @JvmField
        val switchMap = IntArray(AttemptType.values().size).also {
            it[AttemptType.EMAIL.ordinal] = 1
            it[AttemptType.PHONE.ordinal] = 2
        }
    }
}
