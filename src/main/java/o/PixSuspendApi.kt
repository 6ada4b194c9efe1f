/*
 * Declares two suspend calls: one returns a Category2 from five parameters, the other an Int
 * count.
 */
package o

interface PixSuspendApi {
    suspend fun fetchCategory(
        id: Int,
        type: String,
        key: String,
        codes: String,
        direction: String
    ): Category2

    suspend fun fetchCount(
        id: String,
        path: String,
        name: String,
        value: String
    ): Int
}
