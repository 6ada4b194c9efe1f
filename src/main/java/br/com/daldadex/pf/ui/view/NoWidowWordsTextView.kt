/*
 * A text view that, after each layout, keeps its last line from holding a lone word. fixWidowWords
 * reads the Layout that onLayout produced and splits the trimmed last line on a decoded separator.
 * When that yields one piece, it rewrites one character of the line before it, keeping spans when
 * the text is Spanned. The rewrite goes through setText, which leads to another layout pass. The
 * strings it matches and inserts come from decodeString, which unmasks StringCipher output.
 */
package br.com.daldadex.pf.ui.view

import android.content.Context
import android.graphics.Color
import android.text.AndroidCharacter
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.StringCipher
import kotlin.jvm.internal.Intrinsics

class NoWidowWordsTextView : AppCompatTextView {
  // Each constructor hands a decoded parameter name to Intrinsics.checkNotNullParameter before delegating.
  constructor(context: Context) : this(context.also {
    val name = decodeString(CharArray(0), TextUtils.indexOf("", "", 0, 0) + 1).intern()
    Intrinsics.checkNotNullParameter(it, name)
  }, null, 0)

  constructor(context: Context, attrs: AttributeSet?) : this(context.also {
    val name = decodeString(CharArray(0), 49 - AndroidCharacter.getMirror('0').code).intern()
    Intrinsics.checkNotNullParameter(it, name)
  }, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context.also {
    val name = decodeString(CharArray(0), TextUtils.getOffsetBefore("", 0) + 1).intern()
    Intrinsics.checkNotNullParameter(it, name)
  }, attrs, defStyleAttr)

  public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    fixWidowWords()
  }

  // When the last line holds a single word, replaces a separator in the line before it.
  private fun fixWidowWords() {
    // Before the first layout pass there is no Layout, so nothing happens.
    val textLayout: Layout = layout ?: return
    val lineCount: Int = textLayout.lineCount
    // A single-line text has no preceding line to pull a word from.
    if (lineCount >= 2) {
      val lastLineText: CharSequence =
        text.subSequence(textLayout.getLineStart(lineCount - 1), text.length).trim()
      if (lastLineText.split(
          decodeString(CharArray(0), 1 - KeyEvent.keyCodeFromString("")).intern()).size == 1) {
        val preLastLineStart: Int = textLayout.getLineStart(lineCount - 2)
        val preLastLineEnd: Int = textLayout.getLineEnd(lineCount - 2)
        val preLastLineText: CharSequence = text.subSequence(preLastLineStart, preLastLineEnd).trim()
        val spaceIndex: Int = preLastLineText.lastIndexOf(
          decodeString(CharArray(0), 1 - (ViewConfiguration.getEdgeSlop() shr 16)).intern())
        if (spaceIndex != -1) {
          // spaceIndex is counted within the trimmed preceding line, so that line's start is added
          // to index the whole text.
          val replaceIndex: Int = preLastLineStart + spaceIndex
          if (text is Spanned) {
            // Exactly one character is replaced, and the SpannableStringBuilder copy keeps the
            // existing spans.
            setText(SpannableStringBuilder(text).replace(replaceIndex, replaceIndex + 1,
            decodeString(CharArray(0), 1 - View.combineMeasuredStates(0, 0)).intern()), TextView.BufferType.SPANNABLE)
          } else {
            // Plain text is edited through a StringBuilder copy; Color.rgb(0, 0, 0) is -16777216,
            // so the decoded length here is 1.
            setText(StringBuilder(text).replace(replaceIndex, replaceIndex + 1,
            decodeString(CharArray(0), -16777215 - Color.rgb(0, 0, 0)).intern()))
          }
        }
      }
    }
  }

  companion object {
    private const val DECODE_KEY: Long = -5987584216697932719L

    // Unmasks the decoded characters with the first four and the key; the first four are dropped.
    private fun decodeString(encoded: CharArray, length: Int): String {
      val decoded: CharArray = StringCipher.decode(DECODE_KEY, encoded, length)
      run {
        var index: Int = 4
        while (index < decoded.size) {
          // From index 4 on, each character is xored with one of the first four characters,
          // cycling by index % 4, and with (index - 4) times the key; the result is cut to 16
          // bits.
          val c: Char = (decoded[index].code.toLong() xor decoded[index % 4].code.toLong() xor ((index - 4).toLong() * DECODE_KEY)).toInt().toChar()
          decoded[index] = c
          index = index + 1
        }
      }
      // The decoded array needs at least four characters, since those four serve only as the mask
      // and are left out of the result.
      return String(decoded, 4, decoded.size - 4)
    }
  }
}
