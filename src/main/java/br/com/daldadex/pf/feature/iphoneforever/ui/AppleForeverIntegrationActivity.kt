/*
 * Shows a transbordo layout, starts the view model with the account identifier, integration URL
 * and user held by the application, and then observes its state. When the state asks to open a
 * screen, PriorityConfigurator copies that screen's data into a ScreenConfig, starts the
 * configurable screen and closes this activity. The screen receives responseCode, which forwards
 * tracking calls to AnalyticsTracker, re-enables the warning logger on close and opens the
 * integration link on button click. The model is started before it is observed.
 */
package br.com.daldadex.pf.feature.iphoneforever.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.R
import java.util.HashMap
import org.koin.androidx.viewmodel.ext.android.viewModel
import o.ActivityWarningLogger
import support.AnalyticsTracker
import support.AppleForeverIntegrationViewModel
import support.ConfigurableScreen
import support.IntegrationScreen
import support.IntegrationState
import o.Navigator
import support.ScreenConfig
import app.ScreenEvent
import support.ScreenListener

class AppleForeverIntegrationActivity : AppCompatActivity() {

    /**
     * Passed to the started screen through PriorityConfigurator, so these callbacks may run after
     * this activity has called finish, still using its lazily created app and tracker.
     */
    val responseCode: ScreenListener = object : ScreenListener {
        override fun onClose() {
            ActivityWarningLogger.getInstance(this@AppleForeverIntegrationActivity).setEnabled(true)
        }

        override fun onTrackScreen(activityId: String) {
            toTransbordoCard.trackScreen(activityId)
        }

        // Events with null parameters are dropped, and a null id reaches the tracker as the text
        // "null".
        override fun onTrackEvent(
            activityId: String?,
            param: HashMap<String, Any>?) {
            param?.let {
                toTransbordoCard.trackEvent(activityId.toString(), param)
            }
        }

        override fun onTrackAction(
            activityId: String?,
            param: HashMap<String, Any>?) {
            param?.let {
                toTransbordoCard.trackAction(activityId.toString(), param)
            }
        }

        // The event is not inspected, so any button opens the same integration link.
        override fun onButtonClick(event: ScreenEvent?) {
            detail()
        }

    }

    private val model: AppleForeverIntegrationViewModel by viewModel()

    /**
     * Fetched lazily on first use, which first happens in loadData during onCreate.
     */
    private val app: CustomApplication by lazy {
        CustomApplication_.getInstance()
    }

    private val toTransbordoCard: AnalyticsTracker by lazy {
        AnalyticsTracker()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_transbordo)
        loadData()
        observeModel()
    }

    /**
     * A null integration detail passes a null URL to the model rather than stopping here.
     */
    private fun loadData() {
        model.start(
            app.accountData.identifier,
            app.integrationDetail?.url,
            app.user
        )
    }

    private fun detail() {
        // Does nothing when the application holds no integration detail.
        app.integrationDetail?.let {
            Navigator.openLink(it.url, false)
        }
    }

    private fun observeModel() {
        // Tied to this activity's lifecycle, and only OpenScreen states act, so other states are
        // ignored.
        model.state.observe(this) {
            when (it) {
                is IntegrationState.OpenScreen -> {
                    navigateTo(it.screen)
                }
            }
        }
    }

    private fun navigateTo(toCard: IntegrationScreen) {
        ConfigurableScreen.create(PriorityConfigurator(toCard, this))
            .start(this)
        // Finishing right after start leaves only the new screen on the back stack.
        finish()
    }

    // Copies the screen data into the screen configuration and attaches the activity's listener
    class PriorityConfigurator(
        private val toCard: IntegrationScreen,
        private val activity: AppleForeverIntegrationActivity
    ) : ConfigurableScreen.Configurator {
        /**
         * Mutates the passed config in place and returns that same object.
         */
        override fun configure(priority: ScreenConfig): ScreenConfig {
            return priority.apply {
                themeColor = toCard.themeColor
                button.text = toCard.buttonText
                button.link = toCard.buttonLink
                button.action = toCard.buttonAction
                button.style = toCard.buttonStyle
                button.contentDescription = toCard.buttonContentDescription
                button.text = toCard.alternativeButtonText
                title = toCard.title
                subtitle = toCard.subtitle
                description = toCard.description
                image = toCard.image
                imageDescription = toCard.imageDescription
                appPackage = toCard.appPackage
                image = toCard.alternativeImage
                storeUrl = toCard.storeUrl
                deepLink = toCard.deepLink
                screenName = toCard.screenName
                category = toCard.category
                action = toCard.action
                label = toCard.label
                listener = activity.responseCode
            }
        }
    }

    companion object {
        /**
         * Adds no extras, because the data come from the application object.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AppleForeverIntegrationActivity::class.java)
        }
    }
}
