package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralKeysModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet on which the customer picks which of their Pix keys the Pix central shows: one row a key
 * (its formatted value, else its value, and its name); picking one hands it back and closes the sheet.
 */
class PixCentralKeysBottomSheet : BottomSheetDialogFragment() {

    private var keys: List<PixCentralKeysModel> = emptyList()
    private var onKeySelected: ((PixCentralKeysModel) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        keys.forEach { key ->
            list.addView(TextView(context).apply {
                text = listOfNotNull(key.keyFormatted ?: key.key, key.name).joinToString("\n")
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    onKeySelected?.invoke(key)
                    dismiss()
                }
            })
        }
        return ScrollView(context).apply { addView(list) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the keys and the callback live only with the screen that opened the sheet
        if (savedInstanceState != null && onKeySelected == null) dismissAllowingStateLoss()
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    companion object {
        private const val TAG = "PixCentralKeysBottomSheet"

        fun newInstance(keys: List<PixCentralKeysModel>, onKeySelected: (PixCentralKeysModel) -> Unit): PixCentralKeysBottomSheet =
            PixCentralKeysBottomSheet().apply {
                this.keys = keys
                this.onKeySelected = onKeySelected
            }
    }
}
