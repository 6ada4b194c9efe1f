package app

import br.com.daldadex.sdk.android.core.exception.BackendException
import java.util.Collections
import java.util.WeakHashMap

/** The title and message that the app shows for a backend failure in place of the backend's own, kept per failure. */
object BackendErrors {

    private val titles: MutableMap<BackendException, String> = Collections.synchronizedMap(WeakHashMap())
    private val messages: MutableMap<BackendException, String> = Collections.synchronizedMap(WeakHashMap())

    @JvmStatic
    fun setTitle(e: BackendException, title: String) {
        titles[e] = title
    }

    @JvmStatic
    fun setMessage(e: BackendException, message: String) {
        messages[e] = message
    }
}
