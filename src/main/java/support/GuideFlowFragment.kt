/*
 * Shows one page of a financial-education guide carousel. newInstance packs the subject title,
 * position and guide item into the arguments bundle; onCreateView inflates the binding,
 * onViewCreated reads the arguments and binds the illustration and texts, and onResume reports a
 * screen view. The close button reports an action under the same label and finishes the host
 * activity. Arguments must be set, as newInstance does, because subjectTitle is only assigned from
 * them.
 */
package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.daldadex.businesspffinancialeducation.model.FinancialEducationGuideItem

class GuideFlowFragment : Fragment(), CloseButtonClickListener {
    private lateinit var binding : GuideFlowBinding
    private lateinit var subjectTitle : String
    /**
     * Default -1 means no position was passed; labels add one, so position 0 is reported as
     * Carrossel1.
     */
    private var guideItemPosition : Int = -1
    private lateinit var guideItem : FinancialEducationGuideItem

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so it must be assigned here before onViewCreated and onResume touch
        // it.
        GuideFlowBinding.inflate(inflater).also { binding = it }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sendCarouselTrack()

        binding.illustrationView.setCloseButtonFocused()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read first so the title and position exist before any tracking call uses them.
        readArguments()

        // Without an item nothing is bound, and bindTexts, which reads guideItem, is skipped with
        // it.
        arguments?.getParcelable<FinancialEducationGuideItem>("extra_guide_flow_item")?.run {
            guideItem = this

            binding.illustrationView.apply {
                // this@run is the guide item; plain this here would be the illustration view.
                bind(this@run)
                setCloseButtonClickedListener(this@GuideFlowFragment)
            }

            bindTexts()
        }

    }

    private fun readArguments() {
        arguments?.let {
            subjectTitle = it.getString("extra_subject_title", "")
            guideItemPosition = it.getInt("extra_guide_flow_item_position", -1)
        }
    }

    private fun sendCarouselTrack() {
        // For position 2 the label ends in Carrossel3.
        AnalyticsTracker.INSTANCE.trackScreen(
            "${TrackingText.normalize(subjectTitle)}:Carrossel${guideItemPosition + 1}"
        )
    }

    private fun bindTexts() {
        binding.run {
            TitleViewDecorator.INSTANCE.decorate(titleView)
            titleView.text = guideItem.title
            descriptionView.text = guideItem.description
        }
    }

    override fun onCloseButtonClicked() {
        // Same label as sendCarouselTrack, so the action pairs with the screen view.
        AnalyticsTracker.INSTANCE.trackAction("${TrackingText.normalize(subjectTitle)}:Carrossel${guideItemPosition + 1}", decryptText(ByteArray(0), null, null, 127 - View.resolveSizeAndState(0, 0, 0)).intern(), "Carrossel")

        // Ends the hosting activity, not just this page; when detached, activity is null and
        // nothing happens.
        activity?.finish()
    }

    companion object {
        /**
         * Keys here must match the ones read in readArguments and onViewCreated.
         */
        fun newInstance(subjectTitle: String,
                        position: Int,
                        guideItem: FinancialEducationGuideItem
        ): GuideFlowFragment {
            val fragment = GuideFlowFragment()
            val args = Bundle()
            args.putString("extra_subject_title", subjectTitle)
            args.putInt("extra_guide_flow_item_position", position)
            args.putParcelable("extra_guide_flow_item", guideItem)
            fragment.arguments = args
            return fragment
        }

        private val charTable: CharArray
        private val hasByteKey: Boolean
        private val useCharKey: Boolean
        private val charOffset: Int

        init {
            charTable = CharArray(0)
            useCharKey = true
            hasByteKey = true
            charOffset = 278
        }

        // Rebuilds an encoded string from the character table, reading the key array back to front
        @JvmStatic
        private fun decryptText(key: ByteArray?, asciiKey: CharArray?, mixedKey: IntArray?, modifier: Int): String {
            val ref = charTable
            val base = charOffset

            // init fixes hasByteKey to true, so the byte branch runs; for a three-entry key,
            // result[0] comes from key[2] shifted by modifier into charTable, minus charOffset.
            if (hasByteKey) {
                val result = CharArray(key!!.size)
                result.indices.forEach { i ->
                    result[i] = (ref[key[key.size - 1 - i].toInt() + modifier].code - base).toChar()
                }
                return String(result)
            } else {
                if (useCharKey) {
                    val result = CharArray(asciiKey!!.size)
                    result.indices.forEach { i ->
                        result[i] = (ref[asciiKey[asciiKey.size - 1 - i].code - modifier].code - base).toChar()
                    }
                    return String(result)
                } else {
                    val result = CharArray(mixedKey!!.size)
                    result.indices.forEach { i ->
                        result[i] = (ref[mixedKey[mixedKey.size - 1 - i] - modifier].code - base).toChar()
                    }
                    return String(result)
                }
            }
        }
    }
}
