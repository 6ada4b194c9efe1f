/*
 * Shows an error screen for the "EXCEPTION" text in the host activity's launch intent. It posts
 * that text to the view model, then fills the title and description from each errorLiveData value.
 * Its button finishes the whole activity.
 */
package br.com.daldadex.feature.vitrine.feature.errormanager.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import javax.inject.Inject
import o.ErrorViewModel
import shared.FeatureInjector
import shared.R
import support.ViewListeners

class ErrorManagerFragment : Fragment() {

    @Inject
    lateinit var errorViewModel: ErrorViewModel

    /**
     * Raw extra text, null when the activity, intent, extras or key is missing; null is still
     * posted to the view model.
     */
    private var exception: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        exception = activity?.intent?.extras?.getString("EXCEPTION")
        return inflater.inflate(R.layout.fragment_manager_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede showException: errorViewModel is lateinit and is read there, and reading it
        // uninitialized throws.
        FeatureInjector.instance.attach(this)
        showException()
        observeErrorTypes()
        setupButton()
    }

    private fun showException() {
        errorViewModel.postError(exception)
    }

    private fun observeErrorTypes() {
        errorViewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            // A null emission sets both texts to null, clearing the views.
            requireView().findViewById<TextView>(R.id.textviewErrorTitle)!!.text = it?.errorTitle()
            requireView().findViewById<TextView>(R.id.textviewErrorDescription)!!.text = it?.errorMsg()
        })
    }

    private fun setupButton() {
        ViewListeners.setOnClickListener(
            requireView().findViewById<Button>(R.id.buttonError),
            View.OnClickListener {
                activity?.finish()
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
