/*
 * Provides a fragment base that wraps a subclass's card layout in a shared card_fragment frame
 * with a feedback card, progress bar and error container. onCreateView inflates the frame and adds
 * the subclass layout into cardViewContainer, then onViewCreated wires the feedback thumbs to the
 * shared up and down listeners and sets up their icons. The state methods switch which parts of
 * the frame are visible, and all lookups go through a lazily built id-to-view cache emptied in
 * onDestroyView.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.daldadex.textvoice.custom.FeedbackCardView
import br.com.daldadex.textvoice.custom.FontIconTextView

abstract class CardFragmentBase : BaseFragment() {

    /**
     * Layout of the subclass's card; it is inflated with the container for layout params but not
     * attached, then added to cardViewContainer.
     */
    abstract fun cardLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(
            R.layout.card_fragment,
            container,
            false
        )

        // Works on rootView directly because the fragment's view, which findCachedView depends on,
        // is still null until this method returns.
        addCardView(inflater, rootView, container)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, once the view exists for the cached lookups.
        setFeedbackListeners()
        updateFeedbackIcons()
    }

    private fun updateFeedbackIcons() {
        IconViews.setUp(findCachedView(R.id.feedbackCardLikeUp) as FontIconTextView)
        IconViews.setUp(findCachedView(R.id.feedbackCardLikeDown) as FontIconTextView)
    }

    /**
     * Open so subclasses can replace the handlers; the default passes the two shared listener
     * objects, which report the vote to the application callback.
     */
    open fun setFeedbackListeners() {
        (findCachedView(R.id.feedBackCardView) as FeedbackCardView)
            .setOnFeedbackLikeUpClickListener(FeedbackUpListener)
        (findCachedView(R.id.feedBackCardView) as FeedbackCardView)
            .setOnFeedbackLikeDownClickListener(FeedbackDownListener)
    }

    private fun addCardView(inflater: LayoutInflater, rootView: View?, container: ViewGroup?) {
        rootView?.let {
            it.findViewById<CardView>(R.id.cardViewContainer).addView(
                inflater.inflate(
                    cardLayoutId(),
                    container,
                    false
                )
            )
        }
    }


    // Control views on the state changes
    fun showProgress() {
        findCachedView(
            R.id.cardViewContainer
        )?.apply {
            visibility = View.GONE
        }

        findCachedView(
            R.id.feedBackCardView
        )?.apply {
            visibility = View.GONE
        }

        (findCachedView(
            R.id.cardErrorContainer
        ) as ConstraintLayout).visibility = View.GONE

        findCachedView(
            R.id.cardProgressBar
        )?.apply {
            visibility = View.VISIBLE
        }
    }

    /**
     * Each state method sets all four parts, so their call order does not matter; here only the
     * card and feedback card end up visible.
     */
    fun showContent() {
        findCachedView(
            R.id.cardViewContainer
        )?.apply {
            visibility = View.VISIBLE
        }

        findCachedView(
            R.id.feedBackCardView
        )?.apply {
            visibility = View.VISIBLE
        }

        findCachedView(
            R.id.cardProgressBar
        )?.apply {
            visibility = View.GONE
        }

        (findCachedView(
            R.id.cardErrorContainer
        ) as ConstraintLayout).visibility = View.GONE
    }

    fun showError() {
        (findCachedView(
            R.id.cardErrorContainer
        ) as ConstraintLayout).visibility = View.VISIBLE

        findCachedView(
            R.id.cardViewContainer
        )?.apply {
            visibility = View.GONE
        }


        findCachedView(
            R.id.feedBackCardView
        )?.apply {
            visibility = View.GONE
        }

        findCachedView(
            R.id.cardProgressBar
        )?.apply {
            visibility = View.GONE
        }
    }

    fun hideStatus() {
        (findCachedView(
            R.id.cardErrorContainer
        ) as ConstraintLayout).visibility = View.GONE

        findCachedView(
            R.id.cardViewContainer
        )?.apply {
            visibility = View.GONE
        }


        findCachedView(
            R.id.feedBackCardView
        )?.apply {
            visibility = View.GONE
        }

        findCachedView(
            R.id.cardProgressBar
        )?.apply {
            visibility = View.GONE
        }
    }

    /**
     * Null until the first lookup; entries are valid only while the current view hierarchy lives.
     */
    private var viewCache: HashMap<Int, View>? = null

    // Finds a view of the fragment's layout by id, caching it for later lookups
    override fun findCachedView(viewId: Int): View? {
        // Creates and stores the map on first use, then checks it before searching the view tree.
        return (viewCache ?: (HashMap<Int, View>().also {
            viewCache = it
        }))[viewId] ?: view?.findViewById<View?>(viewId)?.also {
            viewCache?.set(viewId, it)
        }
    }

    override fun clearCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache here keeps a recreated view from getting views of the destroyed
        // hierarchy.
        clearCache()
    }
}
