/*
 * A zero-argument function that, on each call, asks the client's Koin instance for an
 * OpBTooltipViewModel through Koin.get, passing the stored qualifier and parameter definition,
 * which may be null.
 */
package br.com.daldadex.pf.ui.view.custom.redesign

import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition
import o.OpBTooltipViewModel
import o.SnapshotClient
import org.koin.core.Koin

class H2OOfferCampaignCardViewTooltipProvider(
    internal val client: SnapshotClient,
    internal val builder: Qualifier?,
    internal val listener: ParametersDefinition?
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val koin: Koin = client.koin
        return koin
            .get<Any?>(OpBTooltipViewModel::class, builder, listener)
    }
}
