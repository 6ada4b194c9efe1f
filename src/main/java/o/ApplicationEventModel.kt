/*
 * Optin error screen that inflates the error layout and, once the activity exists, makes the home
 * button finish the hosting activity.
 */
package o

import common.bindView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import support.BaseOptinFragment

/**
 * Optin Error
 */
class ApplicationEventModel : BaseOptinFragment() {

    private val btnErrorHome: Button by bindView(R.id.fragment_home_error_button)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.whats_problem_error_optin, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureClickListeners()
    }

    private fun configureClickListeners() {

        ViewListeners.setOnClickListener(btnErrorHome, View.OnClickListener {
            // activity is null when the fragment is detached, and then a click does nothing.
            activity?.finish()
        })
    }
}
