/*
 * Loads typefaces from assets and caches them by file path, including paths that failed. All
 * lookups are synchronized on the cache map.
 */
package o

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Typeface
import common.ErrorLogger

object TypefaceProvider {

    private val typefaceCache = HashMap<String, Typeface?>()

    /**
     * A null name becomes an empty path, which is looked up and cached like any other.
     */
    fun getTypeface(ctx: Context, value: String?): Typeface? = getTypeface(ctx.assets, value ?:"")

    fun getTypeface(assetManager: AssetManager?, filePath: String): Typeface? {
        synchronized(typefaceCache) {
            try {
                // containsKey is used instead of a null check because a cached null marks a path
                // that already failed.
                if (!typefaceCache.containsKey(filePath)) {
                    val typeface = Typeface.createFromAsset(assetManager, filePath)
                    typefaceCache[filePath] = typeface
                    return typeface
                }
            } catch (ex: Exception) {
                ErrorLogger.log(ex, "")
                // Caching null makes later calls for this path return null without loading again.
                typefaceCache[filePath] = null
                return null
            }
            return typefaceCache[filePath]
        }
    }

}
