/*
 * Collects cloud link entries into a key-to-value map and returns the value for a key, throwing
 * CloudLinksException when the key is absent.
 */
package common

import br.com.daldadex.sdk.android.cloud.exception.CloudLinksException

import com.google.gson.annotations.SerializedName

class CloudLinkKeys {

    var isPending = false
        private set

    @SerializedName("keys")
    private val keys = hashMapOf<String, String>()

    fun addAll(its: List<CloudLinkEntry>) {
        for (entry in its) {
            add(entry)
        }
    }

    fun add(it: CloudLinkEntry) {
        // Only ever set to true in this class, so it shows that at least one entry was added since
        // creation.
        isPending = true
        // A repeated key overwrites the earlier value.
        keys[it.key] = it.value
    }

    fun valueFor(it: String): String{
        return keys[it] ?: throw CloudLinksException(it)
    }

}
