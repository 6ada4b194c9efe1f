/*
 * A text view whose font TypefaceUtils picks from its XML attributes. The one-argument constructor
 * delegates with null attributes. The other two build the AppCompatTextView and then pass attrs
 * and the view to TypefaceUtils.setTypeface. Before each super call the context is null-checked
 * under a name that decodeString rebuilds by reading its input backwards through a character table
 * and subtracting a fixed offset.
 */
package br.com.daldadex.pf.ui.custom

import android.content.Context
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.daldadex.sdk.android.voxel.component.util.TypefaceUtils
import kotlin.jvm.internal.Intrinsics

class TypefacedTextView : AppCompatTextView {
  // Each constructor hands a decoded parameter name to Intrinsics.checkNotNullParameter before delegating.
  constructor(context: Context) : this(context.also {
    val name = decodeString(ByteArray(0), null, null, TextUtils.getCapsMode("", 0, 0) + 127).intern()
    Intrinsics.checkNotNullParameter(it, name)
  }, null)

  constructor(context: Context, attrs: AttributeSet?) : super(context.also {
    // getMirror leaves '0' unchanged, so the shift is 175 - 48 = 127.
    val name = decodeString(ByteArray(0), null, null, 175 - AndroidCharacter.getMirror('0').code).intern()
    Intrinsics.checkNotNullParameter(it, name)
  }, attrs) {
    TypefaceUtils.setTypeface(attrs, this)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context.also {
    val minVolume: Float = AudioTrack.getMinVolume()
    // The sign of the minimum volume is mapped to -1, 0 or 1, so a zero volume keeps the shift at
    // 127.
    val name = decodeString(ByteArray(0), null, null,
      127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).intern()
    Intrinsics.checkNotNullParameter(it, name)
  }, attrs, defStyle) {
    TypefaceUtils.setTypeface(attrs, this)
  }

  companion object {
    private val table: CharArray = charArrayOf()

    private var useBytes: Boolean = true

    private var useChars: Boolean = true

    private const val offset: Int = 212 xor 0

    // Maps the reversed indices through the lookup table, from bytes, chars or ints.
    private fun decodeString(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, shift: Int): String {
      val alphabet: CharArray = table
      val delta: Int = offset
      // The byte source is tried first and the char source second; the int array is used only when
      // both flags are false, and whichever array is chosen must be non-null.
      if (useBytes) {
        val length: Int = bytes!!.size
        val result: CharArray = CharArray(length)
        run {
          var index: Int = 0
          while (index < length) {
            // Output position i reads source index length-1-i, so the result comes out reversed;
            // for example a byte of -100 with shift 127 selects table[27], and that entry's code
            // minus 212 becomes the character.
            result[index] = (alphabet[bytes[length - 1 - index] + shift].code - delta).toChar()
            index = index + 1
          }
        }
        return String(result)
      }
      else
        if (useChars) {
          val length: Int = chars!!.size
          val result: CharArray = CharArray(length)
          run {
            var index: Int = 0
            while (index < length) {
              // Unlike the byte path, the shift is subtracted from the char code here.
              result[index] = (alphabet[chars[length - 1 - index].code - shift].code - delta).toChar()
              index = index + 1
            }
          }
          return String(result)
        }
        else {
          val length: Int = ints!!.size
          val result: CharArray = CharArray(length)
          run {
            var index: Int = 0
            while (index < length) {
              result[index] = (alphabet[ints[length - 1 - index] - shift].code - delta).toChar()
              index = index + 1
            }
          }
          return String(result)
        }
    }
  }
}
