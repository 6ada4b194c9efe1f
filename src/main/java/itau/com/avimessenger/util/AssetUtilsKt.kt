/*
 * Reads an asset fully as UTF-8 text. The stream comes from a static method named "GradientCard1"
 * on a class returned by ClassNameDecoder.decodeClass, called reflectively with this manager and
 * the path. use closes the reader after readText.
 */
@file:JvmName("AssetUtilsKt")

package itau.com.avimessenger.util

import android.content.res.AssetManager
import android.util.TypedValue
import android.view.ViewConfiguration
import java.io.InputStream
import support.ClassNameDecoder

// Opens the asset through a reflectively looked-up method; a failure with a cause rethrows that cause
fun AssetManager.read(jsonPath: String) = try {
    (ClassNameDecoder.decodeClass(
            TypedValue.complexToFraction(
                    0, 0f, 0f).compareTo(0f),
            19 - ViewConfiguration.getScrollFriction().compareTo(0f),
            (64067 - (ViewConfiguration.getMinimumFlingVelocity() shr 16))
                    .toChar()) as Class<*>).run {
        getMethod("GradientCard1", AssetManager::class.java, String::class.java).invoke(null,
                this@read,
                jsonPath) as InputStream
    }
} catch (e: Throwable) {
    // Reflection wraps errors from the invoked method in InvocationTargetException, so unwrapping
    // the cause rethrows the method's own exception.
    throw e.cause ?: e
}.run {
    bufferedReader(Charsets.UTF_8)
}.use {
    it.readText()
}
