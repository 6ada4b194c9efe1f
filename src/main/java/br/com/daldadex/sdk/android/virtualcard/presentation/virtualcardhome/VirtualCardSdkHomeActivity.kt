/*
 * Hosts the virtual-card home screen. onCreate applies a theme chosen from the UI callback's
 * account segment, inflates the home layout and puts the home fragment into its container. That
 * fragment is fetched lazily from the Koin instance of the VirtualCardKoinComponent. Activity
 * results are forwarded to whatever fragment occupies the container.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardhome

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import br.com.daldadex.sdk.android.virtualcard.R
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager
import br.com.daldadex.sdk.android.virtualcard.infrastructure.utils.ThemeUtil
import br.com.daldadex.sdk.android.virtualcard.presentation.AbstractVirtualCardBaseVirtualCardActivity
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin

class VirtualCardSdkHomeActivity : AbstractVirtualCardBaseVirtualCardActivity(), VirtualCardManager.VirtualCardKoinComponent {

    // Synchronized lazy lookup of the home fragment from the root scope
    private val sdkHomeFragmentDelegate: Lazy<*> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this@VirtualCardSdkHomeActivity.getKoin().get<VirtualCardSdkHomeFragment>(
            VirtualCardSdkHomeFragment::class,
            null,
            null)
    }

    /**
     * The Koin component's instance is chosen explicitly, and the lazy fragment lookup above
     * resolves through it.
     */
    override fun getKoin(): Koin = super<VirtualCardManager.VirtualCardKoinComponent>.getKoin()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and setContentView, otherwise the inflated
        // views would not pick it up.
        setTheme(ThemeUtil().configureTheme(VirtualCardManager.virtualCardUiCallback().accountSegment))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sdk_virtual_card_home)
        initFragment()
    }

    private fun initFragment() {
        // When the container already holds a fragment, for example one restored after recreation,
        // nothing is added, so no duplicate fragment appears.
        if (!hasCurrentFragment(R.id.framelayout_container_home)) {
            setCurrentFragment(
                R.id.framelayout_container_home,
                getSdkHomeFragment()
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the fragment in the home container receives the result. If the container is empty,
        // the result is dropped.
        supportFragmentManager.findFragmentById(R.id.framelayout_container_home)?.onActivityResult(
            requestCode, resultCode, data
        )
    }

    fun setVisibility(visibility: Int) {
        findViewById<LinearLayout>(R.id.activitySdkVirtualCardHome).visibility = visibility
    }

    private fun getSdkHomeFragment(): VirtualCardSdkHomeFragment = sdkHomeFragmentDelegate.value as VirtualCardSdkHomeFragment

}
