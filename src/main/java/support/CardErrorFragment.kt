/*
 * Shows one of four error layouts for the card list, chosen from a type string held in the
 * companion, and drives a retry button. newInstance stores that type and two listeners in
 * companion fields, so it must run before the fragment reaches onActivityCreated. That callback
 * then gets the view model, fills the layout and wires the button. A click rechecks connectivity,
 * lets handleCardAction notify a listener or reset the view model, and then reloads cards through
 * retryLoad.
 */
package support

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import br.com.daldadex.android.bloqueiotemporario.R
import br.com.daldadex.android.bloqueiotemporario.ui.cardList.BloqueioTemporarioActivity

class CardErrorFragment : Fragment() {

    /**
     * Set in onActivityCreated, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TemporaryBlockViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.generic_error_block, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The factory ignores the requested class and builds a TemporaryBlockViewModel; scoping it
        // to this fragment keeps one instance across configuration changes.
        viewModel = ViewModelProviders.of(this, CardErrorViewModelFactory())
            .get(TemporaryBlockViewModel::class.java)

        // The view already exists here, so the show methods can call requireView; the error
        // content is filled in before the button listener is attached.
        showErrorForType()
        setupRetryButton()
    }

    /**
     * Compares the companion exceptionType with two computed strings and the literal NO_CARDS, and
     * any other value falls to the generic error. Whatever branch runs, the host must be a
     * BloqueioTemporarioActivity, or the final cast throws ClassCastException.
     */
    fun showErrorForType() {
        when (exceptionType) {
            decode(
                charArrayOf(),
                228 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                8 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                3 - TextUtils.indexOf("", '0', 0),
                false
            ).intern() -> showNoInternet()
            "NO_CARDS" -> showNoCards()
            decode(
                charArrayOf(),
                ((Process.getThreadPriority(0) + 20) shr 6) + 224,
                TextUtils.indexOf("", "") + 10,
                7 - Color.argb(0, 0, 0, 0),
                false
            ).intern() -> showTryAgainLater()
            else -> showGenericError()
        }
        (activity as BloqueioTemporarioActivity).showCardList()
    }

    /**
     * The button is visible only after showGenericError or the offline branch of showNoInternet,
     * so a click can come only from those states.
     */
    fun setupRetryButton() {
        ViewListeners.setOnClickListener(
            requireView().findViewById<Button>(R.id.button_generic_error),
            View.OnClickListener {
                // Connectivity is read at click time. When online, handleCardAction runs before
                // retryLoad, so any reset it does happens before loadCards; when offline, the
                // offline view is redrawn.
                if (NetworkUtils.isConnected(activity)) {
                    handleCardAction()
                    retryLoad()
                } else {
                    showNoInternet()
                }
            })
    }

    /**
     * Skips loadCards when exceptionType equals the computed string and leaves the current layout
     * in place; every other type triggers a fresh load.
     */
    fun retryLoad() {
        val retryType = decode(
            charArrayOf(),
            ((Process.getThreadPriority(0) + 20) shr 6) + 228,
            Drawable.resolveOpacity(0, 0) + 7,
            TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f) + 4,
            false
        ).intern()
        if (exceptionType != retryType) viewModel.loadCards()
    }

    /**
     * Each show method rewrites the same text views and the button, so the last one called decides
     * the whole screen. Here the description and the retry button are hidden, which leaves no way
     * to retry.
     */
    fun showNoCards() {
        requireView().findViewById<TextView>(R.id.tv_icon_generic_error).text =
            getString(R.string.generic_error_icon)
        requireView().findViewById<TextView>(R.id.tv_generic_error_title).text =
            getString(R.string.no_cards_title)
        requireView().findViewById<TextView>(R.id.tv_generic_error_text).text =
            getString(R.string.no_cards_text)
        requireView().findViewById<TextView>(R.id.tv_generic_error_text_desc).visibility =
            View.GONE
        requireView().findViewById<Button>(R.id.button_generic_error).visibility = View.GONE
    }

    /**
     * Shows the second generic text with a try-later description and hides the button;
     * handleCardAction also lands here when it resets.
     */
    fun showTryAgainLater() {
        requireView().findViewById<TextView>(R.id.tv_icon_generic_error).text =
            getString(R.string.generic_error_icon)
        requireView().findViewById<TextView>(R.id.tv_generic_error_title).text =
            getString(R.string.generic_error_title)
        requireView().findViewById<TextView>(R.id.tv_generic_error_text).text =
            getString(R.string.generic_error_text_2)
        requireView().findViewById<TextView>(R.id.tv_generic_error_text_desc).text =
            getString(R.string.generic_error_try_again_later_text)
        requireView().findViewById<TextView>(R.id.tv_generic_error_text_desc).visibility =
            View.VISIBLE
        requireView().findViewById<Button>(R.id.button_generic_error).visibility = View.GONE
    }

    fun showGenericError() {
        // The temporary-block listener is notified before the view changes, and the button is
        // shown so the user can retry.
        listenerTemporaryBlock.onTemporaryBlock()
        requireView().findViewById<TextView>(R.id.tv_icon_generic_error).text =
            getString(R.string.generic_error_icon)
        requireView().findViewById<TextView>(R.id.tv_generic_error_title).text =
            getString(R.string.generic_error_title)
        requireView().findViewById<TextView>(R.id.tv_generic_error_text).text =
            getString(R.string.generic_error_text_1)
        requireView().findViewById<TextView>(R.id.tv_generic_error_text_desc).visibility =
            View.GONE
        requireView().findViewById<Button>(R.id.button_generic_error).visibility = View.VISIBLE
    }

    fun showNoInternet() {
        // When online, the offline screen no longer applies. exceptionType is overwritten with
        // UNAVAILABLE for every later read, including retryLoad and handleCardAction, and the
        // dispatch runs again with it.
        if (NetworkUtils.isConnected(activity)) {
            exceptionType = "UNAVAILABLE"
            showErrorForType()
        } else {
            requireView().findViewById<TextView>(R.id.tv_icon_generic_error).text =
                getString(R.string.no_internet_icon)
            requireView().findViewById<TextView>(R.id.tv_generic_error_title).text =
                getString(R.string.no_internet_title)
            requireView().findViewById<TextView>(R.id.tv_generic_error_text).text =
                getString(R.string.no_internet_text)
            requireView().findViewById<TextView>(R.id.tv_generic_error_text_desc).visibility =
                View.GONE
            requireView().findViewById<Button>(R.id.button_generic_error).visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun handleCardAction() {
        // Checked again even though the click handler already did; when offline, nothing happens.
        if (NetworkUtils.isConnected(activity)) {
            val cardActionType = decode(
                charArrayOf(),
                229 - Process.getElapsedCpuTime().compareTo(0L),
                PointF.length(0f, 0f).compareTo(0f) + 7,
                TextUtils.lastIndexOf("", '0', 0) + 5,
                false
            ).intern()
            when {
                // A blocked view model or a matching exceptionType hands control to
                // listenerGenericError. Otherwise the try-later screen is shown and the view model
                // is reset before retryLoad runs.
                viewModel.isBlocked() || exceptionType == cardActionType -> listenerGenericError.onCardAction()
                else -> {
                    showTryAgainLater()
                    viewModel.reset()
                }
            }
        }
    }


    /**
     * Supplied to newInstance; onCardAction fires only from handleCardAction.
     */
    interface CardListener {
        fun onCardAction()
    }

    companion object {
        /**
         * Subtracted from each char code along with the caller's shift, so a shift of 150 moves
         * every char up by one.
         */
        private const val DECODE_OFFSET = 149

        /**
         * Every instance of this fragment shares these fields, so a second newInstance call
         * overwrites the values stored by the first.
         */
        lateinit var exceptionType: String
        lateinit var listenerGenericError: CardListener
        lateinit var listenerTemporaryBlock: TemporaryBlockListener

        fun newInstance(
            exceptionType: String,
            listenerGenericError: CardListener,
            listenerTemporaryBlock: TemporaryBlockListener
        ): CardErrorFragment {
            this.exceptionType = exceptionType
            this.listenerGenericError = listenerGenericError
            this.listenerTemporaryBlock = listenerTemporaryBlock

            return CardErrorFragment()
        }

        // Restores an obfuscated string: shifts every char, rotates the array left and optionally reverses it.
        private fun decode(chars: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // Reads the first length entries of chars, so chars must hold at least that many.
            var result = CharArray(length)
            for (i in 0 until length) {
                result[i] = (chars[i].toInt() + shift - DECODE_OFFSET).toChar()
            }
            // Left rotation: with length 5 and rotation 2, abcde becomes cdeab because the first
            // two chars move to the end. rotation must not exceed length, or rest turns negative
            // and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, result, rest, rotation)
                System.arraycopy(copy, rotation, result, 0, rest)
            }
            // Runs after the rotation, so cdeab reversed gives baedc.
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = result[length - i - 1]
                }
                result = reversed
            }
            return String(result)
        }
    }

}
