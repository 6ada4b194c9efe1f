/*
 * Hosts an orchestration flow. It first checks that a container context exists, then inflates the
 * layout, places the orchestrator fragment and wires the view model's error and navigation streams
 * to screens. Navigation events configure and start either the ContextScrollCallbacks component or
 * InfoFlow, and report the current step to OrchestratorNavigator, which also receives the
 * activity-result launcher. Error events open SimpleErrorActivity with a retry callback and a
 * finish callback. The four collaborators sit in LazyFactory holders and are read through small
 * casting accessors at the bottom.
 */
package br.com.daldadex.iupp_orchestrator.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import support.CallbacksContainer
import support.ContainerContext
import o.ContextScrollCallbacks
import support.Coroutines
import support.DependencyComponent
import support.ExpirationValue
import support.IdentifierValue
import support.InfoContent
import support.InfoFlow
import support.LazyFactory
import support.LazyMode
import support.LifecycleScopes
import support.OrchestratorFragment
import support.OrchestratorNavigator
import support.OrchestratorStep
import support.OrchestratorViewModel
import support.OrchestratorViewModel.ErrorState
import support.OrchestratorViewModel.NavigationState
import support.R
import support.RateContent
import support.ResultContracts
import support.StoreOwnerRef
import common.ScreenModels

class IuppOrchestratorActivity : AppCompatActivity(), DependencyComponent {

    /**
     * The three collaborators are fetched with the same root-scope get call on this activity's
     * container, differing only in the requested class, and all use LazyMode.SYNCHRONIZED.
     */
    private val contextCallbacksLazy = LazyFactory.create(LazyMode.SYNCHRONIZED) {
        CallbacksContainer.containerOf(this).scopes().root().get(ContextScrollCallbacks::class, null, null)
    }

    private val navigatorLazy = LazyFactory.create(LazyMode.SYNCHRONIZED) {
        CallbacksContainer.containerOf(this).scopes().root().get(OrchestratorNavigator::class, null, null)
    }

    private val infoFlowLazy = LazyFactory.create(LazyMode.SYNCHRONIZED) {
        CallbacksContainer.containerOf(this).scopes().root().get(InfoFlow::class, null, null)
    }

    /**
     * The view model is resolved by ScreenModels against a store owner built from this activity,
     * with LazyMode.NONE instead of the SYNCHRONIZED mode used above.
     */
    private val viewModelLazy = LazyFactory.create(LazyMode.NONE) {
        ScreenModels.resolve(
            this,
            null,
            { StoreOwnerRef.from(this) },
            OrchestratorViewModel::class,
            null
        )
    }

    companion object IuppLauncher {

        /**
         * Static, so it is shared by every instance and the last createIntent call wins; openInfo
         * prefers the copy carried in the intent and falls back to this one.
         */
        private lateinit var redirectUrl: String

        private const val EXTRA_REDIRECT_URL = "redirect_url"

        fun createIntent(
            context: Context,
            redirectUrl: String
        ): Intent {
            this.redirectUrl = redirectUrl
            return Intent(context, IuppOrchestratorActivity::class.java)
                .putExtra(EXTRA_REDIRECT_URL, redirectUrl)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When no container context is held, the activity closes before inflating the layout or
        // reading any collaborator.
        if (ContainerContext.Holder.getOrNull() == null) {
            finish()
            return
        }

        setContentView(R.layout.activity_iupp)

        // This must stay in onCreate because registerForActivityResult is only allowed before the
        // activity is STARTED. The observers are attached before initialize and loadStatus start
        // the view model's work.
        registerResultLauncher()
        addOrchestratorFragment()
        observeErrors()
        observeNavigation()
        initialize()
        loadStatus()
    }

    private fun initialize() {
        viewModel().initialize()
    }

    private fun registerResultLauncher() {
        navigator().setResultLauncher(registerForActivityResult(ResultContracts.StartForResult()) { result ->
            handleResult(result)
        })
    }

    private fun handleResult(result: ActivityResult) {
        val resultCode = result.resultCode
        // Only a cancelled result closes this activity. Any other result code is ignored here.
        if (resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
    }

    private fun loadStatus() {
        viewModel().loadStatus()
    }

    private fun observeErrors() {
        // Each retryable error opens SimpleErrorActivity. There the positive callback repeats the
        // failed step and the negative callback finishes this activity. Closed finishes directly,
        // and any other state is ignored.
        viewModel().errorState().observe(this) { event ->
            when (event) {
                is ErrorState.StatusError -> {
                    val dialog =
                        SimpleErrorActivity.createIntent(
                            context = this,
                            positiveCallback = {
                                loadStatus()
                            },
                            negativeCallback = {
                                finish()
                            }
                        )
                    startActivity(dialog)
                }
                is ErrorState.RegistrationError -> {
                    val dialog =
                        SimpleErrorActivity.createIntent(
                            context = this,
                            positiveCallback = {
                                viewModel().retryRegistration()
                            },
                            negativeCallback = {
                                finish()
                            }
                        )
                    startActivity(dialog)
                }
                is ErrorState.ConfirmationError -> {
                    val dialog =
                        SimpleErrorActivity.createIntent(
                            context = this,
                            positiveCallback = {
                                viewModel().retryConfirmation()
                            },
                            negativeCallback = {
                                finish()
                            }
                        )
                    startActivity(dialog)
                }
                is ErrorState.Closed -> {
                    finish()
                }
                is ErrorState.LoadError -> {
                    // This calls the view model directly, which is exactly what loadStatus() does,
                    // so StatusError and LoadError retry the same way.
                    val dialog =
                        SimpleErrorActivity.createIntent(
                            context = this,
                            positiveCallback = {
                                viewModel().loadStatus()
                            },
                            negativeCallback = {
                                finish()
                            }
                        )
                    startActivity(dialog)
                }
                else -> {
                    //nao faz nada
                }
            }
        }
    }

    private fun observeNavigation() {
        // PendingRate runs the rate screen and then the info screen without user action. Rate
        // shows the rate screen and waits for its positive button. Info goes straight to the info
        // flow.
        viewModel().navigationState().observe(this) { event ->
            when (event) {
                is NavigationState.PendingRate -> {
                    buildRate(
                        event.rate,
                        event.info
                    )
                }
                is NavigationState.Rate -> {
                    openRate(
                        event.rate,
                        event.info
                    )
                }
                is NavigationState.Info -> {
                    openInfo(event.info)
                }
            }
        }
    }

    private fun addOrchestratorFragment() {
        supportFragmentManager.beginTransaction().apply {
            // replace, not add, so a recreated activity ends up with a single new
            // OrchestratorFragment in the container instead of stacking another on top.
            replace(R.id.iuppFragmentContainer, OrchestratorFragment.newInstance())
        }.commit()
    }

    // Shows the rate screen, waits until it is done and then opens the info screen.
    private fun buildRate(rate: RateContent, info: InfoContent) =
        Coroutines.launch(
            LifecycleScopes.of(this)
        ) {
            // Only identifier, name, confirmation flag and application code are set on this path.
            // openRate additionally passes accounts, contact and document data.
            getContextCallbacks().configure {
                identifier = IdentifierValue(rate.identifier)
                name = rate.name
                confirmationRequired = rate.confirmationRequired
                applicationCode = rate.applicationCode
            }
            getContextCallbacks().start(applicationContext)
            // openInfo runs only after await returns. Unlike openRate, this path never reports
            // OrchestratorStep.Rate to the navigator, only the Info step set inside openInfo.
            getContextCallbacks().await()
            openInfo(info)
        }

    private fun openInfo(info: InfoContent) {
        // Every field is copied from the event's InfoContent except payload, and expiresOn is
        // wrapped in ExpirationValue. The configuration is applied before start is called.
        infoFlow().configure {
            payload = intent.getStringExtra(EXTRA_REDIRECT_URL) ?: redirectUrl
            name = info.name
            type = info.type
            accounts = info.accounts
            email = info.email
            phone = info.phone
            documentNumber = info.documentNumber
            documentType = info.documentType
            status = info.status
            expiresOn = ExpirationValue(info.expiresOn)
        }

        infoFlow().start(applicationContext)

        // The navigator learns about the step only after the info flow has been started.
        navigator().onStep(OrchestratorStep.Info)
    }

    private fun openRate(rate: RateContent, info: InfoContent) {

        getContextCallbacks().configure {
            name = rate.name
            confirmationRequired = rate.confirmationRequired
            applicationCode = rate.applicationCode
            accounts = rate.accounts
            email = rate.email
            phone = rate.phone
            documentNumber = rate.documentNumber
            documentType = rate.documentType
            identifier = IdentifierValue(rate.identifier)
            // Nothing waits on this path. Info opens only when the positive button is pressed, and
            // it reuses the InfoContent captured from the navigation event.
            onPositiveButtonClick {
                openInfo(info)
            }
        }
        getContextCallbacks().start(applicationContext)
        navigator().onStep(OrchestratorStep.Rate)
    }

    /**
     * Each accessor casts the value returned by its holder's get to the expected type, so a
     * mismatched registration fails here with a ClassCastException.
     */
    private fun viewModel() = viewModelLazy.get() as OrchestratorViewModel

    private fun getContextCallbacks() = contextCallbacksLazy.get() as ContextScrollCallbacks

    private fun infoFlow() = infoFlowLazy.get() as InfoFlow

    private fun navigator() = navigatorLazy.get() as OrchestratorNavigator

}
