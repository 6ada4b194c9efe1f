/*
 * Shows the loading view, gives it a spoken loading label, and moves focus to it.
 */
package support

import android.view.View
import com.daldadex.sdk.android.voxel.component.widget.ItauLoadingView
import o.ViewUtils

fun ItauLoadingView.setLoading() {
    visibility = View.VISIBLE
    contentDescription = context?.getString(R.string.mjpf_loading)
    ViewUtils.focusDelayed(this, 0L)
}
