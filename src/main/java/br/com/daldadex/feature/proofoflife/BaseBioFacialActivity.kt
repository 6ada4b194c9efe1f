/*
 * Sets the screen theme before the Activity is created and keeps a private record of the most
 * recent lifecycle callback for its subclasses. Each override stores its state first and then
 * calls the superclass. A returned activity result overwrites the state with RETURNED.
 */
package br.com.daldadex.feature.proofoflife

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import support.ThemeCatalog
import support.ThemeResolver

/**
 * Base Activity for the Bio Facial feature. Applies the theme and records the
 * current lifecycle state.
 */
open class BaseBioFacialActivity : AppCompatActivity() {

    /**
     * Null until onCreate runs; none of the overrides here ever assigns NONE.
     */
    private var lifecycleState: LifecycleState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycleState = LifecycleState.CREATED
        // setTheme has to run before super.onCreate so that the theme is already in place when the
        // window and views are created.
        setTheme(ThemeResolver().resolve(ThemeCatalog.active().settings().themeName()))
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        lifecycleState = LifecycleState.STARTED
        super.onStart()
    }

    override fun onResume() {
        lifecycleState = LifecycleState.RESUMED
        super.onResume()
    }

    override fun onPause() {
        lifecycleState = LifecycleState.PAUSED
        super.onPause()
    }

    override fun onStop() {
        lifecycleState = LifecycleState.STOPPED
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleState = LifecycleState.DESTROYED
        super.onDestroy()
    }

    /**
     * In Android this callback comes before onResume, so RETURNED is soon replaced by RESUMED.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        lifecycleState = LifecycleState.RETURNED
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
    }

    enum class LifecycleState {
        NONE, CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED, RETURNED
    }
}
