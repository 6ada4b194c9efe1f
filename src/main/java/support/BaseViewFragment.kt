/*
 * Subclasses implement onFragmentReady, which runs right after the base Fragment's onViewCreated
 * each time the fragment's view is created.
 */
package support

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseViewFragment : Fragment() {

    @Override
    override fun onViewCreated( view: View,  savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentReady()
    }

    abstract fun onFragmentReady()

}
