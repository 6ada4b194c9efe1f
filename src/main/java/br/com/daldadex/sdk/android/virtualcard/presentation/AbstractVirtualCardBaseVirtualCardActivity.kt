package br.com.daldadex.sdk.android.virtualcard.presentation

import android.content.Intent
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardhome.VirtualCardSdkHomeActivity

/**
 * Base of the virtual card screens: each one shows its content in a fragment placed in a container
 * of its layout, and can go back to the virtual card home.
 */
abstract class AbstractVirtualCardBaseVirtualCardActivity : AppCompatActivity() {

    // True when the container already holds a fragment, e.g. one restored after recreation.
    protected fun hasCurrentFragment(@IdRes containerId: Int): Boolean =
        supportFragmentManager.findFragmentById(containerId) != null

    protected fun setCurrentFragment(@IdRes containerId: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commit()
    }

    // The back button of the screen's toolbar goes back as the system back does.
    fun actionBtnBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    // Brings back the home screen already in the task, closing the screens above it.
    protected fun openHomeActivity() {
        startActivity(
            Intent(this, VirtualCardSdkHomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        )
    }
}
