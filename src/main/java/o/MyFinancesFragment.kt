/*
 * Shows one of three views (a try-again error, a default error, or a container filled with child
 * content) for the finances screen, and tracks the screen for analytics. Work starts only when a
 * visibility hint arrives while the fragment is between onStart and onStop. Availability is
 * checked first: when the feature is available, the fragment observes the view model, which it
 * shares with its parent fragment; otherwise it shows the default error. Container loading goes
 * through MyFinancesContainerLoader, and the companion flag dataLoaded lets onStart reload the
 * container without waiting for the hint.
 */
package o

import common.bindView
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.basepfm.presentantion.customview.ErrorView
import br.com.daldadex.basepfm.presentantion.customview.TryAgainErrorView

class MyFinancesFragment : BaseFragment() {

    private lateinit var viewModel: MyFinancesViewModel

    /**
     * Set to true in onStart and back to false in onStop, so setUserVisibleHint does nothing while
     * the fragment is stopped.
     */
    private var started = false
    private var visibleToUser = false

    private val tryAgainErrorView: TryAgainErrorView by bindView(R.id.myfinances_try_again_error_view)

    private val defaultErrorView: ErrorView by bindView(R.id.myfinances_default_error)

    private val myFinancesContainer: FrameLayout by bindView(R.id.myfinances_container)

    /**
     * Created once per fragment instance; loadContainer hands it the child fragment manager and
     * container id on each call.
     */
    private val containerState = MyFinancesContainerLoader(PixSuspendApi(api(MyFinancesApi::class.java)))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.basepfm_fragment_my_finances, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()
    }

    fun initViewModel() {
        val viewModelFactory = MyFinancesViewModelFactory()

        // Scoped to the parent fragment, so other children of the same parent get the same
        // MyFinancesViewModel instance; requireParentFragment throws when there is no parent.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[MyFinancesViewModel::class.java]
    }

    override fun onStart() {
        super.onStart()

        started = true

        // dataLoaded lives in the companion, so one setDataLoaded call affects every instance; a
        // null loading value is treated as still loading.
        if (dataLoaded) {
            loadContainer(viewModel.loading().value ?: true)
        }
    }

    override fun onStop() {
        super.onStop()

        started = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        visibleToUser = isVisibleToUser

        // For example, if the hint is true, the fragment is started and the feature is
        // unavailable, only the default error view shows, and the screen is still tracked.
        if (isVisibleToUser) {
            if (started) {
                if (MyFinancesFeatures.isAvailable()) {
                    observeViewModel()

                    setupTryAgain()
                } else {
                    showError()
                }

                trackScreen()
            }
        }
    }

    private fun observeViewModel() {
        observe(viewModel.loading()) {
            // Null loading values are ignored.
            it?.let { isLoading -> loadContainer(isLoading) }
        }

        observe(viewModel.state()) {
            // A true state shows only the try-again view, while false shows the container, loads
            // it as not loading and hands the data to the parent.
            if (it) {
                tryAgainErrorView.visibility = View.VISIBLE
                defaultErrorView.visibility = View.GONE
                myFinancesContainer.visibility = View.GONE
            } else {
                tryAgainErrorView.visibility = View.GONE
                defaultErrorView.visibility = View.GONE
                myFinancesContainer.visibility = View.VISIBLE

                loadContainer(false)

                notifyParent()
            }
        }
    }

    private fun showError() {
        tryAgainErrorView.visibility = View.GONE
        myFinancesContainer.visibility = View.GONE
        defaultErrorView.visibility = View.VISIBLE
    }

    private fun setupTryAgain() {
        tryAgainErrorView.setTryAgainListener {
            // The error view is hidden at once and only comes back if the state emits true again
            // after the retry.
            tryAgainErrorView.visibility = View.GONE

            viewModel.retry()
        }
    }

    private fun notifyParent() {
        val parent = parentFragment as? MyFinancesHost
        val myFinancesData = viewModel.myFinancesData()

        // Nothing is sent when the parent does not implement MyFinancesHost or the data is still
        // null.
        if (parent != null && myFinancesData != null) {
            parent.onMyFinancesDataLoaded(myFinancesData)
        }
    }

    private fun trackScreen() {
        // Each call tracks exactly one screen name, chosen by the timeline feature check.
        if (MyFinancesFeatures.isTimelineEnabled()) {
            trackTimeline()
        } else {
            trackLoggedScreen()
        }
    }

    private fun trackLoggedScreen() {
        val context = Bundle()
        val screenName = "SA:LG:PF:ContaCorrente:MinhasFinancasAbas:HomeAbas"

        context.putString(
            decode(
                charArrayOf(),
                charArrayOf(),
                (10095 - Color.green(0)).toChar(),
                ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                charArrayOf()
            ).intern(),
            screenName
        )

        // The screen name goes both into the bundle and into the call itself; requireActivity
        // throws if the fragment is detached.
        AnalyticsTracker.trackScreen(requireActivity(), context, screenName)
    }

    private fun trackTimeline() {
        val context = Bundle()
        val screenName = "SA:LG:PF:ContaCorrente:TimelineAWS:MinhasFinancasAbas"

        context.putString(
            decode(
                charArrayOf(),
                charArrayOf(),
                (ExpandableListView.getPackedPositionGroup(0L) + 10095).toChar(),
                KeyEvent.getDeadChar(0, 0),
                charArrayOf()
            ).intern(),
            screenName
        )

        AnalyticsTracker.trackScreen(requireActivity(), context, screenName)
    }

    private fun loadContainer(isLoading: Boolean) {
        // Passes whatever data the view model holds right now, which may be null.
        containerState.load(
            childFragmentManager,
            R.id.myfinances_container,
            viewModel.myFinancesData(),
            isLoading
        )
    }

    companion object {
        // When set, onStart loads the container right away.
        private var dataLoaded = false

        private val longKey = 0L
        private val intKey = 0
        private val charKey = '\u8f55'

        /**
         * This is the only place that changes dataLoaded, and the value persists across fragment
         * instances.
         */
        fun setDataLoaded(value: Boolean) {
            dataLoaded = value
        }

        // Rebuilds an encoded string constant from its character data and keys.
        private fun decode(data: CharArray, key: CharArray, seedChar: Char, offset: Int, seed: CharArray): String {
            // The arrays are copied because this method writes into them, which leaves the
            // caller's arrays unchanged.
            val keyCopy = key.clone()
            val seedCopy = seed.clone()
            keyCopy[0] = (seedChar.code xor keyCopy[0].code).toChar()
            seedCopy[2] = seedCopy[2] + offset
            val length = data.size
            val result = CharArray(length)
            for (index in 0 until length) {
                // The key is advanced before each character; output index i reads key element (i +
                // 3) % 4, so index 0 uses element 3 and index 1 uses element 0.
                DecodeKeys.advance(keyCopy, seedCopy, index)
                result[index] = (data[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor
                        longKey xor intKey.toLong() xor charKey.code.toLong()).toInt().toChar()
            }
            return String(result)
        }
    }
}
