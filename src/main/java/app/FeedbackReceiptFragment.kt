/*
 * Shows a thank-you screen whose texts and image come from the response tags of a
 * FileParseSegment, and reports its page view and clicks to AnalyticsUtil. onActivityCreated runs
 * the steps in a fixed order: it tracks the page view, builds the segment from the context, then
 * sets up the header, texts, button and image. The segment is a lateinit field shared by
 * bindResponse and showResponse, and both check that it was initialized. Without a context, the
 * texts and image keep their layout values. The ready button and closeScreen both track a click
 * and finish the hosting activity.
 */
package app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import itau.com.avimessenger.feature.base.BaseFragment
import itau.com.avimessenger.util.FileParseSegment
import itau.com.avimessenger.util.toAccessibilityHeaderType
import itau.com.avimessenger.util.analytics.AnalyticsUtil
import kotlinx.android.synthetic.main.feedback_receipt_fragment.*
import o.ViewListeners

class FeedbackReceiptFragment : BaseFragment(), SensorGateKeeper {
    private lateinit var fileParseSegment: FileParseSegment

    private val mipmapPrefix: String = "@mipmap/"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(DataHarvester.GradientDnsDTO.feedback_receipt_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        trackSuccessPage()
        createSegment()
        setThanksHeader()
        bindResponse()
        setupButton()
        showResponse()
    }

    private fun trackSuccessPage() {
        // The page name is the shared sendTo prefix plus ":NPS:Sucesso", and the click events
        // below pass that same name as their page argument.
        val sendTo = AnalyticsUtil.sendTo
        AnalyticsUtil.trackPage(sendTo + ":NPS:Sucesso")
    }

    // Uses the image named by the response tags, or the default confirmation image when none resolves.
    private fun showResponse() {
        if (::fileParseSegment.isInitialized) {
            // The elvis also fires when the tag exists but resolves to no id, because the inner
            // let then yields null.
            fileParseSegment.responseJsonTags.imageName()?.let { tag ->
                resolveImageId(tag)?.let { setReceiptImage(it) }
            } ?: setReceiptImage(DataHarvester.CardListActivity.nps_confirmacao)
        }
    }

    private fun setReceiptImage(imageId: Int) {
        feedback_receipt_fragment_image_ready.setImageResource(imageId)
    }

    private fun resolveImageId(tag: String): Int? {
        val context: Context? = context
        return context?.resources?.getIdentifier(
            mipmapPrefix + tag,
            null,
            this.context?.packageName
        )?.takeIf { it != 0 }
    }

    private fun setThanksHeader() {
        feedback_receipt_fragment_text_thanks.toAccessibilityHeaderType()
    }

    private fun bindResponse() {
        if (::fileParseSegment.isInitialized) {
            val responseJsonTags = fileParseSegment.responseJsonTags
            feedback_receipt_fragment_text_thanks.text = responseJsonTags.thanksText()
            messenger_feedback_receipt_fragment_text_ending_message.text = responseJsonTags.endingMessage()
            messenger_feedback_receipt_fragment_text_ending_message.contentDescription = responseJsonTags.endingMessageDescription()
        }
    }

    private fun createSegment() {
        context?.let {
            fileParseSegment = FileParseSegment(it)
        }
    }

    private fun setupButton() {
        // Logs the ":NPS:Pronto" label under the success page before finishing the activity.
        ViewListeners.setOnClickListener(feedback_receipt_fragment_button_ready, View.OnClickListener {
            trackReadyClick()
            activity?.finish()
        })
    }

    private fun trackReadyClick() {
        val sendTo = AnalyticsUtil.sendTo
        AnalyticsUtil.trackClick(sendTo + ":NPS:Sucesso", sendTo + ":NPS:Pronto")
    }

    private fun trackCloseClick() {
        val sendTo = AnalyticsUtil.sendTo
        AnalyticsUtil.trackClick(sendTo + ":NPS:Sucesso", sendTo + ":NPS:Fechar")
    }

    /**
     * Acts like the ready button but logs the ":NPS:Fechar" label instead.
     */
    override fun closeScreen() {
        trackCloseClick()
        activity?.finish()
    }
}
