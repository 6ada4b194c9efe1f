/*
 * Shows a screen for entering a new card limit and routes the user onward based on what its view
 * model reports. Creating the view starts a coroutine that resolves the card id and loads limits.
 * The results come back through LiveData observers, which are registered on attach with this
 * fragment as owner. Those observers swap in child pages, open an alert or the confirmation
 * screen, copy values into the shared view model and toggle the continue button. View lookups go
 * through an id-keyed cache, which is emptied when the view is destroyed.
 */
package o

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.math.BigDecimal
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.ContextCompat

class InputLimitFragment : CardInfoFragment() {
    // Views looked up by id, kept until the view is destroyed
    private var formattedLimitCache: HashMap<Int, View?>? = null

    /**
     * Both view models are obtained with the hosting activity as owner, so any other fragment of
     * that activity asking the same provider gets the same instances.
     */
    private val viewModel by lazy {
        limitManagerActivity()
        ViewModelProvider(
            activity as FragmentActivity,
            PelveTiaInjector.getInstance().viewModelFactories()
                .inputLimitViewModelFactory() as ViewModelProvider.Factory
        ).get(InputLimitViewModel::class.java)
    }

    private val pagesViewModel by lazy {
        limitManagerActivity()
        ViewModelProvider(
            activity as FragmentActivity,
            PelveTiaInjector.getInstance().viewModelFactories()
                .limitSharedViewModelFactory() as ViewModelProvider.Factory
        ).get(LimitSharedViewModel::class.java)
    }

    /**
     * One listener serves both buttons and dispatches on the view id. Continue hides the keyboard
     * before telling the view model.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.button_back_arrow -> activity?.onBackPressed()
            R.id.button_continue_to_confirmation -> {
                hideKeyboard()
                viewModel.onContinueClicked()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Loads the limits of the selected card
        launchCoroutine {
            // The card id is resolved inside the coroutine before loading, because loading needs
            // the resolved id. The view does not exist yet at this point, so results reach the
            // screen only through the observers from onAttach.
            val cardId = viewModel.resolveCardId(limitParams().cardId(), true)
            viewModel.loadLimits(
                sharedViewModel().selectedCard().value,
                limitParams().accountId(),
                cardId
            )
        }
        return inflater.inflate(
            R.layout.limit_update_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done here rather than in onCreateView because findCachedViewById depends on getView(),
        // which is still null until onCreateView returns.
        setupBackButtons()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered against the fragment's own lifecycle, not the view's, so each observer is
        // added once per attach.
        registerObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping cached views stops a later view hierarchy from receiving references to views
        // that were destroyed.
        clearFindViewByIdCache()
    }

    override fun cardNameTextView(): TextView =
        findCachedViewById(R.id.textview_card_name) as TextView;

    override fun cardNumberTextView(): TextView =
        findCachedViewById(R.id.text_view_card_number) as TextView;

    override fun cardFlagImageView(): ImageView =
        findCachedViewById(R.id.imageview_card_flag) as ImageView

    /**
     * The base class reads card data through this, so it sees the same InputLimitViewModel this
     * fragment drives.
     */
    override fun cardViewModel(): CardLimitViewModel =
        viewModel;

    override fun sharedViewModel(): LimitSharedViewModel =
        pagesViewModel

    override fun clearFindViewByIdCache() {
        formattedLimitCache?.clear()
    }

    /**
     * A cache miss looks the id up in the current root view and stores the result. If no view
     * exists, it returns null and caches nothing. A null lookup is stored but counts as a miss, so
     * it is searched again next time. For example, the second call for textview_current_limit
     * returns the stored view until onDestroyView clears the map.
     */
    override fun findCachedViewById(id: Int): View? {
        if (formattedLimitCache == null) {
            formattedLimitCache = HashMap()
        }
        var view = formattedLimitCache!![id]
        if (view == null) {
            val rootView = getView() ?: return null
            view = rootView.findViewById(id)
            formattedLimitCache!![id] = view
        }
        return view
    }

    companion object

    override fun showCurrentLimit(formattedLimit: String) {
        setLimitText(findCachedViewById(R.id.textview_current_limit) as TextView, formattedLimit)
    }

    fun scrollToBottom() {
        val scrollView = findCachedViewById(R.id.scroll_view_input_limit) as ScrollView
        // After 300 ms the scroll view is looked up again rather than captured, so the cache is
        // consulted when the runnable runs.
        scrollView.postDelayed({
            val scrollView2 = findCachedViewById(R.id.scroll_view_input_limit) as ScrollView
            scrollView2.fullScroll(View.FOCUS_DOWN)
        }, 300)
    }

    private fun setupBackButtons() {
        ViewListeners.setOnClickListener(
            findCachedViewById(R.id.button_continue_to_confirmation) as Button?,
            onClickListener
        )

        // The back arrow is then sent a focused accessibility event, so accessibility services are
        // notified of it when the screen opens.
        ViewListeners.setOnClickListener(
            findCachedViewById(R.id.button_back_arrow) as Button?,
            onClickListener
        )

        (findCachedViewById(R.id.button_back_arrow) as Button).sendAccessibilityEvent(
            AccessibilityEvent.TYPE_VIEW_FOCUSED
        )
    }

    /**
     * Does nothing if the fragment has no context or no view. Flag 0 means no hide conditions are
     * applied.
     */
    private fun hideKeyboard() {
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        view?.let {
            inputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    private fun registerObservers() {
        viewModel.apply {
            noLimitAvailable().observe(this@InputLimitFragment, getNoLimitAvailableObserver())
            globalLimit().observe(
                this@InputLimitFragment,
                getGlobalLimitObserver()
            )
            selectLimit().observe(
                this@InputLimitFragment,
                getSelectLimitObserver()
            )
            continueEnabled().observe(
                this@InputLimitFragment,
                getContinueButtonObserver()
            )
            confirmedLimit().observe(this@InputLimitFragment, getConfirmationObserver())
            simulation().observe(this@InputLimitFragment, getSimulationObserver())
        }
    }

    /**
     * Reuses a NoLimitAvailableAlert already registered under its class-name tag, otherwise
     * creates one reflectively, which requires a public no-arg constructor. The class name is also
     * passed to GradientCard0.
     */
    private fun getNoLimitAvailableObserver() =
        Observer<Unit> {
            with(limitManagerActivity().supportFragmentManager) {
                CardSelected()
                    .GradientCard1(
                        R.id.fragment_container,
                        (findFragmentByTag(NoLimitAvailableAlert::class.java.name)
                            ?: NoLimitAvailableAlert::class.java.newInstance()) as NoLimitAvailableAlert
                    )
                    .GradientCard0(NoLimitAvailableAlert::class.java.name)
                    .GradientDnsDTO()
            }
        }

    private fun getGlobalLimitObserver() =
        Observer<Unit> {
            showNextPage(GlobalLimitFragment())
        }

    /**
     * Besides swapping in SelectLimitFragment, this retitles the screen and removes the
     * pre-approved disclaimer from layout.
     */
    private fun getSelectLimitObserver() =
        Observer<Unit> {
            showNextPage(SelectLimitFragment())
            (findCachedViewById(R.id.titleInputLimitFragment) as TextView).let {
                it.text = getString(R.string.select_limit_title)
            }
            (findCachedViewById(R.id.pre_approved_disclaimer_text_view) as TextView)
                .let {
                    it.visibility = View.GONE
                }
        }

    /**
     * A non-null amount is stored in the shared view model first, so the confirmation screen can
     * read it. Navigation happens even when the value is null.
     */
    private fun getConfirmationObserver() = Observer<BigDecimal> {
        it?.let {
            sharedViewModel().setLimit(it)
        }
        with(limitManagerActivity().supportFragmentManager) {
            CardSelected()
                .GradientCard1(
                    R.id.fragment_container,
                    (findFragmentByTag(ConfirmationLimitFragment::class.java.name)
                        ?: ConfirmationLimitFragment::class.java.newInstance()) as ConfirmationLimitFragment
                )
                .GradientCard0(ConfirmationLimitFragment::class.java.name)
                .GradientDnsDTO()
        }
    }

    private fun getSimulationObserver() = Observer<LimitSimulation> {
        it?.let {
            sharedViewModel().setSimulation(it)
        }
    }

    /**
     * For true, the button background is taken from the activity theme's drawable_selector
     * attribute and the button is enabled; nothing happens if the fragment has no context. For
     * false or null, the button is only disabled and keeps its last background.
     */
    private fun getContinueButtonObserver(): Observer<Boolean> {
        return Observer { enableButton ->
            if (enableButton == true) {
                context?.run {
                    val typedValue = TypedValue()
                    limitManagerActivity().theme.resolveAttribute(
                        R.attr.drawable_selector,
                        typedValue,
                        true
                    )

                    val drawableResId = typedValue.resourceId

                    (findCachedViewById(R.id.button_continue_to_confirmation) as Button).isEnabled = enableButton
                    (findCachedViewById(R.id.button_continue_to_confirmation) as Button).background =
                        ContextCompat.getDrawable(this, drawableResId)
                }
            } else {
                (findCachedViewById(R.id.button_continue_to_confirmation) as Button).isEnabled = false
            }
        }
    }

    /**
     * Uses the child fragment manager and limit_update_container. If a page of the same class is
     * already registered under its class-name tag, that instance is used and the freshly built
     * argument is discarded.
     */
    private fun showNextPage(page: LimitPage) {
        with(childFragmentManager) {
            CardSelected()
                .CardSelected(
                    R.id.limit_update_container,
                    findFragmentByTag(page::class.java.name)
                        ?: page as Fragment,
                    page::class.java.name
                )
                .GradientDnsDTO()
        }
    }

}
