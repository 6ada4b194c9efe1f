/*
 * Handles an incoming deep link for the home screen. It first picks the intent that carries the
 * link, either the one held by the application or the activity's own. If the application is not
 * ready, it only marks the link as pending. Otherwise it turns the URI into DeepLinkData, makes
 * sure the home fragment is shown, and runs a NavigationRequest through a FragmentNavigator bound
 * to info_container. Finally it clears the pending-link state on both the application and the
 * activity.
 */
package core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentManager
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity
import br.com.daldadex.pf.ui.activity.HomeActivity
import java.util.HashMap
import support.CharBlockCipher

object DeepLinkHandler {

    /**
     * decryptString clones this array for each call, so the field itself is never passed to the
     * cipher.
     */
    private val stringKey: IntArray = intArrayOf()

    fun handleDeepLink(application: CustomApplication, activity: HomeActivity) {
        // resolveIntent runs before the readiness check, so application.deepLinkIntent may already
        // be swapped for the activity intent even when the link is deferred.
        val intent = resolveIntent(application, activity)
        // Nothing is cleared on this path, so the link stays in application.deepLinkIntent for a
        // later call.
        if (!application.isReadyForDeepLink) {
            application.hasPendingDeepLink = true
            return
        }
        val data = intent.data ?: return
        val host = data.host
        // Only URIs with a host and intents without a MIME type are handled. Because type is null
        // here, typeOrDefault always returns the string resource.
        if (host != null && intent.type == null) {
            val params = buildParams(data, host, typeOrDefault(intent, activity))
            openHome(activity)
            navigate(params, activity)
            // Clearing these stops a later call from replaying the same link. The application
            // intent cleared below may be the activity intent itself.
            activity.deepLinkPath = ""
            application.deepLinkAction = ""
            application.deepLinkIntent.data = null
            application.hasPendingDeepLink = false
        }
    }

    private fun buildParams(uri: Uri, host: String, type: String): DeepLinkData {
        val params = DeepLinkData()
        params.host = host
        params.type = type
        val url = uri.toString()
        params.url = url
        // Without a query string, params.query keeps the default from DeepLinkData.
        uri.query?.let {
            params.query = it
        }
        return params
    }

    fun navigate(params: DeepLinkData, activity: BaseLoggedActivity) {
        val navigator = buildHolder(activity)
        NavigationRequest.Builder().
            navigator(navigator).params(params).
            build().execute()
    }

    private fun typeOrDefault(intent: Intent, context: Context): String = intent.type ?: context.getString(R.string.deep_link_handler_type_or_default)

    private fun buildHolder(activity: BaseLoggedActivity): FragmentNavigator {
        val supportFragmentManager: FragmentManager = activity.getSupportFragmentManager()
        val findViewById = activity.getWindow().getDecorView().findViewById<View>(android.R.id.content)
        return FragmentNavigator(supportFragmentManager, activity, R.id.info_container, findViewById)
    }

    private fun openHome(activity: HomeActivity?) {
        activity?.let {
            // With 0 or 1 back-stack entries the home fragment is opened first, so the link
            // destination lands on top of it. With 2 or more, the stack is left as is.
            if (it.getSupportFragmentManager().backStackEntryCount <= 1) {
                val origin = HomeNavigationSource.Origin.INICIO.value
                val contentViewId = it.getWindow().decorView.findViewById<View>(android.R.id.content)
                HomeNavigationSource.navigate(it, origin, null, R.id.info_container, contentViewId,
                    HashMap<String, Any>())
            }
        }
    }

    private fun resolveIntent(application: CustomApplication, activity: HomeActivity): Intent {
        var phones = application.deepLinkIntent
        /** Copia o valor dos extras do intent da aplicação para o intent da activity */
        if (application.isReadyForDeepLink) {
            application.deepLinkIntent.extras?.getString(decryptString(intArrayOf(), 8).intern())?.let {
                activity.getIntent().putExtra(decryptString(intArrayOf(), 8).intern(), it)
            }
        }
        // If the application intent has no URI, the activity intent becomes the source and is also
        // stored on the application.
        if (phones.data == null) {
            /** Sem dados no intent da aplicação, passa a usar o intent da activity */
            application.deepLinkIntent = activity.getIntent()
            phones = activity.getIntent()
        }

        return phones
    }

    /** Decifra uma string cifrada em blocos de quatro caracteres */
    private fun decryptString(encrypted: IntArray, length: Int): String {
        val block = CharArray(4)
        val result = CharArray(encrypted.size shl 1)
        val key = stringKey.clone()
        var index = 0
        while (index < encrypted.size) {
            block[0] = (encrypted[index] shr 16).toChar()
            block[1] = encrypted[index].toChar()
            block[2] = (encrypted[index + 1] shr 16).toChar()
            block[3] = encrypted[index + 1].toChar()
            CharBlockCipher.process(block, key, false)
            val offset = index shl 1
            result[offset] = block[0]
            result[offset + 1] = block[1]
            result[offset + 2] = block[2]
            result[offset + 3] = block[3]
            index += 2
        }
        return String(result, 0, length)
    }
}
