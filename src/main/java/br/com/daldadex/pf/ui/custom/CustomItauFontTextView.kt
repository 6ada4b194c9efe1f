/*
 * A text view that applies one fixed font asset once construction finishes. Each constructor first
 * null-checks the context under a name rebuilt by the companion's decoder. It then lets
 * AppCompatTextView build itself and calls applyFont last, so the typeface is set only after the
 * superclass is fully initialised. The decoder runs its input through PairCipher two characters at
 * a time with the four companion keys.
 */
package br.com.daldadex.pf.ui.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView
import com.daldadex.sdk.android.voxel.component.util.TypefaceUtils
import support.PairCipher
import kotlin.jvm.internal.Intrinsics

class CustomItauFontTextView : AppCompatTextView {
  // Each constructor hands a decoded parameter name to Intrinsics.checkNotNullParameter before the superclass constructor runs.
  constructor(context: Context) : super(context.also {
    // Any thread id below 2^22 shifts to 0, so the requested length is 7.
    val name = decodeChars(CharArray(0), 7 - (android.os.Process.myTid() shr 22)).intern()
    Intrinsics.checkNotNullParameter(it, name)
  }) {
    applyFont()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context.also {
    val name = decodeChars(CharArray(0), 7 - TextUtils.getTrimmedLength("")).intern()
    Intrinsics.checkNotNullParameter(it, name)
  }, attrs) {
    applyFont()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context.also {
    // A tap timeout below 65536 shifts to 0, which again gives a length of 7.
    val name = decodeChars(CharArray(0), 7 - (ViewConfiguration.getTapTimeout() shr 16)).intern()
    Intrinsics.checkNotNullParameter(it, name)
  }, attrs, defStyleAttr) {
    applyFont()
  }

  private fun applyFont() {
    TypefaceUtils.setTypeface(this, "fonts/itau_text_fonts_v1.ttf")
  }

  companion object {
    private const val CIPHER_KEY_ONE: Char = '\u8df3'

    private const val CIPHER_KEY_TWO: Char = '\ua374'

    private const val CIPHER_KEY_THREE: Char = '\ub468'

    private const val CIPHER_KEY_FOUR: Char = '\ud0de'

    // Decodes the characters two at a time and keeps the first `length` of them.
    private fun decodeChars(encoded: CharArray, length: Int): String {
      val decoded: CharArray = CharArray(encoded.size)
      val pair: CharArray = CharArray(2)
      run {
        var index: Int = 0
        while (index < encoded.size) {
          pair[0] = encoded[index]
          // Reads index + 1, so encoded must have an even length; an odd length would read past
          // its end.
          pair[1] = encoded[index + 1]
          PairCipher.decrypt(pair, CIPHER_KEY_FOUR, CIPHER_KEY_TWO, CIPHER_KEY_THREE, CIPHER_KEY_ONE)
          decoded[index] = pair[0]
          decoded[index + 1] = pair[1]
          index = index + 2
        }
      }
      // length must be at most encoded.size or the String constructor throws; a smaller value
      // drops the trailing decoded characters.
      return String(decoded, 0, length)
    }
  }
}
