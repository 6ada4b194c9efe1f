/*
 * Supplies a new PasswordRecoveryExtras each call, serving as a lazy initializer.
 */
package o

internal object CardListExtrasFactory : () -> PasswordRecoveryExtras {

    override fun invoke(): PasswordRecoveryExtras {

        return PasswordRecoveryExtras()
    }
}
