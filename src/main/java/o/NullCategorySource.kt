/*
 * Ignores all arguments: every lookup returns -1 and every creation returns a new default
 * Category2.
 */
package o

class NullCategorySource : CategoryLookup {

    override suspend fun lookupId(
        owner: String,
        senderConciliation: String,
        receiverConciliation: String,
        displayName: String
    ): Int? = -1

    override suspend fun createCategory(
        id: Int,
        owner: String,
        senderConciliation: String,
        receiverConciliation: String,
        displayName: String
    ): Category2? = Category2()
}
