/*
 * Shows a non-cancelable bottom-sheet dialog that asks the user to accept or deny geolocation.
 * onViewCreated subscribes to the view model's events and then wires the views: the title becomes
 * an accessibility heading, the message comes from a fragment argument written by newInstance, and
 * the two buttons get click handlers. Either button logs an analytics event, passes the choice and
 * the current selection to the view model, and requests location permissions if any are missing. A
 * Done or Cancelled event from the view model dismisses the dialog. Counters in the companion
 * object are shared by every instance and updated on most calls.
 */
package o

import app.AnalyticsEvent
import common.bundleOf
import android.content.Context
import android.media.AudioTrack
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import support.BaseDialogFragment

class OpBFiltersResponse : BaseDialogFragment() {
    /**
     * Resolved on the first viewModel() call, with this fragment as the ViewModelStoreOwner, so
     * the model is scoped to the fragment. LazyThreadSafetyMode.NONE means no synchronization, so
     * it must only be read from one thread; every reader here runs in lifecycle or click
     * callbacks.
     */
    private val viewModelDelegate: Lazy<*> = lazy(LazyThreadSafetyMode.NONE) {
        SnapshotApi.getViewModel(
            this,
            null,
            { ViewModelOwner.from(this as ViewModelStoreOwner) },
            OpBConnectionRowModel::class,
            null
        )
    }
    /**
     * These view delegates are read through getValue with an entry of delegatedProperties, and
     * only from setUpViews, which runs in onViewCreated after onCreateView has inflated the
     * layout.
     */
    private val titleViewDelegate: PropertyDelegate<TextView> = ViewBinder.bind(this, R.id.textIconView)
    private val messageViewDelegate: PropertyDelegate<TextView> = ViewBinder.bind(this, R.id.phones)
    private val acceptButtonDelegate: PropertyDelegate<Button> = ViewBinder.bind(this, R.id.op_b_filters_response_accept_button_delegate)
    private val denyButtonDelegate: PropertyDelegate<Button> = ViewBinder.bind(this, R.id.passwordRecovery)
    /**
     * Reads the message from the fragment arguments under a decoded key. newInstance writes under
     * its own decoded key, and the two keys must match or message() will not find the text.
     */
    private val messageDelegate: PropertyDelegate<String> = fragmentArgument(decryptPairs(charArrayOf(), 17 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern())

    // Marks the title as an accessibility heading.
    private val headingDelegate = object : NodeInfoDelegate() {
        // Runs the default initialization first and then adds the heading flag; a null info is
        // skipped so nothing is set.
        override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfoCompat?) {
            super.onInitializeAccessibilityNodeInfo(view, info)
            info?.setHeading(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val next = branchCounter + 91
        branchState = next % 128
        super.onCreate(savedInstanceState)
        // With cancel disabled, back presses and outside taps do not close the sheet; only a Done
        // or Cancelled event closes it, through onEvent.
        setCancelable(false)
        setStyle(2, R.style.BottomSheetDialog)
        val after = branchState + 55
        branchCounter = after % 128
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val next = branchCounter + 35
        branchState = next % 128
        // attachToRoot is false because the fragment attaches the returned view to its container
        // itself.
        return inflater.inflate(R.layout.dialog_everywhere_mode, container, false).also {
            val after = branchCounter + 103
            branchState = after % 128
            if (after % 2 != 0) {
                val failure = 26 / 0
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val next = branchCounter + 49
        branchState = next % 128
        super.onViewCreated(view, savedInstanceState)
        // Subscribing here rather than in onCreate ties the observer to the created view;
        // setUpViews must follow onCreateView because it reads the bound views.
        observeEvents()
        setUpViews()
        val after = branchState + 19
        branchCounter = after % 128
    }

    private fun observeEvents() {
        // The fragment is passed as the owner, so event delivery follows its lifecycle. Each event
        // goes to onEvent.
        viewModel().events().observe(this) { event ->
            val next = branchState + 57
            branchCounter = next % 128
            onEvent(event)
            val after = branchCounter + 49
            branchState = after % 128
            if (after % 2 != 0) {
                (null as OpBFiltersResponse?)!!.hashCode()
            }
        }
        val next = branchCounter + 121
        branchState = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Done and Cancelled both dismiss the dialog. Any other event type, and a null event, are
     * ignored and leave it open.
     */
    private fun onEvent(event: OpBManageAccountsActivity?) {
        val next = branchCounter + 69
        branchState = next % 128
        if (event is OpBManageAccountsActivity.Done) {
            dismiss()
        } else if (event is OpBManageAccountsActivity.Cancelled) {
            val step = branchState + 107
            branchCounter = step % 128
            dismiss()
            if (step % 2 == 0) {
                val failure = 31 / 0
            }
        }
        val last = branchState + 69
        branchCounter = last % 128
        if (last % 2 == 0) {
            val failure = 90 / 0
        }
    }

    /**
     * The first call builds the model through the lazy delegate. Later calls return the same
     * instance, so the two calls in updateGeolocation act on one model.
     */
    private fun viewModel(): OpBConnectionRowModel {
        val next = branchState + 17
        branchCounter = next % 128
        val model = viewModelDelegate.value as OpBConnectionRowModel
        val after = branchState + 61
        branchCounter = after % 128
        return model
    }

    private fun titleView(): TextView {
        val next = branchState + 27
        branchCounter = next % 128
        // The property metadata at index 0 identifies the title to the delegate. The accessors use
        // fixed slots of delegatedProperties, which has five entries, indexes 0 to 4.
        return titleViewDelegate.getValue(this, delegatedProperties[0])
    }

    private fun messageView(): TextView {
        val next = branchCounter + 117
        branchState = next % 128
        val value = messageViewDelegate.getValue(this, delegatedProperties[1])
        val after = branchCounter + 57
        branchState = after % 128
        return value
    }

    private fun acceptButton(): Button {
        val next = branchState + 85
        branchCounter = next % 128
        return if (next % 2 != 0) {
            acceptButtonDelegate.getValue(this, delegatedProperties[2])
        } else {
            acceptButtonDelegate.getValue(this, delegatedProperties[4])
        }
    }

    private fun denyButton(): Button {
        val next = branchCounter + 35
        branchState = next % 128
        val value = if (next % 2 != 0) {
            denyButtonDelegate.getValue(this, delegatedProperties[5])
        } else {
            denyButtonDelegate.getValue(this, delegatedProperties[3])
        }
        val after = branchState + 59
        branchCounter = after % 128
        if (after % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return value
    }

    private fun message(): String {
        val next = branchState + 85
        branchCounter = next % 128
        val value = messageDelegate.getValue(this, delegatedProperties[4])
        val after = branchState + 65
        branchCounter = after % 128
        return value
    }

    private fun setUpViews() {
        val title = titleView()
        ViewCompat.setAccessibilityDelegate(title, headingDelegate)
        // Sets the message text from the argument once, when the view is created.
        messageView().text = message()
        // Each click listener only forwards to its handler; all the work of logging and updating
        // the model happens there.
        ViewListeners.setOnClickListener(acceptButton()) { view ->
            val next = branchState + 121
            branchCounter = next % 128
            onAcceptClicked(view)
            val after = branchState + 19
            branchCounter = after % 128
        }
        ViewListeners.setOnClickListener(denyButton()) { view ->
            val next = branchState + 101
            branchCounter = next % 128
            onDenyClicked(view)
            val after = branchState + 49
            branchCounter = after % 128
        }
        val next = branchCounter + 77
        branchState = next % 128
    }

    private fun onAcceptClicked(view: View?) {
        val next = branchCounter + 115
        branchState = next % 128
        // The accept and deny paths differ only in the analytics event and in the flag passed to
        // updateGeolocation.
        val eventName = AnalyticsEvent.ACCEPT_GEOLOCATION.eventName()
        trackEvent(eventName)
        // true records that the user accepted; onDenyClicked passes false down the same path.
        updateGeolocation(true)
        val after = branchState + 105
        branchCounter = after % 128
    }

    private fun onDenyClicked(view: View?) {
        val next = branchState + 11
        branchCounter = next % 128
        val eventName = AnalyticsEvent.DENY_GEOLOCATION.eventName()
        trackEvent(eventName)
        updateGeolocation(false)
        val after = branchCounter + 91
        branchState = after % 128
        if (after % 2 != 0) {
            (null as OpBFiltersResponse?)!!.hashCode()
        }
    }

    private fun updateGeolocation(granted: Boolean) {
        val next = branchState + 15
        branchCounter = next % 128
        // The choice is stored against the model's current selection before the permission check.
        // A later refusal of the system prompt therefore does not undo the stored choice.
        viewModel().applyGeolocation(viewModel().selection(), granted)
        val context: Context = requireContext()
        val permissions = LocationPermissions.required()
        // Permissions are requested only when at least one required permission is missing. When
        // all are granted, the method ends after updating the model, and the dialog stays open
        // until the model sends an event.
        if (!LocationPermissions.areGranted(context, permissions.toList())) {
            val step = branchState + 103
            branchCounter = step % 128
            if (step % 2 == 0) {
                requestPermissions(LocationPermissions.required(), 4)
            } else {
                requestPermissions(LocationPermissions.required(), 2)
            }
            val after = branchCounter + 123
            branchState = after % 128
        }
    }

    private fun trackEvent(eventName: String) {
        val next = branchState + 57
        branchCounter = next % 128
        val hostActivity = activity
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        // If the fragment has no host activity, for example after it was detached, the event is
        // dropped and nothing is logged.
        if (hostActivity == null) {
            val step = branchCounter + 51
            branchState = step % 128
            return
        }
        val dispatcher = ActionDispatcher.getInstance()
        // The event is logged with an empty parameter bundle.
        val bundle = Bundle()
        val service = hostActivity.getSystemService(decryptPairs(charArrayOf(), 12 - Gravity.getAbsoluteGravity(0, 0)).intern())
        // The looked-up system service is cast to ConnectivityManager for the dispatcher. If the
        // service is of another type, the cast throws ClassCastException.
        dispatcher.logEvent(eventName, bundle, service as ConnectivityManager)
        val step = branchCounter + 51
        branchState = step % 128
    }

    companion object {
        /**
         * These decode keys stay zero until initKeys runs from the companion init block. The
         * factory keys below are set where they are declared.
         */
        private var maskKey: Long = 0L
        private var pairKeyFirst = '\u0000'
        private var pairKeySecond = '\u0000'
        private var pairKeyThird = '\u0000'
        private var pairKeyFourth = '\u0000'

        // Counters driving the obfuscated branch selection.
        private var branchState: Int = 0
        private var branchCounter: Int = 1
        private var factoryState: Int = 0
        private var factoryCounter: Int = 1

        private var factoryKeyFirst = '\ud9b3'
        private var factoryKeySecond = '\ud0e5'
        private var factoryKeyThird = '\ubf90'
        private var factoryKeyFourth = '\u548d'

        /**
         * Holds five property references, indexes 0 to 4, built in init. The view and argument
         * accessors pass them to their delegates' getValue.
         */
        @JvmField
        internal val delegatedProperties: Array<AccelerometerEventModel<Any>>

        /**
         * initKeys must run before any decryptMasked or decryptPairs call, because both read the
         * keys it sets, and the property names below are decoded with them.
         */
        init {
            initKeys()
            delegatedProperties = arrayOf(
                Reflection.property(PropertyReference1Impl(OpBFiltersResponse::class.java,
                    decryptMasked(charArrayOf(), TextUtils.getCapsMode("", 0, 0)).intern(),
                    decryptMasked(charArrayOf(), TextUtils.indexOf("", "", 0, 0)).intern(), 0) as DisplaysModel) as AccelerometerEventModel<Any>,
                Reflection.property(PropertyReference1Impl(OpBFiltersResponse::class.java,
                    decryptPairs(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 8).intern(),
                    decryptPairs(charArrayOf(), 38 - TextUtils.indexOf("", "", 0)).intern(), 0) as DisplaysModel) as AccelerometerEventModel<Any>,
                Reflection.property(PropertyReference1Impl(OpBFiltersResponse::class.java,
                    decryptMasked(charArrayOf(), -1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).intern(),
                    decryptMasked(charArrayOf(), View.resolveSizeAndState(0, 0, 0)).intern(), 0) as DisplaysModel) as AccelerometerEventModel<Any>,
                Reflection.property(PropertyReference1Impl(OpBFiltersResponse::class.java,
                    decryptPairs(charArrayOf(), AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 9).intern(),
                    decryptMasked(charArrayOf(), ViewConfiguration.getScrollBarSize() shr 8).intern(), 0) as DisplaysModel) as AccelerometerEventModel<Any>,
                Reflection.property(PropertyReference1Impl(OpBFiltersResponse::class.java,
                    decryptPairs(charArrayOf(), 14 - ExpandableListView.getPackedPositionChild(0L)).intern(),
                    decryptMasked(charArrayOf(), 1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).intern(), 0) as DisplaysModel) as AccelerometerEventModel<Any>
            )
            val next = branchState + 35
            branchCounter = next % 128
            if (next % 2 == 0) {
                (null as OpBFiltersResponse?)!!.hashCode()
            }
        }

        /**
         * The only shown way to create the dialog with a message. A dialog built with the plain
         * constructor has no argument for message() to read.
         */
        fun newInstance(message: String): OpBFiltersResponse {
            val dialog = OpBFiltersResponse().also { dialog: OpBFiltersResponse ->
                dialog.setArguments(bundleOf(Pair(decryptFactoryPairs(charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 17).intern(), message)))
            }
            val next = factoryState + 35
            factoryCounter = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return dialog
        }

        /**
         * It assigns fixed values, so calling it again leaves the keys unchanged. It sets only the
         * mask and pair keys, not the factory keys.
         */
        internal fun initKeys() {
            maskKey = 8510264958924165362L
            pairKeyThird = '\u1214'
            pairKeySecond = '\u785d'
            pairKeyFourth = '\u5dfc'
            pairKeyFirst = '\ue732'
        }

        // Decodes a string constant masked with maskKey; the first four chars are the seed.
        private fun decryptMasked(chars: CharArray, offset: Int): String {
            // CharCipher.decode produces the working array, whose first four chars are a seed that
            // is never returned. Each later char at index i is XORed with seed char i % 4, then
            // with (i - 4) * maskKey, and cut to 16 bits by toInt().toChar(). For i = 4 the key
            // term is zero, so only the seed XOR applies. A decoded array of six chars yields a
            // two-char string; fewer than four chars makes the String constructor throw.
            val next = branchState + 7
            branchCounter = next % 128
            val decoded = CharCipher.decode(maskKey, chars, offset)
            var index = 4
            while (index < decoded.size) {
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                decoded[index] = ((index - 4) * maskKey xor mixed).toInt().toChar()
                index++
                val step = branchState + 37
                branchCounter = step % 128
            }
            return String(decoded, 4, decoded.size - 4)
        }

        // Decodes a string constant two chars at a time.
        private fun decryptPairs(chars: CharArray, length: Int): String {
            // The input must have an even length, because each pass reads chars[index + 1]; an odd
            // length throws ArrayIndexOutOfBoundsException on the last pass.
            val decoded = CharArray(chars.size)
            val pair = CharArray(2)
            var index = 0
            while (index < chars.size) {
                val step = branchCounter + 9
                branchState = step % 128
                pair[0] = chars[index]
                val nextIndex = index + 1
                pair[1] = chars[nextIndex]
                // CharPairCipher.decrypt works in place on the two-char buffer, which is why the
                // pair is copied back out after each call.
                CharPairCipher.decrypt(pair, pairKeyFirst, pairKeySecond, pairKeyThird, pairKeyFourth)
                decoded[index] = pair[0]
                decoded[nextIndex] = pair[1]
                index += 2
            }
            // length may be shorter than the decoded array, and trailing chars are dropped: six
            // input chars with length 5 decode three pairs and keep five chars. A length above
            // chars.size throws.
            val text = String(decoded, 0, length)
            val step = branchState + 5
            branchCounter = step % 128
            return text
        }

        // Decodes a string constant two chars at a time with the factory keys.
        private fun decryptFactoryPairs(chars: CharArray, length: Int): String {
            // Same pairwise scheme as decryptPairs, but with the factory keys and the factory
            // counters. Only newInstance uses it, to build the argument key.
            val decoded = CharArray(chars.size)
            val pair = CharArray(2)
            val first = factoryCounter + 5
            factoryState = first % 128
            var index = 0
            while (index < chars.size) {
                val step = factoryState + 119
                factoryCounter = step % 128
                pair[0] = chars[index]
                val nextIndex = index + 1
                pair[1] = chars[nextIndex]
                CharPairCipher.decrypt(pair, factoryKeyFirst, factoryKeySecond, factoryKeyThird, factoryKeyFourth)
                decoded[index] = pair[0]
                decoded[nextIndex] = pair[1]
                index += 2
            }
            // As in decryptPairs, length cuts the result and must not exceed chars.size.
            return String(decoded, 0, length)
        }
    }
}
