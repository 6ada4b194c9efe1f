package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.pf.ui.custom.pageindicator.CirclePageIndicator
import br.com.daldadex.textvoice.custom.CustomViewPager
import br.com.daldadex.textvoice.custom.FeedbackCardView
import br.com.daldadex.textvoice.custom.FontIconTextView

abstract class CardsPagerFragment : BaseFragment() {

    /**
     * Cache de View.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cards_pager_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFeedbackListeners()
        refreshData()
        setupFeedbackIcons()
    }

    /**
     * Define o adapter do view pager de cards e esconde o indicador de páginas
     * quando há um único card.
     *
     * @param adapter           Adapter com os cards.
     */
    fun setCardsAdapter(adapter: CardsPagerAdapter) {
        (findView(R.id.cardsViewPager) as CustomViewPager).setAdapter(adapter)
        (findView(R.id.cardsViewPager) as CustomViewPager).setPageMargin(16)
        if (adapter.getCount() == 1) {
            (findView(R.id.circlePageIndicator) as CirclePageIndicator).setVisibility(View.GONE)
        } else {
            (findView(R.id.circlePageIndicator) as CirclePageIndicator).setVisibility(View.VISIBLE)
            (findView(R.id.circlePageIndicator) as CirclePageIndicator)
                    .setViewPager(findView(R.id.cardsViewPager) as CustomViewPager)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Configura os ícones de like e dislike do feedback.
     */
    private fun setupFeedbackIcons() {
        (findView(R.id.feedbackCardLikeUp) as FontIconTextView).configureIcon()
        (findView(R.id.feedbackCardLikeDown) as FontIconTextView).configureIcon()
    }

    /**
     * Configura o call back do feedback.
     */
    private fun setupFeedbackListeners() {
        (findView(R.id.feedBackCardView) as FeedbackCardView)
                .setOnFeedbackLikeUpClickListener {
                    SearchApplication.feedbackTracker()?.trackFeedback("Positivo")
                }
        (findView(R.id.feedBackCardView) as FeedbackCardView)
                .setOnFeedbackLikeDownClickListener {
                    SearchApplication.feedbackTracker()?.trackFeedback("Negativo")
                }
    }

    /**
     * Caso esteja em loading, esconde listas de cards e mostra o progress bar.
     */
    fun showLoading() {
        (findView(R.id.cardErrorContainer) as ConstraintLayout).setVisibility(View.GONE)
        (findView(R.id.cardsViewPager) as CustomViewPager?)?.setVisibility(View.GONE)
        (findView(R.id.feedBackCardView) as FeedbackCardView?)?.setVisibility(View.GONE)
        (findView(R.id.circlePageIndicator) as CirclePageIndicator).setVisibility(View.GONE)
        (findView(R.id.cardProgressBar) as ProgressBar?)?.setVisibility(View.VISIBLE)
    }

    /**
     * Caso não esteja em loading, exibir lista de cards e esconder o progress bar.
     */
    fun showCardList() {
        (findView(R.id.cardErrorContainer) as ConstraintLayout).setVisibility(View.GONE)
        (findView(R.id.cardsViewPager) as CustomViewPager?)?.setVisibility(View.VISIBLE)
        (findView(R.id.feedBackCardView) as FeedbackCardView?)?.setVisibility(View.VISIBLE)
        (findView(R.id.circlePageIndicator) as CirclePageIndicator).setVisibility(View.VISIBLE)
        (findView(R.id.cardProgressBar) as ProgressBar?)?.setVisibility(View.GONE)
    }

    /**
     * Exibe o container de erro e esconde os cards e o progress bar.
     */
    fun showEmpty() {
        (findView(R.id.cardErrorContainer) as ConstraintLayout).setVisibility(View.VISIBLE)
        (findView(R.id.cardsViewPager) as CustomViewPager?)?.setVisibility(View.GONE)
        (findView(R.id.feedBackCardView) as FeedbackCardView?)?.setVisibility(View.GONE)
        (findView(R.id.circlePageIndicator) as CirclePageIndicator).setVisibility(View.GONE)
        (findView(R.id.cardProgressBar) as ProgressBar?)?.setVisibility(View.GONE)
    }

    /**
     * Limpa o feedback anterior e informa o card selecionado.
     */
    override fun refreshData() {
        SearchApplication.feedbackTracker()?.setFeedback(null)
        SearchApplication.feedbackTracker()?.setCardName(selectedCard())
    }

    /**
     * Card atualmente selecionado.
     */
    abstract fun selectedCard(): String

    /**
     * Limpa o cache das view.
     */
    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun findView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var foundView = viewCache!![id]
        if (foundView == null) {
            val rootView = view ?: return null
            foundView = rootView.findViewById(id)
            viewCache!!.put(id, foundView)
        }
        return foundView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
