package o

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Reads an auth transaction's JSON payload into its fields, by their names in the payload. */
internal class AuthTransactionMapper(private val gson: Gson = Gson()) {

    fun getMapAuthTransaction(transaction: AuthTransaction): Map<String, Any?> {
        val payload = transaction.responseSocket
        if (payload.isBlank()) {
            return emptyMap()
        }
        val type = object : TypeToken<Map<String, Any?>>() {}.type
        return gson.fromJson<Map<String, Any?>>(payload, type) ?: emptyMap()
    }
}
