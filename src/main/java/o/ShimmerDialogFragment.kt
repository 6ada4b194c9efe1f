/*
 * A dialog fragment that fills its window with a shimmer layout chosen by the caller.
 * Factory.create stores the layout id, width and height in the arguments under keys that onCreate
 * reads back, so these keys must match. onCreate also applies a style based on the current segment
 * before onCreateView sizes the window and inflates the layout.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import support.BaseDialogFragment

/**
 * This DialogFragment class is for showing shimmer layout in full screen.
 *
 * @see ShimmerDialogFragment.Factory.create to create the dialog fragment
 */

class ShimmerDialogFragment : BaseDialogFragment() {
    private var layoutId = 0
    private var width = 0
    private var height = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStyle()
        // Bundle.getInt returns 0 for a missing key, so absent size arguments leave the window
        // size unchanged.
        layoutId = requireArguments().getInt("shimmer_layout_id")
        width = requireArguments().getInt("width_fragment")
        height = requireArguments().getInt("height_fragment")
    }

    private fun applyStyle() {
        // Segments 1 and 2 share the general style; any value outside 1 to 4 keeps the default
        // style.
        when (StatusTextColor.Companion.currentSegment()) {
            1,
            2 -> setStyle(STYLE_NORMAL, R.style.tml_opb_full_screen_shimmer_dialog_general)
            3 -> setStyle(STYLE_NORMAL, R.style.tml_opb_full_screen_shimmer_dialog_uniclass)
            4 -> setStyle(STYLE_NORMAL, R.style.tml_opb_full_screen_shimmer_dialog_personnalite)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both sizes must be positive; for example, width 0 with height 400 keeps the window's
        // default layout.
        if (width > 0 && height > 0) {
            dialog?.window?.setLayout(width, height)
        }
        // Touches outside the dialog do not dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        return inflater.inflate(layoutId, container, false)
    }

    companion object Factory {
        fun create(shimmerLayoutId: Int, width: Int, height: Int): ShimmerDialogFragment {
            val dialog = ShimmerDialogFragment()
            val args = Bundle()
            args.putInt("shimmer_layout_id", shimmerLayoutId)
            args.putInt("width_fragment", width)
            args.putInt("height_fragment", height)
            dialog.arguments = args
            return dialog
        }
    }
}
