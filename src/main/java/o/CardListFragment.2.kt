/*
 * Shows the session's card list in a RecyclerView and handles leaving the screen. Both view models
 * are scoped to the hosting activity and fetched lazily through the dependency injector's
 * factories. Once the view exists, the fragment starts observing the card list, wires the back
 * arrow and system back, and then asks the shared view model to load its default parameters. Each
 * card emission builds a fresh adapter whose click callback forwards the position to the card list
 * view model.
 */
package o

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.pelvetia.ui.base.LimitManagerFragment
import kotlinx.android.synthetic.main.card_list_fragment.card_list_recycler_view

class CardListFragment : LimitManagerFragment() {

    /**
     * Scoped to the activity rather than the fragment, so other fragments in the same activity get
     * this same instance; it is created on first access.
     */
    private val cardListViewModel: CardListViewModel by lazy {
        // Fails early when the fragment is not attached to an activity.
        requireActivity()
        ViewModelProvider(
                activity as FragmentActivity,
                DependencyInjector.instance().component().cardListViewModelFactory()
        ).get(CardListViewModel::class.java)
    }
    /**
     * Created on first access and handed to every adapter; shares the same activity scope as the
     * card list view model.
     */
    private val sharedViewModel: SharedViewModel by lazy {
        // Fails early when the fragment is not attached to an activity.
        requireActivity()
        ViewModelProvider(
                activity as FragmentActivity,
                DependencyInjector.instance().component().sharedViewModelFactory()
        ).get(SharedViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.card_list_fragment, container, false)

    }

    /**
     * Observation starts before the back handling is set up and before parameters load, so any
     * card emission caused by the load reaches a registered observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observerEvents()
        setupBackArrow(view)
        sharedViewModel.loadPinzinhoParams(DefaultParams.create())
    }

    private fun setupBackArrow(view: View) {
        val buttonBackArrow = view.findViewById<View>(R.id.button_back_arrow)

        buttonBackArrow.setOnSingleClickListener(View.OnClickListener {
            // Read on every click, so a limit change made after setup still finishes the activity
            // and sends a result.
            if (sessionState().isLimitChanged()) {
                requireActivity().finish()
                sessionState().sendResult(decode(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 41479).intern())
            } else {
                requireActivity().onBackPressed()
            }
        })
        buttonBackArrow.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // The changed-limit flag is read once here, so the callback's enabled state is fixed when
        // the view is created.
        val onBackPressedCallback = BackPressedCallback(this, sessionState().isLimitChanged())
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    private fun observerEvents() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed and resume with a
        // recreated view.
        cardListViewModel.cards.observe(viewLifecycleOwner, cardListObserver)
    }

    /**
     * The getter builds a new Observer on each access; it is accessed only in observerEvents.
     */
    private val cardListObserver: Observer<List<CardItem>>
        get() = Observer {

            // Null emissions are ignored, and each non-null list replaces the whole adapter rather
            // than updating the existing one.
            it?.let { cards ->
                card_list_recycler_view.apply {
                    adapter = CardListAdapter(
                            sharedViewModel,
                            cards,
                            this@CardListFragment::onClickListener,
                            this@CardListFragment::onBindViewHolder
                    )
                }
            }
        }

    /**
     * Lets the adapter run code that needs this fragment as a LimitManagerFragment without holding
     * its own reference to it.
     */
    private fun onBindViewHolder(action: (LimitManagerFragment) -> Unit) {
        action(this)
    }

    private fun onClickListener(position: Int) {
        cardListViewModel.selectCard(position)
    }

    /**
     * When enabled, system back finishes the activity and sends a result; when disabled, the
     * dispatcher skips it and default back handling applies.
     */
    private class BackPressedCallback(
            private val today: CardListFragment,
            limitChangedInSession: Boolean
    ) : OnBackPressedCallback(limitChangedInSession) {

        override fun handleOnBackPressed() {
            today.requireActivity().finish()
            today.sessionState().sendResult(decode(
                charArrayOf(),
                charArrayOf(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                -969654186 - TextUtils.indexOf("", '0', 0),
                charArrayOf()
            ).intern())
        }

        companion object {

            private const val LONG_KEY = 0L
            private const val INT_KEY = 2087856791
            private const val CHAR_KEY = '\u0000'

            // Decodes an obfuscated string argument.
            private fun decode(chars: CharArray, seed: CharArray, mask: Char, offset: Int, state: CharArray): String {
                val key = seed.clone()
                val stream = state.clone()
                key[0] = (mask.toInt() xor key[0].toInt()).toChar()
                stream[2] = (stream[2].toInt() + offset).toChar()
                val result = CharArray(chars.size)
                var i = 0
                while (i < chars.size) {
                    CharCipher.advance(key, stream, i)
                    result[i] = (chars[i].toInt().toLong() xor key[(i + 3) % 4].toInt().toLong() xor LONG_KEY xor
                            INT_KEY.toLong() xor CHAR_KEY.toInt().toLong()).toInt().toChar()
                    ++i
                }
                return String(result)
            }
        }
    }

    companion object {

        private const val CLICK_KEY = -338546588190691584L

        // Decodes an obfuscated string argument.
        private fun decode(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            var i = 0
            while (i < chars.size) {
                result[i] = ((chars[i].toInt() xor i * key).toLong() xor CLICK_KEY).toInt().toChar()
                ++i
            }
            return String(result)
        }
    }
}
