/*
 * Turns an incoming link into a new Intent and hands it to the application object before opening
 * the home screen. onCreate reads the launching Intent's data as text and passes it to
 * buildOpenFinancesIntent. That method joins a prefix from prefixFor, the appToBuild resource and
 * a suffix from suffixFor, and buildUri wraps the joined text as the Intent's URI. Every literal
 * comes from decode, which needs cipherKey, and the companion's init block sets that key before
 * any instance code can run.
 */
package br.com.daldadex.pf.feature.redirectopf

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.ui.activity.BaseActivity
import br.com.daldadex.pf.ui.activity.HomeActivity_
import com.cyvaren.R
import support.RedirectState

class RedirectOpenFinancesManagerActivity : BaseActivity() {

    private val customApp : CustomApplication = CustomApplication_.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val layout = R.layout.transparent_text_view_layout
        setContentView(layout)

        // Kotlin's toString on a null Uri gives the text "null", so a launch without data still
        // yields a string here.
        val currentUrl = intent.data.toString()
        // This local shadows the Activity's own intent property for the rest of onCreate.
        val intent = buildOpenFinancesIntent(currentUrl)
        // The Intent is stored before home is started, so it is already set when the home activity
        // is created.
        customApp.setRedirectIntent(intent)

        val homeIntent = Intent(this, HomeActivity_::class.java)
        // With CLEAR_TOP, if a home instance already exists in this task, the activities above it
        // are closed and that instance is reused.
        homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Ensures RedirectState is initialized before navigating home
        RedirectState.INSTANCE
        startActivity(homeIntent)
    }

    private fun buildOpenFinancesIntent(str: String): Intent {
        // The final URI text is prefix, then appToBuild, then the optional suffix, joined with no
        // separators.
        val path = prefixFor(str)
        val appToBuild = resources.getString(R.string.appToBuild)
        return buildUri(path, appToBuild, str)
    }

    /**
     * Picks one of two prefixes, depending on whether the link contains a marker string. Each key
     * is computed at runtime from packageName or string resources.
     */
    private fun prefixFor(str: String): String {
        return if (str.contains(
                decode(charArrayOf(), packageName.codePointAt(10) + 58842).intern()
            )
        ) decode(
            charArrayOf(),
            resources.getString(R.string.KMC_ED_BUFFERED_READ_FAILED_DESC).substring(0, 80).codePointAt(13) + 3761
        ).intern() else decode(
            charArrayOf(),
            resources.getString(R.string.KMC_LO_SUBMIT_DOCUMENT_IMAGES_ERROR).substring(0, 85).length + 60802
        ).intern()
    }

    /**
     * Adds no suffix unless the link contains the marker. Otherwise the result is a fixed decoded
     * head plus a piece cut from the link.
     */
    private fun suffixFor(str: String): String {
        if (!str.contains(
                decode(
                    charArrayOf(),
                    resources.getString(R.string.KMC_ED_BITMAP_DIMENSIONS_NO_UPSCALE).substring(0, 152).length + 54599
                ).intern()
            )
        ) return ""
        // Element 1 of the split is the text between the first and second separators, or the rest
        // of the link if there is only one separator.
        val pathPart = str.split(
            decode(
                charArrayOf(),
                resources.getString(R.string.redirect_open_finances_manager_activity_string).substring(23, 24).codePointAt(0) + 54637
            ).intern()
        )[1]
        return decode(charArrayOf(), packageName.length + 54738).intern() + pathPart
    }

    private fun buildUri(
        path: String,
        app: String,
        str: String
    ): Intent {
        // The action string and the data URI are the only parts set on the Intent.
        return Intent(
            decode(charArrayOf(), packageName.length + 38838).intern(),
            Uri.parse(
                "$path$app${
                    suffixFor(str)
                }"
            )
        )
    }

    /**
     * No op keys and no analytics screen name are supplied for this pass-through screen.
     */
    override fun getOpKeys(): List<String> = emptyList()

    override fun gaScreenName(): String = ""

    companion object {
        /**
         * Only its low 32 bits are used, in the XOR inside decode.
         */
        private var cipherKey: Long = 0L

        init {
            initCipherKey()
        }

        private fun initCipherKey() {
            cipherKey = 5269990514325272515L
        }

        // Decodes an obfuscated string literal with the given per-string key
        private fun decode(
            chars: CharArray,
            key: Int
        ): String {
            // The output has the same length as the input, one char per position.
            val result = CharArray(chars.size)
            var i = 0
            while (i < chars.size) {
                // Example: at i = 0 the key term is 0, so only the cipherKey bits apply. The i *
                // key product wraps on Int overflow, and toChar keeps the low 16 bits.
                result[i] = (chars[i].toInt() xor i * key xor cipherKey.toInt()).toChar()
                i++
            }
            return String(result)
        }
    }
}
