package support

import android.view.View
import com.daldadex.sdk.android.voxel.component.widget.ItauLoadingView

fun ItauLoadingView.setLoading() {
    visibility = View.VISIBLE
    contentDescription = context?.getString(R.string.mjpf_loading)
    AccessibilityFocus.focus(this, 0L)
}
