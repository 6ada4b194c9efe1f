/*
 * Shows a low-quality-photo error screen from one lazily created binding; onCreate installs it,
 * focuses the title for accessibility, sets the subtitle and makes the close button finish the
 * flow and go back.
 */
package br.com.daldadex.sdk.auth_bio.ui.error

import android.app.Activity
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AppCompatActivity
import support.ViewListeners
import support.FlowListenerHolder
import support.LowQualityPhotoBinding
import support.R

class LowQualityPhotoActivity : AppCompatActivity() {

    /**
     * Built once, on first use and without synchronization, so toolbarBinding hands back the same
     * instance each time.
     */
    private val contentHolder = lazy(LazyThreadSafetyMode.NONE) {
        val inflater = layoutInflater
        LowQualityPhotoBinding.inflate(inflater)
    }

    private fun toolbarBinding() =
        contentHolder.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(toolbarBinding().root)
        showSubtitle()
        bindCloseButton()
    }

    fun showSubtitle() {
        toolbarBinding().titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        toolbarBinding().subtitleView.text =
            getText(R.string.biometry_txt_photo_error_subtitle_1)
    }

    private fun bindCloseButton() {
        ViewListeners.setOnClickListener(toolbarBinding().closeButton) {
            onCloseClicked(this@LowQualityPhotoActivity)
        }
    }

}

/**
 * The flow listener is told first; if none is set, only onBackPressed runs.
 */
private fun onCloseClicked(activity: Activity) {
        FlowListenerHolder.instance.getListener()?.onClickFinishFlow()
        activity.onBackPressed()
    }
