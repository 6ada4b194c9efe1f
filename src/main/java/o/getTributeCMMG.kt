/*
 * Shows a screen from layout_get_tribute_cmmg with a text-icon view and a button, both obtained
 * through delegates keyed by resource id and first read in onViewCreated. Tapping the text-icon
 * view runs the host activity's back handling; tapping the button sends the
 * ITOKEN_INSTALL_OTHER_DEVICE_CANCEL request and then passes
 * VideoConferenceList.GradientDnsDTO(true) on. The text-icon view goes to loadItemActions once at
 * view creation and again on each resume.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView

class getTributeCMMG : VideoConferenceBaseFragment() {

    private val textIconView: TextIconView by onClosed.CardSelected(this, R.id.get_tribute_cmmg_item)
    private val buttonView: TypefacedButtonView by onClosed.CardSelected(this, R.id.transfer_confirmation_receipt_bind_view)

    companion object {

        private fun dismissActivity(fragment: getTributeCMMG, view: View) {
            // Safe call: nothing happens when the fragment is detached and activity is null.
            fragment.activity?.onBackPressed()
        }

        private fun handleResponse(fragment: getTributeCMMG, view: View) {
            fragment.sendRequest(broadcastGotoRequest.ITOKEN_INSTALL_OTHER_DEVICE_CANCEL)
            // Skipped when GradientDnsDTO() returns null; runs after the request is sent.
            fragment.GradientDnsDTO()?.GradientCard0(VideoConferenceList.GradientDnsDTO(true))
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_get_tribute_cmmg, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        loadItemActions.BaseActivity(textIconView)
        GradientDnsDTO(broadcastGotoCategory.ITOKEN_TRANSFER_INSTALL_ANOTHER_DEVICE)
    }

    private fun setupListeners() {
        ViewListeners.setOnClickListener(textIconView) {
            dismissActivity(this, it)
        }
        ViewListeners.setOnClickListener(buttonView) {
            handleResponse(this, it)
        }
    }

    override fun onResume() {
        super.onResume()
        loadItemActions.Phones(textIconView)
    }

    private fun sendRequest(request: broadcastGotoRequest) {        categoryNotFound.Data.CardSelected(request)
    }

    /**
     * Yields "getTributeCMMG" from the class name.
     */
    override fun screenTag(): String = getTributeCMMG::class.java.simpleName

    override fun gaScreenName(): String = ""
    
        }
