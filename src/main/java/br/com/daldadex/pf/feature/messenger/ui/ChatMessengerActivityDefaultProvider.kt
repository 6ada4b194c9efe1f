package br.com.daldadex.pf.feature.messenger.ui

import kotlin.jvm.internal.Lambda
import o.setTextStatementSelectedItems
import o.setToolbarOverlayVisible

/**
 * Serves as both a Lambda and a Function0, with one shared object for every
 * caller.
 */
internal object ChatMessengerActivityDefaultProvider : Lambda<setTextStatementSelectedItems>(0), Function0<setTextStatementSelectedItems> {

    /**
     * invoke() and provide() evaluate the same expression, so callers may use either entry point.
     */
    override fun invoke(): setTextStatementSelectedItems {
        return provide()
    }

    fun provide(): setTextStatementSelectedItems = setToolbarOverlayVisible.CardSelected().CardSelected()

}
