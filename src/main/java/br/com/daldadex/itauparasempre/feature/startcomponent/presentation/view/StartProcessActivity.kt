/*
 * Hosts StartProcessFragment in a single container. onCreate sets the layout, runs AppInitializer
 * with the application context, then adds the fragment under a tag. onBackPressed uses that tag to
 * find the fragment and forward the press to it; if no StartProcessFragment has that tag, the
 * press is dropped, because super is not called.
 */
package br.com.daldadex.itauparasempre.feature.startcomponent.presentation.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.itauparasempre.R
import common.AppInitializer

class StartProcessActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container_layout)

        // AppInitializer runs before the fragment transaction is committed, so the fragment starts
        // after it.
        initComponents()
        showStartFragment()
    }

    private fun showStartFragment() {
        supportFragmentManager.beginTransaction().apply {
            add(
                R.id.fragmentContainer,
                StartProcessFragment::class.java.newInstance(),
                StartProcessActivity::class.simpleName
            )
            commit()
        }
    }

    override fun onBackPressed() {
        (supportFragmentManager.findFragmentByTag(
            StartProcessActivity::class.simpleName
        ) as? StartProcessFragment)?.handleBackPressed()
    }

    private fun initComponents() {
        AppInitializer.Companion.init(applicationContext)
    }
}
