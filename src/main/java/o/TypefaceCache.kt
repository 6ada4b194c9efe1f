/*
 * Loads fonts from the app's assets and caches each result by path, including failures, so each
 * path is loaded at most once per process.
 */
package o

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Typeface
import common.ErrorLogger
import java.util.HashMap

/**
 * Cache que mantém os Typeface ja carregados
 */
object TypefaceCache {
    private val cache = HashMap<String, Typeface?>()

    fun load(ctx: Context, file: String?): Typeface? {
        return load(ctx.assets, file ?: "")
    }

    fun load(assetManager: AssetManager?, filePath: String): Typeface? {
        // Locking the map makes the check and the load one step, so concurrent callers asking for
        // one path create only one Typeface.
        synchronized(cache) {
            try {
                if (!cache.containsKey(filePath)) {
                    cache[filePath] =
                        Typeface.createFromAsset(assetManager, filePath)
                }
            } catch (e: Exception) {
                ErrorLogger.logError(e, "")
                // Storing null marks the path as failed, so later calls return null without
                // retrying or logging again.
                cache[filePath] = null
            }

            return cache[filePath]
        }
    }
}
