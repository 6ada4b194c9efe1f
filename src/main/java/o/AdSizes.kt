/*
 * Declares an owner-tagged lock contract: a suspending lock, an unlock, and a closed-for-send
 * query.
 */
package o

interface AdSizes {
    fun isClosedForSend(): Boolean
    fun unlock(owner: Any? = null)
    suspend fun lock(owner: Any? = null)
}
