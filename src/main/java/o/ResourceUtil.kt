/*
 * An OkHttp interceptor that sends each request down the chain unchanged and returns the chain's
 * response as it is, changing only its own private slot and cursor counters.
 */
package o

import okhttp3.Interceptor
import okhttp3.Response

class ResourceUtil : Interceptor {
    override fun intercept(card: Interceptor.Chain): Response {
        slot = (cursor + 101) % 128
        val r1 = card.proceed(card.request())
        val step = cursor + 85
        slot = step % 128
        if (step % 2 == 0) {
            // Deliberately throws ArithmeticException
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 19 / 0
        }
        return r1
    }

    private companion object {
        private var slot = 1
        private var cursor = 0
    }
}
