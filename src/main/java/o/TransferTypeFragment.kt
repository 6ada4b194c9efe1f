/*
 * A bottom sheet that inflates a fixed layout and passes taps on its title view to a callback
 * supplied by the caller.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TransferTypeFragment : BottomSheetDialogFragment() {

    companion object CardSelected

    /**
     * This must be assigned before the title is tapped, or reading the lateinit property throws.
     */
    lateinit var onItemClick: Function0<Unit>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_transfer_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewListeners.setOnClickListener(getView()?.findViewById<TextView>(R.id.title)) {
            onItemClick.invoke()
        }
    }
}
