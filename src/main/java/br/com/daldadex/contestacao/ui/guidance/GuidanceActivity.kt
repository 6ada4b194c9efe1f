/*
 * Shows either a chat screen or the guidance flow in one container, chosen once from the boolean
 * "CHAT" extra, which defaults to false and so to guidance. Every onCreate, including after
 * recreation, sets the FeatureFlags flow to DECISION_TREE. Toolbar back lowers step before going
 * back.
 */
package br.com.daldadex.contestacao.ui.guidance

import android.os.Bundle
import br.com.daldadex.contestacao.R
import br.com.daldadex.contestacao.ui.BaseActivity
import com.daldadex.sdk.android.voxel.component.widget.Toolbar
import o.`FragmentManager$LaunchedFragmentInfo`
import support.FeatureFlags
import support.GuidanceSdkFragment
import support.LoaderKeys

class GuidanceActivity: BaseActivity() {

    val appbar by lazy { findViewById<Toolbar>(R.id.appbar_layout) }
    /**
     * Starts at 0, so the first toolbar back tap makes it -1; system back bypasses the listener
     * and leaves it unchanged.
     */
    var step = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.guidance_sdk_activity)

        // Skipped on recreation, so the restored fragment stays in place.
        if (savedInstanceState == null) {
            intent.getBooleanExtra("CHAT", false).let {
                if (it) showChat() else showGuidance()
            }
        }

        appbar.setNavigationOnClickListener {
            step -= 1
            onBackPressed()
        }
        FeatureFlags.instance().flow = LoaderKeys.DECISION_TREE
        setHeaderAccessibility(appbar.run { textViewTitle })
    }

    fun showGuidance() {
        supportFragmentManager.beginTransaction().replace(R.id.container,
            GuidanceSdkFragment.newInstance()).commit()
    }

    fun showChat() {
        supportFragmentManager.beginTransaction().replace(R.id.container,
            `FragmentManager$LaunchedFragmentInfo`()).commit()
    }
}
