/*
 * Supplies the CustomApplication singleton as a function, so the activity can fetch it lazily on
 * first use.
 */
package br.com.daldadex.pf.feature.itaubestoffer.ui

import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_

internal object ItauBestOfferActivityApplication : () -> CustomApplication {

    override fun invoke() = application()

    fun application(): CustomApplication = CustomApplication_.getInstance()

}
