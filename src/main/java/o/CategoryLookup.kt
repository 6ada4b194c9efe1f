package o

/**
 * Finds the category id of a transfer (by client and the labels on both sides) and creates one
 * when none exists.
 */
interface CategoryLookup {

    suspend fun lookupId(
        clientId: String,
        debitLabel: String,
        creditLabel: String,
        customName: String
    ): Int?

    suspend fun createCategory(
        categoryId: Int,
        clientId: String,
        debitLabel: String,
        creditLabel: String,
        customName: String
    ): Category2?
}
