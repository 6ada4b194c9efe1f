/*
 * Shows the ALMOST_THERE journey step: title and continue views are bound by id through delegates,
 * and JourneyViewModel is created lazily, scoped to the hosting activity through Koin's
 * ViewModelOwner. On view creation the continue button is wired to dispatch JourneyAction.Continue
 * and log an analytics event, and the title gets focus. The companion builds the property
 * references the delegate getters pass in and a table-driven string decoder set up by initCipher.
 */
package o

import app.AnalyticsEvent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import common.bindView

class MainCategoriesView : BaseJourneyFragment() {
    private val tvTitleDelegate: ViewProperty
    private val btContinueDelegate: ViewProperty
    /**
     * Typed as Lazy<*>, so getViewModel casts the value to JourneyViewModel; the first read runs
     * ViewModelProducer.
     */
    private val viewModelLazy: Lazy<*>

    init {
        val fragment: Fragment = this
        tvTitleDelegate = fragment.bindView(R.id.tv_title)
        btContinueDelegate = fragment.bindView(R.id.bt_continue)
        val builder: FenceUpdateRequest.Builder? = null
        val ownerProducer: Function0<ViewModelOwner> = ActivityOwnerProducer(fragment)
        val extrasProducer: Function0<*>? = null
        // NONE skips synchronization, so the view model must be read from one thread, and the
        // first read needs the fragment attached because ActivityOwnerProducer calls
        // requireActivity.
        viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelProducer(fragment, builder, ownerProducer, extrasProducer))
    }

    override fun getLayoutId(): Int {
        val first = counter + 123
        pairedCounter = first % 128
        val fragment_module_jornadapf_almost_there = R.layout.fragment_module_jornadapf_almost_there
        val second = pairedCounter + 107
        counter = second % 128
        // For example pairedCounter 21 gives second 128, which is even, so the call throws;
        // pairedCounter 20 gives 127 and returns the layout.
        if (second % 2 == 0) {
            // Deliberate failure on this counter parity.
            throw NullPointerException()
        }
        return fragment_module_jornadapf_almost_there
    }

    override fun getScreen(): JourneyScreen {
        val first = pairedCounter + 35
        counter = first % 128
        val screen = JourneyScreen.ALMOST_THERE
        val second = counter + 103
        pairedCounter = second % 128
        return screen
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val first = pairedCounter + 51
        counter = first % 128
        super.onViewCreated(view, bundle)
        setupNavigation()
        ViewFocus.request(getTvTitle())
        val last = pairedCounter + 65
        counter = last % 128
    }

    private fun setupNavigation() {
        val fragment = this
        // The lambda forwards to the companion's onContinueClicked with this fragment and the
        // clicked view.
        ViewListeners.setOnClickListener(getBtContinue()) { clickedView ->
            val first = pairedCounter + 53
            counter = first % 128
            onContinueClicked(fragment, clickedView)
            val last = pairedCounter + 103
            counter = last % 128
        }
        val step = pairedCounter + 109
        counter = step % 128
    }

    private fun getTvTitle(): TextView {
        val step = pairedCounter + 77
        counter = step % 128
        // delegatedProperties[0] is the tvTitle reference set in the companion init; the !! throws
        // if that slot is null.
        return tvTitleDelegate.getValue(this, delegatedProperties[0]!!) as TextView
    }

    private fun getBtContinue(): Button {
        val step = pairedCounter + 107
        counter = step % 128
        // pairedCounter 20 gives step 127, odd, and the btContinue reference; pairedCounter 21
        // gives 128, even, and the tvTitle reference.
        val property = if (step % 2 != 0) delegatedProperties[1] else delegatedProperties[0]
        val value = btContinueDelegate.getValue(this, property!!) as Button
        val last = counter + 95
        pairedCounter = last % 128
        return value
    }

    private fun getViewModel(): JourneyViewModel {
        val step = pairedCounter + 103
        counter = step % 128
        val viewModel = viewModelLazy.value as JourneyViewModel
        if (step % 2 == 0) {
            // Deliberate failure on this counter parity.
            throw NullPointerException()
        }
        return viewModel
    }

    class ViewModelProducer(
        val fragment: Fragment,
        val builder: FenceUpdateRequest.Builder?,
        val ownerProducer: Function0<*>,
        val extrasProducer: Function0<*>?
    ) : Lambda<ViewModel>(0), Function0<ViewModel> {
        fun produce(): ViewModel {
            // Resolves JourneyViewModel through SnapshotApi with the owner and extras producers
            // given at construction; builder and extras are null as created in the fragment's
            // init.
            return SnapshotApi.getViewModel(fragment, builder, ownerProducer,
                Reflection.getOrCreateKotlinClass(JourneyViewModel::class.java), extrasProducer)
        }

        override fun invoke(): ViewModel = produce()
    }

    class ActivityOwnerProducer(val fragment: Fragment) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
        fun produce(): ViewModelOwner {
            val companion: ViewModelOwner.Companion = ViewModelOwner
            val activity = fragment.requireActivity()
            // The cast needs the activity to implement ViewModelStoreOwner; requireActivity throws
            // IllegalStateException when the fragment is not attached.
            return companion.from(activity as ViewModelStoreOwner)
        }

        override fun invoke(): ViewModelOwner = produce()
    }

    companion object {
        private var cipherBytes: ByteArray? = null
        private var cipherOffset = 0
        private var cipherLengthBias = 0
        private var cipherCharBase = 0
        private var cipherShorts: ShortArray? = null
        // Counters advanced on every call; they carry no program state.
        private var pairedCounter = 0
        /**
         * Holds three slots, of which the init fills 0 and 1; slot 2 stays null.
         */
        internal val delegatedProperties: Array<AccelerometerEventModel<Any>?>
        private var counter = 1

        init {
            initCipher()
            val properties = arrayOfNulls<AccelerometerEventModel<Any>>(3)
            properties[0] = Reflection.toProperty(DelegatedPropertyRef(Reflection.getOrCreateKotlinClass(MainCategoriesView::class.java),
                "tvTitle", "getTvTitle()Landroid/widget/TextView;")) as AccelerometerEventModel<Any>
            properties[1] = Reflection.toProperty(DelegatedPropertyRef(Reflection.getOrCreateKotlinClass(MainCategoriesView::class.java),
                "btContinue", "getBtContinue()Landroid/widget/Button;")) as AccelerometerEventModel<Any>
            delegatedProperties = properties
            val step = pairedCounter + 69
            counter = step % 128
            if (step % 2 == 0) {
                // Deliberate failure on this counter parity.
                throw NullPointerException()
            }
        }

        private fun onContinueClicked(mainCategoriesView: MainCategoriesView, view: View) {
            val step = counter + 53
            pairedCounter = step % 128
            // The action is dispatched and the event tracked before the parity check, so when
            // counter 0 gives step 53, which is odd, both already happened when the exception is
            // thrown.
            mainCategoriesView.getViewModel().dispatch(JourneyAction.Continue)
            mainCategoriesView.trackEvent(AnalyticsEvent.ALMOST_THERE_CONTINUE_CLICK)
            if (step % 2 != 0) {
                // Deliberate failure on this counter parity.
                throw NullPointerException()
            }
            val last = pairedCounter + 47
            counter = last % 128
        }

        /**
         * Builds a string from table deltas: the first char comes from charSeed plus
         * cipherCharBase, and each later one adds the next table value plus step, XORed with mask,
         * to the previous char.
         */
        private fun decrypt(offset: Int, lengthSeed: Int, step: Short, mask: Byte, charSeed: Int): String {
            val builder = StringBuilder()
            var length = lengthSeed + cipherLengthBias
            val fromTable: Boolean
            // lengthSeed -57 with cipherLengthBias 56 gives -1, which selects reading the length
            // from the table at cipherOffset + offset.
            if (length == -1) {
                val tick = pairedCounter + 103
                counter = tick % 128
                fromTable = true
            } else {
                fromTable = false
            }
            if (fromTable) {
                val bytes = cipherBytes
                length = if (bytes != null) {
                    (bytes[cipherOffset + offset] + cipherLengthBias).toByte().toInt()
                } else {
                    (cipherShorts!![cipherOffset + offset] + cipherLengthBias).toShort().toInt()
                }
            }
            // A length of zero or below leaves the builder empty.
            if (length > 0) {
                val start = offset + length - 2 + cipherOffset
                var extra = 0
                if (fromTable) {
                    val first = counter + 87
                    pairedCounter = first % 128
                    val second = pairedCounter + 93
                    counter = second % 128
                    extra = 1
                }
                // Table reads start at offset + length - 2 + cipherOffset, one higher on the
                // table-length path, and index falls by one per char.
                var index = start + extra
                var current = (charSeed + cipherCharBase).toChar()
                builder.append(current)
                for (position in 1 until length) {
                    val delta: Int
                    // The shorts table is read only when cipherBytes is null; initCipher always
                    // sets cipherBytes, so after it the bytes branch runs.
                    if (cipherBytes == null) {
                        delta = (cipherShorts!![index] + step).toShort().toInt()
                    } else {
                        val tick = counter + 107
                        pairedCounter = tick % 128
                        delta = (cipherBytes!![index] + step).toByte().toInt()
                    }
                    index--
                    current = (current.code + (delta xor mask.toInt())).toChar()
                    builder.append(current)
                }
            }
            return builder.toString()
        }

        /**
         * Sets the character base, length bias, byte table and offset; cipherShorts is not
         * touched.
         */
        internal fun initCipher() {
            cipherCharBase = 1633069471
            cipherLengthBias = 56
            cipherBytes = byteArrayOf()
            cipherOffset = -1180293154
        }
    }
}
