package br.com.daldadex.pf.ui.view.custom.redesign

import kotlin.jvm.internal.Lambda
import support.FenceUpdateRequest.Builder
import support.Invokable
import o.OpBTimelineEventsModel
import o.SnapshotClient
import org.koin.core.Koin

class H2OOfferCampaignCardViewTimelineProvider(
    internal val client: SnapshotClient,
    internal val builder: Builder?,
    internal val listener: Invokable?
) : Lambda<Any?>(0), Invokable {
    override fun invoke(): Any? {
        val koin: Koin = client.getKoin()
        return koin.scopes().root()
            .resolve(OpBTimelineEventsModel::class, builder, listener)
    }
}
