/*
 * Shows the user's connections in a RecyclerView, driven by a view model shared with the host
 * activity. onViewCreated sets up the view model, opens the loading dialog, attaches the observer
 * and only then asks for the load. Each state from connectionsState then toggles the dialog, shows
 * a toast, reveals the empty label or installs a list adapter.
 */
package app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.opbtimeline.features.manageaccounts.model.OpBConnectionRowModel

class OpBConnectionsFragment : Fragment() {

    /**
     * Assigned in setupViewModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var connectionsViewModel: OpBConnectionsViewModel
    private val rvConnections: RecyclerView by bindView(R.id.rv_all_connections)
    private val emptyConnections: TextView by bindView(R.id.tv_empty_connections)
    /**
     * One dialog instance is created with the fragment and reused by every showLoading call.
     */
    private val loadingDialog: LoadingDialog = LoadingDialog.newInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.tml_opb_view_my_connections,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because observeConnections and loadConnections both read the lateinit
        // view model.
        setupViewModel()
        showLoading(
            loading = true
        )
        observeConnections()
        // The observer is already attached, so the states this load produces reach the UI.
        connectionsViewModel.loadConnections()
    }

    private fun setupViewModel() {
        val connectionsViewModelFactory = OpBConnectionsViewModelFactory(requireActivity().application)
        // Scoping to the activity makes every fragment of that activity get the same view model
        // instance, which outlives this fragment's view.
        connectionsViewModel = ViewModelProvider(requireActivity(), connectionsViewModelFactory)
            .get(OpBConnectionsViewModel::class.java)
    }

    private fun observeConnections() {
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so bound
        // views are not touched afterwards.
        connectionsViewModel.connectionsState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is OpBConnectionsState.Loading -> {
                    showLoading(
                        loading = state.isLoading
                    )
                }
                is OpBConnectionsState.Error -> {
                    showLoading(
                        loading = false
                    )
                    Toast.makeText(
                        context as Context,
                        state.throwable.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is OpBConnectionsState.Empty -> {
                    showEmpty(
                        isVisible = state.isEmpty
                    )
                }
                is OpBConnectionsState.Success -> {
                    showList(
                        connections = state.connections
                    )
                }
            }
        }
    }

    // Shows the dialog only if it is not already added; any other call dismisses it.
    private fun showLoading(loading: Boolean) {
        if (loading && !loadingDialog.isAdded) {
            loadingDialog.show(this.childFragmentManager, "DialogLoading")
            return
        }
        loadingDialog.dismiss()
    }

    private fun showEmpty(isVisible: Boolean) {
        // A false flag changes nothing; both views keep their current visibility.
        if (isVisible) {
            emptyConnections.visibility = View.VISIBLE
            rvConnections.visibility = View.GONE
        }
    }

    private fun showList(connections: List<OpBConnectionRowModel>) {
        // Every Success installs a fresh adapter and replaces the previous one instead of updating
        // it.
        this.rvConnections.adapter = OpBConnectionsAdapter(connections)
        // The arriving list also closes the loading dialog opened in onViewCreated.
        showLoading(loading = false)
        this.emptyConnections.visibility = View.GONE
        this.rvConnections.visibility = View.VISIBLE
    }

    companion object
}
