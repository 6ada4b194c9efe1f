package common

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * Loads drawables by resource id through AppCompat, so vector drawables load on every API level.
 */
object DrawableLoader {

    /** The drawable [id] for [context]'s theme, or null where it can't be loaded. */
    @JvmStatic
    fun load(context: Context, @DrawableRes id: Int): Drawable? =
        AppCompatResources.getDrawable(context, id)
}
