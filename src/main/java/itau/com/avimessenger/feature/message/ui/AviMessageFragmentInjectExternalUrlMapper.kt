/*
 * Wraps the Koin lookup of ExternalUrlMapper in a no-argument function, so the mapper is resolved
 * only when some lazy holder first invokes it.
 */
package itau.com.avimessenger.feature.message.ui

import android.content.ComponentCallbacks
import itau.com.avimessenger.feature.message.mapper.ExternalUrlMapper
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves [ExternalUrlMapper] from Koin's root scope for lazy injection. */
class AviMessageFragmentInjectExternalUrlMapper(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<ExternalUrlMapper>(0), () -> ExternalUrlMapper {

    /**
     * Every invocation queries Koin again with the stored qualifier and parameters; if no matching
     * definition exists, Koin throws at this point rather than when this object is built.
     */
    override fun invoke(): ExternalUrlMapper {
        return callbacks.getKoin().get<ExternalUrlMapper>(qualifier, parameters)
    }
}
