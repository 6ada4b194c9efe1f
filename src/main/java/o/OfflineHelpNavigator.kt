/*
 * Opens one help screen through HelpRouter, chosen by the HelpType fixed at construction. openHelp
 * switches on that type. Some branches take a model from the caller's HelpModelBuilder and open
 * nothing if it returns null. Others build a WebViewModel from string resources, or open a screen
 * from the context alone. The type is the only state held, so one instance can serve repeated
 * calls.
 */
package o

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.business.pf.offline.help.app.help.model.WebViewModel
import br.com.daldadex.feature.business.pf.offline.help.commons.exception.OfflineHelpException
import br.com.daldadex.feature.business.pf.offline.help.factory.HelpModelBuilder

class OfflineHelpNavigator(private val helpType: HelpType) {

    /**
     * Within this method the exception is raised only by the WHATSAPP branch. A type without its
     * own branch reaches the empty else and opens nothing.
     */
    @Throws(OfflineHelpException::class)
    fun openHelp(context: Context, helpModelBuilder: HelpModelBuilder) {
        when (helpType) {
            HelpType.HELP -> {
                showHelp(helpModelBuilder, context)
            }

            HelpType.PHONE -> {
                showPhone(helpModelBuilder, context)
            }

            HelpType.WEBVIEW -> {
                showWebView(helpModelBuilder, context)
            }

            HelpType.ANSWER -> {
                showTopics(helpModelBuilder, context)
            }

            HelpType.QUESTION -> {
                showFaq(helpModelBuilder, context)
            }

            HelpType.SECURITY -> {
                showSecurity(context)
            }

            HelpType.APPS -> {
                showApps(context)
            }

            HelpType.WHATSAPP -> {
                // WhatsApp needs an activity; any other context is reported as an offline help error
                try {
                    showWhatsapp(context as AppCompatActivity)
                } catch (e: ClassCastException) {
                    // The failed cast is rethrown as OfflineHelpException, so callers handle the
                    // one declared type instead of ClassCastException.
                    throw OfflineHelpException()
                }
            }

            HelpType.AGENCY -> {
                showAgencies(context)
            }

            HelpType.USE_TERMS -> {
                showTerms(context)
            }

            HelpType.OMBUDSMAN -> {
                showOmbudsman(context)
            }

            else -> {}
        }
    }

    /**
     * The terms, agencies and ombudsman pages each read a title and URL from resources and pass a
     * fixed third string to WebViewModel. For terms, that string is empty.
     */
    private fun showTerms(context: Context) {
        val key = context.getString(R.string.module_offline_help_terms_title)
        val url = context.getString(R.string.module_offline_help_terms_url)
        val map = ""
        val model = WebViewModel(key, url, map)
        HelpRouter.openWebView(context, model)
    }

    private fun showAgencies(context: Context) {
        val key = context.getString(R.string.module_offline_help_agencies_title)
        val url = context.getString(R.string.module_offline_help_agencies_url)
        val map = "NL:NA:Ajuda:Agencia"
        val model = WebViewModel(key, url, map)
        HelpRouter.openWebView(context, model)
    }

    private fun showWhatsapp(context: AppCompatActivity) {
        HelpRouter.openWhatsapp(context)
    }

    private fun showOmbudsman(context: Context) {
        val key = context.getString(R.string.module_offline_help_ombudsman_title)
        val url = context.getString(R.string.module_offline_help_ombudsman_url)
        val map = "NL:NA:Ajuda:Ouvidoria"
        val model = WebViewModel(key, url, map)
        HelpRouter.openWebView(context, model)
    }

    /**
     * Both models must be non-null. Tracking fires just before navigation, so a missing model
     * skips both tracking and navigation.
     */
    private fun showHelp(helpModelBuilder: HelpModelBuilder, context: Context) {
        helpModelBuilder.offlineHelpModel()?.let { offlineHelpModel ->
            helpModelBuilder.analyticsModel()?.let { analyticsModel ->
                Analytics.track(offlineHelpModel.trackingId())
                HelpRouter.openOfflineHelp(context, offlineHelpModel, analyticsModel)
            }
        }
    }

    /**
     * The apps and security screens need only the context and no builder data.
     */
    private fun showApps(context: Context) {
        HelpRouter.openApps(context)
    }

    private fun showSecurity(context: Context) {
        HelpRouter.openSecurity(context)
    }

    /**
     * A null model from the builder skips navigation silently, with no exception. The same holds
     * for topics and web view below.
     */
    private fun showFaq(helpModelBuilder: HelpModelBuilder, context: Context) {
        helpModelBuilder.frequentlyQuestionsModel()?.let {
            HelpRouter.openFaq(context, it)
        }
    }

    private fun showTopics(helpModelBuilder: HelpModelBuilder, context: Context) {
        helpModelBuilder.topicsModel()?.let {
            HelpRouter.openTopics(context, it)
        }
    }

    private fun showWebView(helpModelBuilder: HelpModelBuilder, context: Context) {
        helpModelBuilder.webViewModel()?.let {
            HelpRouter.openWebView(context, it)
        }
    }

    /**
     * The PHONE branch routes the builder's analytics model to HelpRouter.openAnalytics, and does
     * nothing when that model is null.
     */
    private fun showPhone(helpModelBuilder: HelpModelBuilder, context: Context) {
        helpModelBuilder.analyticsModel()?.let {
            HelpRouter.openAnalytics(context, it)
        }
    }
}
