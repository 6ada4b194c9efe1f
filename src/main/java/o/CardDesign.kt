/*
 * Holds Gson-mapped card design data and a statement screen that shows two lists of releases in a
 * two-page pager. StatementFragment gets a StatementsViewModel in onCreate and requires its host
 * to implement OnButtonExpandedListener in onAttach. It starts observing in onViewCreated and
 * calls load on every onResume. Each Success state builds a new StatementPagerAdapter from the two
 * release lists and passes it to showContent. The fragment keeps that adapter, so any value
 * emitted by the expanded LiveData refreshes every card view the adapter has created. Loading,
 * Empty and Error states map to the base fragment's matching show methods.
 */
package o

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.textvoice.features.cards.extrato.model.SearchRelease
import br.com.daldadex.textvoice.features.cards.extrato.ui.custom.ExtratoCardView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.PagerAdapter

class CardDesign(
    @Expose @SerializedName("nome") private val nome: String? = null,
    @Expose @SerializedName("gradientes") private val gradientes: CardGradient? = null,
    @Expose @SerializedName("lista_dn") private val listaDn: List<String> = ArrayList()
) {

    /**
     * May be null, so callers must check it before reading either gradient.
     */
    fun gradientes(): CardGradient? = gradientes

    /**
     * Non-null by its declared type, and an empty list by default.
     */
    fun listaDn(): List<String> = listaDn

    /**
     * Either gradient entry may be null when its key is absent.
     */
    class CardGradient(
        @Expose @SerializedName("gradienteCartao_0") private val gradienteCartao0: GradientColor? = null,
        @Expose @SerializedName("gradienteCartao_1") private val gradienteCartao1: GradientColor? = null,
    ) {

        fun gradienteCartao0() = gradienteCartao0

        fun gradienteCartao1() = gradienteCartao1
    }

    /**
     * One RGB colour whose channels are nullable Ints, so a missing channel reaches callers as
     * null rather than zero.
     */
    class GradientColor(
        @Expose @SerializedName("blue") private val blue: Int? = null,
        @Expose @SerializedName("green") private val green: Int? = null,
        @Expose @SerializedName("red") private val red: Int? = null
    ) {
        fun blue() = blue

        fun green() = green

        fun red() = red

    }

    /**
     * updateErrorCallback passes onButtonExpandedCallback to the adapter, so onAttach must have
     * set it before any Success state arrives.
     */
    class StatementFragment : BaseFragment() {
        private lateinit var viewModel: StatementsViewModel
        /**
         * Holds the latest adapter built by updateErrorCallback. It stays null until the first
         * Success, so expanded changes before then refresh nothing.
         */
        private var errorCallback: StatementPagerAdapter? = null
        private lateinit var onButtonExpandedCallback: OnButtonExpandedListener
        /**
         * The title comes from decode, with a length and shift computed at runtime from the
         * scrollbar size and an elapsed-realtime comparison, and is then interned. screenName
         * returns it and it is sent with the analytics event.
         */
        private val screenTitle = decode(
            7 - (ViewConfiguration.getScrollBarSize() shr 8),
            (SystemClock.elapsedRealtime().compareTo(0L) + 50).toByte(),
            charArrayOf()
        ).intern()

        override fun screenName(): String = screenTitle

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // Built here so that viewModel is ready before onViewCreated starts observing it. It
            // is obtained through GradientDnsDTO using this fragment and a
            // StatementsViewModelFactory.
            viewModel =
                ActionBar.LayoutParams.GradientDnsDTO(this, StatementsViewModelFactory())
                    .GradientCard0(StatementsViewModel::class.java)
        }

        override fun onAttach(context: Context) {
            super.onAttach(context)
            // A host that does not implement OnButtonExpandedListener is rejected at attach time
            // with an InterfaceNotImplementedException naming that interface.
            if (context !is OnButtonExpandedListener) {
                throw InterfaceNotImplementedException(
                    getString(
                        R.string.implemented_error,
                        OnButtonExpandedListener::class.java.simpleName
                    )
                )
            }
            onButtonExpandedCallback = context
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            observeViewModel()
        }

        private fun observeViewModel() {
            // This observer is tied to the fragment's own lifecycle rather than the view's. Any
            // emitted value, true or false, refreshes the current adapter's pages.
            viewModel.expanded().observe(this, object : Observer<Boolean> {
                override fun onChanged(data: Boolean?) {
                    errorCallback?.onRefresh()
                }
            })

            // Tied to viewLifecycleOwner, so state updates stop when the view is destroyed and
            // start again with the next onViewCreated.
            viewModel.state().observe(viewLifecycleOwner, object : Observer<StatementState> {
                override fun onChanged(information: StatementState?) {
                    when (information) {
                        is StatementState.Success -> {
                            // For example, releases() arrives as list and futureReleases() as
                            // list1, and the adapter shows list1 on its first page.
                            updateErrorCallback(
                                information.releases(),
                                information.futureReleases()
                            )
                            // The event is sent only when analytics() returns non-null.
                            SearchApplication.Companion.analytics()
                                ?.trackEvent(
                                    screenName(),
                                    "CardInteligente"
                                )
                        }
                        is StatementState.Error -> {
                            showError()
                        }
                        is StatementState.Empty -> {
                            showEmpty()
                        }
                        is StatementState.Loading -> {
                            showLoading()
                        }
                    }
                }
            })
        }

        /**
         * Replaces any earlier adapter, so only the newest one gets refresh calls from the
         * expanded observer.
         */
        private fun updateErrorCallback(
            list: List<SearchRelease>,
            list1: List<SearchRelease>
        ) {
            // Argument order matters here: list1 fills the adapter's first-page slot and list
            // fills the second.
            val adapter =
                StatementPagerAdapter(context, viewModel.expanded(), list1, list, onButtonExpandedCallback)
            errorCallback = adapter
            showContent(adapter)
        }

        override fun onResume() {
            super.onResume()
            // Runs on every resume, so coming back to the screen triggers another load.
            viewModel.load()
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }

        /**
         * Ignores the requested class and always returns a StatementsViewModel backed by the app
         * API, so it must only be asked for that type.
         */
        class StatementsViewModelFactory : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                val repository = StatementRepository(SearchApplication.Companion.api())
                return StatementsViewModel(repository) as T
            }
        }

        companion object {
            /**
             * decode reads its output characters from these grid cells. gridSize is passed as the
             * size argument to every KeyGrid call.
             */
            private val alphabet = charArrayOf()
            private val gridSize = '\u0004'

            // Decodes text stored as character pairs substituted through a square key grid.
            private fun decode(length: Int, shift: Byte, input: CharArray): String {
                // An odd length leaves the last character without a partner, so it is only shifted
                // back and the pair loop covers the even prefix. For example, length 5 shifts
                // index 4 and then handles pairs 0–1 and 2–3.
                var size = length
                val output = CharArray(size)
                if (size % 2 != 0) {
                    size--
                    output[size] = input[size] - shift.toInt()
                }
                if (size > 1) {
                    var i = 0
                    while (i < size) {
                        val first = input[i]
                        val second = input[i + 1]
                        // Identical pairs skip the grid lookup, and both characters are just
                        // shifted back by shift.
                        if (first == second) {
                            output[i] = first - shift.toInt()
                            output[i + 1] = second - shift.toInt()
                        } else {
                            val firstRow = KeyGrid.row(first, gridSize)
                            val firstColumn = KeyGrid.column(first, gridSize)
                            val secondRow = KeyGrid.row(second, gridSize)
                            val secondColumn = KeyGrid.column(second, gridSize)
                            // Same column: each character becomes the cell in the row KeyGrid.next
                            // gives, keeping its own column.
                            if (firstColumn == secondColumn) {
                                val nextFirstRow = KeyGrid.next(firstRow, gridSize)
                                val nextSecondRow = KeyGrid.next(secondRow, gridSize)
                                output[i] = alphabet[KeyGrid.index(nextFirstRow, firstColumn, gridSize)]
                                output[i + 1] = alphabet[KeyGrid.index(nextSecondRow, secondColumn, gridSize)]
                            } else if (firstRow == secondRow) {
                                val nextFirstColumn = KeyGrid.next(firstColumn, gridSize)
                                val nextSecondColumn = KeyGrid.next(secondColumn, gridSize)
                                output[i] = alphabet[KeyGrid.index(firstRow, nextFirstColumn, gridSize)]
                                output[i + 1] = alphabet[KeyGrid.index(secondRow, nextSecondColumn, gridSize)]
                            } else {
                                // Different row and column: the two characters swap columns, so
                                // each takes the cell at its own row and the other's column.
                                output[i] = alphabet[KeyGrid.index(firstRow, secondColumn, gridSize)]
                                output[i + 1] = alphabet[KeyGrid.index(secondRow, firstColumn, gridSize)]
                            }
                        }
                        // Moves on by a whole pair. size is even here, so i + 1 stays in range.
                        i += 2
                    }
                }
                return String(output)
            }
        }
    }

    /**
     * Always reports two pages of ExtratoCardView and keeps every view it creates so that
     * onRefresh can reach them.
     */
    class StatementPagerAdapter() : PagerAdapter() {

        private val pageCount: Int = 2

        /**
         * Gets one entry per instantiateItem call. destroyItem does not remove entries from it, so
         * onRefresh reaches every view ever created.
         */
        private val pages = ArrayList<RefreshListener>()

        private var currentView: ExtratoCardView? = null

        private var firstPage: Int = 0

        private var context: Context? = null

        private var expanded: OnButtonExpandedListener? = null

        private var list1: List<SearchRelease>? = null

        private var list: List<SearchRelease>? = null

        lateinit var expandObserver: MutableLiveData<Boolean>

        constructor(
            context: Context?,
            expandObserver: MutableLiveData<Boolean>,
            list1: List<SearchRelease>?,
            list: List<SearchRelease>?,
            expanded: OnButtonExpandedListener?,
        ) : this() {
            // Stores the lists as given. Either may be null and is passed unchanged to the card
            // views.
            this.context = context
            this.expanded = expanded
            this.list1 = list1
            this.list = list
            this.expandObserver = expandObserver
        }

        override fun getCount(): Int {
            return pageCount
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Position 0 gets list1 with false. Any other position, in practice 1 since getCount
            // is 2, gets list with true.
            val view = if (position == firstPage) {
                ExtratoCardView(context, false, list1, expandObserver, expanded)
            } else {
                ExtratoCardView(context, true, list, expandObserver, expanded)
            }
            // Ends up holding whichever page the pager built last.
            currentView = view
            pages.add(view)

            container.addView(view)
            return view
        }

        /**
         * This works because instantiateItem returns the view itself as the page key.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
            container.removeView(`object` as View)

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // A page matches only its own view instance, since instantiateItem returned that exact
            // view.
            return view === `object`
        }

        /**
         * Calls onRefresh on each created view, in creation order.
         */
        fun onRefresh() {
            for (v in pages) {
                v.onRefresh()
            }
        }
    }
}
