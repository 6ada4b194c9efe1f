/*
 * Shows an error sheet for too many attempts: on view creation it records an attempts-exceeded
 * error and wires the email button to the listener given to newInstance. On resume it hides the
 * host activity's header and moves accessibility focus to the title.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.daldadex.feature.imuploaddocuments.app.captura.ui.view.FileListActivity
import com.daldadex.sdk.android.voxel.component.widget.ItauButton

class SendDocumentErrorFragment : ViewCardBarMore() {
    private val title: TextView by bindView(R.id.title)
    private val btnSendEmail: ItauButton by bindView(R.id.btn_send_email)
    /**
     * Must be set through newInstance before the button is clicked, or reading it throws.
     */
    lateinit var format: SendDocumentErrorListener

    companion object {
        fun newInstance(format: SendDocumentErrorListener): SendDocumentErrorFragment {
            val bottomSheetDialogFragment = SendDocumentErrorFragment()
            bottomSheetDialogFragment.format = format
            return bottomSheetDialogFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.sending_document_error_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is recreated, so the error is tracked again.
        LimitCardDetailView.trackError(TrackingSource.current(),
                ProgressBarView.ATTEMPTS_EXCEEDED_ERROR)
        ViewListeners.setOnClickListener(btnSendEmail, View.OnClickListener {
            // Notifies the listener, then removes this fragment from its activity
            format.onSendEmailClick()
            // If the fragment is already detached, the activity is null and nothing is removed.
            this.activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
        })
    }

    override fun onResume() {
        super.onResume()
        val context = this.activity
        (context as FileListActivity).headerView().visibility = View.GONE
        ViewAccessibility.forceAndRequestFocus(title)
        ViewAccessibility.forceFocus(title)
    }
}
