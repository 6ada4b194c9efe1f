/*
 * Displays a fixed waiting screen inflated from a layout. Once its view exists, it passes the host
 * activity to ActivityConfigurator. The companion's newInstance creates it with no arguments.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

internal class WaitFullManageAccountsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.tml_opb_wait_full_manage_accounts_fragment,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In onViewCreated the fragment is attached, so requireActivity returns the host here
        // instead of throwing.
        ActivityConfigurator.configure(requireActivity())
    }

    companion object {
        /**  Create an instance of [WaitFullManageAccountsFragment] */
        fun newInstance(): WaitFullManageAccountsFragment = WaitFullManageAccountsFragment()
    }
}
