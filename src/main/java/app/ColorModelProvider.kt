/*
 * Initializes the object from FieldTemplateItem.getInstance() with the given context when
 * constructed. build then reads the color from InterBankItemView_ and passes its main, contrast
 * and desaturated values to a new OperationError.Builder.
 */
package app

import android.content.Context

class ColorModelProvider(context: Context) {

    init {
        FieldTemplateItem.getInstance().initialize(
                context)
    }

    fun build(): OperationError.Builder {
        try {

            val color = InterBankItemView_.getColor()
            val mainColor = color.isMainColor()
            val contrastColor = color.getContrastColor()
            val desaturatedColor = color.getDesaturatedColor()
            val colorModel = OperationError.Builder(
                    mainColor, contrastColor,
                    desaturatedColor
            )
            return colorModel
        } catch (e : Exception){
            throw e
        }
    }
}
