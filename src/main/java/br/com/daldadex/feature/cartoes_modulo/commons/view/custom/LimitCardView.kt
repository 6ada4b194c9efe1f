/*
 * Shows a card's credit limit in one of three mutually exclusive states: a loading shimmer, the
 * limit content, or an error panel with a retry link, switched by showShimmer, showContent and
 * showError. setData stores the CardLimitDetails, fills the amounts and picks between the flex and
 * the conv layout by comparing the kind against a string decoded in the companion object.
 * showContent then calls refreshProgress, which animates the progress bar from the stored details
 * and, through ProgressListener, counts the available amount down from the total. The view starts
 * in the shimmer state, and setItemClickListener must run before the retry link is tapped.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom

import android.animation.Animator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model.CardLimitDetails
import o.BlockCipher
import o.Formatter
import o.ProgressAnimationListener
import o.R

class LimitCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var progressBar: ProgressBarView
    private lateinit var textAvailable: TypefacedTextView
    private lateinit var textTotal: TypefacedTextView
    private lateinit var textTitle: TypefacedTextView
    private lateinit var textAvailableTitle: TypefacedTextView

    private lateinit var contentLimit: LinearLayout
    private lateinit var limitShimmer: ShimmerFrameLayout
    private lateinit var contentError: ConstraintLayout
    private lateinit var retryButton: TypefacedTextView
    private lateinit var errorLabel: TypefacedTextView
    private lateinit var alertIcon: CustomItauFontTextView
    private lateinit var separatorView: View
    private lateinit var limitCardFlex: LimitCardFlex
    private lateinit var contentLimitConv: ConstraintLayout

    /**
     * Null until setData runs, and refreshProgress does nothing while it is null, so calling
     * showContent before setData animates nothing.
     */
    private var details: CardLimitDetails? = null
    /**
     * Lateinit, so a retry tap before setItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: View.OnClickListener

    init {
        LayoutInflater.from(context).inflate(R.layout.new_view_limit_card, this, true)
        textAvailable = findViewById(R.id.textview_card_header_limit_available)
        textTotal = findViewById(R.id.textview_card_header_limit_total)
        textTitle = findViewById(R.id.textview_card_header_limit_title)
        textAvailableTitle = findViewById(R.id.textview_card_header_limit_available_title)
        contentLimit = findViewById(R.id.content_limit)
        contentLimitConv = findViewById(R.id.contentLimitConv)
        limitCardFlex = findViewById(R.id.limit_card_flex)
        contentError = findViewById(R.id.contentError)
        limitShimmer = findViewById(R.id.limit_shimmer_container)
        separatorView = findViewById(R.id.view_line_separator)
        retryButton = findViewById(R.id.text_view_retry)
        errorLabel = findViewById(R.id.text_view_error_label)
        alertIcon = findViewById(R.id.icon_alert)
        progressBar = findViewById(R.id.progressbarview_card_header_limit)

        // The lambda reads the field at click time, so the listener may be set or replaced after
        // init.
        retryButton.setOnClickListener { view -> onItemClickListener.onClick(view) }

        // Content stays hidden until showContent or showError is called.
        showShimmer()
    }

    /**
     * Each call builds a new ProgressListener, so the animation always uses the details stored at
     * that moment.
     */
    fun refreshProgress() {
        details?.let {
            progressBar.animate(
                progress = Formatter.progress(it),
                duration = 1_000,
                delay = 10,
                listener = ProgressListener(it, this)
            )
        }
    }

    fun setData(data: CardLimitDetails) {
        details = data

        // Sets the bar's starting value without animation; the animated value comes later from
        // refreshProgress.
        progressBar.setProgress(Formatter.initialProgress(data))
        textAvailable.text = Formatter.money(data.available())
        textTotal.text = Formatter.money(data.total())
        limitCardFlex.setTextValue(Formatter.money(data.title()))
        // Exactly one of the two limit layouts stays visible. A kind equal to the decoded string
        // shows contentLimitConv and hides limitCardFlex, and any other kind does the reverse.
        // Kotlin's == compares string contents here, not references.
        if( data.kind() == decode(intArrayOf(), 12 - TextUtils.getOffsetBefore("", 0)).intern()){
            limitCardFlex.visibility = View.GONE
            contentLimitConv.visibility = View.VISIBLE
        }else{
            limitCardFlex.visibility = View.VISIBLE
            contentLimitConv.visibility = View.GONE
        }
    }

    fun setItemClickListener(onClickListener: View.OnClickListener) {
        onItemClickListener = onClickListener
    }

    fun showShimmer() {
        limitShimmer.visibility = View.VISIBLE
        contentLimit.visibility =  View.GONE
        contentError.visibility = View.GONE
    }

    /**
     * The progress animation starts only here, so content shown before setData animates nothing.
     */
    fun showContent() {
        contentLimit.visibility =  View.VISIBLE
        limitShimmer.visibility =  View.GONE
        contentError.visibility =  View.GONE
        refreshProgress()
    }

    fun showError() {
        contentLimit.visibility = View.GONE
        limitShimmer.visibility = View.GONE
        contentError.visibility = View.VISIBLE
    }

    /**
     * Recolors the whole card in one call, including the error panel and retry link while they are
     * hidden.
     */
    fun setColorAll(color: Int) {
        textTitle.setTextColor(color)
        textAvailableTitle.setTextColor(color)
        textAvailable.setTextColor(color)
        textTotal.setTextColor(color)
        progressBar.setProgressStrokeColor(color)
        retryButton.setTextColor(color)
        errorLabel.setTextColor(color)
        alertIcon.setTextColor(color)
        separatorView.setBackgroundColor(color)
        limitCardFlex.setTextColor(color)
    }

    /**
     * Takes the view itself so it can reach the private text and bar fields of that instance.
     */
    internal class ProgressListener(
        private val details: CardLimitDetails,
        private val view: LimitCardView
    ) : ProgressAnimationListener {

        // Animates the available amount text from the total down to the available value.
        override fun onStart() {
            view.textAvailable.animateValue(
                Formatter.amount(details.total()),
                Formatter.amount(details.available()),
                1_000,
                10
            )
        }

        /**
         * Each reported step value is written straight to the bar.
         */
        override fun onProgress(value: Int) {
            view.progressBar.setProgress(value)
        }

        override fun onEnd(animator: Animator) {
        }

        override fun onCancel() {
        }
    }

    companion object {
        private val key: IntArray = intArrayOf()

        // Decodes an encrypted string constant in blocks of four characters.
        private fun decode(data: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int yields two chars, so data must hold an even count and length must not
            // exceed twice its size; otherwise data[index + 1] or the String constructor throws.
            val result = CharArray(data.size shl 1)
            // Works on a copy, so the companion's key array itself is never passed to
            // BlockCipher.process.
            val keyCopy = key.clone()
            var index = 0
            while (index < data.size) {
                // Each pair of ints carries four 16-bit chars: the high and low halves of
                // data[index], then of data[index + 1]. toChar keeps only the low 16 bits.
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                BlockCipher.process(block, keyCopy, false)
                // The block processed in place is copied out at twice its int index; for example,
                // index 2 fills result[4] through result[7].
                val offset = index shl 1
                result[offset] = block[0]
                result[offset + 1] = block[1]
                result[offset + 2] = block[2]
                result[offset + 3] = block[3]
                index += 2
            }
            // Cuts the buffer down to the first length chars.
            return String(result, 0, length)
        }
    }
}
