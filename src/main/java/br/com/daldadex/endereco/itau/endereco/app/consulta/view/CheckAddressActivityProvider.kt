/*
 * Zero-argument function that, on each invoke, asks the Koin container of callbacks for an
 * onActivityStarted instance, passing the stored, possibly null builder and listener through
 * unchanged.
 */
package br.com.daldadex.endereco.itau.endereco.app.consulta.view

import android.content.ComponentCallbacks

import kotlin.jvm.internal.Lambda
import o.onActivityStarted
import o.FenceUpdateRequest

class CheckAddressActivityProvider(
    private val callbacks: ComponentCallbacks,
    private val builder: FenceUpdateRequest.Builder?,
    private val listener: Function0<*>?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? =
        callbacks.getKoin()
            .get(
                onActivityStarted::class,
                this.builder,
                this.listener
            )
}
