/*
 * A fragment screen that inflates the account balance layout and then wires two buttons and a
 * value text view in onViewCreated. The confirm button starts the home activity on the
 * HomeMenuCategory.APLIC_AUT menu item, finishes the host activity and tracks a confirm event. The
 * cancel button finishes the host activity and tracks a cancel event. Views are found through
 * ViewBinders delegates whose property metadata is in the companion's delegates array at indices 0
 * to 2, so the array and the three binder fields must stay aligned. The companion's seed and
 * counter are shared by every instance.
 */
package o

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button

import br.com.daldadex.pf.ui.activity.HomeActivity_
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection

class AccountBalanceView : AnimationUtils() {

    /**
     * The getters below pass delegates[0], [1] and [2] to these three binders in the same order.
     */
    private val valueView: ViewBinder = ViewBinders.bindView(this, R.id.account_balance_view_value_view)
    private val actionButtonView: ViewBinder = ViewBinders.bindView(this, R.id.account_balance_view_action_button_view)
    private val cancelButtonView: ViewBinder = ViewBinders.bindView(this, R.id.account_balance_view_cancel_button_view)

    /**
     * Overrides the base hook with a constant result, so only the shared counters change per call.
     */
    override fun gaScreenName(): String {
        val next = counter + 121
        seed = next % 128
        if (next % 2 != 0) {
            15 / 0
        }
        return ""
    }

    override fun screenTag(): String {
        val next = seed + 83
        counter = next % 128
        if (next % 2 == 0) {
            77 / 0
        }
        return ""
    }

    private val valueText: TypefacedTextView
        get() {
            counter = (seed + 93) % 128
            // The view is resolved through the binder on each access, and the cast throws if the
            // bound view is not a TypefacedTextView.
            val value = valueView.getValue(this, delegates[0]) as TypefacedTextView
            counter = (seed + 119) % 128
            return value
        }

    private val actionButton: Button
        get() {
            counter = (seed + 89) % 128
            val value = actionButtonView.getValue(this, delegates[1]) as Button
            val next = counter + 81
            seed = next % 128
            if (next % 2 != 0) {
                88 / 0
            }
            return value
        }

    private val cancelButton: Button
        get() {
            seed = (counter + 23) % 128
            val value = cancelButtonView.getValue(this, delegates[2]) as Button
            val next = counter + 103
            seed = next % 128
            if (next % 2 != 0) {
                (null as AccountBalanceView?)!!.hashCode()
            }
            return value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        counter = (seed + 41) % 128
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.view_account_balance, container, false)
        val next = seed + 65
        counter = next % 128
        if (next % 2 == 0) {
            16 / 0
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        seed = (counter + 17) % 128
        // The super call runs first, and the bound views can be found only because onCreateView
        // has already returned the inflated layout.
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        // prepare and then decorate both act on the same text view.
        ViewSetup.prepare(valueText)
        ViewSetup.decorate(valueText)
        val next = seed + 1
        counter = next % 128
        if (next % 2 == 0) {
            44 / 0
        }
    }

    /**
     * Registers both click handlers, and each lambda passes this fragment and the clicked view to
     * its handler.
     */
    private fun setupButtons() {
        val view = this
        ViewListeners.setOnClickListener(actionButton) {
            counter = (seed + 71) % 128
            onConfirm(view, it)
            seed = (counter + 19) % 128
        }
        ViewListeners.setOnClickListener(cancelButton) {
            counter = (seed + 65) % 128
            onCancel(view, it)
            val next = seed + 17
            counter = next % 128
            if (next % 2 == 0) {
                66 / 0
            }
        }
        val next = counter + 31
        seed = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    private fun onConfirm(view: AccountBalanceView, v: View) {
        counter = (seed + 101) % 128
        // The home activity is started before the host is finished. The safe call then skips
        // finish if the fragment is already detached, and the event is tracked last.
        HomeActivity_.intent(view)
            .menuItem(HomeMenuCategory.APLIC_AUT.key)
            .start()
        view.activity?.finish()
        EventTracker.instance.track(TrackingEvent.SETUP_OFFERS_CONFIRM_APLIC_AUT)
        val next = counter + 119
        seed = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    private fun onCancel(view: AccountBalanceView, v: View) {
        counter = (seed + 73) % 128
        // Finishing goes through closeActivity, which handles a detached fragment.
        view.closeActivity()
        EventTracker.instance.track(TrackingEvent.SETUP_OFFERS_CANCEL_APLIC_AUT)
        val next = counter + 31
        seed = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * When activity is null the method returns early and does not update counter.
     */
    private fun closeActivity() {
        val next = counter + 35
        seed = next % 128
        val current = activity
        if (next % 2 != 0) {
            (null as AccountBalanceView?)!!.hashCode()
        }
        if (current == null) return
        current.finish()
        counter = (seed + 23) % 128
    }

    /**
     * Static state shared by all instances, so every AccountBalanceView advances the same seed and
     * counter pair.
     */
    companion object {

        // Branch counters; the parity checks on them never take the throwing path.
        private var seed: Int = 0
        private var counter: Int = 1
        /**
         * Assigned by initKey before delegates is built, and decode mixes its low 32 bits into
         * each char.
         */
        private var key: Long = 0

        init {
            // This must run before the delegates initializer, because decode reads key and
            // companion initializers run in declaration order.
            initKey()
        }

        /**
         * Reflected metadata for the three view properties, in field order. Each entry builds a
         * PropertyReference1Impl from a decoded name string and a decoded signature string.
         */
        internal val delegates: Array<AccelerometerEventModel<*>> = arrayOf(
            Reflection.property(PropertyReference1Impl(AccountBalanceView::class.java, decode(CharArray(0), 62969 + KeyEvent.keyCodeFromString("")).intern(), decode(CharArray(0), (ViewConfiguration.getPressedStateDuration() shr 16) + 50119).intern(), 0)) as AccelerometerEventModel<*>,
            Reflection.property(PropertyReference1Impl(AccountBalanceView::class.java, decode(CharArray(0), 18690 - TextUtils.indexOf("", '0', 0)).intern(), decode(CharArray(0), (ViewConfiguration.getEdgeSlop() shr 16) + 5351).intern(), 0)) as AccelerometerEventModel<*>,
            Reflection.property(PropertyReference1Impl(AccountBalanceView::class.java, decode(CharArray(0), 20730 - TextUtils.lastIndexOf("", '0', 0)).intern(), decode(CharArray(0), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 39313).intern(), 0)) as AccelerometerEventModel<*>
        )

        init {
            counter = (seed + 99) % 128
        }

        private fun initKey() {
            key = 2581899268986322780L
        }

        // XOR-decodes a string with the position, the given factor and the key.
        private fun decode(chars: CharArray, n: Int): String {
            // Each output char is the input char XORed with index × n and with key.toInt(), then
            // cut to 16 bits by toChar. Because multiplication binds tighter than xor, index 0
            // adds no n term, so the first char is only input XOR key.
            counter = (seed + 109) % 128
            val decoded = CharArray(chars.size)
            counter = (seed + 71) % 128
            var i = 0
            while (i < chars.size) {
                decoded[i] = (chars[i].toInt() xor i * n xor key.toInt()).toChar()
                ++i
            }
            return String(decoded)
        }
    }
}
