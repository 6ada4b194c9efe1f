/*
 * Builds the use case by wrapping the given credit repository in DatabaseEndTransactionImpl.
 */
package o

internal object BeginTransactionMapper : (CreditRepository) -> DatabaseEndTransaction {
    override fun invoke(repositoryCredit: CreditRepository): DatabaseEndTransaction =
        DatabaseEndTransactionImpl(repositoryCredit)
}
