/*
 * Shows the error screen's title and description, and closes the host activity when its button is
 * clicked. The message from the activity's intent is posted to an injected ErrorViewModel. Its
 * errorLiveData, observed for the view's lifecycle, yields an ErrorTypes that fills both text
 * views. Injection must come first in onViewCreated, because reading the lateinit errorViewModel
 * before it is set throws.
 */
package br.com.daldadex.ligaapple.feature.errormanager.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.daldadex.itauparasempre.feature.errormanager.presentation.utils.ErrorTypes
import kotlinx.android.synthetic.main.fragment_manager_error.*
import javax.inject.Inject
import o.ErrorViewModel
import support.Injector
import support.R
import support.setOnAvoidDoubleClickListener
import androidx.lifecycle.Observer

class ErrorManagerFragment : Fragment() {


    companion object {
        const val EXCEPTION_KEY = "EXCEPTION"
    }

    private var exception: String? = null

    @Inject
    lateinit var errorViewModel: ErrorViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The message is read from the hosting activity's intent, not from the fragment arguments
        exception = activity?.intent?.extras?.getString(EXCEPTION_KEY)
        return inflater.inflate(R.layout.fragment_manager_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Injector.inject(this)
        setErrorException()
        observeErrors()
        initActions()

    }

    private fun setErrorException() {
        errorViewModel?.postError(exception)
    }

    private fun observeErrors() {
        errorViewModel?.apply {
            // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed,
            // and the synthetic view references are not touched afterwards.
            errorLiveData.observe(viewLifecycleOwner, object : Observer<ErrorTypes?>{
                override fun onChanged(it: ErrorTypes?) {
                    showError(it)
                }

            })
        }
    }

    private fun showError(it: ErrorTypes?) {
        // A null ErrorTypes clears both text views, since the safe calls then assign null text.
        textviewErrorTitle.text = it?.errorTitle()
        textviewErrorDescription.text = it?.errorMsg()
    }

    private fun initActions() {
        buttonError.setOnAvoidDoubleClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                activity?.finish()
            }

        })
    }
}
