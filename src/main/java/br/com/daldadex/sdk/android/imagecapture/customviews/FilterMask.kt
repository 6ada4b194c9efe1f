/*
 * Displays a mask image chosen by SdkSettings and sizes itself from the same settings. setupMask
 * first loads either a decoded bitmap or a named MaskType drawable. It then works out a width and
 * height in dp, converts them to pixels and writes them into the view's
 * ConstraintLayout.LayoutParams. The view must already have such params attached, or the cast
 * throws.
 */
package br.com.daldadex.sdk.android.imagecapture.customviews

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import br.com.daldadex.sdk.android.imagecapture.SdkSettings

import utils.MaskType
import utils.MaskUtils
import utils.ViewUtils

class FilterMask : AppCompatImageView {
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Aqui define o tipo de mascara que sera usado pelo componente
     */
    fun setupMask(sdkSettings: SdkSettings) {
        // A supplied maskImage takes priority. Otherwise maskName() must be non-null and must
        // match a MaskType constant, because both !! and valueOf throw on a mismatch.
        if (sdkSettings.maskImage != null) {
            setBitmapSafely(MaskUtils.decodeBitmap(sdkSettings.maskImage))
        } else {
            loadImage(context, sdkSettings.maskName()!!)
        }
        resizeToSettings(sdkSettings)
    }

    /**
     * Carrega drawable no componente
     */
    private fun loadImage(context: Context, maskName: String) {
        this.setImageDrawable(
            MaskType.valueOf(maskName).getDrawable(context)
        )
    }

    /**
     * Carrega bitmap no componente
     */
    private fun setBitmapSafely(bitmap: Bitmap) {
        this.setImageBitmap(bitmap)
    }

    /**
     * Redimensiona o componente de acordo com a escala passado no Settings
     */
    private fun resizeToSettings(settings: SdkSettings) {
        // Size precedence is the custom dp size first, then scale factors times 112 dp when there
        // is no maskFormat, else the format's dimensions times 180 dp. For example, a width scale
        // of 1.5 truncates to 1, giving 112 dp.
        if (settings.hasCustomSize) {
            viewWidth = dpToPx(settings.customWidth())
            viewHeight = dpToPx(settings.customHeight())
        } else {
            if(settings.maskFormat == null) {
                viewWidth = dpToPx(settings.widthScale().toInt() * 112)
                viewHeight = dpToPx(settings.heightScale().toInt() * 112)
            } else {
                val dimensions = MaskUtils.findDimensions(settings.maskFormat)
                viewWidth = dpToPx(dimensions.width!!.toInt() * 180)
                viewHeight = dpToPx(dimensions.height!!.toInt() * 180)
            }
        }

        (layoutParams as ConstraintLayout.LayoutParams).apply {
            width = viewWidth
            height = viewHeight
        }
        ViewUtils.refreshLayout(this)
    }

    /**
     * Funcao para converter DP em Pixels
     */
    private fun dpToPx(dp: Int): Int {
        // The dp value is multiplied by the screen density and then truncated, so 112 dp at
        // density 2.625 gives 294 px.
        val resources = this.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    companion object
}
