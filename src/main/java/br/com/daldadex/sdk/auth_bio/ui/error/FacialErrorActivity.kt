/*
 * Shows an error screen from one lazily inflated binding: it sets the content, focuses the title
 * for accessibility, fills the subtitle and wires the close button to end the flow and go back.
 */
package br.com.daldadex.sdk.auth_bio.ui.error

import android.app.Activity
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AppCompatActivity
import support.ViewListeners
import support.FacialErrorBinding
import support.FlowListenerHolder
import support.R

class FacialErrorActivity : AppCompatActivity() {

    /**
     * Inflated on first access without locking, so every call to layoutBinding returns the same
     * views that onCreate set as content.
     */
    private val contentHolder = lazy(LazyThreadSafetyMode.NONE) {
        val inflater = layoutInflater
        FacialErrorBinding.inflate(inflater)
    }

    private fun layoutBinding() =
        contentHolder.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutBinding().root)
        showErrorSubtitle()
        bindCloseButton()
    }

    fun showErrorSubtitle() {
        layoutBinding().titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        layoutBinding().subtitleView.text = getText(R.string.biometry_txt_photo_error_subtitle_1)
    }

    private fun bindCloseButton() {
        ViewListeners.setOnClickListener(layoutBinding().closeButton) {
            onCloseClicked(this@FacialErrorActivity)
        }
    }

}

/**
 * Private to this file; with no registered listener only the back press runs.
 */
private fun onCloseClicked(activity: Activity) {
        FlowListenerHolder.instance.getListener()?.onClickFinishFlow()
        activity.onBackPressed()
    }
