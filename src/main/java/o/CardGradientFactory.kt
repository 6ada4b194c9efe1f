/*
 * Builds rounded GradientDrawables for cards, either from a JSON list of per-product color configs
 * or from a drawable resource. Both paths give the result a 4 dp corner radius.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.google.gson.Gson

object CardGradientFactory {

    fun createGradient(mContext: Context, valuesSdk: String, productId: String): GradientDrawable? {
        var gradientDrawable: GradientDrawable? = null
        val gson = Gson()
        // The first config whose productIds contain productId wins and the loop stops there; if
        // nothing matches, the method returns null.
        val cardsType = gson.fromJson<Array<CardGradientConfig>>(valuesSdk, Array<CardGradientConfig>::class.java)

        for (cardF in cardsType.toList()) {

            if (cardF.productIds().contains(productId)) {

                // If the matched config lacks a gradient, a color or a single component, the !!
                // checks fail with a NullPointerException.
                val startColor = Color.rgb(
                    cardF.gradient()?.primary()?.red()!!,
                    cardF.gradient()?.primary()?.green()!!,
                    cardF.gradient()?.primary()?.blue()!!
                )
                val endColor = Color.rgb(
                    cardF.gradient()?.secondary()?.red()!!,
                    cardF.gradient()?.secondary()?.green()!!,
                    cardF.gradient()?.secondary()?.blue()!!
                )
                // Because endColor is listed first, the secondary color sits at the top-left
                // corner and the primary color at the bottom-right.
                gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    intArrayOf(endColor, startColor)
                )
                gradientDrawable.mutate()
                gradientDrawable.cornerRadius = DimensionUtils.dpToPx(4f, mContext)

                break

            }
        }

        return gradientDrawable
    }

    fun createGradientById(context: Context, resourceId: Int): GradientDrawable {
        val gradientDrawable = ResourceDrawables.get(context, resourceId) as GradientDrawable
        // Drawables loaded from resources share state, so mutate() keeps the new corner radius
        // from changing other users of the same resource.
        gradientDrawable.mutate()
        gradientDrawable.cornerRadius = DimensionUtils.dpToPx(4f, context)

        return gradientDrawable
    }

}
