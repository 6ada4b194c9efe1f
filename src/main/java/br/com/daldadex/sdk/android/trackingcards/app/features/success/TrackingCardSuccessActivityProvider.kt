package br.com.daldadex.sdk.android.trackingcards.app.features.success

import kotlin.jvm.internal.Lambda
import o.onDecodeError
import o.setTagsGenericsHashedToAnalytics

internal object TrackingCardSuccessActivityProvider : Lambda<onDecodeError>(0), Function0<onDecodeError> {
    override fun invoke(): onDecodeError = provide()

    fun provide(): onDecodeError = setTagsGenericsHashedToAnalytics.GradientCard0.CardSelected().GradientDnsDTO()
}
