/*
 * Hosts a form screen in one container, passing it the GuidanceSimulation that newIntent stores
 * under the "bundleDataSimulation" key. The FormFragment is created only on first launch; after
 * recreation the fragment manager restores the existing one. The toolbar's navigation icon goes
 * through the normal back handling, and ActivityTransitions is reset for this activity on every
 * pause.
 */
package br.com.daldadex.contestacao.ui.form

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.daldadex.contestacao.R
import br.com.daldadex.contestacao.data.model.GuidanceSimulation
import br.com.daldadex.contestacao.ui.BaseActivity
import com.daldadex.sdk.android.voxel.component.widget.Toolbar
import support.ActivityTransitions
import support.FormFragment

class FormActivity : BaseActivity() {

    val appbarLayout by lazy { findViewById<Toolbar>(R.id.appbar_layout) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.form_activity)

        // Without this guard, a configuration change would replace the restored fragment with a
        // new one and lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.container, FormFragment.newInstance(
                    intent.getParcelableExtra("bundleDataSimulation")
                ))
            }.commit()
        }

        appbarLayout.setNavigationOnClickListener {
            onBackPressed()
        }

        setHeaderAccessibility(appbarLayout.run { textViewTitle })
    }

    override fun onPause() {
        super.onPause()
        ActivityTransitions.reset(this)
    }

    companion object {
        fun newIntent(ctx: Context, guidanceSimulation: GuidanceSimulation): Intent {
            val intent = Intent(ctx, FormActivity::class.java)
            // This key must match the one read in onCreate; if the extra is absent, the fragment
            // receives null.
            intent.putExtra("bundleDataSimulation", guidanceSimulation)
            return intent
        }
    }
}
