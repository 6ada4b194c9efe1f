package app

/** A suspending check that yields a boolean result. */
interface BooleanCheck {
    suspend fun check(): Boolean
}
