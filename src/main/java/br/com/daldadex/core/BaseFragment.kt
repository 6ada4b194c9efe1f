package br.com.daldadex.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Base of the components' fragments (FAQ, search bar, warning, highlights, feedback button): each is
 * created by its builder's factory with the builder in its arguments. Once the view exists, the
 * fragment reads its arguments, then sets up its views.
 */
abstract class BaseFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        setupView()
    }

    /** Takes the builder (and what else the factory put) out of the arguments. */
    protected open fun readArguments() {
    }

    /** Binds the builder's values to the views. */
    protected open fun setupView() {
    }
}
