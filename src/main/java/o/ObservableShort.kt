/*
 * Hosts a tabbed ViewPager of finance pages plus a configuration button. onViewCreated runs a
 * fixed order: it creates the view model, loads data only when the setting allows, attaches the
 * pager adapter and tabs, wires the button, then posts a focus move to the first tab. The start
 * option chosen in newInstance decides the opening page, and the activity captured in onAttach is
 * used later to launch configuration.
 */
package o

import common.bindView
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import br.com.daldadex.basepfm.presentantion.config.activity.ConfigActivity
import br.com.daldadex.basepfm.presentantion.customview.ButtonIconView
import br.com.daldadex.myfinances.entity.MyFinancesData
import com.google.android.material.tabs.TabLayout

class ObservableShort : BaseFragment() {

    /**
     * Stays TIMELINE unless newInstance sets it; bindTabs reads it once during view setup.
     */
    private var pfmStartOption: PfmStartOption = PfmStartOption.TIMELINE
    private lateinit var myFinancesViewModel: MyFinancesViewModel
    lateinit var myFinancesData: MyFinancesData

    private val pfmViewPager: ViewPager by bindView(R.id.pfm_viewpager)

    private val pfmTabLayout: TabLayout by bindView(R.id.pfm_tablayout)

    private val configButton: ButtonIconView by bindView(R.id.graphic_dashboard_my_finances_configuration)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.basepfm_fragment_pfm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, since loadMyFinances and the config click both read myFinancesViewModel.
        setupViewModel()
        loadMyFinances()
        setupViewPager()
        setupConfigButton()
        postDelayedFocus()
    }

    private fun setupViewModel() {
        val factory = MyFinancesViewModelFactory()
        myFinancesViewModel = ViewModelProvider(this, factory).get(MyFinancesViewModel::class.java)
    }

    private fun loadMyFinances() {
        // When disabled, no data is requested, but the pager and config button are still set up.
        if (!PfmSettings.isMyFinancesEnabled()) return

        myFinancesViewModel.loadData()
    }

    private fun setupViewPager() {
        val adapter = ObservableBoolean(childFragmentManager)
        pfmViewPager.adapter = adapter
        bindTabs(pfmViewPager, pfmTabLayout)
    }

    private fun bindTabs(viewPager: ViewPager, tabLayout: TabLayout) {
        when {
            pfmStartOption == PfmStartOption.MY_FINANCES -> {
                // Page 1 is set before setupWithViewPager so the tab layout selects the matching
                // tab when it binds.
                viewPager.currentItem = 1
                tabLayout.setupWithViewPager(viewPager)
                ObservableLong.setMyFinancesSelected(true)
            }
            else -> tabLayout.setupWithViewPager(viewPager)
        }
    }

    private fun setupConfigButton() {
        configButton.setClickListener { view ->
            val currentActivity = hostActivity
            // Reads hostActivity at click time, so it relies on onAttach having run; the current
            // config data is passed to the new screen.
            currentActivity.startActivity(ConfigActivity.newIntent(
                currentActivity, myFinancesViewModel.getConfigData()
            ))
        }
    }

    // Deferred so the tab strip is laid out before it takes focus.
    private fun postDelayedFocus() {
        // Handler() binds to the calling thread's looper, so the callback runs on the UI thread
        // after the current work.
        Handler().postDelayed({ focusFirstChild() }, 1)
    }

    private fun focusFirstChild() {
        pfmTabLayout.getChildAt(0).requestFocus()
        val view: View = pfmTabLayout.getChildAt(0)
        // Sends a focused event so accessibility services announce the newly focused tab.
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not an AppCompatActivity.
        hostActivity = context as AppCompatActivity
    }

    companion object {
        fun newInstance(pfmStartOptions: PfmStartOption): ObservableShort {
            val fragment = ObservableShort()
            fragment.pfmStartOption = pfmStartOptions

            return fragment
        }
    }
}
