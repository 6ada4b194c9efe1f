package o

/**
 * Two stateless singletons, so states compare by identity.
 */
sealed class SimpleState {
    object Ready : SimpleState()
    object Hidden : SimpleState()
}
