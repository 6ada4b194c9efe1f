/*
 * Hides the tapped view, rebinds the fragment's list with every given FAQ, then requests an
 * application refresh.
 */
package o

import android.view.View
import br.com.daldadex.textvoice.features.faq.model.Faq

class FaqClickListener(
    private val faq: FaqListFragment,
    private val faqs: ArrayList<Faq>) : View.OnClickListener{
    override fun onClick(view: View) {
        view.visibility = View.GONE
        FaqListFragment.bindFaqs(faq, faqs)
        FaqListFragment.refreshPreview(faq)
    }
}
