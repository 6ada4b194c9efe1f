/*
 * Inflates a fixed layout and tints the status bar once its view exists. It restores the default
 * status bar color when the view or the fragment is destroyed. Both changes go through
 * PaymentManualBankServiceResponse.instance.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

class ItauBaseTokenFragment : Fragment() {

    override
    fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.itau_base_token_fragment, container, false)
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, so requireActivity() has an activity to tint with the
        // theme's colorControlNormal attribute.
        releaseActivity()
    }

    override
    fun onDestroyView() {
        super.onDestroyView()
        detachActivity()
    }

    override
    fun onDestroy() {
        super.onDestroy()
        // Both onDestroyView and onDestroy reset the status bar, so a normal teardown resets it
        // twice.
        detachActivity()
    }

    private
    fun releaseActivity() {
        PaymentManualBankServiceResponse.instance.applyStatusBarColorFor(requireActivity(), R.attr.colorControlNormal)
    }

    /**
     * This method is public, so callers outside these lifecycle callbacks can also restore the
     * default. requireActivity() throws IllegalStateException when the fragment has no activity.
     */
    fun detachActivity() {
        PaymentManualBankServiceResponse.instance.applyStatusBarDefault(requireActivity())
    }

    companion object {
        private val tag: String = ItauBaseTokenFragment::class.java.simpleName

        fun tag(): String {
            return tag
        }

        fun newInstance(): ItauBaseTokenFragment {
            return ItauBaseTokenFragment()
        }
    }
}
