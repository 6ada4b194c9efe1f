/*
 * Shows an error title and description, and closes the host activity when the button is pressed.
 * onCreateView reads the "EXCEPTION" string from the host activity's intent. onViewCreated then
 * injects the view model, passes it that string, shows its errorsLive values in the two text views
 * and wires up the button.
 */
package br.com.daldadex.itauparasempre.feature.errormanager.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.daldadex.itauparasempre.R
import o.ErrorManagerViewModel
import br.com.daldadex.itauparasempre.injection.FragmentInjector
import javax.inject.Inject

class ErrorManagerFragment : Fragment() {
    private var exception: String? = null

    @Inject
    lateinit var errorViewModel: ErrorManagerViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        exception = activity?.intent?.extras?.getString("EXCEPTION")

        return inflater.inflate(R.layout.fragment_manager_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before loadError and observeErrorTypes, because both use the lateinit view
        // model and would throw if it were still unset.
        FragmentInjector.inject(this)

        loadError()
        observeErrorTypes()
        setupCloseButton()
    }

    private fun loadError() {
        errorViewModel.err(exception)
    }

    private fun observeErrorTypes() {
        // Tied to the view lifecycle, so observing stops when the view is destroyed; a null value
        // sets both texts to null.
        errorViewModel.errorsLive.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.textviewErrorTitle)!!.text = it?.errorTitle()
            requireView().findViewById<TextView>(R.id.textviewErrorDescription)!!.text =
                it?.errorMsg()
        }
    }

    private fun setupCloseButton() =
        requireView().findViewById<Button>(R.id.buttonError)!!.setOnClickListener {
            activity?.finish()
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
