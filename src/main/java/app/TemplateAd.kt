/*
 * Builds and starts a Google Mobile Ads request for one custom native template and, when an ad
 * arrives, pushes its assets into views the caller registered. The Builder's init stores its
 * arguments, calls initContext and initializes MobileAds. The with* methods fill the view
 * configuration inherited from Campaigns.BaseBuilder, so they must run before build. build starts
 * loading and returns an empty TemplateAd at once, so all later work happens in the loaded
 * callback: event parameters, accessibility text, text and image bindings, rendering by campaign
 * type, an animation and an impression record.
 */
package app

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.formats.NativeAd
import com.google.android.gms.ads.formats.NativeCustomTemplateAd

class TemplateAd private constructor() {
    /**
     * campaignType goes to the base builder and later picks both the event label in
     * fillEventParams and the HTML asset and renderer in render; the shown branches handle types 0
     * to 3.
     */
    class Builder(mContext: Context, unitID: String, templateId: String, campaignType: Int = 0,
                  parametersCampaign: String = "", channelJson: String = "",
                  enableCampaignTalkback: Boolean = true) : Campaigns.BaseBuilder(campaignType) {
        /**
         * Filled from the ad's dataAccessibility text, and applied by render as the container's
         * content description.
         */
        private var accessibilityText: String? = null
        private val context: Context
        private val unitID: String
        private val templateId: String
        private var parametersCampaign: String
        private var channelJson: String
        private var enableCampaignTalkback: Boolean

        init {
            context = mContext
            this.unitID = unitID
            this.templateId = templateId
            this.parametersCampaign = parametersCampaign
            this.channelJson = channelJson
            this.enableCampaignTalkback = enableCampaignTalkback
            // initContext runs before MobileAds.initialize, and both run as soon as the builder is
            // created, before any with* call.
            initContext(mContext)
            MobileAds.initialize(mContext)
        }

        /**
         * Registers the frame that render draws into and animate moves; if no frame is registered,
         * render returns early.
         */
        fun withContainer(layout: FrameLayout): Builder {
            viewConfig().setContainer(layout)
            return this
        }

        fun withFullScreenDialogCampaign(fullScreenDialogCampaign: Campaigns.FullScreenDialog): Builder {
            viewConfig().setFullScreenDialogCampaign(fullScreenDialogCampaign)
            return this
        }

        /**
         * A null listener is ignored, so any listener already set stays in place.
         */
        fun withCampaignListener(backwardsCampaignLoadedListener: CampaignListener.Companion?): Builder {
            if (backwardsCampaignLoadedListener != null) {
                viewConfig().setCampaignListener(backwardsCampaignLoadedListener)
            }
            return this
        }

        fun withCustomColorRes(customColorRes: Int): Builder {
            setCustomColorRes(customColorRes)
            return this
        }

        fun withElementType(type: ElementType): Builder {
            setElementType(type)
            return this
        }

        /**
         * The request's custom targeting is filled from AdTargeting just before loadAd. The
         * returned TemplateAd holds no state, and results reach the app only through the loaded
         * listener.
         */
        fun build(): TemplateAd {
            val adLoader = AdLoader.Builder(context, unitID).
                forCustomTemplateAd(templateId, templateAdLoadedListener(),
                    clickListener()).
                withAdListener(adListener()).build()
            adRequest().customTargeting.putAll(AdTargeting.getInstance().customTargeting())
            adLoader.loadAd(adRequest())
            return TemplateAd()
        }

        // Fills the event params, binds the ad assets, renders the campaign and records the impression.
        private fun templateAdLoadedListener(): NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener {
            return NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener { mappedAd: NativeCustomTemplateAd ->
                val bundle = eventParams()
                fillEventParams(bundle, mappedAd)

                // This runs before render because render copies the text onto the container.
                readAccessibilityText(mappedAd)

                bindTexts(mappedAd)

                bindImage(mappedAd)

                render(mappedAd)

                this.animate()

                mappedAd.recordImpression() }
        }

        /**
         * Writes the ad's text assets into the shared event bundle; a missing asset is stored as a
         * null value. The keys for the extra ID entry and the campaign label come from decrypt.
         */
        private fun fillEventParams(bundle: Bundle, mappedAd: NativeCustomTemplateAd) {
            bundle.putString("h2o_CampaignID", mappedAd.getText("")?.toString())
            bundle.putString("h2o_Local", mappedAd.getText("dataLocal")?.toString())
            bundle.putString("h2o_CampaignName", mappedAd.getText("dataCampaignName")?.toString())
            bundle.putString("h2o_CreativeName", mappedAd.getText("dataCreative")?.toString())
            bundle.putString("h2o_Targeting", mappedAd.getText("dataTARGET")?.toString())

            bundle.putString(decrypt(intArrayOf(), 12 - TextUtils.indexOf("", '0')).intern(),
                mappedAd.getText("")?.toString())

            // Only types 0 to 3 add a label; for any other campaignType, no label is added. Type 1
            // stores an empty label.
            when (campaignType()) {
                0 -> { bundle.putString(decrypt(intArrayOf(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 17).intern(), "H2O-Standard") }
                1 -> { val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    bundle.putString(decrypt(intArrayOf(),
                        zoomControlsTimeout.compareTo(0L) + 15).intern(), "") }
                2 -> { bundle.putString(decrypt(intArrayOf(),
                    16 - (ViewConfiguration.getTouchSlop() shr 8)).intern(), "H2O-Stories-Main") }
                3 -> { val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    bundle.putString(
                        decrypt(intArrayOf(), packedPositionForGroup.compareTo(0L) + 16).intern(),
                        "H2O-Stories-Full")
                }
            }
        }

        private fun bindTexts(mappedAd: NativeCustomTemplateAd) {
            // Each entry maps a view id to an asset name. Views are looked up only when the host
            // context is a FragmentActivity, and ids with no matching view are skipped.
            for ((key, value) in viewConfig().textBindings()) {
                val context = hostContext()
                if (context is FragmentActivity) {
                    context.findViewById<TextView>(key)?.let { it.text = mappedAd.getText(value) }
                }
            }
        }

        private fun bindImage(mappedAd: NativeCustomTemplateAd) {
            // If no image view is registered, no image is bound.
            val view = viewConfig().imageView() ?: return
            val image: NativeAd.Image = mappedAd.getImage("dataIMG")
            view.setImageDrawable(image.drawable)
        }

        private fun readAccessibilityText(mappedAd: NativeCustomTemplateAd) {
            // The elvis return leaves accessibilityText unchanged when the ad has no
            // dataAccessibility text.
            accessibilityText = mappedAd.getText("dataAccessibility")?.toString() ?: return
        }

        private fun render(mappedAd: NativeCustomTemplateAd) {
            // If there is no container, nothing is rendered and the accessibility text is not
            // applied.
            val layout = viewConfig().container() ?: return
            accessibilityText?.let { layout.contentDescription = it }
            // Types 0 and 1 both render dataHTML with the talkback flag. Types 2 and 3 use the
            // stories renderer with the main or full-screen asset and no talkback flag. Other
            // types render nothing.
            when(campaignType()) {
                0 -> {
                    renderHtml(context, mappedAd,
                        "dataHTML", layout, parametersCampaign, channelJson,
                        enableCampaignTalkback)
                }
                1 -> {
                    renderHtml(context, mappedAd,
                        "dataHTML", layout, parametersCampaign, channelJson,
                        enableCampaignTalkback)
                }
                2 -> {
                    renderStoriesHtml(context, mappedAd,
                        "dataMainHTML", layout, parametersCampaign, channelJson)
                }
                3 -> {
                    renderStoriesHtml(context, mappedAd,
                        "dataFullScreenHTML", layout, parametersCampaign, channelJson)
                }
            }
        }

        private fun animate() {
            val set = AnimatorSet()
            // Moves the container down from 0 to 2 pixels of translationY over 10 seconds, using
            // ObjectAnimator's property setter on the container.
            val animation = ObjectAnimator.ofFloat(viewConfig().container(), "translationY", 0.0f, 2.0f)
            animation.duration = 10000L
            set.play(animation)
            set.start()
        }

        /**
         * Clicks go to the shared no-op listener, so nothing happens here on a click.
         */
        private fun clickListener(): NativeCustomTemplateAd.OnCustomClickListener {
            return EmptyCustomClickListener.instance
        }

        companion object {
            /**
             * decrypt clones this array on each call, so decryptBlock works on a copy.
             */
            private val cipherKey = intArrayOf()

            // Decodes a string stored as pairs of ints, each holding two chars.
            private fun decrypt(encoded: IntArray, length: Int): String {
                val block = CharArray(4)
                // Each int yields two chars, so the output is twice as long as encoded.
                val output = CharArray(encoded.size shl 1)
                val key = cipherKey.clone()
                var index = 0
                // Ints are read two at a time, so encoded must have an even size, or encoded[next]
                // falls outside the array.
                while (index < encoded.size) {
                    // The high 16 bits become the first char of each int, and toChar keeps the low
                    // 16 bits for the second.
                    block[0] = (encoded[index] shr 16).toChar()
                    block[1] = encoded[index].toChar()
                    val next = index + 1
                    block[2] = (encoded[next] shr 16).toChar()
                    block[3] = encoded[next].toChar()
                    // decryptBlock changes the four-char block in place, and the results are read
                    // back from that same array.
                    StringCipher.decryptBlock(block, key, false)
                    // The int at index i fills chars 2i onward; for example, index 2 fills output
                    // positions 4 to 7.
                    val offset = index shl 1
                    output[offset] = block[0]
                    output[offset + 1] = block[1]
                    output[offset + 2] = block[2]
                    output[offset + 3] = block[3]
                    index += 2
                }
                // Only the first length chars are returned, so each caller passes the length of
                // the text it expects.
                return String(output, 0, length)
            }
        }
    }
}
