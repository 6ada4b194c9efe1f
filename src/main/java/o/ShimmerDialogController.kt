/*
 * Wraps one shimmer dialog, created once from a layout and an optional screen size. show skips
 * repeat calls by using a flag. hide clears the flag and dismisses the dialog after 500 ms.
 */
package o

import android.os.Handler
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager

internal class ShimmerDialogController(private val fragmentManager: FragmentManager, @LayoutRes shimmerLayoutId: Int,
                                       screenWidth: Int = 0, screenHeight: Int = 0) {
    companion object {

        private const val SHIMMER_HIDE_DELAY: Long = 500
    }

    private val dialog: ShimmerDialogFragment = ShimmerDialogFragment.create(shimmerLayoutId, screenWidth, screenHeight)
    private var shimmerShown = false

    fun show() {
        if (shimmerShown.not()) {
            dialog.show(fragmentManager, null)
            shimmerShown = true
        }
    }

    fun hide() {
        // Handler() binds to the calling thread's Looper, so hide needs a thread that has one.
        Handler().postDelayed({
            shimmerShown = false
            dialog.dismiss()
        }, SHIMMER_HIDE_DELAY)
    }
}
