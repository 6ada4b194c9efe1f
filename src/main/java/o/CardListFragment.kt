/*
 * Fragment showing the attendance card. On attach it requires the host context to implement
 * ViewModelCallback. Once the view exists, it wires the card button to that callback, sets up
 * accessibility and puts a decoded title in the screen host's header. footerListener is lateinit
 * and set only in onAttach, which the fragment lifecycle runs before onViewCreated, so the click
 * handler finds it set.
 */
package o

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import br.com.daldadex.textvoice.core.SearchApplication
import kotlinx.android.synthetic.main.card_attendance.*

class CardListFragment : CardListBaseFragment() {

    companion object {
        private val ENCODED_CHARS = charArrayOf()
        private const val DECODE_KEY = -3131510815683216938L

        // Decodes a string from the encoded character table.
        private fun decode(seed: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            var index = 0
            while (index < length) {
                // Each character is the table entry at offset plus index, XORed with index times
                // DECODE_KEY and with the seed's code, then narrowed from long to char.
                chars[index] = (ENCODED_CHARS[offset + index].code.toLong() xor (index * DECODE_KEY) xor seed.code.toLong()).toInt().toChar()
                index++
            }
            return String(chars)
        }
    }

    // Computed once per fragment instance at construction; intern returns the canonical shared
    // copy of the resulting string.
    val screenTitle: String = decode(
        TextUtils.indexOf("", "", 0, 0).toChar(),
        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 11,
        -1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
    ).intern()
    private lateinit var footerListener: ViewModelCallback

    override val cardLayoutId = R.layout.card_attendance

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCardButton()
        bindTag()
        setupHeader()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that is not a ViewModelCallback fails here, with the callback's simple class name
        // in the message, rather than on a later click with an uninitialised lateinit error.
        if (context is ViewModelCallback) {
            footerListener = context
        }
        else {
            val errorMessage = getString(R.string.implemented_error, ViewModelCallback::class.java.simpleName)
            throw InterfaceNotImplementedException(errorMessage)
        }
    }

    override fun setupCardButton() {
        super.setupCardButton()

        ClickCallbacks.setOnClickListener(attendanceCardButton, View.OnClickListener {
            footerListener.onAttendanceClicked()
        })
    }

    private fun bindTag() {
        attendanceCardButton.setupAccessibility()
    }

    override fun setupHeader() {
        // Nothing happens when screenHost returns null; otherwise the subtitle is cleared before
        // the title is set.
        SearchApplication.screenHost()?.let {
            it.setSubtitle(null)
            it.setTitle(screenTitle, "CardInteligente")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
