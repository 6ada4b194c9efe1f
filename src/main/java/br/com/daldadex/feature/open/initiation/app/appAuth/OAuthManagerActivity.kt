/*
 * Runs one authorization round trip in its own activity using the AppAuth library. On first resume
 * it launches the stored authorization intent and later turns the redirect it gets back into a
 * result intent. That result goes to a completion or cancel PendingIntent when one was supplied,
 * or back through setResult. The request, launch intent, started flag and both PendingIntents come
 * from the launching intent's extras or from saved state, under the same keys. A redirect reaching
 * the running instance replaces its intent in onNewIntent, so onResume and the delayed runnable
 * can read its data.
 */
package br.com.daldadex.feature.open.initiation.app.appAuth

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import net.openid.appauth.AuthorizationException
import support.ActivityHooks
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.internal.Logger
import org.json.JSONException
import br.com.daldadex.pf.R

class OAuthManagerActivity : Activity() {

    private var authRequest: AuthorizationRequest? = null
    private var authIntent: Intent? = null
    /**
     * Set once the authorization intent has been launched, so later resumes wait for a redirect
     * instead of launching it again.
     */
    private var authStarted: Boolean = false
    /**
     * Main-looper handler used only to post resumeRunnable with a delay.
     */
    private var handler: Handler? = null
    private var completeIntent: PendingIntent? = null
    private var cancelIntent: PendingIntent? = null

    /* Completes the flow if a redirect was delivered, otherwise treats it as canceled,
    then closes the activity.
     */
    private val resumeRunnable = Runnable {
        if (intent.data != null) {
            // a response was delivered with the intent
            handleResponse()
        } else {
            // user canceled the flow
            sendCancel()
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHooks.onCreate(this, savedInstanceState)
        super.onCreate(savedInstanceState)

        handler = Handler(Looper.getMainLooper())

        // A null bundle means a first launch, so state is read from the extras the caller put on
        // the launching intent; after recreation the saved bundle is used instead.
        if (savedInstanceState == null) {
            restoreState(intent.extras)
        } else {
            restoreState(savedInstanceState)
        }
    }

    // The redirect arrives in a new intent for this running instance; keeping it lets onResume
    // read its data.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    private fun sendCancel() {
        Logger.debug("Authorization flow canceled by user")
        val result = AuthorizationException.fromTemplate(
            AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW,
            null
        )
            .toIntent()

        // With no cancel PendingIntent, the cancel exception intent is returned through setResult,
        // so a caller that used startActivityForResult still receives it.
        if (cancelIntent == null) {
            setResult(Activity.RESULT_CANCELED, result)
            Logger.debug("No cancel intent set - will return to previous activity")
            return
        }

        try {
            cancelIntent!!.send(this, Activity.RESULT_CANCELED, result)
        } catch (e: PendingIntent.CanceledException) {
            Logger.errorWithStack(e, "Failed to send cancel intent")
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_AUTH_INTENT, authIntent)
        outState.putBoolean(KEY_AUTH_STARTED, authStarted)
        // The request is stored as its JSON string; restoreState parses it back with
        // jsonDeserialize.
        outState.putString(KEY_AUTH_REQUEST, authRequest?.jsonSerializeString())
        outState.putParcelable(KEY_COMPLETE_INTENT, completeIntent)
        outState.putParcelable(KEY_CANCEL_INTENT, cancelIntent)
    }

    private fun restoreState(state: Bundle?) {
        // Without extras or saved state there is nothing to authorize, so the activity closes
        // before any field is set.
        if (state == null) {
            // activity started without data to complete the authorization
            finish()
            return
        }
        authIntent = state.getParcelable(KEY_AUTH_INTENT)
        authStarted = state.getBoolean(KEY_AUTH_STARTED, false)
        try {
            val authRequestJson = state.getString(KEY_AUTH_REQUEST, null)
            authRequest = authRequestJson?.let { AuthorizationRequest.jsonDeserialize(it) }
        } catch (ex: JSONException) {
            // A corrupt request JSON fails hard rather than continuing with a null request.
            throw IllegalStateException("Unable to deserialize authorization request", ex)
        }

        completeIntent = state.getParcelable(KEY_COMPLETE_INTENT)
        cancelIntent = state.getParcelable(KEY_CANCEL_INTENT)
    }

    private fun parseRedirect(redirectData: Uri): Intent? {
        val queryParamNames = redirectData.queryParameterNames
        // The parameter name comes from decodeString, with arguments computed from runtime values
        // and resources. If the redirect's query contains that name, the library builds an
        // AuthorizationException from the redirect and no response is parsed.
        val queryParamKey = decodeString(
            1541317328 - (ViewConfiguration.getEdgeSlop() shr 16),
            packageName.codePointAt(2) - 146,
            TextUtils.indexOf("", "", 0).toShort(),
            (-109 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(),
            resources.getString(R.string.rewards_program_activity_password_recovery).substring(0, 1).codePointAt(0) + 188478813
        ).intern()

        if (queryParamNames.contains(queryParamKey)) {
            return AuthorizationException.fromOAuthRedirect(redirectData).toIntent()
        }

        // With no restored request there is nothing to build a response from, so authResponse
        // stays null.
        val authResponse =
            authRequest
            ?.let { AuthorizationResponse.Builder(it).fromUri(redirectData) }
            ?.build()

        // Both state checks return false when request and response are both null, so the else
        // branch yields null and handleResponse logs a failure. A request state "abc" answered
        // with "xyz", or no request state answered with "abc", yields STATE_MISMATCH.
        return when {
            isUnexpectedState(authResponse) || isStateMismatch(authResponse) ->
                AuthorizationException.AuthorizationRequestErrors.STATE_MISMATCH.toIntent()
            else -> authResponse?.toIntent()
        }

    }

    // The response carries a state although the request had none.
    private fun isUnexpectedState(authResponse: AuthorizationResponse?): Boolean {
        return authRequest?.state == null && authResponse?.state != null
    }

    // The request had a state that the response does not match.
    private fun isStateMismatch(authResponse: AuthorizationResponse?): Boolean {
        return authRequest?.state != null && authRequest?.state != authResponse?.state
    }

    override fun onResume() {
        ActivityHooks.onResume(this)
        super.onResume()
        // The first resume only launches the authorization intent and returns; nothing is read
        // from the intent yet.
        if (!authStarted) {
            startActivity(authIntent)
            authStarted = true
            return
        }

        // a response is being delivered as data in the original intent
        if (intent.data != null) {
            handleResponse()
            finish()
            return
        }

        // Returning without data schedules the cancel path after 1500 ms. If a redirect arrives in
        // that window, setIntent makes its data visible, and the runnable handles it instead of
        // cancelling.
        handler?.postDelayed(resumeRunnable, 1500L)
    }

    private fun handleResponse(){
        val responseData = intent.data

        val result = when (responseData != null) {
            true -> parseRedirect(responseData)
            false -> null
        }

        // A missing URI, or a redirect that yields no intent, sends nothing to either
        // PendingIntent and sets no result before finish.
        if (result == null) {
            Logger.error("Failed to extract OAuth2 response from redirect")
            return
        }

        // The raw redirect URI is attached to the result so the receiver can read it along with
        // the parsed response or error.
        result.data = responseData

        if (completeIntent != null) {
            Logger.debug("Authorization complete - invoking completion intent")
            try {
                // The completion intent is sent with result code 0; failure to send is only
                // logged.
                completeIntent!!.send(this, 0, result)
            } catch (e: PendingIntent.CanceledException) {
                Logger.errorWithStack(e, "Failed to send completion intent")
            }

        } else {
            setResult(Activity.RESULT_OK, result)
        }
    }

    /**
     * Each lifecycle, touch and configuration override calls the matching ActivityHooks method
     * before the superclass.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        ActivityHooks.onTouch(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        ActivityHooks.onConfigurationChanged(this, newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        ActivityHooks.onDestroy(this)
        super.onDestroy()
    }

    override fun onPause() {
        ActivityHooks.onPause(this)
        super.onPause()
    }

    override fun onRestart() {
        ActivityHooks.onRestart(this)
        super.onRestart()
    }

    override fun onStart() {
        ActivityHooks.onStart(this)
        super.onStart()
    }

    override fun onStop() {
        ActivityHooks.onStop(this)
        super.onStop()
    }

    companion object {

        /**
         * The same keys are used by onSaveInstanceState, restoreState and the extras of the
         * launching intent.
         */
        private const val KEY_AUTH_INTENT = "authIntent"
        private const val KEY_AUTH_REQUEST = "authRequest"
        private const val KEY_AUTH_STARTED = "authStarted"
        private const val KEY_CANCEL_INTENT = "cancelIntent"
        private const val KEY_COMPLETE_INTENT = "completeIntent"

        // Hands the redirect's response URI back to the flow that is waiting in this activity.
        fun createIntent(context: Context, responseUri: Uri): Intent =
            Intent(context, OAuthManagerActivity::class.java).apply {
                data = responseUri
                // CLEAR_TOP with SINGLE_TOP delivers the URI to a running instance through
                // onNewIntent instead of creating a second one.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }

        /**
         * These are set by initDecoderTables and read only by decodeString.
         */
        private var charOffset = 0
        private var lengthOffset = 0
        private var indexOffset = 0
        private var encodedBytes: ByteArray? = null
        private val encodedShorts: ShortArray? = null

        /**
         * Runs when the companion is first initialised, so the tables are filled before
         * decodeString is used.
         */
        init {
            initDecoderTables()
        }

        internal fun initDecoderTables() {
            charOffset = -188478790
            lengthOffset = 36
            encodedBytes = byteArrayOf(-31, -112, 110, -109, -98)
            indexOffset = -1541317328
        }

        // Rebuilds a string from the encoded tables, reading them backwards from the given position.
        private fun decodeString(start: Int, lengthSeed: Int, shift: Short, mask: Byte, firstCharSeed: Int): String {
            val builder = StringBuilder()
            // A computed length of -1 means the real length is read from the table at indexOffset
            // + start, and reading then begins one slot further on.
            var length = lengthSeed + lengthOffset
            val lengthInTable = length == -1
            if (lengthInTable) {
                val bytes = encodedBytes
                length = if (bytes != null) {
                    (bytes[indexOffset + start] + lengthOffset).toByte().toInt()
                } else {
                    (encodedShorts!![indexOffset + start] + lengthOffset).toShort().toInt()
                }
            }
            if (length > 0) {
                // Characters after the first are read from this index downward, one table entry
                // per character.
                var index = start + length - 2 + indexOffset + (if (lengthInTable) 1 else 0)
                // The first character comes from the seed alone. Each later character adds one
                // table entry plus shift, narrowed to a byte and XORed with mask, to the previous
                // character. A length of 3 gives the seed character and then two more, using the
                // entries at index and index - 1.
                var current = (firstCharSeed + charOffset).toChar()
                builder.append(current)
                repeat(length - 1) {
                    val bytes = encodedBytes
                    current += if (bytes != null) {
                        (bytes[index] + shift).toByte().toInt() xor mask.toInt()
                    } else {
                        (encodedShorts!![index] + shift).toShort().toInt() xor mask.toInt()
                    }
                    index--
                    builder.append(current)
                }
            }
            // A length of zero or less returns an empty string.
            return builder.toString()
        }
    }
}
