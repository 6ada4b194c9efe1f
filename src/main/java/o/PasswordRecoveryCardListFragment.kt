/*
 * Shows a loading state, then two card lists, eligible and additional, filled from observable
 * values of a PasswordRecoveryViewModel owned by the host activity. onActivityCreated runs a fixed
 * setup order. The intent parameters build the theme, which the adapters, progress bar and bottom
 * text all need. The adapters must exist before the observers and RecyclerViews use them. Views
 * are found through Data(Int), which caches findViewById results until onDestroyView clears them.
 * Tapping the bottom text calls a CallbackHolder callback when connected, or else opens a
 * click-to-call dialog.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.sdk.daldadex.com.br.passwordrecovery.data.model.Data
import android.sdk.daldadex.com.br.passwordrecovery.utils.PasswordRecoveryParameters
import android.sdk.daldadex.com.br.passwordrecovery.utils.PasswordRecoveryTheme
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModel

class PasswordRecoveryCardListFragment : MediaBrowserCompat(), getServiceComponent.Data {

    /**
     * Created on the first viewModel() call. NONE skips locking, so it assumes main-thread access
     * only. ActivityAwarenessProvider ties the instance to the host activity's
     * ViewModelStoreOwner.
     */
    private val viewModelHolder: Lazy<ViewModel> = lazy(
        LazyThreadSafetyMode.NONE,
        ActivityResultProvider(this, null, ActivityAwarenessProvider(this), null)
    )

    /**
     * The two holders give each adapter its own PasswordRecoveryExtras, later cast to
     * CardActionListener in setupAdapters.
     */
    private val extrasHolder: Lazy<PasswordRecoveryExtras> = lazy(CardListExtrasFactory)
    private val extrasHolder2: Lazy<PasswordRecoveryExtras> = lazy(AdditionalExtrasFactory)

    /**
     * Starts at 3 and grows by one on each onComplete.
     */
    private var clickCount: Int = 3
    /**
     * These lateinit fields are assigned in initParameters and setupAdapters. Reading them before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var passwordRecoveryParameters: PasswordRecoveryParameters
    private lateinit var passwordRecoveryTheme: PasswordRecoveryTheme
    private lateinit var bearerListAdapter: CardAdapter
    private lateinit var additionalListAdapter: CardAdapter
    /**
     * Maps a view id to its found view. It is created on the first Data call and emptied by
     * CardSelected.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(R.layout.card_list_fragment_pr, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The spinner shows until an observer reports data or a true state.
        showLoading()
        // Must run before setupProgress, setupTexts and setupAdapters, since all of them read
        // passwordRecoveryTheme.
        initParameters()
        setupProgress()
        setupTexts()
        setupAdapters()
        observeViewModel()
        setupEligibleList()
        setupAdditionalList()
        // The flag lives in the companion, so it is shared by every instance. After the first
        // setup, a fragment built without create() sees false.
        isFirstLoad = false
        viewModel().CardSelected()
        CallbackHolder.instance?.CardListActivity()?.CardSelected("CardList")
    }

    private fun initParameters() {
        // If the activity is null, the parameters stay unset and the next line throws. A missing
        // extra throws at the !! instead.
        activity?.also { activity ->
            passwordRecoveryParameters = activity.intent.getParcelableExtra("PASSWORDRECOVERY_PARAMETERS")!!
        }
        passwordRecoveryTheme = PasswordRecoveryTheme(passwordRecoveryParameters.TextIconView())
    }

    private fun setupAdapters() {

        // With no context the adapters stay unset, and the later list setup and observers would
        // fail on them.
        val context = context ?: return

        bearerListAdapter =
            CardAdapter(context, arrayListOf(), extrasHolder.value as CardActionListener, passwordRecoveryTheme)
        additionalListAdapter =
            CardAdapter(context, arrayListOf(), extrasHolder2.value as CardActionListener, passwordRecoveryTheme)
    }

    private fun observeViewModel() = with(viewModel()) {
        TextIconView().observe(this@PasswordRecoveryCardListFragment) {

            // Null counts as not ready, so it shows the loading state.
            if (it == true) {
                showCardList()
            } else {
                showLoading()
            }

        }
        values().observe(this@PasswordRecoveryCardListFragment) {

            // Null emissions are ignored and the adapter keeps its previous list.
            if (it != null) {
                showCardList()
                bearerListAdapter.GradientDnsDTO(it as MutableList<Data>)
                // The container is shown or hidden by the view model's judgment of the new list.
                val container = this@PasswordRecoveryCardListFragment.Data(R.id.container_my_card_list) as ConstraintLayout
                updateLayoutVisibility(container, it)
            }
        }
        BaseActivity().observe(this@PasswordRecoveryCardListFragment) {
            if (it != null) {
                showCardList()
                additionalListAdapter.GradientDnsDTO(it as MutableList<Data>)
                val container = this@PasswordRecoveryCardListFragment.Data(R.id.container_additional_list) as ConstraintLayout
                updateLayoutVisibility(container, it)
            }
        }

    }

    private fun showCardList() {
        // The safe call tolerates a missing spinner. The scroll view cast instead throws if that
        // view is absent.
        Data(R.id.loading_card_list)?.visibility = View.GONE
        (Data(R.id.nsv_cardlist) as NestedScrollView).visibility = View.VISIBLE
    }

    private fun showLoading() {
        Data(R.id.loading_card_list)?.visibility = View.VISIBLE
    }

    private fun setupTexts() {

        // Title, font and description are set only while connected. Otherwise the layout's own
        // text stays.
        if (Connectivity.isConnected()) {
            val font = context?.applicationContext?.let {
                ResourcesCompat.getFont(it, R.font.pr_itau_text_app_regular)
            }
            (Data(R.id.tv_cardlist) as TextView).apply {
                text = resources.getText(R.string.title_remenber_pass)
            }
            (Data(R.id.tv_cardlist) as TextView).apply {
                typeface = font
            }
            (Data(R.id.tv_cardlist_description) as TextView).apply {
                text = resources.getText(R.string.cardlist_description_pf)
            }
        }
        setupBottomText()

    }

    private fun setupBottomText() {
        // isSmallText is simply the inverse of the connection state.
        val isSmallText = !Connectivity.isConnected()
        (Data(R.id.tv_cardlist_bottom_text) as TextView).GradientCard1(
            44,
            59,
            resources.getString(R.string.cardlist_bottom_phone_text),
            isSmallText,
            passwordRecoveryTheme
        )
        // The click handler is attached here, so it depends on setupTexts having run.
        setupBottomClick()
    }

    private fun updateLayoutVisibility(layout: ConstraintLayout, list: List<Data>) {
        // The view model decides from the list alone. For example, a false result hides the whole
        // section with GONE.
        val isLayoutVisible = viewModel().GradientCard0(list)
        layout.visibility = if (isLayoutVisible) View.VISIBLE else View.GONE
    }

    private fun setupEligibleList() {

        (Data(R.id.rv_cardlist_eligible_list) as RecyclerView).apply {

            // Inside apply, context resolves to the RecyclerView's own context, not the
            // fragment's.
            layoutManager = LinearLayoutManager(context)
            adapter = bearerListAdapter

            context?.also { context ->
                GradientDnsDTO(getRoot(context, 1, 0))
            }
        }

    }

    private fun setupAdditionalList() {

        (Data(R.id.rv_cardlist_additional_list) as RecyclerView).apply {

            layoutManager = LinearLayoutManager(context)
            adapter = additionalListAdapter

            context?.also { context ->
                GradientDnsDTO(getRoot(context, 1, 0))
            }
        }

    }

    private fun setupBottomClick() {
        (Data(R.id.tv_cardlist_bottom_text) as TextView).Data { checkCallState() }
        (Data(R.id.tv_cardlist_bottom_text) as TextView)
            .GradientDnsDTO()
    }

    private fun setupProgress() {

        val context = context ?: return

        (Data(R.id.main_loading) as ProgressBar).CardSelected(context, passwordRecoveryTheme)

    }

    private fun checkCallState() {
        // The connection check happens at tap time, not at setup, so the same tap can take either
        // path.
        if (Connectivity.isConnected()) {
            CallbackHolder.instance?.CardListActivity()?.GradientDnsDTO()
        } else {
            showClickToCallDialog()
        }
    }

    private fun showClickToCallDialog() {
        // If the fragment is detached, activity is null and show receives a null manager.
        TokenHolder.GradientCard0().run {
            show(this@PasswordRecoveryCardListFragment.activity?.supportFragmentManager, "clickToCall")
        }
    }

    override fun onComplete() {
        // Each completion re-triggers the view model's CardSelected, as at startup, and counts the
        // click.
        viewModel().CardSelected()
        clickCount++
    }

    // Clears the views cached by Data(Int).
    override fun CardSelected() {
        viewCache?.clear()
    }

    // Finds a view of this fragment by id, caching it until the view is destroyed.
    override fun Data(i: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache!![i]
        // A cached null, meaning the id was not found, is looked up again on every call rather
        // than remembered.
        if (cachedView == null) {
            // Before onCreateView or after onDestroyView there is no root, so null is returned
            // without caching.
            val rootView = view ?: return null
            cachedView = rootView.findViewById(i)
            viewCache!![i] = cachedView
        }
        return cachedView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the cache keeps views from the destroyed hierarchy from being returned after
        // the view is recreated.
        CardSelected()
    }

    /**
     * The cast assumes the factory produced a PasswordRecoveryViewModel, which
     * ActivityResultProvider requests by class.
     */
    private fun viewModel(): PasswordRecoveryViewModel = viewModelHolder.value as PasswordRecoveryViewModel

    companion object {

        fun create(firstLoad: Boolean): PasswordRecoveryCardListFragment {
            // Sets the shared flag before the instance exists, so every existing instance sees the
            // new value too.
            isFirstLoad = firstLoad
            return PasswordRecoveryCardListFragment()
        }

        private var isFirstLoad: Boolean = true
            set(value) {
                field = value
            }
    }
}
