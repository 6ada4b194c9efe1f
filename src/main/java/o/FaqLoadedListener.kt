/*
 * Callback interface that receives a loaded Faq result through onFaqLoaded.
 */
package o

import br.com.daldadex.textvoice.features.faq.model.Faq

interface FaqLoadedListener {
    fun onFaqLoaded(result: Faq)
}
