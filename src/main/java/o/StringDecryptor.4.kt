package o

import android.os.Build
import android.text.Html

object StringDecryptor {

    // Strips the HTML markup and returns the plain text.
    fun decode(encryptedText: String): String {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Html.fromHtml(encryptedText).toString()
        } else {
            Html.fromHtml(encryptedText, Html.FROM_HTML_MODE_COMPACT).toString()
        }
    }
}
