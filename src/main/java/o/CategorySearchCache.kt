/*
 * Resolves category ids for a client and a debit, credit and custom-name triple, keeping results
 * in a map keyed by the client id joined with the built request. On a lookup miss, the API is
 * asked first and the locally stored id is the fallback. Creating a category posts it, caches its
 * id and records it in the store, so later lookups for the same key skip the network.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException

class CategorySearchCache(private val api: CategoryApi) : CategoryLookup {

    private val cache = HashMap<String, Int>()

    override suspend fun lookupId(
        clientId: String,
        debitLabel: String,
        creditLabel: String,
        customName: String
    ): Int? {
        val request = CategoryResultBuilder.build(debitLabel, creditLabel, customName)
        val key = clientId + request
        var categoryId = cache[key]
        if (categoryId == null) {
            // Only BackendException is turned into a miss. Any other failure propagates and leaves
            // the cache unchanged.
            val assistant: Int? = try {
                fetchCategories(clientId, debitLabel, creditLabel, customName).execute().firstOrNull()?.id()
            } catch (e: BackendException) {
                null
            }
            categoryId = assistant ?: CategoryStoreHolder.get().storedCategoryId(clientId, request)
            // Every miss caches a value, fallback included, so the remote call is made at most
            // once per key for as long as the map lives.
            cache[key] = categoryId
        }
        return categoryId
    }

    override suspend fun createCategory(
        deviceId: Int,
        clientId: String,
        debitLabel: String,
        creditLabel: String,
        customName: String
    ): Category2? {
        val request = CategoryResultBuilder.build(debitLabel, creditLabel, customName)
        val key = clientId + request
        val created = postCategory(deviceId, clientId, debitLabel, creditLabel, customName)
        // A created category without an id is cached under the passed deviceId, and the store
        // always receives deviceId, not the created id.
        cache[key] = created.id() ?: deviceId
        CategoryStoreHolder.get().storeCategoryId(deviceId, clientId, request)
        return created
    }

    /**
     * Returns the live map itself, so changes made by callers affect later lookups.
     */
    fun cache(): HashMap<String, Int> = cache

    fun fetchCategories(
        clientId: String,
        debitLabel: String,
        creditLabel: String,
        customName: String
    ): ApiCall<List<Category2>> =
        api.fetchCategories(
            CategoryUrlProvider.Holder.instance.baseUrl(),
            clientId,
            CategoryResultBuilder.build(debitLabel, creditLabel, customName)
        )

    fun postCategory(
        selectedPosition: Int,
        clientId: String,
        debitLabel: String,
        creditLabel: String,
        customName: String
    ): Category2 {
        val url = CategoryUrlProvider.Holder.instance.baseUrl()
        val requestData = CategoryResultBuilder.build(debitLabel, creditLabel, customName)
        return api.createCategory(
            url,
            clientId,
            NewCategoryRequest(requestData, selectedPosition)
        )
    }
}
