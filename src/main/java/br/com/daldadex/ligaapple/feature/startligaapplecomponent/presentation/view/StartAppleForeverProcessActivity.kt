/*
 * Hosts StartAppleForeverProcessFragment in one container. onCreate sets the layout, initializes
 * the library with the application context, then adds the fragment tagged with the activity's
 * simple class name. Back presses find the fragment again by that tag and hand the event to it.
 */
package br.com.daldadex.ligaapple.feature.startligaapplecomponent.presentation.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.ligaapple.feature.startligaapplecomponent.R
import common.LibraryInitializer

class StartAppleForeverProcessActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_container_layout)
        initLibrary()
        addFragment()
    }

    private fun addFragment() {
        supportFragmentManager.beginTransaction().apply {
            val fragmentContainer = R.id.fragmentContainer
            // Reflection through newInstance requires the fragment to have a public no-argument
            // constructor.
            val fragment = StartAppleForeverProcessFragment::class.java.newInstance()
            val tag = StartAppleForeverProcessActivity::class.simpleName
            add(fragmentContainer, fragment, tag)
            commit()
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed is never called, so back never closes the activity by default, and
        // it does nothing when no fragment of that type carries the tag.
        val backFragment = supportFragmentManager.findFragmentByTag(StartAppleForeverProcessActivity::class.simpleName)
        if (backFragment is StartAppleForeverProcessFragment)

            backFragment.onBackPressed()
    }

    private fun initLibrary() {
        LibraryInitializer.initialize(applicationContext)
    }
}
