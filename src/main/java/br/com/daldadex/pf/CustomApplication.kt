package br.com.daldadex.pf

import core.AppComponent
import core.AppHelper
import core.AppRepository
import core.AppService
import android.content.Intent
import br.com.daldadex.pf.api.model.AuthenticationResponse
import br.com.daldadex.pf.model.User
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's Application. The manifest names its generated subclass, CustomApplication_, which creates the
 * application-scoped beans below and calls afterInject before onCreate goes on.
 */
open class CustomApplication : CloudCustomApplication() {

    protected lateinit var appComponent: AppComponent
    protected lateinit var appHelper: AppHelper
    protected lateinit var appService: AppService
    protected lateinit var appRepository: AppRepository

    @Volatile
    private var loggedIn = false

    /** The device's advertising id, once AdIdTask has read it. */
    @Volatile
    var advertisingId: String? = null

    /** The logged-in user: set when a session starts (setUser), read by the screens (getUser). */
    lateinit var user: User

    /** Called by the generated subclass once the beans are set. */
    protected open fun afterInject() {
    }

    /** Work that the generated subclass runs off the main thread. */
    protected open fun runInBackground() {
    }

    /** The Crashlytics instance that the app's logging tree reports to. */
    val crashlytics: FirebaseCrashlytics
        get() = FirebaseCrashlytics.getInstance()

    /** The open finance link that RedirectOpenFinancesManagerActivity keeps before it hands on to the home screen. */
    @Volatile
    private var redirectIntent: Intent? = null

    fun setRedirectIntent(intent: Intent?) {
        redirectIntent = intent
    }

    fun isLoggedIn(): Boolean = loggedIn

    fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }

    /** The logon's answer (segment, holder, card data), kept while the session lasts; null before a logon. */
    @Volatile
    private var authenticationResponse: AuthenticationResponse? = null

    fun getAuthenticationResponse(): AuthenticationResponse? = authenticationResponse

    fun setAuthenticationResponse(response: AuthenticationResponse?) {
        authenticationResponse = response
    }

    /** The session of the logged-in user: the user once a session has set it, else null. */
    fun getSession(): User? = if (this::user.isInitialized) user else null

    /** The account in use: the logged-in user's record, whose id names it. */
    fun getAccount(): User = user

    /** Marks the session as logged in or out; logging in opens the session state again. */
    fun setAuthenticated(authenticated: Boolean) {
        setLoggedIn(authenticated)
        support.SessionState.getInstance().setExpired(!authenticated)
    }

    /** Whether a login screen is on screen (the password step sets it while it lives). */
    @Volatile
    private var onLoginScreen = false

    fun setOnLoginScreen(onLoginScreen: Boolean) {
        this.onLoginScreen = onLoginScreen
    }

    fun isOnLoginScreen(): Boolean = onLoginScreen

    /** The action the customer chose before signing in (a contact channel's key, an iToken's), run after the logon. */
    @Volatile
    private var pendingAction: String? = null

    fun setPendingAction(action: String?) {
        pendingAction = action
    }

    fun getPendingAction(): String? = pendingAction

    /** An error kept for the login screen to tell (a session that ended); true until the login screen takes it. */
    @Volatile
    private var pendingError = false

    fun setPendingError(pendingError: Boolean) {
        this.pendingError = pendingError
    }

    fun hasPendingError(): Boolean = pendingError

    /** Picks the backend environment by its index on the login's environment menu (the login shows its name). */
    fun setEnvironment(index: Int) {
        environment = index
    }

    companion object {
        /** The index of the backend environment chosen on the login's environment menu; 0 until one is picked. */
        @Volatile
        private var environment = 0

        @JvmStatic
        fun getEnvironment(): Int = environment
    }
}
