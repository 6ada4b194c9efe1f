/*
 * Reads resources through the held Context: icon-font drawables built from an icon id, and colors
 * and drawables looked up by resource id.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import support.TextIconDrawable as IconFontDrawable

class ResourceUtil(private val mContext: Context) {
    private val resources: Resources = mContext.resources

    fun getIconFontDrawable(iconRes: Int): IconFontDrawable {
        return IconFontDrawable(mContext, iconRes)
    }

    fun getColor(colorRes: Int): Int {
        return ContextCompat.getColor(mContext, colorRes)
    }

    /**
     * Reads through Resources without a theme, while getColor goes through ContextCompat.
     */
    fun getDrawable(integerResId: Int): Drawable {
        return resources.getDrawable(integerResId)
    }
}
