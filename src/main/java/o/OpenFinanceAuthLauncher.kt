/*
 * Runs an authorization request for one link and reports failures through redirect error screens.
 * buildRequest splits the link's query string into an AuthRequest: the five keys in paramNames
 * fill its core fields, and every other key goes into the additional parameters.
 * startAuthorization wraps that request and a browser VIEW intent into an intent for
 * OAuthManagerActivity and starts it through a result launcher. A canceled result, or a runtime
 * failure while building, shows a redirect error whose main action retries; a missing handler
 * activity shows an app-not-installed error. The launcher is registered in the property
 * initializer, so AndroidX requires the object to be built before the activity reaches STARTED.
 */
package o

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.open.initiation.app.appAuth.OAuthManagerActivity
import br.com.daldadex.feature.open.initiation.app.error.ErrorsRedirectActivity

class OpenFinanceAuthLauncher(activity: AppCompatActivity, private val authUri: String) {

    /**
     * The callback keeps the constructor's activity, so results are handled against that activity,
     * not the one later passed to startAuthorization.
     */
    private val resultLauncher =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleResult(activity, result)
        }

    /**
     * Order matters: index 0 is the key read as client id, then redirect_uri, response_type, scope
     * and state at indices 1 to 4.
     */
    private val paramNames = arrayOf(
        decode(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2110597275,
            KeyEvent.normalizeMetaState(0) - 66,
            (20 - AndroidCharacter.getMirror('0').code).toShort(),
            (TextUtils.indexOf("", '0', 0, 0) + 1).toByte(),
            (ViewConfiguration.getJumpTapTimeout() shr 16) - 2094258593
        ).intern(),
        "redirect_uri",
        "response_type",
        "scope",
        "state"
    )

    fun startAuthorization(activity: AppCompatActivity) {
        try {
            // The request and the browser intent both come from the same authUri.
            val authRequest = buildRequest(authUri).build()
            val authIntent = browserIntent(authUri)
            val intent = buildAuthIntent(
                context = activity,
                authRequest = authRequest,
                authIntent = authIntent,
                completeIntent = null,
                cancelIntent = null
            )
            resultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            RedirectErrorLauncher().show(
                activity,
                RedirectErrorLauncher.ErrorType.APP_NOT_INSTALLED,
                callback = AppNotInstalled(activity)
            )
        } catch (e: RuntimeException) {
            showRedirectError(activity)
        }
    }

    private fun handleResult(activity: AppCompatActivity, result: ActivityResult) {
        // Only a cancel shows an error; RESULT_OK and any other code end here silently.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            showRedirectError(activity)
        }
    }

    private fun showRedirectError(activity: AppCompatActivity) {
        RedirectErrorLauncher().show(
            activity,
            RedirectErrorLauncher.ErrorType.REDIRECT_ERROR,
            callback = object : ErrorsRedirectActivity.ActionListener {
                // Retries the authorization
                override fun onMainAction() {
                    // Rebuilds and relaunches from the same authUri, so the user can retry as
                    // often as the error screen is shown again.
                    startAuthorization(activity)
                }

                override fun onSecondaryAction() {}

                override fun onDismiss() {}
            }
        )
    }

    private fun buildRequest(link: String): AuthRequest.Builder {
        val baseUri = Uri.parse(link.replace("#/", ""))
        // The endpoint is the raw link up to its first '?', with "#/" kept.
        val redirectUri = Uri.parse(link.split("?").first())
        val config = AuthServiceConfig(
            authorizationEndpoint = redirectUri,
            tokenEndpoint = Uri.parse(""),
        )
        // A missing client id becomes an empty string rather than failing.
        val clientId = baseUri.getQueryParameter(paramNames.first()) ?: ""
        // A missing response_type falls back to a fixed default rebuilt by decode.
        val responseType = baseUri.getQueryParameter(paramNames[2]) ?: decode(
            (ViewConfiguration.getTapTimeout() shr 16) + 2110597291,
            -66 - Drawable.resolveOpacity(0, 0),
            (TypedValue.complexToFloat(0).let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 } - 56).toShort(),
            (1 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toByte(),
            -2094258593 - Color.alpha(0)
        ).intern()
        val redirectUriForRequest = baseUri.getQueryParameter(paramNames[1]) ?: ""
        val clientBuilder = AuthRequest.Builder(
            configuration = config,
            clientId = clientId,
            responseType = responseType,
            redirectUri = Uri.parse(redirectUriForRequest))
        // Absent scope or state become empty strings through orEmpty below.
        val scope = baseUri.getQueryParameter(paramNames[3])
        val state = baseUri.getQueryParameter(paramNames[4])
        return clientBuilder
            .setScope(scope.orEmpty())
            .setState(state.orEmpty())
            .setAdditionalParameters(parseParams(baseUri))
    }

    // Collects every query parameter that is not one of the core parameters
    private fun parseParams(baseUri: Uri): Map<String, String> = HashMap<String, String>().apply {
        // queryParameterNames holds each key once, and getQueryParameter returns its first value,
        // so a repeated key keeps only its first value.
        baseUri.queryParameterNames.filter { !paramNames.contains(it) }
            .forEach { key -> this[key] = baseUri.getQueryParameter(key).toString() }
            .also {
                // Runs after the map is filled; each extra pair is logged at debug level as key, a
                // decoded separator, then value.
                this.forEach {
                    Log.d("openBankingTestMap", "${it.key}${decode(
                        2110597287 - TextUtils.indexOf("", '0', 0, 0),
                        -66 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (Color.blue(0) + 70).toShort(),
                        (TextUtils.indexOf("", '0', 0) + 1).toByte(),
                        -2094258661 - KeyEvent.getModifierMetaStateMask().toByte()
                    ).intern()}${it.value}")
                }
            }
    }

    private fun buildAuthIntent(
        context: Context,
        authRequest: AuthRequest,
        authIntent: Intent,
        completeIntent: PendingIntent?,
        cancelIntent: PendingIntent?
    ): Intent = Intent(context, OAuthManagerActivity::class.java).apply {
        putExtra("authIntent", authIntent)
        // The request goes as a JSON string; the two pending intents may be null and are still put
        // under their keys.
        putExtra("authRequest", authRequest.toJsonString())
        putExtra("completeIntent", completeIntent)
        putExtra("cancelIntent", cancelIntent)
    }

    private fun browserIntent(link: String): Intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(link)
    ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

    companion object {
        private var seedC: Int = -2110597275
        private var offset: Int = 65
        private var mask: Int = 2094258692
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = byteArrayOf()

        // Rebuilds an obfuscated string from the lookup tables
        private fun decode(start: Int, length: Int, shift: Short, xorKey: Byte, firstChar: Int): String {
            val sb = StringBuilder()
            val bytes = byteTable
            val shorts = shortTable
            // A length that adds to offset to give -1 means the real count is read from the table
            // entry at seedC + start.
            var count = length + offset
            // A length of -1 means the real length is stored in the table
            val lengthFromTable = count == -1
            if (lengthFromTable) {
                // The byte table is used whenever it is non-null; the short table is read only
                // when the byte table is null.
                count = if (bytes != null) {
                    (bytes[seedC + start] + offset).toByte().toInt()
                } else {
                    (shorts!![seedC + start] + offset).toShort().toInt()
                }
            }
            if (count > 0) {
                // Indices are read backwards from the end of the run; when the count came from the
                // table, the extra 1 skips that length slot. With count 3 and no stored length,
                // base + 1 is read, then base.
                var index = start + count - 2 + seedC + (if (lengthFromTable) 1 else 0)
                // The first character comes from firstChar plus mask, not from the table, so count
                // 1 yields just this one character.
                var c = (firstChar + mask).toChar()
                sb.append(c)
                for (n in 1 until count) {
                    // Each next character is the previous one plus the table entry shifted by
                    // shift and then xor-ed with xorKey, so every step depends on the character
                    // before it.
                    val step = if (bytes != null) {
                        (bytes[index] + shift).toByte().toInt() xor xorKey.toInt()
                    } else {
                        (shorts!![index] + shift).toShort().toInt() xor xorKey.toInt()
                    }
                    index--
                    c += step
                    sb.append(c)
                }
            }
            return sb.toString()
        }

        // Listener for the app-not-installed screen: only the main action does anything.
        private class AppNotInstalled(private val activity: AppCompatActivity) : ErrorsRedirectActivity.ActionListener {

            override fun onMainAction() {
                // Reads a store address from a string resource and opens it with a plain VIEW
                // intent.
                val appPackage = activity.getString(storage.string.google_play_store_url)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appPackage))
                activity.startActivity(intent)
            }

            /**
             * Dismiss and the secondary action are deliberately empty, so the screen just closes.
             */
            override fun onDismiss() {}
            override fun onSecondaryAction() {}
        }
    }
}
