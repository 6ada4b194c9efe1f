package br.com.daldadex.pf.feature

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.sdk.android.core.exception.BackendException
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Base of the feature screens: each names its tracked screen and the operation keys of its backend
 * calls, and gets a loading dialog, the default backend error dialog and page tracking.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var loadingDialog: Dialog? = null

    /** Name under which the screen is tracked. */
    abstract fun gaScreenName(): String?

    /** Operation keys of the backend calls this screen makes. */
    abstract fun getOpKeys(): List<String>

    fun showProgress() {
        if (isFinishing || loadingDialog?.isShowing == true) return
        loadingDialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(ProgressBar(this@BaseActivity))
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            show()
        }
    }

    fun hideProgress() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        loadingDialog = null
    }

    fun showBackendError(e: BackendException) {
        hideProgress()
        if (isFinishing) return
        AlertDialog.Builder(this)
            .setMessage(e.localizedMessage)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    fun trackCategory(category: Enum<*>, additionalData: Map<String, Any>?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, category.name)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName)
        additionalData?.forEach { (key, value) -> bundle.putString(key, value.toString()) }
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun onDestroy() {
        hideProgress()
        super.onDestroy()
    }
}
