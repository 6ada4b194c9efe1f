/*
 * Shows a list of receipts handed in through fragment arguments and lets the user reveal more of
 * them. onCreate reads the list and subscribes to two streams in ReceiptsViewModel. onViewCreated
 * seeds the view model with the list and wires the "more" button. Emissions then rebuild the
 * RecyclerView or toggle the button's visibility. Screen views and button clicks are reported to
 * the application tracker, with the screen labels built at runtime by decodeString.
 */
package support

import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.textvoice.custom.CustomTextView
import br.com.daldadex.textvoice.features.comprovantes.model.Receipt

class ReceiptsFragment : BaseFragment() {

    private lateinit var receipts: ArrayList<Receipt>
    private var viewModel: ReceiptsViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created only when a context exists; otherwise viewModel stays null and
        // every later viewModel?. call does nothing.
        if (context != null) {
            viewModel = ViewModelProvider(this).get(ReceiptsViewModel::class.java)
        }
        // receipts is lateinit and is assigned only when the argument is present, so onViewCreated
        // needs this key to have been supplied.
        arguments?.getParcelableArrayList<Receipt>("receipts")?.let {
            receipts = it
        }
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_receipts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button hides itself before asking for more receipts; it comes back only if the
        // showMoreButton stream emits true.
        requireView().findViewById<CustomTextView>(R.id.moreItemsButton).setOnClickListener {
            it.visibility = View.GONE
            viewModel?.loadMoreReceipts(receipts, true)
            SearchApplication.tracker()?.trackClick()
        }
        // The list is pushed to the view model after the click listener exists, so emissions it
        // triggers find a fully wired view.
        viewModel?.setReceipts(receipts)
        trackScreen()
        setupMoreButton()
    }

    private fun setupMoreButton() {
        val button = requireView().findViewById<CustomTextView>(R.id.moreItemsButton)
        ViewStyler.applyStyle(button)
    }

    /**
     * The tracker is fetched twice and each use is null-guarded, so a missing tracker silently
     * skips the report. The current screen is cleared before the new one is sent.
     */
    override fun trackScreen() {
        val observer = SearchApplication.tracker()
        observer?.setScreen(null)

        val obs = SearchApplication.tracker()
        obs?.sendScreen(
            decodeString(
                -651915817 - Color.red(0),
                ViewConfiguration.getScrollFriction().compareTo(0.0f) - 76,
                (-41 - TextUtils.getCapsMode("", 0, 0)).toShort(),
                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toByte(),
                TextUtils.indexOf("", '0') + 665038912
            ).intern(),
            decodeString(
                (Process.myPid() shr 22) - 651915817,
                -75 - TextUtils.indexOf("", ""),
                (TextUtils.getCapsMode("", 0, 0) - 41).toShort(),
                (Process.getElapsedCpuTime().compareTo(0L) - 1).toByte(),
                665038911 - ((Process.getThreadPriority(0) + 20) shr 6)
            ).intern()
        )

    }

    private fun observeViewModel() {
        // Observers are bound to the host activity's lifecycle, so nothing is subscribed while the
        // fragment is detached.
        val activity = activity ?: return

        viewModel?.receiptList()?.observe(activity, observeReceipts())
        viewModel?.showMoreButton()?.observe(activity, observeButton())
    }

    private fun showReceipts(receipts: List<Receipt>) {
        // Each emission installs a fresh layout manager, adapter and item decoration instead of
        // updating the existing adapter.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewReceipts)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = ReceiptsAdapter(recyclerView.context, receipts)
        recyclerView.addItemDecoration(ReceiptItemDecoration(recyclerView.context, 1))

        recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun observeButton() = object : androidx.lifecycle.Observer<Boolean> {
        override fun onChanged(show: Boolean?) {
            // A null emission is ignored, leaving the button's visibility unchanged.
            show?.let {
                val button = requireView().findViewById<CustomTextView>(R.id.moreItemsButton)
                button.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    private fun observeReceipts() = object : androidx.lifecycle.Observer<List<Receipt>> {
        override fun onChanged(receipts: List<Receipt>?) {
            receipts?.let {
                showReceipts(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Builds the fragment with its receipt list stored under the "receipts" key that onCreate
         * reads back.
         */
        fun newInstance(list: ArrayList<Receipt>): ReceiptsFragment {
            val args = Bundle()
            args.putSerializable("receipts", list)
            val fragment = ReceiptsFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * decodeString reads encryptedBytes whenever it is non-null and falls back to
         * encryptedShorts only otherwise.
         */
        private var encryptedBytes: ByteArray? = byteArrayOf()
        private var encryptedShorts: ShortArray? = null
        private var offset = 651915817
        private var key1 = -665038844
        private var shift = 87

        // Decodes an obfuscated string constant from the tables above.
        private fun decodeString(srcOffset:Int, length:Int, offset:Short, marker: Byte, key:Int): String {
            val result = StringBuilder()
            // A computed length of -1 means the real length is stored in the table at offset plus
            // srcOffset, and the character data then starts one slot later. The local shift
            // shadows the companion field, hence the explicit Companion.shift reads.
            var stringLength = length + shift
            var shift = 0
            if (-1 == stringLength) {
                shift = 1
                stringLength = if (Companion.encryptedBytes != null) {
                    (Companion.encryptedBytes!!.get(this.offset + srcOffset) + Companion.shift).toByte().toInt()
                } else {
                    (Companion.encryptedShorts!!.get(Companion.offset+srcOffset) + Companion.shift).toShort().toInt()
                }
            }
            if (stringLength > 0) {
                var srcIndex = (srcOffset + stringLength - 2) + Companion.offset + (if (shift != 0) 1 else 0)
                // The first character comes from the key alone. Each later one adds the table
                // entry, offset by the offset parameter and XORed with marker, to the previous
                // character.
                var char = ((key.toChar()) + Companion.key1).toChar()
                result.append(char)

                var i = 1
                while (i<stringLength) {
                    char = (char.code + ((if (Companion.encryptedBytes != null) (Companion.encryptedBytes!!.get(srcIndex) + offset).toByte().toInt() else (Companion.encryptedShorts!!.get(srcIndex) + offset).toShort().toInt()) xor marker.toInt())).toChar()
                    // The table is walked backwards from the end of the string's range toward
                    // srcOffset.
                    srcIndex -= 1
                    result.append(char)
                    i += 1
                }
            }
            return result.toString()
        }
    }
}
