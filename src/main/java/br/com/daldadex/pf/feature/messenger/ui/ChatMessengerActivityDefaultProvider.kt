package br.com.daldadex.pf.feature.messenger.ui

import o.DeviceCoresCollector
import o.setTextStatementSelectedItems
import o.setToolbarOverlayVisible

/**
 * Serves as both a DeviceCoresCollector and a Function0, with one shared object for every
 * caller.
 */
internal object ChatMessengerActivityDefaultProvider : DeviceCoresCollector<setTextStatementSelectedItems>(0), Function0<setTextStatementSelectedItems> {

    /**
     * invoke() and provide() evaluate the same expression, so callers may use either entry point.
     */
    override fun invoke(): setTextStatementSelectedItems {
        return provide()
    }

    fun provide(): setTextStatementSelectedItems = setToolbarOverlayVisible.CardSelected().CardSelected()

}
