/*
 * Shows an account payment screen that sets the host's title and bars, loads a page into a WebView
 * and opens a payment description screen when the content view is clicked. The view model comes
 * lazily from SnapshotApi.getViewModel with the hosting activity as its owner, and its
 * shouldHideLayout result decides whether the root layout stays visible. Screen names, event
 * names, the URL and the fragment tag are built at runtime by the companion's two decoders, which
 * read static keys that the companion's init block sets.
 */
package app

import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner
import o.SnapshotApi

class AccountDataPaymentFragment : BaseFragment() {
    private val webView : WebView by bindView(R.id.webView)

    private val contentView : View by bindView(R.id.viewPayment)

    private val layoutRoot : ConstraintLayout by bindView(R.id.layout_root)

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read should happen on the main thread.
     * The first read is the agency() call in onViewCreated.
     */
    private val agencyHolder : Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, AgencyResultProvider(this))

    /**
     * Scopes the view model to the hosting activity rather than to this fragment. requireActivity
     * throws if the fragment is not attached.
     */
    class StatusCodeProvider(private val fragment : Fragment) : () -> ViewModelOwner {

        override fun invoke(): ViewModelOwner =
            ViewModelOwner.from(fragment.requireActivity())
    }

    /**
     * Serves as the lazy initializer. It returns Any, so agency() casts the result.
     */
    class AgencyResultProvider(private val fragment : Fragment) : () -> Any {
        override fun invoke(): Any = SnapshotApi.getViewModel(
            fragment,
            null,
            StatusCodeProvider(fragment),
            AccountDataPaymentViewModel::class,
            null
        )
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? = inflater.inflate(
        R.layout.fragment_account_data_payment,
        container,
        false
    )
    
    /**
     * Runs after onViewCreated, so the click handler and WebView are set up after the title, bars
     * and visibility are set.
     */
    override fun onActivityCreated(savedInstanceState : Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupClick()
        
        setupWebView()
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // screenHost() can be null and is checked on each call, so a missing host skips the title
        // and bar changes without failing.
        screenHost() ?.let { host ->
            getString(
                R.string.text_subscribe_advertisement
            ).let(host::setTitle)
        }
        
        screenHost() ?.showBackButton()
        screenHost() ?.hideBottomBar()
        
        if (agency().shouldHideLayout()) {
            // GONE, unlike INVISIBLE, also frees the layout space.
            layoutRoot.visibility = View.GONE
        }

        trackScreen(decodeXor(charArrayOf(), 25169 - (Process.myTid() shr 22)).intern())
    }

    private fun setupWebView() {
        webView.let { view ->
            view.settings.apply {
                // Lets the loaded page run its scripts.
                javaScriptEnabled = true
            }

            // With a plain WebViewClient, links on the page load in this WebView instead of going
            // to an outside browser.
            view.webViewClient = WebViewClient()

            ViewInstrumentation.instrumentWebView(
                view
            )

            view.loadUrl(
                decodeKeyed(
                    byteArrayOf(),
                    null,
                    null,
                    127 - (ViewConfiguration.getScrollBarSize() shr 8)
                ).intern()
            )
        }
    }

    private fun setupClick() {
        contentView.let { view ->
            ViewInstrumentation.setOnClickListener(
                view,
                View.OnClickListener {
                    // Logs the event before navigating, so it is recorded even if no host is
                    // attached.
                    trackEvent(
                        decodeKeyed(
                            byteArrayOf(),
                            null,
                            null,
                            127 - KeyEvent.getDeadChar(0, 0)
                        ).intern(),
                        decodeXor(
                            charArrayOf(),
                            25169 - TextUtils.getOffsetAfter(
                                "", 0)
                        ).intern()
                    )

                    screenHost() ?.openFragment(
                        PaymentDescriptionFragment(),
                        decodeXor(
                            charArrayOf(),
                            4986 - TextUtils.lastIndexOf(
                                "",
                                '0',
                                0,
                                0)
                        ).intern()
                    )
                }
            )
        }
    }

    private fun agency() : AccountDataPaymentViewModel = agencyHolder.value as AccountDataPaymentViewModel

    companion object {
        /**
         * Assigned only by initKeys, from the init block, before any decoder reads them.
         */
        private lateinit var keyChars : CharArray
        private var offsetKey : Int = 0
        private var useBytes : Boolean = false
        private var useChars : Boolean = false
        private var xorKey : Long = 0L

        init {
            initKeys()
        }

        private fun initKeys() {
            xorKey = -8964411865185683093L
            keyChars = charArrayOf()
            offsetKey = 83
            useBytes = true
            useChars = true
        }

        // Decodes an obfuscated string by xoring each char with its position and the key.
        private fun decodeXor(chars : CharArray, key : Int) : String {
            val result = CharArray(chars.size)

            var index = 0
            while (index < chars.size) {
                // Each char is xored with index*key, widened to Long, xored with xorKey, then cut
                // back to its low 16 bits. For index 0, index*key is 0, so only xorKey changes
                // that char.
                result[index] = ((chars[index].code xor (index * key)).toLong() xor xorKey).toInt().toChar()
                index++
            }

            return String(result)
        }

        // Decodes an obfuscated string through a lookup in the key table, reading the input backwards.
        private fun decodeKeyed(bytes : ByteArray, chars : CharArray?, ints : IntArray?, offset : Int) : String {
            val data = keyChars
            val key = offsetKey

            // Branches are checked in order. initKeys sets useBytes true and nothing here resets
            // it, so the bytes branch runs and the null chars and ints go unused.
            return when {
                // Output position i reads bytes[size-1-i], so the input is reversed. Bytes are
                // signed, so offset must keep each lookup index at zero or above.
                useBytes -> String(CharArray(bytes.size) { index -> (data[bytes[bytes.size - 1 - index] + offset].code - key).toChar() })
                // chars!! throws if this branch runs with null chars.
                useChars -> String(CharArray(chars!!.size) { index -> (data[chars[chars.size - 1 - index].code - offset].code - key).toChar() })
                else -> String(CharArray(ints!!.size) { index -> (data[ints[ints.size - 1 - index] - offset].code - key).toChar() })
            }
        }
    }
}
