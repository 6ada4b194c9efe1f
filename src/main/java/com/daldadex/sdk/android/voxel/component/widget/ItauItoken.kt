/*
 * A custom RelativeLayout widget that shows a token, its serial number, a progress bar and a pulse
 * animation around it. Construction inflates the layout, reads styled attributes into colors, text
 * sizes, stroke width and pulse duration, then wires the bar's finish callback and a
 * PulsePresenter whose pulse events start the next pulse, so pulsing repeats. Callers feed each
 * tick through startAnimation, which fades the token text out and back in only when the value
 * changes and sets the bar's progress from the remaining time. When the bar finishes,
 * newTokendListener is invoked so the caller can supply the next token.
 */
package com.daldadex.sdk.android.voxel.component.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout

import com.daldadex.sdk.android.voxel.component.widget.itokenProgressbar.ItokenProgressBar
import com.daldadex.sdk.android.voxel.component.widget.itokenPulse.PulseView

import kotlinx.android.synthetic.main.itau_itoken_view.view.*

import common.ColorResolver
import support.PulsePresenter
import common.EventListener
import support.R
import support.TokenEvent

class ItauItoken @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), PulsePresenter.Listener,
    ItokenProgressBar.FinishListener {

    /**
     * The setter pushes the new color to the bar's main default color and both texts, so a change
     * at runtime shows at once.
     */
    var itokenTextColor: Int = 0
        set(value) {
            field = value
            updatePrimaryColorLayout()
        }

    /**
     * Assigning this or externalPulseColor does not redraw anything; updatePulseColor must be
     * called to apply them.
     */
    var internalPulseColor: Int = 0

    var externalPulseColor: Int = 0

    private var currentTokenValue: String? = null
    private lateinit var tokenTextChangeAnimation: Animation

    private lateinit var presenter: PulsePresenter

    /**
     * Holds the styled progress bar color until init applies it, after the bar's interpolator and
     * finish listener are set; progresbarColor does not update it.
     */
    private var progressbarColorExt: Int = 0

    var progresbarColor: Int = 0
        set(value) {
            field = value
            pbItoken.setColor(value)
        }

    /**
     * The setter applies the size in sp units.
     */
    var tokenTextSize: Float = 36f
        set(value) {
            field = value
            tvItokenToken.setTextSize(TypedValue.COMPLEX_UNIT_SP, field)
        }

    var serialNumberTextSize: Float = 14f
        set(value) {
            field = value
            tvItokenSerialNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, field)
        }

    var newTokendListener: EventListener<TokenEvent>? = null

    val tokenText: String
        get() = this.tvItokenToken.text.toString()
    val serialNumberText: String
        get() = tvItokenSerialNumber.text.toString()

    init {
        init(context, attrs)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the listener means a bar that finishes after detach calls back into nothing.
        newTokendListener = null;
    }

    override fun onPulseEvent(target: View) {
        presenter.pulse(pbItoken)
    }

    override fun onFinishCallback() {
        newTokendListener?.invoke()
    }

    /**
     * Example: intervalTime 30 and remainingTime 12 give a bar duration of 30000 ms and progress 1
     * - 12/30 = 0.6.
     */
    fun startAnimation(token: String, serialNumberText: String, intervalTime: Int, remainingTime: Int) {
        // The text is not set here; the animation's repeat callback swaps it in when the old value
        // has faded out.
        if(token != currentTokenValue) {
            currentTokenValue = token
            tvItokenToken.startAnimation(tokenTextChangeAnimation)
        }

        // The serial number is set directly on every call, with no animation.
        this.tvItokenSerialNumber.text = serialNumberText

        pbItoken.setDuration(intervalTime * 1000)
        pbItoken.setProgress(1f - remainingTime.toFloat()/intervalTime)
    }

    /**
     * Order matters: views must be inflated before attributes are bound, because the property
     * setters and setStrokeWidth write to the inflated views.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        bindViews(context)
        bindAttributes(context, attrs)
        initTokenTextChangeAnimation()

        pbItoken.setInterpolator(LinearInterpolator())
            .setFinishListener(this)

        pvItoken
            .setInterpolator(DecelerateInterpolator())
            .setOutInterpolator(DecelerateInterpolator())
            .setAlphaInterpolator(DecelerateInterpolator())

        presenter = PulsePresenter(pvItoken)
        presenter.setListener(this)
        presenter.pulse(pbItoken)

        pbItoken.setColor(progressbarColorExt)
    }

    private fun bindViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.itau_itoken_view, this, true)
    }

    private fun bindAttributes(context: Context, attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ItauItoken)

        // Several assignments here run property setters; updateAttributes then reapplies colors
        // and sizes together before the attributes are recycled in finally.
        try {
            itokenTextColor = attributes.getColor(
                R.styleable.ItauItoken_itau_primary_color,
                ColorResolver.getColor(context, R.color.itoken_view_default_color)
            )
            internalPulseColor =
                attributes.getColor(R.styleable.ItauItoken_itau_internal_pulse_color,
                    ColorResolver.getColor(context,R.color.itoken_view_default_internal_color))

            externalPulseColor =
                attributes.getColor(R.styleable.ItauItoken_itau_external_pulse_color,
                    ColorResolver.getColor(context,R.color.itoken_view_default_external_color))

            serialNumberTextSize =
                attributes.getDimension(R.styleable.ItauItoken_itau_serial_number_text_size, serialNumberTextSize)

            setStrokeWidth(attributes.getDimension(
                R.styleable.ItauItoken_itau_progressbar_width,
                resources.getDimension(R.dimen.itau_itoken_view_progress_bar_stroke_width)))

            // With no attribute, the pulse runs for DEFAULT_PULSE_DURATION, 4000 ms.
            setPulseDuration(attributes.getInt(R.styleable.ItauItoken_itau_pulse_duration_ms, DEFAULT_PULSE_DURATION).toLong())

            progressbarColorExt =
                attributes.getColor(R.styleable.ItauItoken_itau_progressbar_color,
                    ColorResolver.getColor(context,R.color.itoken_progress_main_color))

            tokenTextSize =
                attributes.getDimension(R.styleable.ItauItoken_itau_itoken_text_size,tokenTextSize)

            updateAttributes()
        } finally {
            attributes.recycle()
        }
    }

    fun setPulseDuration(msTime: Long) {
        pvItoken.setDurationMs(msTime)
        // Each pulse lives for 90% of the duration, 3600 ms for the default 4000 ms.
        pvItoken.setPulseLifeSpanMs((msTime * 0.90).toLong())
    }

    fun setStrokeWidth(pbWidth: Float) {
        // A width of zero leaves the bar's current stroke width unchanged.
        if(pbWidth != 0f) {
            pbItoken.setStrokeWidth(pbWidth)
        }
    }

    private fun initTokenTextChangeAnimation() {
        // Fades out over 250 ms, then repeats once in reverse to fade back in, 500 ms in total.
        tokenTextChangeAnimation = AlphaAnimation(1.0f, 0.0f)
        tokenTextChangeAnimation.duration = 250
        tokenTextChangeAnimation.repeatCount = 1
        tokenTextChangeAnimation.repeatMode = Animation.REVERSE

        tokenTextChangeAnimation.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
                // Runs at the fully faded midpoint, so the new token appears while fading back in.
                tvItokenToken.text = currentTokenValue
            }

            override fun onAnimationEnd(animation: Animation) {
                // nothing
            }

            override fun onAnimationStart(animation: Animation) {
                // nothing
            }
        })
    }

    private fun updatePrimaryColorLayout() {
        pbItoken.setMainDefaultColor(itokenTextColor)
        tvItokenToken.setTextColor(itokenTextColor)
        tvItokenSerialNumber.setTextColor(itokenTextColor)
    }

    /**
     * The internal color is passed first and the external color second.
     */
    fun updatePulseColor() {
        pvItoken.setColors(intArrayOf(internalPulseColor,externalPulseColor))
    }

    private fun updateAttributes() {
        updatePrimaryColorLayout()
        updatePulseColor()

        tvItokenToken.setTextSize(TypedValue.COMPLEX_UNIT_SP, tokenTextSize)
        tvItokenSerialNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, serialNumberTextSize)
    }

    /**
     * Fires the finish callback directly, asking the listener for the first token without waiting
     * for the bar.
     */
    fun start(){
        onFinishCallback()
    }

    companion object {
        private const val DEFAULT_PULSE_DURATION = 4000
    }

}
