package app

/** The feature keys that are activated; none until an activation is set as current. */
class ActivationCheck(private val enabledKeys: Set<String>) {

    fun isEnabled(key: String): Boolean = key in enabledKeys

    companion object {
        @Volatile
        var current = ActivationCheck(emptySet())
    }
}
