package app

/**
 * Debug switches of the coroutine helpers in this package: assertions follow the JVM's -ea for this class.
 */
internal object DebugFlags {
    private val assertions: Boolean = DebugFlags::class.java.desiredAssertionStatus()

    fun assertionsEnabled(): Boolean = assertions
}
