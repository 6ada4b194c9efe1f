package app

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import com.daldadex.cba

/**
 * Keeps two keys in memory and passes payloads, together with key B and the shared
 * bytes, to the native crypto library.
 */
object SecureStore {

    private val bytesProvider = lazy(SecureStoreBytes)

    private var keyA: String = ""
    private var keyB: String? = ""

    private var nativeCrypto: cba? = null

    /**
     * Provides key A.
     */
    val currentKeyA: String get() = keyA

    /**
     * Sets key A.
     *
     * @param value key A
     */
    fun setKeyA(value: String) {
        keyA = value
    }

    /**
     * Sets key B, which is handed to the native crypto calls.
     *
     * @param value key B
     */
    fun setKeyB(value: String) {
        keyB = value
    }

    /**
     * Provides the native crypto instance, creating it on first use.
     *
     * @param context the context for cba initialization.
     * @return the cba instance.
     */
    fun cryptoFor(context: Context): cba {
        return nativeCrypto ?: synchronized(this) {
            nativeCrypto ?: cba(context).also { nativeCrypto = it }
        }
    }

    /**
     * Checks if the native crypto instance has not been created yet.
     *
     * @return true if it is missing, false otherwise.
     */
    val isCryptoMissing: Boolean
        get() = nativeCrypto == null

    /**
     * Checks if key B is null or blank.
     *
     * @return true if key B is missing, false otherwise.
     */
    val isKeyBMissing: Boolean
        get() = keyB.isNullOrBlank()

    /**
     * Resets all keys in store.
     */
    fun reset() {
        keyA = ""
        keyB = ""
    }

    /**
     * Encodes [value] as UTF-8 and passes it with key B to the native library.
     */
    fun encodeValue(value: String): String {
        val crypto = nativeCrypto!!
        val key = keyB
        return crypto.adocbe(
            key,
            value.toByteArray(Charsets.UTF_8),
            decode(byteArrayOf(), null, null, 126 - TextUtils.indexOf("", '0', 0)).intern(),
            sharedBytes(),
        )
    }

    /**
     * Passes [value] with key B to the native library and returns the resulting bytes.
     */
    fun encodeBytes(value: String): ByteArray {
        val crypto = nativeCrypto!!
        val key = keyB
        return crypto.adocbf(
            key,
            value,
            decode(byteArrayOf(), null, null, TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 127).intern(),
            sharedBytes(),
        )
    }

    /**
     * Returns the string the native library derives from the shared bytes.
     */
    fun cryptoTag(): String {
        val crypto = nativeCrypto!!
        return crypto.adocbg(
            decode(byteArrayOf(), null, null, 127 - View.combineMeasuredStates(0, 0)).intern(),
            sharedBytes(),
        )
    }

    /**
     * Rebuilds an embedded string by reading the given indices backwards from [alphabet]
     * and subtracting [cipherShift].
     */
    private fun decode(
        byteArray: ByteArray?,
        charArray: CharArray?,
        intArray: IntArray?,
        offset: Int,
    ): String {
        val chars = alphabet
        val shift = cipherShift
        return if (useByteArray) {
            val bytes = byteArray!!
            String(CharArray(bytes.size) { i ->
                (chars[bytes[bytes.size - 1 - i].toInt() + offset].code - shift).toChar()
            })
        } else if (!useCharArray) {
            val ints = intArray!!
            String(CharArray(ints.size) { i ->
                val code = chars[ints[ints.size - 1 - i] - offset].code
                (code - shift).toChar()
            })
        } else {
            val source = charArray!!
            String(CharArray(source.size) { i ->
                val code = chars[source[source.size - 1 - i].code - offset].code
                (code - shift).toChar()
            })
        }
    }

    fun sharedBytes(): ByteArray = bytesProvider.value

    private val alphabet = charArrayOf()

    private val useCharArray = true

    private val useByteArray = true

    private val cipherShift = 92
}
