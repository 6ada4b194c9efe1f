/*
 * A fragment that shows an opt-in presentation screen and moves on to the next opt-in step when
 * its continue button is tapped. `newInstance` packs the client info and two trackers into the
 * arguments bundle. `onCreate` reads the client info back, and the view model is built lazily from
 * these values the first time it is used. The screen's texts and images are set from two things:
 * whether the top fragment in the parent manager is tagged "whats", and the segment the view model
 * reports. View fields are reached through delegates that take entries of the companion's
 * `properties` array by position.
 */
package o

import common.bindView
import core.ICallInfoEventHandler
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Reflection
import androidx.core.content.ContextCompat

class ApplicationLocation : BaseFragment() {
    /**
     * Stays null until `onCreate` reads it from the arguments. The view model parameters read it
     * at the moment the view model is first created, not when it is declared.
     */
    private var clientInfo: DeviceApplicationModel? = null

    private val logoImageDelegate: PropertyDelegate =
        bindView(R.id.fragment_presentation_logo)
    private val btnContinueDelegate: PropertyDelegate =
        bindView(R.id.fragment_terms_optin_button_continue)
    private val textDescriptionDelegate: PropertyDelegate =
        bindView(R.id.fragment_presentation_description)
    private val textDescription2Delegate: PropertyDelegate =
        bindView(R.id.fragment_presentation_description2)
    private val textDescription3Delegate: PropertyDelegate =
        bindView(R.id.fragment_presentation_description3)
    private val textTitleDelegate: PropertyDelegate =
        bindView(R.id.fragment_presentation_top_title)
    private val backgroundImageDelegate: PropertyDelegate =
        bindView(R.id.background_image_view)
    /**
     * Bound to the same "ARG_TRACKER" key that `newInstance` writes. It is read through
     * `properties[7]`.
     */
    private val analyticsTrackerDelegate: PropertyDelegate = Arguments.argument(this, "ARG_TRACKER", null)

    /**
     * Each getter passes its own fixed index into `properties`. Index 0 here through 7 below must
     * match the order of the entries in `createProperties`.
     */
    private val logoImage: ImageView
        get() = logoImageDelegate.getValue(this, properties[0]) as ImageView
    private val btnContinue: ItauButton
        get() = btnContinueDelegate.getValue(this, properties[1]) as ItauButton
    private val textDescription: TextView
        get() = textDescriptionDelegate.getValue(this, properties[2]) as TextView
    private val textDescription2: TextView
        get() = textDescription2Delegate.getValue(this, properties[3]) as TextView
    private val textDescription3: TextView
        get() = textDescription3Delegate.getValue(this, properties[4]) as TextView
    private val textTitle: TextView
        get() = textTitleDelegate.getValue(this, properties[5]) as TextView
    private val backgroundImage: ImageView
        get() = backgroundImageDelegate.getValue(this, properties[6]) as ImageView
    private val analyticsTracker: AnalyticsOptinListener?
        get() = analyticsTrackerDelegate.getValue(this, properties[7]) as AnalyticsOptinListener?

    private val viewModelParameters = ValueProvider<ViewModelParameters> {
        // The adjust tracker is taken from the arguments with no delegate. If `arguments` is null
        // or the key is absent, null is passed on.
        ParametersFactory.create(
            clientInfo,
            analyticsTracker,
            arguments?.getSerializable("ARG_TRACKER_ADJUST") as ICallInfoEventHandler?
        )
    }
    private val viewModelOwner = ValueProvider<ViewModelOwner> {
        // Uses the hosting activity as the view model store owner, so the view model lives in the
        // activity's store rather than in this fragment's.
        ViewModelOwner.from(requireActivity() as ViewModelStoreOwner)
    }
    /**
     * `NONE` drops synchronisation, so the first access must happen on one thread. That first
     * access comes in `onViewCreated`, which runs after `onCreate` has filled `clientInfo`.
     */
    private val viewModelLazy: Lazy<ViewModel> = lazy(
        LazyThreadSafetyMode.NONE,
        ValueProvider<ViewModel> {
            SnapshotApi.getViewModel(
                this@ApplicationLocation,
                null,
                viewModelOwner,
                Reflection.getOrCreateKotlinClass(OptinViewModel::class.java),
                viewModelParameters
            )
        })
    private val viewModelOptin: OptinViewModel
        get() = viewModelLazy.value as OptinViewModel

    /**
     * Holds "" until `onActivityCreated` sets it to "whats" or "google". It is later passed to
     * `navigateTo` along with the next fragment.
     */
    private var optinType: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_optin_presentation, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This must run before the view model is first created, because the parameters capture
            // `clientInfo` only once.
            clientInfo = it.getSerializable("CLIENT_INFO") as DeviceApplicationModel?
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Looks only at the last fragment in the parent manager's list. A null tag or any tag
        // other than "whats" results in "google". If the list were empty, `last()` would throw.
        val isWhatsApp = parentFragmentManager.fragments.last()?.tag.equals("whats")
        optinType = if (isWhatsApp) { "whats" } else { "google" }

        // Presentation setup runs before the listener is attached. Both depend on `optinType`,
        // which is set just above.
        configurePresentation()
        configureClickListeners()
    }

    private fun configurePresentation() {
        // The logo starts hidden. Only the PRIVATE segment below makes it visible again.
        logoImage.visibility = View.GONE

        // Only "whats" changes the layout here. For "google" the texts and images keep whatever
        // the inflated layout defines.
        when (optinType) {
            "whats" -> {
                textTitle.text = getString(R.string.whats_apresentation_title)
                textDescription.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.default_16sp))
                textDescription.text = getString(R.string.whats_apresentation_subtitle)
                btnContinue.text = getString(R.string.whats_apresentation_button_start)
                backgroundImage.setImageResource(R.drawable.whats_background)
            }
        }

        // This runs after the `optinType` block, so the segment's values overwrite it. For
        // example, UNICLASS replaces the "whats" title and subtitle with the manager texts, even
        // when `optinType` is "whats".
        when (viewModelOptin.segment()) {
            AccessibilityEventsCollector.CREDICARD -> {
                backgroundImage.setImageResource(R.drawable.whats_background_credicard)
            }
            AccessibilityEventsCollector.UNICLASS -> {
                textTitle.text = getString(R.string.whats_apresentation_title_gerente)
                textDescription.text = getString(R.string.whats_apresentation_subtitle_gerente)
                textDescription2.text = getString(R.string.whats_apresentation_subtitle2_gerente)
                textDescription3.text = getString(R.string.whats_apresentation_contact_gerente_uniclass)
                backgroundImage.setImageResource(R.drawable.whats_background_gerente)
            }
            AccessibilityEventsCollector.PERSONNALITE -> {
                textTitle.text = getString(R.string.whats_apresentation_title_gerente)
                textDescription.text = getString(R.string.whats_apresentation_subtitle_gerente)
                textDescription2.text = getString(R.string.whats_apresentation_subtitle2_gerente)
                textDescription3.text = getString(R.string.whats_apresentation_contact_gerente_personnalite)
                backgroundImage.setImageResource(R.drawable.whats_background_person)
                // PERSONNALITE is the only manager segment that also sets a background colour
                // behind the image.
                backgroundImage.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.optin_background_personnalite))
            }
            AccessibilityEventsCollector.PRIVATE -> {
                logoImage.setImageResource(R.drawable.optin_app_logo_itau)
                logoImage.visibility = View.VISIBLE
                TextViews.setFormattedText(textTitle, getString(R.string.optin_whats_presentation_title_private))
                textDescription.text =
                    getString(R.string.optin_whats_presentation_subtitle_private)
                // PRIVATE hides the two extra description lines rather than filling them.
                textDescription2.visibility = View.GONE
                textDescription3.visibility = View.GONE

                backgroundImage.apply {
                    setImageResource(R.drawable.optin_whats_background_private)
                    setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.optin_background_private)
                    )
                }
            }
            else -> {
                // Any segment not listed gets the default "whats" background, even when
                // `optinType` is "google".
                backgroundImage.setImageResource(R.drawable.whats_background)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // The tracker only receives the activity when one is attached. If the tracker is null,
            // this step is skipped.
            viewModelOptin.analyticsTracker()?.setActivity(it)
        }
        // `onViewReady` runs before tracking, so the screen-view event below comes after the view
        // model has been told the view exists.
        viewModelOptin.onViewReady()
        handleTracking()
    }

    private fun handleTracking() {
        // When `navigator()` returns null, the description and header are left unchanged, but the
        // screen view is still tracked.
        navigator()?.let {
            updateDescription(it)
            it.showDescription()
            it.showHeader()
        }

        viewModelOptin.trackScreenView()
    }

    private fun updateDescription(navigator: Navigator) {
        // This reads the same last fragment tag as `onActivityCreated`. Only "presentationGoogle"
        // and "whats" set a description; any other tag leaves it as it was.
        when (parentFragmentManager.fragments.last()?.tag) {
            "presentationGoogle" -> {
                navigator.setDescription(getString(R.string.google_description))
            }
            "whats" -> {
                navigator.setDescription(getString(R.string.optin_whats_description))
            }
        }
    }

    /**
     * Set listeners
     */
    private fun configureClickListeners() {
        ViewListeners.setOnClickListener(btnContinue, View.OnClickListener {
            // `getRoot()` is called before navigating, and its return value is not used here.
            viewModelOptin.getRoot()
            // The next step receives the same client info, plus both trackers as the view model
            // holds them, not as they appear in the arguments.
            navigator()?.navigateTo(
                OptinNextStepFragment.Companion.newInstance(
                    clientInfo,
                    viewModelOptin.analyticsTracker(),
                    viewModelOptin.adjustTracker()
                ) as Fragment,
                optinType
            )
        })
    }

    companion object Factory {

        /**
         * Creates the fragment with its arguments.
         */
        fun newInstance(
            clientInfo: DeviceApplicationModel? = null,
            analyticsTracker: AnalyticsOptinListener?,
            trackerAdjust: ICallInfoEventHandler? = null
        ) = ApplicationLocation().apply {
            // The keys here must match the ones read back in `onCreate`, the tracker delegate and
            // the parameters provider.
            arguments = Arguments.toBundle(
                Pair("CLIENT_INFO", clientInfo),
                Pair("ARG_TRACKER", analyticsTracker),
                Pair("ARG_TRACKER_ADJUST", trackerAdjust))
        }

        /**
         * `decode` subtracts this from every character after adding the offset.
         */
        private const val decodeKey = 108

        // Property references handed to the view and argument delegates
        private val properties: Array<AccelerometerEventModel> = createProperties()
        private fun createProperties(): Array<AccelerometerEventModel> {
            // The array order fixes the indices used by the getters above. Each entry pairs a
            // property name with its JVM getter signature, and two of the names come from
            // `decode`.
            return arrayOf(Reflection.property(PropertyReference(ApplicationLocation::class.java, "logoImage", "getLogoImage()Landroid/widget/ImageView;", 0)) as AccelerometerEventModel,
                    Reflection.property(PropertyReference(ApplicationLocation::class.java, "btnContinue", "getBtnContinue()Lcom/daldadex/sdk/android/voxel/component/widget/ItauButton;", 0)) as AccelerometerEventModel,
                    Reflection.property(PropertyReference(ApplicationLocation::class.java, decode(charArrayOf(), (215 - KeyEvent.keyCodeFromString("")), (ViewConfiguration.getScrollFriction().compareTo(0.0f) + 14), (15 - (ViewConfiguration.getDoubleTapTimeout() shr 16)), false).intern(), "getTextDescription()Landroid/widget/TextView;", 0)) as AccelerometerEventModel,
                    Reflection.property(PropertyReference(ApplicationLocation::class.java, "textDescription2", "getTextDescription2()Landroid/widget/TextView;", 0)) as AccelerometerEventModel,
                    Reflection.property(PropertyReference(ApplicationLocation::class.java, "textDescription3", "getTextDescription3()Landroid/widget/TextView;", 0)) as AccelerometerEventModel,
                    Reflection.property(PropertyReference(ApplicationLocation::class.java, decode(charArrayOf(), (KeyEvent.getModifierMetaStateMask().toByte() + 216), (Color.argb(0, 0, 0, 0) + 9), (TextUtils.indexOf("", '0', 0) + 9), true).intern(), "getTextTitle()Landroid/widget/TextView;", 0)) as AccelerometerEventModel,
                    Reflection.property(PropertyReference(ApplicationLocation::class.java, "backgroundImage", "getBackgroundImage()Landroid/widget/ImageView;", 0)) as AccelerometerEventModel,
                    Reflection.property(PropertyReference(ApplicationLocation::class.java, "analyticsTracker", "getAnalyticsTracker()Litau/com/br/optinmanagerlibrary/util/analytics/AnalyticsOptinListener;", 0)) as AccelerometerEventModel)
        }

        // Shifts each char by offset minus the key, rotates left by shift and optionally reverses
        private fun decode(chars: CharArray, offset: Int, length: Int, shift:
                Int, reverse: Boolean): String {
            // The result always has `length` characters. `chars` must hold at least `length`
            // entries, or indexing it throws.
            var charArray =
                    CharArray(length)
            for (i in 0 until length) {
                // Each output character becomes `chars[i] + offset - decodeKey`, with the offset
                // added first and the key subtracted next.
                charArray[i] = (chars[i] + offset).toChar()
                charArray[i] = charArray[i] - decodeKey
            }
            // A rotation happens only for a positive shift. `shift` must not exceed `length`, or
            // `arraycopy` throws.
            if (shift > 0) {
                val tmpArray =
                        CharArray(length)
                System.arraycopy(charArray, 0, tmpArray, 0, length)
                // For example, with length 5 and shift 2, "abcde" becomes "cdeab". The first two
                // characters move to positions 3 and 4, and the rest move to the front.
                System.arraycopy(tmpArray, 0, charArray, length - shift, shift)
                System.arraycopy(tmpArray, shift, charArray, 0, length
                        - shift)
            }
            // Reversing happens after the rotation, so the order of these two steps affects the
            // result.
            if (reverse) {
                val tmpArray =
                        CharArray(length)
                for (i in 0 until length) {
                    tmpArray[i] = charArray[length - i - 1]
                }
                charArray = tmpArray
            }
            return String(charArray)
        }
    }
}
