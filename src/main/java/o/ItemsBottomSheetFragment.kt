/*
 * Shows a bottom sheet with a title, a collapse control and a vertical list of items, all
 * configured through newInstance before the fragment is attached. onViewCreated looks up the three
 * views, then setupViews wires the collapse click, accessibility roles, collapse text color, title
 * and list adapter. Tapping a row reports its position to dismissCallback and then closes the
 * sheet.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldadex.sdk.android.voxel.component.widget.DialogAccessibilityUtils

internal class ItemsBottomSheetFragment : BaseBottomSheetFragment() {

    companion object {
        /**
         * Copies every argument into fields. titleText and bottomSheetItems are lateinit, so a
         * fragment created any other way throws UninitializedPropertyAccessException when
         * setupViews reads them.
         */
        fun newInstance(
            title: String,
            listener: (() -> Unit)? = null,
            bottomSheetItems: List<BottomSheetItem>,
            onDismiss: ((Int) -> Unit)? = null,
            showDismissButton: Boolean = false,
            colorStyle: Int
        ) =
            ItemsBottomSheetFragment().apply {
                titleText = title
                this.listener = listener
                showDismiss = showDismissButton
                dismissCallback = onDismiss
                this.bottomSheetItems = bottomSheetItems
                this.colorStyle = colorStyle
            }
    }

    private lateinit var bottomSheetTitle: TextView
    private lateinit var bottomSheetDismissButton: TextView
    private lateinit var bottomSheetRecyclerView: RecyclerView

    private lateinit var titleText: String
    private lateinit var bottomSheetItems: List<BottomSheetItem>
    private var dismissCallback: ((Int) -> Unit)? = null
    private var showDismiss: Boolean = false
    private var colorStyle: Int? = null
    private var viewCache: HashMap<*, *>? = null
    private var listener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.itau_list_bottomsheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bottomSheetTitle = view.findViewById(R.id.itau_bottomsheet_title)
        bottomSheetDismissButton = view.findViewById(R.id.itau_bottomsheet_collapse_icon)
        bottomSheetRecyclerView = view.findViewById(R.id.itau_bottomsheet_recyclerview)
        // The views must be bound first, because setupViews reads all three lateinit view fields.
        setupViews()
        // listener runs only after the title, colors and adapter are in place, so it sees a fully
        // populated sheet.
        listener?.invoke()
    }

    private fun setupViews() {
        bottomSheetDismissButton.setOnClickListener { dismiss() }

        setupAccessibility()
        setupDismissButtonColor()
        bottomSheetTitle.text = titleText
        bottomSheetRecyclerView.apply {
            adapter = BottomSheetItemsAdapter(
                bottomSheetItems,
                showDismiss,
                { position: Int ->
                    // The sheet only closes itself when a selection callback is set
                    dismissCallback?.let {
                        it(position)
                        dismiss()
                    }
                }
            )
            // A vertical, non-reversed layout puts item 0 at the top.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun setupDismissButtonColor() {
        // Only the exact value 4 picks chocolate. Every other value falls to orange, including
        // null, which colorStyle keeps when it is never set.
        if (colorStyle == 4) {
            bottomSheetDismissButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.itau_chocolate))
        } else {
            bottomSheetDismissButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.itau_orange))
        }
    }

    private fun setupAccessibility() {
        DialogAccessibilityUtils.setHeaderAccessibility(bottomSheetTitle)
        DialogAccessibilityUtils.setClassAccessibilityView(bottomSheetDismissButton, Button::class.java.name)
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so the cache is emptied once the base class has finished its own
        // teardown.
        clearViewCache()
    }
}
