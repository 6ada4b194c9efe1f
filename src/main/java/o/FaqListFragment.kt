/*
 * Shows FAQs in a RecyclerView, capped at three with a "see more" link when there are more. The
 * list comes in through newInstance arguments, is read in onCreate and rendered in onViewCreated.
 * The host context must implement FaqListener, which each adapter receives. Tapping the link goes
 * through FaqClickListener, which uses the companion helpers to rebind the full list, move focus
 * to the fourth item and request an application refresh.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.textvoice.custom.CustomTextView
import br.com.daldadex.textvoice.features.faq.model.Faq

class FaqListFragment : Fragment() {
    private var faqs: ArrayList<Faq>? = null
    private lateinit var faqListener: FaqListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same key newInstance writes; with no arguments or no list, this returns before
        // assigning, so faqs stays null and showFaqs renders nothing.
        faqs = arguments?.getParcelableArrayList<Faq>("") ?: return
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.faq_list_component_fragment, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFaqs()
        styleTitle()
    }

    private fun styleTitle()
    {
        ViewHelper.markHeading(requireView().findViewById<CustomTextView>(R.id.questionsTitleTextView), true)
    }

    private fun showMoreLink(faqs: ArrayList<Faq>) {
        ViewHelper.markTarget(requireView().findViewById<LinearLayout>(R.id.moreItemsFaqText))
        // Only reached when there are more than three FAQs, so this is at least 1; with 5 FAQs it
        // is 2, used as both the plural quantity and the format argument.
        val remaining = faqs.size - 3
        requireView().findViewById<LinearLayout>(R.id.moreItemsFaqText).contentDescription =
            resources.getQuantityString(R.plurals.see_more_description,
                remaining,
                remaining)
    }
        

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that does not implement FaqListener throws, since the adapters
        // need this listener.
        faqListener =
            context.takeIf { it is FaqListener } as? FaqListener
                ?: throw InterfaceNotImplementedException(getString(R.string.implemented_error, FaqListener::class.java.simpleName))
    }

    private fun showFaqs() {
        faqs?.let { faqs ->
            // Only the first three FAQs are listed until the "see more" link is tapped
            if (hasMoreThanLimit(faqs)) {
                // The recycler gets only the first three, while the link keeps the full list so a
                // tap can show all of them.
                val faqsWithLimit = faqs.subList(0, 3)
                setupRecycler(faqsWithLimit)
                setupMoreLink(faqs)
                showMoreLink(faqs)
            } else {
                setupRecycler(faqs)
                hideMoreLink()
            }
        }
    }

    private fun hideMoreLink() {
        requireView().findViewById<LinearLayout>(R.id.moreItemsFaqText).visibility = View.GONE
    }

    private fun setupMoreLink(faqs: ArrayList<Faq>) {
        // Without a context the link is neither made visible nor given a click handler.
        context?.let { context ->
            requireView().findViewById<LinearLayout>(R.id.moreItemsFaqText).visibility = View.VISIBLE
            ViewListeners.setOnClickListener(
                requireView().findViewById<LinearLayout>(R.id.moreItemsFaqText),
                FaqClickListener(this, faqs))
        }
    }

    private fun refreshApp()
    {
        // Does nothing when no refresh listener is set.
        SearchApplication.refreshListener?.onRefresh()
    }

    /**
     * Reuses the layout manager and divider set by setupRecycler, so that must run first; only the
     * adapter is replaced here.
     */
    private fun bindRecycler(faqs: ArrayList<Faq>) {
        with(requireView()) {
            val listAdapter = FaqAdapter(
                findViewById<RecyclerView>(R.id.recyclerViewFaq).context,
                faqs,
                listener = faqListener
            )

           findViewById<RecyclerView>(R.id.recyclerViewFaq).adapter = listAdapter
           ( findViewById<RecyclerView>(R.id.recyclerViewFaq).adapter)?.notifyDataSetChanged()
    // Position 3 is the fourth FAQ, the first one hidden before the tap.
    delayFocusExcept(3);
        }
    }

    private fun View.delayFocusExcept(except: Int)
    {
        val recycler = findViewById<RecyclerView>(R.id.recyclerViewFaq);

        // After a 200 ms delay; if no view holder exists at that position by then, nothing is
        // focused.
        recycler.postDelayed({
            val title = recycler.findViewHolderForAdapterPosition(except)?.itemView;

            title?.let {
                ViewHelper.focus(it)
            }
        }, 200)
    }


    private fun setupRecycler(faqs: List<Faq>) {
        with(requireView()) {
            findViewById<RecyclerView>(R.id.recyclerViewFaq).isNestedScrollingEnabled = false
            findViewById<RecyclerView>(R.id.recyclerViewFaq).layoutManager =
                LinearLayoutManager(findViewById<RecyclerView>(R.id.recyclerViewFaq).context)
            // Each call adds another divider decoration, so this runs once per view, from
            // showFaqs.
            findViewById<RecyclerView>(R.id.recyclerViewFaq).addItemDecoration(
                DividerItemDecoration(
                    findViewById<RecyclerView>(R.id.recyclerViewFaq).context,
                    DividerItemDecoration.VERTICAL
                )
            )
            val faqAdapter =
                FaqAdapter(findViewById<RecyclerView>(R.id.recyclerViewFaq).context,
                    faqs,
                    listener = faqListener)

            findViewById<RecyclerView>(R.id.recyclerViewFaq).adapter = faqAdapter

        }
    }
    
    /**
     * The limit of three is repeated in subList, the remaining count and the focus position; all
     * must change together.
     */
    private fun hasMoreThanLimit(faqs: ArrayList<Faq>) = faqs.size > 3


    override fun onDestroyView() =
        super.onDestroyView()


    companion object {
        fun newInstance(faqs: ArrayList<Faq>): FaqListFragment {
            val faqListFragment = FaqListFragment()
            val bundle = Bundle().apply {
                putParcelableArrayList("", faqs)
            }
            faqListFragment.arguments = bundle
            return faqListFragment
        }

        // Companion helpers let FaqClickListener reach these private methods.
        @JvmStatic
        fun bindFaqs(fragment: FaqListFragment, faqs: ArrayList<Faq>) {
            fragment.bindRecycler(faqs)
        }

        @JvmStatic
        fun refreshPreview(fragment: FaqListFragment) {
            fragment.refreshApp()
        }
    }
}
