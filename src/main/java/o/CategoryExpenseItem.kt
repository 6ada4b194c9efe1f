/*
 * Turns a backend failure into the text shown to the user. Only an HTTP 429 response has its body
 * read: the JSON payload is parsed into a BaseErrorResponse and the first entry of its messages is
 * returned. Every other status, and every missing, unparsable or empty body, falls back to a
 * string resource loaded through RequestEventTracker. The companion's index and counter are
 * stepped by each method but never change which message is returned.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.feature.grantee.commons.api.response.BaseErrorResponse
import br.com.daldadex.sdk.android.instant.core.base.MessageResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException

class CategoryExpenseItem : ErrorMessageProvider {

    override fun getErrorMessage(backendException: BackendException): String {
        // Both parity branches run the same test, so the result depends only on the status code.
        counter = (index + 27) % 128
        if (counter % 2 != 0) {
            if (!isRateLimited(backendException)) {
                return defaultMessage()
            }
        } else {
            if (!isRateLimited(backendException)) {
                return defaultMessage()
            }
        }
        val message = extractMessage(backendException)
        index = (counter + 61) % 128
        index % 2
        return message
    }

    // HTTP 429: too many requests
    private fun isRateLimited(backendException: BackendException): Boolean {
        val i2 = counter + 7
        index = i2 % 128
        // Any status other than exactly 429, including other 4xx codes, reports false.
        return if (backendException.statusCode == 429) {
            true
        } else {
            counter = (index + 105) % 128
            false
        }
    }

    // Returns the first message of the error body, or the default message
    private fun extractMessage(backendException: BackendException): String {
        try {
            // Both levels of the payload are checked, and a null at either one goes straight to
            // the default text.
            if (backendException.data() == null || backendException.data().data() == null) {
                return defaultMessage()
            }
            // JSON that does not fit BaseErrorResponse raises JsonSyntaxException, caught below; a
            // parse that yields null is handled on the next line.
            val baseErrorResponse: BaseErrorResponse? = Gson().fromJson<BaseErrorResponse>(backendException.data().data() as JsonElement?, BaseErrorResponse::class.java)
            if (baseErrorResponse == null) {
                return defaultMessage()
            }
            counter = (index + 125) % 128
            val collection: Collection<MessageResponse>? = baseErrorResponse.messages()
            if (collection == null || collection.isEmpty()) {
                counter = (index + 31) % 128
                return defaultMessage()
            }
            index = (counter + 105) % 128
            // Only the first message is used; any further entries are ignored.
            return baseErrorResponse.messages().first().message()
        } catch (jsonSyntaxException: JsonSyntaxException) {
            return defaultMessage()
        }
    }

    private fun defaultMessage(): String {
        counter = (index + 69) % 128
        // The fallback text is the category_expense_item_string resource, read through the
        // resources exposed by RequestEventTracker.instance().
        val string = RequestEventTracker.instance().getResources().getString(R.string.category_expense_item_string)
        counter = (index + 105) % 128
        return string
    }

    companion object {
        private var index = 1
        private var counter = 0

        init {
            // (1 + 33) % 128 = 34 is even, so loading the class does not throw.
            counter = (index + 33) % 128
            if (counter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

}
