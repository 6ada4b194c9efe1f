package br.com.daldadex.pf.feature.messenger.ui

import android.content.ComponentCallbacks
import br.com.daldadex.pf.feature.messenger.mapper.ChatMessengerMapper
import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest.Builder

/**
 * Resolves the ChatMessengerMapper class token through the given callbacks, builder and listener.
 */
class ChatMessengerActivityMapperProvider(
    private val callbacks: ComponentCallbacks,
    private val builder: Builder,
    private val listener: Function0<*>
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The declared type is Any?, so callers must cast the result and handle null themselves.
     */
    override fun invoke(): Any? {
        return callbacks.getKoin()
            .get(
                ChatMessengerMapper::class,
                builder,
                listener
            )
    }
}
