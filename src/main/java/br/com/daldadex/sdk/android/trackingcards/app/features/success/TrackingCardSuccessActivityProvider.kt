package br.com.daldadex.sdk.android.trackingcards.app.features.success

import o.DeviceCoresCollector
import o.onDecodeError
import o.setEventListener
import o.setTagsGenericsHashedToAnalytics

internal object TrackingCardSuccessActivityProvider : DeviceCoresCollector<onDecodeError>(0), setEventListener<onDecodeError> {
    override fun invoke(): onDecodeError = provide()

    fun provide(): onDecodeError = setTagsGenericsHashedToAnalytics.GradientCard0.CardSelected().GradientDnsDTO()
}
