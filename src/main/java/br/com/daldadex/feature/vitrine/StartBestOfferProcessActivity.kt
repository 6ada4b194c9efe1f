/*
 * Hosts StartBestOfferProcessFragment in a single container, starts business tracking with the
 * application context, and hands every back press to that fragment. The fragment is added under a
 * tag so it can be looked up again later.
 */
package br.com.daldadex.feature.vitrine

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import o.IBusinessTracking
import br.com.daldadex.pf.R as VitrineR

class StartBestOfferProcessActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(VitrineR.layout.fragment_container_layout)
        setupTracking()
        // After recreation the fragment manager restores the fragment by itself, so adding it only
        // on first creation avoids a duplicate.
        if (savedInstanceState == null) addFragment()
    }

    private fun addFragment() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val fragment = StartBestOfferProcessFragment::class.java.newInstance()
        transaction.add(
            VitrineR.id.fragmentContainer,
            fragment,
            StartBestOfferProcessActivity::class.simpleName
        )
        transaction.commit()
    }

    /**
     * super is not called, so back does only what the fragment decides, and does nothing if no
     * fragment is found under the tag.
     */
    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(StartBestOfferProcessActivity::class.simpleName)

        (fragment as? StartBestOfferProcessFragment)?.onBackPressed()
    }

    private fun setupTracking() {
        IBusinessTracking.initialize(applicationContext)
    }
}
