package support

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/** Colour resources across API levels: hands on to ContextCompat and ResourcesCompat. */
object ColorCompat {

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun resolveColor(resources: Resources, colorRes: Int, theme: Resources.Theme?): Int =
        ResourcesCompat.getColor(resources, colorRes, theme)
}
