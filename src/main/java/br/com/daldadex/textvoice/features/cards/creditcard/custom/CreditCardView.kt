package br.com.daldadex.textvoice.features.cards.creditcard.custom

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import br.com.daldadex.textvoice.R
import br.com.daldadex.textvoice.features.cards.creditcard.model.SearchCreditCard
import common.AppSettings
import common.CardBackgrounds
import common.CardStyle
import common.CardStyleResolver
import support.ViewListeners
import common.CreditCardActions
import support.IconResolver
import common.ViewDecorator
import java.util.Locale

class CreditCardView : LinearLayout {
    /**
     * Receives the card's payment and summary clicks
     */
    private lateinit var activation: CreditCardActions
    /**
     * Card shown by this view, absent when inflated from XML
     */
    private var card: SearchCreditCard? = null
    /**
     * Views already looked up by [findView]
     */
    private val viewCache = HashMap<Int, View>()
    /**
     * Lower-case brand name that selects [R.drawable.ic_visa]
     */
    private val gradientStart: String
    /**
     * Lower-case brand name that selects [R.drawable.ic_mc]
     */
    private val gradientEnd: String
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        gradientStart = decode(
            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
            5 - signOf(AudioTrack.getMaxVolume()),
            signOf(SystemClock.uptimeMillis()) - 1
        ).intern()
        gradientEnd = decode(
            (1 - signOf(android.os.Process.getElapsedCpuTime())).toChar(),
            signOf(ExpandableListView.getPackedPositionForGroup(0)) + 10,
            Color.red(0) + 4
        ).intern()
        initializeCardView(context, attrs)
    }
    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        gradientStart = decode(
            signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toChar(),
            4 - Color.red(0),
            signOf(TypedValue.complexToFloat(0))
        ).intern()
        gradientEnd = decode(
            TextUtils.indexOf("", "").toChar(),
            10 - (android.os.Process.myPid() shr 22),
            4 - Drawable.resolveOpacity(0, 0)
        ).intern()
        initializeCardView(context, attrs)
    }
    constructor(context: Context?, card: SearchCreditCard?, activation: CreditCardActions) : super(context) {
        gradientStart = decode(
            signOf(PointF.length(0.0f, 0.0f)).toChar(),
            (ViewConfiguration.getEdgeSlop() shr 16) + 4,
            -1 - TextUtils.lastIndexOf("", '0', 0)
        ).intern()
        gradientEnd = decode(
            ExpandableListView.getPackedPositionType(0L).toChar(),
            10 - (ViewConfiguration.getPressedStateDuration() shr 16),
            4 - Gravity.getAbsoluteGravity(0, 0)
        ).intern()
        this.card = card
        this.activation = activation
        this.initializeCardView(context, null)
    }
    /**
     * Initialize the view visualization: background, labels, flag and actions
     */
    private fun initializeCardView(context: Context?, attrs: AttributeSet?) {
        View.inflate(context, R.layout.view_credit_card, this)
        //Card Presentation
        val card = this.card
        if (card != null && context != null) {
            //The 'gradient-list' setting, if it is set, builds the card's gradient
            val gradientList = AppSettings.getString("gradient-list")
            if (card.gradient == null) {
                //Cards without a gradient get the generic background
                setCardBackground(
                    CardBackgrounds.drawableFor(context, CardStyle.GENERIC.background()) as Drawable?
                )
            } else if (gradientList == null) {
                setCardBackground(
                    CardBackgrounds.drawableFor(
                        context,
                        CardStyleResolver(context).resolve(card.gradient!!)
                    ) as Drawable?
                )
            } else {
                val background = CardBackgrounds.gradientFor(context, gradientList, card.gradient!!)
                //Set the card background
                if (background != null) {
                    setCardBackground(background)
                } else {
                    //If for some reason we can't get a valid background,
                    //the generic one will do for the sake of avoiding invalid state
                    setCardBackground(
                        CardBackgrounds.drawableFor(context, CardStyle.GENERIC.background()) as Drawable?
                    )
                }
            }
            //Card's Title
            (findView(R.id.cardLabel) as TextView).text = card.label
            //Sub label with the last four digits of the card number
            card.number?.let { number: String ->
                (findView(R.id.cardSubLabel) as TextView).text = context.getString(
                    R.string.card_credit_card_sub_header_title,
                    number.substring(number.length - 4, number.length)
                )
            }
            //Card's Flag
            (findView(R.id.cardImageFlag) as ImageView).setImageDrawable(IconResolver.resolve(context, iconFor(card.brand)))
            //Payment Action
            (findView(R.id.cardPayment) as TextView).apply {
                visibility = View.VISIBLE
                apply { ViewDecorator.decorate(this) }
            }
            //Summary Action
            (findView(R.id.cardSummary) as TextView).apply {
                visibility = View.VISIBLE
                apply { ViewDecorator.decorate(this) }
            }
            ViewListeners.setOnClickListener(
                findView(R.id.cardPayment) as TextView,
                View.OnClickListener { activation.onPaymentClick() }
            )
            ViewListeners.setOnClickListener(
                findView(R.id.cardSummary) as TextView,
                View.OnClickListener { activation.onSummaryClick() }
            )
        }
    }
    /**
     * Set the background to the card
     */
    private fun setCardBackground(drawable: Drawable?) {
        (findView(R.id.cardViewContainer) as RelativeLayout).apply {
            background = drawable
        }
    }
    /**
     * Get Card's flag icon from its brand name
     *
     * return [Int] drawable resource identifier
     */
    private fun iconFor(name: String?): Int = when ((name?.toLowerCase(Locale.getDefault()) ?: "")) {
        gradientEnd -> R.drawable.ic_mc
        gradientStart -> R.drawable.ic_visa
        else -> R.drawable.ic_cc_placeholder
    }
    /**
     * Finds a child view by id, caching the result
     */
    fun findView(int: Int): View? = viewCache[int] ?: findViewById<View>(int).apply {
        viewCache[int] = this
    }
    companion object {
        /**
         * Encoded characters read by [decode]
         */
        private val encodedChars = charArrayOf()
        private const val STRING_KEY = 2537650452913900029L

        /**
         * Decodes [length] characters of [encodedChars] starting at [offset]
         */
        private fun decode(key: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            for (index in 0 until length) {
                chars[index] = (encodedChars[offset + index].code.toLong() xor (index * STRING_KEY) xor key.code.toLong())
                    .toInt().toChar()
            }
            return String(chars)
        }

        /**
         * Sign of [value] as 1, 0 or -1 (-1 for NaN)
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Sign of [value] as 1, 0 or -1 (-1 for NaN)
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * Sign of [value] as -1, 0 or 1
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1
    }
}
