/*
 * Shows a paged list of formalizations for the user passed in the launch intent, and switches the
 * screen between loading, list, empty, unavailable and error layouts. onCreate reads the user and
 * picks a theme from it, then inflates the layout, binds views, subscribes to the view model's
 * list state and requests the first page. Scrolling near the end increments currentPage and calls
 * initPagination again. Each state the view model emits clears the loading flag and updates the
 * visible layout, and a success also refreshes the page counters from the server's pagination
 * data. The scroll listener, initPagination and the observer share currentPage, totalPages,
 * isLastPage and loadingMore.
 */
package br.com.daldadex.feature.business.pf.formalization.route.app.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.daldadex.feature.business.pf.formalization.route.common.LoggedUserModel
import br.com.daldadex.feature.business.pf.formalization.route.common.view.BaseFormalizationActivity

import com.airbnb.lottie.LottieAnimationView

import o.BackendClient
import support.AccessibilityHelper
import support.AnalyticsKey
import support.AnalyticsScreen
import support.AnalyticsTracker
import support.BaseFormalizationViewModel
import support.ViewListeners
import support.FormalizationApi
import support.FormalizationItem
import support.FormalizationItemMapper
import support.FormalizationListAdapter
import support.FormalizationListState
import support.FormalizationRepository
import support.FormalizationViewModel
import support.FormalizationViewModelFactory
import o.Pagination
import o.PaginationScrollListener
import androidx.recyclerview.widget.DefaultItemAnimator
import support.R
import androidx.lifecycle.ViewModelProviders

class ListFormalizationActivity : BaseFormalizationActivity() {

    private lateinit var loadingProgressBar: ProgressBar
    private lateinit var errorMessageView: TextView
    private lateinit var errorMessageTitle: TextView
    private lateinit var errorImage: ImageView
    lateinit var formalizationList: RecyclerView
    private lateinit var layoutManager: LinearLayoutManager
    lateinit var listAdapter: FormalizationListAdapter
    private lateinit var viewModel: FormalizationViewModel
    private var shouldShowBack = true
    /**
     * Memoizes findViewById results by id for findCachedViewById. A null result is also stored but
     * is looked up again on the next call.
     */
    private var viewCache = HashMap<Int, View?>()

    // paginacao
    var currentPage = 0
    private var totalPages = 0
    /**
     * Page size used for requests until a server response replaces it through updatePagination.
     */
    private var pageSize = 60
    var isLastPage = false
        private set
    /**
     * True while a page request is in flight. The scroll listener reads it through isLoading so it
     * does not ask for another page until the observer calls hideLoadMore.
     */
    var loadingMore = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // loadUser must run before applyTheme, which reads loggedUser, and the theme is set before
        // super.onCreate and setContentView so that the inflated views use it.
        loadUser()
        applyTheme()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_formalization)
        bindViews()
        // Reads the lateinit viewModel, so setupViewModel must already have assigned it; otherwise
        // this throws.
        observeViewModel()
        initPagination()
    }

    // The theme depends on the first character of the user's segment
    private fun applyTheme() {
        loggedUser?.let {
            // An empty segment gives null here and falls to the default branch. If loggedUser is
            // null, no theme is set and the activity keeps its declared theme.
            when (it.segment.firstOrNull()) {
                'L' -> setTheme(R.style.Itau_Theme)
                '4' -> setTheme(R.style.Itau_Theme_Personnalite)
                '7' -> setTheme(R.style.Itau_Theme_Private)
                else -> setTheme(R.style.Itau_Theme)
            }
        }
    }

    fun bindViews() {
        setupToolbar()
        // The layout manager is created before setupRecycler, because addScrollListener casts the
        // recycler's layout manager and would fail on null.
        layoutManager = LinearLayoutManager(this)
        listAdapter = FormalizationListAdapter(this)
        setupRecycler()
        loadingProgressBar = findViewById(R.id.module_formalization_list_progress_bar)
        errorMessageView = findViewById(R.id.module_formalization_error_list_message)
        errorMessageTitle = findViewById(R.id.module_formalization_error_list_title)
        errorImage = findViewById(R.id.module_formalization_error_list_image)
    }

    private fun setupToolbar() {
        // Each toolbar lookup goes through the cached toolbar container and then through plain
        // findViewById, and the !! throws if the layout lacks the container.
        AccessibilityHelper.focusDelayed(
            this,
            findCachedViewById(R.id.formalization_toolbar)!!
                .findViewById<Toolbar>(R.id.toolbar_formalization_list)
                .findViewById<AppCompatTextView>(R.id.formalization_widget_toolbar_back_button),
            2000
        )


        AccessibilityHelper.applyAccessibility(
            findCachedViewById(R.id.formalization_toolbar)!!
                .findViewById<Toolbar>(R.id.toolbar_formalization_list)
                .findViewById<AppCompatTextView>(R.id.widget_toolbar_title),
            isHeading = true
        )

        ViewListeners.setOnClickListener(
            findCachedViewById(R.id.formalization_toolbar)!!
                .findViewById<Toolbar>(R.id.toolbar_formalization_list)
                .findViewById<AppCompatTextView>(R.id.formalization_widget_toolbar_back_button),
            View.OnClickListener {
                onBackPressed()
            })

        // Passes the Button class name together with the description for the back control.
        AccessibilityHelper.applyDescription(
            findCachedViewById(R.id.formalization_toolbar)!!
                .findViewById<Toolbar>(R.id.toolbar_formalization_list)
                .findViewById<AppCompatTextView>(R.id.formalization_widget_toolbar_back_button),
            getString(R.string.module_list_formalization_back_button_description),
            className = Button::class.java.name
        )

        findCachedViewById(R.id.formalization_toolbar)!!
            .findViewById<Toolbar>(R.id.toolbar_formalization_list)
            .setTitleTextColor(resources.getColor(R.color.ListFormalizationToolbar))
    }

    private fun setupRecycler() {
        formalizationList = findViewById(R.id.module_formalization_list)
        formalizationList.itemAnimator = DefaultItemAnimator()
        formalizationList.adapter = listAdapter
        formalizationList.layoutManager = layoutManager
        // Must come after the layout manager is assigned a line above, since the listener is built
        // from it.
        addScrollListener(formalizationList)
    }

    private fun addScrollListener(localRecycler: RecyclerView) {
        localRecycler.addOnScrollListener(object :
            PaginationScrollListener(localRecycler.layoutManager as LinearLayoutManager) {
            override fun loadMoreItems() {
                // Advances to the next page before initPagination decides whether to request it or
                // to mark the list finished.
                currentPage++
                initPagination()
            }

            override fun isLastPage(): Boolean {
                return this@ListFormalizationActivity.isLastPage
            }

            override fun isLoading(): Boolean {
                return loadingMore
            }
        })
    }

    fun loadUser() {
        intent.extras?.run {
            // If the intent has no extras, loggedUser is left unchanged.
            loggedUser = getParcelable<LoggedUserModel>("ListFormalizationActivity_EXTRA_USER")
        }
    }


    /**
     * Builds the view model through a factory so that it receives a repository wired to the shared
     * backend client and the formalization API.
     */
    override fun setupViewModel() {
        val api = BackendClient.api(FormalizationApi::class.java)
        val repository = FormalizationRepository(BackendClient.getInstance(), api)
        val viewModelFactory = FormalizationViewModelFactory(repository)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FormalizationViewModel::class.java)
    }

    fun onBackPressedInternal() {
        // The flag makes the screen-view event fire only on the first successful load, not on
        // every later page.
        if (shouldShowBack) {
            AnalyticsTracker.trackScreen(
                this,
                AnalyticsKey.PAGE_NAME,
                AnalyticsScreen.MY_FORMALIZATIONS
            )
            shouldShowBack = false
        }
    }

    override fun provideViewModel(): BaseFormalizationViewModel? {
        return viewModel
    }

    private fun showList(list: ArrayList<FormalizationItem>) {
        loadingProgressBar.visibility = View.GONE
        errorMessageView.visibility = View.GONE
        errorMessageTitle.visibility = View.GONE
        errorImage.visibility = View.GONE
        findCachedViewById(R.id.layout_empty_formalization_list)!!
            .visibility = View.GONE
        formalizationList.visibility = View.VISIBLE
        // Hands the mapped items of the latest response to the adapter. All other state views are
        // hidden first, so only the list is visible.
        listAdapter.setItems(list)
    }

    /**
     * Same layout as showErrorState. The two differ only in the analytics screen reported, and
     * this one reports the same screen as the empty state.
     */
    fun showUnavailableState() {
        loadingProgressBar.visibility = View.GONE
        errorMessageView.visibility = View.VISIBLE
        errorMessageTitle.visibility = View.VISIBLE
        errorImage.visibility = View.VISIBLE
        findCachedViewById(R.id.layout_empty_formalization_list)!!
            .visibility = View.GONE
        formalizationList.visibility = View.INVISIBLE
        AnalyticsTracker.trackScreen(
            this,
            AnalyticsKey.PAGE_NAME,
            AnalyticsScreen.MY_FORMALIZATIONS_EMPTY
        )
    }

    fun showErrorState() {
        loadingProgressBar.visibility = View.GONE
        errorMessageView.visibility = View.VISIBLE
        errorMessageTitle.visibility = View.VISIBLE
        errorImage.visibility = View.VISIBLE
        findCachedViewById(R.id.layout_empty_formalization_list)!!
            .visibility = View.GONE
        formalizationList.visibility = View.INVISIBLE
        AnalyticsTracker.trackScreen(
            this,
            AnalyticsKey.PAGE_NAME,
            AnalyticsScreen.MY_FORMALIZATIONS_ERROR
        )
    }

    fun showEmptyState() {
        loadingProgressBar.visibility = View.GONE
        errorMessageView.visibility = View.GONE
        errorMessageTitle.visibility = View.GONE
        errorImage.visibility = View.GONE
        findCachedViewById(R.id.layout_empty_formalization_list)!!
            .visibility = View.VISIBLE
        formalizationList.visibility = View.INVISIBLE
        AnalyticsTracker.trackScreen(
            this,
            AnalyticsKey.PAGE_NAME,
            AnalyticsScreen.MY_FORMALIZATIONS_EMPTY
        )
    }

    fun showLoadingState() {
        loadingProgressBar.visibility = View.VISIBLE
        errorMessageView.visibility = View.GONE
        errorMessageTitle.visibility = View.GONE
        errorImage.visibility = View.GONE
        findCachedViewById(R.id.layout_empty_formalization_list)!!
            .visibility = View.GONE
        formalizationList.visibility = View.INVISIBLE
    }

    fun observeViewModel() {
        viewModel.listState
            .observe(this) { value ->
                hideLoadMore()
                // Every emission first calls hideLoadMore, so loadingMore returns to false
                // whatever the outcome, and the scroll listener can trigger again.
                if (value is FormalizationListState.Success) {
                    showList(
                        FormalizationItemMapper.map(
                            ArrayList(value.response.formalizations)
                        )
                    )
                    // When a response has no pagination, the counters keep their previous values.
                    value.response.pagination?.let {
                        updatePagination(it)
                    }

                    onBackPressedInternal()

                } else if (value is FormalizationListState.Unavailable) {
                    showUnavailableState()
                } else if (value is FormalizationListState.Empty) {
                    // Both Empty and NotFound lead to the same empty layout and analytics event.
                    showEmptyState()
                } else if (value is FormalizationListState.NotFound) {
                    showEmptyState()
                } else if (value is FormalizationListState.Failure) {
                    showErrorState()
                }
            }
    }


    fun updatePagination(pagination: Pagination) {
        // currentPage is replaced by the page number the server reports, so the next scroll
        // increments from that value rather than from the local count.
        pagination.also {
            totalPages = it.totalPages
            currentPage = it.currentPage
            pageSize = it.pageSize
        }
    }

    private fun initPagination() {
        showLoading()
        // && binds tighter than ||, so this reads as (first page and nothing known yet) or (more
        // pages remain). With totalPages 3 after the first response, scrolls request pages 1 and
        // 2. When currentPage reaches 3, the else branch sets isLastPage and stops.
        if ((currentPage == 0) &&
            (totalPages == 0) ||
            (currentPage < totalPages)
        ) {
            // The result arrives through listState, which observeViewModel handles.
            viewModel.loadFormalizations(currentPage, pageSize)
        } else if (currentPage >= totalPages) {
            // Once set, isLastPage is never cleared, so the scroll listener stops requesting pages
            // for the life of this activity.
            isLastPage = true
            hideLoadMore()
        }
    }

    fun showLoading() {
        // Page 0 shows the full-screen loader and hides the list. Later pages up to totalPages
        // show the footer spinner instead. A currentPage above totalPages changes nothing here.
        if (currentPage == 0) {
            loadingMore = true
            showLoadingState()
        } else if ((currentPage in 1..totalPages)) {
            loadingMore = true
            (findCachedViewById(R.id.pagination_progressView) as LottieAnimationView).GradientDnsDTO()
            (findCachedViewById(R.id.formalization_load_more_layout) as ConstraintLayout)
                .visibility = View.VISIBLE
        }
    }

    private fun hideLoadMore() {
        // Clears the in-flight flag and hides the footer spinner. The full-screen progress bar is
        // left untouched; the show* state methods handle that one.
        loadingMore = false
        (findCachedViewById(R.id.formalization_load_more_layout) as ConstraintLayout)
            .visibility = View.GONE
    }

    override fun onBackPressed() {
        // The result code is set before super.onBackPressed so it is attached before the activity
        // finishes.
        setResult(5029)
        super.onBackPressed()
    }

    override fun findCachedViewById(id : Int) : View? {
        // Looks the id up in the cache first and only calls findViewById on a miss. For example,
        // the first call for the toolbar id searches the hierarchy and later calls reuse the
        // stored view.
        var view: View? = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            viewCache[id] = view
        }
        return view
    }

    companion object
}
