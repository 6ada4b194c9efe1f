package support

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

/** Colour resources across API levels: a colour of a theme, through ResourcesCompat. */
object ColorCompat {

    @JvmStatic
    fun resolveColor(resources: Resources, colorRes: Int, theme: Resources.Theme?): Int =
        ResourcesCompat.getColor(resources, colorRes, theme)
}
