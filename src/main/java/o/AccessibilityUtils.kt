package o

import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat

object AccessibilityUtils {
    private var firstKey: Char = '\u0000'
    private var secondKey: Char = '\u0000'
    private var thirdKey: Char = '\u0000'
    private var fourthKey: Char = '\u0000'

    init {
        initChars()
    }

    fun setButtonRole(iconClose: View) {
        ViewCompat.setAccessibilityDelegate(iconClose, ButtonRoleDelegate())
    }

    fun setHeading(view: View) {
        if (Build.VERSION.SDK_INT >= 28) {
            view.isAccessibilityHeading = true
            return
        }
        // Before API 28 the heading flag is set through an accessibility delegate.
        ViewCompat.setAccessibilityDelegate(view, HeadingDelegate())
    }

    // Decodes an obfuscated string, two chars at a time.
    private fun decode(text: CharArray, size: Int): String {
        val resultChars = CharArray(text.size)
        val arrChar = CharArray(2)
        var index = 0
        while (index < text.size) {
            arrChar[0] = text[index]
            arrChar[1] = text[index + 1]
            CharPairCipher.decrypt(arrChar, firstKey, secondKey, thirdKey, fourthKey)
            resultChars[index] = arrChar[0]
            resultChars[index + 1] = arrChar[1]
            index += 2
        }
        return String(resultChars, 0, size)
    }

    internal fun initChars() {
        this.thirdKey = '\ud3f5'
        this.secondKey = '\u30a3'
        this.fourthKey = '\u5547'
        this.firstKey = '\u198a'
    }
}
