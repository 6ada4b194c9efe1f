package br.com.daldadex.sdk.android.pelnodex.core.presentation.paypal.donepage.activity

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import o.ExpandableCardCustomView
import o.FenceUpdateRequest
import o.setHeaderContentDescription

/**
 * Resolves an [ExpandableCardCustomView] through the container reached from [callbacks],
 * passing [builder] and [listener] along.
 */
class ExpandableCardCustomViewInjector(
    private val callbacks: ComponentCallbacks,
    private val builder: FenceUpdateRequest.Builder?,
    private val listener: Function0<*>?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each call walks from callbacks to the container again, and nothing here caches the result.
     * The return type is Any?, so callers must cast it to ExpandableCardCustomView themselves.
     */
    override fun invoke(): Any? =
        callbacks.getKoin().get(ExpandableCardCustomView::class, builder, listener)
}

/**
 * Resolves a [setHeaderContentDescription] through the container reached from [callbacks],
 * passing [builder] and [listener] along.
 */
class HeaderContentDescriptionInjector(
    private val callbacks: ComponentCallbacks,
    private val builder: FenceUpdateRequest.Builder?,
    private val listener: Function0<*>?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * This is the same chain as the other injector, with only the class token changed. builder and
     * listener are passed through unchanged, even when null.
     */
    override fun invoke(): Any? =
        callbacks.getKoin().get(setHeaderContentDescription::class, builder, listener)
}
