/*
 * Wraps a Context for ActivityHolder and can only be built through create. The init block first
 * fetches the application instance, then checks the context's type. A BaseActivity is stored as
 * the activity; any other context only causes a warning naming its class.
 */
package o

import android.content.Context
import android.util.Log
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.ui.activity.BaseActivity

class ActivityBinder private constructor(private var context: Context, private var binding: Any?) : ActivityHolder() {

    private var application: CustomApplication? = null

    private fun bindActivity() {
        if (context is BaseActivity) {
            // activity comes from ActivityHolder and is left unchanged when the context is not a
            // BaseActivity.
            activity = context as BaseActivity
        } else {
            Log.w(
                decode(charArrayOf(), 35437).intern(),
                decode(charArrayOf(), 4111).intern() + context.javaClass.simpleName + decode(charArrayOf(), 14419).intern()
            )
        }
    }

    companion object {
        private const val STRING_KEY = -5897616522146864770L

        @JvmStatic
        fun create(context: Context, binding: Any?): ActivityBinder {
            return ActivityBinder(context, binding)
        }

        // Decodes an obfuscated string literal.
        private fun decode(chars: CharArray, key: Int): String {
            val decoded = CharArray(chars.size)
            for (index in chars.indices) {
                // Each char is XORed with index times key, widened to Long, XORed with STRING_KEY
                // and narrowed back, so only STRING_KEY's low 32 bits affect the result.
                decoded[index] = ((chars[index].code xor (index * key)).toLong() xor STRING_KEY).toInt().toChar()
            }
            return String(decoded)
        }
    }

    init {
        // The application is assigned before bindActivity runs.
        application = CustomApplication_.getInstance()
        bindActivity()
    }
}
