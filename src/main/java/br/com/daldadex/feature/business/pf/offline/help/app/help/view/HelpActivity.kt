/*
 * Builds the offline help screen. It reads a help model and an analytics model from the launching
 * intent's extras and binds the layout's views. It also wires click callbacks, most of which
 * record an analytics event before handing navigation to HelpNavigator. A HelpViewModel, built on
 * an interactor, repository and data source chain, loads the initial state and the offline help
 * content. Its view state then pushes frequently asked questions and application lists into their
 * custom views. The lateinit model and view model fields must be assigned by loadExtras and
 * setupViewModel before onCreate's own steps read them.
 */
package br.com.daldadex.feature.business.pf.offline.help.app.help.view

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import br.com.daldadex.feature.business.pf.offline.help.app.help.model.AnalyticsModel
import br.com.daldadex.feature.business.pf.offline.help.app.help.model.FrequentlyQuestionsModel
import br.com.daldadex.feature.business.pf.offline.help.app.help.model.WebViewModel
import br.com.daldadex.feature.business.pf.offline.help.app.help.view.custom.HelpFrequentlyQuestionsView
import br.com.daldadex.feature.business.pf.offline.help.app.help.view.custom.HelpMoreOptionsListView
import br.com.daldadex.feature.business.pf.offline.help.app.help.view.custom.HelpStillNeedsHelpView
import br.com.daldadex.feature.business.pf.offline.help.app.help.view.custom.ItauApplicationView
import br.com.daldadex.feature.business.pf.offline.help.commons.model.OfflineHelpModel
import br.com.daldadex.feature.business.pf.offline.help.commons.view.BaseOfflineHelpActivity
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.ItauCardView
import com.daldadex.sdk.android.voxel.component.widget.Toolbar
import support.ApplicationModel
import support.PairCipher
import support.HelpAnalytics
import support.HelpDataSourceImpl
import support.HelpInteractorImpl
import support.HelpMoreOptionsEnum
import support.HelpNavigator
import support.HelpRepositoryImpl
import support.HelpStillNeedsHelpEnum
import support.HelpViewModel
import support.HelpViewModelFactory
import support.HelpViewState
import androidx.lifecycle.Observer
import support.OfflineHelpDataProvider
import support.OtherAppsAnalytics
import support.R
import androidx.lifecycle.ViewModelProviders
import support.ViewStyler
import support.click

class HelpActivity : BaseOfflineHelpActivity() {

    companion object {

        /**
         * The four key chars are passed unchanged to every PairCipher.decrypt call made by decode.
         */
        private const val keyA = '\u1d3d'
        private const val keyB = '\u12f5'
        private const val keyC = '\u0892'
        private const val keyD = '\u0f7b'

        // Deciphers the encoded chars two at a time and keeps the first `length` of them.
        private fun decode(
            encodedString: CharArray,
            length: Int
        ): String {
            // Sized to the whole input so each decrypted pair can be written at the same index it
            // was read from.
            val decodedCharArray = CharArray(encodedString.size)
            // One two-char buffer is reused for every pair; decrypt works on it in place, and its
            // contents are copied out before the next pair overwrites it.
            val encodedChunk = CharArray(2)

            // The loop reads index + 1, so an odd-length input throws
            // ArrayIndexOutOfBoundsException on its last pair.
            for (index in encodedString.indices step 2) {
                encodedChunk[0] = encodedString[index]
                encodedChunk[1] = encodedString[index + 1]
                PairCipher.decrypt(encodedChunk, keyA, keyB, keyC, keyD)
                decodedCharArray[index] = encodedChunk[0]
                decodedCharArray[index + 1] = encodedChunk[1]
            }

            // A length greater than the array size makes this constructor throw. For example, with
            // six input chars, three pairs are decrypted and the first five chars are kept.
            return String(decodedCharArray, 0, length)
        }
    }

    private lateinit var offlineHelpModel: OfflineHelpModel
    private lateinit var analyticsModel: AnalyticsModel
    private lateinit var viewModel: HelpViewModel
    private lateinit var toolbar: Toolbar
    private lateinit var frequentlyQuestionsView: HelpFrequentlyQuestionsView
    private lateinit var applicationView: ItauApplicationView
    private lateinit var textViewTitle: TextView
    private lateinit var contactLabelTitle: TextView
    private lateinit var contactCardViewTitle: TextView
    private lateinit var button: ItauButton
    private lateinit var whatsAppTextView: ImageView
    private lateinit var stillNeedsHelpView: HelpStillNeedsHelpView
    private lateinit var helpMoreOptionsView: HelpMoreOptionsListView
    private lateinit var cardOmbudsman: ItauCardView

    /**
     * The order matters. setupViews assigns the view fields that applyFonts styles. setupViews and
     * setupVersionInfo read offlineHelpModel, and the two load calls use viewModel. If those
     * lateinit fields are still unset, the first access throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help)
        setupViews()
        applyFonts()
        setupVersionInfo()
        // Runs before the offline help content is requested, so the view model starts from its
        // initial state before any help data arrives.
        loadInitialState()
        loadOfflineHelpModel()
    }

    private fun loadInitialState() {
        viewModel.loadInitialState()
    }

    private fun loadOfflineHelpModel() {
        // The content comes from OfflineHelpDataProvider rather than from the offlineHelpModel
        // taken from the extras.
        viewModel.loadOfflineHelp(OfflineHelpDataProvider.provide())
    }

    /**
     * Must run after setupViews, because every styled view is a lateinit field assigned there.
     */
    fun applyFonts() {
        with(ViewStyler) {
            style(toolbar.getTextViewTitle())
            style(textViewTitle)
            style(contactLabelTitle)
            style(whatsAppTextView)
            style(contactCardViewTitle)
            styleCard(cardOmbudsman)
        }
    }

    override fun loadExtras() {
        // When the intent has no extras, the block is skipped and both fields stay unassigned, so
        // later reads of offlineHelpModel throw.
        intent.extras?.run {
            // The extras key is the decode result for these six chars, truncated to five. A
            // missing or differently typed value makes the non-null cast throw.
            offlineHelpModel = get(decode(charArrayOf('\u463f', '\u3c31', '\u84c1', '\u33ae', '\ub56f', '\u92ca'), 5)) as OfflineHelpModel
            analyticsModel = get("analyticsModel") as AnalyticsModel
        }
    }

    override fun setupViewModel() {
        // The data source is given this activity, and it is wrapped by the repository, which the
        // interactor in turn wraps.
        val viewModelFactory = HelpViewModelFactory(
            HelpInteractorImpl(HelpRepositoryImpl(HelpDataSourceImpl(this)))
        )
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes instead of being rebuilt each time.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HelpViewModel::class.java)
    }

    override fun observeViewModel() {
        // The observer takes Any? and casts each emission to HelpViewState. A null or any other
        // type would throw ClassCastException or NullPointerException here.
        viewModel.viewState.observe(this, object : Observer<Any?> {
            override fun onChanged(state: Any?) {
                handleState(state as HelpViewState)
            }

            private fun handleState(state: HelpViewState) {
                // Only the two listed states update the screen; any other HelpViewState is
                // ignored, since the when has no else branch.
                when (state) {
                    is HelpViewState.FrequentlyQuestionsLoaded -> setFrequentlyQuestions(state.questions)
                    is HelpViewState.ApplicationsLoaded -> setApplications(state.applications)
                }
            }
        })
    }

    private fun setFrequentlyQuestions(listOfLists: List<FrequentlyQuestionsModel>) { frequentlyQuestionsView.setList(listOfLists) }

    private fun setApplications(applications: List<ApplicationModel>) { applicationView.setList(applications) }

    override fun trackScreenView() { HelpAnalytics.trackScreen(this) }

    private fun setupVersionInfo() {
        val dateTextView = findViewById<AppCompatTextView>(R.id.activity_help_last_update_date)
        val versionTexView = findViewById<AppCompatTextView>(R.id.activity_help_last_update_version)
        // Both texts come from the extras model, so this fails if loadExtras did not assign
        // offlineHelpModel.
        dateTextView.text = offlineHelpModel.lastUpdateDate
        versionTexView.text = offlineHelpModel.version
    }

    fun setupViews() {
        toolbar = findViewById(R.id.activity_help_toolbar)
        // The toolbar's navigation icon simply closes the activity, without tracking an event.
        toolbar.setNavigationOnClickListener { finish() }

        textViewTitle = findViewById(R.id.activity_help_title)
        contactLabelTitle = findViewById(R.id.activity_help_contact_label)
        whatsAppTextView = findViewById(R.id.activity_help_contact_card_view_logo_whatsapp)
        contactCardViewTitle = findViewById(R.id.activity_help_contact_card_view_title)
        button = findViewById(R.id.activity_help_contact_card_view_button)
        // The click is tracked first and the contact screen is opened afterwards.
        button.click {
            HelpAnalytics.trackContactClick(this as Activity)
            HelpNavigator.openContact(this)
        }

        setupOtherApps()
        setupFrequentlyQuestions()
        setupStillNeedsHelp()
        setupMoreOptions()
        setupOmbudsman()
    }

    private fun setupOtherApps() {
        applicationView = findViewById(R.id.activity_help_other_apps_view)
        // A plain app tap opens the apps list. The open and install actions receive the package
        // name, which goes to openApp or to the app store respectively. Those two track through
        // OtherAppsAnalytics, while a plain tap tracks through HelpAnalytics.
        applicationView.setCallback(object : ItauApplicationView.Callback {
            override fun onAppClick(appName: String) {
                HelpAnalytics.trackAppClick(this@HelpActivity, appName)
                HelpNavigator.openAppsList(this@HelpActivity)
            }

            override fun onOpenAppClick(appPackage: String, appName: String) {
                OtherAppsAnalytics.trackAppClick(this@HelpActivity, appName)
                HelpNavigator.openApp(this@HelpActivity, appPackage)
            }

            override fun onInstallAppClick(appPackage: String, appName: String) {
                OtherAppsAnalytics.trackAppClick(this@HelpActivity, appName)
                HelpNavigator.openAppStore(this@HelpActivity, appPackage)
            }
        })
    }

    private fun setupFrequentlyQuestions() {
        frequentlyQuestionsView = findViewById(R.id.activity_help_frequently_questions)
        frequentlyQuestionsView.setCallback(object : HelpFrequentlyQuestionsView.Callback {
            override fun onQuestionClick(model: FrequentlyQuestionsModel) {
                // The question text is the analytics label, and the whole model is passed on to
                // the question screen.
                HelpAnalytics.trackQuestionClick(this@HelpActivity, model.question)
                HelpNavigator.openQuestion(this@HelpActivity, model)
            }
        })
    }

    private fun setupStillNeedsHelp() {
        stillNeedsHelpView = findViewById(R.id.activity_help_still_needs_help)
        stillNeedsHelpView.setCallback(object : HelpStillNeedsHelpView.Callback {
            override fun onFirstOptionClick() {
                // Each option's analytics label is the string resource returned by the matching
                // HelpStillNeedsHelpEnum entry. The first option also forwards analyticsModel from
                // the extras to the contact channels screen.
                HelpAnalytics.trackStillNeedsHelpClick(this@HelpActivity, this@HelpActivity.getString(HelpStillNeedsHelpEnum.OPTION_1.label()))
                HelpNavigator.openContactChannels(this@HelpActivity, analyticsModel)
            }

            override fun onAgenciesClick() {
                HelpAnalytics.trackStillNeedsHelpClick(this@HelpActivity, this@HelpActivity.getString(HelpStillNeedsHelpEnum.OPTION_2.label()))
                // The web view receives a title string, a URL string resource and a fixed screen
                // tag for the agencies page.
                HelpNavigator.openWebView(this@HelpActivity, WebViewModel(this@HelpActivity.getString(R.string.module_offline_help_agencies_title), this@HelpActivity.getString(R.string.module_offline_help_agencies_url), "NL:NA:Ajuda:Agencia"))
            }
        })
    }

    private fun setupMoreOptions() {
        helpMoreOptionsView = findViewById(R.id.activity_help_list_more_options_view)
        // The app type must be set from the extras model; the callback is attached after it.
        helpMoreOptionsView.setAppType(offlineHelpModel.appType)
        helpMoreOptionsView.setCallback(MoreOptionsCallback(this))
    }

    private fun setupOmbudsman() {
        cardOmbudsman = findViewById(R.id.activity_help_card_ombudsman)

        // Unlike the other cards, this click opens its web view without calling HelpAnalytics
        // first.
        cardOmbudsman.click {
            HelpNavigator.openWebView(this, WebViewModel(this@HelpActivity.getString(R.string.module_offline_help_ombudsman_title), this@HelpActivity.getString(R.string.module_offline_help_ombudsman_url), "NL:NA:Ajuda:Ouvidoria"))
        }
    }

    /**
     * A nested, not inner, class, so it reaches the activity only through the reference passed to
     * its constructor.
     */
    class MoreOptionsCallback internal constructor(private val activity: HelpActivity) : HelpMoreOptionsListView.Callback {
        override fun onFirstOptionClick() {
            HelpAnalytics.trackMoreOptionsClick(activity, activity.getString(HelpMoreOptionsEnum.OPTION_1.label()))
            HelpNavigator.openFirstOption(activity)
        }

        override fun onFourthOptionClick(value: String) {
            HelpAnalytics.trackMoreOptionsClick(activity, activity.getString(HelpMoreOptionsEnum.OPTION_4.label()))
            HelpNavigator.openFourthOption(activity, value)
        }

        override fun onFifthOptionClick(value: String) {
            HelpAnalytics.trackMoreOptionsClick(activity, activity.getString(HelpMoreOptionsEnum.OPTION_5.label()))
            // The fifth option's value is used as the package name for the app store.
            HelpNavigator.openAppStore(activity, value)
        }

        override fun onThirdOptionClick() {
            HelpAnalytics.trackMoreOptionsClick(activity, activity.getString(HelpMoreOptionsEnum.OPTION_3.label()))
            HelpNavigator.openThirdOption(activity)
        }

        override fun onTermsClick() {
            // The terms click is tracked under the OPTION_2 label and opens a web view with the
            // terms title, URL and its own screen tag.
            HelpAnalytics.trackMoreOptionsClick(activity, activity.getString(HelpMoreOptionsEnum.OPTION_2.label()))
            HelpNavigator.openWebView(activity, WebViewModel(activity.getString(R.string.module_offline_help_terms_title), activity.getString(R.string.module_offline_help_terms_url), "NL:NA:Ajuda:TermosDeUso"))
        }
    }
}
