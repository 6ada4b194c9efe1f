/*
 * Loads category lists from raw JSON resources and fetches the account's limit response through
 * LisRepository. The static loaders parse a resource with Gson into CategoryEntry objects or
 * CategoryNames, taking JSON keys from decode. The instance path caches the last response in
 * companion fields, refetches when the session password changes, and flattens nested limit fields
 * before returning.
 */
package o

import br.com.daldadex.opbtimeline.features.balance.repository.request.OpBLisRequest
import br.com.daldadex.opbtimeline.features.balance.repository.response.OpBLisResponse
import br.com.daldadex.opbtimeline.infraestructure.user.OpBUserData
import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.LinkedList

class CategoryLoader(
    private val lisRepository: LisRepository
) {

    companion object {
        /**
         * Companion fields are shared by every CategoryLoader instance: the last fetched response
         * and, below, the user data it was fetched for.
         */
        private var cachedResponse: OpBLisResponse? = null
        private var userData: OpBUserData? = null

        @JvmStatic
        fun loadCategories(context: Context, resourceId: Int): List<CategoryEntry> {

            val timelineCategories = LinkedList<CategoryEntry>()
            val inputStream: InputStream = context.resources.openRawResource(resourceId)
            val jsonReader = BufferedReader(InputStreamReader(inputStream))
            val gson = Gson()
            val typeOfT: Type = object :
                TypeToken<JsonObject?>() {}.type
            // Reads the whole resource as a generic JsonObject, with the TypeToken above supplying
            // its type.
            val gsonObject = gson.fromJson<JsonObject>(jsonReader, typeOfT)
            val categories: JsonArray
            if (context.resources.getBoolean(R.bool.slider_token_view_is_tablet)) {
                categories = gsonObject.getAsJsonArray(decode(intArrayOf(), 6).intern())
            } else {
                categories = gsonObject.getAsJsonArray(decode(intArrayOf(), 6).intern())
            }
            // Each element must be an object with a name string and a string array; any other
            // shape makes asJsonObject or asString throw.
            for (categoryJsonElement in categories) {
                val categoryGsonObject = categoryJsonElement.asJsonObject
                val category = CategoryEntry()
                category.setName(
                        categoryGsonObject.get(decode(intArrayOf(), 7).intern()).asString
                )

                // Values keep their JSON order, so an array of three strings yields a three-item
                // list in that order.
                val categoryNames: ArrayList<String> = ArrayList()
                for (categoryNameJAS in categoryGsonObject.get(
                        decode(intArrayOf(-1309056418, 75937212, 456061854, 1891832498), 7).intern()
                ).asJsonArray) {
                    categoryNames.add(categoryNameJAS.asString)
                }
                category.setValues(categoryNames)
                timelineCategories.add(category)
            }

            return timelineCategories
        }

        @JvmStatic
        fun loadNames(context: Context, resourceId: Int): CategoryNames? {

            val inputStream: InputStream = context.resources.openRawResource(resourceId)
            val jsonReader = BufferedReader(InputStreamReader(inputStream))
            val gson = Gson()
            // Gson maps fields by reflection; an empty resource yields null, hence the nullable
            // return.
            return gson.fromJson(
                    jsonReader,
                    CategoryNames::class.java
            )
        }

        private val KEYS = intArrayOf()

        // Decodes an obfuscated string, four characters per block.
        private fun decode(data: IntArray, length: Int): String {
            val block = CharArray(4)
            val decrypted = CharArray(data.size shl 1)
            val key = KEYS.clone()
            var index = 0
            // Takes two ints per pass, each giving its high 16 bits then its low 16 bits as chars,
            // so data needs an even size or data[index + 1] goes out of bounds.
            while (index < data.size) {
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                BlockCipher.process(block, key, false)
                val offset = index shl 1
                decrypted[offset] = block[0]
                decrypted[offset + 1] = block[1]
                decrypted[offset + 2] = block[2]
                decrypted[offset + 3] = block[3]
                index += 2
            }
            // Keeps only the first length chars, which must not exceed twice data.size; with four
            // ints and length 7, the eighth char is dropped.
            return String(decrypted, 0, length)
        }
    }

    /**
     * Fetches only when nothing is cached or the session password differs from the stored one; if
     * both passwords are null, the cache is reused.
     */
    suspend fun loadCategories(): OpBLisResponse? {
        // Reuse the cached response while the current user data still matches
        if (
            cachedResponse != null &&
            UserSession.getUserData()?.password == userData?.password
        ) {
            return normalize(cachedResponse)
        }

        // Must be stored before buildRequest, which reads userData rather than the session.
        userData = UserSession.getUserData()

        val request = buildRequest()
        val response = lisRepository.fetchLis(request)
        // Caches the raw response; normalize later writes onto this same object.
        cachedResponse = response

        return normalize(response)
    }

    /**
     * Copies the nested limit fields and use onto top-level fields; a null response or
     * innerResponse comes back unchanged, and a null limit sets those fields to null.
     */
    private fun normalize(response: OpBLisResponse?): OpBLisResponse? {
        if (response?.innerResponse == null) return response

        response.value = response.innerResponse?.limit?.value
        response.used = response.innerResponse?.limit?.used
        response.available = response.innerResponse?.limit?.available
        response.blocked = response.innerResponse?.limit?.blocked
        response.use = response.innerResponse?.use
        response.totalLimit = response.innerResponse?.limit?.totalLimit
        response.currency = response.innerResponse?.limit?.currency

        return response
    }

    private fun buildRequest(): OpBLisRequest {
        val user = userData

        // A null user or field becomes the text "null", since toString on a null receiver returns
        // that string.
        return OpBLisRequest(
            account = user?.account.toString(),
            agency = user?.agency.toString(),
            digit = user?.digit.toString(),
            accountType = user?.accountType.toString()
        )
    }

}
