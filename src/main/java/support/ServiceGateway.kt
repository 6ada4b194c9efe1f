/*
 * Singleton that builds a RemoteService through SecActionSum and uses it for two network calls.
 * fetchStatus fetches a path made from SecActionSum's base path and RequestContext's suffix, then
 * hands the JSON object to SecActionSum.handleResponse. sendRequest sends a ServiceRequest to a
 * path resolved by SecActionSum and passes the mapped RawResponse to a PermissionUtils callback.
 * Both fixed strings come from decodeString, which needs stringKey to be set by initKey in the
 * init block before any call.
 */
package support

import android.content.Context
import android.os.Process
import android.view.View

import com.google.gson.JsonObject
import o.PermissionUtils
import o.CharBlockCipher

object ServiceGateway {

    // Key used by decodeString, set in initKey().
    private lateinit var stringKey: IntArray
    // Call counters; they are only written and read inside this object.
    private var oddCounter = 1
    private var evenCounter = 0

    init {
        initKey()
        evenCounter = (oddCounter + 13) % 128
    }

    fun createService(context: Context): RemoteService {
        evenCounter = (oddCounter + 47) % 128
        val requestGenerator = SecActionSum.instance.createService(context)
        evenCounter = (oddCounter + 25) % 128
        return requestGenerator
    }

    suspend fun fetchStatus(requestInterceptor: RemoteService): String {
        oddCounter = (evenCounter + 115) % 128
        try {
            val adapterFactory = SecActionSum.instance.basePath() + RequestContext.instance.suffix()
            // The cast throws if fetch returns something other than a JsonObject; the catch below
            // turns that into the returned message.
            val loggingEnabled = requestInterceptor.fetch(adapterFactory) as JsonObject
            SecActionSum.instance.handleResponse(loggingEnabled)
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Failures are returned as the status text instead of being thrown, so a message-less
            // exception yields the text null.
            val message = exception.message.toString()
            evenCounter = (oddCounter + 93) % 128
            return message
        }
        // This line runs only when fetch and handleResponse both complete without throwing.
        val status = decodeString(intArrayOf(), View.getDefaultSize(0, 0) + 2).intern()
        oddCounter = (evenCounter + 41) % 128
        return status
    }

    suspend fun sendRequest(requestInterceptor: RemoteService, flashFalse: ServiceRequest, callback: PermissionUtils) {
        evenCounter = (oddCounter + 111) % 128
        try {
            val message = SecActionSum.instance.resolvePath(decodeString(intArrayOf(), 9 - Process.getGidForName("")).intern())
            val requestSchemePattern = requestInterceptor.send(message, flashFalse)
            // A non-RawResponse result throws here and lands in the catch, so the callback gets
            // exactly one of onSuccess or onError.
            callback.onSuccess(ResponseMapper.map(requestSchemePattern as RawResponse))
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Every exception is reported as ErrorType.NETWORK with an empty message, whatever its
            // real cause.
            callback.onError(ErrorType.NETWORK, "")
            oddCounter = (evenCounter + 41) % 128
        }
    }

    // Decodes pairs of ints (two chars each) with the key and returns the first `length` chars.
    private fun decodeString(encoded: IntArray, length: Int): String {
        oddCounter = (evenCounter + 29) % 128
        val block = CharArray(4)
        // Each int packs two chars (the high 16 bits and the low 16 bits), so the output has twice
        // as many slots as there are ints.
        val output = CharArray(encoded.size shl 1)
        // The key is cloned so that any change the cipher makes to its key array never reaches
        // stringKey between calls.
        val key = stringKey.clone()
        var index = 0
        while (index < encoded.size) {
            evenCounter = (oddCounter + 107) % 128
            block[0] = (encoded[index] shr 16).toChar()
            block[1] = encoded[index].toChar()
            val next = index + 1
            // Each round reads two ints, so encoded is expected to have an even size.
            block[2] = (encoded[next] shr 16).toChar()
            block[3] = encoded[next].toChar()
            CharBlockCipher.process(block, key, false)
            val offset = index shl 1
            output[offset] = block[0]
            output[offset + 1] = block[1]
            output[offset + 2] = block[2]
            output[offset + 3] = block[3]
            index += 2
        }
        // Only the first length chars are kept, so length must not exceed output's size.
        return String(output, 0, length)
    }

    internal fun initKey() {
        // Runs from the init block, before any decodeString call reads stringKey.
        stringKey = intArrayOf()
    }

}
