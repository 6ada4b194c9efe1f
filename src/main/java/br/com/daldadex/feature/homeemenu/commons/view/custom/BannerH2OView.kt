/*
 * A FrameLayout that inflates a banner layout and stays hidden until an ad loads into its inner
 * container. setBannerH2O stores the notification's banner, fills the title, and starts an ad load
 * whose listener reports back through the BannerCallback methods. Those methods show the view on
 * load and hide it on failure. A click sends a tracking event labelled from the stored banner.
 */
package br.com.daldadex.feature.homeemenu.commons.view.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import shared.AdBanner
import shared.BannerAdListener
import shared.BannerCallback
import shared.BannerContainerHelper
import o.EventTracker
import o.LikertView_
import shared.R
import o.SuccessSnackbarView
import shared.TextViewStyler
import o.UserNotification
import common.bindView

class BannerH2OView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BannerCallback {

    private val viewBannerH2O: FrameLayout by bindView(R.id.view_banner_h2o)
    private val bannerH2OTitle: TypefacedTextView by bindView(R.id.banner_h2o_title_name)
    /**
     * Stays null until setBannerH2O runs, so the title and the tracking label fall back to
     * defaults.
     */
    private var bannerData: UserNotification.Banner? = null

    init {
        initView()
    }

    private fun initView() {
        // Inflation must happen before configureTitle, because the title view only exists after
        // the layout is added to this view.
        LayoutInflater.from(context).inflate(R.layout.banner_h2o_view, this, true)
        // Hidden from the start; only onBannerLoaded makes it visible.
        visibility = View.GONE

        configureTitle()
    }

    private fun configureTitle() {
        TextViewStyler.applyStyle(
            context,
            bannerH2OTitle,
            SuccessSnackbarView.titleStyle()
        )
    }

    /**
     * Every call replaces the stored banner and starts a fresh ad load.
     */
    fun setBannerH2O(notification: UserNotification) {
        bannerData = notification.banner()

        updateTitle()
        trackBanner()
    }

    private fun updateTitle() {
        // Falls back to the string resource when there is no banner or its title is null.
        bannerH2OTitle.text = bannerData
            ?.title()
            ?: context.getString(R.string.str_banner_h2o_title)
    }

    override fun onBannerClicked() {
        reportFeedback()
    }

    private fun reportFeedback() {
        EventTracker.trackEvent(
            bannerData?.label() ?: "",
            LikertView_.Category.SERVICES.value(),
            LikertView_.PageName.PRODUCTS_MENU_PAGE_NAME.value()
        )
    }

    private fun trackBanner() {
        BannerContainerHelper.prepare(viewBannerH2O)

        // The third argument is built at runtime by decode from the companion constants and then
        // interned.
        AdBanner.Builder(
            context,
            "/0000000000/ad-unit-placeholder",
            decode(
                AndroidCharacter.getMirror('0').code + 1646317361,
                Process.getGidForName("") - 42,
                (114 - Drawable.resolveOpacity(0, 0)).toShort(),
                (-89 - View.MeasureSpec.getSize(0)).toByte(),
                TextUtils.indexOf("", '0', 0, 0) + 1909654769
            ).intern(),
            0,
            enabled = false
        )
            .setContainer(viewBannerH2O)
            .setListener(BannerAdListener(this))
            .load()
    }

    override fun onBannerFailed() {
        visibility = View.GONE
    }

    override fun onBannerLoaded() {
        visibility = View.VISIBLE
    }

    companion object {
        /**
         * The fields below are read only by decode; because shortData is null, decode can take its
         * table values from byteData only.
         */
        private val charOffset = -1909654719
        private val lengthOffset = 51
        private val indexOffset = -1646317409
        private val byteData: ByteArray? = byteArrayOf(53, -23, 49, -25, -20, 61, 53, -71, -18, -76, -76, -74, -27, -72, 0, 0)
        private val shortData: ShortArray? = null

        /** Decodifica uma string ofuscada a partir dos dados acima. */
        private fun decode(start: Int, lengthSeed: Int, shift: Short, mask: Byte, firstChar: Int): String {
            // decode builds its result as follows. The length is lengthSeed plus lengthOffset, or
            // a table value when that sum is -1. The first character is firstChar plus charOffset.
            // Each later character adds a step to the previous character, where the step is a
            // table entry plus shift, cut to a byte, then xor mask.
            val builder = StringBuilder()
            var length = lengthSeed + lengthOffset
            val lengthStored = length == -1
            if (lengthStored) {
                val bytes = byteData
                length = if (bytes != null) {
                    (bytes[indexOffset + start] + lengthOffset).toByte().toInt()
                } else {
                    (shortData!![indexOffset + start] + lengthOffset).toShort().toInt()
                }
            }
            // A length of zero or less produces an empty string.
            if (length > 0) {
                // Reading starts at the highest table index and moves down by one for each
                // character. The index is one higher when the length itself came from the table.
                var index = start + length - 2 + indexOffset + (if (lengthStored) 1 else 0)
                var c = (firstChar + charOffset).toChar()
                builder.append(c)
                repeat(length - 1) {
                    val bytes = byteData
                    val step = if (bytes != null) {
                        (bytes[index] + shift).toByte().toInt() xor mask.toInt()
                    } else {
                        (shortData!![index] + shift).toShort().toInt() xor mask.toInt()
                    }
                    index--
                    c = (c.code + step).toChar()
                    builder.append(c)
                }
            }
            return builder.toString()
        }
    }
}
