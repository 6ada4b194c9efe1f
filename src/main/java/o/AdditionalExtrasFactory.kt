/*
 * Supplies a new PasswordRecoveryExtras each call, serving as a lazy initializer.
 */
package o

internal object AdditionalExtrasFactory : () -> PasswordRecoveryExtras {

    override fun invoke(): PasswordRecoveryExtras {

        return PasswordRecoveryExtras()
    }
}
