/*
 * Shows the result of a started problem report. bindArguments reads a ZalsaviaData parcel from the
 * fragment arguments, fills both description texts with its protocol number, and makes one of two
 * buttons visible depending on whether documents are required. It also logs a matching tracking
 * event. Each button's listener then replaces the activity's container with either the documents
 * screen or the tracking screen. onActivityCreated sets up the toolbar, then binds the arguments,
 * then attaches the listeners, so the subtitle text exists before the documents button can use it.
 */
package reportproblem

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.daldadex.contestacao.data.model.ZalsaviaData
import br.com.daldadex.contestacao.ui.success.NextStepsActivity
import org.koin.core.component.KoinComponent

class ZalsaviaDetailsFragment : Fragment(), KoinComponent {

    private val buttonDetailsScreen: Button by bindView(R.id.buttonDetailsScreen)
    private val buttonDetailsScreenBackHome: Button by bindView(R.id.buttonDetailsScreenBackHome)
    private val textviewDescription: TextView by bindView(R.id.textviewDescription)
    private val textviewDescriptionOptional: TextView by bindView(R.id.textviewDescriptionOptional)

    // Text handed to the documents screen
    lateinit var subtitleText: String


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.report_problem_details_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as NextStepsActivity).setupToolbar()
        bindArguments()
        setupClickListeners()
    }

    private fun bindArguments() {
        // With no arguments or no parcel, the texts and buttons keep whatever the layout gives
        // them and no event is tracked.
        val bundle = arguments ?: return
        val zalsaviaData = bundle.getParcelable<ZalsaviaData>("bundleRequestZalsavia") ?: return
        if (zalsaviaData.isDocumentRequired) {
            showInitiatedWithDocuments(zalsaviaData)
        } else {
            showInitiatedWithoutDocuments(zalsaviaData)
        }
    }

    private fun showInitiatedWithoutDocuments(zalsaviaData: ZalsaviaData) {
        textviewDescription.text =
            String.format(
                getString(R.string.solicitation_iniciated_description_v2),
                zalsaviaData.protocolNumber
            )

        // The without-documents path leaves subtitleText unassigned. This path hides the documents
        // button, which is the only reader of that field.
        textviewDescriptionOptional.text = getString(R.string.solicitation_iniciated_subdescription_v2)

        buttonDetailsScreen.visibility = View.GONE
        buttonDetailsScreenBackHome.visibility = View.VISIBLE

        EventTracker.getInstance().track(
            TrackedEvent.REQUEST_INITIATED_WITHOUT_DOCUMENTS
        )
    }

    private fun showInitiatedWithDocuments(zalsaviaData: ZalsaviaData) {
        textviewDescription.text =
            String.format(
                getString(R.string.solicitation_iniciated_description),
                zalsaviaData.protocolNumber
            )

        textviewDescriptionOptional.text = getString(R.string.solicitation_iniciated_subdescription)

        buttonDetailsScreen.visibility = View.VISIBLE
        buttonDetailsScreenBackHome.visibility = View.GONE
        // If formatMessages returns null, the subtitle falls back to an empty string.
        subtitleText =
            zalsaviaData.messages.formatMessages(
                decode(charArrayOf(), TextUtils.indexOf("", '0') + 1).intern()
            ) ?: ""
        EventTracker.getInstance().track(
            TrackedEvent.REQUEST_INITIATED_WITH_DOCUMENTS
        )
    }

    private fun setupClickListeners() {
        buttonDetailsScreen.applyClickListener(View.OnClickListener {
            // The safe calls make a click do nothing when the fragment is no longer attached to an
            // activity.
            activity?.supportFragmentManager?.CardSelected()
                ?.CardSelected(
                    R.id.container,
                    DocumentsFragment.newInstance(subtitleText),
                    "fragmentDoc"
                )
                ?.GradientCard0(decodeDocumentTag(charArrayOf(), 49391 - KeyEvent.normalizeMetaState(0)).intern())
                ?.GradientDnsDTO()
        })

        // The back-home button opens the tracking screen under its own name, mirroring the
        // documents flow.
        buttonDetailsScreenBackHome.applyClickListener(View.OnClickListener {
            activity?.supportFragmentManager?.CardSelected()
                ?.CardSelected(
                    R.id.container,
                    TrackingFragment.newInstance(),
                    "fragmentTrack"
                )
                ?.GradientCard0(decodeTrackTag(byteArrayOf(), 127 - View.combineMeasuredStates(0, 0)).intern())
                ?.GradientDnsDTO()
        })
    }

    override fun onResume() {
        super.onResume()
        // This assumes the toolbar's first child is a RelativeLayout whose first child is a
        // LinearLayout; another layout would make these casts throw. Running in onResume moves
        // accessibility focus to the title each time the screen returns.
        val appBarTitle = (((activity as NextStepsActivity).toolbar.getChildAt(0) as RelativeLayout)
            .getChildAt(0) as LinearLayout)
            .getChildAt(0)
        AccessibilityHelper.requestFocus(appBarTitle)
    }

    companion object {

        private const val STRING_KEY = 3679058982167044110L
        private const val DOC_TAG_KEY = -3243555390563198320L
        private const val TRACK_TAG_OFFSET = 43
        private val trackTagTable = charArrayOf()

        // Decodes an encoded string; the first four chars of the decoded buffer are the key block
        private fun decode(array: CharArray, key: Int): String {
            val chars = CharArrayDecoder.decode(STRING_KEY, array, key)
            // The first four chars are the key. Each later char at index i is XORed with chars[i %
            // 4] and with (i - 4) * STRING_KEY. Only the low 16 bits survive toChar.
            for (i in 4 until chars.size) {
                chars[i] = ((chars[i].toInt() xor chars[i % 4].toInt()).toLong() xor (i - 4) * STRING_KEY).toInt().toChar()
            }
            return String(chars, 4, chars.size - 4)
        }

        // Decodes the back stack name used for the documents screen
        private fun decodeDocumentTag(array: CharArray, key: Int): String {
            val result = CharArray(array.size)
            for (i in array.indices) {
                // Each char is XORed with its index times key, widened to Long, and XORed with
                // DOC_TAG_KEY. Truncation keeps only 16 bits.
                result[i] = ((array[i].toInt() xor i * key).toLong() xor DOC_TAG_KEY).toInt().toChar()
            }
            return String(result)
        }

        // Decodes the back stack name used for the tracking screen, reading the bytes back to front
        private fun decodeTrackTag(buffer: ByteArray, key: Int): String {
            val result = CharArray(buffer.size)
            for (i in result.indices) {
                // The bytes are read last to first, so output index 0 uses the final byte. Each
                // signed byte plus key must fall inside trackTagTable, and the looked-up char
                // minus TRACK_TAG_OFFSET becomes the output char.
                result[i] = (trackTagTable[buffer[buffer.size - 1 - i] + key].toInt() - TRACK_TAG_OFFSET).toChar()
            }
            return String(result)
        }

        fun newInstance(zalsaviaData: ZalsaviaData): ZalsaviaDetailsFragment {
            val fragment = ZalsaviaDetailsFragment()
            val bundle = Bundle()
            // The key must match the one bindArguments reads, or the fragment shows nothing from
            // the data.
            bundle.putParcelable("bundleRequestZalsavia", zalsaviaData)
            fragment.arguments = bundle
            return fragment
        }
    }
}
