package o

/**
 * Sealed type that offers the stateless Default object as a case.
 */
sealed class OpBDigitalWallet {

    object Default : OpBDigitalWallet()
}
