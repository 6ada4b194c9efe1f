/*
 * Looks up and saves an account's initial month day, keyed by a public key plus an account key
 * composed from user, card and country. Reads ask the remote API first and fall back to local
 * storage when the backend throws BackendException or has no value. Writes clamp the day, send it
 * remotely, then store it locally. The API and storage are created lazily, and the companion
 * counters recoveryState and valueState are shared by all instances.
 */
package shared

import android.content.Context
import android.graphics.Color
import android.view.ViewConfiguration
import br.com.daldadex.pf.feature.pfm.model.RealMonth
import o.RealMonthRequest
import br.com.daldadex.pf.model.User
import br.com.daldadex.sdk.android.core.exception.BackendException

class RealMonthRepository(appContext: Context, private val user: User) : BaseRepository() {
    val appContext: Context = appContext
        get() {
            val i = recoveryState + 63
            valueState = i % 128
            val context = field
            val i2 = valueState + 41
            recoveryState = i2 % 128
            return context
        }

    /**
     * Both holders use lazy, so the storage singleton and the API from obtainApi are built on
     * first access and then reused by this repository.
     */
    private val storageHolder: Lazy<RealMonthStorage> = lazy { RealMonthStorage.getInstance(this.appContext) }
    private val apiHolder: Lazy<RealMonthApi> = lazy { obtainApi(this) }

    private fun localStorage(): RealMonthStorage {
        val i = valueState + 57
        recoveryState = i % 128
        val storage = storageHolder.value
        val i2 = recoveryState + 107
        valueState = i2 % 128
        return storage
    }

    private fun remoteApi(): RealMonthApi {
        val i = valueState + 119
        recoveryState = i % 128
        val marker = if (i % 2 != 0) 78 else 18
        val api: RealMonthApi
        if (marker != 78) {
            api = apiHolder.value
        } else {
            api = apiHolder.value
            // Always throws NullPointerException on this branch
            val missing: RealMonthRepository? = null
            missing!!.hashCode()
        }
        return api
    }

    /**
     * Returns the initialMonthDay of the first fetched element. Only BackendException is caught,
     * so any other exception from the API call reaches the caller.
     */
    fun lookupMonthDay(publicKey: String, user: String, cardSelected: String, country: String): Int {
        val i = recoveryState + 59
        valueState = i % 128
        var initialMonthDay: Int? = null
        try {
            val api = remoteApi()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The path is decoded with an offset of 128 minus the sign of the scroll friction,
            // which is 127 when the friction is positive; the unchecked cast assumes getData holds
            // a list of RealMonth.
            @Suppress("UNCHECKED_CAST")
            val list = api.fetchRealMonths(
                decode(
                    byteArrayOf(
                        -127, -107, -106, -110, -108, -102, -116, -104, -113, -103, -110, -117,
                        -109, -106, -112, -113, -104, -109, -105, -111, -110, -111, -109, -106,
                        -107, -108, -108, -109, -123, -111, -110, -127, -117, -127, -111, -112
                    ),
                    null, null,
                    128 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                ).intern(),
                publicKey,
                AccountKey.compose(user, cardSelected, country)
            ).getData() as List<RealMonth>?
            if (list != null) {
                // getOrNull keeps an empty list from throwing; an empty list, a null list or a
                // null first element all leave initialMonthDay null.
                val first = list.getOrNull(0)
                if (first != null) {
                    initialMonthDay = first.initialMonthDay
                    val i4 = valueState + 89
                    recoveryState = i4 % 128
                }
            }
        } catch (e: BackendException) {
            // A backend failure runs the same local lookup with the same composed key.
            return localStorage().getInitialMonthDay(publicKey, AccountKey.compose(user, cardSelected, country))
        }
        // Falls back to the locally stored value when the backend returns none
        if (initialMonthDay == null) {
            return localStorage().getInitialMonthDay(publicKey, AccountKey.compose(user, cardSelected, country))
        }
        val i4 = valueState + 73
        recoveryState = i4 % 128
        return initialMonthDay
    }

    fun saveRequest(month: Int, publicKey: String, user: String, cardSelected: String, country: String) {
        // Clamps the day into 1..31, so 0 becomes 1 and 45 becomes 31 before it is sent or stored.
        val min = Math.min(Math.max(1, month), 31)
        val api = remoteApi()
        val path = decode(byteArrayOf(), null, null, -16777089 - Color.rgb(0, 0, 0)).intern()
        val key = AccountKey.compose(user, cardSelected, country)
        // The local copy is written only after saveRealMonth returns; if the API call throws,
        // local storage keeps its previous value.
        api.saveRealMonth(path, publicKey, RealMonthRequest(key, min))
        localStorage().saveInitialMonthDay(min, publicKey, AccountKey.compose(user, cardSelected, country))
        val i = recoveryState + 95
        valueState = i % 128
    }

    companion object {

        /**
         * Each update takes a value modulo 128, keeping both counters in 0..127.
         */
        private var recoveryState: Int = 0
        private var valueState: Int = 1
        private val decodeTable: CharArray = charArrayOf()
        private val decodeFromChars: Boolean = true
        private val decodeFromBytes: Boolean = true
        private val decodeShift: Int = 159

        /**
         * Returns the API from the repository's getApi; apiHolder calls it lazily, passing the
         * owning repository.
         */
        @JvmStatic
        fun obtainApi(description: RealMonthRepository): RealMonthApi {
            val i = recoveryState + 69
            valueState = i % 128
            val api = description.getApi()
            val i2 = valueState + 83
            recoveryState = i2 % 128
            return api
        }

        // Decodes an obfuscated string constant through the lookup table
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            // While decodeFromBytes is true only the byte path runs: input is read in reverse, and
            // each byte maps to table[byte + offset] minus shift, so with offset 127 a byte of
            // -127 reads entry 0.
            val table = decodeTable
            val shift = decodeShift
            // The char and int paths also reverse the input but index the table with the value
            // minus offset.
            if (!decodeFromBytes) {
                if (decodeFromChars) {
                    val length = chars!!.size
                    val result = CharArray(length)
                    for (index in 0 until length) {
                        result[index] = (table[chars[length - 1 - index].code - offset].code - shift).toChar()
                    }
                    return String(result)
                }
                val length = ints!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = (table[ints[length - 1 - index] - offset].code - shift).toChar()
                }
                return String(result)
            }
            val i2 = valueState + 73
            recoveryState = i2 % 128
            val length = bytes!!.size
            val result = CharArray(length)
            val i4 = valueState + 1
            recoveryState = i4 % 128
            for (index in 0 until length) {
                result[index] = (table[bytes[length - 1 - index] + offset].code - shift).toChar()
            }
            return String(result)
        }
    }

}
