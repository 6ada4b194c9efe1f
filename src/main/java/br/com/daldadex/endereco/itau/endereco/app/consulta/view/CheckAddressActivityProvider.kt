package br.com.daldadex.endereco.itau.endereco.app.consulta.view

import android.content.ComponentCallbacks

import o.DeviceCoresCollector
import o.DisplaysCollector
import o.onActivityStarted
import o.FenceUpdateRequest

class CheckAddressActivityProvider(
    private val callbacks: ComponentCallbacks,
    private val builder: FenceUpdateRequest.Builder?,
    private val listener: Function0<*>?
) : DeviceCoresCollector(0), Function0<Any?> {

    override fun invoke(): Any? =
        callbacks.getKoin()
            .get(
                DisplaysCollector.CardSelected(onActivityStarted::class.java),
                this.builder,
                this.listener
            )
}
