/*
 * Supplies a VirtualCardSdkRequestFragment on demand: each call asks the Koin container reachable
 * from the given ComponentCallbacks for one, using the stored qualifier and parameters.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class VirtualCardSdkRequestInjector(
    private val context: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> VirtualCardSdkRequestFragment {
    /**
     * The qualifier and parameters, which may be null, are passed through unchanged, so the Koin
     * definition decides whether each call returns a new or shared fragment.
     */
    override fun invoke(): VirtualCardSdkRequestFragment =
        context.getKoin().get<VirtualCardSdkRequestFragment>(
            qualifier,
            parameters)
}
