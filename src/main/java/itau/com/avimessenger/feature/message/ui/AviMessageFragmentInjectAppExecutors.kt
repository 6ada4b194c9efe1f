/*
 * Wraps the Koin lookup of AppExecutors in a no-argument function, so the executors are only
 * resolved when a lazy caller first asks.
 */
package itau.com.avimessenger.feature.message.ui

import android.content.ComponentCallbacks
import itau.com.avimessenger.AppExecutors
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves [AppExecutors] from Koin's root scope for lazy injection. */
class AviMessageFragmentInjectAppExecutors(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<AppExecutors>(0), () -> AppExecutors {

    /**
     * Each call does a fresh Koin lookup with the stored qualifier and parameters; a missing
     * definition makes Koin throw here, not at construction.
     */
    override fun invoke(): AppExecutors {
        return callbacks.getKoin().get<AppExecutors>(qualifier, parameters)
    }
}
