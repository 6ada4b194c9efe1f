/*
 * Holds the host as a FragmentInteractionListener from onAttach until onDestroy. getListener
 * returns null outside that span, or when the host does not implement the interface.
 */
package support

import android.content.Context
import androidx.fragment.app.Fragment

open class BaseOptinFragment : Fragment() {

    private var listener: FragmentInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clearListener()
    }

    private fun clearListener() {
        listener = null
    }

    fun getListener(): FragmentInteractionListener? {
        return listener
    }
}
