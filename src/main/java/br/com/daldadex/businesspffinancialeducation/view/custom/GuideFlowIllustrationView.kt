package br.com.daldadex.businesspffinancialeducation.view.custom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.daldadex.businesspffinancialeducation.model.FinancialEducationGuideItem
import support.ViewListeners
import common.CloseButtonListener
import common.R
import androidx.core.content.ContextCompat
import common.ThemeHelper
import common.ViewFocusHelper
import common.ViewGuideFlowEllipseBinding
import common.ViewGuideFlowRectangleBinding

/**
 * Illustration view used by the guide flow.
 * Inflates the ellipse or rectangle illustration layout depending on [FinancialEducationGuideItem.isEllipse].
 * Taps on the close button are reported to the [CloseButtonListener].
 */
class GuideFlowIllustrationView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * After a single bind call, only the binding for the chosen shape is set and the other stays
     * null, so the null-safe calls act only on the inflated layout.
     */
    private var ellipseBinding: ViewGuideFlowEllipseBinding? = null
    private var rectangleBinding: ViewGuideFlowRectangleBinding? = null
    /**
     * Read by backgroundColor and bindIllustration, so neither may run before bind assigns it.
     */
    private lateinit var guideItem: FinancialEducationGuideItem
    private var closeButtonListener: CloseButtonListener? = null

    /**
     * Inflates the matching illustration and close-button layout into this
     * view and colours its background.
     * @param item the guide item to display.
     */
    fun bind(item: FinancialEducationGuideItem) {
        // Assigned before inflating because bindIllustration, called during inflation, reads
        // guideItem.
        guideItem = item
        if (item.isEllipse) inflateEllipse() else inflateRectangle()
        // The ellipse colour goes into one layer of a LayerDrawable background; if the background
        // is not a LayerDrawable, nothing is tinted.
        ellipseBinding?.ellipseBackground?.let { imageView ->
            val layerDrawable = imageView.background as? LayerDrawable
            layerDrawable?.let {
                (it.findDrawableByLayerId(R.id.financial_education_ellipse_background) as GradientDrawable)
                    .setColor(backgroundColor())
            }
        }
        rectangleBinding?.background?.setBackgroundColor(backgroundColor())
    }

    /**
     * Registers the listener called when the flow close button is tapped.
     * @param listener callback fired on close button tap.
     */
    fun setCloseButtonClickedListener(listener: CloseButtonListener) {
        closeButtonListener = listener
    }

    /**
     * Moves focus to the close button of the inflated layout.
     */
    fun setCloseButtonFocused() {
        ellipseBinding?.let { ViewFocusHelper.focus(it.financialEducationGuideItemCloseButton) }
        rectangleBinding?.let { ViewFocusHelper.focus(it.financialEducationGuideItemCloseButton) }
    }

    private fun inflateEllipse() {
        ellipseBinding = ViewGuideFlowEllipseBinding.inflate(LayoutInflater.from(context), this, true)
        ellipseBinding?.apply {
            bindIllustration(financialEducationGuideItemIllustration)
            setupCloseButton(financialEducationGuideItemCloseButton)
        }
    }

    private fun inflateRectangle() {
        rectangleBinding = ViewGuideFlowRectangleBinding.inflate(LayoutInflater.from(context), this, true)
        rectangleBinding?.apply {
            bindIllustration(financialEducationGuideItemIllustration)
            setupCloseButton(financialEducationGuideItemCloseButton)
        }
    }

    /**
     * Items that are not highlighted get the fixed highlight blue, and highlighted items get the
     * theme colour.
     */
    private fun backgroundColor(): Int =
        if (!guideItem.isHighlighted)
            ContextCompat.getColor(context, R.color.financial_education_highlight_blue)
        else
            ThemeHelper.themeColor(context)

    /**
     * getIdentifier looks up the drawable by name in this app's package and returns 0 when no
     * drawable has that name.
     */
    private fun illustrationResId(): Int? =
        context?.let { resources.getIdentifier(guideItem.illustrationName, "drawable", it.packageName) }

    private fun bindIllustration(view: ImageView) {
        // A zero id means no drawable matched, so the current image is left unchanged.
        illustrationResId()?.let { resId ->
            if (resId != 0) view.setImageDrawable(ContextCompat.getDrawable(view.context, resId))
        }
        view.contentDescription = guideItem.contentDescription
        // The illustration takes focus as soon as it is bound.
        view.requestFocus()
    }

    private fun setupCloseButton(closeButton: IconTextView) {
        ViewFocusHelper.makeFocusable(closeButton)
        // The listener is read at tap time, so one set after bind still takes effect, and a tap
        // before any listener is set does nothing.
        ViewListeners.setOnClickListener(closeButton) { closeButtonListener?.onCloseClicked() }
    }
}
