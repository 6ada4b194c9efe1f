/*
 * Forwards a wallet launch request to the shared WalletDispatcher, together with a system service
 * fetched from the activity and cast to ConnectivityManager. Both entry points follow one path:
 * fetch the dispatcher, look up the service under a name produced by decode, throw
 * NullPointerException if none comes back, then cast and forward. The four key fields are set by
 * initKeys when the object is first accessed, and decode reads them on every call.
 */
package o

import android.app.Activity
import app.ErrorReporter
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import kotlin.UninitializedPropertyAccessException

object WalletLauncher {
    private var keyA: Char = '\u0000'
    private var keyB: Char = '\u0000'
    private var keyC: Char = '\u0000'
    private var keyD: Char = '\u0000'
    /**
     * Runs on first access to the object, so the keys are in place before either launch method
     * decodes anything.
     */
    init {
        initKeys()
    }

    fun launchWallet(
        activity: Activity,
        jsonResult: Bundle,
        token: String
    ) {
        try {
            WalletDispatcher.Companion.getInstance()
            val dispatcher = WalletDispatcher.Companion.getInstance()
            val systemService = activity.getSystemService(decode(charArrayOf(), 11 - TextUtils.indexOf("", '0', 0, 0)).intern())
            if (systemService == null) {
                throw NullPointerException(decode(charArrayOf(), 68 - View.MeasureSpec.getSize(0)).intern())
            }
            // Only UninitializedPropertyAccessException is caught below, so the
            // NullPointerException above or a failed cast reaches the caller.
            dispatcher.launchWallet(activity, token, jsonResult, systemService as ConnectivityManager)
        } catch (e: UninitializedPropertyAccessException) {
            // Reported, not rethrown, so the launch simply does nothing in this case.
            ErrorReporter.report(e)
        }
    }

    fun launchWalletFallback(
        activity: Activity,
        jsonResult: Bundle,
        token: String
    ) {
        try {
            WalletDispatcher.Companion.getInstance()
            val dispatcher = WalletDispatcher.Companion.getInstance()
            val systemService = activity.getSystemService(decode(charArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 12).intern())
            if (systemService == null) {
                throw NullPointerException(decode(charArrayOf(), 68 - Drawable.resolveOpacity(0, 0)).intern())
            }
            // Unlike launchWallet, the activity itself is not passed on to the dispatcher.
            dispatcher.launchWalletFallback(token, jsonResult, systemService as ConnectivityManager)
        } catch (e: UninitializedPropertyAccessException) {
            ErrorReporter.report(e)
        }
    }

    internal fun initKeys() {
        this.keyA = '\u7618'
        this.keyB = '\u76fc'
        this.keyC = '\u6f14'
        this.keyD = '\u5f04'
    }

    // Decrypts an obfuscated string two chars at a time and cuts it to the given length.
    private fun decode(
            encrypted: CharArray,
            length: Int
    ): String {
        val chars = CharArray(encrypted.size)
        val pair = CharArray(2)
        var i = 0
        // Pairs are decrypted in a scratch buffer and copied out, so the input length must be even
        // and length must not exceed it.
        while (true) {
            if (i >= encrypted.size) {
                val str = String(chars, 0, length)
                return str
            }
            pair[0] = encrypted[i]
            pair[1] = encrypted[(i + 1)]
            CharPairCipher.decrypt(pair, this.keyC, this.keyB, this.keyA, this.keyD)
            chars[i] = pair[0]
            chars[(i + 1)] = pair[1]
            i += 2
        }
    }
}
