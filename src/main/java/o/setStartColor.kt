package o

import br.com.daldadex.textvoice.features.faq.model.Faq

interface setStartColor {
    fun onFaqLoaded(result: Faq)
}
