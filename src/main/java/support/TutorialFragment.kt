/*
 * Shows a swipeable tutorial carousel. It takes page layouts, per-page focus targets and button
 * labels from the fragment arguments, and shows them in a ViewPager with a tab indicator and
 * backward and forward buttons. Button clicks and page selections go to a CarouselViewModel as
 * actions. The view model's navigation events go to internalNavigationListener, and its
 * button-text events relabel the buttons. The order matters: onCreate reads the arguments,
 * onCreateView binds the views, and onActivityCreated builds the view model before the pager and
 * tabs, then loads data.
 */
package support

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.daldadex.componentesui.button.LinkButton
import android.view.accessibility.AccessibilityEvent

class TutorialFragment : BaseFragment() {

    /**
     * Index of the page last reported as selected. It starts at 0 and is used to index rootTextIds
     * while the pager scrolls.
     */
    private var currentLayout = 0
    private var layoutIds: ArrayList<Int> = arrayListOf()
    /**
     * One view id per page, looked up in the pager to receive accessibility focus. Its index must
     * match the pager positions.
     */
    var rootTextIds = arrayListOf<Int>()
        private set
    private var pagerAdapter: TutorialPagerAdapter? = null

    /**
     * These four labels come from the arguments. A null label is shown as empty text.
     */
    private var backwardButtonText: String? = null
    private var forwardButtonText: String? = null
    private var firstPageBackwardText: String? = null
    private var lastPageForwardText: String? = null

    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout
    private lateinit var backwardButton: LinkButton
    private lateinit var forwardButton: LinkButton

    private lateinit var viewModel: CarouselViewModel
    private lateinit var viewModelFactory: CarouselViewModelFactory

    lateinit var internalNavigationListener: TutorialNavigation.Listener

    private var callbacks: TutorialCallbacks? = null

    private lateinit var tutorialView: View

    override fun toString(): String {
        // Returns the page layout ids in list form, so two pages print as a bracketed pair of ids.
        val this_ = layoutIds.toString()
        return this_
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements TutorialCallbacks is kept. Any other host leaves callbacks
        // null.
        if ((if (context is TutorialCallbacks) 1 else 0) != 1) {
            return
        }
        callbacks = context as TutorialCallbacks
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        tutorialView = View.inflate(
            context,
            R.layout.componentesui_fragment_tutorial_view_pager,
            null
        )
        // Views must be bound before returning them. The click listeners read viewModel only when
        // clicked, and it is assigned later in onActivityCreated.
        bindViews(tutorialView)
        return tutorialView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model must exist first, because the page listener and observers call it. Its
        // factory needs layoutIds.size, so onCreate must already have read the arguments.
        initViewModel()
        setupPager()
        setupTabs()
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing list becomes empty, which gives the pager no pages and the factory a count
            // of 0.
            layoutIds = it.getIntegerArrayList("ARG_LAYOUT_IDS") ?: arrayListOf()
            rootTextIds = it.getIntegerArrayList("ARG_ROOT_TEXT_IDS") ?: arrayListOf()
            backwardButtonText = it.getString("ARG_DEFAULT_BACKWARD_BUTTON_TEXT")
            forwardButtonText = it.getString("ARG_DEFAULT_FOWARD_BUTTON_TEXT")
            firstPageBackwardText = it.getString("ARG_FIRST_PAGE_BACKWARD_BUTTON_TEXT")
            lastPageForwardText = it.getString("ARG_LAST_PAGE_FOWARD_BUTTON_TEXT")
        }
    }

    private fun bindViews(view: View) {
        viewPager = view.findViewById(R.id.vp_tutorial_pager)
        tabLayout = view.findViewById(R.id.tl_pager_indicator)
        backwardButton = view.findViewById(R.id.bt_backward_navigation)
        forwardButton = view.findViewById(R.id.bt_foward_navigation)
        ViewListeners.setOnClickListener(backwardButton, View.OnClickListener {
            // The view model decides what a backward action means. The button only reports the
            // click.
            viewModel.onAction(CarouselAction.Backward(true))
        })
        ViewListeners.setOnClickListener(forwardButton, View.OnClickListener {
            viewModel.onAction(CarouselAction.Forward(true))
        })
    }

    private fun focusView(view: View?) {
        view?.requestFocus()
        // Requesting focus and sending TYPE_VIEW_FOCUSED moves a screen reader to the view. A null
        // view is ignored.
        view?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun setupPager() {
        // An existing adapter is reused, so a recreated view gets the same layout ids.
        if (pagerAdapter == null)
            pagerAdapter = TutorialPagerAdapter(layoutIds)
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                val v = viewPager
                // This uses currentLayout rather than position. While swiping from page 0 to page
                // 1, focus still targets page 0's text until onPageSelected sets the index to 1.
                // Each page index needs an entry in rootTextIds.
                val id = rootTextIds[currentLayout]
                val target = v.findViewById<View>(id)
                focusView(target)
            }

            override fun onPageSelected(position: Int) {
                currentLayout = position
                viewModel.onAction(CarouselAction.PageSelected(position))
            }
        })
    }

    private fun setupTabs() {
        // One tab is created per adapter page. The tabs must exist before disableTouchables can
        // reach them.
        tabLayout.setupWithViewPager(viewPager)
        disableTouchables()
    }

    // The page indicator tabs are decorative: keep them out of touch, focus and accessibility.
    private fun disableTouchables() {
        tabLayout.touchables?.forEach {
            it.isEnabled = false
            it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            it.isFocusable = false
        }
    }

    private fun initViewModel() {
        viewModelFactory = CarouselViewModelFactory(layoutIds.size)
        // The view model is scoped to this fragment, and the factory passes it the page count.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(CarouselViewModel::class.java)
        observeNavigation()
        observeClose()
    }

    private fun observeNavigation() {
        // The observer follows the fragment lifecycle, and null events are skipped.
        // internalNavigationListener must be assigned before the first event arrives.
        viewModel.navigationEvents().observe(this, Observer { data ->
            if (data != null) {
                when (data) {
                    is NavigationEvent.Backward -> {
                        internalNavigationListener.onBackward(data.payload())
                    }
                    is NavigationEvent.Forward -> {
                        internalNavigationListener.onForward(data.payload())
                    }
                }
            }
        })
    }

    private fun observeClose() {
        // Each event picks a label source: text carried in the event, or one of the four labels
        // from the arguments.
        viewModel.buttonTextEvents().observe(this, Observer { close ->
            if (close != null) {
                when (close) {
                    is ButtonTextEvent.BackwardText -> {
                        setBackwardButtonText(close.text())
                    }
                    is ButtonTextEvent.BackwardDefault -> {
                        setBackwardButtonText(backwardButtonText)
                    }
                    is ButtonTextEvent.BackwardFirstPage -> {
                        setBackwardButtonText(firstPageBackwardText)
                    }
                    is ButtonTextEvent.ForwardDefault -> {
                        setForwardButtonText(forwardButtonText)
                    }
                    is ButtonTextEvent.ForwardLastPage -> {
                        setForwardButtonText(lastPageForwardText)
                    }
                }
            }
        })
    }

    private fun loadData() {
        viewModel.loadData()
    }

    private fun setBackwardButtonText(text: String?) {
        // A null label clears the button text instead of failing.
        backwardButton.text = text ?: ""
    }

    private fun setForwardButtonText(text: String?) {
        forwardButton.text = text ?: ""
    }

    private fun setPage(page: Int) {
        // Moves to the given page with a smooth scroll. This triggers onPageSelected, which
        // updates currentLayout.
        viewPager.setCurrentItem(page, true)
    }

    companion object
}
