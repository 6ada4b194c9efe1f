package br.com.daldadex.sdk.android.trackingcards.app.features.error

import o.DeviceCoresCollector
import o.onDecodeError
import o.setTagsGenericsHashedToAnalytics

internal object TrackingCardErrorActivityProvider : DeviceCoresCollector<onDecodeError>(0), Function0<onDecodeError> {
    override fun invoke(): onDecodeError = provide()

    fun provide(): onDecodeError = setTagsGenericsHashedToAnalytics.GradientCard0.CardSelected().GradientDnsDTO()
}
