/*
 * Wraps a Koin lookup as a zero-argument function, so the fragment can be supplied on demand
 * instead of built up front. Each invoke resolves a VirtualCardSdkGeneratedFragment from the Koin
 * instance reached through the stored component callbacks.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardgenerated

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder

class GeneratedSdkFragmentProvider(
    private val resourceManager: ComponentCallbacks,
    private val qualifier: FenceUpdateRequest.Builder?,
    private val parameters: Function0<ParametersHolder>?
) : Lambda<VirtualCardSdkGeneratedFragment>(0), Function0<VirtualCardSdkGeneratedFragment> {

    /**
     * The stored qualifier and parameter supplier are passed through unchanged, and null values
     * are allowed for both.
     */
    override fun invoke(): VirtualCardSdkGeneratedFragment =
        resourceManager.getKoin().get(
            VirtualCardSdkGeneratedFragment::class,
            qualifier,
            parameters
        )
}
