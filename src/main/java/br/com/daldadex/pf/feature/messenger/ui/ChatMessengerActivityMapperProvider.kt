/*
 * Defers a Koin lookup of ChatMessengerMapper until invoke, resolving it through the container
 * reached from the stored ComponentCallbacks with the stored builder and parameter function.
 */
package br.com.daldadex.pf.feature.messenger.ui

import android.content.ComponentCallbacks
import o.ChatMessengerMapper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest.Builder

class ChatMessengerActivityMapperProvider(
    private val callbacks: ComponentCallbacks,
    private val builder: Builder,
    private val listener: Function0<ParametersHolder>
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Each invoke repeats the lookup, since nothing is cached here.
        return callbacks.getKoin()
            .get(
                ChatMessengerMapper::class,
                builder,
                listener
            )
    }
}
