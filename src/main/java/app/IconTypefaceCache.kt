/*
 * Holds one icon typeface. load reads the asset only while nothing is cached, so later file names
 * are ignored, and typeface throws until a load has succeeded.
 */
package app

import android.content.res.AssetManager
import android.graphics.Typeface

object IconTypefaceCache {
    private var cachedTypeface: Typeface? = null

    @Throws(Throwable::class)
    fun typeface(): Typeface = cachedTypeface ?: throw IllegalStateException("IconTypeFace Error")


    fun load(assets: AssetManager, fontFileName: String) {
        cachedTypeface = this.cachedTypeface ?: Typeface.createFromAsset(assets, fontFileName)
    }

}
