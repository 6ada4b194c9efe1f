/*
 * Collects descriptive attributes of the running Android device from build constants, secure and
 * system settings, the default locale list and a shared tablet check. Each accessor reads its
 * source afresh on every call with no caching, and those needing settings go through the stored
 * Context. A companion routine decrypts character pairs with CharPairCipher under four fixed keys.
 */
package o

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.os.LocaleListCompat
import common.DeviceInfoUtils

/**
 * Reads device and system attributes.
 */
class DeviceInfo(private val context: Context) {

    fun androidId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun release(): String = Build.VERSION.RELEASE

    fun model(): String = Build.MODEL

    fun brand(): String = Build.BRAND

    fun manufacturer(): String = Build.MANUFACTURER

    fun deviceName(): String {
        // Falls back to the Build model when the system setting returns null.
        return Settings.System.getString(context.contentResolver, "device_name") ?: model()
    }

    /**
     * Covers the whole default locale list as comma-separated language tags, not only the primary
     * locale.
     */
    fun language(): String = LocaleListCompat.getDefault().toLanguageTags()

    fun isTablet(): Boolean = DeviceInfoUtils.isTablet(context)

    fun decoded(): String = decode(charArrayOf(), 3 - TextUtils.getOffsetBefore("", 0)).intern()

    companion object {
        private val keyA: Char = '\u33aa'
        private val keyB: Char = '\u7028'
        private val keyC: Char = '\u4256'
        private val keyD: Char = '\u5639'

        // Decodes the characters pairwise and keeps the first `length` of them.
        private fun decode(chars: CharArray, length: Int): String {
            val out = CharArray(chars.size)
            val pair = CharArray(2)
            var i = 0
            // Steps two characters at a time, so the input length must be even; each decrypted
            // pair goes back into the same two positions.
            while (i < chars.size) {
                pair[0] = chars[i]
                pair[1] = chars[i + 1]
                CharPairCipher.decrypt(pair, keyA, keyB, keyC, keyD)
                out[i] = pair[0]
                out[i + 1] = pair[1]
                i += 2
            }
            return String(out, 0, length)
        }
    }
}
