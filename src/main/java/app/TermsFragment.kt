/*
 * Shows a list of terms read from a raw JSON resource and lets the user accept them. Once the view
 * exists, the button is wired to pass the application's user to the view model, and then the terms
 * are parsed and bound to the list.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.R
import br.com.daldadex.pf.feature.proofoflife.model.TermsItemView
import br.com.daldadex.pf.model.User
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import o.ViewListeners

class TermsFragment : BaseFragment() {

    /**
     * Ends the whole hosting activity, not just this fragment.
     */
    override fun closeFlow() {
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps use views bound by id, so they can only run after onCreateView has inflated
        // the layout.
        setupClickListeners()
        loadTerms()
    }

    private fun setupClickListeners() {
        ViewListeners.setOnClickListener(button) {
            viewModel.acceptTerms(user)
        }
    }

    private fun loadTerms() {
        val reader = BufferedReader(InputStreamReader(context?.resources?.openRawResource(R.raw.termos)))
        // The type token keeps the List element type, so Gson turns each JSON entry into a
        // TermsItemView.
        val terms: List<TermsItemView> = Gson().fromJson(reader, TermsFragmentTypeToken().type)

        recyclerView.adapter = TermsAdapter(terms)
        recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    private val button: Button by bindView(R.id.terms_fragment_bind_view)
    private val recyclerView: RecyclerView by bindView(R.id.terms_fragment_bind_view_2)

    /**
     * Built on first access by TermsFragmentSnapshot, with no qualifier or parameters and the
     * activity as owner. NONE skips locking, so the first access should happen on one thread.
     */
    private val viewModel: ProofOfLifeViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        TermsFragmentSnapshot(this, null, TermsFragmentSupplier(this), null)
    )
    /**
     * Read from the application object on first click, then cached for the fragment's lifetime.
     */
    private val user: User by lazy(TermsFragmentUserSource)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_terms, container, false)

}
