/*
 * Fetches a list of cards over HTTP and hands one card name and one header value to a
 * CardsListener. requestCards builds a CardsRequest whose URL is tokenName and whose headers are
 * the caller's map plus the shared common defaults, then enqueues it. ResponseCallback sends the
 * asynchronous reply back to handleResponse and sends transport failures straight to the listener.
 * The companion's four key chars are shared by every decode call.
 */
package app

import android.os.Process
import android.view.ViewConfiguration
import com.google.gson.Gson
import java.io.IOException
import o.CharPairCipher

class CardsDispatcher : PaymentAnalyticsProcessor.Helper {

    override fun requestCards(
        view: ApiProvider,
        listener: CardsListener,
        data: Map<String, String>,
        tokenName: String
    ) {
        val request = buildRequest(data, tokenName)
        val call = view.client()
        // Errors thrown while creating or enqueueing the call go to both the listener and AppLog,
        // while ResponseCallback.onFailure only notifies the listener.
        try {
            call.newCall(request).enqueue(ResponseCallback(this, listener))
        } catch (e: Exception) {
            listener.onError(e.toString())
            AppLog.error(e.toString())
        }
    }

    private fun buildRequest(map: Map<String, String>, tokenName: String): CardsRequest {
        val b = CardsRequest.Builder()
        b.url(tokenName)
        for ((k, v) in map) {
            b.addHeader(k, v)
        }

        RequestHeaders.Defaults.Common.addTo(b)
        return b.build()
    }

    private fun handleResponse(response: ApiResponse, listener: CardsListener) {
        if (response.code() == 200) {
            // Only the first value of this header becomes the token, so with no such header the
            // token passed to onSuccess stays empty.
            val tokensList: List<String?> = response.headers(decode(charArrayOf(), 16 - (Process.myTid() shr 22)).intern())
            val gson = Gson()
            val body = response.body()
            val cards = gson.fromJson(body?.string(), CardsResponse::class.java).cards()
            var token = ""
            var name = ""
            // Every card is checked; the last one of the selected type wins
            for (card in cards) {
                // When no card matches the selected type, name stays empty and onSuccess is still
                // called.
                if (card.type() == CardTypes.selectedType()) {
                    name = card.name()
                }
            }
            val first = tokensList.firstOrNull()
            if (first != null) {
                token = first
            }
            listener.onSuccess(name, token)
        } else {
            val code = response.code()
            val message = response.message()
            // The error text is the status code, then a decoded string, then the status message.
            listener.onError(code.toString() + decode(charArrayOf(), 3 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern() + message)
        }
    }

    /**
     * Holds the dispatcher only so that handleResponse, which is private, can be reached from the
     * callback.
     */
    class ResponseCallback internal constructor(private val outer: CardsDispatcher, private val listener: CardsListener) : ApiCallback {
        override fun onResponse(view: ApiCall, response: ApiResponse) {
            outer.handleResponse(response, listener)
        }

        override fun onFailure(view: ApiCall, e: IOException) {
            listener.onError(e.toString())
        }
    }

    companion object {
        private var keyA = '\u517f'
        private var keyB = '\u0154'
        private var keyC = '\uc09f'
        private var keyD = '\u485c'

        // Deciphers an obfuscated string two chars at a time and keeps its first i chars
        private fun decode(cs: CharArray, i: Int): String {
            // Chars are deciphered in pairs, so cs needs an even length, and i must lie between 0
            // and cs.size or the String constructor throws.
            val temp = CharArray(cs.size)
            val tempBytes = CharArray(2)
            var index = 0
            while (index < cs.size) {
                tempBytes[0] = cs[index]
                tempBytes[1] = cs[index + 1]
                CharPairCipher.decrypt(tempBytes, keyA, keyB, keyC, keyD)
                temp[index] = tempBytes[0]
                temp[index + 1] = tempBytes[1]
                index += 2
            }
            return String(temp, 0, i)
        }
    }
}
