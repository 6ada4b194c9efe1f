package app

/**
 * Error raised when the biometry module cannot be initialized.
 *
 * @property message A message describing the error.
 */
data class BiometryInitException(override val message: String) : Throwable(message) {

    override fun toString(): String =
        "ItokenBiometryModuleErrorInitialization(message=$message)"
}
