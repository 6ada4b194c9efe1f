/*
 * Starts dependency injection for an app and gives observers a status scope. bind initializes and
 * starts the injector with the application context, then refreshes the preference creator. That
 * creator is resolved from the Koin scope on first use, inside a synchronized lazy. The status
 * scope is also created lazily once and reused by every observe call.
 */
package o

import android.content.Context

class KoinStatusProvider(private val authenticationDependenceInjector: AuthInjector) : KoinAvailable, KoinAdditional {

    private val preferenceCreatorLazy: Lazy<ITPreference.Creator> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().registry().scope().get(ITPreference.Creator::class, null, null)
    }
    private val statusScopeLazy = lazy {
        IconStatement.Default.statusScope()
    }

    override fun observe(scope: (StatusScope) -> Unit) {
        scope(statusScope())
    }

    override fun bind(contextOwner: Context) {
        startWith(contextOwner)
    }

    private fun startWith(context: Context) {
        // Using the application context keeps the injector from holding a short-lived Activity
        // context.
        val applicationContext = context.applicationContext
        // Injection runs first, so the first Koin lookup of the preference creator happens after
        // the injector has started.
        inject(applicationContext)
        refresh()
    }

    private fun refresh() {
        preferenceCreator().refresh()
    }

    private fun inject(context: Context) {
        with(authenticationDependenceInjector) {
            init(context)
            start()
        }
    }

    private fun statusScope() = statusScopeLazy.value

    private fun preferenceCreator() = preferenceCreatorLazy.value
}
