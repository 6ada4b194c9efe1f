package o

import br.com.daldadex.textvoice.features.faq.model.Faq

/** The screen that hosts a FAQ list (FaqListFragment): told which FAQ of the list was opened. */
interface FaqListener {
    fun onFaqSelected(faq: Faq)
}
