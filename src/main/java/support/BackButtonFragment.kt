/*
 * Shows one icon button that sends the host activity back. Once the view exists, the fragment
 * wires the click, passes the button to setupView and registers the screen id for tracking.
 */
package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView

class BackButtonFragment: TransferSimulationRequestFactory(){

    override fun gaScreenName(): String = ""
    override fun classTag(): String = BackButtonFragment::class.java.simpleName

    /**
     * This is resolved through viewBind, so read it only after onCreateView has inflated
     * back_button_fragment.
     */
    private val button: ButtonIconView by viewBind(R.id.backButton)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.back_button_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs before any of this fragment's own steps.
        super.onViewCreated(view, savedInstanceState)
        setupClick()
        clickButton()
        registerScreen(ScreenId.ITOKEN_LOGON_SECURITY_ORIENTATION)
    }

    /**
     * If the fragment is detached, activity is null and the click does nothing.
     */
    private fun setupClick() = button.onSafeClick { activity?.onBackPressed() }
    private fun clickButton(){
        setupView(button)
    }
}
