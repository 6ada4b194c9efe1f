/*
 * Reads and saves a category id for a token under a key built from env, domain and pmId, sending
 * requests through ApiService and keeping a copy in CookieStorage. Both suspend overrides share
 * one Mutex, so on a given repository a lookup and a save never overlap. The plain fetchCategories
 * and createCategory calls run without taking it.
 */
package o

import kotlinx.coroutines.sync.Mutex

class CategoryRepository(private val api: ApiService) : PixSuspendApi {

    private val mutex = Mutex(false)

    override suspend fun fetchCategoryId(
        token: String,
        env: String,
        domain: String,
        pmId: String
    ): Int? {
        try {
            mutex.lock()
            // The key is built the same way saveCategory builds it, so an id stored by a save is
            // found here by the fallback.
            val key = CategoryKey.build(env, domain, pmId)
            // Falls back to the locally stored id when the server returns no category
            return fetchCategories(token, env, domain, pmId).categories().getOrNull(0)?.id()
                ?: CookieStorage.getInstance().getCategoryId(token, key)
        } finally {
            if (mutex.isLocked) mutex.unlock()
        }
    }

    fun fetchCategories(
        token: String,
        env: String,
        domain: String,
        pmId: String
    ): CategoryResult<List<o.Category2>> {
        // Every request carries the same fixed PIX_ID constant, so only the token and the key vary
        // from call to call.
        return api.fetchCategories(
            ApiConstants.Keys.PIX_ID,
            token,
            CategoryKey.build(env, domain, pmId)
        )
    }

    fun createCategory(
        categoryId: Int,
        token: String,
        env: String,
        domain: String,
        pmId: String
    ): Category2 {
        val pixId = ApiConstants.Keys.PIX_ID
        val key = CategoryKey.build(env, domain, pmId)
        return api.createCategory(
            pixId,
            token,
            PixOption(key, categoryId)
        )
    }

    override suspend fun saveCategory(
        categoryId: Int,
        token: String,
        env: String,
        domain: String,
        pmId: String
    ): o.Category2 {
        try {
            mutex.lock()
            val key = CategoryKey.build(env, domain, pmId)
            return createCategory(categoryId, token, env, domain, pmId)
                .also {
                    // Runs only after createCategory returns, so a failed request throws before
                    // anything is stored locally.
                    CookieStorage.getInstance().saveCategoryId(categoryId, token, key)
                }
        } finally {
            if (mutex.isLocked) mutex.unlock()
        }
    }
}
